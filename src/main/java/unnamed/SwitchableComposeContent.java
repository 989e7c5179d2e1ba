/*
 * Holds a host and a repository and, when invoked with a composer and an Integer of change flags,
 * calls one of two TextFieldRenderer entry points chosen by the fixed variant number.
 */
package unnamed;

public final class SwitchableComposeContent implements ComposeLambda2 {
    public final int variant;
    public final ContentHost modifier;
    public final ReportRepository content;

    /**
     * The two-argument form fixes the variant at 0, the only branch that checks the change flags.
     */
    public SwitchableComposeContent(ContentHost modifier, ReportRepository content) {
        variant = 0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ReportRepository content = this.content;
        ContentHost modifier = this.modifier;
        UiComposer c = (UiComposer) composer;
        Integer changedFlags = (Integer) changed;
        // Variant 0 renders only when shouldExecute agrees, passing flags & 1 and whether the low
        // two bits differ from 2 (flags 2 gives false, 3 gives true); otherwise it skips to the
        // group end.
        switch (variant) {
            case 0: {
                int flags = changedFlags;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextFieldRenderer.render(modifier, content, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 1 and every other number skip that check, always call through and pass
            // ChangedFlags.update(1) instead of 0; only variant 1 uses renderDetails.
            case 1: {
                TextFieldRenderer.renderDetails(modifier, content, c, ChangedFlags.update(1));
                return unit;
            }
            default: {
                TextFieldRenderer.render(modifier, content, c, ChangedFlags.update(1));
                return unit;
            }
        }
    }

    // The third argument is ignored; the fourth selects the variant
    public SwitchableComposeContent(ContentHost modifier, ReportRepository content, int mask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }
}
