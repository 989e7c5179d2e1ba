/*
 * Models one line of a sales cart: a product with an optional unit and variant, a quantity,
 * free-promo and redemption flags, a per-line discount and the employees credited for the work.
 * getEffectivePrice settles on one price per item through a fixed priority (free promo, redemption
 * price, locked price, then either the credit chain or the regular chain over tiered, variant,
 * unit and product prices). getNetTotal, computeItemDiscountAmount, the discount label and
 * productDiscountAmount all build on that price. copy rebuilds an item with chosen fields
 * replaced, and equals, hashCode and toString cover every field.
 */
package id.selberel.bengkel.data.model;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.ProductVariant;

import java.util.Arrays;
import java.util.List;

import unnamed.BuilderHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyListObject;
import unnamed.IndexedLambda;
import unnamed.IntHashing;
import unnamed.ListFactory;
import unnamed.ListOperations;
import unnamed.ObjectEquality;
import unnamed.OutlinedCode;
import unnamed.StringBuilders;
import unnamed.StringTrimming;
import unnamed.TextHelpers;

/**
 * Stores no derived totals: every price, discount and label is recomputed from the fields on each
 * call, so changing a pricing field changes all of them at once.
 */
public final class CartItem {
    private final Product product;
    /**
     * The only field not declared final; it is multiplied into the line total, the discount and
     * the base quantity.
     */
    private double quantity;
    /**
     * When set, its conversion factor scales the quantity in getBaseQuantity and, in several
     * pricing paths, the base price in getEffectivePrice.
     */
    private final ProductUnit selectedUnit;
    /**
     * Explicit per-unit price; it takes precedence over unit and product prices in the regular
     * path and in the credit path when no variant is chosen.
     */
    private final Double unitPrice;
    private final ProductVariant selectedVariant;
    private final boolean useCreditPrice;
    /**
     * Read only when isUsingTieredPrice is true and useCreditPrice is false; a null value falls
     * through to the normal price chain.
     */
    private final Double tieredPrice;
    private final boolean isUsingTieredPrice;
    private final boolean isRedemptionItem;
    /**
     * Applies only when isRedemptionItem is true; if it is null, pricing continues as for an
     * ordinary item.
     */
    private final Double redemptionPrice;
    private final Long redemptionPromoId;
    private final int maxRedemptionQty;
    private final boolean isFreePromoItem;
    private final Long freePromoId;
    /**
     * Values the code reacts to are "NONE" (the default), "AMOUNT", "PER_ITEM" and "PERCENT"; any
     * other value gives no label and uses the stored amount.
     */
    private final String itemDiscountType;
    /**
     * For PER_ITEM this is the discount per unit of quantity; for PERCENT the label shows it
     * truncated to a whole number.
     */
    private final double itemDiscountValue;
    /**
     * Used as the line discount for every type except PER_ITEM, which computes its own amount.
     */
    private final double itemDiscountAmount;
    private final Long employeeId;
    private final String employeeName;
    /**
     * Must be non-null, because getEmployeeNames and getEffectiveEmployees call size and isEmpty
     * on it directly; when non-empty it takes precedence over employeeId and employeeName.
     */
    private final List<CartItemEmployee> assignedEmployees;
    private final Long dayDiscountId;
    private final String dayDiscountName;
    private final String workDetails;
    /**
     * When non-null, it overrides every pricing rule except the free-promo and redemption prices.
     */
    private final Double lockedPrice;

    public CartItem(Product product, double quantity, ProductUnit selectedUnit, Double unitPrice,
            ProductVariant selectedVariant, boolean useCreditPrice, Double tieredPrice, boolean isUsingTieredPrice,
            boolean isRedemptionItem, Double redemptionPrice, Long redemptionPromoId, int maxRedemptionQty,
            boolean isFreePromoItem, Long freePromoId, String itemDiscountType, double itemDiscountValue,
            double itemDiscountAmount, Long employeeId, String employeeName, List<CartItemEmployee> assignedEmployees,
            Long dayDiscountId, String dayDiscountName, String workDetails, Double lockedPrice) {
        this.product = product;
        this.quantity = quantity;
        this.selectedUnit = selectedUnit;
        this.unitPrice = unitPrice;
        this.selectedVariant = selectedVariant;
        this.useCreditPrice = useCreditPrice;
        this.tieredPrice = tieredPrice;
        this.isUsingTieredPrice = isUsingTieredPrice;
        this.isRedemptionItem = isRedemptionItem;
        this.redemptionPrice = redemptionPrice;
        this.redemptionPromoId = redemptionPromoId;
        this.maxRedemptionQty = maxRedemptionQty;
        this.isFreePromoItem = isFreePromoItem;
        this.freePromoId = freePromoId;
        this.itemDiscountType = itemDiscountType;
        this.itemDiscountValue = itemDiscountValue;
        this.itemDiscountAmount = itemDiscountAmount;
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.assignedEmployees = assignedEmployees;
        this.dayDiscountId = dayDiscountId;
        this.dayDiscountName = dayDiscountName;
        this.workDetails = workDetails;
        this.lockedPrice = lockedPrice;
    }

    /** Bits set in {@code mask} replace the matching argument with its default value. */
    public CartItem(Product product, double quantity, ProductUnit selectedUnit, Double unitPrice,
            ProductVariant selectedVariant, boolean useCreditPrice, Double tieredPrice, boolean isUsingTieredPrice,
            boolean isRedemptionItem, Double redemptionPrice, Long redemptionPromoId, int maxRedemptionQty,
            boolean isFreePromoItem, Long freePromoId, String itemDiscountType, double itemDiscountValue,
            double itemDiscountAmount, Long employeeId, String employeeName, List assignedEmployees,
            Long dayDiscountId, String dayDiscountName, String workDetails, Double lockedPrice, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so the product argument is always used; quantity starts at bit 2.
        // Defaults are quantity 1.0, maxRedemptionQty 1, itemDiscountType "NONE", discount value
        // and amount 0.0, false for flags, the shared empty list for assignedEmployees and null
        // for the rest. For example, mask 0x4002 yields quantity 1.0 and type "NONE" and keeps
        // every other argument.
        this(product, (mask & 2) != 0 ? 1.0 : quantity, (mask & 4) != 0 ? null : selectedUnit,
                (mask & 8) != 0 ? null : unitPrice, (mask & 0x10) != 0 ? null : selectedVariant,
                (mask & 0x20) != 0 ? false : useCreditPrice, (mask & 0x40) != 0 ? null : tieredPrice,
                (mask & 0x80) != 0 ? false : isUsingTieredPrice, (mask & 0x100) != 0 ? false : isRedemptionItem,
                (mask & 0x200) != 0 ? null : redemptionPrice, (mask & 0x400) != 0 ? null : redemptionPromoId,
                (mask & 0x800) != 0 ? 1 : maxRedemptionQty, (mask & 0x1000) != 0 ? false : isFreePromoItem,
                (mask & 0x2000) != 0 ? null : freePromoId, (mask & 0x4000) != 0 ? "NONE" : itemDiscountType,
                (mask & 0x8000) != 0 ? 0.0 : itemDiscountValue, (mask & 0x10000) != 0 ? 0.0 : itemDiscountAmount,
                (mask & 0x20000) != 0 ? null : employeeId, (mask & 0x40000) != 0 ? null : employeeName,
                (mask & 0x80000) != 0 ? EmptyListObject.INSTANCE : assignedEmployees,
                (mask & 0x100000) != 0 ? null : dayDiscountId, (mask & 0x200000) != 0 ? null : dayDiscountName,
                (mask & 0x400000) != 0 ? null : workDetails, (mask & 0x800000) != 0 ? null : lockedPrice);
    }

    public final Product getProduct() {
        return product;
    }

    public final double getQuantity() {
        return quantity;
    }

    public final ProductUnit getSelectedUnit() {
        return selectedUnit;
    }

    public final Double getUnitPrice() {
        return unitPrice;
    }

    public final ProductVariant getSelectedVariant() {
        return selectedVariant;
    }

    public final boolean getUseCreditPrice() {
        return useCreditPrice;
    }

    public final boolean isUsingTieredPrice() {
        return isUsingTieredPrice;
    }

    public final boolean isRedemptionItem() {
        return isRedemptionItem;
    }

    public final Long getRedemptionPromoId() {
        return redemptionPromoId;
    }

    public final int getMaxRedemptionQty() {
        return maxRedemptionQty;
    }

    public final boolean isFreePromoItem() {
        return isFreePromoItem;
    }

    public final Long getFreePromoId() {
        return freePromoId;
    }

    public final String getItemDiscountType() {
        return itemDiscountType;
    }

    public final double getItemDiscountValue() {
        return itemDiscountValue;
    }

    public final Long getEmployeeId() {
        return employeeId;
    }

    public final String getEmployeeName() {
        return employeeName;
    }

    public final List getAssignedEmployees() {
        return assignedEmployees;
    }

    /** A service (labour) line rather than goods. */
    public final boolean isServiceItem() {
        return "SERVICE".equals(product.getProductType());
    }

    public final String getWorkDetails() {
        return workDetails;
    }

    /**
     * Returns the price for one unit of quantity in the selected unit. Example: regular pricing
     * with a variant priced 5000 and a unit with conversion factor 12, no unit price and no
     * explicit unitPrice, gives 12 × 5000 = 60000.
     */
    public final double getEffectivePrice() {
        if (isFreePromoItem) {
            return 0.0;
        }
        // A redemption item without a redemption price is not priced at zero; it drops through to
        // the locked price and the normal chains.
        if (isRedemptionItem) {
            Double redemptionPrice = this.redemptionPrice;
            if (redemptionPrice != null) {
                return redemptionPrice;
            }
        }
        // Checked before credit and tiered pricing, so a locked price wins over both.
        Double lockedPrice = this.lockedPrice;
        if (lockedPrice != null) {
            return lockedPrice;
        }
        double basePrice;
        double factor;
        // Tiered pricing is considered only outside credit pricing; with useCreditPrice set,
        // tieredPrice is ignored even if isUsingTieredPrice is true.
        if (!useCreditPrice) {
            if (isUsingTieredPrice) {
                Double tieredPrice = this.tieredPrice;
                if (tieredPrice != null) {
                    return tieredPrice;
                }
            }
            ProductVariant selectedVariant = this.selectedVariant;
            ProductUnit selectedUnit;
            // This branch covers every case without both a variant and a unit. With only a unit,
            // the result is unitPrice or the raw product price, with no conversion factor applied.
            if (selectedVariant == null || (selectedUnit = this.selectedUnit) == null) {
                if (selectedVariant != null) {
                    return selectedVariant.getPrice();
                }
                Double unitPrice = this.unitPrice;
                if (unitPrice != null) {
                    return unitPrice;
                }
                return product.getPrice();
            }
            // With both a variant and a unit, an explicit unitPrice is returned as is and is not
            // scaled by the conversion factor.
            Double unitPrice = this.unitPrice;
            if (unitPrice != null) {
                return unitPrice;
            }
            // The unit's own price, or the variant price if it has none, is still multiplied by
            // the conversion factor at the end; a unit priced 1000 with factor 6 gives 6000.
            Number unitLevelPrice = selectedUnit.getPrice();
            basePrice = unitLevelPrice != null ? unitLevelPrice.doubleValue() : this.selectedVariant.getPrice();
            factor = this.selectedUnit.getConversionFactor();
        } else {
            ProductVariant selectedVariant = this.selectedVariant;
            ProductUnit selectedUnit;
            // Credit path with both a variant and a unit: the unit's credit price is returned
            // unscaled; otherwise the variant credit price, falling back to the variant price, is
            // scaled by the conversion factor. The explicit unitPrice is not consulted here.
            if (selectedVariant != null && (selectedUnit = this.selectedUnit) != null) {
                Double unitCreditPrice = selectedUnit.getCreditPrice();
                if (unitCreditPrice != null) {
                    return unitCreditPrice;
                }
                Double variantCreditPrice = this.selectedVariant.getCreditPrice();
                basePrice = variantCreditPrice != null ? variantCreditPrice.doubleValue()
                        : this.selectedVariant.getPrice();
                factor = this.selectedUnit.getConversionFactor();
            } else {
                // A variant without a unit uses the variant credit price, falling back to the
                // plain variant price, with no scaling.
                if (selectedVariant != null) {
                    Double variantCreditPrice = selectedVariant.getCreditPrice();
                    if (variantCreditPrice != null) {
                        return variantCreditPrice;
                    }
                    return this.selectedVariant.getPrice();
                }
                // With neither a variant nor a unit, the product's credit price is used, falling
                // back to its regular price.
                ProductUnit onlyUnit = this.selectedUnit;
                if (onlyUnit == null) {
                    Double productCreditPrice = product.getCreditPrice();
                    if (productCreditPrice != null) {
                        return productCreditPrice;
                    }
                    return product.getPrice();
                }
                Double unitCreditPrice = onlyUnit.getCreditPrice();
                if (unitCreditPrice != null) {
                    return unitCreditPrice;
                }
                // Unit without variant: after the unit's own credit price, the unit derives one
                // from the product's credit price, which may be null; then unitPrice; and only
                // then a scaled product price.
                Double derivedCreditPrice = this.selectedUnit.creditPriceFrom(product.getCreditPrice());
                if (derivedCreditPrice != null) {
                    return derivedCreditPrice;
                }
                Double unitPrice = this.unitPrice;
                if (unitPrice != null) {
                    return unitPrice;
                }
                Double productCreditPrice = product.getCreditPrice();
                basePrice = productCreditPrice != null ? productCreditPrice.doubleValue() : product.getPrice();
                factor = this.selectedUnit.getConversionFactor();
            }
        }
        // Reached only from the paths that set both basePrice and factor; every other path returns
        // earlier.
        return factor * basePrice;
    }

    /**
     * Line total after the item discount. Example: price 10000, quantity 3, PER_ITEM with value
     * 4000 gives 30000 − 12000 = 18000.
     */
    public final double getNetTotal() {
        return getEffectivePrice() * quantity - computeItemDiscountAmount();
    }

    /**
     * Quantity expressed in base units: 2 of a unit with conversion factor 12 gives 24; without a
     * unit the quantity is returned unchanged.
     */
    public final double getBaseQuantity() {
        ProductUnit selectedUnit = this.selectedUnit;
        double quantity = this.quantity;
        if (selectedUnit != null) {
            return selectedUnit.getConversionFactor() * quantity;
        }
        return quantity;
    }

    /**
     * Computes exactly what getBaseQuantity computes.
     */
    public final double getTotalQuantity() {
        ProductUnit selectedUnit = this.selectedUnit;
        double quantity = this.quantity;
        if (selectedUnit != null) {
            return selectedUnit.getConversionFactor() * quantity;
        }
        return quantity;
    }

    /**
     * Get the item discount amount.
     * - PER_ITEM: value × quantity, capped at effective price × quantity
     * - Other types: the stored amount
     */
    public final double computeItemDiscountAmount() {
        // PER_ITEM scales the per-unit value by quantity and never exceeds the line total. Value
        // 15000 at price 10000 and quantity 3 gives 45000, capped to 30000, so the net total is 0.
        if (ObjectEquality.areEqual(itemDiscountType, "PER_ITEM")) {
            double discount = itemDiscountValue * quantity;
            double lineTotal = getEffectivePrice() * quantity;
            if (discount > lineTotal) {
                return lineTotal;
            }
            return discount;
        }
        // For AMOUNT, PERCENT and any other type, the precomputed amount is used as stored and is
        // not checked against the line total.
        return itemDiscountAmount;
    }

    /**
     * All three conditions must hold. A "PER_ITEM" discount on a free-promo item computes to 0
     * against a zero price, so it reports no discount.
     */
    public final boolean hasItemDiscount() {
        return !ObjectEquality.areEqual(itemDiscountType, "NONE") && itemDiscountValue > 0.0
                && computeItemDiscountAmount() > 0.0;
    }

    /**
     * Human-readable label untuk item discount, termasuk perhitungan per_item.
     * - PERCENT: "Disc {percent}% (Rp{amount})"
     * - AMOUNT: "Disc Rp {value}"
     * - PER_ITEM: "Disc {qty} x Rp{value} (Rp{amount})"
     * Other types give null.
     */
    public final String getDiscountLabel() {
        String itemDiscountType = this.itemDiscountType;
        // The type must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        switch (itemDiscountType) {
            case "AMOUNT":
                return "Disc Rp ".concat(
                        TextHelpers.formatReplacing(new Object[]{itemDiscountValue}, 1, "%,.0f", ",", "."));
            case "PER_ITEM": {
                double quantity = this.quantity;
                // Whole quantities print as integers (3.0 becomes "3"). Others are formatted to
                // two decimals, then trailing zeros and a trailing dot are removed: 2.5 becomes
                // "2.50", then "2.5".
                String quantityText = quantity % 1.0 == 0.0 ? String.valueOf((int) quantity)
                        : StringTrimming.trimEnd(StringTrimming.trimEnd(
                                String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(quantity)}, 1)),
                                '0'), '.');
                String valueText = TextHelpers.formatReplacing(new Object[]{itemDiscountValue}, 1, "%,.0f", ",", ".");
                String amountText = TextHelpers.formatReplacing(new Object[]{computeItemDiscountAmount()}, 1, "%,.0f",
                        ",", ".");
                return BuilderHelpers.appendTwoAndBuild(
                        StringBuilders.builderOf("Disc ", quantityText, " x Rp", valueText, " (Rp"), amountText, ")");
            }
            case "PERCENT": {
                String amountText = TextHelpers.formatReplacing(new Object[]{computeItemDiscountAmount()}, 1, "%,.0f",
                        ",", ".");
                // The percentage is cast to int, so 12.5 is shown as "12%", while the amount in
                // brackets comes from the stored discount amount.
                return "Disc " + (int) itemDiscountValue + "% (Rp" + amountText + ")";
            }
            default:
                return null;
        }
    }

    /**
     * Checks the flags in priority order, so an item that is both free-promo and redemption is
     * labelled "GRATIS". The tiered label needs hasTieredPrice, mirroring the condition that
     * getEffectivePrice uses to price from the tier.
     */
    public final String getPriceLabel() {
        if (isFreePromoItem) {
            return "GRATIS";
        }
        if (isRedemptionItem) {
            return "Tebus Murah";
        }
        if (useCreditPrice) {
            return "Harga Khusus";
        }
        if (hasTieredPrice()) {
            return "Harga Bertingkat";
        }
        return null;
    }

    public final Long getDayDiscountId() {
        return dayDiscountId;
    }

    public final String getDayDiscountName() {
        return dayDiscountName;
    }

    /**
     * Produces "Name - Variant (Unit)", "Name - Variant", "Name (Unit)" or just the product name,
     * depending on which selections are present.
     */
    public final String getDisplayName() {
        ProductVariant selectedVariant = this.selectedVariant;
        if (selectedVariant != null && this.selectedUnit != null) {
            return this.product.getName() + " - " + this.selectedVariant.getName() + " ("
                    + this.selectedUnit.getUnitName() + ")";
        }
        if (selectedVariant != null) {
            return TextHelpers.concat(this.product.getName(), " - ", this.selectedVariant.getName());
        }
        ProductUnit selectedUnit = this.selectedUnit;
        Product product = this.product;
        if (selectedUnit != null) {
            return OutlinedCode.concat(product.getName(), " (", this.selectedUnit.getUnitName(), ")");
        }
        return product.getName();
    }

    /** Comma-separated names of the assigned employees, or the single employee's name. */
    public final String getEmployeeNames() {
        // The assigned list takes precedence: two or more entries are joined with ", ", and one
        // entry gives that employee's name.
        int size = this.assignedEmployees.size();
        List<CartItemEmployee> assignedEmployees = this.assignedEmployees;
        if (size > 1) {
            return ListOperations.joinToString(assignedEmployees, ", ", null, null, new IndexedLambda(14), 30);
        }
        if (assignedEmployees.size() == 1) {
            return ((CartItemEmployee) ListOperations.first(this.assignedEmployees)).getEmployeeName();
        }
        // Reached only when the assigned list is empty; the result may be null when no single
        // employee is set either.
        return employeeName;
    }

    /**
     * Both the flag and a non-null price are required, matching the check inside
     * getEffectivePrice.
     */
    public final boolean hasTieredPrice() {
        return isUsingTieredPrice && tieredPrice != null;
    }

    /**
     * Returns the effective list of employees for this item.
     * Prefers {@code assignedEmployees} if non-empty, otherwise a single 100% share built from
     * {@code employeeId}/{@code employeeName}, or an empty list when no employee is set.
     */
    public final List getEffectiveEmployees() {
        if (!assignedEmployees.isEmpty()) {
            return assignedEmployees;
        }
        if (employeeId != null) {
            String employeeName = this.employeeName;
            return ListFactory.listOf(new CartItemEmployee(employeeId.longValue(),
                    employeeName == null ? "" : employeeName, "PERCENT", 100.0));
        }
        return EmptyListObject.INSTANCE;
    }

    /** Product-level discount: PERCENT of the net total, or FIXED per base quantity. */
    public static double productDiscountAmount(CartItem item) {
        // Returns 0.0 when the product has no discount type, no discount value, or a type other
        // than PERCENT or FIXED.
        String discountType = item.product.getDiscountType();
        if (discountType != null) {
            Double discountValue = item.product.getDiscountValue();
            if (discountValue != null) {
                double value = discountValue;
                if (discountType.equals("PERCENT")) {
                    // The percentage applies to the net total after the item discount. A net total
                    // of 18000 at 10 gives 1800.
                    return item.getNetTotal() * value / 100.0;
                }
                if (discountType.equals("FIXED")) {
                    // FIXED is charged per base unit. Quantity 2 of a unit with factor 12 at value
                    // 500 gives 24 × 500 = 12000.
                    return item.getBaseQuantity() * value;
                }
            }
        }
        return 0.0;
    }

    /** Bits set in {@code mask} keep the item's own value; cleared bits take the argument. */
    public static CartItem copy(CartItem item, double quantity, boolean useCreditPrice, Double tieredPrice,
            boolean isUsingTieredPrice, String itemDiscountType, double itemDiscountValue, double itemDiscountAmount,
            Long employeeId, String employeeName, List assignedEmployees, Long dayDiscountId, String dayDiscountName,
            int mask) {
        // The bit positions match those of the defaults constructor (2 for quantity, 0x20 for
        // useCreditPrice, up to 0x200000 for dayDiscountName). The product, unit, variant,
        // unitPrice, redemption and free-promo fields, workDetails and lockedPrice are always
        // carried over unchanged.
        Product product = item.product;
        double newQuantity = (mask & 2) != 0 ? item.quantity : quantity;
        ProductUnit selectedUnit = item.selectedUnit;
        Double unitPrice = item.unitPrice;
        ProductVariant selectedVariant = item.selectedVariant;
        boolean newUseCreditPrice = (mask & 0x20) != 0 ? item.useCreditPrice : useCreditPrice;
        Double newTieredPrice = (mask & 0x40) != 0 ? item.tieredPrice : tieredPrice;
        boolean newIsUsingTieredPrice = (mask & 0x80) != 0 ? item.isUsingTieredPrice : isUsingTieredPrice;
        boolean isRedemptionItem = item.isRedemptionItem;
        Double redemptionPrice = item.redemptionPrice;
        Long redemptionPromoId = item.redemptionPromoId;
        int maxRedemptionQty = item.maxRedemptionQty;
        boolean isFreePromoItem = item.isFreePromoItem;
        Long freePromoId = item.freePromoId;
        String newItemDiscountType = (mask & 0x4000) != 0 ? item.itemDiscountType : itemDiscountType;
        double newItemDiscountValue = (mask & 0x8000) != 0 ? item.itemDiscountValue : itemDiscountValue;
        double newItemDiscountAmount = (mask & 0x10000) != 0 ? item.itemDiscountAmount : itemDiscountAmount;
        Long newEmployeeId = (mask & 0x20000) != 0 ? item.employeeId : employeeId;
        String newEmployeeName = (mask & 0x40000) != 0 ? item.employeeName : employeeName;
        List newAssignedEmployees;
        if ((mask & 0x80000) != 0) {
            // The same list reference is handed to the new item, so both items hold one list
            // object.
            newAssignedEmployees = item.assignedEmployees;
        } else {
            newAssignedEmployees = assignedEmployees;
        }
        Long newDayDiscountId = (mask & 0x100000) != 0 ? item.dayDiscountId : dayDiscountId;
        String newDayDiscountName = (mask & 0x200000) != 0 ? item.dayDiscountName : dayDiscountName;
        String workDetails = item.workDetails;
        Double lockedPrice = item.lockedPrice;
        return new CartItem(product, newQuantity, selectedUnit, unitPrice, selectedVariant, newUseCreditPrice,
                newTieredPrice, newIsUsingTieredPrice, isRedemptionItem, redemptionPrice, redemptionPromoId,
                maxRedemptionQty, isFreePromoItem, freePromoId, newItemDiscountType, newItemDiscountValue,
                newItemDiscountAmount, newEmployeeId, newEmployeeName, newAssignedEmployees, newDayDiscountId,
                newDayDiscountName, workDetails, lockedPrice);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all 24 fields, so two items that differ only in an employee or a discount label
        // are unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartItem)) {
            return false;
        }
        CartItem item = (CartItem) other;
        if (!ObjectEquality.areEqual(product, item.product)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        if (Double.compare(quantity, item.quantity) != 0) {
            return false;
        }
        if (!ObjectEquality.areEqual(selectedUnit, item.selectedUnit)) {
            return false;
        }
        if (!ObjectEquality.areEqual(unitPrice, item.unitPrice)) {
            return false;
        }
        if (!ObjectEquality.areEqual(selectedVariant, item.selectedVariant)) {
            return false;
        }
        if (useCreditPrice != item.useCreditPrice) {
            return false;
        }
        if (!ObjectEquality.areEqual(tieredPrice, item.tieredPrice)) {
            return false;
        }
        if (isUsingTieredPrice != item.isUsingTieredPrice) {
            return false;
        }
        if (isRedemptionItem != item.isRedemptionItem) {
            return false;
        }
        if (!ObjectEquality.areEqual(redemptionPrice, item.redemptionPrice)) {
            return false;
        }
        if (!ObjectEquality.areEqual(redemptionPromoId, item.redemptionPromoId)) {
            return false;
        }
        if (maxRedemptionQty != item.maxRedemptionQty) {
            return false;
        }
        if (isFreePromoItem != item.isFreePromoItem) {
            return false;
        }
        if (!ObjectEquality.areEqual(freePromoId, item.freePromoId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(itemDiscountType, item.itemDiscountType)) {
            return false;
        }
        if (Double.compare(itemDiscountValue, item.itemDiscountValue) != 0) {
            return false;
        }
        if (Double.compare(itemDiscountAmount, item.itemDiscountAmount) != 0) {
            return false;
        }
        if (!ObjectEquality.areEqual(employeeId, item.employeeId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(employeeName, item.employeeName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(assignedEmployees, item.assignedEmployees)) {
            return false;
        }
        if (!ObjectEquality.areEqual(dayDiscountId, item.dayDiscountId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(dayDiscountName, item.dayDiscountName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(workDetails, item.workDetails)) {
            return false;
        }
        if (!ObjectEquality.areEqual(lockedPrice, item.lockedPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, with null
        // fields contributing 0, so equal items always hash alike.
        int result = product.hashCode() * 31;
        result = OutlinedCode.hashDouble(quantity, result, 31);
        result = (result + (selectedUnit == null ? 0 : selectedUnit.hashCode())) * 31;
        result = (result + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        result = OutlinedCode.hashBoolean((result + (selectedVariant == null ? 0 : selectedVariant.hashCode())) * 31,
                31, useCreditPrice);
        result = OutlinedCode.hashBoolean(OutlinedCode.hashBoolean(
                (result + (tieredPrice == null ? 0 : tieredPrice.hashCode())) * 31, 31, isUsingTieredPrice),
                31, isRedemptionItem);
        result = (result + (redemptionPrice == null ? 0 : redemptionPrice.hashCode())) * 31;
        result = (result + (redemptionPromoId == null ? 0 : redemptionPromoId.hashCode())) * 31;
        result = OutlinedCode.hashBoolean(IntHashing.combine(maxRedemptionQty, result, 31), 31, isFreePromoItem);
        result = OutlinedCode.hashString((result + (freePromoId == null ? 0 : freePromoId.hashCode())) * 31, 31,
                itemDiscountType);
        result = OutlinedCode.hashDouble(itemDiscountValue, result, 31);
        result = OutlinedCode.hashDouble(itemDiscountAmount, result, 31);
        result = (result + (employeeId == null ? 0 : employeeId.hashCode())) * 31;
        result = (result + (employeeName == null ? 0 : employeeName.hashCode())) * 31;
        result = OutlinedCode.hashList(assignedEmployees, result, 31);
        result = (result + (dayDiscountId == null ? 0 : dayDiscountId.hashCode())) * 31;
        result = (result + (dayDiscountName == null ? 0 : dayDiscountName.hashCode())) * 31;
        result = (result + (workDetails == null ? 0 : workDetails.hashCode())) * 31;
        return result + (lockedPrice == null ? 0 : lockedPrice.hashCode());
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order in the form "CartItem(product=..., quantity=...,
        // ...)".
        StringBuilder builder = new StringBuilder("CartItem(product=");
        builder.append(product);
        builder.append(", quantity=");
        builder.append(quantity);
        builder.append(", selectedUnit=");
        builder.append(selectedUnit);
        builder.append(", unitPrice=");
        builder.append(unitPrice);
        builder.append(", selectedVariant=");
        builder.append(selectedVariant);
        builder.append(", useCreditPrice=");
        builder.append(useCreditPrice);
        builder.append(", tieredPrice=");
        builder.append(tieredPrice);
        builder.append(", isUsingTieredPrice=");
        builder.append(isUsingTieredPrice);
        builder.append(", isRedemptionItem=");
        builder.append(isRedemptionItem);
        builder.append(", redemptionPrice=");
        builder.append(redemptionPrice);
        builder.append(", redemptionPromoId=");
        builder.append(redemptionPromoId);
        builder.append(", maxRedemptionQty=");
        builder.append(maxRedemptionQty);
        builder.append(", isFreePromoItem=");
        builder.append(isFreePromoItem);
        builder.append(", freePromoId=");
        builder.append(freePromoId);
        BuilderHelpers.appendThree(", itemDiscountType=", itemDiscountType, ", itemDiscountValue=", builder);
        builder.append(itemDiscountValue);
        StringBuilders.appendDouble(builder, ", itemDiscountAmount=", itemDiscountAmount, ", employeeId=");
        builder.append(employeeId);
        builder.append(", employeeName=");
        builder.append(employeeName);
        builder.append(", assignedEmployees=");
        builder.append(assignedEmployees);
        builder.append(", dayDiscountId=");
        builder.append(dayDiscountId);
        builder.append(", dayDiscountName=");
        OutlinedCode.appendFour(dayDiscountName, ", workDetails=", workDetails, ", lockedPrice=", builder);
        return builder.append(lockedPrice).append(")").toString();
    }
}
