package unnamed

/** The supplier list's search field change (kind 0), the same change as [CategorySearchSetter]. */
class SupplierSearchSetter(kind: Int, state: MutableState) : CategorySearchSetter(kind, state)
