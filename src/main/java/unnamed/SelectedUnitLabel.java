package unnamed;

/** The unit price card's "per base unit" option label (kinds 3 selling, 2 capital); bold while its mode (1) is chosen. */
public final class SelectedUnitLabel implements ComposableBlock {
    private final String baseUnitName;
    private final int mode;
    private final int kind;

    public SelectedUnitLabel(String baseUnitName, int mode, int kind) {
        this.baseUnitName = baseUnitName;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        TextLayoutResultWrapper.text("Per " + baseUnitName, PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 8.0F, 6.0F), 0L, 0L,
                mode == 1 ? FontWeights.SEMI_BOLD : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131004);
        return kotlin.Unit.INSTANCE;
    }
}
