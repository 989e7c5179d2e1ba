/*
 * Singleton BiAction whose handle always throws the error that ErrorFactory.create builds from its
 * first argument; loading the class registers a RegistryType binding with MessageFormatter.
 */
package unnamed;

public final class ErrorThrower3 implements BiAction {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        Class<RegistryType> cls = RegistryType.class;
        MessageFormatter.register(MessageFormatter.bind(RegistryType.class, MessageFormatter.wrap(MessageFormatter.bind(cls, new RegistryFactory(1)), 2)));
    }

    // Always fails with an error built from the first argument
    @Override
    public final void handle(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
