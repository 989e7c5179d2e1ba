package unnamed;

/**
 * Stand-in name: the measure scope (MeasureScope) DetailContent's layout case (kind 2) lays its
 * item out in; nothing in the tree makes that case, so only the called member is declared.
 */
public interface LayoutScope {
    Object layout(int width, int height, Object alignmentLines, Object placementBlock);
}
