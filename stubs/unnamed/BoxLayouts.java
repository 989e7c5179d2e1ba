package unnamed;

/** Stand-in: the Box measure policy for an alignment (maybeCachedBoxMeasurePolicy) as TransactionListContent's inlined Boxes ask for it. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.create(alignment.alignment, propagateMinConstraints);
    }
}
