/*
 * A coroutine body that logs, under the tag PaymentConfirmation, the client mode flag next to the
 * current mode held in modeState. invoke builds a fresh copy through i with the given continuation
 * and runs its body w with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.util.Log;

import id.selberel.bengkel.sync.MultiKasirManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentConfirmationLogger extends mg8 implements Function2<Object, Object, Object> {
    public final boolean isClientMode;
    public final MutableState modeState;

    public PaymentConfirmationLogger(boolean isClientMode, MutableState modeState, Continuation continuation) {
        super(2, continuation);
        this.isClientMode = isClientMode;
        this.modeState = modeState;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new PaymentConfirmationLogger(this.isClientMode, this.modeState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PaymentConfirmationLogger) i((Continuation) continuation, (CoroutineScope) coroutineScope)).w(UnitValue.INSTANCE);
    }

    @Override
    public final Object w(Object obj) {
        // The incoming result goes to t6a.d before the mode is read.
        t6a.d(obj);
        // The mode is read when the body runs, so the log shows the value at that moment.
        MultiKasirManager.Mode value = (MultiKasirManager.Mode) this.modeState.getValue();
        Log.d("PaymentConfirmation", "isClientMode: " + this.isClientMode + ", currentMode: " + value);
        return UnitValue.INSTANCE;
    }
}
