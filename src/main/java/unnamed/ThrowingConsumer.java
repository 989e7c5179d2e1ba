/*
 * Singleton BiAction whose reject throws the exception that ErrorFactory.unexpected builds from
 * the first argument and ignores the second. Loading the class also registers a RegistryKey
 * binding through SharedUtils.
 */
package unnamed;

public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<RegistryKey> keyClass = RegistryKey.class;
        SharedUtils.register(SharedUtils.bind(RegistryKey.class, SharedUtils.configure(SharedUtils.bind(keyClass, new KeyFactory(1)), 2)));
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }
}
