/*
 * A named TypeToken that gives Gson a single Shift entity as its decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Shift

class ShiftType : TypeToken<Shift>()
