package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in: Kotlin's throw helpers, under the name the decompiled code gives them. */
public final class CoroutineChecksKt {
    private CoroutineChecksKt() {
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
