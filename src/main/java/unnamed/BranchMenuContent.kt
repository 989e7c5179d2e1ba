package unnamed

import android.content.Context

/**
 * The "Semua Cabang" header's menu (kind 1) as BranchSelectorContent case 0 builds it; its body was
 * lost with its class and no page of the app creates that header (all_branches draws
 * AllBranchesScreen): it draws nothing.
 */
class BranchMenuContent(
    scope: CoroutineScope, context: Context, cart: MutableState, userState: MutableState, settings: MutableState,
    session: MutableState, kind: Int
) : ComposableBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
