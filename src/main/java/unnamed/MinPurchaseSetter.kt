package unnamed

/** The stamp rule's minimum purchase change (kind 0): its digits, as [TextStateSetter] keeps them. */
class MinPurchaseSetter(kind: Int, state: MutableState) : TextStateSetter(kind, state)
