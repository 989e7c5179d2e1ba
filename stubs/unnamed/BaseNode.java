package unnamed;

/** Stand-in for a lost base class (SyncStateHolder's). */
public abstract class BaseNode {
}
