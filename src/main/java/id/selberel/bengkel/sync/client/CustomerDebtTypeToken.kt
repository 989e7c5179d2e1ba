/*
 * Names CustomerDebt as a Gson TypeToken type through a concrete subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.CustomerDebt

class CustomerDebtTypeToken : TypeToken<CustomerDebt>()
