/*
 * Holds one read-only summary row for a work order: its id and number, customer and vehicle text,
 * status, total and paid amounts, payment status, an optional estimated completion time, creation
 * time and item count. Every field is final and set once in the constructor, so an instance never
 * changes after it is built. Equality, hashing and the text form all walk the same fourteen fields
 * in the same order, and some values can be read under two getter names.
 */
package id.selberel.bengkel.data.dao;

import java.util.Objects;

public final class WorkOrderSummary {
    public static final int $stable = 0;
    private final long id;
    private final String woNumber;
    private final String customerName;
    private final String plateNumber;
    private final String vehicleType;
    private final String vehicleBrand;
    private final String vehicleModel;
    private final String status;
    private final double totalAmount;
    /**
     * paidAmount and paymentStatus have no getter in this class, yet both still count in equals,
     * hashCode and toString.
     */
    private final double paidAmount;
    private final String paymentStatus;
    /**
     * Boxed, so this is the one numeric field that may be null; equals compares it with
     * Objects.equals and hashCode maps null to 0.
     */
    private final Long estimatedCompletionDate;
    private final long createdAt;
    private final int itemCount;

    /**
     * Stores the arguments as given, with no checks. hashCode dereferences woNumber, customerName,
     * plateNumber, vehicleType, status and paymentStatus directly, so it expects all six to be
     * non-null, while equals and toString accept null in any field.
     */
    public WorkOrderSummary(long id, String woNumber, String customerName, String plateNumber, String vehicleType, String vehicleBrand, String vehicleModel, String status, double totalAmount, double paidAmount, String paymentStatus, Long estimatedCompletionDate, long createdAt, int itemCount) {
        this.id = id;
        this.woNumber = woNumber;
        this.customerName = customerName;
        this.plateNumber = plateNumber;
        this.vehicleType = vehicleType;
        this.vehicleBrand = vehicleBrand;
        this.vehicleModel = vehicleModel;
        this.status = status;
        this.totalAmount = totalAmount;
        this.paidAmount = paidAmount;
        this.paymentStatus = paymentStatus;
        this.estimatedCompletionDate = estimatedCompletionDate;
        this.createdAt = createdAt;
        this.itemCount = itemCount;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final long getId() {
        return this.id;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(other instanceof WorkOrderSummary)) {
            return false;
        }
        WorkOrderSummary workOrderSummary = (WorkOrderSummary) other;
        if (this.id != workOrderSummary.id) {
            return false;
        }
        if (!Objects.equals(this.woNumber, workOrderSummary.woNumber)) {
            return false;
        }
        if (!Objects.equals(this.customerName, workOrderSummary.customerName)) {
            return false;
        }
        if (!Objects.equals(this.plateNumber, workOrderSummary.plateNumber)) {
            return false;
        }
        if (!Objects.equals(this.vehicleType, workOrderSummary.vehicleType)) {
            return false;
        }
        if (!Objects.equals(this.vehicleBrand, workOrderSummary.vehicleBrand)) {
            return false;
        }
        if (!Objects.equals(this.vehicleModel, workOrderSummary.vehicleModel)) {
            return false;
        }
        if (!Objects.equals(this.status, workOrderSummary.status)) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. For
        // example, totals of 0.0 and -0.0 make two summaries unequal, which matches
        // Double.hashCode and keeps equal objects' hashes equal.
        if (Double.compare(this.totalAmount, workOrderSummary.totalAmount) != 0) {
            return false;
        }
        if (Double.compare(this.paidAmount, workOrderSummary.paidAmount) != 0) {
            return false;
        }
        if (!Objects.equals(this.paymentStatus, workOrderSummary.paymentStatus)) {
            return false;
        }
        if (!Objects.equals(this.estimatedCompletionDate, workOrderSummary.estimatedCompletionDate)) {
            return false;
        }
        if (this.createdAt != workOrderSummary.createdAt) {
            return false;
        }
        return this.itemCount == workOrderSummary.itemCount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final String getVehicleBrand() {
        return this.vehicleBrand;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier polynomial in field order, with nullable fields adding 0.
        // Because itemCount is added last with weight 1, two summaries that differ only in
        // itemCount, 3 versus 4, hash exactly 1 apart, since int overflow wraps modularly.
        int hash = ((((((((((Long.hashCode(this.id) * 31) + this.woNumber.hashCode()) * 31) + this.customerName.hashCode()) * 31) + this.plateNumber.hashCode()) * 31) + this.vehicleType.hashCode()) * 31) + (this.vehicleBrand == null ? 0 : this.vehicleBrand.hashCode())) * 31;
        String vehicleModel = this.vehicleModel;
        int hash2 = (((((((hash + (vehicleModel == null ? 0 : vehicleModel.hashCode())) * 31) + this.status.hashCode()) * 31) + Double.hashCode(this.totalAmount)) * 31) + Double.hashCode(this.paidAmount)) * 31;
        int paymentStatusHash = this.paymentStatus.hashCode();
        Long estimatedCompletionDate = this.estimatedCompletionDate;
        return ((((((hash2 + paymentStatusHash) * 31) + (estimatedCompletionDate != null ? estimatedCompletionDate.hashCode() : 0)) * 31) + Long.hashCode(this.createdAt)) * 31) + Integer.hashCode(this.itemCount);
    }

    public final String getVehicleModel() {
        return this.vehicleModel;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    public final String getWoNumber() {
        return this.woNumber;
    }

    // The columns under the names the work-order summary card (ReceiptPanels) reads them by.
    public final String getNumber() {
        return this.woNumber;
    }

    /**
     * Reads the same field as getVehicleBrand, so any change to that field shows up under both
     * names.
     */
    public final String getBrand() {
        return this.vehicleBrand;
    }

    public final String getModel() {
        return this.vehicleModel;
    }

    public final double getTotal() {
        return this.totalAmount;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order equals checks them, and prints a null field as the
        // word null rather than throwing.
        return "WorkOrderSummary(id=" + this.id + ", woNumber=" + this.woNumber + ", customerName=" + this.customerName + ", plateNumber=" + this.plateNumber + ", vehicleType=" + this.vehicleType + ", vehicleBrand=" + this.vehicleBrand + ", vehicleModel=" + this.vehicleModel + ", status=" + this.status + ", totalAmount=" + this.totalAmount + ", paidAmount=" + this.paidAmount + ", paymentStatus=" + this.paymentStatus + ", estimatedCompletionDate=" + this.estimatedCompletionDate + ", createdAt=" + this.createdAt + ", itemCount=" + this.itemCount + ")";
    }
}
