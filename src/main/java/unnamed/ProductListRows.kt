@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.model.ProductWithCategory
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.DecimalFormat

// The rows ProductListContent draws and the clicks it remembers. Their bodies are not in the tree:
// each is the plainest that does what its name and its caller imply.

/** A quantity without trailing zeros ("5", "2.5"). */
internal fun quantityText(value: Double): String = DecimalFormat("0.##").format(value)

/**
 * A row's click. Kind 7: a redemption card hands its item, product and variant to the list's
 * pick. Kind 9: a product row; while some rows are selected (the set in [selection]) it selects
 * or unselects this one, else it opens the product's detail.
 */
class ProductActionLambda private constructor(
    private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?
) : n94 {
    constructor(onPick: fa4, item: RedemptionProduct, product: Product, variant: ProductVariant?, kind: Int) :
        this(kind, onPick, item, product, variant)

    constructor(navController: NavController, row: ProductWithCategory, messages: MessageDispatcher, selection: nv5, kind: Int) :
        this(kind, navController, row, messages, selection)

    override fun b(): Any? {
        if (kind == 7) return (a as fa4).l(b, c, d)
        val id = (b as ProductWithCategory).product.id
        val selection = d as nv5
        val selected = selection.value as? Set<*> ?: emptySet<Any?>()
        when {
            selected.isEmpty() -> (a as NavController).navigate("product_detail/$id")
            id in selected -> selection.value = selected - id
            else -> selection.value = selected + id
        }
        return Unit
    }
}

/** A stock-history row's click (kind 28): opens the product's detail. */
class StockHistoryAction(
    private val entry: StockHistory, private val flag: Boolean, private val navController: NavController, private val kind: Int
) : n94 {
    override fun b(): Any? {
        navController.navigate("product_detail/${entry.productId}")
        return Unit
    }
}

/** One variant of the bulk variant form, keyed by [id]. */
class VariantItem(@JvmField val id: Long)

/** A variant section's toggle: hands the item at [index] of [items] to [onToggle]. */
class VariantClickLambda(private val index: Int, private val onToggle: p94, private val items: List<*>) : n94 {
    override fun b(): Any? = onToggle.p(items[index])
}

/** A variant card's content: the variant's name and how many of its entries are filled in. */
class VariantContent(private val variant: ProductVariant, private val filled: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        val body: @Composable () -> Unit = { Text("${variant.name} · $filled", Modifier.padding(12.dp)) }
        return (body as (Composer, Int) -> Unit)(p1 as Composer, 0)
    }
}

/** A card with a title, lines under it and a click. */
@Composable
private fun RowCard(title: String, lines: List<String>, selected: Boolean, onClick: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        colors = if (selected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        else CardDefaults.cardColors()
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            lines.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** A redemption promo's product card. */
object ProductCard {
    @JvmStatic
    @Composable
    fun show(item: RedemptionProduct, product: Product, variant: ProductVariant?, selected: Boolean, onClick: n94) {
        RowCard(listOfNotNull(product.name, variant?.name).joinToString(" - "), emptyList(), selected) { onClick.b() }
    }
}

/** The product list's row: name, category, price and stock. */
object CategoryCard {
    @JvmStatic
    @Composable
    fun show(row: ProductWithCategory, selected: Boolean, extra: Any?, trailing: Any?, onClick: n94) {
        val product = row.product
        RowCard(
            product.name,
            listOfNotNull(
                row.category?.name,
                CurrencyFormatter.format(product.price),
                if (product.trackStock) "Stok: ${quantityText(product.stock)} ${product.unit}" else null
            ),
            selected
        ) { onClick.b() }
    }
}

/** The stock history's day header and entry rows. */
object StockHistoryCard {
    @JvmStatic
    @Composable
    fun showSummary(day: String, summary: String, first: Boolean) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("$day  $summary", style = MaterialTheme.typography.labelLarge)
        }
    }

    @JvmStatic
    @Composable
    fun showItem(entry: StockHistory, onClick: n94) {
        RowCard(
            entry.productName,
            listOf("${quantityText(entry.quantityAdded)} · ${entry.notes}"),
            false
        ) { onClick.b() }
    }
}

/** A variant's section of the bulk variant form. */
object VariantSection {
    @JvmStatic
    @Composable
    fun show(item: VariantItem, label: String, onExpand: n94, onToggle: n94) {
        RowCard(label, emptyList(), false) { onToggle.b() }
    }
}
