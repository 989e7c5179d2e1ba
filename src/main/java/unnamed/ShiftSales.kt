package unnamed

/** The active shift's sales so far, as the home screen's shift card shows them (DashboardScreenContent). */
class ShiftSales(@JvmField val amount: Double)
