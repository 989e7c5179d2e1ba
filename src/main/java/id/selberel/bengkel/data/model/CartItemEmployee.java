/*
 * Holds one employee's share of a cart item: an id, a name, a share type and a share value, all
 * fixed at construction. The two string constants name the share types. The mask constructor fills
 * in PERCENT and 100.0 as defaults, so an entry built without those arguments holds a percentage
 * share of 100.0. Equality, hashing and the text form all cover the four fields.
 */
package id.selberel.bengkel.data.model;

import unnamed.ErrorFactory;
import unnamed.ErrorReporter;
import unnamed.MessageFormatter;
import unnamed.dt4;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartItemEmployee {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * The class never checks shareType against either constant, so any string passed in is stored
     * as given.
     */
    public static final String TYPE_FIXED = "FIXED";

    public static final String TYPE_PERCENT = "PERCENT";

    private final long employeeId;

    private final String employeeName;

    private final double shareValue;

    private final String shareType;

    public CartItemEmployee(long employeeId, String employeeName, String shareType, double shareValue) {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.shareType = shareType;
        this.shareValue = shareValue;
    }

    // Parameters whose bit is set in the mask take their default value.
    public CartItemEmployee(long employeeId, String employeeName, String shareType, double shareValue, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read. For example, mask 12 yields shareType PERCENT and shareValue
        // 100.0, while employeeId and employeeName always come from the arguments.
        this(employeeId, employeeName, (mask & 4) != 0 ? TYPE_PERCENT : shareType, (mask & 8) != 0 ? 100.0d : shareValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItemEmployee)) {
            return false;
        }
        CartItemEmployee cartItemEmployee = (CartItemEmployee) obj;
        if (this.employeeId != cartItemEmployee.employeeId) {
            return false;
        }
        // Share values compare through Double.compare, so two NaN shares count as equal while 0.0
        // and -0.0 do not, which keeps equals consistent with the Double.hashCode term in
        // hashCode.
        return dt4.h(this.employeeName, cartItemEmployee.employeeName) && dt4.h(this.shareType, cartItemEmployee.shareType) && Double.compare(this.shareValue, cartItemEmployee.shareValue) == 0;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    public final String getShareType() {
        return this.shareType;
    }

    public final double getShareValue() {
        return this.shareValue;
    }

    @Override
    public final int hashCode() {
        // The hash draws on the same four fields as equals, so equal objects give equal hashes.
        return Double.hashCode(this.shareValue) + MessageFormatter.hashWithString(MessageFormatter.hashWithString(Long.hashCode(this.employeeId) * 31, 31, this.employeeName), 31, this.shareType);
    }

    @Override
    public final String toString() {
        long employeeId = this.employeeId;
        String employeeName = this.employeeName;
        String shareType = this.shareType;
        double shareValue = this.shareValue;
        StringBuilder builder = MessageFormatter.builderWithLong("CartItemEmployee(employeeId=", employeeId, ", employeeName=", employeeName);
        ErrorFactory.appendTriple(", shareType=", shareType, ", shareValue=", builder);
        return ErrorReporter.appendDoubleToString(builder, shareValue, ")");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
