// Stand-ins for two first-commit files that ActionRouter calls and that are still left out of the
// build (README's list): ProductFormScreenKt (the product form) and TransactionComposables (the
// transaction list). Each hands ActionRouter's call on to the screen written new for its route;
// it goes when its file joins the build (that file then takes ActionRouter's call itself).
package unnamed

import androidx.compose.runtime.Composable

/** edit_product/{productId} (ActionRouter case 0): the form written new, [onBack] being its own way back. */
object ProductFormScreenKt {
    @JvmStatic
    @Composable
    fun ProductFormScreen(navController: NavController, productId: Long?, onBack: ExportTask? = null) =
        ProductFormRoute(navController, productId)
}
