package id.selberel.bengkel.sync.client

import com.google.gson.Gson
import java.lang.reflect.Type

// Gson's toJson and fromJson under the names the compiled lambdas call them by
// (`SyncApiClient.gson(client).k(body)`, `.f(json, type)` in PostLambda and PutLambda), handed on
// to the real Gson.

/** Gson.toJson: [src] as JSON ("null" for null). */
internal fun Gson.k(src: Any?): String = toJson(src)

/** Gson.fromJson: [json] read as [type]; null for an empty body. */
internal fun Gson.f(json: String?, type: Type): Any? = fromJson<Any?>(json, type)
