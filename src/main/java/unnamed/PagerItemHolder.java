package unnamed;

/**
 * Adds nothing to rb4; its constructor passes both arguments straight up.
 */
public final class PagerItemHolder extends rb4
{
    public PagerItemHolder(final nd7 nd7, final int n) {
        super(nd7, n);
    }
}
