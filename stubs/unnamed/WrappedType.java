package unnamed;

/** Stand-in for a lost type: the value a WrapperBase wraps. */
public interface WrappedType {
}
