package unnamed;

import java.util.List;

/** The dashboard's sections as DashboardScreenContent calls them: cloud sync's state, sales outside shifts, open work orders. */
public final class DashboardSections {
    private DashboardSections() {
    }

    /**
     * Cloud sync's panel: whether sync is on, paused, the last sync, and the changes still to send.
     * The code gives no use of the reminder flag, the two counts and the progress.
     */
    public static void syncStatus(boolean enabled, boolean paused, boolean reminder, boolean active, Long lastSyncAt,
            int firstCount, int secondCount, long pendingCount, Integer progress, Long nextSyncAt, UiComposer composer,
            int changed) {
        DashboardViewsKt.SyncStatusSection(enabled, paused, lastSyncAt, pendingCount, nextSyncAt, composer, 0);
    }

    public static void outsideShiftSummary(double total, int count, int changed, UiComposer composer) {
        DashboardViewsKt.OutsideShiftSection(total, count, composer, 0);
    }

    public static void itemsSection(List items, Callback2 open, Callback2 contact, Callback2 finish, UiComposer composer,
            int changed) {
        DashboardViewsKt.WorkOrdersSection(items, open, contact, finish, composer, 0);
    }
}
