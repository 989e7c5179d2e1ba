package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

/** Stand-in name: Compose's LazyLayoutItemProvider, as SpacerKt.renderItem (foundation's SkippableItem) takes it. */
public interface ContentKey extends LazyLayoutItemProvider {
}
