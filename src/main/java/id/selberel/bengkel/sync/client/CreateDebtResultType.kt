/*
 * Subclassing TypeToken keeps SyncApiClient.CreateDebtResponse available to Gson as its target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class CreateDebtResultType : TypeToken<SyncApiClient.CreateDebtResponse>()
