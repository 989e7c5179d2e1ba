// Stand-in name: an outlined step of a Kotlin data class's hashCode (result plus a long field's
// hash, times the factor), under the name the decompiled code gives it.
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
