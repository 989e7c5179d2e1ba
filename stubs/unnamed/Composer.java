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
}
