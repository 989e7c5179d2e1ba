package unnamed

/** One barcode to print on the barcode print dialog: the product's name, its code, price and how many labels. */
data class BarcodeItem(@JvmField val name: String, @JvmField val barcode: String, @JvmField val price: Double, @JvmField val count: Int)
