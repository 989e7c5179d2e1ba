package id.selberel.bengkel.sync.server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

internal fun SelberelSyncServer.handleGetImage(uri: String): Any {
    // SyncApiClient.downloadImage sends the path as one encoded segment; NanoHTTPD has decoded it,
    // so "/api/images//data/.../files/logo.png" names "/data/.../files/logo.png". A relative path is
    // under this app's files directory; nothing outside it is served.
    val remotePath = uri.substringAfter("/api/images/")
    val filesDir = appContext.filesDir.canonicalFile
    val file = (if (File(remotePath).isAbsolute) File(remotePath) else File(filesDir, remotePath)).canonicalFile
    if (!file.path.startsWith(filesDir.path + File.separator) || !file.isFile) {
        return respondError(16, "Image not found")
    }
    val mime = NanoHTTPD.getMimeTypeForFile(file.name)
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, mime, FileInputStream(file), file.length())
}
