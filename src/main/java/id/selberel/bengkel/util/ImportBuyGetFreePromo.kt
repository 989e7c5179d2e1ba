/*
 * Reads the next JSON value from a backup stream with Gson as a buy-get-free promo and inserts it
 * through its DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.BuyGetFreePromo

internal suspend fun BackupHelper.importBuyGetFreePromo(jsonReader: JsonReader) {
    val promo = gson().fromJson<BuyGetFreePromo>(jsonReader, BuyGetFreePromo::class.java)
    val dao = database().buyGetFreePromoDao()
    dao.insert(promo)
}
