/*
 * Supplies composable content for a column in one of two modes, chosen by constructor argument
 * order. Mode 0 draws either an icon or an ActionButton.Button, then a spacer and the text styled
 * from the theme configuration. Mode 1 hands the text and the flag to ErrorText. In both modes the
 * composer is asked whether to run the body, and the group is skipped otherwise.
 */
package unnamed;

public final class TextContentLambda implements ComposeLambda {
    public final int mode;
    public final String text;
    public final boolean showIcon;

    /**
     * A text-first argument order builds mode 1, the ErrorText form.
     */
    public TextContentLambda(String text, boolean showIcon) {
        mode = 1;
        this.text = text;
        this.showIcon = showIcon;
    }

    /**
     * A flag-first argument order builds mode 0, the icon-or-button row.
     */
    public TextContentLambda(boolean showIcon, String text) {
        mode = 0;
        this.showIcon = showIcon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int mode = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = ((Integer) changed).intValue();
                columnScope.getClass();
                // The composer decides from the change flags; for example flags 16 gives (16 & 17)
                // == 16, so the second argument is false.
                if (currentComposer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Colors size = Colors.INSTANCE;
                    if (showIcon) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // switching showIcon swaps the group rather than reusing the other
                        // branch's composition state.
                        currentComposer.startReplaceableGroup(380725414);
                        IconKt.Icon(Dp.size(size, 20.0f), Sizes.contentColor, 2.0f, 0L, 0, 0.0f, currentComposer, 438, 56);
                        currentComposer.endReplaceableGroup(false);
                    } else {
                        currentComposer.startReplaceableGroup(380986372);
                        ActionButton.Button(ProgressDefaults.defaultColor(), null, Dp.size(size, 20.0f), 0L, currentComposer, 432, 8);
                        currentComposer.endReplaceableGroup(false);
                    }
                    ComposeUtils.Spacer(currentComposer, Dp.padding(size, 8.0f));
                    // The text style is read from the composer's current LocalThemeConfig value,
                    // so it follows the surrounding theme.
                    TextStyle textStyle = ((LocalConfiguration) currentComposer.consume(LocalThemeConfig.key)).textStyle;
                    ColorValue color = ColorValue.unspecified;
                    TextField.Text(text, null, 0L, 0L, color, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, currentComposer, 1572864, 0, 131006);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = ((Integer) changed).intValue();
                columnScope.getClass();
                // The same skip check as mode 0; when the composer says nothing needs to run, the
                // group is skipped.
                if (currentComposer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    long colorValue = Sizes.contentColor;
                    ErrorTextKt.ErrorText(text, showIcon, colorValue, currentComposer, 384);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
