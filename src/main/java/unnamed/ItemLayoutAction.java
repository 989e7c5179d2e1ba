/*
 * Placement callback with two modes chosen by kind. The first constructor sets kind 0 and places a
 * single item through RowLayout.placeRow. The second sets kind 1 and places a list of leading
 * items and a list of trailing items across one row. The fields are untyped so both modes can
 * share them, and invoke casts them back according to kind.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemLayoutAction implements Callback {
    public final int kind;
    public final Object primary;
    public final DensityScope density;
    public final Object secondary;
    public final int spacing;
    public final Object extra;
    public final int size;

    public ItemLayoutAction(PlacedItem item, MeasureContext measureContext, DensityScope density, int spacing, int size, RowArrangement arrangement) {
        this.kind = 0;
        this.primary = item;
        this.secondary = measureContext;
        this.density = density;
        this.spacing = spacing;
        this.size = size;
        this.extra = arrangement;
    }

    public ItemLayoutAction(ArrayList leadingItems, DensityScope density, ToolbarState state, int spacing, ArrayList trailingItems, int size) {
        this.kind = 1;
        this.primary = leadingItems;
        this.density = density;
        this.secondary = state;
        this.spacing = spacing;
        this.extra = trailingItems;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object secondary = this.secondary;
        int spacing = this.spacing;
        DensityScope density = this.density;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                PlacedItem item = (PlacedItem) primary;
                MeasureContext measureContext = (MeasureContext) secondary;
                RowArrangement arrangement = (RowArrangement) extra;
                PlacementScope scope = (PlacementScope) obj;
                RowLayout.placeRow(scope, item, measureContext, density.getLayoutDirection(), spacing, this.size, arrangement.alignment);
                return unit;
            // Any kind other than 0 takes this branch, although the constructors only ever set 1.
            default:
                ArrayList leadingItems = (ArrayList) primary;
                ToolbarState state = (ToolbarState) secondary;
                ArrayList trailingItems = (ArrayList) extra;
                PlacementScope placementScope = (PlacementScope) obj;
                int leadingCount = leadingItems.size();
                int trailingIndex = 0;
                for (int leadingIndex = 0; leadingIndex < leadingCount; leadingIndex++) {
                    PlacedItem leading = (PlacedItem) leadingItems.get(leadingIndex);
                    // Each leading item sits at x 0 and is centred vertically. For example, with
                    // size 56 and height 24 its y is (56 - 24) / 2 = 16; integer division
                    // truncates odd differences, and an item taller than size gets a negative y.
                    PlacementScope.place(placementScope, leading, 0, (this.size - leading.height) / 2);
                }
                int gap = density.roundToPx(ToolbarDefaults.SPACING);
                // Trailing x is the toolbar spacing plus 8, both rounded to pixels, plus the
                // animated offset when the state has one, otherwise the stored spacing. If those
                // round to 16 and 21 px and spacing is 40, x is 77.
                int offset = density.roundToPx(8.0f) + gap;
                AnimatedHolder animatedOffset = state.animatedOffset;
                int trailingX = offset + (animatedOffset != null ? ((Number) animatedOffset.value()).intValue() : spacing);
                int trailingCount = trailingItems.size();
                // All trailing items get the same x, so they are not offset from one another.
                while (trailingIndex < trailingCount) {
                    PlacedItem trailing = (PlacedItem) trailingItems.get(trailingIndex);
                    PlacementScope.place(placementScope, trailing, trailingX, (this.size - trailing.height) / 2);
                    trailingIndex++;
                }
                return unit;
        }
    }
}
