package unnamed;

/** Stand-in: a string template the compiler outlined, prefix then number, as ReportContent calls it. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(long value, String prefix) {
        return prefix + value;
    }
}
