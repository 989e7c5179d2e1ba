package unnamed;

/** The base of an operation's outcome states (LegacyBatchCreated: a batch made from legacy stock). */
public abstract class StateBase {
}
