/*
 * Two-argument action that always throws the error ErrorFactory builds from its first argument. It
 * is shared through a single instance.
 */
package unnamed;

public final class ErrorRethrower implements BiAction {
    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        // Runs once at class initialization and registers an adapter for HandledType in the type
        // registry.
        TypeRegistry.register(TypeRegistry.entry(HandledType.class, new TypeAdapter(1)));
    }

    @Override
    public final void accept(final Object first, final Object second) {
        // The second argument is ignored, and the method never returns normally.
        throw ErrorFactory.create(first);
    }
}
