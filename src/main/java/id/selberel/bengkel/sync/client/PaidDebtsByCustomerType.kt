/*
 * A named TypeToken that fixes a CustomerDebt list as Gson's decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.CustomerDebt

class PaidDebtsByCustomerType : TypeToken<List<CustomerDebt>>()
