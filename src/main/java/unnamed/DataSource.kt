package unnamed

/** The lost owner SyncRunner runs: one sync pass, its failures reaching the caller. */
interface DataSource {
    suspend fun sync()
}
