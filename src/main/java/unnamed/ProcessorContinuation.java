/*
 * Carries Processor.process's int[] indices across suspension. w saves the resumed value, flags
 * label with its sign bit, and calls process again with this object.
 */
package unnamed;

import unnamed.runtime.cl2;

public final class ProcessorContinuation extends el2 {
    public int[] indices;
    public Object input;
    public int label;
    public final Processor owner;

    public ProcessorContinuation(Processor processor, cl2 continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
