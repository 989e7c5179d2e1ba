package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** androidx.navigation's navArgument(name) { ... } under the name the decompiled route graph gives it. */
public final class SafeArgs {
    private SafeArgs() {
    }

    public static NamedNavArgument navArgument(String name, Function1<? super NavArgumentBuilder, Unit> builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
