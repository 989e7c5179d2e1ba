/*
 * Shows a cart item's quantity as a text line in the body typography and the highlight colour, as
 * a composable lambda chosen by mode. The quantity is read from the item on every render, so the
 * shown text follows the item's current value. Mode 0 passes a LineScale(3) argument and its own
 * final flag value to StyledText.show. Every other mode passes null and a different flag value.
 * Both branches format the number the same way and skip the group when the composer declines to
 * render.
 */
package unnamed;

import id.selberel.bengkel.data.model.CartItem;

public final class CartItemPrinter implements ComposeLambda {
   public final int mode;
   public final CartItem item;

   public CartItemPrinter(CartItem item, int mode) {
      this.mode = mode;
      this.item = item;
   }

   // Shows whole quantities without decimals, others with trailing zeros and separator trimmed.
   @Override
   public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
      ContentScope scope = (ContentScope)scopeArg;
      ComposerHandle composer = (ComposerHandle)composerArg;
      kotlin.Unit unit = UnitValue.INSTANCE;
      CartItem item = this.item;
      switch (this.mode) {
         case 0: {
            int changed = (Integer)changedArg;
            scope.getClass();
            // The composer gets the low bit of changed and a flag that is false only when bit 16
            // is set and bit 1 is clear. When it returns false, skipGroup keeps the earlier output
            // in place of new text.
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               // Example: 3.0 takes the integer branch and shows 3. If formatting gave 2.50,
               // trimming '0' gives 2.5 and the '.' trim leaves it as is. Trimming '0' before '.'
               // is what would turn 2.00 into 2.
               String text = item.getQuantity() % 1.0 == 0.0
                  ? String.valueOf((int)item.getQuantity())
                  : StringHelpers.trimEnd(
                     StringHelpers.trimEnd(FormatUtil.formatAndReplace(new Object[]{Double.valueOf(item.getQuantity())}, 1, "", ",", "."), '0'),
                     '.'
                  );
               TypeStyle style = ((ThemeTypography)composer.current(LocalThemeConfig.typography)).body;
               // The style comes from the typography that the composer currently provides, so a
               // theme change is picked up on recomposition.
               StyledText.show(text, null, 0L, 0L, ColorValue.highlight, null, 0L, null, new LineScale(3), 0L, 0, false, 0, 0, style, composer, 1572864, 0, 129982);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         default: {
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
               String text = item.getQuantity() % 1.0 == 0.0
                  ? String.valueOf((int)item.getQuantity())
                  : StringHelpers.trimEnd(
                     StringHelpers.trimEnd(FormatUtil.formatAndReplace(new Object[]{Double.valueOf(item.getQuantity())}, 1, "", ",", "."), '0'),
                     '.'
                  );
               TypeStyle style = ((ThemeTypography)composer.current(LocalThemeConfig.typography)).body;
               // This matches the mode 0 call except that the LineScale argument is null and the
               // final flag value differs.
               StyledText.show(text, null, 0L, 0L, ColorValue.highlight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
      }
   }
}
