package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in name: Kotlin's class reference of a Java class (Reflection.getOrCreateKotlinClass), as a Descriptor. */
public final class ProviderDescriptor implements Descriptor {
    public final KClass<?> kclass;

    public ProviderDescriptor(Class<?> type) {
        this.kclass = JvmClassMappingKt.getKotlinClass(type);
    }
}
