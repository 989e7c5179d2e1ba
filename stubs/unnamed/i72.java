package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stand-in: foundation-layout's columnMeasurePolicy as the decompiled screens call it, held as k72. */
public final class i72 {
    private i72() {
    }

    public static k72 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new k72(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
