/*
 * Renders one row of a paged transaction list, taking the row index and a composer. When the
 * transaction at that index has a different day key from the previous one, it first emits a day
 * summary header. It then derives the row's label from the payment-method name, the debt state and
 * the notes, and emits the transaction item with a remembered click handler. Per-row counts,
 * pre-order labels, settlement labels and the paid-id set are all read from the MutableState
 * holders passed in at construction.
 */
package unnamed;

import unnamed.ScreenStates.MutableState;

import id.selberel.bengkel.data.dao.TransactionDaySummary;
import id.selberel.bengkel.data.entity.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class TransactionRowContent implements QuadFunction {

    public final TransactionProvider transactions;

    public final SimpleDateFormat dayKeyFormat;

    public final SimpleDateFormat headerDateFormat;

    public final Map daySummaries;

    public final Map customerNames;

    public final Callback onClick;

    public final MutableState creditSummaries;

    public final MutableState preOrderLabels;

    public final MutableState settlementLabels;

    public final MutableState paidTransactionIds;

    public TransactionRowContent(TransactionProvider transactionProvider, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, Map map, Map map2, Callback function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.transactions = transactionProvider;
        this.dayKeyFormat = simpleDateFormat;
        this.headerDateFormat = simpleDateFormat2;
        this.daySummaries = map;
        this.customerNames = map2;
        this.onClick = function2;
        this.creditSummaries = mutableState;
        this.preOrderLabels = mutableState2;
        this.settlementLabels = mutableState3;
        this.paidTransactionIds = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue = (Integer) obj2;
        Composer p3 = (Composer) obj3;
        int iIntValue2 = (Integer) obj4;
        Integer zero = 0;
        // If bits 16 and 32 are both clear, the index's change status has not been supplied yet.
        // The composer is asked about it, and 32 is set when the index changed, 16 otherwise.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= p3.changedInt(iIntValue) ? 32 : 16;
        }
        // When bits 1, 16 and 128 together equal exactly 144, shouldExecute gets false as its
        // second argument. That means an unchanged index with bit 128 set and bit 1 clear.
        if (p3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            TransactionProvider provider = this.transactions;
            Transaction transactionB = (Transaction) provider.itemAt(iIntValue);
            // A missing item, for example a placeholder that has not loaded, gets an empty replace
            // group so the group structure matches across recompositions.
            if (transactionB == null) {
                p3.startReplaceGroup(-311732982);
                p3.end(false);
            } else {
                p3.startReplaceGroup(-315155103);
                SimpleDateFormat simpleDateFormat = this.dayKeyFormat;
                String strFormat = simpleDateFormat.format(new Date(transactionB.getTimestamp()));
                String strI = null;
                // Index 0 never looks back, so strI stays null and the first row always gets a
                // header. For a later row, a null previous item also forces a header.
                if (iIntValue > 0) {
                    Transaction previous = (Transaction) ((TransactionList) provider.snapshot.getValue()).get(iIntValue - 1);
                    if (previous != null) {
                        strI = ErrorReporter.formatDate(previous.getTimestamp(), simpleDateFormat);
                    }
                }
                if (!Intrinsics.areEqual(strFormat, strI)) {
                    p3.startReplaceGroup(-314648191);
                    String strFormat2 = this.headerDateFormat.format(new Date(transactionB.getTimestamp()));
                    // The day summary is looked up by the day-key string, not the header text. The
                    // index-equals-zero flag tells the summary row that it is the first one.
                    TransactionComposables.SummaryRow(strFormat2, (TransactionDaySummary) this.daySummaries.get(strFormat), iIntValue == 0, p3, TransactionDaySummary.$stable << 3);
                    p3.end(false);
                } else {
                    p3.startReplaceGroup(-314270518);
                    p3.end(false);
                }
                // A transaction with no entry in the map shows counts of 0 and 0.
                CountAndTotal countAndTotal = (CountAndTotal) ((Map) this.creditSummaries.getValue()).get(transactionB.getId());
                if (countAndTotal == null) {
                    countAndTotal = new CountAndTotal(zero, zero);
                }
                Long lQ = transactionB.getPaymentMethodId();
                // A payment method with no name falls back to "Unknown".
                String str = (String) this.customerNames.get(lQ);
                if (str == null) {
                    str = "Unknown";
                }
                // A debt exists only when debtAmount is strictly positive. That debt is either
                // settled or open, and never both.
                boolean z = transactionB.getDebtAmount() > 0.0d;
                boolean z2 = z && transactionB.isDebtSettled();
                boolean z3 = z && !transactionB.isDebtSettled();
                String strM = transactionB.getNotes();
                String displayLabel;
                // Notes starting with "Pre-Order:" take priority over any debt state. They use the
                // pre-order label, or fall back to the method name.
                if (strM != null && StringHelpers.startsWith(strM, "Pre-Order:", false)) {
                    displayLabel = (String) ((Map) this.preOrderLabels.getValue()).get(transactionB.getId());
                    if (displayLabel == null) {
                        displayLabel = str;
                    }
                } else if (z3) {
                    // For an open debt, a partial payment appends " + Piutang" to the method name,
                    // for example "Cash + Piutang". With nothing paid, the label is just
                    // "Piutang".
                    if (transactionB.getPaidAmount() > 0.0d) {
                        str = str.concat(" + Piutang");
                    } else {
                        str = "Piutang";
                    }
                    displayLabel = str;
                } else if (!z2) {
                    displayLabel = str;
                } else {
                    // For a settled debt, the settlement label is joined to the method name only
                    // when something was also paid. A missing settlement label falls back to the
                    // method name.
                    displayLabel = (String) ((Map) this.settlementLabels.getValue()).get(transactionB.getId());
                    if (displayLabel != null && transactionB.getPaidAmount() > 0.0d) {
                        str = ErrorReporter.join(str, " + ", displayLabel);
                        displayLabel = str;
                    } else if (displayLabel == null) {
                        displayLabel = str;
                    }
                }
                String description = transactionB.getDescription();
                int i2 = ((Number) countAndTotal.count).intValue();
                int i3 = ((Number) countAndTotal.total).intValue();
                Callback callback = this.onClick;
                // Both checks run every time, because the bitwise OR does not short-circuit. The
                // click handler is rebuilt only when the callback or the transaction instance
                // changed, or when nothing has been remembered yet.
                boolean zB = p3.changed(callback) | p3.changedInstance(transactionB);
                Object transactionClickHandlerO0 = p3.rememberedValue();
                if (zB || transactionClickHandlerO0 == RememberSentinel.EMPTY) {
                    transactionClickHandlerO0 = new TransactionClickHandler(callback, transactionB, 0);
                    p3.updateRememberedValue(transactionClickHandlerO0);
                }
                int i4 = Transaction.$stable;
                // The row is marked paid when the paid-id set contains this transaction's id.
                TransactionComposables.TransactionItem(transactionB, displayLabel, description, i2, i3, (ExportTask) transactionClickHandlerO0, ((Set) this.paidTransactionIds.getValue()).contains(transactionB.getId()), p3, i4);
                p3.end(false);
            }
        } else {
            p3.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
