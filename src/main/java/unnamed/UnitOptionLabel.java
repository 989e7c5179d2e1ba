/*
 * Draws a "Per <unit name>" text label with symmetric padding of 8 and 6, passing a semi-bold
 * weight only when the option's mode is 0.
 */
package unnamed;

import id.selberel.bengkel.data.entity.ProductUnit;

/** The unit price card's "per unit" option label (kind 1 selling, 0 capital); bold while its mode (0) is chosen. */
public final class UnitOptionLabel implements ComposableBlock {
    private final ProductUnit unit;
    /**
     * Only 0 changes the weight; any other mode passes no font weight, so unit "Box" with mode 1
     * reads "Per Box" unweighted.
     */
    private final int mode;
    private final int kind;

    public UnitOptionLabel(ProductUnit unit, int mode, int kind) {
        this.unit = unit;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        TextLayoutResultWrapper.text("Per " + unit.getName(), PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 8.0F, 6.0F), 0L, 0L,
                mode == 0 ? FontWeights.SEMI_BOLD : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131004);
        return kotlin.Unit.INSTANCE;
    }
}
