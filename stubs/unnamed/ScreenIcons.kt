// Stand-in names: the Material icon getters that the decompiled screens call (ScreenContentLambda2's
// row labels and buttons), each handing on to the nearest icon of material-icons-core (the icon
// the app drew is not known from the code; the extended icon set is not a dependency here).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** Dine-in. */
object l6a {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Home
}

/** Take away. */
object rda {
    @JvmStatic
    fun c(): ImageVector = Icons.Filled.ShoppingCart
}

/** Delivery. */
object fk9 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Send
}

/** Refunded, paid. */
object rja {
    @JvmStatic
    fun d(): ImageVector = Icons.Filled.CheckCircle
}

/** Receivable. */
object b0a {
    @JvmStatic
    fun n(): ImageVector = Icons.Filled.Warning
}

/** Back. */
object c5a {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

/** Date filter. */
object fu {
    @JvmStatic
    fun m(): ImageVector = Icons.Filled.DateRange
}

/** All. */
object bja {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.List
}

/** Decrease: Material's "remove" bar, built as material-icons-core builds its icons. */
object t4a {
    private val remove: ImageVector by lazy {
        materialIcon(name = "Filled.Remove") {
            materialPath {
                moveTo(19.0f, 13.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(2.0f)
                close()
            }
        }
    }

    @JvmStatic
    fun b(): ImageVector = remove
}

/** Increase. */
object x0a {
    @JvmStatic
    fun d(): ImageVector = Icons.Filled.Add
}
