package unnamed

import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.ProductVariant
import id.selberel.bengkel.data.entity.RedemptionPromo
import id.selberel.bengkel.data.model.CartItem
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor

// The promo rules KasirScreen's effects apply to its cart (their compiled bodies are not in the
// tree): day discounts become the lines' item discounts with the discount's id and name, as
// SaleCheckoutTask books them; a buy-get-free promo adds its free product as a GRATIS line
// (CartItem.isFreePromoItem, price 0); a Tebus Murah reward is a line at its redemption price.
// Reward and free lines never count toward a promo's purchase.

/** A buy-get-free promo with its free product and variant, loaded once when the cashier opens. */
class ActivePromo(val promo: BuyGetFreePromo, val freeProduct: Product, val freeVariant: ProductVariant?)

/** The lines a promo looks at: what the customer pays for. */
fun paidLines(cart: List<CartItem>): List<CartItem> = cart.filter { !it.isRedemptionItem && !it.isFreePromoItem }

/** Whether [discount] holds at [now]: its weekday (DayDiscount's bits, Monday first) or dates, and its hours where set. */
fun isDayDiscountActive(discount: DayDiscount, now: Calendar): Boolean {
    if (!discount.isActive) return false
    val onDay = if (discount.scheduleType == "RECURRING") {
        DayDiscount.isDaySelected(discount.recurringDays, (now.get(Calendar.DAY_OF_WEEK) + 5) % 7)
    } else {
        val time = now.timeInMillis
        // The end date counts as a whole day.
        (discount.specificDateStart ?: Long.MIN_VALUE) <= time &&
            (discount.specificDateEnd?.let { time < it + 86_400_000L } ?: true)
    }
    val clock = String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
    return onDay && (discount.startTime.isNullOrBlank() || clock >= discount.startTime) &&
        (discount.endTime.isNullOrBlank() || clock <= discount.endTime)
}

/**
 * The cart with the day discounts of [now]: a paid line of a discounted product gets the first
 * active discount (PERCENT of the line, FIXED per base unit); a line that had one and no longer
 * qualifies loses it; a discount the cashier typed in stays.
 */
fun applyDayDiscounts(
    cart: List<CartItem>, discounts: List<DayDiscount>, products: List<DayDiscountProduct>, now: Calendar
): List<CartItem> {
    val active = discounts.filter { isDayDiscountActive(it, now) }
    return cart.map { item ->
        if (item.isRedemptionItem || item.isFreePromoItem || (item.dayDiscountId == null && item.itemDiscountType != "NONE")) {
            return@map item
        }
        val discount = active.firstOrNull { d -> products.any { it.dayDiscountId == d.id && it.productId == item.product.id } }
        val updated = when {
            discount == null && item.dayDiscountId == null -> item
            discount == null -> CartItem.copy(item, 0.0, false, null, false, "NONE", 0.0, 0.0, null, null, null, null, null, 0x0E3FFF)
            discount.discountType == "PERCENT" -> CartItem.copy(
                item, 0.0, false, null, false, "PERCENT", discount.discountValue,
                item.effectivePrice * item.quantity * discount.discountValue / 100.0, null, null, null, discount.id,
                discount.name, 0x0E3FFF
            )
            else -> CartItem.copy(
                item, 0.0, false, null, false, "PER_ITEM", discount.discountValue * (item.selectedUnit?.conversionFactor ?: 1.0),
                0.0, null, null, null, discount.id, discount.name, 0x0E3FFF
            )
        }
        if (updated == item) item else updated
    }
}

private fun timesBought(paid: List<CartItem>, productId: Long?, variantId: Long?, quantity: Int): Int {
    if (productId == null || quantity <= 0) return 0
    val bought = paid.filter { it.product.id == productId && (variantId == null || it.selectedVariant?.id == variantId) }
        .sumOf { it.baseQuantity }
    return floor(bought / quantity + 1e-9).toInt()
}

/**
 * How often [promo] is earned by the paid lines: per full buy quantity of its product (SAME_ and
 * DIFFERENT_PRODUCT), of both products (COMBO_PRODUCT), per minimum purchase (MIN_PURCHASE), at
 * most maxUsagePerTransaction times.
 */
fun buyGetFreeTimes(promo: BuyGetFreePromo, paid: List<CartItem>): Int {
    val times = when (promo.promoType) {
        "MIN_PURCHASE" ->
            if (promo.minPurchaseAmount <= 0.0) 0 else floor(paid.sumOf { it.netTotal } / promo.minPurchaseAmount + 1e-9).toInt()
        "COMBO_PRODUCT" -> minOf(
            timesBought(paid, promo.buyProductId, promo.buyVariantId, promo.buyQuantity),
            timesBought(paid, promo.buyProductId2, promo.buyVariantId2, promo.buyQuantity2)
        )
        else -> timesBought(paid, promo.buyProductId, promo.buyVariantId, promo.buyQuantity)
    }
    return if (promo.maxUsagePerTransaction > 0) minOf(times, promo.maxUsagePerTransaction) else times
}

/**
 * The cart with its promos: the free lines the buy-get-free promos earn now (after the other
 * lines, one per promo), and without reward lines whose Tebus Murah minimum the paid lines no
 * longer reach.
 */
fun applyCartPromos(cart: List<CartItem>, promos: List<Any>): List<CartItem> {
    val paid = paidLines(cart)
    val subtotal = paid.sumOf { it.netTotal }
    val reached = promos.filterIsInstance<RedemptionPromo>().filter { subtotal >= it.minPurchaseAmount }.map { it.id }.toSet()
    val kept = cart.filter { !it.isFreePromoItem && (!it.isRedemptionItem || it.redemptionPromoId in reached) }
    val free = promos.filterIsInstance<ActivePromo>().mapNotNull { active ->
        val times = buyGetFreeTimes(active.promo, paid)
        if (times <= 0) null
        else CartItem(
            active.freeProduct, (times * active.promo.freeQuantity).toDouble(), null, null, active.freeVariant, false,
            null, false, false, null, null, 1, true, active.promo.id, "NONE", 0.0, 0.0, null, null, emptyList(), null,
            null, null, null
        )
    }
    val updated = kept + free
    return if (updated == cart) cart else updated
}

/** A Tebus Murah reward's line: one at its redemption price, at most its maximum quantity. */
fun redemptionLine(
    product: Product, variant: ProductVariant?, redemptionPrice: Double, promoId: Long, maxQty: Int
): CartItem = CartItem(
    product, 1.0, null, null, variant, false, null, false, true, redemptionPrice, promoId, maxQty, false, null, "NONE",
    0.0, 0.0, null, null, emptyList(), null, null, null, null
)
