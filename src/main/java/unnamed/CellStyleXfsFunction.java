/*
 * Adapts index-based operations on a cell-style format list to a Function taking an Integer: any
 * nonzero kind inserts a new entry at that index, while kind 0 reads the existing entry there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfsFunction implements Function {
    public final int kind;
    public final CTCellStyleXfsImpl styles;

    @Override
    public final Object apply(Object obj) {
        if (this.kind != 0) {
            return styles.insertNewXf(((Integer) obj).intValue());
        }
        return styles.getXfArray(((Integer) obj).intValue());
    }

    public CellStyleXfsFunction(CTCellStyleXfsImpl styles, int kind) {
        this.kind = kind;
        this.styles = styles;
    }
}
