package id.selberel.bengkel.data.dao

/**
 * One customer's row in the customer sales report (list items in unnamed/ReportItemContent). The
 * report's query is not in the tree; the callers read only key (unnamed/DaoDispatcher case 1).
 */
data class CustomerSalesReport(
    val customerId: Long,
) {
    /** List item key: the customer id. */
    val key: Long
        get() = customerId
}
