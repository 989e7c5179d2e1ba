/*
 * Gson type token capturing ProductVariant, so getType() returns that class.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.ProductVariant

class GetVariantByIdTypeToken : TypeToken<ProductVariant>()
