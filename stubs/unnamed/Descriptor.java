package unnamed;

/** Stand-in name: a Kotlin class reference (KClass) as ProviderRegistry's array holds it. */
public interface Descriptor {
}
