/*
 * Subclassing TypeToken keeps SyncApiClient.ApiResponse as the type Gson parses into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CancelCustomerOrderResultType : TypeToken<SyncApiClient.ApiResponse>()
