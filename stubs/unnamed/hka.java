package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in: LaunchedEffect with one ({@code d}), two ({@code e}) or three ({@code f}) keys, and
 * {@code i} the composition's coroutine scope (what rememberCoroutineScope keeps), as the
 * transaction detail calls them; the blocks are (scope, continuation) functions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class hka {
    private hka() {
    }

    public static void d(da4 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void e(Object key1, Object key2, da4 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static void f(Object key1, Object key2, Object key3, da4 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
    }

    public static nm2 i(CoroutineContext context, Composer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(context, composer));
    }

    /** The composition's scope, cancelled when the composition forgets it (as rememberCoroutineScope's is). */
    private static final class CompositionScope implements EffectScope, RememberObserver, UiScope, CoroutineScopeHandle {
        private final CoroutineScope scope;

        CompositionScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
