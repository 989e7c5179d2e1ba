package unnamed;

/** Stand-in for a lost type: the module DelegatingSupplier draws its value from ([l]). */
public interface cj0 {
    Object l();
}
