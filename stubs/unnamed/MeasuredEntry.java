package unnamed;

/** Stand-in for a lost class: an entry with its measurement (a number with a secondary value), as MaxFloatSelector reads it. */
public final class MeasuredEntry {
    public final Measurement measurement;

    public MeasuredEntry(Measurement measurement) {
        this.measurement = measurement;
    }

    /** A measured value and its secondary value. */
    public static final class Measurement extends Number {
        public final float value;
        public final Float secondary;

        public Measurement(float value, Float secondary) {
            this.value = value;
            this.secondary = secondary;
        }

        @Override
        public int intValue() {
            return (int) value;
        }

        @Override
        public long longValue() {
            return (long) value;
        }

        @Override
        public float floatValue() {
            return value;
        }

        @Override
        public double doubleValue() {
            return value;
        }
    }
}
