/*
 * Captures a layout state, modifier, content callback and changed mask; when invoked with a
 * composer it hands them all to ContentLayout.render and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentWrapper extends ArityLambda implements TwoArgFunction {
    public final LayoutState state;
    public final Modifier modifier;
    public final TwoArgFunction content;
    public final int changed;

    public ContentWrapper(LayoutState state, Modifier modifier, TwoArgFunction content, int changed) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on before ComposeFlags.update, so a stored changed of 6 goes in as
        // 7.
        int flags = ComposeFlags.update(this.changed | 1);
        Modifier modifier = this.modifier;
        TwoArgFunction content = this.content;
        ContentLayout.render(this.state, modifier, content, composer, flags);
        return UnitValue.INSTANCE;
    }
}
