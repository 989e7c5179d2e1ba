// Stand-in name: a Row's receiver scope (a button's content) as SalesReportRenderer takes it; it only checks it is there.
package unnamed

class RowScopeHolder(@JvmField val scope: Any?)
