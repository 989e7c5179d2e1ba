package unnamed;

import java.util.List;

/** Stand-in name: where UiTask case 5 reads the entries after a group, and a snapshot of itself. */
public interface SegmentSource {
    List entriesAfter(Integer groupId);

    Object snapshot();
}
