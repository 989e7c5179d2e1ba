package unnamed;

import androidx.compose.ui.draw.ClipKt;

/** Stand-in: Modifier.clip(shape) and MapsKt.mapCapacity under the names TransactionComposables calls them. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Modifier.clip(shape) on a ModifierChain. */
    public static ModifierChain clip(ModifierChain modifier, RoundedShape shape) {
        return new ModifierChain(ClipKt.clip(modifier.modifier, shape.shape));
    }

    /** The capacity a HashMap needs for expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
