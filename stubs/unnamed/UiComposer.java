package unnamed;

/**
 * Stand-in: Compose's composer under the name some decompiled files give it (UiComposer), one class
 * in the composer join's chain (nb4, Composer, UiComposer, ComposerJoin). Its files read these
 * fields directly (inserting and compoundKeyHash come from Composer), kept up to date by
 * ComposerJoin; its member spellings join as its files join the build.
 */
public abstract class UiComposer extends Composer {
    /** The compound key hash, zero-extended. */
    public long compositeKeyHash;
}
