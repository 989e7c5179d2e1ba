/*
 * Subclassing TypeToken keeps SyncApiClient.ApiResponse readable at runtime for Gson
 * deserialization.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class UpdateCustomerResultType : TypeToken<SyncApiClient.ApiResponse>()
