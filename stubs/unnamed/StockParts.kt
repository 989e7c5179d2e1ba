// Stand-in names: the Compose pieces unnamed/StockScreenContent.java names (its Column and Box
// layout nodes, modifiers, alignments, the progress spinner, icons, the composition-local map)
// joined to the real libraries, and the app's parts it calls whose bodies are not in the tree
// (the stock menu's card, the vehicle detail's sections, its click actions), written from its calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Vehicle
import id.selberel.bengkel.data.entity.WorkOrder
import androidx.compose.ui.Modifier as UiModifierChain

/** The composer's CompositionLocalMap as the layout node takes it (LocalMap). */
interface LocalValues

/** The layout node's constructor. */
interface NodeFactory : NodeConstructor

/** ComposeUiNode's constructor and setters, under StockScreenContent's names. */
object NodeOps {
    @JvmField
    val CONSTRUCTOR: NodeFactory = object : NodeFactory {
        override fun invoke(): Any? = UiNodeOps.CONSTRUCTOR()
    }

    @JvmField val SET_POLICY = UiNodeOps.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = UiNodeOps.SET_LOCALS
    @JvmField val SET_HASH = UiNodeOps.SET_KEY_HASH
    @JvmField val SET_MODIFIER = UiNodeOps.SET_MODIFIER
    @JvmField val APPLY_HASH = UiNodeOps.KEY_HASH_UPDATE

    // RefundDetailContent's names.
    @JvmField val SET_MEASURE_POLICY = UiNodeOps.SET_MEASURE_POLICY
    @JvmField val SET_KEY_HASH = UiNodeOps.SET_KEY_HASH
    @JvmField val KEY_HASH_UPDATE = NodeCallback(UiNodeOps.KEY_HASH_UPDATE.block)

    // TransactionListContent's names.
    @JvmField val FACTORY: NodeFactory = CONSTRUCTOR
    @JvmField val KEY_HASH_UPDATER = NodeUpdater(UiNodeOps.KEY_HASH_UPDATE)
}

/** A Box's MeasurePolicy. */
class BoxPolicy(@JvmField val policy: MeasurePolicy)

/** The Box measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
object BoxPolicies {
    @JvmStatic
    fun create(alignment: UiAlignment, propagateMinConstraints: Boolean) =
        BoxPolicy(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))

    @JvmStatic
    fun boxPolicy(alignment: UiAlignment, propagateMinConstraints: Boolean) = create(alignment, propagateMinConstraints)

    /** The same for a [BoxAlignment], held as ReceiptPanels' BoxMeasurePolicy. */
    @JvmStatic
    fun boxPolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean) = Boxes.box(alignment.alignment, propagateMinConstraints)
}

/** The alignment lambda of a spaced arrangement (case 10: Alignment.Start's); BorderStroke places its group at the start. */
class CoroutineStateChecks(@JvmField val kind: Int) {
    companion object {
        /** error(message): IllegalStateException, as [j.v]. */
        @JvmStatic
        fun v(message: String): Nothing = j.v(message)

        /** [v] under VehicleComposables' name. */
        @JvmStatic
        fun fail(message: String): Nothing = j.v(message)

        /** require's failure: IllegalArgumentException. */
        @JvmStatic
        fun s(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** Modifier.padding of the Scaffold's inner padding, which the content lambda gets as its scope; the keyboard's inset. */
object InsetModifiers {
    @JvmStatic
    fun apply(modifier: Modifier, scope: ColumnScope) =
        Modifier(modifier.modifier.padding(scope.scope as? PaddingValues ?: PaddingValues(0.dp)))

    /**
     * Modifier.imePadding(), as TransactionListContent applies it to its column (after the
     * Scaffold's top inset): the search field stays above the keyboard.
     */
    @JvmStatic
    fun applyInsets(modifier: UiModifier) = UiModifier(modifier.modifier.imePadding())
}

/** Modifier.verticalScroll(remembered scroll state, [enabled]) then padding([padding] dp). */
object ContentModifiers {
    @JvmStatic
    fun styled(composer: Composer, modifier: Modifier, enabled: Boolean, padding: Float): Modifier {
        var state = composer.rememberedValue()
        if (state !is ScrollState) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        return Modifier(modifier.modifier.verticalScroll(state, enabled).padding(padding.dp))
    }
}

object MigrationIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Refresh)
}

object HistoryIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.DateRange)
}

object BatchListIcon {
    @JvmStatic
    fun get() = IconImage(Icons.AutoMirrored.Filled.List)
}

object AddStockIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Add)
}

object AdjustmentIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Edit)
}

object StockListIcon {
    @JvmStatic
    fun get() = IconImage(Icons.Filled.Build)
}

/** The stock menu's card: icon in its colour, title, description, a badge, a lock when [locked]; a click runs [onClick]. */
object MenuCards {
    @JvmStatic
    @Composable
    fun card(
        title: String, description: String, icon: IconImage, color: Long, badge: String? = null, badgeColor: Long = 0L,
        locked: Boolean = false, onClick: ExportTask
    ) {
        Card(UiModifierChain.fillMaxWidth().clickable { onClick.invoke() }) {
            Row(UiModifierChain.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = UiAlignment.CenterVertically) {
                Icon(icon.image, null, tint = Color(color.toULong()))
                Column(UiModifierChain.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
                if (badge != null) Badge(containerColor = Color(badgeColor.toULong())) { Text(badge) }
                if (locked) Icon(Icons.Filled.Lock, "Terkunci")
            }
        }
    }
}

/** A boolean state flipped (case 29: the legacy stock migration's dialog). */
class StateToggleAction(private val kind: Int, private val state: androidx.compose.runtime.MutableState<Any?>) : ExportTask {
    override fun invoke(): Any {
        state.value = !(state.value as? Boolean ?: false)
        return Unit
    }
}

/** A navigation to a fixed route (the stock menu's cards, 13 to 18). */
class NavigateAction(private val navController: NavController, private val kind: Int) : ExportTask {
    override fun invoke(): Any {
        val route = when (kind) {
            13 -> "stock_history"
            14 -> "batch_product_select"
            15 -> "low_stock"
            16 -> "add_stock"
            17 -> "stock_adjustment"
            else -> "export_stock"
        }
        navController.navigate(route)
        return Unit
    }
}

/** A click on a list item. */
interface ItemCallback : (Any?) -> Unit

/** Opens an item of the vehicle's list (case 11: its work orders). */
class NavigateItemAction(private val navController: NavController, private val kind: Int) : ItemCallback {
    override fun invoke(item: Any?) {
        if (item is WorkOrder) navController.navigate("work_order_detail/${item.id}")
    }
}

/** The vehicle detail's sections: the vehicle, its owner, its work orders. */
object VehicleDetailSections {
    @JvmStatic
    @Composable
    fun vehicleInfo(vehicle: Vehicle) {
        Card(UiModifierChain.fillMaxWidth()) {
            Column(UiModifierChain.padding(16.dp)) {
                Text(vehicle.plateNumber, style = MaterialTheme.typography.titleLarge)
                Text(listOfNotNull(vehicle.vehicleType, vehicle.brand, vehicle.model, vehicle.year?.toString(), vehicle.color).joinToString(" · "))
                vehicle.lastKm?.let { Text("KM terakhir: $it") }
                vehicle.notes?.let { Text(it) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ownerInfo(vehicle: Vehicle, customer: Customer?) {
        Card(UiModifierChain.fillMaxWidth()) {
            Column(UiModifierChain.padding(16.dp)) {
                Text("Pemilik", style = MaterialTheme.typography.titleMedium)
                Text(customer?.name ?: "-")
                customer?.phone?.let { Text(it) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun itemList(items: List<*>?, onClick: ItemCallback) {
        Text("Riwayat Servis", style = MaterialTheme.typography.titleMedium)
        items.orEmpty().filterIsInstance<WorkOrder>().forEach { order ->
            Column(UiModifierChain.fillMaxWidth().clickable { onClick(order) }.padding(vertical = 8.dp)) {
                Text(order.woNumber)
                Text(order.status)
            }
            HorizontalDivider()
        }
    }
}
