/*
 * Decodes the products endpoint as a ProductsResponse, then returns only its data field.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

suspend fun SyncApiClient.getProducts(): Result<Any?> =
    request("/api/products", object : TypeToken<SyncApiClient.ProductsResponse>() {}).map { it.data }
