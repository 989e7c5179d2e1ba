/*
 * Keeps the locals of CollectingTask.collect across suspension in its fields: scope, flow,
 * element, value, collector, state and index. On resume, invokeSuspend stores the result, sets
 * label's top bit and calls collect again with null arguments and this continuation.
 */
package unnamed;

public final class ResumeSuspendContinuation extends BaseContinuation {
    public TaskScope scope;
    public FlowSource flow;
    public FlowElement element;
    public Object value;
    public CollectingTask collector;
    public ImageRequestOptions state;
    public int index;
    public Object result;
    public int label;
    public final CollectingTask outer;

    public ResumeSuspendContinuation(CollectingTask task, BaseContinuation completion) {
        super(completion);
        this.outer = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, null, null, null, null, this);
    }
}
