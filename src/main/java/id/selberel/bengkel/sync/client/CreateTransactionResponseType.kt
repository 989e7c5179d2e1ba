/*
 * Captures the generic CreateTransactionResponse type so Gson can deserialize it at runtime.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken

internal class CreateTransactionResponseType : TypeToken<SyncApiClient.CreateTransactionResponse>()
