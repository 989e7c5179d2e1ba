package unnamed

/**
 * An item the cashier's price dialog confirms (SuspendActionTask case 9): its name, unit price and
 * discount (null for none).
 */
data class ProductItem(@JvmField val name: String, @JvmField val price: Double, @JvmField val discount: Double?) {
    /** The constructor with its defaults' arguments ([marker] and [mask]) as the decompiled call makes it. */
    constructor(name: String, price: Double, discount: Double?, marker: Any?, mask: Int) : this(name, price, discount)
}
