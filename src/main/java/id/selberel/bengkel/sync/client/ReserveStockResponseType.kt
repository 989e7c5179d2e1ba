/*
 * Subclassing TypeToken keeps SyncApiClient.StockReservationResponse available at runtime for Gson
 * deserialization.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class ReserveStockResponseType : TypeToken<SyncApiClient.StockReservationResponse>()
