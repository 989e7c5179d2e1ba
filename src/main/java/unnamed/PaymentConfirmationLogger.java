package unnamed;

import androidx.compose.runtime.MutableState;

import android.util.Log;

import id.selberel.bengkel.sync.MultiKasirManager;

/**
 * This coroutine body only logs the client-mode flag and the current multi-kasir mode under the
 * "PaymentConfirmation" tag.
 */
public final class PaymentConfirmationLogger extends mg8 implements SuspendFunction {
    public final boolean isClientMode;
    public final MutableState modeState;

    public PaymentConfirmationLogger(boolean isClientMode, MutableState modeState, cl2 continuation) {
        super(2, continuation);
        this.isClientMode = isClientMode;
        this.modeState = modeState;
    }

    @Override
    public final cl2 i(cl2 continuation, Object obj) {
        // Each call gets a fresh copy bound to the new continuation, carrying the same flag and
        // state.
        return new PaymentConfirmationLogger(this.isClientMode, this.modeState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PaymentConfirmationLogger) i((cl2) continuation, (nm2) coroutineScope)).w(UnitValue.INSTANCE);
    }

    @Override
    public final Object w(Object obj) {
        // A failed previous result is rethrown before anything is logged.
        ResultUtils.throwOnFailure(obj);
        MultiKasirManager.Mode value = (MultiKasirManager.Mode) this.modeState.getValue();
        Log.d("PaymentConfirmation", "isClientMode: " + this.isClientMode + ", currentMode: " + value);
        return UnitValue.INSTANCE;
    }
}
