package id.selberel.bengkel.util.printer

/**
 * What a receipt shows and how it is printed, read from the "receipt_*" and "store_*" settings
 * in "selberel_settings" (ReceiptPrinter.loadSettings, KOTPrinter.receiptSettings).
 */
data class ReceiptSettings(
    val showLogo: Boolean,
    val showAddress: Boolean,
    val showTransactionNumber: Boolean = true,
    val paperSize: String,
    val footerText: String,
    val showDiscount: Boolean,
    val showTax: Boolean,
    val showAdditionalFee: Boolean,
    val showDeliveryFee: Boolean,
    val showRounding: Boolean = true,
    val showPaymentMethod: Boolean,
    val showPaymentAmount: Boolean,
    val showCustomer: Boolean,
    val storeName: String,
    val storeAddress: String,
    val logoPath: String?,
    val logoPrinterPath: String?,
    val openCashDrawer: Boolean,
    val autoCut: Boolean = false,
    val showLoyaltyPoints: Boolean,
    val showTotalItems: Boolean,
    val showCashier: Boolean,
    val logoPrintMode: String = "raster",
    val largeTotalFont: Boolean = false,
    val compactMode: Boolean = false,
    val printAsImage: Boolean = false,
    val printerKanjiReset: Boolean,
    val reviewQrEnabled: Boolean = false,
    val reviewUrl: String = "",
    val reviewText: String = "Bantu kami dengan ulasan di Google",
)
