package unnamed;

/** Stand-in for a lost base class: wraps one space; [copy] is a shallow copy wrapping the same space. */
public class BaseWrapper implements Cloneable {
    protected final Space space;

    public BaseWrapper(Space space) {
        this.space = space;
    }

    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
