/*
 * Subclassing TypeToken keeps SyncApiClient.BusinessSettings available to Gson as its target type.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class BusinessSettingsTypeToken : TypeToken<SyncApiClient.BusinessSettings>()
