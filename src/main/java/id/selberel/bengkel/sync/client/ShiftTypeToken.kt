/*
 * Names the Shift entity as a Gson type through a TypeToken subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Shift

class ShiftTypeToken : TypeToken<Shift>()
