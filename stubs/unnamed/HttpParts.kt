// Stand-in names: OkHttp 3 / Okio 1 / Retrofit 2 types under the names the R8-merged AppDatabaseProvider gives them, joined to okhttp3, okio and retrofit2.
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/** okhttp3.ResponseBody. */
typealias HttpBody = ResponseBody

/** okio.Buffer. */
typealias DataBuffer = okio.Buffer

/** retrofit2.Converter, from any value to any value (the buffering converter reads a ResponseBody). */
typealias ResponseConverter = retrofit2.Converter<Any?, Any?>

/**
 * A ResponseBody over an already-read [source] (what ResponseBody.create(contentType,
 * contentLength, source) returns); [kind] is the R8-merged class's selector.
 */
class BufferedBody(
    private val contentType: MediaType?,
    private val contentLength: Long,
    private val source: BufferedSource,
    @JvmField val kind: Int,
) : ResponseBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    override fun source(): BufferedSource = source
}
