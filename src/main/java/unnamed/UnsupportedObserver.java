/*
 * Shared BiAction whose accept always throws the error built by ErrorFactory.unexpected from its
 * first argument; loading the class also installs a RegistryType binding.
 */
package unnamed;

public final class UnsupportedObserver implements BiAction {
    public static final UnsupportedObserver INSTANCE = new UnsupportedObserver();

    static {
        Registrations.install(Registrations.bind(RegistryType.class, new TypeHandler(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.unexpected(obj);
    }
}
