package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** DayDiscountForm's save button text (kind 7): "Update" while editing, else "Simpan". */
class f40(isEditMode: Boolean, kind: Int) : ComposableBody(saveLabel(isEditMode))

private fun saveLabel(isEditMode: Boolean): @Composable RowScope.() -> Unit = { Text(if (isEditMode) "Update" else "Simpan") }
