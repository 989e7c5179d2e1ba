package unnamed;

/** Stand-in name: a place that UiTask case 5 moves its cursor to; nothing of it is read there. */
public interface Segment {
}
