/*
 * Reports two sizes that should match but don't. The two-int constructor fills in
 * LocalizedFormats.DIMENSIONS_MISMATCH_SIMPLE and passes the first number up as the wrong value
 * and the second as the expected one.
 */
package unnamed;

import org.apache.commons.math3.exception.MathIllegalNumberException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.commons.math3.exception.util.LocalizedFormats;

public class DimensionsMismatchException
extends MathIllegalNumberException {
    public DimensionsMismatchException(Localizable format, int wrong, int expected) {
        super(format, wrong, expected);
    }

    public DimensionsMismatchException(int wrong, int expected) {
        this(LocalizedFormats.DIMENSIONS_MISMATCH_SIMPLE, wrong, expected);
    }
}
