package unnamed

/** Stand-in: a material3 TextStyle as CartItemPrinter holds it. */
class TypeStyle(@JvmField val style: androidx.compose.ui.text.TextStyle)
