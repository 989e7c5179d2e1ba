/*
 * Delegates one run to the data source's sync call.
 */
package unnamed

class SyncRunner(private val syncer: DataSource) {

    suspend fun run() {
        syncer.sync()
    }
}
