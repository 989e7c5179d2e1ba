/*
 * Fetches the open-orders endpoint through request, decoding its body as a list of
 * OpenOrderWithItems.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

suspend fun SyncApiClient.getOpenOrders(): Result<List<SyncApiClient.OpenOrderWithItems>> =
    request("/api/open-orders", object : TypeToken<List<SyncApiClient.OpenOrderWithItems>>() {})
