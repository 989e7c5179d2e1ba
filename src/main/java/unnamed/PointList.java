package unnamed;

public abstract class PointList {

	public Object[] tags;
	public double[][] points;
	public double lastValue;
	public int size = 0;
    public static final Object nullTag = new Object();
    public static final Object emptyTag = new Object();

	/**
	 * A null point or one with fewer than 2 coordinates is refused with an IllegalArgumentException
	 * and not added. The first point's tag always becomes nullTag.
	 */
	public final void add(double[] p, Object tag) {
		if (p == null) {
            j.s("Point cannot be null.");
			return;
		}
		if (p.length < 2) {
            j.s("p.length >= dimension required");
			return;
		}
		if (size == 0) tag = nullTag;
		int newLen = size + 1;

		if (points.length < newLen) { // Need to expand arrays
			// calculate expansion length
			int doubleLen = points.length * 2;
			// Growth doubles the capacity, so a length of 4 becomes 8. A length of 0 grows only to
			// size + 1, which is 1.
			if (doubleLen >= newLen) newLen = doubleLen;

			double[][] newPoints = new double[newLen][];
			for (int i = 0; i < size; i++) newPoints[i] = points[i];

			Object[] newTags = new Object[newLen];
			for (int i = 0; i < size; i++) newTags[i] = tags[i];

			points = newPoints;
			tags = newTags;
		}
		points[size] = p;
		tags[size] = tag;
		size++;
	}

}
