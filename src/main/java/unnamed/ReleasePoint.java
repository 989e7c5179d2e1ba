/*
 * Immutable event carrying one packed long point. Equality goes through PointMath.equal, hashing
 * uses Long.hashCode of the raw long, and the string form is built from PointMath.format.
 */
package unnamed;

public final class ReleasePoint extends PointEvent {
    public final long point;

    public ReleasePoint(long j) {
        this.point = j;
    }

    @Override // unnamed.PointEvent
    public final long getPoint() {
        return this.point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleasePoint)) {
            return false;
        }
        ReleasePoint releasePoint = (ReleasePoint) obj;
        return PointMath.equal(this.point, releasePoint.point);
    }

    @Override
    public final int hashCode() {
        long j = this.point;
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        // The text shows the point as PointMath formats it, not as the raw long, for example
        // "Release(point=" followed by that text and ")".
        return StringHelper.concat("Release(point=", PointMath.format(this.point), ")");
    }
}
