package unnamed.saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name: Compose's SaveableStateHolder as SpacerKt.renderItem (foundation's SkippableItem)
 * casts it. The app's own unnamed.ContentRenderer is another class, so SpacerKt imports this one.
 */
public interface ContentRenderer extends SaveableStateHolder {
    /** SaveableStateProvider(key, content). */
    @SuppressWarnings("unchecked")
    default void render(Object key, Function2 content, Composer composer, int changed) {
        SaveableStateProvider(key, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
