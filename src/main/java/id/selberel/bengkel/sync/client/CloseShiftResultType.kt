/*
 * Subclassing TypeToken lets Gson deserialize a response directly into a Shift entity.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

import id.selberel.bengkel.data.entity.Shift

class CloseShiftResultType : TypeToken<Shift>()
