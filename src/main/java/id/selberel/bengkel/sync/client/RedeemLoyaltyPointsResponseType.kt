/*
 * Subclassing TypeToken keeps SyncApiClient.RedeemPointsResponse available at runtime for Gson
 * deserialization.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class RedeemLoyaltyPointsResponseType : TypeToken<SyncApiClient.RedeemPointsResponse>()
