/*
 * Wraps a WrappedType, exposing it through getWrapped and answering clone with the base class's
 * duplicate.
 */
package unnamed;

public final class CloneableWrapper extends WrapperBase implements WrapperView {
    @Override
    public final WrappedType getWrapped() {
        return wrapped;
    }

    public CloneableWrapper(WrappedType wrapped) {
        super(wrapped);
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
