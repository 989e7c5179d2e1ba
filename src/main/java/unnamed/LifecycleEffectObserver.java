/*
 * Drives recomposition and effects from lifecycle events. ON_CREATE launches a
 * LifecycleEffectObserver2 job in coroutineScope, and ON_START opens the holder's latch, resuming
 * everything waiting on it. ON_START also unpauses stateHolder and resumes its pending task,
 * ON_STOP pauses it again, and ON_DESTROY cancels it. In this class the paused flag is read and
 * written only under manager.lock.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleEffectObserver
implements LifecycleWatcher {
    public final LaunchScope coroutineScope;
    public final ClockHolder listenerHolder;
    public final RecompositionManager stateHolder;
    public final EffectRunner effectRunner;

    public LifecycleEffectObserver(LaunchScope coroutineScope, ClockHolder listenerHolder, RecompositionManager stateHolder, EffectRunner effectRunner) {
        this.coroutineScope = coroutineScope;
        this.listenerHolder = listenerHolder;
        this.stateHolder = stateHolder;
        this.effectRunner = effectRunner;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent event) {
        ResumableTask task = null;
        switch (event) {
            case ON_CREATE: {
                CoroutineLauncher.launch(this.coroutineScope, null, CoroutineStart.UNDISPATCHED, new LifecycleEffectObserver2(this.effectRunner, this.stateHolder, lifecycleHost, this, null, 21), 1);
                return;
            }
            case ON_START: {
                ClockHolder holder = this.listenerHolder;
                // A null listenerHolder skips the latch and goes straight to unpausing.
                if (holder != null) {
                    Latch latch = (Latch) holder.latch;
                    synchronized (latch.lock) {
                        boolean open;
                        synchronized (latch.lock) {
                            open = latch.isOpen;
                        }
                        // Once the latch is open, later ON_START events leave it alone. Waiters
                        // are resumed while latch.lock is still held, and the drained list is
                        // cleared so it can serve as the next spare.
                        if (!open) {
                            // Swap the waiting list with the spare one, then resume everyone that was waiting.
                            ArrayList awaiters = (ArrayList) latch.awaiters;
                            latch.awaiters = (ArrayList) latch.spare;
                            latch.spare = awaiters;
                            latch.isOpen = true;
                            int size = awaiters.size();
                            for (int index = 0; index < size; index++) {
                                ((Continuation) awaiters.get(index)).resumeWith(UnitValue.INSTANCE);
                            }
                            awaiters.clear();
                        }
                    }
                }
                RecompositionManager manager = this.stateHolder;
                synchronized (manager.lock) {
                    // A task is taken only on a change from paused to running. An ON_START with no
                    // ON_STOP before it resumes nothing.
                    if (manager.paused) {
                        manager.paused = false;
                        task = manager.takeResumeTask();
                    }
                }
                // Resumed after leaving manager.lock, so the task's work does not run inside the
                // lock.
                if (task != null) {
                    ((ResumableTaskImpl) task).resume(UnitValue.INSTANCE);
                }
                break;
            }
            case ON_STOP: {
                RecompositionManager manager = this.stateHolder;
                synchronized (manager.lock) {
                    // Stopping only sets the flag and suspends or cancels nothing here.
                    manager.paused = true;
                }
                return;
            }
            case ON_DESTROY:
                this.stateHolder.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            // Reached only by an event value not named in the cases above.
            default:
                CoroutineStateChecks.unreachable();
                return;
        }
    }
}
