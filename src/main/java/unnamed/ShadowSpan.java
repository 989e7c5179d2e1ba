/*
 * Character span that gives its text a drop shadow by applying a stored radius, offset and colour
 * to the paint whenever the draw state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {

    public final float radius;

    public final float dx;

    public final float dy;

    public final int shadowColor;

    public ShadowSpan(float dx, float dy, float radius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {

        // setShadowLayer takes the radius first, while the constructor takes dx, dy and then
        // radius.
        textPaint.setShadowLayer(
                radius, dx, dy,
                shadowColor);
    }
}
