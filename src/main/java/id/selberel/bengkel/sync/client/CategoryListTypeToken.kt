/*
 * Keeps List<Category> in the superclass signature, so Gson still sees the element type despite
 * generic erasure.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Category

class CategoryListTypeToken : TypeToken<List<Category>>()
