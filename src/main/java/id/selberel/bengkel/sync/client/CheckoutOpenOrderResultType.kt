/*
 * Subclassing TypeToken keeps SyncApiClient.CheckoutResponse available to Gson at runtime.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CheckoutOpenOrderResultType : TypeToken<SyncApiClient.CheckoutResponse>()
