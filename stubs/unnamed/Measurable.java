package unnamed;

/** Stand-in name: the Measurable DetailContent's layout case (kind 2) measures; only the called member. */
public interface Measurable {
    MeasuredItem measure(long constraints);
}
