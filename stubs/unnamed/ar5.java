package unnamed;

/** Stand-in for a lost type: what DelegatingSupplier's kind 0 supplies. */
public interface ar5 {
}
