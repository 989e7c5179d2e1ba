package unnamed

/** Stand-in name: the Modifier companion, the empty modifier every chain starts from. */
object EmptyModifier : Modifier(androidx.compose.ui.Modifier)
