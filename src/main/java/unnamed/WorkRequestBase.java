package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Holds a request's id, state and tags. The tag set keeps insertion order.
 */
public abstract class WorkRequestBase {
    public final UUID id;
    public final mh9 state;
    public final LinkedHashSet tags;

    public WorkRequestBase(UUID id, mh9 state, LinkedHashSet tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }
}
