package unnamed;

/**
 * Reduces an angle by multiples of PI/2 until a positive remainder is left,
 * keeping the rounding error of the reduction and the multiple used.
 */
public final class AngleReducer {
    public final double reducedValue;
    public final double reducedError;
    public final int quadrant;

    // Extended precision parts of PI/2 for reduction
    private static final double PI_2_MID =  6.123233995736766E-17;
    private static final double PI_2_LO1 =  7.549789948768648E-8;

    public AngleReducer(double angle) {
        // 0.6366... is 2/PI. The cast truncates toward zero, so for negative angles n starts too
        // high and the loop below lowers it.
        int n = (int)(angle * 0.6366197723675814); // angle / (PI/2)

        while (true) {
            double x = (double)(-n) * 1.570796251296997; // n * PI/2_hi
            double a = angle + x;
            double b = (double)(-n) * PI_2_LO1;   // n * PI/2_lo1
            double c = a + b;
            double d = (double)(-n) * PI_2_MID;   // n * PI/2_mid
            double remainder = c + d;

            // Each term is the rounding lost in one of the three additions, summed so the caller
            // can correct the remainder.
            double error = -(a - angle - x) + -(c - a - b) + -(remainder - c - d);

            // The remainder is always strictly positive. For angle 4.0, n = 2 and the remainder is
            // about 0.858. For angle 0, n ends at -1 with a remainder of about PI/2.
            if (remainder > 0.0) {
                quadrant     = n;
                reducedValue = remainder;
                reducedError = error;
                return;
            }
            --n;
        }
    }
}
