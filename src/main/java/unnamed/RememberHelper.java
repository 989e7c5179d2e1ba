/*
 * Returns a LayoutPolicy for an arrangement and an alignment. When both are the defaults it
 * returns the shared DEFAULT; otherwise it keeps one in composition until either argument changes.
 */
package unnamed;

public abstract class RememberHelper {
    public static final LayoutPolicy DEFAULT = new LayoutPolicy(ArrangementDefaults.DEFAULT_MAIN, AlignmentDefaults.DEFAULT_CROSS);

    public static final LayoutPolicy rememberValue(MainAxisArrangement arrangement, CrossAxisAlignment alignment, UiComposer composer, int i) {
        if (arrangement.equals(ArrangementDefaults.DEFAULT_MAIN) && alignment.equals(AlignmentDefaults.DEFAULT_CROSS)) {
            composer.startReplaceGroup(-1446604504);
            composer.endGroup(false);
            return DEFAULT;
        }
        composer.startReplaceGroup(-1446550657);
        // Each argument has a 3-bit slot in i: mask 14 for arrangement and 112 for alignment. 4
        // means changed and 2 means unchanged. Only 0 asks the composer, since 0^6=6 > 4, while
        // 2^6=4 and 4^6=2 are not greater than 4.
        boolean z = ((((i & 14) ^ 6) > 4 && composer.changed(arrangement)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32);
        Object remembered = composer.rememberedValue();
        if (z || remembered == ComposerEmpty.EMPTY) {
            remembered = new LayoutPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        LayoutPolicy layoutPolicy = (LayoutPolicy) remembered;
        composer.endGroup(false);
        return layoutPolicy;
    }
}
