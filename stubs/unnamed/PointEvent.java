package unnamed;

/** Stand-in for a lost base class: an event at a point (a packed Offset). */
public abstract class PointEvent {
    public abstract long getPoint();
}
