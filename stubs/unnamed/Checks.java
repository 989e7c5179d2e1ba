package unnamed;

/** Stand-in: outlined data-class toString helpers, under the name the decompiled code gives them. */
public final class Checks {
    private Checks() {
    }

    /** Kotlin's error(message) (an IllegalStateException), as TransactionComposables calls it without a ViewModelStoreOwner. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's Intrinsics.areEqual under UiTask case 9's name for it. */
    public static boolean areEqual(Object first, Object second) {
        return ObjectChecks.areEqual(first, second);
    }

    /** Navigates to the route [prefix] followed by [id] (NavigationAction's routes). */
    public static void navigateWithId(String prefix, long id, ScreenNavigator navigator) {
        navigator.navigate(prefix + id);
    }

    /** prefix + text + label + number + next, as a builder to go on with. */
    public static StringBuilder builderWithInt(String prefix, int number, String text, String label, String next) {
        return new StringBuilder(prefix).append(text).append(label).append(number).append(next);
    }

    public static String finishWithLongField(long value, String label, String end, StringBuilder builder) {
        return builder.append(label).append(value).append(end).toString();
    }

    /** prefix + value, as a string template such as "ret_$id" compiles. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }

    /** prefix + value, as the template "p_$id" compiles (SuspendActionTask case 1). */
    public static String concat(long value, String prefix) {
        return prefixed(value, prefix);
    }

    /** NumberParsing.toDoubleOrNull (Regex replace, then toDoubleOrNull) under SuspendActionTask case 9's name. */
    public static Double replaceToDouble(String pattern, String text, String source, String replacement) {
        return NumberParsing.toDoubleOrNull(pattern, text, source, replacement);
    }

    /** prefix + value, as a string template such as "expired_$name" compiles. */
    public static String withPrefix(String value, String prefix) {
        return prefix + value;
    }

    /** builder + value + end, the last field of a data class's toString. */
    public static String appendLast(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** navController.navigate(prefix + id): the outlined call that opens a route with one id argument. */
    public static void navigateWithArg(String prefix, long id, androidx.navigation.NavController navController) {
        navController.navigate(prefix + id);
    }

    /** One data-class hashCode step for a Float field: (result + hash(value)) * factor. */
    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * composable(route, arguments) { ... } on a NavGraphBuilder, as the decompiled route graph
     * calls it: a null argument list is an empty one; mask is the call's defaults mask (254 with no
     * argument list, 252 with one) and leaves the transitions at the host's.
     */
    public static void addComposeRoute(androidx.navigation.NavGraphBuilder builder, String route,
            java.util.List<androidx.navigation.NamedNavArgument> arguments,
            androidx.compose.runtime.internal.ComposableLambda content, int mask) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                arguments == null ? java.util.Collections.emptyList() : arguments,
                java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) content);
    }
}
