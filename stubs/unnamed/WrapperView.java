package unnamed;

/** Stand-in for a lost type: what gives its wrapped value. */
public interface WrapperView {
    WrappedType getWrapped();
}
