package unnamed;

public class DimensionsMismatchException
extends IllegalNumberException {
    public DimensionsMismatchException(MessageFormats format, int wrong, int expected) {
        super(format, wrong, expected);
    }

    /**
     * Uses the simple message format. The wrong value comes first, then the expected one.
     */
    public DimensionsMismatchException(int wrong, int expected) {
        this(MessageFormats.DIMENSIONS_MISMATCH_SIMPLE, wrong, expected);
    }
}
