// Stand-in name: the option whose name, value and description the R8-merged
// unnamed/WorkOrderDaoQuery's cases 0-2 select (list selectors beside its work order DAO cases).
// Its own class is not in this tree and nothing here creates WorkOrderDaoQuery with kinds 0-2; this
// lets the class, whose DAO cases the work order DAO runs, compile.
package unnamed

/** An option shown by name and description, stored by value. */
class SaleCheckpointScene(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val description: String,
)
