/*
 * Gives Gson the runtime type SyncApiClient.AvailableStockResponse through this TypeToken
 * subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class AvailableStockResponseTypeToken : TypeToken<SyncApiClient.AvailableStockResponse>()
