package unnamed;

/** Stand-in: an outlined data-class hashCode step, under the name the decompiled code gives it. */
public final class HashSupport {
    private HashSupport() {
    }

    public static int hashWithInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
