/*
 * Subclassing TypeToken keeps SyncApiClient.CreateCustomerOrderResponse as a runtime type for
 * Gson.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CreateCustomerOrderResultType : TypeToken<SyncApiClient.CreateCustomerOrderResponse>()
