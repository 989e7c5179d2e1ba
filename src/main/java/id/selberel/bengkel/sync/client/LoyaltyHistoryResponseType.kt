/*
 * Gives Gson the LoyaltyHistoryResponse type to parse a JSON body into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class LoyaltyHistoryResponseType : TypeToken<SyncApiClient.LoyaltyHistoryResponse>()
