/*
 * Holds one goods receiving as an immutable record. The record links to a purchase order and a
 * supplier by id and carries totals, optional notes, who received it, device and shift, and
 * payment details. It is built through the full constructor, through the mask-based constructor
 * that fills in omitted arguments before delegating, or through copy, which derives a new instance
 * from an existing one. equals, hashCode and toString each walk the same fifteen fields in
 * declaration order. A field added to the class must be added to all three at once, or equal
 * objects could hash or print differently.
 */
package id.selberel.bengkel.data.entity;

import unnamed.Equality;
import unnamed.CellFormatter;
import unnamed.MessageFormatter;
import unnamed.ErrorFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilderFactoryKt;

public final class GoodsReceiving {
    public static final int $stable = 0;
    /**
     * Becomes 0 when bit 0x1 is set in the mask constructor. It takes part in equals and hashCode,
     * so two records that differ only in id are unequal.
     */
    private final long id;
    private final java.lang.String grNumber;
    private final long purchaseOrderId;
    private final long supplierId;
    /**
     * totalAmount and paidAmount are doubles that equals compares with Double.compare. So NaN
     * counts as equal to NaN, while 0.0 and -0.0 count as different.
     */
    private final double totalAmount;
    private final java.lang.String notes;
    /**
     * A millisecond timestamp. When it is defaulted it comes from System.currentTimeMillis, and so
     * do createdAt and updatedAt.
     */
    private final long receivedAt;
    /**
     * receivedBy, deviceId, shiftId, paymentMethodId, paymentNotes and notes may all be null, and
     * null is their value when they are defaulted through the mask.
     */
    private final java.lang.Long receivedBy;
    private final long createdAt;
    private final java.lang.String deviceId;
    private final java.lang.Long shiftId;
    private final double paidAmount;
    private final java.lang.Long paymentMethodId;
    private final java.lang.String paymentNotes;
    private final long updatedAt;
    
    /**
     * Stores every argument exactly as given with no checks, so a null grNumber or a negative
     * amount is accepted here.
     */
    public GoodsReceiving(long id, java.lang.String grNumber, long purchaseOrderId, long supplierId, double totalAmount,
    java.lang.String notes, long receivedAt, java.lang.Long receivedBy, long createdAt,
    java.lang.String deviceId, java.lang.Long shiftId, double paidAmount,
    java.lang.Long paymentMethodId, java.lang.String paymentNotes, long updatedAt) {
        super();
        this.id = id;
        this.grNumber = grNumber;
        this.purchaseOrderId = purchaseOrderId;
        this.supplierId = supplierId;
        this.totalAmount = totalAmount;
        this.notes = notes;
        this.receivedAt = receivedAt;
        this.receivedBy = receivedBy;
        this.createdAt = createdAt;
        this.deviceId = deviceId;
        this.shiftId = shiftId;
        this.paidAmount = paidAmount;
        this.paymentMethodId = paymentMethodId;
        this.paymentNotes = paymentNotes;
        this.updatedAt = updatedAt;
    }
    
    // Arguments whose bit is set in mask are replaced by their default values.
    public GoodsReceiving(long id, java.lang.String grNumber, long purchaseOrderId, long supplierId, double totalAmount,
    java.lang.String notes, long receivedAt, java.lang.Long receivedBy, long createdAt,
    java.lang.String deviceId, java.lang.Long shiftId, double paidAmount,
    java.lang.Long paymentMethodId, java.lang.String paymentNotes, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n, counted from zero: 0x1 is id, 0x20 notes, 0x40
        // receivedAt, and so on up to 0x4000 updatedAt. grNumber, purchaseOrderId, supplierId and
        // totalAmount have no bit check and are always passed through. Example: mask 0x141 gives
        // id 0 and fills receivedAt and createdAt from the clock. These are separate calls, so the
        // two values can differ by a millisecond. The marker argument is never read.
        this((mask & 1) != 0 ? 0L : id, grNumber, purchaseOrderId, supplierId, totalAmount,
                (mask & 0x20) != 0 ? null : notes,
                (mask & 0x40) != 0 ? System.currentTimeMillis() : receivedAt,
                (mask & 0x80) != 0 ? null : receivedBy,
                (mask & 0x100) != 0 ? System.currentTimeMillis() : createdAt,
                (mask & 0x200) != 0 ? null : deviceId,
                (mask & 0x400) != 0 ? null : shiftId,
                (mask & 0x800) != 0 ? 0.0 : paidAmount,
                (mask & 0x1000) != 0 ? null : paymentMethodId,
                (mask & 0x2000) != 0 ? null : paymentNotes,
                (mask & 0x4000) != 0 ? System.currentTimeMillis() : updatedAt);
    }
    
    // Copies the receiving with a new id; the other given values are used unless their bit is set in mask.
    public static GoodsReceiving copy(GoodsReceiving receiving, long id, long purchaseOrderId, long supplierId,
    double totalAmount, int mask) {
        // Bits 4, 8 and 0x10 line up with the purchaseOrderId, supplierId and totalAmount slots of
        // the mask constructor. Example: mask 0x0C keeps the source's order and supplier but takes
        // the passed totalAmount.
        long newPurchaseOrderId = (mask & 4) != 0 ? receiving.purchaseOrderId : purchaseOrderId;
        long newSupplierId = (mask & 8) != 0 ? receiving.supplierId : supplierId;
        double newTotalAmount = (mask & 0x10) != 0 ? receiving.totalAmount : totalAmount;
        // id always comes from the argument and never from the source. Every other field,
        // including createdAt and updatedAt, is copied unchanged rather than refreshed.
        return new GoodsReceiving(id, receiving.grNumber, newPurchaseOrderId, newSupplierId, newTotalAmount,
                receiving.notes, receiving.receivedAt, receiving.receivedBy, receiving.createdAt, receiving.deviceId,
                receiving.shiftId, receiving.paidAmount, receiving.paymentMethodId, receiving.paymentNotes,
                receiving.updatedAt);
    }
    
    public final long getId() {
        return id;
    }
    
    public final java.lang.String getGrNumber() {
        return grNumber;
    }
    
    public final long getPurchaseOrderId() {
        return purchaseOrderId;
    }
    
    public final long getSupplierId() {
        return supplierId;
    }
    
    public final double getTotalAmount() {
        return totalAmount;
    }
    
    public final java.lang.String getNotes() {
        return notes;
    }
    
    public final long getReceivedAt() {
        return receivedAt;
    }
    
    public final java.lang.Long getReceivedBy() {
        return receivedBy;
    }
    
    public final long getCreatedAt() {
        return createdAt;
    }
    
    public final java.lang.String getDeviceId() {
        return deviceId;
    }
    
    public final java.lang.Long getShiftId() {
        return shiftId;
    }
    
    public final double getPaidAmount() {
        return paidAmount;
    }
    
    public final java.lang.Long getPaymentMethodId() {
        return paymentMethodId;
    }
    
    public final java.lang.String getPaymentNotes() {
        return paymentNotes;
    }
    
    public final long getUpdatedAt() {
        return updatedAt;
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        // A same-instance check returns true at once. Otherwise fields are compared in declaration
        // order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof GoodsReceiving)) {
            return false;
        }
        GoodsReceiving receiving = (GoodsReceiving) other;
        if (id != receiving.id) {
            return false;
        }
        // Reference and boxed fields go through Equality.areEqual, while primitive fields use ==
        // or Double.compare.
        if (!Equality.areEqual(grNumber, receiving.grNumber)) {
            return false;
        }
        if (purchaseOrderId != receiving.purchaseOrderId) {
            return false;
        }
        if (supplierId != receiving.supplierId) {
            return false;
        }
        if (Double.compare(totalAmount, receiving.totalAmount) != 0) {
            return false;
        }
        if (!Equality.areEqual(notes, receiving.notes)) {
            return false;
        }
        if (receivedAt != receiving.receivedAt) {
            return false;
        }
        if (!Equality.areEqual(receivedBy, receiving.receivedBy)) {
            return false;
        }
        if (createdAt != receiving.createdAt) {
            return false;
        }
        if (!Equality.areEqual(deviceId, receiving.deviceId)) {
            return false;
        }
        if (!Equality.areEqual(shiftId, receiving.shiftId)) {
            return false;
        }
        if (Double.compare(paidAmount, receiving.paidAmount) != 0) {
            return false;
        }
        if (!Equality.areEqual(paymentMethodId, receiving.paymentMethodId)) {
            return false;
        }
        if (!Equality.areEqual(paymentNotes, receiving.paymentNotes)) {
            return false;
        }
        // updatedAt is part of equality, so two records that match in every other field but carry
        // different stamps are unequal.
        return updatedAt == receiving.updatedAt;
    }
    
    @Override()
    public final int hashCode() {
        // The hash is seeded with the id hash times 31. Each following field is folded in with
        // multiplier 31, in the same order that equals checks them.
        int result = MessageFormatter.hashString(Long.hashCode(id) * 31, 31, grNumber);
        result = StringBuilderFactoryKt.hashLong(purchaseOrderId, result, 31);
        result = StringBuilderFactoryKt.hashLong(supplierId, result, 31);
        result = MessageFormatter.hashDouble(totalAmount, result, 31);
        // A nullable field adds 0 when it is null, and then the running value is multiplied by 31.
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        result = StringBuilderFactoryKt.hashLong(receivedAt, result, 31);
        result = (result + (receivedBy == null ? 0 : receivedBy.hashCode())) * 31;
        result = StringBuilderFactoryKt.hashLong(createdAt, result, 31);
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        result = (result + (shiftId == null ? 0 : shiftId.hashCode())) * 31;
        result = MessageFormatter.hashDouble(paidAmount, result, 31);
        result = (result + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
        result = (result + (paymentNotes == null ? 0 : paymentNotes.hashCode())) * 31;
        // updatedAt is added last without a further multiplication.
        return Long.hashCode(updatedAt) + result;
    }
    
    @Override()
    public final java.lang.String toString() {
        // Produces text of the form GoodsReceiving(id=..., grNumber=..., ...) listing every field
        // in declaration order. Several helper calls also write the label of the next field, so
        // the labels and values must stay interleaved in exactly this order.
        StringBuilder builder = MessageFormatter.newBuilder("GoodsReceiving(id=", id, ", grNumber=", grNumber);
        CellFormatter.appendLongField(purchaseOrderId, ", purchaseOrderId=", ", supplierId=", builder);
        builder.append(supplierId);
        CellFormatter.appendDoubleField(builder, ", totalAmount=", totalAmount, ", notes=");
        // Fields appended directly, such as notes and receivedBy, print as "null" when unset,
        // following StringBuilder rules.
        builder.append(notes);
        builder.append(", receivedAt=");
        builder.append(receivedAt);
        builder.append(", receivedBy=");
        builder.append(receivedBy);
        builder.append(", createdAt=");
        StringBuilderFactoryKt.appendLongAndField(createdAt, ", deviceId=", deviceId, builder);
        builder.append(", shiftId=");
        builder.append(shiftId);
        builder.append(", paidAmount=");
        builder.append(paidAmount);
        builder.append(", paymentMethodId=");
        builder.append(paymentMethodId);
        ErrorFactory.appendStringField(", paymentNotes=", paymentNotes, ", updatedAt=", builder);
        return ErrorFactory.finishWithLong(updatedAt, ")", builder);
    }
}
