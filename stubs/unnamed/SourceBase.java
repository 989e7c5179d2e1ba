package unnamed;

/** Stand-in for a lost type: the source TransactionSource extends; no caller reads a member of it. */
public interface SourceBase {
}
