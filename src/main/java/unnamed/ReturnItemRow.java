/*
 * Holds one goods-receiving line prepared for a return: the received item, the stock left in its
 * batch, the quantity already returned, unit data and price, plus the return quantity as typed
 * text. withReturnQty copies a row with new text, isFullyReturned and maxReturnable derive limits
 * from the item's quantity, and unitSuffix builds a display unit. equals, hashCode and toString
 * cover all eight fields.
 */
package unnamed;

import id.selberel.bengkel.data.entity.GoodsReceivingItem;

public final class ReturnItemRow {
    public final GoodsReceivingItem grItem;
    public final double batchAvailable;
    public final double alreadyReturned;
    public final double conversionRate;
    public final String unitName;
    public final String baseUnitName;
    public final double batchPurchasePrice;
    /**
     * Kept as the raw string. It must not be null, because hashCode calls returnQty.hashCode()
     * directly, as it does for grItem.
     */
    public final String returnQty;

    public ReturnItemRow(GoodsReceivingItem grItem, double batchAvailable, double alreadyReturned, double conversionRate, String unitName, String baseUnitName, double batchPurchasePrice, String returnQty) {
        this.grItem = grItem;
        this.batchAvailable = batchAvailable;
        this.alreadyReturned = alreadyReturned;
        this.conversionRate = conversionRate;
        this.unitName = unitName;
        this.baseUnitName = baseUnitName;
        this.batchPurchasePrice = batchPurchasePrice;
        this.returnQty = returnQty;
    }

    /**
     * Returns a new row with the other seven fields copied from returnItemRow, leaving the
     * original unchanged.
     */
    public static ReturnItemRow withReturnQty(ReturnItemRow returnItemRow, String returnQty) {
        GoodsReceivingItem goodsReceivingItem = returnItemRow.grItem;
        double d = returnItemRow.batchAvailable;
        double d2 = returnItemRow.alreadyReturned;
        double d3 = returnItemRow.conversionRate;
        String string2 = returnItemRow.unitName;
        String string3 = returnItemRow.baseUnitName;
        double d4 = returnItemRow.batchPurchasePrice;
        return new ReturnItemRow(goodsReceivingItem, d, d2, d3, string2, string3, d4, returnQty);
    }

    public final boolean isFullyReturned() {
        // Small tolerance for floating-point rounding
        double threshold = grItem.getQuantity() - 0.0001;
        // Example: quantity 5 gives threshold 4.9999, so alreadyReturned 4.99995 counts as fully
        // returned while 4.9998 does not.
        return alreadyReturned >= threshold;
    }

    public final double maxReturnable() {
        double notYetReturned = grItem.getQuantity() - alreadyReturned;
        // Limited by both stock and remaining quantity: quantity 10, alreadyReturned 3 and
        // batchAvailable 5 give min(5, 7) = 5.
        double max = Math.min(batchAvailable, notYetReturned);
        // Over-returned rows clamp to zero; quantity 10 with alreadyReturned 12 gives -2, which is
        // reported as 0.0.
        if (max < 0.0) {
            return 0.0;
        }
        return max;
    }

    /**
     * Uses unitName unless it is null or blank, then falls back to baseUnitName, then
     * to an empty string.
     */
    public final String unitSuffix() {
        String label = null;
        String unit = this.unitName;
        resolveUnit: {
            if (unit != null) {
                if (StringChecks.isBlank(unit)) {
                    unit = null;
                }
                if (unit != null) {
                    break resolveUnit;
                }
            }
            unit = baseUnitName;
            if (unit == null) {
                unit = "";
            }
        }
        String trimmed = StringChecks.trim(unit).toString();
        // A non-empty trimmed unit comes back with one leading space, so trimmed "pcs" gives "
        // pcs"; an empty one gives "", which adds nothing when appended to a number.
        if (trimmed.length() > 0) {
            label = trimmed;
        }
        if (label != null) {
            return " ".concat(label);
        }
        return "";
    }

    @Override
    public final boolean equals(Object object) {
        // Doubles are compared with Double.compare, so two NaN values match and 0.0 differs from
        // -0.0; the other fields go through dt4.h.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReturnItemRow)) {
            return false;
        }
        ReturnItemRow returnItemRow = (ReturnItemRow) object;
        if (!dt4.h(this.grItem, returnItemRow.grItem)) {
            return false;
        }
        if (Double.compare(this.batchAvailable, returnItemRow.batchAvailable) != 0) {
            return false;
        }
        if (Double.compare(this.alreadyReturned, returnItemRow.alreadyReturned) != 0) {
            return false;
        }
        if (Double.compare(this.conversionRate, returnItemRow.conversionRate) != 0) {
            return false;
        }
        if (!dt4.h(this.unitName, returnItemRow.unitName)) {
            return false;
        }
        if (!dt4.h(this.baseUnitName, returnItemRow.baseUnitName)) {
            return false;
        }
        if (Double.compare(this.batchPurchasePrice, returnItemRow.batchPurchasePrice) != 0) {
            return false;
        }
        if (!dt4.h(this.returnQty, returnItemRow.returnQty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, using the usual 31 multiplier. Null
        // unitName and baseUnitName contribute 0, and Double.hashCode keeps the doubles consistent
        // with Double.compare.
        int n = this.grItem.hashCode();
        n = (n * 31 + Double.hashCode(this.batchAvailable)) * 31 + Double.hashCode(this.alreadyReturned);
        n = (n * 31 + Double.hashCode(this.conversionRate)) * 31 + (this.unitName == null ? 0 : this.unitName.hashCode());
        n *= 31;
        String string = this.baseUnitName;
        n = (n + (string == null ? 0 : string.hashCode())) * 31 + Double.hashCode(this.batchPurchasePrice);
        return n * 31 + this.returnQty.hashCode();
    }

    @Override
    public final String toString() {
        return "ReturnItemRow(grItem=" + this.grItem + ", batchAvailable=" + this.batchAvailable + ", alreadyReturned=" + this.alreadyReturned + ", conversionRate=" + this.conversionRate + ", unitName=" + this.unitName + ", baseUnitName=" + this.baseUnitName + ", batchPurchasePrice=" + this.batchPurchasePrice + ", returnQty=" + this.returnQty + ")";
    }
}
