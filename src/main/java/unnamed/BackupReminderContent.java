package unnamed;

import androidx.compose.runtime.Composer;

/** The dashboard's backup reminder content: the whole days since the last backup, -1 for none. */
public final class BackupReminderContent implements ComposableBlock {
    public final int kind;
    public final long daysSinceBackup;
    public final MutableStateValue lastBackup;

    public BackupReminderContent(int kind, long daysSinceBackup, MutableStateValue lastBackup) {
        this.kind = kind;
        this.daysSinceBackup = daysSinceBackup;
        this.lastBackup = lastBackup;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DashboardViewsKt.BackupReminderBlock(daysSinceBackup, (Composer) composer, 0);
        return UnitResult.INSTANCE;
    }
}
