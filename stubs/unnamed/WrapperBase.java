package unnamed;

/** Stand-in for a lost base class: wraps one value; [duplicate] is a shallow copy wrapping the same value. */
public class WrapperBase implements Cloneable {
    protected final WrappedType wrapped;

    public WrapperBase(WrappedType wrapped) {
        this.wrapped = wrapped;
    }

    public Object duplicate() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
