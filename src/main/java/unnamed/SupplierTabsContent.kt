package unnamed

/** The supplier list's tabs (kind 18): active suppliers, those with a debt, all. */
class SupplierTabsContent(kind: Int, selectedTab: MutableState) : ComposableBody(stateTabs(selectedTab, listOf("Aktif", "Hutang", "Semua")))
