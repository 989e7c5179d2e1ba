package id.selberel.bengkel.sync.server

import java.net.URLDecoder

internal suspend fun SelberelSyncServer.handleGetProductByBarcode(uri: String): Any {
    // As for variants: the last segment is percent-decoded; the product's barcode, then its SKU.
    val barcode = URLDecoder.decode(uri.substringAfterLast('/'), "UTF-8")
    val product = db.productDao().findByCode(barcode)
    return product?.toResponse() ?: respondError(16, "Product not found")
}
