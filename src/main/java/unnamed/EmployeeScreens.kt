/*
 * Two Compose screens over the employee table. The list collects the DAO's employee flow as state
 * and turns each row, "Tambah" and "Komisi" into route navigation. The form keeps each field in
 * its own remembered state and fills those fields from the stored employee when the id is
 * positive. On "Simpan" it validates, then inserts or updates and pops back. The form's `original`
 * state is what decides between insert and update, and whether "Hapus" appears.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Employee
import kotlinx.coroutines.launch

/**
 * The route `employees` (written new: no first-commit file draws it): the employees, each as the
 * first commit's row (DetailContent kind 1); a row opens `employee_form/{id}`, "Tambah"
 * `employee_form/-1`, "Komisi" the commission report `report/employee_commission`.
 */
@Composable
fun EmployeesScreen(navController: NavController) {
    val context = LocalContext.current
    // remember keeps one DAO across recompositions, so getDatabase is not called again each time
    // the screen redraws.
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).employeeDao() }
    // The flow itself is remembered so a recomposition does not start a second collection; until
    // its first value arrives the list is empty.
    val employees by remember { dao.observeEmployees() }.collectAsState(emptyList())
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text("Karyawan", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                TextButton(onClick = { navController.navigate("report/employee_commission") }) { Text("Komisi") }
                Button(onClick = { navController.navigate("employee_form/-1") }) { Text("Tambah") }
            }
            // This text appears both for an empty table and for the moment before the flow's first
            // value.
            if (employees.isEmpty()) Text("Belum ada karyawan", Modifier.padding(vertical = 24.dp))
            employees.forEach { employee ->
                // The first commit's employee row (DetailContent kind 1): avatar, name, role badge, phone, and with its
                // flag on (what else the flag meant is not in the tree) the commission the written-new row showed.
                Box(Modifier.fillMaxWidth().clickable { navController.navigate("employee_form/${employee.id}") }) {
                    // The row block is invoked directly, with the current composer wrapped by
                    // ComposerJoin and a changed mask of 0, inside a Box that carries the click.
                    DetailContent(employee, true, 1).invoke(null, ComposerJoin.wrap(currentComposer), 0)
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The route `employee_form/{employeeId}` (written new): a new employee (id -1) or one to change or
 * delete: name, phone, role, commission (a percent of the line's net total, or a fixed amount per
 * unit, as CommissionTask reckons it) and whether he is active.
 */
@Composable
fun EmployeeFormScreen(navController: NavController, employeeId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val dao = remember { SelberelDatabase.PROVIDER.getDatabase(context).employeeDao() }
    // Stays null for a new employee or an id the DAO does not find; the save button reads it to
    // choose insert or update, and only a non-null value shows "Hapus".
    val original = remember { mutableStateOf<Employee?>(null) }
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val role = remember { mutableStateOf("MECHANIC") }
    // A new employee starts as a mechanic with a percent commission of "0", so saving an untouched
    // form with a name is accepted.
    val type = remember { mutableStateOf("PERCENT") }
    val value = remember { mutableStateOf("0") }
    val active = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(employeeId) {
        // Ids of zero or less, such as the -1 that "Tambah" passes, skip the lookup; so does a
        // lookup that yields null, and either way the defaults above stay.
        val employee = employeeId.takeIf { it > 0 }?.let { dao.getById(it) } ?: return@LaunchedEffect
        original.value = employee
        name.value = employee.name
        phone.value = employee.phone.orEmpty()
        role.value = employee.role
        type.value = employee.commissionType
        // Whole rates drop their decimal part for editing: 10.0 shows as "10", while 12.5 stays
        // "12.5".
        value.value = employee.commissionValue.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
        active.value = employee.isActive
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
                Text(if (employeeId > 0) "Ubah Karyawan" else "Tambah Karyawan", style = MaterialTheme.typography.titleLarge)
            }
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Karyawan") })
            OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("No. HP") })
            // The role codes DetailContent kind 1 badges (and the mechanics' query reads): MECHANIC, SERVICE_ADVISOR, BOTH.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("MECHANIC" to "Mekanik", "SERVICE_ADVISOR" to "SA", "BOTH" to "SA + Mekanik").forEach { (code, label) ->
                    FilterChip(role.value == code, { role.value = code }, { Text(label) })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(type.value == "PERCENT", { type.value = "PERCENT" }, { Text("Persen") })
                FilterChip(type.value == "FIXED", { type.value = "FIXED" }, { Text("Nominal per unit") })
            }
            // Any text can be typed here; it is only parsed and checked when "Simpan" is pressed.
            OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Text("Nilai Komisi") })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(active.value, { active.value = it })
                Text("Aktif")
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(onClick = {
                val rate = value.value.replace(',', '.').toDoubleOrNull()
                when {
                    name.value.isBlank() -> error.value = "Nama wajib diisi"
                    // Negative rates fail in both modes and a percent above 100 fails, but a fixed
                    // amount has no upper limit: 150 passes as "FIXED" and fails as "PERCENT".
                    rate == null || rate < 0 || (type.value == "PERCENT" && rate > 100) -> error.value = "Nilai komisi tidak valid"
                    else -> scope.launch {
                        val now = System.currentTimeMillis()
                        val old = original.value
                        // For a new employee createdAt and updatedAt take the same `now`; an edit
                        // copies the loaded row, keeping its id and createdAt and moving only
                        // updatedAt.
                        if (old == null) {
                            dao.insert(
                                Employee(name = name.value.trim(), phone = phone.value.trim().ifBlank { null }, role = role.value.trim(),
                                    commissionType = type.value, commissionValue = rate, isActive = active.value, createdAt = now, updatedAt = now)
                            )
                        } else {
                            dao.update(
                                old.copy(name = name.value.trim(), phone = phone.value.trim().ifBlank { null }, role = role.value.trim(),
                                    commissionType = type.value, commissionValue = rate, isActive = active.value, updatedAt = now)
                            )
                        }
                        // The pop runs inside the coroutine, so it happens only after the insert
                        // or update has returned without throwing.
                        navController.controller.popBackStack()
                    }
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
            // Delete passes the employee as it was loaded, not the edited fields, and leaves the
            // screen once the DAO call returns.
            original.value?.let { employee ->
                TextButton(onClick = { scope.launch { dao.delete(employee); navController.controller.popBackStack() } }) {
                    Text("Hapus", color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}
