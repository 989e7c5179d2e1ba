/*
 * Keeps the element type of List<Customer> at runtime so Gson can build Customer objects.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Customer

class CustomerListTypeToken : TypeToken<List<Customer>>()
