package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in: Compose's composer under the name DashboardScreenContent gives it. The block reads two
 * of its fields directly, inserting and compoundKeyHash (a long in the Compose it was built with),
 * and calls a few members by other names (startGroup, endGroup, changedBoolean, changedLong,
 * consume of a LocalKey, currentLocals, createNode of a NodeConstructor); those hand on to the
 * androidx.compose.runtime.Composer members. It is one of the abstract classes above ComposerJoin
 * (under nb4), which holds the real composer and keeps the two fields up to date.
 */
public abstract class UiComposer implements androidx.compose.runtime.Composer {
    /** Whether the composer is inserting new nodes (Composer.inserting). */
    public boolean inserting;
    /** The compound key hash, zero-extended, so that Long.hashCode gives back the int. */
    public long compoundKeyHash;

    /** shouldExecute(parametersChanged, flags): run the body unless skipping with nothing changed. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** A replace group. */
    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** The end of a node (true, endNode) or of a replace group (false, endReplaceGroup). */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    /** consume: reads the CompositionLocal and gives it in the form the block casts to. */
    @SuppressWarnings("unchecked")
    public final Object consume(LocalKey key) {
        return key.read(consume((CompositionLocal<Object>) key.local));
    }

    /** currentCompositionLocalMap. */
    public final LocalMap currentLocals() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    /** createNode. */
    public final void createNode(NodeConstructor factory) {
        createNode((kotlin.jvm.functions.Function0<Object>) factory);
    }
}
