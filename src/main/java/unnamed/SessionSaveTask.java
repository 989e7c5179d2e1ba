package unnamed;

import id.selberel.bengkel.util.SessionManager;

public final class SessionSaveTask implements Action {
    public final int kind;
    public final SessionManager sessionManager;
    public final NavigationController navController;

    public SessionSaveTask(SessionManager sessionManager, NavigationController navController, int kind) {
        this.kind = kind;
        this.sessionManager = sessionManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavigationController navController = this.navController;
        SessionManager sessionManager = this.sessionManager;
        switch (i) {
            case 0:
                sessionManager.refreshSession();
                NavigationController.navigate(navController, "simpan_data");
                return unit;
            case 1:
                sessionManager.refreshSession();
                NavigationController.navigate(navController, "open_shift");
                return unit;
            case 2:
                sessionManager.refreshSession();
                NavigationController.navigate(navController, "cash_status");
                return unit;
            default:
                sessionManager.refreshSession();
                NavigationController.navigate(navController, "announcements");
                return unit;
        }
    }
}
