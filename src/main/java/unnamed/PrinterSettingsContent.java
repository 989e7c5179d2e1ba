/*
 * Renders one of three pieces of a settings screen, chosen by kind, each time it is invoked with a
 * composer and its flags. Kind 0 draws a full-width card whose content is a copy of this object
 * with kind 1. Kind 1 draws a full-width padded button that runs a remembered RedeemPromoAction.
 * Any other kind draws a button that runs a remembered SavePrinterSettingsAction. Each button
 * reads focusState or valueState on every pass to decide whether it is enabled, and every branch
 * returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.util.BluetoothPrinterHelper;

public final class PrinterSettingsContent implements SuspendFunction {
    public final CoroutineScope navigator;
    public final boolean enabled;
    /**
     * Holds the PrinterSettingsStore from the printer constructor or the Long from the promo
     * constructor; invoke casts it according to kind.
     */
    public final Object extra;
    /**
     * Holds the BluetoothPrinterHelper or the RedemptionPromoViewModel, again matched to kind by
     * the casts in invoke.
     */
    public final Object helper;
    /**
     * Selects the branch in invoke: 0 draws the card, 1 the promo button, and any other value the
     * printer button.
     */
    public final int kind;
    public final MessageDispatcher callbacks;
    public final MutableState checkedState;
    public final MutableState countState;
    public final MutableState focusState;
    public final MutableState limitState;
    public final MutableState selected;
    public final MutableState textState;
    public final MutableState toggleState;
    public final MutableState valueState;

    /**
     * Always sets kind 2, so invoke takes its default branch, where the casts to
     * BluetoothPrinterHelper and PrinterSettingsStore hold.
     */
    public PrinterSettingsContent(CoroutineScope navigator, MessageDispatcher callbacks, MutableState selected, MutableState valueState, MutableState textState, MutableState focusState, MutableState countState, MutableState checkedState, MutableState toggleState, MutableState limitState, PrinterSettingsStore store, BluetoothPrinterHelper printerHelper, boolean enabled) {
        this.kind = 2;
        this.navigator = navigator;
        this.helper = printerHelper;
        this.selected = selected;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.extra = store;
        this.valueState = valueState;
        this.textState = textState;
        this.focusState = focusState;
        this.countState = countState;
        this.checkedState = checkedState;
        this.toggleState = toggleState;
        this.limitState = limitState;
    }

    /**
     * The caller picks kind, and it must be 0 or 1. Any other value routes the view model and the
     * Long into the default branch, whose casts to the printer types would throw
     * ClassCastException.
     */
    public PrinterSettingsContent(RedemptionPromoViewModel vb, CoroutineScope navigator, MessageDispatcher callbacks, MutableState selected, Long l, MutableState valueState, MutableState textState, MutableState focusState, MutableState countState, MutableState checkedState, MutableState toggleState, MutableState limitState, boolean enabled, int kind) {
        this.kind = kind;
        this.helper = vb;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.selected = selected;
        this.extra = l;
        this.valueState = valueState;
        this.textState = textState;
        this.focusState = focusState;
        this.countState = countState;
        this.checkedState = checkedState;
        this.toggleState = toggleState;
        this.limitState = limitState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.kind;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        Object emptyMarker = ComposerEmpty.EMPTY;
        boolean forceExecute = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object extraValue = this.extra;
        Object helperValue = this.helper;
        switch (i) {
            case 0: {
                RedemptionPromoViewModel vb = (RedemptionPromoViewModel) helperValue;
                Long l = (Long) extraValue;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Runs the body unless the composer says it may skip. Bits 0 and 1 of the flags
                // feed the check: flags 3 passes true as the second argument, while flags 2 passes
                // false. On a skip, skipToGroupEnd keeps what was drawn before.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // The nested instance shares every state and callback of this one but has kind
                    // 1, so the card's content is the promo button branch.
                    CardContainer.show(ModifierExtras.styled(Dp.fillMaxWidth(baseModifier, 1.0f)), null, 0L, 0L, 0.0f, 8.0f, null, ComposableLambdaFactory.create(341033442, new PrinterSettingsContent(vb, this.navigator, this.callbacks, this.selected, l, this.valueState, this.textState, this.focusState, this.countState, this.checkedState, this.toggleState, this.limitState, this.enabled, 1), composer), composer, 12779520, 94);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                RedemptionPromoViewModel vb2 = (RedemptionPromoViewModel) helperValue;
                Long l2 = (Long) extraValue;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    CoroutineScope scope = this.navigator;
                    // Joined with | rather than || so every comparison runs on each pass. The
                    // action is rebuilt only when the scope, callbacks, selected state, Long or
                    // view model changed; the other MutableState objects are handed to it as they
                    // are and trigger no rebuild.
                    boolean changed = composer2.changedInstance(scope) | composer2.changedInstance(this.callbacks) | composer2.changed(this.selected) | composer2.changed(l2) | composer2.changedInstance(vb2);
                    Composer composer3 = composer2;
                    Object remembered = composer3.rememberedValue();
                    // EMPTY marks a slot with nothing remembered yet. So the first pass always
                    // creates the action, and later passes reuse it until a compared input
                    // changes.
                    if (changed || remembered == emptyMarker) {
                        remembered = new RedeemPromoAction(scope, l2, vb2, this.valueState, this.callbacks, this.selected, this.textState, this.focusState, this.countState, this.checkedState, this.toggleState, this.limitState);
                        composer3.updateRememberedValue(remembered);
                    }
                    ExportTask onClick = (ExportTask) remembered;
                    Modifier modifier = PaddingModifiers.padding(Dp.fillMaxWidth(baseModifier, 1.0f), 16.0f);
                    // Read on every pass, so the button is disabled while focusState holds true;
                    // ButtonLabel mode 11 is given the same state.
                    boolean buttonEnabled = !((Boolean) this.focusState.getValue()).booleanValue();
                    ButtonPadding contentPadding = ButtonStyles.CONTENT_PADDING;
                    FilledButton.show(onClick, modifier, buttonEnabled, null, ButtonStyles.colors(ColorValues.fromArgb(4293467747L), 0L, 0L, 0L, composer3, 14), null, null, null, ComposableLambdaFactory.create(1160020978, new ButtonLabel(this.enabled, this.focusState, 11), composer3), composer3, 805306416, 488);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                BluetoothPrinterHelper printerHelper = (BluetoothPrinterHelper) helperValue;
                PrinterSettingsStore store = (PrinterSettingsStore) extraValue;
                Composer composer4 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    CoroutineScope scope2 = this.navigator;
                    // The save action is rebuilt when the scope, printer helper, selected state,
                    // callbacks, enabled flag or store differs from the last pass. Every check
                    // runs because the results are joined with |.
                    boolean changedSoFar = composer4.changedInstance(scope2) | composer4.changedInstance(printerHelper) | composer4.changed(this.selected);
                    boolean buttonEnabled2 = true;
                    boolean changedWithCallbacks = changedSoFar | composer4.changedInstance(this.callbacks);
                    boolean enabledValue = this.enabled;
                    boolean changedAll = changedWithCallbacks | composer4.changedBoolean(enabledValue) | composer4.changedInstance(store);
                    Composer composer5 = composer4;
                    Object remembered2 = composer5.rememberedValue();
                    if (changedAll || remembered2 == emptyMarker) {
                        remembered2 = new SavePrinterSettingsAction(scope2, this.callbacks, this.valueState, this.textState, this.selected, this.focusState, this.countState, this.checkedState, this.toggleState, this.limitState, store, printerHelper, enabledValue);
                        composer5.updateRememberedValue(remembered2);
                    }
                    ExportTask onClick2 = (ExportTask) remembered2;
                    // Disables the button while valueState is true; ButtonLabel mode 5 is given
                    // the same state and the enabled flag.
                    if (((Boolean) this.valueState.getValue()).booleanValue()) {
                        buttonEnabled2 = false;
                    }
                    FilledButton.show(onClick2, null, buttonEnabled2, null, null, null, null, null, ComposableLambdaFactory.create(-1581467012, new ButtonLabel(enabledValue, this.valueState, 5), composer5), composer5, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
