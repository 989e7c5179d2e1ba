/*
 * Draw callback that first paints the scope's own content and then a brush rectangle from start to
 * end with the stored stroke.
 */
package unnamed;

public final class BorderDrawAction implements Callback {
    public final DrawInterceptor content;
    public final long start;
    public final long end;
    public final StrokeStyle stroke;

    public BorderDrawAction(SolidFill fill, long start, long end, StrokeStyle stroke) {
        this.content = fill;
        this.start = start;
        this.end = end;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Content is drawn before the rectangle so that the rectangle lands on top of it; swapping
        // the two calls would paint the content over it.
        drawScope.drawContent();
        long start = this.start;
        long end = this.end;
        DrawInterceptor content = this.content;
        DrawOps.drawBrushRect(drawScope, content, start, end, 0.0f, this.stroke, 104);
        return UnitValue.INSTANCE;
    }
}
