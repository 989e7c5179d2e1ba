/*
 * Gives Gson the list-of-debt-payments type that getDebtPaymentsByCustomer parses its answer into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.CustomerDebtPayment

class CustomerDebtPaymentsByCustomerType : TypeToken<List<CustomerDebtPayment>>()
