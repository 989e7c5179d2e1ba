/*
 * Adds schema attachment, self-copying, raw indexed access and a separate items list to a raw
 * List.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List {
   void attach(SchemaEntry entry);

   TypedList copy();

   Object getRaw(int index);

   List items();
}
