package unnamed;

/** Stand-in: an outlined data-class hashCode step, under the name the decompiled code gives it. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
