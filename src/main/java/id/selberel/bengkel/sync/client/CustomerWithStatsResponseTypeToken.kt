/*
 * Names SyncApiClient.CustomerWithStatsResponse as the type this Gson TypeToken subclass captures.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CustomerWithStatsResponseTypeToken : TypeToken<SyncApiClient.CustomerWithStatsResponse>()
