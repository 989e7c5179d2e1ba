package unnamed;

/**
 * Stand-in: Compose's composer under the name about a hundred decompiled files give it (Composer,
 * in package unnamed), one class in the composer join's chain (nb4, Composer, UiComposer,
 * ComposerJoin), so that a cast to any of the names holds. Its files read these fields directly,
 * kept up to date by ComposerJoin; its member spellings join as its files join the build.
 */
public abstract class Composer extends nb4 {
    /** Whether the composer is inserting new nodes. */
    public boolean inserting;
    /** The compound key hash, zero-extended; the files call it by these three names. */
    public long compoundKeyHash;
    public long contextVersion;
    public long compositeKey;

    /** endRestartGroup, its scope held as CloudSyncScreenKt sets its block (RecomposeScope), or null. */
    @Override
    public abstract RecomposeScope endRestartGroup();

    /** shouldExecute(parametersChanged, flags) under BackupFlowContent's name: run the body unless skipping with nothing changed. */
    public final boolean shouldUpdate(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** The same check under Compose's own spelling (ComposableActions, UiComposer's files). */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldUpdate(flags, parametersChanged);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    /** changed(long), as UiComposer's files and CustomerStampPage call it. */
    public final boolean changedLong(long value) {
        return changed(value);
    }

    /** skipToGroupEnd, as ComposableActions and CustomerFormContent call it. */
    public final void skip() {
        skipToGroupEnd();
    }

    /** consume under ComposableActions' and CustomerFormContent's name. */
    public Object read(LocalKey key) {
        return consume(key);
    }

    /** currentCompositionLocalMap, as BackupFlowContent's layout nodes take it. */
    public final Placeable getPlaceable() {
        return new Placeable(getCurrentCompositionLocalMap());
    }

    /** getPlaceable under ReportSectionContent's name. */
    public final Placeable currentLocalMap() {
        return getPlaceable();
    }

    /** endGroup under ReportSectionContent's name. */
    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    /** The end of a node (true, endNode) or of a replace group (false, endReplaceGroup). */
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** shouldExecute under CustomerFormContent's name: run the body unless skipping with nothing changed. */
    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** consume: reads the CompositionLocal and gives it in the form the block casts to. */
    @SuppressWarnings("unchecked")
    public Object consume(LocalKey key) {
        return key.read(consume((androidx.compose.runtime.CompositionLocal<Object>) key.local));
    }

    /** currentCompositionLocalMap, as StockScreenContent's layout nodes take it. */
    public Placeable currentLocals() {
        return new Placeable(getCurrentCompositionLocalMap());
    }

    /** endGroup under TextContentLambda's name. */
    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    /** A replace group, under StockScreenContent's name. */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }
}
