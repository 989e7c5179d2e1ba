/*
 * Refreshes the session and then navigates to a route picked by kind: 0 goes to simpan_data, 1 to
 * open_shift, 2 to cash_status and any other value to announcements.
 */
package unnamed;

import androidx.navigation.NavController;

import id.selberel.bengkel.util.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionSaveTask implements Function0<Object> {
    public final int kind;
    public final SessionManager sessionManager;
    public final NavController navController;

    /**
     * kind is the last parameter here but is stored first; only invoke reads it.
     */
    public SessionSaveTask(SessionManager sessionManager, NavController navController, int kind) {
        this.kind = kind;
        this.sessionManager = sessionManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        NavController navController = this.navController;
        SessionManager sessionManager = this.sessionManager;
        switch (i) {
            // Every branch calls refresh before navigate, so refresh has returned before
            // navigation begins.
            case 0:
                sessionManager.refresh();
                navController.navigate("simpan_data");
                return unit;
            case 1:
                sessionManager.refresh();
                navController.navigate("open_shift");
                return unit;
            case 2:
                sessionManager.refresh();
                navController.navigate("cash_status");
                return unit;
            default:
                sessionManager.refresh();
                navController.navigate("announcements");
                return unit;
        }
    }
}
