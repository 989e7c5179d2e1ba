/*
 * Gives Gson the list-of-debts type that getUnpaidDebts and getDebts(customerId) parse into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.CustomerDebt

class CustomerDebtsByCustomerType : TypeToken<List<CustomerDebt>>()
