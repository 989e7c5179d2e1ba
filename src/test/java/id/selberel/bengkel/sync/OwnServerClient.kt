package id.selberel.bengkel.sync

import android.content.Context
import id.selberel.bengkel.sync.client.SyncApiClient
import java.net.ServerSocket

/** Makes this device a multi-kasir client of a sync server it runs itself on a free port (the server keeps the same database). */
fun becomeClientOfOwnServer(context: Context) {
    val port = ServerSocket(0).use { it.localPort }
    context.getSharedPreferences(SyncApiClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putString(SyncApiClient.KEY_SERVER_IP, "127.0.0.1").putInt(SyncApiClient.KEY_SERVER_PORT, port).commit()
    fun setMode(mode: MultiKasirManager.Mode) = context.getSharedPreferences(MultiKasirManager.PREFS_NAME, Context.MODE_PRIVATE)
        .edit().putString(MultiKasirManager.KEY_MODE, mode.name).commit()
    setMode(MultiKasirManager.Mode.SERVER)
    MultiKasirManager.getInstance(context).startServer()!!
    setMode(MultiKasirManager.Mode.CLIENT)
}
