/*
 * Handles frame times for an ElapsedTracker while it is not paused. The first frame records the
 * start time and marks the tracker as running. Each frame then passes the elapsed time since the
 * start, divided by progress when that is non-zero, to the tracker.
 */
package unnamed;

public final class ElapsedTimeSink implements Callback {
    public final ElapsedTracker tracker;
    public final float progress;

    public ElapsedTimeSink(ElapsedTracker tracker, float progress) {
        this.tracker = tracker;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object elapsedTime) {
        long frameTime = (Long) elapsedTime;
        ElapsedTracker tracker = this.tracker;
        boolean paused = tracker.isPaused();
        LongState startTime = tracker.startTimeNanos;
        if (!paused) {
            // The first frame fixes the start time and marks the tracker as running
            if (startTime.get() == Long.MIN_VALUE) {
                startTime.set(frameTime);
                ((MutableValue) tracker.runningState.value).setValue(Boolean.TRUE);
            }
            long playTime = frameTime - startTime.get();
            float progress = this.progress;
            if (progress != 0.0F) {
                // Example: start 1000, frame 3000 and progress 0.5 give 2000 / 0.5 = 4000 after
                // rounding. A progress of 0 skips the division, avoiding a divide by zero, and
                // passes true to onPlayTimeChanged.
                playTime = MathUtils.roundToLong((double) playTime / progress);
            }
            tracker.setPlayTimeNanos(playTime);
            tracker.onPlayTimeChanged(playTime, progress == 0.0F);
        }
        return UnitValue.INSTANCE;
    }
}
