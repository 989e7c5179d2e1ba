// Stand-in: Gson's JsonObject and JsonElement under the names the decompiled code gives them
// (`nv4` JsonObject, `o` addProperty, `p` get, `f` getAsInt), handing on to Gson.
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject

typealias nv4 = JsonObject

fun JsonObject.o(name: String, value: String?) = addProperty(name, value)

fun JsonObject.p(name: String): JsonElement? = get(name)

fun JsonElement?.f(): Int = this!!.asInt
