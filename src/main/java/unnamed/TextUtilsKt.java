/*
 * Static helpers: two character tests, a radix range check, a merge of two async sources into one
 * result, a vector icon that is built once, and a factory for empty state. The icon is built on
 * the first call and kept in a static field, and later calls return that same instance. merge
 * registers one shared listener on both sources through one shared executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TextUtilsKt {
    public static final ListenerExecutor LISTENER_EXECUTOR = new ListenerExecutor(1);
    public static Scope localOfferIconCache;

    public static boolean isWhitespaceOrSpace(char c) {
        if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
            return false;
        }
        return true;
    }

    /**
     * Radix 2 through 36 passes. For 1 or 37 the code builds a message containing the value and
     * passes it, with the bounds 2 and 36, to the range-failure helper.
     */
    public static void checkRadix(int i) {
        if (!(2 <= i && i < 37)) {
            StringBuilder message = TextBuilders.withNumber(i, "radix ", " was not in valid range ");
            ErrorHelpers.failWithRange(new kr4(2, 36, 1), message);
        }
    }

    /**
     * The same CompletionListener instance, holding the completion, a flag that starts false and
     * the cancellation holder, is added to both sources. The returned result is therefore fed by
     * whichever source completes.
     */
    public static AsyncResult merge(AsyncSource first, AsyncSource second) {
        CancellationHolder holder = new CancellationHolder(7);
        ResultCompletion completion = new ResultCompletion((CancelToken) holder.token);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CompletionListener listener = new CompletionListener(completion, atomicBoolean, holder, 2);
        ListenerExecutor executor = LISTENER_EXECUTOR;
        first.addListener(executor, listener);
        second.addListener(executor, listener);
        return completion.result;
    }

    /**
     * When z is false, only identical chars match. When z is true, two chars match if their
     * upper-case forms are equal, or else if the lower-case forms of those upper-case forms are
     * equal; for example, 'a' and 'A' match on the first test.
     */
    public static final boolean equalsChar(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
            return false;
        }
        return true;
    }

    /**
     * The cached instance is returned when present; otherwise a 24 by 24 icon is built from path
     * commands and stored.
     */
    public static final Scope getLocalOfferIcon() {
        Scope scope = localOfferIconCache;
        if (scope != null) {
            return scope;
        }
        IconBuilder builder = new IconBuilder("Filled.LocalOffer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = FillTypes.DEFAULT;
        SolidFill fill = new SolidFill(IconColors.DEFAULT);
        IconPath path = StringFormattingKt.moveThenLineRelative(21.41f, 11.58f, -9.0f, -9.0f);
        path.curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f);
        path.horizontalLineTo(4.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(7.0f);
        path.curveToRelative(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f);
        path.lineToRelative(9.0f, 9.0f);
        path.curveToRelative(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f);
        path.curveToRelative(0.55f, 0.0f, 1.05f, -0.22f, 1.41f, -0.59f);
        path.lineToRelative(7.0f, -7.0f);
        path.curveToRelative(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f);
        path.curveToRelative(0.0f, -0.55f, -0.23f, -1.06f, -0.59f, -1.42f);
        path.close();
        // Second closed subpath: four curves trace a circle of radius 1.5 around (5.5, 5.5) inside
        // the outer shape.
        path.moveTo(5.5f, 7.0f);
        path.curveTo(4.67f, 7.0f, 4.0f, 6.33f, 4.0f, 5.5f);
        path.reflectiveCurveTo(4.67f, 4.0f, 5.5f, 4.0f);
        path.reflectiveCurveTo(7.0f, 4.67f, 7.0f, 5.5f);
        path.reflectiveCurveTo(6.33f, 7.0f, 5.5f, 7.0f);
        path.close();
        IconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
        Scope b = builder.build();
        localOfferIconCache = b;
        return b;
    }

    /**
     * Returns a StateHolder whose initial value is null.
     */
    public static StateHolder createEmptyState() {
        return new StateHolder(null);
    }
}
