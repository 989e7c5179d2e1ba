/*
 * A List of rows that adds entry insertion, copying and item lookup.
 */
package unnamed;

import java.util.List;

public interface RowList extends List {
    public void putEntry(RowEntry entry);

    public RowList copy();

    public List toList();

    public Object getItem(int index);
}
