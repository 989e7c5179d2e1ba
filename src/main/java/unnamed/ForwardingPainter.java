/*
 * Wraps another Painter and sends every call shown here to it: each method forwards its arguments
 * unchanged and returns the wrapped painter's result. Subclasses supply the wrapped painter
 * through the constructor and may change only request; every other method is final.
 */
package unnamed;

import android.graphics.Rect;

public abstract class ForwardingPainter implements Painter {
   /**
    * The delegate that receives every call; set once in the constructor and never replaced.
    */
   public final Painter painter;

   public ForwardingPainter(Painter painter) {
      this.painter = painter;
   }

   @Override
   public final void addConfig(PainterConfig config) {
      this.painter.addConfig(config);
   }

   /**
    * The only non-final method here, so a subclass can step in on requests while every other call
    * stays a direct pass-through.
    */
   @Override
   public PainterResult request(PainterRequest request) {
      return this.painter.request(request);
   }

   @Override
   public final PainterConfig getConfig() {
      return this.painter.getConfig();
   }

   @Override
   public final void clearConfig() {
      this.painter.clearConfig();
   }

   @Override
   public final void applyOptions(PainterOptions options) {
      this.painter.applyOptions(options);
   }

   @Override
   public final Rect getBounds() {
      return this.painter.getBounds();
   }

   @Override
   public final void setAlpha(int alpha) {
      this.painter.setAlpha(alpha);
   }

   @Override
   public final void setLayoutDirection(PainterDirection direction) {
      this.painter.setLayoutDirection(direction);
   }
}
