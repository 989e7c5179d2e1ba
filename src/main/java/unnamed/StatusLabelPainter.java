/*
 * Composable body that draws a status label in the status's colour. Kind 0 uses the theme's
 * labelStyle with 10 by 4 padding, and any other kind uses smallLabelStyle with 8 by 3 padding;
 * every other render argument is the same in both branches.
 */
package unnamed;

public final class StatusLabelPainter implements SuspendFunction {
    public final int kind;
    public final StatusStyle status;

    public StatusLabelPainter(StatusStyle status, int kind) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Colors colors = Colors.DEFAULT;
        StatusStyle status = this.status;
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2;
                // changed 2 gives (0, false). When skipped, skipToGroupEnd keeps the composer's
                // groups in step.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = status.label;
                    // The style is read from the value provided through LocalThemeConfig.LOCAL at
                    // this point in composition.
                    TextStyle primary = ((LocalConfiguration) composer.consume(LocalThemeConfig.LOCAL)).labelStyle;
                    ColorValue colorValue = ColorValue.LABEL_WEIGHT;
                    long color = status.color;
                    TextField.render(label, PaddingModifiers.padding(colors, 10.0f, 4.0f), color, 0L, colorValue, null, 0L, null, null, 0L, 0, false, 0, 0, primary, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) o;
                int changed2 = (Integer) o2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    String label2 = status.label;
                    TextStyle secondary = ((LocalConfiguration) composer2.consume(LocalThemeConfig.LOCAL)).smallLabelStyle;
                    ColorValue colorValue2 = ColorValue.LABEL_WEIGHT;
                    long color2 = status.color;
                    TextField.render(label2, PaddingModifiers.padding(colors, 8.0f, 3.0f), color2, 0L, colorValue2, null, 0L, null, null, 0L, 0, false, 0, 0, secondary, composer2, 1572912, 0, 131000);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
