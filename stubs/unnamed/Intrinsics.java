// Stand-in name: kotlin.jvm.internal.Intrinsics, under the name the decompiled code gives it
// without its package.
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
