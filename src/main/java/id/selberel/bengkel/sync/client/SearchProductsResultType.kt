/*
 * Captures List<Product> so Gson knows the element type despite erasure.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Product

class SearchProductsResultType : TypeToken<List<Product>>()
