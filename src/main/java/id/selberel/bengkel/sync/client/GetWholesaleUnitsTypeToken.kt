/*
 * Gson type token whose getType() keeps the full List<ProductUnit> type.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.ProductUnit

class GetWholesaleUnitsTypeToken : TypeToken<List<ProductUnit>>()
