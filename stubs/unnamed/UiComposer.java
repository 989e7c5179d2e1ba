package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in: Compose's composer under the name some decompiled files give it (UiComposer), one class
 * in the composer join's chain (nb4, Composer, UiComposer, ComposerJoin). Its files read these
 * fields directly (inserting and compoundKeyHash come from Composer), kept up to date by
 * ComposerJoin; its member spellings join as its files join the build. DashboardScreenContent calls
 * startGroup, endGroup, changedBoolean, changedLong, consume of a LocalKey, currentLocals and
 * createNode of a NodeConstructor, handed on to the androidx.compose.runtime.Composer members.
 */
public abstract class UiComposer extends Composer {
    /** The compound key hash, zero-extended. */
    public long compositeKeyHash;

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

    /** shouldExecute under RefundDetailContent's name: run the body unless skipping with nothing changed. */
    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** endGroup under SpacerKt's name: the end of a node (true) or of a replace group (false). */
    public final void endNode(boolean isNode) {
        endGroup(isNode);
    }

    /** consume: reads the CompositionLocal and gives it in the form the block casts to. */
    @SuppressWarnings("unchecked")
    public final Object consume(LocalKey key) {
        return key.read(consume((CompositionLocal<Object>) key.local));
    }

    /** currentCompositionLocalMap. */
    public final Placeable currentLocals() {
        return new Placeable(getCurrentCompositionLocalMap());
    }

    /** createNode. */
    public final void createNode(NodeConstructor factory) {
        createNode((kotlin.jvm.functions.Function0<Object>) factory);
    }
}
