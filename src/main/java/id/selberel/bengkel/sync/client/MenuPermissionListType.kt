/*
 * Gives Gson the list-of-menu-permissions type that getMenuPermissions parses into.
 */
package id.selberel.bengkel.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.bengkel.data.entity.MenuPermission

class MenuPermissionListType : TypeToken<List<MenuPermission>>()
