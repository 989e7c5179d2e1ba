/*
 * Pairs a payment method name with a count and an amount, all set once in the constructor and read
 * through getters. Equality and hashing cover all three fields.
 */
package id.selberel.bengkel.data.model;

import unnamed.Checks;
import unnamed.ErrorReporter;
import unnamed.ExcelUtils;
import unnamed.dt4;

public final class PaymentBreakdownItem {
    public static final int $stable = 0;

    private final double amount;

    private final int count;

    private final String methodName;

    public PaymentBreakdownItem(String methodName, int count, double amount) {
        this.methodName = methodName;
        this.count = count;
        this.amount = amount;
    }

    public final String getMethodName() {
        return this.methodName;
    }

    public final int getCount() {
        return this.count;
    }

    public final double getAmount() {
        return this.amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentBreakdownItem)) {
            return false;
        }
        PaymentBreakdownItem paymentBreakdownItem = (PaymentBreakdownItem) obj;
        // Amounts compare through Double.compare, so NaN matches NaN and -0.0 differs from 0.0,
        // consistent with Double.hashCode in hashCode.
        return dt4.h(this.methodName, paymentBreakdownItem.methodName) && this.count == paymentBreakdownItem.count && Double.compare(this.amount, paymentBreakdownItem.amount) == 0;
    }

    @Override
    public final int hashCode() {
        // methodName must be non-null, because its hashCode is called directly with no null check.
        return Double.hashCode(this.amount) + ExcelUtils.hashWithInt(this.count, this.methodName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String methodName = this.methodName;
        int count = this.count;
        double amount = this.amount;
        return ErrorReporter.appendDoubleToString(Checks.builderWithInt("PaymentBreakdownItem(methodName=", count, methodName, ", count=", ", amount="), amount, ")");
    }
}
