// Stand-in name: the row that the R8-merged unnamed/DaoQueryCallable2's case 28 reads a list key
// from (a wrapper holding an entity, beside the customer DAO cases). The wrapper's own class is not
// in this tree and nothing here creates DaoQueryCallable2 with task 28; the customer (whose key
// case 27 reads) stands in as the wrapped entity. This lets the class, whose DAO cases the customer
// DAOs run, compile.
package unnamed

import id.selberel.bengkel.data.entity.Customer

/** A list row holding [entity]; case 28 returns the entity's key. */
class EntityWrapper(@JvmField val entity: Customer)
