// Stand-in name: Gson's ObjectConstructor (com.google.gson.internal.ObjectConstructor), with construct() handed on to newInstance().
package unnamed

import com.google.gson.internal.ObjectConstructor

/** Makes a new empty instance for Gson to fill (here a set that keeps insertion order). */
interface InstanceFactory : ObjectConstructor<Any> {
    fun newInstance(): Any

    override fun construct(): Any = newInstance()
}
