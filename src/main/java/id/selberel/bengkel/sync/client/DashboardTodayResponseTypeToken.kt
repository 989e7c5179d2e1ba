/*
 * Captures SyncApiClient.DashboardTodayResponse as a Gson type through a TypeToken subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class DashboardTodayResponseTypeToken : TypeToken<SyncApiClient.DashboardTodayResponse>()
