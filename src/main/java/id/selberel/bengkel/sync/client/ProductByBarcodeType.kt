/*
 * A named TypeToken that gives Gson a single Product as its decoding target.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Product

class ProductByBarcodeType : TypeToken<Product>()
