/*
 * A named TypeToken that gives Gson StoreSettings as its decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class StoreSettingsType : TypeToken<SyncApiClient.StoreSettings>()
