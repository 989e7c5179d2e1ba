package unnamed;

/** Stand-in: Color(argb), packed, under SalesReportRenderer's name. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ColorValues.of(argb);
    }
}
