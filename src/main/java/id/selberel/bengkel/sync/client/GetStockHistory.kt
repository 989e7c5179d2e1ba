package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.StockHistory

suspend fun SyncApiClient.getStockHistory(limit: Int, offset: Int): Result<List<StockHistory>> {
    val params = mutableListOf<String>()
    params += "limit=$limit"
    params += "offset=$offset"
    // Both params are added unconditionally, e.g. limit 50 and offset 100 give "?limit=50&offset=100".
    val query = if (params.isNotEmpty()) "?${params.joinToString("&")}" else ""
    return request("/api/stock-history$query", object : TypeToken<List<StockHistory>>() {})
}
