package unnamed;

/** Stand-in for a lost type: an entry a RowList takes (putEntry); no caller reads a member of it. */
public interface RowEntry {
}
