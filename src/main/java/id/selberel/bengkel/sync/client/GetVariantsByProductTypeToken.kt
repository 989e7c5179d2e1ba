/*
 * Gson type token whose getType() keeps the full List<ProductVariant> type.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.ProductVariant

class GetVariantsByProductTypeToken : TypeToken<List<ProductVariant>>()
