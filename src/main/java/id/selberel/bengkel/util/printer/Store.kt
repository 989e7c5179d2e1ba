package id.selberel.bengkel.util.printer

/** The store whose name and address head a receipt, when the caller gives them instead of the settings. */
data class Store(
    val name: String,
    val address: String,
)
