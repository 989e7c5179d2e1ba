package unnamed;

import java.util.List;

/** Stand-in for a lost class: the list of entries MaxFloatSelector takes the largest of. */
public final class ItemListHolder {
    public final List<Object> items;

    public ItemListHolder(List<Object> items) {
        this.items = items;
    }
}
