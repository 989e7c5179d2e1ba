/*
 * Switches a product quantity field between two unit modes held in an integer state and rewrites
 * the entered text by the product's rate. Mode 0 multiplies by the rate and mode 1 divides by it;
 * actions 0 and 2 switch to mode 0, and action 1 and every other value switch to mode 1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ConversionAction implements ExportTask {
    public final int action;
    /**
     * Supplies rate, the factor between the two modes.
     */
    public final ProductRow product;
    /**
     * Current mode, 0 or 1 as set by run.
     */
    public final IntState state;
    /**
     * Text of the entered amount, read and rewritten as a string.
     */
    public final MutableState input;

    public ConversionAction(ProductRow product, IntState state, MutableState input, int action) {
        this.action = action;
        this.product = product;
        this.state = state;
        this.input = input;
    }

    // switches the unit mode, converting the entered amount by the product's rate
    @Override
    public final Object run() {
        kotlin.Unit bx = UnitValue.INSTANCE;
        MutableState field = this.input;
        IntState mode = this.state;
        ProductRow row = this.product;
        switch (action) {
            case 0:
                // Nothing changes when the mode is already 0. Example: rate 12 and text 3 in mode
                // 1 become 36 in mode 0.
                if (mode.intValue() != 0) {
                    String val = (String) field.getValue();
                    Double amount = NumberParsing.toDoubleOrNull("", val, val, "");
                    // Unparsable, zero or negative text is left as it is, but the mode below still
                    // switches.
                    if (amount != null && amount > 0.0d) {
                        // The cast to long drops any fraction before formatting.
                        field.setValue(ErrorReporter.format(new Object[]{Long.valueOf((long) (amount * row.rate))}, 1, "", ",", "."));
                    }
                    mode.setIntValue(0);
                }
                return bx;
            case 1:
                if (mode.intValue() != 1) {
                    String val = (String) field.getValue();
                    Double amount = NumberParsing.toDoubleOrNull("", val, val, "");
                    if (amount != null && amount > 0.0d) {
                        // Division truncates too: with rate 12, 36 becomes 3 but 5 becomes 0.
                        field.setValue(ErrorReporter.format(new Object[]{Long.valueOf((long) (amount / row.rate))}, 1, "", ",", "."));
                    }
                    mode.setIntValue(1);
                }
                return bx;
            // Same switch to mode 0 as action 0.
            case 2:
                if (mode.intValue() != 0) {
                    String val = (String) field.getValue();
                    Double amount = NumberParsing.toDoubleOrNull("", val, val, "");
                    if (amount != null && amount > 0.0d) {
                        field.setValue(ErrorReporter.format(new Object[]{Long.valueOf((long) (amount * row.rate))}, 1, "", ",", "."));
                    }
                    mode.setIntValue(0);
                }
                return bx;
            // Same switch to mode 1 as action 1, used for every other action value.
            default:
                if (mode.intValue() != 1) {
                    String val = (String) field.getValue();
                    Double amount = NumberParsing.toDoubleOrNull("", val, val, "");
                    if (amount != null && amount > 0.0d) {
                        field.setValue(ErrorReporter.format(new Object[]{Long.valueOf((long) (amount / row.rate))}, 1, "", ",", "."));
                    }
                    mode.setIntValue(1);
                }
                return bx;
        }
    }
}
