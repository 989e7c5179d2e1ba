package unnamed;

/**
 * A state that a form shows; ErrorState is the failed one. The other states are not in the tree.
 * Only what the code uses.
 */
public abstract class FormState {
}
