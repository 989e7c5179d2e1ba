package unnamed;

/**
 * A status that a screen shows; TimestampedError is the failed one. The other states are not in
 * the tree. Only what the code uses.
 */
public abstract class StatusState {
}
