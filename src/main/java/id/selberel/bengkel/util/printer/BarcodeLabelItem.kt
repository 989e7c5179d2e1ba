package id.selberel.bengkel.util.printer

/**
 * One barcode label: [code] is encoded, [name] and [price] (when above zero) are printed under it
 * on receipt paper; on label paper [text] is printed under the bars, drawn at [scale].
 */
data class BarcodeLabelItem(
    val code: String,
    val name: String,
    val price: Double = 0.0,
    val text: String = name,
    val scale: Float = 1f,
)
