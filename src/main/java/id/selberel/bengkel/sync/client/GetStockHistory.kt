package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.StockHistory

suspend fun SyncApiClient.getStockHistory(): Result<List<StockHistory>> {
    val params = mutableListOf<String>()
    params += "limit=0"
    params += "offset=0"
    // Both params are added unconditionally, so the query is always "?limit=0&offset=0".
    val query = if (params.isNotEmpty()) "?${params.joinToString("&")}" else ""
    return request("/api/stock-history$query", object : TypeToken<List<StockHistory>>() {})
}
