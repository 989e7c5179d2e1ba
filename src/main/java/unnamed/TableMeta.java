/*
 * Value type that pairs a primary-key column name with a flag for an updated-at column, and
 * defines equality, hash and text form over both fields.
 */
package unnamed;

public final class TableMeta {
    public final String pkColumn;
    public final boolean hasUpdatedAt;

    public TableMeta(String pkColumn, boolean hasUpdatedAt) {
        // getClass() makes a null column name fail here with NullPointerException, which lets
        // hashCode call pkColumn.hashCode() without a null check.
        pkColumn.getClass();
        this.pkColumn = pkColumn;
        this.hasUpdatedAt = hasUpdatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableMeta)) {
            return false;
        }
        TableMeta tableMeta = (TableMeta) obj;
        return Equality.areEqual(this.pkColumn, tableMeta.pkColumn) && this.hasUpdatedAt == tableMeta.hasUpdatedAt;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasUpdatedAt) + (this.pkColumn.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TableMeta(pkColumn=" + this.pkColumn + ", hasUpdatedAt=" + this.hasUpdatedAt + ")";
    }
}
