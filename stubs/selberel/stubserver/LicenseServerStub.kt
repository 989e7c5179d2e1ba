// Stand-in for the outside licence server (LicenseApiService in data/api): a NanoHTTPD server on
// 127.0.0.1 that refuses every activation, verification and recovery, and answers every Google
// Play redeem as an unpaid purchase. Tests start it on a free port (port 0) and point the
// "license_server_url" setting in "selberel_settings" at baseUrl.
package selberel.stubserver

import fi.iki.elonen.NanoHTTPD
import java.util.Collections

class LicenseServerStub(port: Int = 0) : NanoHTTPD("127.0.0.1", port) {

    /** "METHOD /path" of every request, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    val baseUrl: String
        get() = "http://127.0.0.1:$listeningPort/"

    override fun serve(session: IHTTPSession): Response {
        // Reads the request body so the connection stays usable; its content changes nothing.
        if (session.method == Method.POST || session.method == Method.PUT) {
            runCatching { session.parseBody(HashMap()) }
        }
        val path = session.uri.trimEnd('/')
        requests.add("${session.method} $path")
        return when (path) {
            "/api/v1/license/device-status" ->
                json(Response.Status.NOT_FOUND, """{"status":"not_found","message":"Perangkat ini belum memiliki lisensi"}""")
            "/api/v1/license/verify" ->
                json(Response.Status.FORBIDDEN, """{"valid":false,"message":"Lisensi tidak valid"}""")
            "/api/v1/license/play/redeem", "/api/v1/license/play/redeem-subs" ->
                json(PAYMENT_REQUIRED, """{"error":"Pembelian Google Play belum dibayar"}""")
            "/api/v1/license/release-children", "/api/v1/license/subscription-payments" ->
                json(Response.Status.FORBIDDEN, """{"error":"Lisensi tidak valid"}""")
            "/api/v1/license/phone" ->
                json(Response.Status.NOT_FOUND, """{"message":"License tidak ditemukan"}""")
            else ->
                json(Response.Status.NOT_FOUND, """{"error":"Tidak ditemukan"}""")
        }
    }

    private fun json(status: Response.IStatus, body: String): Response =
        newFixedLengthResponse(status, "application/json", body)

    private companion object {
        // NanoHTTPD 2.3.1 has no 402 in Response.Status.
        val PAYMENT_REQUIRED = object : Response.IStatus {
            override fun getDescription() = "402 Payment Required"
            override fun getRequestStatus() = 402
        }
    }
}
