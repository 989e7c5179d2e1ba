package unnamed

/**
 * The multi-cashier client settings as SuspendActionTask case 8 reads them: [client] connects to a
 * sync server (port, host, pin), [status] is read again after it. Nothing in the tree makes one.
 */
class ConnectionHolder(@JvmField val client: Client, @JvmField val status: Status) {
    interface Client {
        fun connect(port: Int, host: String?, pin: String?)
    }

    interface Status {
        fun refresh()
    }
}
