/*
 * Measures a horizontally scrolling row of tabs plus extra overflow children; the list argument
 * must hold two measurable lists, tabs first and overflow second. Every tab is measured to the
 * tallest tab's max intrinsic height. Each tab's offset, width and content width are then computed
 * in dp and published to the shared TabPositionsState. Only after that are the overflow children
 * measured against one tab's width, and placement is handed to a TabPlacementBlock built from all
 * these values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ScrollableTabsMeasurePolicy implements ContentListMeasurePolicy {
    /**
     * Used twice: rounded to px it pads both ends of the layout width, and as a dp value it is the
     * first tab's offset.
     */
    public final float mainAxisSpacing;
    /**
     * Minimum tab width in dp; a tab measured narrower is given this width in its bounds.
     */
    public final float crossAxisSpacing;
    public final TabPositionsState items;
    /**
     * Index into the computed tab bounds whose width caps the overflow children; it must be below
     * the tab count whenever overflow children exist.
     */
    public final int maxLines;
    public final TabScrollData overflow;

    public ScrollableTabsMeasurePolicy(float mainAxisSpacing, float crossAxisSpacing, TabPositionsState items, int maxLines, TabScrollData overflow) {
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.items = items;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final MeasuringResult measure(MeasuringScope scope, List list, long constraints) {
        ArrayList measurableLists = (ArrayList) list;
        int index = 0;
        List itemMeasurables = (List) measurableLists.get(0);
        List overflowMeasurables = (List) measurableLists.get(1);
        float spacing = this.mainAxisSpacing;
        int spacingPx = scope.roundToPx(spacing);
        int itemCount = itemMeasurables.size();
        Integer maxIntrinsic = 0;
        int measurableCount = itemMeasurables.size();
        for (int i = 0; i < measurableCount; i++) {
            MeasurableItem measurable = (MeasurableItem) itemMeasurables.get(i);
            // Starts at 0, so with no tabs the layout height is 0.
            maxIntrinsic = Math.max(maxIntrinsic.intValue(), measurable.maxIntrinsicHeight(Integer.MAX_VALUE));
        }
        int maxWidth = maxIntrinsic.intValue();
        // Layout width in px starts as one spacing at each end, and each tab's rounded width is
        // added below; e.g. 8 px spacing with tabs of 100 and 120 px gives 236.
        int totalSpacing = spacingPx * 2;
        float crossSpacing = this.crossAxisSpacing;
        // Every tab gets these same constraints, built from the cross-axis spacing in px and the
        // tallest intrinsic height found above.
        long constraintsForItems = ConstraintsHelper.copy(constraints, scope.roundToPx(crossSpacing), 0, maxWidth, maxWidth, 2);
        FloatHolder cursor = new FloatHolder();
        // Running offset in dp for the next tab; the TabPlacementBlock receives the same holder,
        // which ends one spacing plus the sum of all tab widths past the start.
        cursor.value = spacing;
        ArrayList itemPlaceables = new ArrayList(itemMeasurables.size());
        int placeableCount = itemMeasurables.size();
        for (; index < placeableCount; index++) {
            itemPlaceables.add(((MeasurableItem) itemMeasurables.get(index)).measure(constraintsForItems));
        }
        int[] heights = new int[16];
        int measurableTotal = itemMeasurables.size();
        int k = 0;
        int heightCount = 0;
        while (k < measurableTotal) {
            // Stores each tab's max intrinsic width, with index i matching tab i; once the 16
            // starting slots are full, the array grows by half, and by at least one slot.
            int height = ((MeasurableItem) itemMeasurables.get(k)).maxIntrinsicWidth(Integer.MAX_VALUE);
            int newCount = heightCount + 1;
            if (heights.length < newCount) {
                heights = Arrays.copyOf(heights, Math.max(newCount, heights.length * 3 / 2));
            }
            heights[heightCount++] = height;
            ++k;
        }
        ArrayList placements = new ArrayList(itemCount);
        for (int i = 0; i < itemCount; i++) {
            DpValue crossSize = new DpValue(crossSpacing);
            float placeableCross = scope.toDp(((MeasuredItem) itemPlaceables.get(i)).width);
            DpValue placeableCrossSize = new DpValue(placeableCross);
            // Width is the larger of crossAxisSpacing and the measured width, e.g. a 90 dp minimum
            // with a 120 dp tab gives 120 dp, while a 60 dp tab gives 90 dp.
            if (crossSize.compareTo(placeableCrossSize) < 0) {
                crossSize = placeableCrossSize;
            }
            float crossAxisSize = crossSize.value;
            totalSpacing += scope.roundToPx(crossAxisSize);
            // heights holds one entry per tab, so this guard passes for every i in this loop.
            if (i < 0 || i >= heightCount) {
                CoroutineChecksKt.fail("Index must be between 0 and size");
                return null;
            }
            // Content width is the intrinsic width minus the text padding on both sides, e.g. 100
            // dp with 16 dp padding gives 68 dp, while 50 dp gives 18 dp and is raised below.
            float mainSize = scope.toDp(heights[i]) - TabDimensions.horizontalTextPadding * 2;
            DpValue mainSizeValue = new DpValue(mainSize);
            // Content is never narrower than 24 dp
            DpValue minMainSize = new DpValue(24);
            if (mainSizeValue.compareTo(minMainSize) < 0) {
                mainSizeValue = minMainSize;
            }
            float offset;
            TabBounds placement = new TabBounds(offset = cursor.value, crossAxisSize, mainSizeValue.value);
            cursor.value = offset + crossAxisSize;
            placements.add(placement);
        }
        // The bounds are published in tab order, before the overflow children are measured.
        this.items.positions.setValue(placements);
        ArrayList overflowPlaceables = new ArrayList(overflowMeasurables.size());
        int overflowCount = overflowMeasurables.size();
        for (int i = 0; i < overflowCount; i++) {
            // Each overflow child is bounded by the rounded width of the tab at index maxLines and
            // by the tallest height; a maxLines at or past the tab count throws here, but only
            // when an overflow child exists.
            overflowPlaceables.add(((MeasurableItem) overflowMeasurables.get(i)).measure(ConstraintsHelper.create(0, scope.roundToPx(((TabBounds) placements.get(maxLines)).width), 0, maxWidth)));
        }
        TabPlacementBlock layoutBlock = new TabPlacementBlock(cursor, mainAxisSpacing, itemPlaceables, overflowPlaceables, overflow, scope, spacingPx, placements, maxLines, maxWidth);
        // The final size is the summed width in px and the tallest intrinsic height.
        return scope.layout(totalSpacing, maxWidth, EmptyResult.instance, layoutBlock);
    }
}
