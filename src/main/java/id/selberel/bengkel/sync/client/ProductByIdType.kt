/*
 * Names a TypeToken for one Product, the same type that ProductByBarcodeType carries.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.Product

class ProductByIdType : TypeToken<Product>()
