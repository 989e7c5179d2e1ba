/*
 * Sends every category the category DAO holds, as JSON.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetCategories(): Any {
    return db.categoryDao().getAllCategories().toResponse()
}
