package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

/**
 * Holds a request's id, work spec (its state and settings) and tags, as WorkManager's
 * WorkRequest. The tag set keeps insertion order.
 */
public abstract class WorkRequestBase {
    public final UUID id;
    public final WorkSpec state;
    public final LinkedHashSet tags;

    public WorkRequestBase(UUID id, WorkSpec state, LinkedHashSet tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }
}
