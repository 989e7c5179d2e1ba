package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Stand-in name: kotlin.jvm.internal.Reflection's factory, which class references are made through. */
public final class DescriptorRegistry {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();

    private DescriptorRegistry() {
    }
}
