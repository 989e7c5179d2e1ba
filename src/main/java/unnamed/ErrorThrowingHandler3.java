/*
 * Singleton BiAction whose accept always throws the error that ErrorFactory.unexpected builds from
 * the first argument; its static block builds a four-level WrappedType chain once.
 */
package unnamed;

public final class ErrorThrowingHandler3 implements BiAction {
    public static final ErrorThrowingHandler3 INSTANCE = new ErrorThrowingHandler3();

    static {
        // Builds the nested WrappedType chain once when the class is loaded.
        TypeChain.build(TypeChain.link(WrappedType.class, TypeChain.nest(TypeChain.link(WrappedType.class, TypeChain.nest(TypeChain.link(WrappedType.class, TypeChain.nest(TypeChain.link(WrappedType.class, new TypeSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }
}
