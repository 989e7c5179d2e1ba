/*
 * Gson type token for SyncApiClient.ProcessOrderResponse, whose id
 * ProcessCustomerOrderContinuation extracts.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class ProcessCustomerOrderResultTypeToken : TypeToken<SyncApiClient.ProcessOrderResponse>()
