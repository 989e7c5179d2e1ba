/*
 * Places two children and a spacer with no gap between the children. Mode 0 lays them out side by
 * side, and any other mode stacks them top to bottom.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import kotlin.Unit;

public final class ConstraintLayoutAction implements Callback {
   public final int mode;
   public final ArrayList children;
   public final Placeable spacer;

   public ConstraintLayoutAction(ArrayList children, Placeable spacer, int mode) {
      this.mode = mode;
      this.children = children;
      this.spacer = spacer;
   }

   // Places the first child at the origin, the second after it and the spacer centred on their boundary.
   @Override
   public final Object invoke(Object input) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)input;
      Unit unit = UnitValue.INSTANCE;
      Placeable spacer = this.spacer;
      ArrayList children = this.children;
      switch (this.mode) {
         case 0:
            // The list must hold at least two children, or get(1) throws. Only the first child
            // uses placeRelative, which mirrors it in right-to-left layouts. The second child and
            // the spacer use place, which does not mirror.
            scope.placeRelative((Placeable)children.get(0), 0, 0, 0.0F);
            scope.place((Placeable)children.get(1), ((Placeable)children.get(0)).getWidth(), 0, 0.0F);
            // Example: first child width 100 and spacer width 10 give a spacer x of 95, so it
            // straddles the boundary. Integer division rounds an odd width of 11 down to 5.
            scope.place(spacer, ((Placeable)children.get(0)).getWidth() - spacer.getWidth() / 2, 0, 0.0F);
            return unit;
         default:
            scope.placeRelative((Placeable)children.get(0), 0, 0, 0.0F);
            // This is the vertical form: the second child starts at the first child's height, and
            // the spacer is centred on that line the same way.
            scope.place((Placeable)children.get(1), 0, ((Placeable)children.get(0)).getHeight(), 0.0F);
            scope.place(spacer, 0, ((Placeable)children.get(0)).getHeight() - spacer.getHeight() / 2, 0.0F);
            return unit;
      }
   }
}
