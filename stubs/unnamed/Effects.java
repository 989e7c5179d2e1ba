package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** Stand-in: LaunchedEffect(key, block) as DashboardScreenContent calls it. */
public final class Effects {
    private Effects() {
    }

    /** The composition's coroutine scope (rememberCoroutineScope's), as CloudSyncScreenKt creates it. */
    public static Object createCompositionScope(kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer) {
        return hka.i(context, composer);
    }

    /** LaunchedEffect(key, block) under CloudSyncScreenKt's name. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void launched(Object key, Callback2 block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** rememberCoroutineScope's scope under TransactionComposables' name (remembered by the caller). */
    public static Object rememberScope(kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer) {
        return hka.i(context, composer);
    }

    /** LaunchedEffect(*keys, block) as TransactionComposables calls it. */
    @SuppressWarnings("unchecked")
    public static void launchedEffectKeys(Object[] keys, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) as TransactionComposables calls it. */
    @SuppressWarnings("unchecked")
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
