package unnamed;

/** Stand-in: outlined data-class hashCode helpers, under the name the decompiled code gives them. */
public final class ExcelUtils {
    private ExcelUtils() {
    }

    public static int hashWithInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return hashWithInt(value, result, factor);
    }
}
