package unnamed;

/** The outlined navigate(prefix + id) of the decompiled route graph's id actions. */
public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    /** Opens prefix + id; a null id throws, as the unboxing in the compiled call does. */
    public static void navigateWithId(String prefix, Long id, NavController navController) {
        NavController.navigate(navController, prefix + id.longValue());
    }
}
