/*
 * Keeps List<SyncApiClient.CustomerWithStatsResponse> parameterized at runtime, which Gson needs
 * because of erasure.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CustomerWithStatsResponseListTypeToken : TypeToken<List<SyncApiClient.CustomerWithStatsResponse>>()
