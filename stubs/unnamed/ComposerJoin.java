/*
 * Forwards every Composer call to the wrapped composer. Unlike Compose's composer, it also keeps
 * copies of the inserting flag and the compound key hash in plain fields, and refreshes them after
 * calls that move the composer.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: the composer join. The decompiled screens cast the composer Compose hands them to the
 * name their file gives it (nb4, Composer, UiComposer) and read its fields; this one class is all of
 * those names (each an abstract class above it) and hands every androidx.compose.runtime.Composer member to
 * the real composer it wraps. startRestartGroup gives back the wrapper, and endRestartGroup's scope
 * wraps the composer again when Compose restarts a decompiled block. ComposableLambdaFactory wraps
 * the composer before calling a decompiled block; Kotlin hosts call one through
 * DecompiledContent.
 */
public final class ComposerJoin extends SlotComposer implements ComposerHandle {
    public final androidx.compose.runtime.Composer real;

    private ComposerJoin(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The composer as the decompiled code casts it: the wrapper itself, or a new one around it. */
    public static ComposerJoin wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof ComposerJoin ? (ComposerJoin) composer : new ComposerJoin(composer);
    }

    /** Refreshes the fields the decompiled code reads directly. */
    private void sync() {
        // These copies are refreshed by the constructor and by the group, node, provider, skip and
        // movable-content calls below. Reads such as rememberedValue, changed and consume leave
        // them as they were.
        S = inserting = real.getInserting();
        // The int hash is widened as unsigned, so a hash of -1 is held here as 4294967295, while
        // getCompoundKeyHash still gives -1.
        T = compoundKeyHash = contextVersion = compositeKey = compositeKeyHash =
                Integer.toUnsignedLong(real.getCompoundKeyHash());
    }

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        real.startReplaceableGroup(p0);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int p0) {
        real.startReplaceGroup(p0);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int p0, Object p1) {
        real.startMovableGroup(p0, p1);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        // Compose's own startRestartGroup gives back its composer; that value is dropped and the
        // wrapper is returned, so the caller's later calls still refresh the copied fields.
        real.startRestartGroup(p0);
        sync();
        return this;
    }

    @Override
    public unnamed.RecomposeScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A recomposition hands the block the real composer: RecomposeScope wraps it again.
        return scope == null ? null : new unnamed.RecomposeScope(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> p0, Object p1) {
        real.insertMovableContent(p0, p1);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> p0) {
        real.insertMovableContentReferences(p0);
        sync();
    }

    @Override
    public void sourceInformation(String p0) {
        real.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, String p1) {
        real.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        real.deactivateToEndGroup(p0);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> p0) {
        real.createNode(p0);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int p0, Object p1) {
        real.startReusableGroup(p0, p1);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        real.endToMarker(p0);
        sync();
    }

    @Override
    public <V, T> void apply(V p0, Function2<? super T, ? super V, Unit> p1) {
        real.apply(p0, p1);
    }

    @Override
    public Object joinKey(Object p0, Object p1) {
        return real.joinKey(p0, p1);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object p0) {
        real.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(Object p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(boolean p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changedInstance(Object p0) {
        return real.changedInstance(p0);
    }

    @Override
    public void recordUsed(RecomposeScope p0) {
        real.recordUsed(p0);
    }

    @Override
    public void recordSideEffect(Function0<Unit> p0) {
        real.recordSideEffect(p0);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> p0) {
        return real.consume(p0);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] p0) {
        real.startProviders(p0);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> p0) {
        real.startProvider(p0);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
