package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.MenuInfo
import id.selberel.bengkel.data.entity.MenuList
import id.selberel.bengkel.data.entity.MenuPermission
import id.selberel.bengkel.data.entity.SubMenuPermission
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * What a role may open. The owner opens everything. Another role opens the main menus
 * (MenuList) whose menu_permissions row for it can read, MenuList's default permissions standing
 * where none is stored, and the settings pages that SubMenuPermissionRepository grants it
 * (sub_menu_permissions under "settings"; none stored: closed).
 */
object MenuAccess {
    const val SETTINGS = "settings"

    /** The signed-in role; before anyone signs in, the device's owner. */
    fun currentRole(context: Context): UserRole = SessionManager(context).getUserRole() ?: UserRole.OWNER

    /** The role's permission for each main menu: the stored rows, else MenuList's defaults, else closed. */
    suspend fun permissions(context: Context, role: UserRole): Map<String, Boolean> {
        val stored = SelberelDatabase.PROVIDER.getDatabase(context).menuPermissionDao().getAllPermissions().filter { it.role == role }
        val rows = stored.ifEmpty { MenuList.getDefaultPermissions().filter { it.role == role } }
        return MenuList.getAllMenus().associate { menu -> menu.route to (rows.firstOrNull { it.menuRoute == menu.route }?.canRead ?: false) }
    }

    suspend fun mainMenus(context: Context, role: UserRole): List<MenuInfo> {
        if (role == UserRole.OWNER) return MenuList.getAllMenus()
        val open = permissions(context, role)
        return MenuList.getAllMenus().filter { open[it.route] == true }
    }

    suspend fun settingsPages(context: Context, role: UserRole, pages: List<Pair<String, String>>): List<Pair<String, String>> {
        if (role != UserRole.OWNER && permissions(context, role)[SETTINGS] != true) return emptyList()
        val repository = SubMenuPermissionRepository(SelberelDatabase.PROVIDER.getDatabase(context).subMenuPermissionDao())
        return pages.filter { repository.hasPermission(SETTINGS, it.first, role) }
    }
}

/** The home screen's main menu: the menus the signed-in role may open, each opening its route. */
@Composable
fun MainMenu(navController: NavController) {
    val context = LocalContext.current
    val menus = remember { mutableStateOf<List<MenuInfo>>(emptyList()) }
    LaunchedEffect(Unit) { menus.value = MenuAccess.mainMenus(context, MenuAccess.currentRole(context)).filter { it.route != "home" } }
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text("Menu", style = MaterialTheme.typography.titleMedium)
        menus.value.forEach { menu ->
            Text(menu.name, Modifier.fillMaxWidth().clickable { navController.controller.navigate(menu.route) }.padding(vertical = 10.dp))
        }
    }
}

/** A labelled switch over a state the screen keeps. */
@Composable
fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked) { onChange(it) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * The "menu_permissions" route, written new (the first commit holds the menus, MenuList, and the
 * sub-menu check, SubMenuPermissionRepository, not the page): for each role other than the owner,
 * a switch per main menu (its canRead; create/update/delete as MenuList's defaults, while open) and per settings
 * page. A multi-kasir client is refused, as the first commit's saveSubMenuPermission refuses it.
 */
@Composable
fun MenuPermissionsScreen(navController: NavController, settingsPages: List<Pair<String, String>>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val role = UserRole.KASIR
    val menus = remember { mutableStateMapOf<String, Boolean>() }
    val pages = remember { mutableStateMapOf<String, Boolean>() }
    val message = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        menus.putAll(MenuAccess.permissions(context, role))
        val repository = SubMenuPermissionRepository(SelberelDatabase.PROVIDER.getDatabase(context).subMenuPermissionDao())
        settingsPages.forEach { pages[it.first] = repository.hasPermission(MenuAccess.SETTINGS, it.first, role) }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text("Hak Akses Menu", style = MaterialTheme.typography.headlineSmall)
            Text("Role: ${role.name}")
            MenuList.getAllMenus().forEach { menu ->
                SwitchRow(menu.name, menus[menu.route] == true) { menus[menu.route] = it }
            }
            Text("Menu Pengaturan", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp))
            settingsPages.forEach { (route, label) -> SwitchRow(label, pages[route] == true) { pages[route] = it } }
            message.value?.let { Text(it) }
            Button(onClick = {
                scope.launch {
                    message.value = runCatching { saveMenuPermissions(context, role, menus.toMap(), pages.toMap(), settingsPages) }
                        .fold({ "Hak akses disimpan" }, { it.message ?: "Gagal menyimpan" })
                }
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** Stores [role]'s main menus (its rows anew) and its settings pages (one row per page, kept by id). */
suspend fun saveMenuPermissions(
    context: Context, role: UserRole, menus: Map<String, Boolean>, pages: Map<String, Boolean>, settingsPages: List<Pair<String, String>>
) {
    if (MultiKasirManager.getInstance(context).isClientMode()) {
        throw IllegalStateException("Permission management tidak tersedia di mode client")
    }
    val db = SelberelDatabase.PROVIDER.getDatabase(context)
    val now = System.currentTimeMillis()
    db.menuPermissionDao().deleteByRole(role)
    db.menuPermissionDao().insertPermissions(MenuList.getAllMenus().map { menu ->
        val open = menus[menu.route] == true
        val usual = MenuList.getDefaultPermissions().firstOrNull { it.menuRoute == menu.route && it.role == role }
        MenuPermission(0, menu.route, menu.name, role, open && usual?.canCreate == true, open, open && usual?.canUpdate == true, open && usual?.canDelete == true, now)
    })
    val subDao = db.subMenuPermissionDao()
    val stored = subDao.getAll().first()
    settingsPages.forEach { (route, label) ->
        val id = stored.firstOrNull { it.parentMenuRoute == MenuAccess.SETTINGS && it.subMenuKey == route && it.role == role }?.id ?: 0L
        subDao.upsert(SubMenuPermission(id, MenuAccess.SETTINGS, route, label, role, pages[route] == true, now))
    }
}
