/*
 * Subclassing TypeToken gives Gson the SyncApiClient.TieredPriceResponse type to deserialize into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CalculateTieredPriceByVariantOnlyResultType : TypeToken<SyncApiClient.TieredPriceResponse>()
