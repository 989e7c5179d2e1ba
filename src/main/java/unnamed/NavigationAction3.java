/*
 * No-argument action on a by5 navigation controller, where the fixed kind picks what each call to
 * b() does. Most kinds go back through SafeNavigation.navigateBack. Others navigate to a named
 * route with a configuring function, open a tier_locked route, call f() on the controller, or pass
 * a computed flag to the controller's f field. Every kind returns the unit value except 16, which
 * checks the controller's context and navigator provider and then builds and returns a new ky5.
 */
package unnamed;

import android.content.Context;

import androidx.navigation.NavigatorProvider;

import id.selberel.bengkel.util.SafeNavigation;

import kotlin.Unit;

public final class NavigationAction3 implements n94 {
    public final int kind;
    public final by5 navController;

    public NavigationAction3(by5 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        Unit unitValue = m09.a;
        by5 navController = this.navController;
        switch (this.kind) {
            case 0:
                // Reading INSTANCE initialises the singleton's class and throws if INSTANCE is
                // null, before the static navigateBack call.
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 1:
                // Route "setup_owner" is paired with DaoQueryFunction kind 0 as the second
                // argument of d.
                navController.d("setup_owner", new DaoQueryFunction(0));
                return unitValue;
            case 2:
                // Kinds 2, 3 and 4 share the same no-argument f() call on the controller.
                navController.f();
                return unitValue;
            case 3:
                navController.f();
                return unitValue;
            case 4:
                navController.f();
                return unitValue;
            case 5:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 6:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 7:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 8:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 9:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 10:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 11:
                // Kinds 11 and 12 both target "activation" but pass different functions:
                // DaoQueryFunction 29 and OnClickFunction 0.
                navController.d("activation", new DaoQueryFunction(29));
                return unitValue;
            case 12:
                navController.d("activation", new OnClickFunction(0));
                return unitValue;
            case 13:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 14:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 15:
                // The flag passed is true only when g is set and b() exceeds 1; for example, b()
                // == 1 gives false even with g set.
                navController.f.f(navController.g && navController.b() > 1);
                return unitValue;
            case 16:
                Context context = navController.a;
                NavigatorProvider navigatorProvider = navController.b.s;
                // Both getClass calls throw NullPointerException if the context or the provider is
                // null, before ky5 is created.
                context.getClass();
                navigatorProvider.getClass();
                return new ky5();
            case 17:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 18:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 19:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 20:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 21:
                // by5.e receives the tier_locked path; kinds 21 and 22 differ only in the path
                // suffix.
                by5.e(navController, "tier_locked/transaction_limit");
                return unitValue;
            case 22:
                by5.e(navController, "tier_locked/checkout_points");
                return unitValue;
            case 23:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 24:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
            case 25:
                // Kinds 25 to 27 navigate to home, work_orders and kasir, each with its own
                // ProcessorTask number (23, 24, 22).
                navController.d("home", new ProcessorTask(23));
                return unitValue;
            case 26:
                navController.d("work_orders", new ProcessorTask(24));
                return unitValue;
            case 27:
                navController.d("kasir", new ProcessorTask(22));
                return unitValue;
            // Any kind not listed, including negatives and 28 and above, falls back to
            // navigateBack.
            default:
                SafeNavigation.INSTANCE.getClass();
                SafeNavigation.navigateBack(navController);
                return unitValue;
        }
    }
}
