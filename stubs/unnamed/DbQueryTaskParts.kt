// Stand-in name: the value whose status the R8-merged unnamed/DbQueryTask's case 0 tests (a
// predicate beside its Compose cases). The tree's StatusHolder is another thing under the same
// name (Play services' Result, with no status field), so case 0 names this one. Nothing in this
// tree creates DbQueryTask with kind 0; this lets the class, whose DAO cases the stamp DAOs run,
// compile.
package unnamed

/** A value with a status code; DbQueryTask case 0 is FALSE only for a value whose status is 2. */
class StatusRecord(@JvmField val status: Int)
