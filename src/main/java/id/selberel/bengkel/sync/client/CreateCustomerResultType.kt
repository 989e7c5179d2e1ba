/*
 * Subclassing TypeToken keeps SyncApiClient.CreateCustomerResponse as a runtime type for Gson.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CreateCustomerResultType : TypeToken<SyncApiClient.CreateCustomerResponse>()
