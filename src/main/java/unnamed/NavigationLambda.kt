package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The branch pages' bar navigation icon (kind 28): the back arrow, which closes the page. */
class NavigationLambda(navController: NavController, kind: Int) : ComposableBlock {
    private val icon: @Composable () -> Unit = { IconButton({ navController.controller.popBackStack() }, content = barBackIcon) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (icon as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
