/*
 * A shared BiAction whose accept always throws the error that ErrorFactory builds from its first
 * argument. Loading the class registers a formatter binding.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiAction {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        MessageFormatter.install(MessageFormatter.bind(RegistryType.class, new RegistryFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.failure(obj);
    }
}
