/*
 * Captures SyncApiClient.AllSettings as a Gson type by subclassing TypeToken.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class AllSettingsTypeToken : TypeToken<SyncApiClient.AllSettings>()
