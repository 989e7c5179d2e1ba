package id.selberel.bengkel.data.dao

import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt

/**
 * A customer debt that falls due soon, with its customer, as the debt reminder list shows it
 * (unnamed/ProcessorTask case 2 unwraps the debt).
 */
data class UpcomingDebtWithCustomer(
    val debt: CustomerDebt,
    val customer: Customer,
)
