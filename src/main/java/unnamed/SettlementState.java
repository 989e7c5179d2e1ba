package unnamed;

/**
 * The state of a consignment settlement; SettlementSuccess is the finished one. The other states
 * are not in the tree. Only what the code uses.
 */
public abstract class SettlementState {
}
