/*
 * Subclassing TypeToken keeps SyncApiClient.AddItemsResponse readable at runtime for Gson
 * deserialization.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class AddItemsToCustomerOrderResultType : TypeToken<SyncApiClient.AddItemsResponse>()
