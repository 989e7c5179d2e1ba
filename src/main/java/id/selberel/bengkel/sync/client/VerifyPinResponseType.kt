/*
 * Subclassing TypeToken keeps SyncApiClient.VerifyPinResponse available at runtime for Gson
 * deserialization.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

class VerifyPinResponseType : TypeToken<SyncApiClient.VerifyPinResponse>()
