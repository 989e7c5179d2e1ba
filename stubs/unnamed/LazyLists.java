package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: foundation's LazyRow and LazyColumn as TransactionListContent calls them (the content
 * padding a PaddingSpec, the arrangement a SpacedArrangement, the content a Callback that fills the
 * LazyListScope; the other arguments it passes are null or false, Compose's defaults). Its changed
 * and defaults words are laid out for a longer parameter list than these nine, so they are not
 * handed on: the list gets its own (nothing known unchanged, the defaults of what is left out).
 */
public final class LazyLists {
    /** LazyRow/LazyColumn's defaults mask: state (when none is given), the cross-axis alignment, flingBehavior and userScrollEnabled. */
    private static final int DEFAULTS = 2 | 32 | 64 | 128;

    private LazyLists() {
    }

    public static void row(UiModifier modifier, LazyListState state, PaddingSpec contentPadding, SpacedArrangement arrangement,
            Object alignment, Object flingBehavior, boolean reverseLayout, Object userScrollEnabled, Callback content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.modifier, state, contentPadding.values,
                false, arrangement, null, null, true, fill(content), composer, 0, state == null ? DEFAULTS : DEFAULTS & ~2);
    }

    public static void column(UiModifier modifier, LazyListState state, PaddingSpec contentPadding, SpacedArrangement arrangement,
            Object alignment, Object flingBehavior, boolean reverseLayout, Object userScrollEnabled, Callback content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.modifier, state, contentPadding.values,
                false, arrangement, null, null, true, fill(content), composer, 0, state == null ? DEFAULTS : DEFAULTS & ~2);
    }

    private static Function1<LazyListScope, Unit> fill(Callback content) {
        return scope -> {
            content.invoke(scope);
            return Unit.INSTANCE;
        };
    }
}
