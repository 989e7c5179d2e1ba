package unnamed;

/**
 * Whether a manual adjustment adds to or subtracts from an amount. Only the constants the code
 * uses.
 */
public enum AdjustmentType {
    ADD,
    SUBTRACT
}
