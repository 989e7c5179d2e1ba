package unnamed;

/**
 * The outcome of an operation; SuccessResult is the successful one. The other outcomes are not in
 * the tree. Only what the code uses.
 */
public abstract class OperationState {
}
