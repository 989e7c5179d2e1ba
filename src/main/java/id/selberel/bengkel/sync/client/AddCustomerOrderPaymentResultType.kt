/*
 * Subclassing TypeToken keeps SyncApiClient.AddPaymentResponse as a runtime type for Gson.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class AddCustomerOrderPaymentResultType : TypeToken<SyncApiClient.AddPaymentResponse>()
