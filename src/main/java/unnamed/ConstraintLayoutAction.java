package unnamed;

import java.util.ArrayList;

public final class ConstraintLayoutAction implements Callback {
   public final int mode;
   public final ArrayList children;
   public final LayoutItem spacer;

   public ConstraintLayoutAction(ArrayList children, LayoutItem spacer, int mode) {
      this.mode = mode;
      this.children = children;
      this.spacer = spacer;
   }

   // Places the first child at the origin, the second after it and the spacer centred on their boundary.
   @Override
   public final Object perform(Object input) {
      EventSink scope = (EventSink)input;
      UnitValue unit = UnitValue.INSTANCE;
      LayoutItem spacer = this.spacer;
      ArrayList children = this.children;
      switch (this.mode) {
         case 0:
            EventSink.placeRelative(scope, (LayoutItem)children.get(0), 0, 0);
            scope.place((LayoutItem)children.get(1), ((LayoutItem)children.get(0)).width, 0, 0.0F);
            scope.place(spacer, ((LayoutItem)children.get(0)).width - spacer.width / 2, 0, 0.0F);
            return unit;
         default:
            EventSink.placeRelative(scope, (LayoutItem)children.get(0), 0, 0);
            scope.place((LayoutItem)children.get(1), 0, ((LayoutItem)children.get(0)).height, 0.0F);
            scope.place(spacer, 0, ((LayoutItem)children.get(0)).height - spacer.height / 2, 0.0F);
            return unit;
      }
   }
}
