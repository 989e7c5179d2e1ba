/*
 * Wraps indexed access to one conditional-formatting element's rules as a Function of an Integer
 * index: mode 0 returns the rule already at that index, and any other mode inserts a new rule
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class ConditionalRuleFunction implements Function {
    public final int mode;
    public final CTConditionalFormattingImpl formatting;

    public ConditionalRuleFunction(CTConditionalFormattingImpl formatting, int mode) {
        this.mode = mode;
        this.formatting = formatting;
    }

    @Override
    public final Object apply(Object index) {
        int mode = this.mode;
        CTConditionalFormattingImpl formatting = this.formatting;
        // A non-Integer argument fails this cast with ClassCastException.
        int intValue = ((Integer) index).intValue();
        // mode 0 reads the rule at the index, any other mode inserts a new one there
        switch (mode) {
            case 0:
                return formatting.getCfRuleArray(intValue);
            default:
                return formatting.insertNewCfRule(intValue);
        }
    }
}
