/*
 * A shared BiAction whose handle always throws the exception built by ErrorFactory.unexpected.
 * Loading the class also runs a one-time registry build.
 */
package unnamed;

public final class ErrorThrower2 implements BiAction {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        // Runs once at class initialisation. It registers RegistryFactory(1), then wraps the
        // result with levels 2 through 11, re-registering it after each level, and finally builds
        // the map.
        ClassMapBuilder.build(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, ClassMapBuilder.withLevel(ClassMapBuilder.register(RegistryType.class, new RegistryFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }
}
