// Stand-in name: the synthetic accessors (`EscherChildAnchorRecord.a`, ...) through which R8's
// lambdas for `super::getGenericProperties` reach the superclass's getGenericProperties. Java
// outside the class cannot make that super call, so this makes it through a special method handle
// on Apache POI's own method.
package unnamed

import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.util.function.Supplier

object SuperAccessors {
    /** Calls `super.getGenericProperties()` as written in [owner], on [record]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun genericProperties(record: Any, owner: Class<*>): Map<String, Supplier<*>> {
        val lookup = MethodHandles.privateLookupIn(owner, MethodHandles.lookup())
        val handle = lookup.findSpecial(
            owner.superclass, "getGenericProperties", MethodType.methodType(Map::class.java), owner
        )
        return handle.invokeWithArguments(record) as Map<String, Supplier<*>>
    }
}
