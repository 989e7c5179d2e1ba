/*
 * Holds per-employee commission totals as one immutable value. Ten final fields are set once by
 * the constructor and read back through getters. equals, hashCode and toString all work over those
 * same ten fields. The constructor that takes a defaults mask and a marker settles overrideCount
 * first, then delegates to the full constructor, so both paths end in the same assignments. No
 * state is shared, and no call order matters after construction.
 */
package id.selberel.bengkel.data.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DataClassSupport;
import unnamed.HashSupport;
import unnamed.ObjectChecks;
import unnamed.StringBuilderSupport;
import unnamed.ToStringSupport;

public final class EmployeeCommissionReport {
    public static final int $stable;
    private final long employeeId;
    private final String employeeName;
    private final String commissionType;
    /**
     * This is the only boxed field, so it may be null. hashCode counts a null here as 0, and
     * toString prints it as null.
     */
    private final Double commissionValue;
    private final int transactionCount;
    private final int itemCount;
    /**
     * Quantity is a double, so fractional totals are kept. Like the two other double totals,
     * equals compares it with Double.compare.
     */
    private final double totalQty;
    private final double totalRevenue;
    private final double totalCommission;
    private final int overrideCount;

    static {
        $stable = 0;
    }

    // Default-argument constructor: bit 0x200 of the mask means overrideCount falls back to 0.
    public EmployeeCommissionReport(long employeeId, String employeeName, String commissionType, Double commissionValue, int transactionCount, int itemCount, double totalQty, double totalRevenue, double totalCommission, int overrideCount, int defaultsMask, DefaultConstructorMarker marker) {
        // With defaultsMask 0x200, any overrideCount passed in is replaced, so 7 becomes 0. A mask
        // without that bit, such as 0x100, keeps 7. The mask affects no other parameter.
        this(employeeId, employeeName, commissionType, commissionValue, transactionCount, itemCount, totalQty, totalRevenue, totalCommission, (defaultsMask & 0x200) != 0 ? 0 : overrideCount);
    }

    public EmployeeCommissionReport(long employeeId, String employeeName, String commissionType, Double commissionValue, int transactionCount, int itemCount, double totalQty, double totalRevenue, double totalCommission, int overrideCount) {
        super();
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.commissionType = commissionType;
        this.commissionValue = commissionValue;
        this.transactionCount = transactionCount;
        this.itemCount = itemCount;
        this.totalQty = totalQty;
        this.totalRevenue = totalRevenue;
        this.totalCommission = totalCommission;
        this.overrideCount = overrideCount;
    }

    public final String getCommissionType() {
        return this.commissionType;
    }

    public final Double getCommissionValue() {
        return this.commissionValue;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof EmployeeCommissionReport)) {
            return false;
        }
        EmployeeCommissionReport report = (EmployeeCommissionReport) o;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // looking at the rest.
        if (employeeId != report.employeeId) {
            return false;
        }
        if (!ObjectChecks.areEqual(employeeName, report.employeeName)) {
            return false;
        }
        if (!ObjectChecks.areEqual(commissionType, report.commissionType)) {
            return false;
        }
        if (!ObjectChecks.areEqual(commissionValue, report.commissionValue)) {
            return false;
        }
        if (transactionCount != report.transactionCount) {
            return false;
        }
        if (itemCount != report.itemCount) {
            return false;
        }
        // Double.compare is used instead of ==, which makes a NaN total equal to itself and treats
        // 0.0 and -0.0 as different.
        if (Double.compare(totalQty, report.totalQty) != 0) {
            return false;
        }
        if (Double.compare(totalRevenue, report.totalRevenue) != 0) {
            return false;
        }
        if (Double.compare(totalCommission, report.totalCommission) != 0) {
            return false;
        }
        return overrideCount == report.overrideCount;
    }

    public final int getOverrideCount() {
        return this.overrideCount;
    }

    public final double getTotalCommission() {
        return this.totalCommission;
    }

    public final double getTotalQty() {
        return this.totalQty;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the employeeId hash times 31. Each later step folds one more field
        // into the running value, with 31 passed as the multiplier, in declaration order.
        int h = DataClassSupport.hashWithString(Long.hashCode(employeeId) * 31, 31, employeeName);
        String commissionType = this.commissionType;
        // A null commissionType or commissionValue adds 0 instead of calling hashCode on it.
        int i = (h + (commissionType == null ? 0 : commissionType.hashCode())) * 31;
        Double commissionValue = this.commissionValue;
        int i1 = (i + (commissionValue != null ? commissionValue.hashCode() : 0)) * 31;
        int b = HashSupport.hashWithInt(transactionCount, i1, 31);
        int b1 = HashSupport.hashWithInt(itemCount, b, 31);
        int e = DataClassSupport.hashWithDouble(totalQty, b1, 31);
        int e1 = DataClassSupport.hashWithDouble(totalRevenue, e, 31);
        int e2 = DataClassSupport.hashWithDouble(totalCommission, e1, 31);
        // overrideCount is added last with no further multiply by 31, which closes the chain.
        return Integer.hashCode(overrideCount) + e2;
    }

    public final double getTotalRevenue() {
        return this.totalRevenue;
    }

    public final int getTransactionCount() {
        return this.transactionCount;
    }

    @Override
    public final String toString() {
        long employeeId = this.employeeId;
        String employeeName = this.employeeName;
        String commissionType = this.commissionType;
        Double commissionValue = this.commissionValue;
        int transactionCount = this.transactionCount;
        int itemCount = this.itemCount;
        double totalQty = this.totalQty;
        double totalRevenue = this.totalRevenue;
        double totalCommission = this.totalCommission;
        int overrideCount = this.overrideCount;
        // Builds EmployeeCommissionReport(employeeId=…, employeeName=…, …, overrideCount=…) with
        // fields in declaration order. StringBuilder.append prints a null commissionType or
        // commissionValue as null.
        StringBuilder builder = DataClassSupport.startToString("EmployeeCommissionReport(employeeId=", employeeId, ", employeeName=",
                employeeName);
        builder.append(", commissionType=");
        builder.append(commissionType);
        builder.append(", commissionValue=");
        builder.append(commissionValue);
        builder.append(", transactionCount=");
        builder.append(transactionCount);
        builder.append(", itemCount=");
        builder.append(itemCount);
        // The helper appends the label, the value and the next label in one call. That is why
        // totalRevenue is appended on its own right after it.
        StringBuilderSupport.appendDouble(builder, ", totalQty=", totalQty, ", totalRevenue=");
        builder.append(totalRevenue);
        StringBuilderSupport.appendDouble(builder, ", totalCommission=", totalCommission, ", overrideCount=");
        // Adds overrideCount and the closing parenthesis, then returns the finished string.
        return ToStringSupport.appendIntAndFinish(builder, ")", overrideCount);
    }
}
