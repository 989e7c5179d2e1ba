/*
 * Key that wraps a copy of an item list and compares and hashes by the items alone. The version is
 * stored but ignored by equals and hashCode, so keys that differ only in version are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListKey {
    public final ArrayList items;
    public final int version;

    public ItemListKey(int i, ArrayList arrayList) {
        // The copy keeps later changes to the caller's list from altering this key's hash.
        this.items = new ArrayList(arrayList);
        this.version = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemListKey)) {
            return false;
        }
        return this.items.equals(((ItemListKey) obj).items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "{ " + this.items + " }";
    }
}
