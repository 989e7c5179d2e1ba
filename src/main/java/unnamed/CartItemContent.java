/*
 * Turns stored arguments into one of three composable calls through the two-argument m(p0, p1).
 * The constructor chosen sets kind to 0, 1 or 2 and spreads its arguments over shared Object-typed
 * fields. m reads kind, casts those fields back to the types that constructor stored, and takes p0
 * as the nb4 composer. It then calls CartItemRow, SearchFilterSection or ProductUnitSelector with
 * the stored values and returns m09.a. All fields are final, so an instance always makes the same
 * call with the same stored references.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.model.CartItem;

import java.util.List;

public final class CartItemContent implements da4 {
    /**
     * kind is fixed by the constructor used: 0 for the CartItem row, 1 for the search filter
     * section, 2 for the unit selector. m uses it to pick which casts and which call apply.
     */
    public final int kind;
    public final double amount;
    /**
     * subject, items, content, action and extra hold different types per kind; for example,
     * subject is a CartItem for kind 0, a String for kind 1 and a Product for kind 2. A field must
     * only be read through the casts of its own kind.
     */
    public final Object subject;
    public final Object items;
    public final boolean flag;
    public final ea4 content;
    public final n94 action;
    public final Object extra;
    /**
     * Stored as given and forwarded as v2a.d(changedFlags | 1), so the lowest bit is always set
     * first; for example, 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    public CartItemContent(CartItem item, boolean visible,
            double chartSummaries, p94 onMinusClick, n94 onReset, n94 onDrawerClose,
            n94 onConfirm, int $changed) {
        kind = 0;
        this.subject = item;
        this.flag = visible;
        this.amount = chartSummaries;
        this.extra = onMinusClick;
        this.action = onReset;
        this.items = onDrawerClose;
        this.content = onConfirm;
        this.changedFlags = $changed;
    }

    public CartItemContent(double chartSummaries, String label, List units,
                                   boolean isUnitSheetOpen,
                                   fa4 chartSectionContent, n94 onToggleSheet, p94 onUnitSelect,
                                   int $changed) {
        kind = 1;
        amount = chartSummaries;
        this.subject = label;
        this.items = units;
        this.flag = isUnitSheetOpen;
        this.content = chartSectionContent;
        this.action = onToggleSheet;
        this.extra = onUnitSelect;
        changedFlags = $changed;
    }

    public CartItemContent(Product product, ProductUnit selectedUnit, double chartSummaries,
                                   boolean showChart, List units, ka4 onChartToggle, n94
                                   onUnitClick, int $changed) {
                kind = 2;
                subject = product;
                extra = selectedUnit;
                amount = chartSummaries;
                flag = showChart;
                items = units;
                content = onChartToggle;
                action = onUnitClick;
                changedFlags = $changed;
            }

    @Override
    public final Object m(Object p0, Object p1) {
        m09 unit = m09.a;
        // No constructor sets a kind other than 0, 1 or 2, so default is reached only by instances
        // from the third constructor.
        switch (kind) {
            case 0: {
                CartItem item = (CartItem) subject;
                p94 onMinusClick = (p94) extra;
                n94 onDrawerClose = (n94) items;
                n94 onConfirm = (n94) content;
                // p1 must be a non-null Integer: the unboxing below throws otherwise, before
                // CartItemRow is called.
                nb4 composer = (nb4) p0;
                ((Integer) p1).intValue();
                // Argument order differs from field order: amount goes third, and action, which
                // holds onReset, goes fifth.
                CartItemRowKt.CartItemRow(
                        item,
                        flag,
                        amount,
                        onMinusClick,
                        action,
                        onDrawerClose,
                        onConfirm,
                        composer,
                        v2a.d(changedFlags | 1)
                );
                return unit;
            }

            case 1: {
                String label = (String) subject;
                List units = (List) items;
                fa4 chartSectionContent = (fa4) content;
                p94 onUnitSelect = (p94) extra;
                nb4 composer = (nb4) p0;
                ((Integer) p1).intValue();
                ProductUnitComposablesKt.SearchFilterSection(
                        amount,
                        label,
                        units,
                        flag,
                        chartSectionContent,
                        action,
                        onUnitSelect,
                        composer,
                        v2a.d(changedFlags | 1));

                return unit;
            }

            default: {
                Product product = (Product) subject;
                ProductUnit selectedUnit = (ProductUnit) extra;
                List units = (List) items;
                ka4 onChartToggle = (ka4) content;
                nb4 composer = (nb4) p0;
                ((Integer) p1).intValue();
                ProductUnitSelectorKt.ProductUnitSelector(
					product, selectedUnit, amount, flag, units, onChartToggle, action, composer,
					v2a.d(changedFlags | 1));
				return unit;
            }
        }
	}
}
