/*
 * Reads one property of an Apache POI PatternFormatting each time get is called. fillMode 0
 * returns the fill pattern, and any other value returns the fill foreground colour; both come back
 * as a boxed Integer. Nothing is cached, so a change to the formatting shows up on the next call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.PatternFormatting;

public final class PatternFormattingSupplier implements Supplier {
    public final int fillMode;
    public final PatternFormatting formatting;

    public PatternFormattingSupplier(PatternFormatting patternFormatting, int i) {
        this.fillMode = i;
        this.formatting = patternFormatting;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.fillMode) {
            case 0:
                return Integer.valueOf(this.formatting.getFillPattern());
            default:
                return Integer.valueOf(this.formatting.getFillForegroundColor());
        }
    }
}
