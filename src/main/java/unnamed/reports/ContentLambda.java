package unnamed.reports;

import androidx.compose.runtime.Composer;

import id.selberel.bengkel.data.dao.TransactionProfitSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ReportBadgesKt;

/**
 * The content of ReportContent's profit badge (case 8 of a merged lambda whose class was lost; the
 * package's own ContentLambda is another class): the transaction's margin in the badge's colour.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final TransactionProfitSummary summary;
    private final long color;

    public ContentLambda(TransactionProfitSummary summary, long color, int kind) {
        this.summary = summary;
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ReportBadgesKt.ProfitBadge(summary, color, composer, 0);
        return Unit.INSTANCE;
    }
}
