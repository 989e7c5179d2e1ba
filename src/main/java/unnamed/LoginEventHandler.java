/*
 * Coroutine body that clears the PIN repository's session and then navigates to the "login" route.
 * invoke builds a fresh instance through i with the incoming continuation and runs w on it with
 * Unit. The two kinds differ only in the option callback passed to navigate:
 * StringArgumentType(14) for kind 0 and DaoQueryFunction(3) for any other kind.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginEventHandler extends mg8 implements Function2<Object, Object, Object> {
    public final int kind;
    public final PinRepository owner;
    public final NavController events;

    public LoginEventHandler(PinRepository pinRepository, NavController navController, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = pinRepository;
        this.events = navController;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // i copies the repository, controller and kind into a new instance bound to the given
        // continuation; the scope argument is not stored.
        int kind = this.kind;
        PinRepository pinRepository = this.owner;
        switch (kind) {
            case 0:
                NavController navController = this.events;
                return new LoginEventHandler(pinRepository, navController, continuation, 0);
            default:
                NavController navController2 = this.events;
                return new LoginEventHandler(pinRepository, navController2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // w runs on the new copy rather than on this instance, its result is ignored, and invoke
        // always returns Unit.
        switch (kind) {
            case 0:
                ((LoginEventHandler) i(continuation, coroutineScope)).w(unit);
                return unit;
            default:
                ((LoginEventHandler) i(continuation, coroutineScope)).w(unit);
                return unit;
        }
    }

    @Override
    public final Object w(Object obj) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        NavController navController = this.events;
        PinRepository pinRepository = this.owner;
        switch (kind) {
            case 0:
                t6a.d(obj);
                // The session is cleared before navigating; in the reverse order, navigation would
                // start while the old session still existed.
                pinRepository.session.clear();
                navController.navigate("login", (Function1) new StringArgumentType(14));
                return unit;
            default:
                t6a.d(obj);
                pinRepository.session.clear();
                navController.navigate("login", (Function1) new DaoQueryFunction(3));
                return unit;
        }
    }
}
