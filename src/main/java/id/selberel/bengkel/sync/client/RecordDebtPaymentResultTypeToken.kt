/*
 * Gson type token for the nested SyncApiClient.ApiResponse class.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class RecordDebtPaymentResultTypeToken : TypeToken<SyncApiClient.ApiResponse>()
