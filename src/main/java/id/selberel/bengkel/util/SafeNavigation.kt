package id.selberel.bengkel.util

import unnamed.by5

/** Back navigation that never pops the last destination, so no screen is left empty. */
object SafeNavigation {
    /** Pops the current destination only when another one lies below it on the back stack. */
    @JvmStatic
    fun navigateBack(navController: by5) {
        if (navController.b() > 1) {
            navController.f()
        }
    }
}
