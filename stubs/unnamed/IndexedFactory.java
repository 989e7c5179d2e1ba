package unnamed;

/** Stand-in for a lost type: makes the Modifier (dq5) of the child at an index. */
public interface IndexedFactory {
    dq5 create(int index);
}
