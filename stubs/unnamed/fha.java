// Stand-in name: Compose's LazyColumn as the decompiled code calls it.
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** [a] LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling) { content(q65) }. */
public final class fha {
    private fha() {
    }

    /**
     * The caller's masks number LazyColumn's parameters as the Compose it was built with did (an
     * overscroll parameter before the content), so they are not handed on: every argument is, for
     * Compose to compare, and a null one takes LazyColumn's default.
     */
    public static void a(Modifier modifier, LazyListState state, ia6 contentPadding, jt verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean reverseLayout, Object overscroll,
            Function1<Object, ?> content, Composer composer, int changed, int defaults) {
        int nulls = (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0)
                | (verticalArrangement == null ? 16 : 0) | (horizontalAlignment == null ? 32 : 0) | (flingBehavior == null ? 64 : 0);
        LazyDslKt.LazyColumn(modifier == null ? null : modifier.modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, true, scope -> {
                    content.invoke(q65.of(scope));
                    return Unit.INSTANCE;
                }, composer, 0, nulls);
    }
}
