/*
 * Runs one of three actions on a gh owner, picked by the fixed mode: it drains queued n94
 * callbacks inside a trace section, delivers a held hover-exit event, or calls gh.j on the owner's
 * root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {
    public final int mode;
    public final gh owner;

    public AndroidOwnerTask(gh owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        gh owner = this.owner;

        switch (mode) {
            case 0: {
                // Runs the queued callbacks, newest first.
                ot pending = owner.u0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    // Emptiness is checked on each pass, so callbacks queued while draining also
                    // run.
                    while (!pending.isEmpty()) {
                        ((n94) pending.removeLast()).b();
                    }
                } finally {
                    // Closing in finally keeps the trace section balanced even when a callback
                    // throws.
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                // Sends the pending hover exit event.
                owner.M1 = false;
                MotionEvent event = owner.E1;
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other action is not delivered and is
                // reported through j.v instead.
                if (event.getActionMasked() == 10) {
                    owner.D(event);
                } else {
                    j.v("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            // Mode 2 and every other value take the same path.
            case 2:
                gh.j(owner.getRoot());
                return;
            default:
                gh.j(owner.getRoot());
                return;
        }
    }
}
