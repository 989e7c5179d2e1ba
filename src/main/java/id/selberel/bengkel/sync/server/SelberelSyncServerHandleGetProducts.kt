package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetProducts(): Any {
    // Every product in one page, in the shape SyncApiClient.ProductsResponse reads: data, total,
    // page and limit.
    val products = db.productDao().getAllProducts()
    return mapOf(
        "data" to products,
        "total" to products.size,
        "page" to 1,
        "limit" to products.size
    ).toResponse()
}
