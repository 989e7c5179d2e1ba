package unnamed;

/**
 * Coroutine body that clears the session and navigates to "login". The two kinds differ only in
 * the navigation options object.
 */
public final class LoginEventHandler extends SuspendLambda implements SuspendFunction {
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
    public final Continuation create(Continuation continuation, Object obj) {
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
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance and runs it once with unit. Its result is discarded
        // and unit is returned.
        switch (kind) {
            case 0:
                ((LoginEventHandler) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((LoginEventHandler) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavController navController = this.events;
        PinRepository pinRepository = this.owner;
        switch (kind) {
            case 0:
                // A failure result is rethrown before any side effect, leaving the session
                // untouched.
                ResultUtils.throwOnFailure(obj);
                // The session is cleared before navigating, so the login screen never sees stale
                // session data.
                pinRepository.session.clear();
                navController.navigate("login", new StringArgumentType(14));
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                pinRepository.session.clear();
                navController.navigate("login", new DaoQueryFunction(3));
                return unit;
        }
    }
}
