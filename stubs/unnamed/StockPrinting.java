package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.util.BluetoothPrinterHelper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in: the print job StockExportTask's variant 0 starts. Its body is lost and nothing in the
 * app creates variant 0 (the stock list runs variant 1, the export), so start does nothing.
 */
public final class StockPrinting {
    private StockPrinting() {
    }

    public static void start(CoroutineScope scope, MutableState b, MutableState c, MutableState d, MutableState e, MutableState f, MutableState g, MutableState h, MutableState selected, MutableState extra, ClassTypeHolder holder, BluetoothPrinterHelper printer) {
    }
}
