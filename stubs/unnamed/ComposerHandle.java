package unnamed;

/**
 * Stand-in: Compose's composer under the name CartItemPrinter gives it, an interface that the
 * composer join (ComposerJoin) implements so that the cast holds. Its member spellings hand on to
 * the androidx.compose.runtime.Composer members (shouldRender is unnamed.Composer's).
 */
public interface ComposerHandle extends androidx.compose.runtime.Composer {
    boolean shouldRender(int flags, boolean parametersChanged);

    /** skipToGroupEnd. */
    default void skipGroup() {
        skipToGroupEnd();
    }

    /** consume: reads the CompositionLocal and gives it in the form the block casts to. */
    @SuppressWarnings("unchecked")
    default Object current(LocalKey key) {
        return key.read(consume((androidx.compose.runtime.CompositionLocal<Object>) key.local));
    }
}
