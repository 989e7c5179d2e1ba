package id.selberel.bengkel.data.dao

/**
 * One customer's row in the customer debt report (list items in unnamed/ReportItemContent). The
 * report's query is not in the tree; the callers read only key (unnamed/DaoQueryCallable2 case 3).
 */
data class CustomerDebtReport(
    val customerId: Long,
) {
    /** List item key: the customer id. */
    val key: Long
        get() = customerId
}
