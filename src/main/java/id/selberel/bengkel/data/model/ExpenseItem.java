/*
 * Describes one expense entry by name, amount and optional notes, with value equality over all
 * three fields. The class has no getters, so the fields are read only by equals, hashCode and
 * toString.
 */
package id.selberel.bengkel.data.model;

import unnamed.ErrorFactory;
import unnamed.MessageFormatter;
import unnamed.dt4;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpenseItem {
    public static final int $stable = 0;

    private final double amount;

    private final String notes;

    private final String name;

    public ExpenseItem(String name, double amount, String notes) {
        this.name = name;
        this.amount = amount;
        this.notes = notes;
    }

    // Notes default to null when bit 4 of the mask is set.
    public ExpenseItem(String name, double amount, String notes, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is read, so mask 4 turns any notes argument into null while name and amount
        // pass through unchanged.
        this(name, amount, (mask & 4) != 0 ? null : notes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpenseItem)) {
            return false;
        }
        ExpenseItem expenseItem = (ExpenseItem) obj;
        // Amounts compare with Double.compare, so 0.0 and -0.0 are unequal and NaN equals NaN.
        return dt4.h(this.name, expenseItem.name) && Double.compare(this.amount, expenseItem.amount) == 0 && dt4.h(this.notes, expenseItem.notes);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a check and must be non-null, whereas a null notes adds 0
        // to the hash.
        int hash = MessageFormatter.hashWithDouble(this.amount, this.name.hashCode() * 31, 31);
        String notes = this.notes;
        return hash + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        double amount = this.amount;
        StringBuilder builder = new StringBuilder("ExpenseItem(name=");
        builder.append(name);
        builder.append(", amount=");
        builder.append(amount);
        return ErrorFactory.appendTripleToString(", notes=", this.notes, ")", builder);
    }
}
