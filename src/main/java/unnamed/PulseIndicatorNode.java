/*
 * Draws a translucent overlay over its content to show interaction state, and starts a pulse
 * coroutine on request. Pressed takes priority and draws at alpha 0.3; otherwise hover or focus
 * draws at 0.1, and with none of the three only the content is drawn.
 */
package unnamed;

public final class PulseIndicatorNode extends IndicatorBase implements PulseListener {
    public final PulseHost host;
    public boolean isPressed;
    public boolean isHovered;
    public boolean isFocused;

    public PulseIndicatorNode(PulseHost host) {
        this.host = host;
    }

    @Override
    public final void drawIndicator(IndicatorDrawScope drawScope) {
        // The content is drawn before the overlay, so the overlay sits on top.
        drawScope.drawContent();
        IndicatorPainter indicatorPainter = drawScope.painter;
        if (this.isPressed) {
            IndicatorPainter.fill(drawScope, Sizes.withAlpha(0.3f, Sizes.base), 0L, indicatorPainter.getSize(), 0.0f, 122);
            return;
        }
        if (!this.isHovered) {
            if (!this.isFocused) {
                return;
            }
        }
        IndicatorPainter.fill(drawScope, Sizes.withAlpha(0.1f, Sizes.base), 0L, indicatorPainter.getSize(), 0.0f, 122);
    }

    @Override
    public final void startPulse() {
        CoroutineLauncher.launch(this.getCoroutineScope(), null, null, new PulseTask(this, null, 8), 3);
    }
}
