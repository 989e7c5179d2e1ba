/*
 * Preserves the element type of List<CategoryProductCount> for Gson despite JVM erasure.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.dao.CategoryProductCount

class CategoryProductCountListTypeToken : TypeToken<List<CategoryProductCount>>()
