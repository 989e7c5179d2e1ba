package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose's effects as ReceiptPanels' pointer-input modifier calls them: the
 * composition's coroutine scope (createCompositionCoroutineScope, hka.i's) and DisposableEffect
 * with one key, its effect a Callback of the DisposableEffectScope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static CoroutineScopeHandle createScope(CoroutineContext context, Composer composer) {
        return (CoroutineScopeHandle) hka.i(context, composer);
    }

    public static void disposableEffect(Object key, Callback effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}
