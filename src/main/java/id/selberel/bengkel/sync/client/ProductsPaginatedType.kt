/*
 * A named TypeToken for the whole ProductsResponse, not just its data field.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class ProductsPaginatedType : TypeToken<SyncApiClient.ProductsResponse>()
