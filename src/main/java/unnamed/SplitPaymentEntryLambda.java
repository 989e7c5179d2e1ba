/*
 * Deferred action whose behaviour is chosen by kind. Kind 0 appends a new split payment entry,
 * holding the stored amount, to a list and passes the longer list to a callback. Kind 1 calls a
 * three-argument function with the amount and the id and name of the payment method currently held
 * in a Compose state. Both kinds return the unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.model.SplitPaymentEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SplitPaymentEntryLambda implements ExportTask {
    // 0: append a new split entry, otherwise: report the amount with the selected payment method
    public final int kind;
    public final double amount;
    public final Object callback;
    public final Object entries;

    /**
     * Kind-0 form: entries is the current list of split entries, and callback receives a new list
     * with one entry added.
     */
    public SplitPaymentEntryLambda(double amount, Callback callback, List list) {
        this.kind = 0;
        this.entries = list;
        this.callback = callback;
        this.amount = amount;
    }

    /**
     * Kind 1 reuses the fields with other types: entries holds the Function3 and callback
     * holds the MutableState.
     */
    public SplitPaymentEntryLambda(Function3 composeLambda, double amount, MutableState cartGroup) {
        this.kind = 1;
        this.entries = composeLambda;
        this.amount = amount;
        this.callback = cartGroup;
    }

    @Override // unnamed.ExportTask
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List entries = (List) this.entries;
                Callback callback = (Callback) this.callback;
                double value = this.amount;
                Integer num = null;
                Iterator iterator = entries.iterator();
                // A single pass keeps the largest id. For ids 3, 7 and 5 num ends at 7 and the new
                // entry gets id 8. For an empty list num stays null and the new id is 1.
                if (iterator.hasNext()) {
                    num = ((SplitPaymentEntry) iterator.next()).getId();
                    while (iterator.hasNext()) {
                        Integer candidate = ((SplitPaymentEntry) iterator.next()).getId();
                        if (num.compareTo(candidate) < 0) {
                            num = candidate;
                        }
                    }
                }
                // the new entry takes the next id after the highest existing one
                callback.invoke(CollectionsKt.plus((Collection) entries, new SplitPaymentEntry((num != null ? num.intValue() : 0) + 1, null, value, 0.0, 0.0, true)));
                return UnitValue.INSTANCE;
            default:
                Function3 composeLambda = (Function3) this.entries;
                MutableState cartGroup = (MutableState) this.callback;
                double splitAmount = this.amount;
                // The state is read once for the id and again for the name. When nothing is
                // selected, both arguments are null and only the amount is passed on.
                PaymentMethod paymentMethod = (PaymentMethod) cartGroup.getValue();
                Long methodId = paymentMethod != null ? Long.valueOf(paymentMethod.getId()) : null;
                PaymentMethod paymentMethod2 = (PaymentMethod) cartGroup.getValue();
                composeLambda.invoke(splitAmount, methodId, paymentMethod2 == null ? null : paymentMethod2.getName());
                return UnitValue.INSTANCE;
        }
    }
}
