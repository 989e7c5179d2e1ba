package unnamed

import androidx.compose.runtime.Composer

/** Stand-in name: a layout node's composite key hash set, then its update check run (Updater.set and update). */
object LayoutHelpers {
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, setter: NodeSetter, sameComposer: Composer, update: NodeAction) {
        NodeApplier.set(setter, composer, keyHash)
        NodeApplier.update(sameComposer, update)
    }
}
