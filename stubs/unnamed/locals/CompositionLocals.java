package unnamed.locals;

import unnamed.ContextLocals;
import unnamed.LocalKey;

/**
 * Stand-in: AndroidCompositionLocals (LocalContext) under the name StockScreenContent gives it,
 * which package unnamed already uses for the text composition locals (CompositionLocals.java);
 * StockScreenContent imports this one.
 */
public final class CompositionLocals {
    public static final LocalKey LOCAL_CONTEXT = ContextLocals.CONTEXT;

    /** LOCAL_CONTEXT under ReportMenu's name. */
    public static final LocalKey localContext = LOCAL_CONTEXT;

    private CompositionLocals() {
    }
}
