// Stand-in names: the pieces that the non-DAO cases of the R8-merged unnamed/DaoDispatcher (10, 15)
// and unnamed/DatabaseQueryFunction (0, 15, 16, 24) name: a scroll range's bounds, a list row and
// its key, the receiver of a factory, a group of weighted items and the step that folds their
// weights, a node that a traversal disables. Nothing in this tree creates DaoDispatcher,
// DatabaseQueryFunction or NavigationAction3 with those kinds (only the customer-pricing, stamp,
// day-discount, buy-get-free and category DAOs create the first two, with their DAO cases); these
// let the classes compile. Where a body was lost with the class that held it, the member is
// abstract, or, when Java instantiates the class, does nothing.
package unnamed

/** A scroll range's value or maximum (DaoDispatcher cases 10, 15). Its body was lost with the class that held it: it gives 0. */
class Bound(kind: Int) : () -> Float {
    override fun invoke(): Float = 0f
}

/** A list row whose key DatabaseQueryFunction case 0 returns; its own class is not in this tree. */
class ListEntry(val key: Any?)

/** The receiver of the factory that DatabaseQueryFunction case 15 runs; its members are not read. */
class CreationScope

/** A group of items whose weights DatabaseQueryFunction case 16 folds. */
class ItemGroup(@JvmField val items: List<WeightedItem>)

class WeightedItem(val weight: Double)

/** The step that folds one weight into the next (case 16). */
object ValueFolds {
    /** Its body was lost with the class that held it. */
    @JvmStatic
    fun combine(result: Double, weight: Double): Double =
        throw UnsupportedOperationException("ValueFolds.combine's body is not in this tree")
}

/** A node that a traversal visits (DatabaseQueryFunction case 24). */
interface TreeNode

/** A node that can be disabled; [refresh] makes it take its new state. */
abstract class StatefulNode : TreeNode {
    @JvmField
    var enabled = true

    abstract fun refresh()
}

object NodeUpdates {
    @JvmStatic
    fun refresh(node: StatefulNode) = node.refresh()

    /** A layout node's key hash set, then its update check run (Updater.set and update), as VehicleFormComposable calls it. */
    @JvmStatic
    fun setKeyAndApply(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer, action: NodeAction) =
        ComposeSupport.applyKeyHash(hash, composer, setter, composer2, action.nodeUpdate())
}
