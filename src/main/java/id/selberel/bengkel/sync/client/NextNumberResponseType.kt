/*
 * Gives Gson the NextNumberResponse type to parse a JSON body into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class NextNumberResponseType : TypeToken<SyncApiClient.NextNumberResponse>()
