package unnamed;

/** Stand-in for a lost type that SyncStateHolder implements; it declares no member. */
public interface NodeTrait {
}
