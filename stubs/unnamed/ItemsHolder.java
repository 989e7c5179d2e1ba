package unnamed;

/** Stand-in for a lost class: holds items read by index. */
public final class ItemsHolder {
    /** Items by index. */
    public interface Items {
        Object itemAt(int index);
    }

    public final Items items;

    public ItemsHolder(Items items) {
        this.items = items;
    }
}
