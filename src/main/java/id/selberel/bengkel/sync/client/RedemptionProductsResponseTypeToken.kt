/*
 * Supplies Gson the type SyncApiClient.RedemptionProductsResponse through a concrete TypeToken
 * subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class RedemptionProductsResponseTypeToken : TypeToken<SyncApiClient.RedemptionProductsResponse>()
