package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in: the compiler's composable singletons as ReportContent reads them: the refund badge's content (ReportBadges' RefundBadge). */
public final class StaticContents {
    public static final Object refundBadge = ComposableLambdaKt.composableLambdaInstance(-1916210184, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                ReportBadgesKt.RefundBadge(composer, 0);
                return Unit.INSTANCE;
            });

    private StaticContents() {
    }
}
