package unnamed;

/** Stand-in name: a laid-out element that UiTask case 15 anchors to; only its position (a packed Offset) is read. */
public interface AnchorElement {
    long position();
}
