/*
 * Packs four deferred UI actions into one class, chosen by mode and run by b(). Each constructor
 * sets mode and stores its arguments in the shared slots receiver, source, state, extra and
 * number, and b() casts the slots back to the types that constructor used. Mode 0 starts a
 * transaction request with an optional note and hides a dialog, mode 1 forwards to kp5.g, mode 2
 * sets one split payment's amount, and mode 3 saves a vehicle. Each mode returns m09.a.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.model.SplitPaymentEntry;
import id.selberel.bengkel.util.DeviceHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

public final class CheckoutStepTask implements n94 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ long number;
    public final /* synthetic */ Object receiver;
    public final /* synthetic */ Object source;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object extra;

    /**
     * In mode 0 the note text and dialog flag are read from the two state holders when b() runs,
     * not at construction.
     */
    public /* synthetic */ CheckoutStepTask(TransactionViewModel viewModel, long number, Context context, nv5 noteState, nv5 dialogState) {
        this.mode = 0;
        this.receiver = viewModel;
        this.number = number;
        this.source = context;
        this.state = noteState;
        this.extra = dialogState;
    }

    public /* synthetic */ CheckoutStepTask(long number, p94 callback, List entries, nv5 amountState, SplitPaymentEntry splitPaymentEntry) {
        this.mode = 2;
        this.number = number;
        this.receiver = callback;
        this.source = entries;
        this.state = amountState;
        this.extra = splitPaymentEntry;
    }

    /**
     * Mode 1 only relays block, up5Value, number and q25Value to target.g in that order.
     */
    public /* synthetic */ CheckoutStepTask(kp5 target, n94 block, up5 up5Value, long number, q25 q25Value) {
        this.mode = 1;
        this.receiver = target;
        this.source = block;
        this.state = up5Value;
        this.number = number;
        this.extra = q25Value;
    }

    /**
     * Mode 3 stores the model state in source and the plate state in extra, the reverse of their
     * parameter order.
     */
    public /* synthetic */ CheckoutStepTask(VehicleViewModel viewModel, long number, nv5 dialogState, nv5 plateState, nv5 modelState) {
        this.mode = 3;
        this.receiver = viewModel;
        this.number = number;
        this.state = dialogState;
        this.extra = plateState;
        this.source = modelState;
    }

    @Override
    public final Object b() {
        m09 unit = m09.a;
        Object extra = this.extra;
        Object state = this.state;
        Object source = this.source;
        Object receiver = this.receiver;
        switch (this.mode) {
            case 0:
                TransactionViewModel viewModel = (TransactionViewModel) receiver;
                Context context = (Context) source;
                z68 noteState = (nv5) state;
                nv5 dialogState = (nv5) extra;
                String str = (String) noteState.getValue();
                // A note for which w98.G returns true is sent as null rather than as the text.
                if (w98.G(str)) {
                    str = null;
                }
                DeviceHelper.INSTANCE.getClass();
                String deviceId = DeviceHelper.getDeviceId(context);
                // The loading flag is set to true before the request job is handed to aba.d on
                // Dispatchers.getIO(); the dialog is hidden after that call.
                viewModel.loading.k(Boolean.TRUE);
                aba.d(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new r0(viewModel, this.number, str, deviceId, null, 1), 2);
                dialogState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                kp5 target = (kp5) receiver;
                target.g((n94) source, (up5) state, this.number, (q25) extra);
                return unit;
            case 2:
                p94 callback = (p94) receiver;
                Iterable iterable = (List) source;
                nv5 amountState = (nv5) state;
                SplitPaymentEntry splitPaymentEntry = (SplitPaymentEntry) extra;
                long amount = this.number;
                // The display text is made from number with the "%,d" pattern and the "," and "."
                // separators given to rr2.o.
                amountState.setValue(rr2.o(new Object[]{Long.valueOf(amount)}, 1, "%,d", ",", "."));
                ArrayList updatedEntries = new ArrayList(h62.h(iterable, 10));
                for (SplitPaymentEntry entry : (Iterable<SplitPaymentEntry>) iterable) {
                    // Entries are matched by id, so every entry with that id gets the new amount
                    // while the rest pass through and order is kept; with number 50000 a match is
                    // copied with both amount arguments set to 50000.0.
                    if (entry.getId() == splitPaymentEntry.getId()) {
                        double value = amount;
                        entry = SplitPaymentEntry.copyWithAmounts(entry, null, value, value, 51);
                    }
                    updatedEntries.add(entry);
                }
                callback.p(updatedEntries);
                return unit;
            default:
                VehicleViewModel vehicleViewModel = (VehicleViewModel) receiver;
                nv5 visibleState = (nv5) state;
                z68 plateState = (nv5) extra;
                z68 modelState = (nv5) source;
                visibleState.setValue(Boolean.FALSE);
                // The dialog is hidden before the save starts; the vehicle gets number as its
                // first field plus the current plate and model text, and the remaining arguments
                // are null, false or 0.
                Vehicle vehicle = new Vehicle(this.number, (String) plateState.getValue(), (String) modelState.getValue(), null, null, null, null, null, null, null, null, false, 0L, 0L, 16376, null);
                aba.d(ViewModelKt.getViewModelScope(vehicleViewModel), Dispatchers.getIO(), null, new VehicleOperation(vehicleViewModel, vehicle, null, 0), 2);
                return unit;
        }
    }
}
