/*
 * Holds an immutable named amount tied to a goods receiving through goodsReceivingId. It also
 * carries an includedInHpp flag, a sortOrder, a device id and creation and update stamps. The
 * mask-based constructor fills in defaults for the optional arguments and then delegates to the
 * full constructor. equals, hashCode and toString each cover all nine fields in declaration order,
 * so they must change together.
 */
package id.selberel.bengkel.data.entity;

import unnamed.Equality;
import unnamed.ExcelUtils;
import unnamed.CellFormatter;
import unnamed.MessageFormatter;
import unnamed.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilderFactoryKt;

public final class GoodsReceivingAdjustment {
    public static final int $stable = 0;
    private final long id;
    private final long goodsReceivingId;
    private final java.lang.String name;
    private final double amount;
    /**
     * When defaulted through bit 0x10 this becomes true, not false, so omitting the argument
     * yields true.
     */
    private final boolean includedInHpp;
    /**
     * Becomes 0 when defaulted. Nothing here checks that values are unique, so two adjustments of
     * one receiving may share a value.
     */
    private final int sortOrder;
    private final long createdAt;
    private final java.lang.String deviceId;
    private final long updatedAt;
    
    /**
     * Stores every argument as given with no checks. A null name or a negative amount is accepted.
     */
    public GoodsReceivingAdjustment(long id, long goodsReceivingId,
    java.lang.String name, double amount, boolean includedInHpp, int sortOrder, long createdAt,
    java.lang.String deviceId, long updatedAt) {
        super();
        this.id = id;
        this.goodsReceivingId = goodsReceivingId;
        this.name = name;
        this.amount = amount;
        this.includedInHpp = includedInHpp;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.deviceId = deviceId;
        this.updatedAt = updatedAt;
    }
    
    // Arguments whose bit is set in mask are replaced by their default values.
    public GoodsReceivingAdjustment(long id, long goodsReceivingId,
    java.lang.String name, double amount, boolean includedInHpp, int sortOrder, long createdAt,
    java.lang.String deviceId, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n: 0x1 is id, 0x10 includedInHpp, 0x20 sortOrder,
        // 0x40 createdAt, 0x80 deviceId and 0x100 updatedAt. goodsReceivingId, name and amount
        // have no bit and are always passed through. Example: mask 0x1F1 gives id 0, true,
        // sortOrder 0, two clock reads and a null deviceId.
        this((mask & 1) != 0 ? 0L : id, goodsReceivingId, name, amount,
                (mask & 0x10) != 0 ? true : includedInHpp,
                (mask & 0x20) != 0 ? 0 : sortOrder,
                (mask & 0x40) != 0 ? System.currentTimeMillis() : createdAt,
                (mask & 0x80) != 0 ? null : deviceId,
                (mask & 0x100) != 0 ? System.currentTimeMillis() : updatedAt);
    }
    
    public final long getId() {
        return id;
    }
    
    public final long getGoodsReceivingId() {
        return goodsReceivingId;
    }
    
    public final java.lang.String getName() {
        return name;
    }
    
    public final double getAmount() {
        return amount;
    }
    
    public final boolean getIncludedInHpp() {
        return includedInHpp;
    }
    
    public final int getSortOrder() {
        return sortOrder;
    }
    
    public final long getCreatedAt() {
        return createdAt;
    }
    
    public final java.lang.String getDeviceId() {
        return deviceId;
    }
    
    public final long getUpdatedAt() {
        return updatedAt;
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsReceivingAdjustment)) {
            return false;
        }
        GoodsReceivingAdjustment adjustment = (GoodsReceivingAdjustment) other;
        if (id != adjustment.id) {
            return false;
        }
        if (goodsReceivingId != adjustment.goodsReceivingId) {
            return false;
        }
        if (!Equality.areEqual(name, adjustment.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(amount, adjustment.amount) != 0) {
            return false;
        }
        if (includedInHpp != adjustment.includedInHpp) {
            return false;
        }
        if (sortOrder != adjustment.sortOrder) {
            return false;
        }
        if (createdAt != adjustment.createdAt) {
            return false;
        }
        if (!Equality.areEqual(deviceId, adjustment.deviceId)) {
            return false;
        }
        return updatedAt == adjustment.updatedAt;
    }
    
    @Override()
    public final int hashCode() {
        // Seeded with the id hash times 31. The remaining fields are folded in with multiplier 31
        // in equals order, and updatedAt is added last.
        int result = Long.hashCode(id) * 31;
        result = MessageFormatter.hashString(StringBuilderFactoryKt.hashLong(goodsReceivingId, result, 31), 31, name);
        result = MessageFormatter.hashBoolean(MessageFormatter.hashDouble(amount, result, 31), 31, includedInHpp);
        result = ExcelUtils.hashInt(sortOrder, result, 31);
        result = StringBuilderFactoryKt.hashLong(createdAt, result, 31);
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        return Long.hashCode(updatedAt) + result;
    }
    
    @Override()
    public final java.lang.String toString() {
        // Writes GoodsReceivingAdjustment(id=..., ...) with the fields in declaration order. The
        // helper calls take the label of the following field, so the order of the calls fixes the
        // order of the output.
        StringBuilder builder = StringBuilderFactoryKt.builderWithLong(id, "GoodsReceivingAdjustment(id=", ", goodsReceivingId=");
        StringBuilderFactoryKt.appendLongAndField(goodsReceivingId, ", name=", name, builder);
        CellFormatter.appendDoubleField(builder, ", amount=", amount, ", includedInHpp=");
        builder.append(includedInHpp);
        builder.append(", sortOrder=");
        builder.append(sortOrder);
        builder.append(", createdAt=");
        StringBuilderFactoryKt.appendLongAndField(createdAt, ", deviceId=", deviceId, builder);
        return Checks.finishWithLongField(updatedAt, ", updatedAt=", ")", builder);
    }
}
