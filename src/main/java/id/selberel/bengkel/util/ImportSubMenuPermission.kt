/*
 * Reads the next JSON value from a backup stream with Gson as a submenu permission and saves it
 * through its DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.SubMenuPermission

internal suspend fun BackupHelper.importSubMenuPermission(jsonReader: JsonReader) {
    val permission = gson().fromJson<SubMenuPermission>(jsonReader, SubMenuPermission::class.java)
    val dao = database().subMenuPermissionDao()
    dao.insert(permission)
}
