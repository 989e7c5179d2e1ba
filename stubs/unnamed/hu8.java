package unnamed;

/** Stand-in for a lost type: what DelegatingSupplier's other kinds supply. */
public interface hu8 {
}
