package unnamed;

/** Stand-in name: a Compose State that TransactionComposables only reads (its getValue). */
public interface ReadableValue {
    Object getValue();
}
