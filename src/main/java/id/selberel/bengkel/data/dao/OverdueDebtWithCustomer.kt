package id.selberel.bengkel.data.dao

import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt

/**
 * An overdue customer debt with its customer, as the debt reminder list shows it
 * (unnamed/ProcessorTask case 3 unwraps the debt).
 */
data class OverdueDebtWithCustomer(
    val debt: CustomerDebt,
    val customer: Customer,
)
