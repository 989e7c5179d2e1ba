/*
 * Two-argument action whose accept throws the exception RuntimeHelpers.unexpected builds from the
 * first argument; loading the class registers a RegistryFactory binding.
 */
package unnamed;

public final class ThrowingAdapter implements BiAction {
    public static final ThrowingAdapter a = new ThrowingAdapter();

    static {
        Class<RegistryType> firstType = RegistryType.class;
        Class<RegistryType> secondType = RegistryType.class;
        // Binds RegistryType three times, wrapping the binding in tiers 2 and 3.
        AppCapabilities.register(AppCapabilities.bind(RegistryType.class, AppCapabilities.tier(AppCapabilities.bind(secondType, AppCapabilities.tier(AppCapabilities.bind(firstType, new RegistryFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object other) {
        throw RuntimeHelpers.unexpected(obj);
    }
}
