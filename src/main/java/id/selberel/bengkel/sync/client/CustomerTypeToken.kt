/*
 * Wraps the Customer entity type in a named Gson TypeToken subclass.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Customer

class CustomerTypeToken : TypeToken<Customer>()
