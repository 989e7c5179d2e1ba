package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/** Stand-in: Kotlin's throw helpers, under the name the decompiled code gives them. */
public final class CoroutineChecksKt implements Function2<Integer, LayoutDirection, Integer> {
    private CoroutineChecksKt() {
    }

    /** Also the name of Alignment.Start's alignment lambda (kind 10) that BackupFlowContent's spaced arrangements take. */
    public CoroutineChecksKt(int kind) {
    }

    /** Alignment.Start's offset for a child of [size] (the spaced arrangement's alignment). */
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }

    /** error(message): CustomerStampPage's missing ViewModelStoreOwner. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The same under VehicleFormKt's name. */
    public static void error(String message) {
        fail(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
