/*
 * Packs children side by side with no gaps, writing each child's left offset into outPositions.
 * Mode 0 packs at the start and mode 1 at the end, in both layout directions. Modes 2 and above
 * follow the layout direction: they pack at the end or the start in left-to-right layouts. In
 * other directions they reverse the child order and pack at the opposite side. toString gives the
 * empty string for every mode.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpaceArrangement implements Arrangement.Horizontal {
   public final int mode;

   public SpaceArrangement(int mode) {
      this.mode = mode;
   }

   @Override
   public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
      switch (this.mode) {
         case 0: {
            // Packed at the start.
            int position = 0;
            // Example: sizes {10, 20, 30} give positions 0, 10 and 30.
            for (int index = 0; index < sizes.length; index++) {
               outPositions[index] = position;
               position += sizes[index];
            }

            return;
         }
         case 1: {
            // Packed at the end.
            int used = 0;
            for (int size : sizes) {
               used += size;
            }

            // Example: with totalSize 100 and sizes {10, 20, 30}, used is 60 and the positions are
            // 40, 50 and 70. If the sizes add up to more than totalSize, the first position is
            // negative.
            int position = totalSize - used;
            for (int index = 0; index < sizes.length; index++) {
               outPositions[index] = position;
               position += sizes[index];
            }

            return;
         }
         case 2:
            // Packed at the end in left-to-right layouts, mirrored otherwise.
            if (direction == LayoutDirection.Ltr) {
               int used = 0;
               for (int size : sizes) {
                  used += size;
               }

               int position = totalSize - used;
               for (int index = 0; index < sizes.length; index++) {
                  outPositions[index] = position;
                  position += sizes[index];
               }
            } else {
               int position = 0;
               // Walking backwards puts the last child at 0. With sizes {10, 20, 30}, index 2 gets
               // 0, index 1 gets 30 and index 0 gets 50, so the first child sits rightmost.
               for (int index = sizes.length - 1; index > -1; index--) {
                  outPositions[index] = position;
                  position += sizes[index];
               }
            }

            return;
         default:
            // Packed at the start in left-to-right layouts, mirrored otherwise.
            if (direction == LayoutDirection.Ltr) {
               int position = 0;
               for (int index = 0; index < sizes.length; index++) {
                  outPositions[index] = position;
                  position += sizes[index];
               }
            } else {
               int used = 0;
               for (int size : sizes) {
                  used += size;
               }

               int position = totalSize - used;
               // With totalSize 100 and sizes {10, 20, 30}, index 2 gets 40, index 1 gets 70 and
               // index 0 gets 90. The first child therefore ends flush at 100.
               for (int index = sizes.length - 1; index > -1; index--) {
                  outPositions[index] = position;
                  position += sizes[index];
               }
            }

            return;
      }
   }

   @Override
   public final String toString() {
      switch (this.mode) {
         case 0:
            return "";
         case 1:
            return "";
         case 2:
            return "";
         default:
            return "";
      }
   }
}
