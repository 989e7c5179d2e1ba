/*
 * Checks that one pointer in a MotionEvent has finite raw screen X and Y, so NaN or infinite
 * coordinates are rejected. A shared singleton instance serves all callers.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventValidator {
    public static final MotionEventValidator INSTANCE = new MotionEventValidator();

    public final boolean isValidPointer(MotionEvent motionEvent, int i) {
        return Float.isFinite(motionEvent.getRawX(i)) && Float.isFinite(motionEvent.getRawY(i));
    }
}
