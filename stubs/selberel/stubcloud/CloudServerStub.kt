// Stand-in for the outside cloud-sync server (CloudSyncClient in sync/cloud): a NanoHTTPD server
// on 127.0.0.1 that keeps, per tenant (the Bearer token), the changes devices push and hands them
// to devices that pull. Answers GET sync/subscription, POST sync/push, GET sync/pull, GET
// sync/wait (long-poll), GET sync/snapshot, POST sync/reset-tenant and PUT sync/photos/{hash}.
// Tests start it on a free port (port 0) and point the cloud state's "serverUrl" at baseUrl.
package selberel.stubcloud

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fi.iki.elonen.NanoHTTPD
import java.util.Collections

class CloudServerStub(port: Int = 0) : NanoHTTPD("127.0.0.1", port) {

    class Change(val seq: Long, val deviceId: String?, val table: String, val op: String, val id: Long, val row: JsonObject?)

    class Tenant {
        val changes: MutableList<Change> = ArrayList()
        /** Photos by content hash. */
        val photos: MutableMap<String, ByteArray> = LinkedHashMap()
        val devices: MutableSet<String> = LinkedHashSet()
        var nextSeq = 1L
        /**
         * "trial", "active", "paused" or "ended". Like a billing service that has taken no payment,
         * a new tenant has no subscription ("ended"); only a test may set another status.
         */
        var status = "ended"
        var trialEndsAt = 0L
        var maxDevices = 2
    }

    private val lock = Object()
    val tenants: MutableMap<String, Tenant> = HashMap()

    /** "METHOD /path" of every request, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    val baseUrl: String
        get() = "http://127.0.0.1:$listeningPort/"

    fun tenant(token: String): Tenant = synchronized(lock) { tenants.getOrPut(token) { Tenant() } }

    override fun serve(session: IHTTPSession): Response {
        val path = session.uri.trimEnd('/')
        requests.add("${session.method} $path")
        val body = readBody(session)
        val token = session.headers["authorization"]?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) return json(Response.Status.UNAUTHORIZED, error("token diperlukan"))
        val t = tenant(token)
        val since = session.parms["since"]?.toLongOrNull() ?: 0L
        return when {
            path == "/sync/subscription" && session.method == Method.GET -> synchronized(lock) {
                json(Response.Status.OK, JsonObject().apply {
                    addProperty("status", t.status)
                    addProperty("trialEndsAt", t.trialEndsAt)
                    addProperty("maxDevices", t.maxDevices)
                })
            }
            path == "/sync/push" && session.method == Method.POST -> push(t, body)
            path == "/sync/pull" && session.method == Method.GET -> pull(t, since)
            path == "/sync/wait" && session.method == Method.GET ->
                waitFor(t, since, (session.parms["timeout"]?.toLongOrNull() ?: 25L).coerceIn(0, 60))
            path == "/sync/snapshot" && session.method == Method.GET -> snapshot(t)
            path == "/sync/reset-tenant" && session.method == Method.POST -> reset(t, body)
            path.startsWith("/sync/photos/") && (session.method == Method.PUT || session.method == Method.POST) -> {
                val hash = path.removePrefix("/sync/photos/")
                val stored = synchronized(lock) {
                    if (t.photos.containsKey(hash)) false else { t.photos[hash] = body; true }
                }
                json(Response.Status.OK, JsonObject().apply { addProperty("ok", true); addProperty("stored", stored) })
            }
            else -> json(Response.Status.NOT_FOUND, error("tidak ditemukan"))
        }
    }

    private fun blocked(t: Tenant): Boolean =
        t.status == "paused" || t.status == "ended" || (t.status == "trial" && t.trialEndsAt <= System.currentTimeMillis())

    private fun push(t: Tenant, body: ByteArray): Response {
        val obj = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull()
            ?: return json(Response.Status.BAD_REQUEST, error("body tidak valid"))
        synchronized(lock) {
            if (blocked(t)) return json(Response.Status.FORBIDDEN, error("langganan tidak aktif"))
            val deviceId = obj.get("deviceId")?.asString
            if (deviceId != null) t.devices.add(deviceId)
            for (el in obj.getAsJsonArray("changes") ?: JsonArray()) {
                val ch = el.asJsonObject
                t.changes.add(
                    Change(
                        t.nextSeq++, deviceId, ch.get("table").asString, ch.get("op")?.asString ?: "UPSERT",
                        ch.get("id").asLong, ch.get("row")?.takeIf { it.isJsonObject }?.asJsonObject
                    )
                )
            }
            lock.notifyAll()
            return json(Response.Status.OK, JsonObject().apply { addProperty("ok", true); addProperty("cursor", t.nextSeq - 1) })
        }
    }

    private fun pull(t: Tenant, since: Long): Response = synchronized(lock) {
        if (blocked(t)) return json(Response.Status.FORBIDDEN, error("langganan tidak aktif"))
        val pending = t.changes.filter { it.seq > since }
        val page = pending.take(PAGE)
        val arr = JsonArray()
        for (c in page) {
            arr.add(JsonObject().apply {
                addProperty("seq", c.seq)
                addProperty("deviceId", c.deviceId)
                addProperty("table", c.table)
                addProperty("op", c.op)
                addProperty("id", c.id)
                if (c.row != null) add("row", c.row)
            })
        }
        json(Response.Status.OK, JsonObject().apply {
            add("changes", arr)
            addProperty("cursor", page.lastOrNull()?.seq ?: maxOf(since, 0L))
            addProperty("hasMore", pending.size > page.size)
        })
    }

    private fun waitFor(t: Tenant, since: Long, timeoutSec: Long): Response {
        val deadline = System.currentTimeMillis() + timeoutSec * 1000
        synchronized(lock) {
            while (t.nextSeq - 1 <= since) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) break
                lock.wait(left)
            }
            return json(Response.Status.OK, JsonObject().apply { addProperty("changed", t.nextSeq - 1 > since) })
        }
    }

    /** The latest row of every (table, id) that was not deleted. */
    private fun snapshot(t: Tenant): Response = synchronized(lock) {
        val latest = LinkedHashMap<Pair<String, Long>, Change>()
        for (c in t.changes) latest[c.table to c.id] = c
        val tables = JsonObject()
        for (c in latest.values) {
            if (c.op == "DELETE" || c.row == null) continue
            val arr = tables.getAsJsonArray(c.table) ?: JsonArray().also { tables.add(c.table, it) }
            arr.add(c.row)
        }
        json(Response.Status.OK, JsonObject().apply { add("tables", tables); addProperty("cursor", t.nextSeq - 1) })
    }

    /** Empties the tenant's data and photos; the other devices it had seen are unpaired. */
    private fun reset(t: Tenant, body: ByteArray): Response {
        val obj = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull()
        if (obj?.get("confirm")?.asString != "RESET") return json(Response.Status.BAD_REQUEST, error("konfirmasi diperlukan"))
        synchronized(lock) {
            val unpaired = maxOf(0, t.devices.size - 1)
            t.changes.clear()
            t.photos.clear()
            t.devices.clear()
            lock.notifyAll()
            return json(Response.Status.OK, JsonObject().apply { addProperty("ok", true); addProperty("unpairedDevices", unpaired) })
        }
    }

    private fun readBody(session: IHTTPSession): ByteArray {
        val len = session.headers["content-length"]?.toIntOrNull() ?: return ByteArray(0)
        val out = ByteArray(len)
        var read = 0
        while (read < len) {
            val n = session.inputStream.read(out, read, len - read)
            if (n < 0) break
            read += n
        }
        return if (read == len) out else out.copyOf(read)
    }

    private fun error(message: String) = JsonObject().apply { addProperty("error", message) }

    private fun json(status: Response.Status, body: JsonObject): Response =
        newFixedLengthResponse(status, "application/json", body.toString())

    companion object {
        private const val PAGE = 500
    }
}
