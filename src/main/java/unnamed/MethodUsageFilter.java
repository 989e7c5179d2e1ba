/*
 * Adapts a static check to Predicate: test casts its argument to a JavaParser MethodUsage,
 * throwing ClassCastException otherwise, and returns InterfaceExtensionImpl.a's result.
 */
package unnamed;

import com.github.javaparser.resolution.MethodUsage;

import java.util.function.Predicate;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class MethodUsageFilter implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return InterfaceExtensionImpl.a((MethodUsage) obj);
    }
}
