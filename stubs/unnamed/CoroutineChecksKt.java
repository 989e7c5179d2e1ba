package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in: Kotlin's throw helpers, under the name the decompiled code gives them. */
public final class CoroutineChecksKt {
    private CoroutineChecksKt() {
    }

    /** Also the name of Alignment.Start's alignment lambda (kind 10) that BackupFlowContent's spaced arrangements take. */
    public CoroutineChecksKt(int kind) {
    }

    /** error(message): CustomerStampPage's missing ViewModelStoreOwner. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
