/*
 * Holds resume state (label, savedText, savedIndex, result) for a suspending NodeParams.resolve
 * call, and re-enters that call with this object when resumed.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public int label;
    public String savedText;
    public int savedIndex;
    public Object result;
    public final NodeParams this$0;

    public ResumableCall(NodeParams nodeParams, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = nodeParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(this);
    }
}
