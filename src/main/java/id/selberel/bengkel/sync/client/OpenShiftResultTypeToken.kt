/*
 * Gson type token for the nested SyncApiClient.OpenShiftResponse class.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class OpenShiftResultTypeToken : TypeToken<SyncApiClient.OpenShiftResponse>()
