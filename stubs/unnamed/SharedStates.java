package unnamed;

/** Stand-in for a lost factory: a new SharedState for each call. */
public final class SharedStates {
    private SharedStates() {
    }

    public static SharedState create() {
        return new SharedState();
    }
}
