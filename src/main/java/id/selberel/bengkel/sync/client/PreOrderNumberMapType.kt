/*
 * Gives Gson a string-to-string map type, the subclass keeping both type arguments at runtime.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class PreOrderNumberMapType : TypeToken<Map<String, String>>()
