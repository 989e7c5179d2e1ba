/*
 * Hands pointer events, pass by pass, to coroutine waiters that register through
 * awaitPointerEvent. The first event starts pointerJob, which runs PointerInputBlock in C0()'s
 * scope. H0, N and b each cancel that job and clear it, so the next event starts a fresh one. Each
 * waiter is an rg8 that holds the pass it waits for and a one-shot continuation, and x and Z
 * resume the matching waiters through dispatchChanges. The handlers list is shared between the
 * waiting side and the event side, and this class reads and writes it only under handlersLock.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointerInputNode extends cq5 implements fn6, eb3, en6 {

    public Object pointerInputKey;
    public Object pointerInputData;
    public PointerInputEventHandler handler;
    public o68 pointerJob;
    /**
     * x sets this to the incoming event when some change fails qp9.d, and to null otherwise. Z
     * replays it later and clears it only when the replay runs.
     */
    public um6 pendingEvent;
    public um6 lastEvent = og8.a;
    public final sv5 handlers = new sv5(new rg8[16]);
    /**
     * This is the same object as handlers, so synchronizing on it locks the list itself. Both
     * awaitPointerEvent and dispatchChanges lock on it.
     */
    public final sv5 handlersLock = handlers;
    /**
     * A scratch snapshot of handlers for one dispatch. It is filled under the lock and emptied in
     * the finally block of dispatchChanges, so handlers added while continuations run wait for the
     * next dispatch.
     */
    public final sv5 activeHandlers = new sv5(new rg8[16]);
    public long lastEventTime = 0L;

    public PointerInputNode(Object pointerInputKey, Object pointerInputData, PointerInputEventHandler handler) {
        this.pointerInputKey = pointerInputKey;
        this.pointerInputData = pointerInputData;
        this.handler = handler;
    }

    @Override
    public final void H0() {
        cancelPointerInput();
    }

    @Override
    public final void N() {
        cancelPointerInput();
    }

    @Override
    public final void x(um6 pointerEvent, vm6 pass, long bounds) {
        this.lastEventTime = bounds;
        if (pass == vm6.Initial) {
            this.lastEvent = pointerEvent;
        }
        if (this.pointerJob == null) {
            // The job is started UNDISPATCHED, so PointerInputBlock runs up to its first
            // suspension before dispatchChanges below. That lets it register a waiter in time to
            // receive this same event.
            this.pointerJob = aba.d(C0(), null, qm2.UNDISPATCHED, new PointerInputBlock(this, null, 25), 1);
        }
        dispatchChanges(pointerEvent, pass);
        // Looks for the first change for which qp9.d is false; finding one keeps the event and
        // reaching the end sets it to null. E.g. with changes [c1, c2], qp9.d(c1) true and
        // qp9.d(c2) false, the event is kept as pendingEvent.
        Iterator it = pointerEvent.a.iterator();
        while (true) {
            if (!it.hasNext()) {
                pointerEvent = null;
                break;
            } else if (!qp9.d((bn6) it.next())) {
                break;
            }
        }
        this.pendingEvent = pointerEvent;
    }

    @Override
    public final void b() {
        cancelPointerInput();
    }

    public final Object awaitPointerEvent(
            da4 block,
            cl2 completion) {
        // The caller suspends on this continuation. The rg8 keeps it, so that dispatchChanges can
        // resume it with the next event of the handler's pass.
        hs1 cancellable = new hs1(1, daa.d(completion));
        cancellable.w();
        rg8 awaitPointerEventHandler = new rg8(this, cancellable);
        synchronized (this.handlersLock) {
            this.handlers.b(awaitPointerEventHandler);
            // Adds the handler to the list first and then starts block, passing the handler twice
            // to daa.b and resuming with m09.a. Both steps happen while the lock is held.
            new qk7(daa.d(daa.b(awaitPointerEventHandler, awaitPointerEventHandler, block))).o(m09.a);
        }
        // CancelAction(0, handler) is registered to run if the waiting continuation is cancelled.
        cancellable.y(new CancelAction(0, awaitPointerEventHandler));
        return cancellable.u();
    }

    public final void cancelPointerInput() {
        cv4 job = this.pointerJob;
        if (job != null) {
            // Clearing pointerJob after cancelling makes the next x call launch a new job instead
            // of reusing the cancelled one.
            job.y(new hq5("Pointer input was reset", 2));
            this.pointerJob = null;
        }
    }

    @Override
    public final void Z() {
        // Does nothing unless x left a pending event. Even then the replay needs at least one
        // change whose d is true; otherwise pendingEvent is left as it is.
        um6 pointerEvent = this.pendingEvent;
        if (pointerEvent == null) {
            return;
        }
        List list = pointerEvent.a;
        int size = list.size();
        boolean anyPressed = false;
        for (int i = 0; i < size; i++) {
            if (((bn6) list.get(i)).d) {
                anyPressed = true;
            }
        }
        if (anyPressed) {
            ArrayList arrayList = new ArrayList<>(list.size());
            int size2 = list.size();
            for (int i = 0; i < size2; i++) {
                bn6 change = (bn6) list.get(i);
                // Each copy passes false in the fourth slot and keeps the old b, c and d in the
                // later slots, ending with 0L, 1.0F and 0L.
                bn6 copiedChange = new bn6(change.a, change.b, change.c, false, change.e, change.b, change.c, change.d, change.d, change.i, 0L, 1.0F, 0L);
                arrayList.add(copiedChange);
            }
            um6 copiedEvent = new um6(arrayList, null);
            // lastEvent is updated before the Initial pass, matching what x does for incoming
            // Initial events.
            this.lastEvent = copiedEvent;
            dispatchChanges(copiedEvent, vm6.Initial);
            dispatchChanges(copiedEvent, vm6.Main);
            dispatchChanges(copiedEvent, vm6.Final);
            this.pendingEvent = null;
        }
    }

    public final void dispatchChanges(um6 pointerEvent, vm6 pass) {
        synchronized (this.handlersLock) {
            // Appends the current handlers at the end of activeHandlers (index activeHandlers.i)
            // while holding the lock. Iteration then runs over this snapshot outside the lock.
            this.activeHandlers.c(this.activeHandlers.i, this.handlers);
        }
        try {
            switch (pass.ordinal()) {
                case 0:
                case 2:
                    sv5 handlerList = this.activeHandlers;
                    Object[] elements = handlerList.c;
                    int count = handlerList.i;
                    for (int i = 0; i < count; i++) {
                        rg8 awaitPointerEventHandler = (rg8) elements[i];
                        if (pass == awaitPointerEventHandler.r) {
                            hs1 continuation = awaitPointerEventHandler.i;
                            if (continuation != null) {
                                // The continuation is cleared before it is resumed, so each waiter
                                // gets at most one event from one wait.
                                awaitPointerEventHandler.i = null;
                                continuation.o(pointerEvent);
                            }
                        }
                    }
                    return;
                case 1:
                    // The main pass reaches the handlers in reverse order
                    sv5 handlerList2 = this.activeHandlers;
                    int index = handlerList2.i - 1;
                    Object[] elements2 = handlerList2.c;
                    // With zero handlers, index is -1 and the loop body never runs.
                    if (index < elements2.length) {
                        while (index >= 0) {
                            rg8 awaitPointerEventHandler2 = (rg8) elements2[index];
                            if (pass == awaitPointerEventHandler2.r) {
                                hs1 continuation2 = awaitPointerEventHandler2.i;
                                if (continuation2 != null) {
                                    awaitPointerEventHandler2.i = null;
                                    continuation2.o(pointerEvent);
                                }
                            }
                            index--;
                        }
                    }
                    return;
                default:
                    // Any pass ordinal other than 0, 1 or 2 throws u82.
                    throw new u82(0);
            }
        } finally {
            // Emptying the snapshot in finally keeps stale handlers out of the next dispatch, even
            // when a resumed continuation throws.
            this.activeHandlers.g();
        }
    }

    @Override
    public final float a() {
        // Both a() and getFontScale() delegate to the I0 of the object that b56.n returns for this
        // node.
        return b56.n(this).I0.a();
    }

    @Override
    public final float getFontScale() {
        return b56.n(this).I0.getFontScale();
    }
}
