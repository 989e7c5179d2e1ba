package unnamed;

/**
 * ClaimStampCard's badge content (its body is not in the tree): the card's stamp count, white on
 * the accent colour of an unclaimed card, the primary colour on a claimed card's tinted badge.
 */
public final class StampBadgeContent implements ComposableBlock {
    public final int stampCount;
    public final boolean claimed;

    public StampBadgeContent(int stampCount, boolean claimed) {
        this.stampCount = stampCount;
        this.claimed = claimed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        long color = this.claimed ? ((Sizes) composer.consume(AppDimensionKey.local)).primary : Sizes.white;
        TextField.render(String.valueOf(this.stampCount), PaddingModifiers.padding(Colors.INSTANCE, 10.0F, 4.0F), color, 0L,
                FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FD10);
        return kotlin.Unit.INSTANCE;
    }
}
