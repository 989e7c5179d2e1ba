/*
 * Exposes a one-entry Descriptor array holding a ProviderDescriptor for this class, built when the
 * class loads.
 */
package unnamed;

public final class ProviderRegistry {
    public static final Descriptor[] collections;

    static {
        ProviderDescriptor descriptor = new ProviderDescriptor(ProviderRegistry.class);
        DescriptorRegistry.INSTANCE.getClass();
        collections = new Descriptor[]{descriptor};
    }
}
