package unnamed;

/** Stand-in: a provider's non-null check (Dagger's Preconditions.checkNotNullFromProvides) under the name DelegatingSupplier calls. */
public final class k12 {
    private k12() {
    }

    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
