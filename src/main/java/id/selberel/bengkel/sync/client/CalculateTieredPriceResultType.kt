/*
 * Subclassing TypeToken hands Gson SyncApiClient.TieredPriceResponse, the same target as the
 * variant-only token.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CalculateTieredPriceResultType : TypeToken<SyncApiClient.TieredPriceResponse>()
