/*
 * Holds one immutable line of a goods receiving. The line links to the receiving, a purchase order
 * item and a product, and optionally to a variant and a batch, and records quantity, unit price
 * and subtotal. subtotal is stored exactly as passed and is never worked out from quantity and
 * unitPrice here. getDisplayName builds a label from the product and variant names. copyAsNew
 * re-links an existing line as a fresh row with id 0. equals, hashCode and toString each cover all
 * thirteen fields in declaration order.
 */
package id.selberel.bengkel.data.entity;

import unnamed.Equality;
import unnamed.CellFormatter;
import unnamed.MessageFormatter;
import unnamed.ErrorFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorReporter;
import unnamed.StringBuilderFactoryKt;
import unnamed.StringChecks;

public final class GoodsReceivingItem {
    public static final int $stable = 0;
    private final long id;
    private final long goodsReceivingId;
    private final long purchaseOrderItemId;
    private final long productId;
    private final java.lang.String productName;
    /**
     * variantId, variantName, batchId and batchNumber may be null, and null is their value when
     * they are defaulted through the mask.
     */
    private final java.lang.Long variantId;
    private final java.lang.String variantName;
    private final double quantity;
    private final double unitPrice;
    /**
     * Taken from the caller as given; nothing ties it to quantity times unitPrice.
     */
    private final double subtotal;
    private final java.lang.Long batchId;
    private final java.lang.String batchNumber;
    private final long updatedAt;
    
    /**
     * Stores every argument as given with no checks.
     */
    public GoodsReceivingItem(long id, long goodsReceivingId, long purchaseOrderItemId, long productId,
    java.lang.String productName, java.lang.Long variantId,
    java.lang.String variantName, double quantity, double unitPrice, double subtotal,
    java.lang.Long batchId, java.lang.String batchNumber, long updatedAt) {
        super();
        this.id = id;
        this.goodsReceivingId = goodsReceivingId;
        this.purchaseOrderItemId = purchaseOrderItemId;
        this.productId = productId;
        this.productName = productName;
        this.variantId = variantId;
        this.variantName = variantName;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.subtotal = subtotal;
        this.batchId = batchId;
        this.batchNumber = batchNumber;
        this.updatedAt = updatedAt;
    }
    
    // Arguments whose bit is set in mask are replaced by their default values.
    public GoodsReceivingItem(long id, long goodsReceivingId, long purchaseOrderItemId, long productId,
    java.lang.String productName, java.lang.Long variantId,
    java.lang.String variantName, double quantity, double unitPrice, double subtotal,
    java.lang.Long batchId, java.lang.String batchNumber, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n: 0x1 is id, 0x20 variantId, 0x40 variantName, 0x400
        // batchId, 0x800 batchNumber and 0x1000 updatedAt. goodsReceivingId, purchaseOrderItemId,
        // productId, productName, quantity, unitPrice and subtotal have no bit and are always
        // passed through. Example: mask 0x1C61 builds a line with id 0, no variant, no batch, and
        // updatedAt taken from the clock.
        this((mask & 1) != 0 ? 0L : id, goodsReceivingId, purchaseOrderItemId, productId, productName,
                (mask & 0x20) != 0 ? null : variantId,
                (mask & 0x40) != 0 ? null : variantName,
                quantity, unitPrice, subtotal,
                (mask & 0x400) != 0 ? null : batchId,
                (mask & 0x800) != 0 ? null : batchNumber,
                (mask & 0x1000) != 0 ? System.currentTimeMillis() : updatedAt);
    }
    
    // Copies the item as a new row (id 0) linked to the given receiving, order item, product, variant and batch.
    public static GoodsReceivingItem copyAsNew(GoodsReceivingItem item, long goodsReceivingId, long purchaseOrderItemId,
    long productId, java.lang.Long variantId, java.lang.Long batchId) {
        // variantId and batchId come from the arguments, while variantName and batchNumber are
        // copied from the source item. So a new variantId is paired with the source's variant
        // name. quantity, prices and updatedAt are copied unchanged.
        return new GoodsReceivingItem(0L, goodsReceivingId, purchaseOrderItemId, productId, item.productName, variantId,
                item.variantName, item.quantity, item.unitPrice, item.subtotal, batchId, item.batchNumber,
                item.updatedAt);
    }
    
    public final long getId() {
        return id;
    }
    
    public final long getGoodsReceivingId() {
        return goodsReceivingId;
    }
    
    public final long getPurchaseOrderItemId() {
        return purchaseOrderItemId;
    }
    
    public final long getProductId() {
        return productId;
    }
    
    public final java.lang.String getProductName() {
        return productName;
    }
    
    // Product name, followed by " - " and the variant name when one is set.
    public final java.lang.String getDisplayName() {
        // A null or blank variant name, as judged by StringChecks.isBlank, falls back to
        // productName alone. Example: productName "Filter" with variantName "  " returns "Filter",
        // and with "Large" returns "Filter - Large".
        if (variantName != null && !StringChecks.isBlank(variantName)) {
            return ErrorReporter.concat(productName, " - ", variantName);
        }
        return productName;
    }
    
    public final java.lang.Long getVariantId() {
        return variantId;
    }
    
    public final java.lang.String getVariantName() {
        return variantName;
    }
    
    public final double getQuantity() {
        return quantity;
    }
    
    public final double getUnitPrice() {
        return unitPrice;
    }
    
    public final double getSubtotal() {
        return subtotal;
    }
    
    public final java.lang.Long getBatchId() {
        return batchId;
    }
    
    public final java.lang.String getBatchNumber() {
        return batchNumber;
    }
    
    public final long getUpdatedAt() {
        return updatedAt;
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsReceivingItem)) {
            return false;
        }
        GoodsReceivingItem item = (GoodsReceivingItem) other;
        if (id != item.id) {
            return false;
        }
        if (goodsReceivingId != item.goodsReceivingId) {
            return false;
        }
        if (purchaseOrderItemId != item.purchaseOrderItemId) {
            return false;
        }
        if (productId != item.productId) {
            return false;
        }
        if (!Equality.areEqual(productName, item.productName)) {
            return false;
        }
        if (!Equality.areEqual(variantId, item.variantId)) {
            return false;
        }
        if (!Equality.areEqual(variantName, item.variantName)) {
            return false;
        }
        // quantity, unitPrice and subtotal use Double.compare, so NaN equals NaN while 0.0 and
        // -0.0 are unequal.
        if (Double.compare(quantity, item.quantity) != 0) {
            return false;
        }
        if (Double.compare(unitPrice, item.unitPrice) != 0) {
            return false;
        }
        if (Double.compare(subtotal, item.subtotal) != 0) {
            return false;
        }
        if (!Equality.areEqual(batchId, item.batchId)) {
            return false;
        }
        if (!Equality.areEqual(batchNumber, item.batchNumber)) {
            return false;
        }
        // updatedAt takes part, so otherwise identical lines with different stamps are unequal.
        return updatedAt == item.updatedAt;
    }
    
    @Override()
    public final int hashCode() {
        // Seeded with the id hash times 31. Every later field is folded in with multiplier 31 in
        // equals order.
        int result = Long.hashCode(id) * 31;
        result = StringBuilderFactoryKt.hashLong(goodsReceivingId, result, 31);
        result = StringBuilderFactoryKt.hashLong(purchaseOrderItemId, result, 31);
        result = MessageFormatter.hashString(StringBuilderFactoryKt.hashLong(productId, result, 31), 31, productName);
        // Nullable fields add 0 when they are null, then the running value is multiplied by 31.
        result = (result + (variantId == null ? 0 : variantId.hashCode())) * 31;
        result = (result + (variantName == null ? 0 : variantName.hashCode())) * 31;
        result = MessageFormatter.hashDouble(quantity, result, 31);
        result = MessageFormatter.hashDouble(unitPrice, result, 31);
        result = MessageFormatter.hashDouble(subtotal, result, 31);
        result = (result + (batchId == null ? 0 : batchId.hashCode())) * 31;
        result = (result + (batchNumber == null ? 0 : batchNumber.hashCode())) * 31;
        // updatedAt is added last with no further multiplication.
        return Long.hashCode(updatedAt) + result;
    }
    
    @Override()
    public final java.lang.String toString() {
        // Writes GoodsReceivingItem(id=..., ...) with the fields in declaration order. The helper
        // calls carry the label of the next field, so the calls must keep this order.
        StringBuilder builder = StringBuilderFactoryKt.builderWithLong(id, "GoodsReceivingItem(id=", ", goodsReceivingId=");
        builder.append(goodsReceivingId);
        CellFormatter.appendLongField(purchaseOrderItemId, ", purchaseOrderItemId=", ", productId=", builder);
        StringBuilderFactoryKt.appendLongAndField(productId, ", productName=", productName, builder);
        ErrorReporter.appendTwoFields(builder, ", variantId=", variantId, ", variantName=", variantName);
        CellFormatter.appendDoubleField(builder, ", quantity=", quantity, ", unitPrice=");
        builder.append(unitPrice);
        CellFormatter.appendDoubleField(builder, ", subtotal=", subtotal, ", batchId=");
        // batchId and batchNumber are appended directly and print "null" when unset. The remaining
        // updatedAt label is appended here, and the value and the closing ")" go to
        // finishWithLong.
        return ErrorFactory.finishWithLong(updatedAt, ")",
                builder.append(batchId).append(", batchNumber=").append(batchNumber).append(", updatedAt="));
    }
}
