package unnamed;

/** Stand-in for a lost type: the state each ServiceHolder makes for itself (SharedStates.create). */
public final class SharedState {
}
