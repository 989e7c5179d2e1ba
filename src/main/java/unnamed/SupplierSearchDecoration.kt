package unnamed

/** The supplier list's search field around its text (kind 8): the hint while the query is empty. */
class SupplierSearchDecoration(kind: Int, query: MutableState) : ComposableBody(searchDecoration(query, "Cari supplier..."))
