package unnamed;

/**
 * Stand-in name: the type RefundDetailContent gives both a Row's arrangement (Arrangements.BETWEEN)
 * and Composer.Empty (ComposerDefaults.EMPTY).
 */
public interface BaseValue {
}
