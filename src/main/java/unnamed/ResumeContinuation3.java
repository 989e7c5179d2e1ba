/*
 * Continuation state for a suspending ResumeHandler call. On resume it stores the input, sets the
 * top bit of label without touching the lower bits, and re-enters handleResume with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends BaseContinuation {
    public Object result;
    public Object input;
    public int label;
    public final ResumeHandler outer;

    public ResumeContinuation3(ResumeHandler handler, BaseContinuation completion) {
        super(completion);
        this.outer = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleResume(this);
    }
}
