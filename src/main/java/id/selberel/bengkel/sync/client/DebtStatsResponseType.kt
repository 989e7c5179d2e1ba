/*
 * Gives Gson the DebtStatsResponse type to parse a JSON body into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class DebtStatsResponseType : TypeToken<SyncApiClient.DebtStatsResponse>()
