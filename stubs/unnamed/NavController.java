package unnamed;

import androidx.navigation.NavHostController;

/**
 * androidx.navigation's NavController under the name the decompiled code gives it: the app's one
 * controller (the NavHostController StartupGate remembers), which AppNavHost hands to the route
 * graph and the screens. Its members hand on to that controller; the static navigate is Kotlin's
 * navigate(route) with the default options, as the decompiled calls compile it.
 */
public class NavController {
    public final NavHostController controller;

    public NavController(NavHostController controller) {
        this.controller = controller;
    }

    public static void navigate(NavController navController, String route) {
        navController.navigate(route);
    }

    /** navigate(navController, route) under the name StockExportTask calls it. */
    public static void navigateTo(NavController navController, String route) {
        navigate(navController, route);
    }

    public void navigate(String route) {
        controller.navigate(route, null, null);
    }

    /** navigate(route) { options }: [options] sets up the NavOptionsBuilder. */
    public void navigate(String route, Callback options) {
        controller.navigate(route, androidx.navigation.NavOptionsBuilderKt.navOptions(builder -> {
            options.invoke(builder);
            return kotlin.Unit.INSTANCE;
        }), null);
    }

    public void addListener(androidx.navigation.NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    public void removeListener(androidx.navigation.NavController.OnDestinationChangedListener listener) {
        controller.removeOnDestinationChangedListener(listener);
    }
}
