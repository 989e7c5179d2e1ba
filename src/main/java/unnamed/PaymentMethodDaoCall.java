/*
 * Runs one payment-method write against the database connection passed to invoke, using the
 * captured DAO and entity. Kind chooses the operation: 0 inserts, 1 updates, 2 deletes and any
 * other value upserts.
 */
package unnamed;

import id.selberel.bengkel.data.dao.PaymentMethodDao_Impl;
import id.selberel.bengkel.data.entity.PaymentMethod;

import kotlin.Unit;

public final class PaymentMethodDaoCall implements Callback {
    public final int kind;
    public final PaymentMethodDao_Impl this$0;
    public final PaymentMethod $arg;

    public PaymentMethodDaoCall(PaymentMethodDao_Impl paymentMethodDao_Impl, PaymentMethod paymentMethod, int i) {
        this.kind = i;
        this.this$0 = paymentMethodDao_Impl;
        this.$arg = paymentMethod;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        PaymentMethod paymentMethod = this.$arg;
        PaymentMethodDao_Impl dao = this.this$0;
        // The argument must be a SqlDatabase, and the cast runs before the switch for every kind.
        SqlDatabase connection = (SqlDatabase) obj;
        long id;
        // Insert and upsert break out of the switch so their long result is returned boxed. Update
        // and delete return the unit value instead.
        switch (i) {
            case 0:
                id = PaymentMethodDao_Impl.insertPaymentMethod(dao, paymentMethod, connection);
                break;
            case 1:
                PaymentMethodDao_Impl.updatePaymentMethod(dao, paymentMethod, connection);
                return unit;
            case 2:
                PaymentMethodDao_Impl.deletePaymentMethod(dao, paymentMethod, connection);
                return unit;
            default:
                id = PaymentMethodDao_Impl.upsertPaymentMethod(dao, paymentMethod, connection);
                break;
        }
        return id;
    }
}
