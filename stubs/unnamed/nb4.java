package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stand-in: Compose's ComposerImpl under the name most decompiled screens give it (nb4). The
 * screens read two of its fields directly, S (inserting) and T (the compound key hash, a long in
 * the Compose they were built with), and call its members by one-letter names; those hand on to
 * the androidx.compose.runtime.Composer members. ComposerJoin is the one class under it: it holds
 * the real composer and keeps S and T up to date.
 */
public abstract class nb4 implements androidx.compose.runtime.Composer {
    /** Whether the composer is inserting new nodes (Composer.inserting). */
    public boolean S;
    /** The compound key hash, zero-extended, so that Long.hashCode(T) gives back the int. */
    public long T;

    /** shouldExecute(parametersChanged, flags): run the body unless skipping with nothing changed. */
    public final boolean V(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** skipToGroupEnd. */
    public final void Y() {
        skipToGroupEnd();
    }

    /** currentCompositionLocalMap. */
    public final kk6 m() {
        return new kk6(getCurrentCompositionLocalMap());
    }

    /** consume: reads the CompositionLocal and gives it in the form the decompiled code casts to. */
    @SuppressWarnings("unchecked")
    public final Object k(il3 local) {
        return local.read(consume((CompositionLocal<Object>) local.local));
    }

    /** consume of a CompositionLocal held as a LocalKey (PriceTierContent's AppDimensionKey.local). */
    @SuppressWarnings("unchecked")
    public final Object k(LocalKey local) {
        return local.read(consume((CompositionLocal<Object>) local.local));
    }

    /** currentCompositionLocalMap (DayDiscountForm's name for {@link #m}). */
    public final kk6 B() {
        return m();
    }

    /** inserting. */
    public final boolean G() {
        return getInserting();
    }

    /** endNode. */
    public final void s() {
        endNode();
    }

    /** endReplaceGroup. */
    public final void t() {
        endReplaceGroup();
    }

    /** startReusableNode. */
    public final void i0() {
        startReusableNode();
    }

    /** createNode. */
    public final void l(df2 factory) {
        createNode(factory);
    }

    /** useNode. */
    public final void r0() {
        useNode();
    }

    /** The end of a node (true, endNode) or of a replace group (false, endReplaceGroup). */
    public final void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** rememberedValue; Compose's Empty marker comes back as the decompiled code's (qe2.a). */
    public final Object S() {
        Object value = rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? qe2.a : value;
    }

    /** updateRememberedValue. */
    public final void o0(Object value) {
        updateRememberedValue(value);
    }

    /** startReplaceGroup. */
    public final void e0(int key) {
        startReplaceGroup(key);
    }

    /** startRestartGroup; the decompiled code goes on with the composer it has. */
    public final void g0(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup: the scope as the decompiled code sets its block ({@link ja7#d}), or null. */
    public final ja7 u() {
        return ja7.of(endRestartGroup());
    }

    /** changed, by the parameter's type. */
    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean f(long value) {
        return changed(value);
    }

    public final boolean c(double value) {
        return changed(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    /** changedInstance. */
    public final boolean i(Object value) {
        return changedInstance(value);
    }

    /** changed(Int). */
    public final boolean e(int value) {
        return changed(value);
    }

    /** startDefaults, getDefaultsInvalid, endDefaults. */
    public final void a0() {
        startDefaults();
    }

    public final boolean E() {
        return getDefaultsInvalid();
    }

    public final void r() {
        endDefaults();
    }
}
