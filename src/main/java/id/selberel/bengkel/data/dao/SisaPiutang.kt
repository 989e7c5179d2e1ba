package id.selberel.bengkel.data.dao

/**
 * Remaining receivables ("sisa piutang") of customer orders: holds how to reach the
 * CustomerOrderDao of the database that is open now. The database provider hands it over each
 * time it opens a database, so a switch to another database is followed.
 */
object SisaPiutang {
    @Volatile
    private var customerOrderDao: (() -> CustomerOrderDao)? = null

    /** Keeps [daoProvider], replacing the one of a previously opened database. */
    @JvmStatic
    fun initialize(daoProvider: () -> CustomerOrderDao) {
        customerOrderDao = daoProvider
    }
}
