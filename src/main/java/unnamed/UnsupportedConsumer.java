package unnamed;

public final class UnsupportedConsumer implements BiAction {
    /**
     * Shared instance; the class keeps no state, so one copy serves every caller.
     */
    public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

    // Registers the RegistryType bindings when the class is loaded.
    static {
        Class<RegistryType> cls = RegistryType.class;
        TypeRegistry.register(TypeRegistry.bind(RegistryType.class, TypeRegistry.qualify(TypeRegistry.bind(cls, TypeRegistry.qualify(TypeRegistry.bind(cls, new RegistryFactory(1)), 2)), 3)));
    }

    public UnsupportedConsumer() {
    }

    // Always fails with the error built for the first argument.
    @Override
    public final void accept(Object obj, Object obj2) {
        // This never returns normally.
        throw ErrorFactory.create(obj);
    }
}
