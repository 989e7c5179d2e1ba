/*
 * Subclassing TypeToken keeps SyncApiClient.CreateExpenseResponse available to Gson as its target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CreateExpenseResultType : TypeToken<SyncApiClient.CreateExpenseResponse>()
