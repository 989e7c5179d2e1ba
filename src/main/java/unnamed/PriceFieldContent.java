/*
 * Draws a clear button for one product unit's text field, but only while the map of texts by unit
 * id holds non-empty text for that unit. Pressing the button sends an empty string for the unit to
 * the input controller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.ProductUnit;

import java.util.Map;

/** A unit's text field's trailing icon (kind 26): while the field holds text, a button that clears it through the controller. */
public final class PriceFieldContent implements ComposableBlock {
    private final InputController controller;
    private final ProductUnit unit;
    private final MutableState textByUnit;
    private final int kind;

    public PriceFieldContent(InputController controller, ProductUnit unit, MutableState textByUnit, int kind) {
        this.controller = controller;
        this.unit = unit;
        this.textByUnit = textByUnit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // A unit with no entry in the map gives null, so it gets no button, the same as empty
        // text.
        String text = (String) ((Map) textByUnit.getValue()).get(unit.getId());
        if (text != null && !text.isEmpty()) {
            ProductFieldJoin.clearButton(() -> {
                controller.onInput(unit, "");
                return kotlin.Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composerArg, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
