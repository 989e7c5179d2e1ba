// Replacement for the outside announcement server (AnnouncementApiService in data/api): a
// NanoHTTPD server on 127.0.0.1 that answers GET api/v1/announcements with the announcements a
// test puts in it. Tests start it on a free port (port 0) and point the "announcement_server_url"
// setting in "selberel_settings" at baseUrl.
package selberel.stubserver

import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD
import id.selberel.bengkel.data.model.Announcement
import java.util.concurrent.CopyOnWriteArrayList

class AnnouncementServerStub(port: Int = 0) : NanoHTTPD("127.0.0.1", port) {

    /** The announcements the server publishes, newest first. */
    val announcements: MutableList<Announcement> = CopyOnWriteArrayList()

    val baseUrl: String
        get() = "http://127.0.0.1:$listeningPort/"

    override fun serve(session: IHTTPSession): Response {
        if (session.method != Method.GET || session.uri.trimEnd('/') != "/api/v1/announcements") {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "{}")
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", Gson().toJson(announcements.toList()))
    }
}
