/*
 * Reacts to lifecycle events through e and, for ON_RESUME only, hands a new ResumeTask to aba.d
 * together with scope. The task is built from the stored context and the four nv5 dependencies.
 * Other events do nothing, and all six fields are final, set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class LifecycleResumeObserver implements x85 {

    public final nm2 scope;
    public final Context context;
    public final nv5 sessionStore;
    public final nv5 userRepository;
    public final nv5 syncRepository;
    public final nv5 analytics;

    public LifecycleResumeObserver(nm2 coroutineScope, Context context, nv5 sessionStoreVar, nv5 userRepositoryVar, nv5 syncVar, nv5 analyticsVar) {
        this.scope = coroutineScope;
        this.context = context;
        this.sessionStore = sessionStoreVar;
        this.userRepository = userRepositoryVar;
        this.syncRepository = syncVar;
        this.analytics = analyticsVar;
    }

    @Override
    public final void e(a95 owner, n85 event) {
        // Starts the resume task again each time the lifecycle reaches ON_RESUME.
        if (event == n85.ON_RESUME) {
            // A new ResumeTask object is built on every resume rather than reused, and the nulls
            // and the trailing 2 and 3 are passed as they stand.
            aba.d(
                scope, null, null,
                new ResumeTask(context, sessionStore, userRepository, syncRepository, analytics, null, 2), 3);
        }
    }
}
