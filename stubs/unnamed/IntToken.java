package unnamed;

/** Stand-in for a lost class: an int value held as a token (SyncStateHolder.DEFAULT_COUNT). */
public final class IntToken {
    public final int value;

    public IntToken(int value) {
        this.value = value;
    }
}
