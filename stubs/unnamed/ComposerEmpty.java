package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: Composer.Empty, the value rememberedValue gives when nothing is remembered yet, under
 * the names CloudSyncScreenKt (INSTANCE, of its type EmptySentinel, stored as ComposerSentinels
 * stores its EMPTY so that the identity check with the real composer's holds), ReportMenu (value)
 * and the blocks that read EMPTY (the marker nb4.S gives back, qe2.a).
 */
public final class ComposerEmpty {
    public static EmptySentinel INSTANCE;

    public static final Object value = Composer.Companion.getEmpty();

    public static final mr5 EMPTY = qe2.a;

    /** The same under VehicleFormComposable's name, of its type EmptyMarker (stored as INSTANCE is). */
    public static EmptyMarker empty;

    /** The same under ReceiptPanels' name, of its type MarkerObject (stored as INSTANCE is). */
    public static MarkerObject VALUE;

    static {
        ComposerSentinels.storeEmpty(ComposerEmpty.class, "INSTANCE");
        ComposerSentinels.storeEmpty(ComposerEmpty.class, "empty");
        ComposerSentinels.storeEmpty(ComposerEmpty.class, "VALUE");
    }

    private ComposerEmpty() {
    }
}
