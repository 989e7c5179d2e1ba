package unnamed

/** Stand-in name: a callback of one argument (Function1), such as a text field's onValueChange. */
interface OneArgCallback : (Any?) -> Unit
