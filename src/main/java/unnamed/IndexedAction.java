/*
 * Runs one of three index-based actions when invoked, chosen by kind: kind 0 looks up an item by
 * index in the owner's items, kind 1 removes that index from a list, and any other kind selects
 * the index on a time value. Kind 0 returns the item found; the others return the unit value.
 */
package unnamed;

public final class IndexedAction implements ExportTask {
    public final int kind;
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ItemsHolder) ((NodeScope) this.target).owner).items.itemAt(this.index);
            case 1:
                ((ArrayListCopy) this.target).remove(this.index);
                break;
            default:
                TimeValue timeValue = (TimeValue) this.target;
                int current = timeValue.currentIndex();
                int i = this.index;
                // Skips the call when the requested index is already the current one.
                if (i != current) {
                    timeValue.selectIndex(i);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shortcut constructor that always builds the select-index action, kind 2.
     */
    public IndexedAction(int index, TimeValue timeValue) {
        this.kind = 2;
        this.target = timeValue;
        this.index = index;
    }
}
