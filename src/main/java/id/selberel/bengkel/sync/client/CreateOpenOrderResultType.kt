/*
 * Subclassing TypeToken keeps SyncApiClient.CreateOpenOrderResponse as Gson's runtime
 * deserialization target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CreateOpenOrderResultType : TypeToken<SyncApiClient.CreateOpenOrderResponse>()
