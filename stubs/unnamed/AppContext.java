package unnamed;

/** Stand-in for a lost type: what a ServiceHolder's repository is built from. */
public interface AppContext {
}
