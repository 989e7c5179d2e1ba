/*
 * Subclassing TypeToken keeps SyncApiClient.CompleteOrderResponse as Gson's runtime
 * deserialization target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CompleteCustomerOrderResultType : TypeToken<SyncApiClient.CompleteOrderResponse>()
