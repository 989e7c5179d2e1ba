package unnamed;

/**
 * The commission filter's blocks in the argument order CommissionFilterContent calls them (the
 * flags and the composer among the arguments); each draws its composable in CommissionFilterParts.kt.
 */
public final class CommissionFilterKt {
    private CommissionFilterKt() {
    }

    /** The period's chips: a period goes to onSelect, "Custom" to onCustom. */
    public static void PeriodFilter(int changed, n94 onCustom, p94 onSelect, nb4 composer, String selected) {
        CommissionFilterPartsKt.PeriodChips(selected, onSelect, onCustom, composer, 0);
    }

    /** The payment status's chips. */
    public static void StatusFilter(int changed, p94 onSelect, nb4 composer, String selected) {
        CommissionFilterPartsKt.StatusChips(selected, onSelect, composer, 0);
    }

    /** The count and total of what the filters leave, as of the reference day. */
    public static void CommissionSummary(int count, double total, long referenceMillis, nb4 composer, int changed) {
        CommissionFilterPartsKt.FilterSummary(count, total, referenceMillis, composer, 0);
    }

    /** What the list shows when the filters leave nothing. */
    public static void EmptyCommissionState(int changed, nb4 composer) {
        CommissionFilterPartsKt.EmptyFilterResult(composer, 0);
    }
}
