/*
 * Singleton BiAction whose one operation turns its first argument into an error from ErrorFactory
 * and throws it. Loading the class also runs a static block that hands a nested ClassMapBuilder
 * structure, keyed by RegistryType, to ClassMapBuilder.build.
 */
package unnamed;

public final class RethrowAction implements BiAction {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final RethrowAction INSTANCE = new RethrowAction();

    @Override
    public final void rethrow(Object cause, Object second) {
        throw ErrorFactory.create(cause);
    }

    static {
        // Runs once when the class is initialised. The thirteen locals all hold the same
        // RegistryType.class. The entries are wrapped from the inside out, so RegistryFactory(1)
        // sits innermost and each enclosing entry takes the next id.
        Class<RegistryType> registryType = RegistryType.class;
        Class<RegistryType> registryType2 = RegistryType.class;
        Class<RegistryType> registryType3 = RegistryType.class;
        Class<RegistryType> registryType4 = RegistryType.class;
        Class<RegistryType> registryType5 = RegistryType.class;
        Class<RegistryType> registryType6 = RegistryType.class;
        Class<RegistryType> registryType7 = RegistryType.class;
        Class<RegistryType> registryType8 = RegistryType.class;
        Class<RegistryType> registryType9 = RegistryType.class;
        Class<RegistryType> registryType10 = RegistryType.class;
        Class<RegistryType> registryType11 = RegistryType.class;
        Class<RegistryType> registryType12 = RegistryType.class;
        Class<RegistryType> registryType13 = RegistryType.class;
        // Nested entries with ids 2 to 14 around the innermost factory
        ClassMapBuilder.build(ClassMapBuilder.entry(RegistryType.class,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType13,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType12,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType11,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType10,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType9,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType8,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType7,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType6,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType5,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType4,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType3,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType2,
                ClassMapBuilder.withId(ClassMapBuilder.entry(registryType, new RegistryFactory(1)), 2)),
                3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }
}
