package unnamed;

/**
 * A screen's loading status. Only the constant the code uses: IDLE, nothing running.
 */
public enum LoadState {
    IDLE
}
