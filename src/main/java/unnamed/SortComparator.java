/*
 * Sorts price tiers by minimum quantity, smallest first, when kind is 20; any other kind throws on
 * its first comparison.
 */
package unnamed;

import id.selberel.bengkel.data.entity.PriceTier;

import java.util.Comparator;

/** Comparators by kind: 20 orders price tiers by their minimum quantity (PriceTierContent). */
public final class SortComparator implements Comparator<Object> {
    private final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 20) {
            throw new IllegalArgumentException("SortComparator has no body " + kind);
        }
        // With minimums 5 and 1 the result is positive, so 1 sorts first.
        return Double.compare(((PriceTier) a).getMinQuantity(), ((PriceTier) b).getMinQuantity());
    }
}
