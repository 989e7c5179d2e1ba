/*
 * Renders one of three payment summary blocks, chosen by rowKind: 0 uses the cash count, 1 the
 * transfer count and any other value the credit count of the SalesReport held in paymentState.
 * Each block builds a container spaced by 8 and writes a payment-count row, an np9.a call, one row
 * per PaymentSummaryRow in items, another np9.a call and a total row for amount. The cases differ
 * only in the report field, the group keys, the total label and the flags given to
 * RowLabel.labelRow.
 */
package unnamed;

import id.selberel.bengkel.util.CurrencyFormatter;

import java.util.List;

public final class SummaryRowsContent implements fa4 {
    /**
     * Picks the case in l and is never range-checked, so any value other than 0 and 1 falls into
     * the default credit block.
     */
    public final int rowKind;
    public final List items;
    public final double amount;
    public final nv5 paymentState;

    /**
     * rowKind comes last among the parameters though it is the first field. The list and the
     * holder are stored by reference.
     */
    public SummaryRowsContent(List items, double amount, nv5 paymentState, int rowKind) {
        this.rowKind = rowKind;
        this.items = items;
        this.amount = amount;
        this.paymentState = paymentState;
    }

    @Override
    public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.rowKind;
        kotlin.Unit unit = m09.a;
        aq5 colors = aq5.c;
        // nv5 is assignable to z68, and only getValue() is used from it here.
        z68 paymentState = this.paymentState;
        double amount = this.amount;
        List items = this.items;
        switch (kind) {
            case 0:
                {
                    l72 scope = (l72) scopeArg;
                    nb4 composer = (nb4) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // Throws NullPointerException on a null scope. The scope is otherwise unused,
                    // and the flags are tested only against mask 0x11, so no scope check enters
                    // the skip decision.
                    scope.getClass();
                    // Emits unless the masked flags equal 16. Example: changed 0 masks to 0, not
                    // 16, so the block is emitted; 16 alone passes false and may end in
                    // composer.Y().
                    if (composer.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Spacing is 8 here, against 16 in ProductFormContent. The node is made or
                        // reused with the same je2 key sequence.
                        k72 painter = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        kk6 placeableRef = composer.m();
                        dq5 contentModifier = kla.e(composer, colors);
                        ke2.n.getClass();
                        df2 constructorFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructorFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(je2.f, composer, painter);
                        ina.e(je2.e, composer, placeableRef);
                        Integer keyValue = compositeKey;
                        ina.e(je2.g, composer, keyValue);
                        ina.d(composer, je2.h);
                        ina.e(je2.d, composer, contentModifier);
                        // A null report shows a count of 0 instead of throwing.
                        SalesReport value = (SalesReport) paymentState.getValue();
                        RowLabel.labelRow("Jumlah Pembayaran", CellFormatter.concat(value != null ? value.cash : 0, "x"), false, false, false, composer, 6,
                                28);
                        np9.a(null, 0.0F, 0L, composer, 0, 7);
                        // Null and empty lists take the same path: an empty group under its own
                        // key, so no item rows appear but the groups stay balanced.
                        if (items != null && !items.isEmpty()) {
                            composer.e0(1457036226);
                            // Because of the unchecked cast, an element that is not a
                            // PaymentSummaryRow throws ClassCastException only when the loop
                            // reaches it.
                            for (PaymentSummaryRow row : (List<PaymentSummaryRow>) items) {
                                String label = row.label;
                                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                                double itemAmount = row.amount;
                                formatter.getClass();
                                RowLabel.labelRow(label, CurrencyFormatter.format(itemAmount), false, false, false, composer, 0, 28);
                            }
                            composer.q(false);
                        } else {
                            composer.e0(1457371615);
                            composer.q(false);
                        }
                        np9.a(null, 0.0F, 0L, composer, 0, 7);
                        CurrencyFormatter.INSTANCE.getClass();
                        // The total row passes true in the third slot and 390 as flags, unlike the
                        // item rows. It shows the amount field, not a sum of the items, so the two
                        // can differ.
                        RowLabel.labelRow("Total Piutang Diterima", CurrencyFormatter.format(amount), true, false, false, composer, 390, 24);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Same layout as case 0, but the count comes from the report's transfer field and the
            // total is labelled "Total DP Diterima".
            case 1:
                {
                    l72 scope = (l72) scopeArg;
                    nb4 composer = (nb4) composerArg;
                    int changedFlags = (Integer) changedArg;
                    scope.getClass();
                    if (composer.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        k72 painter = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        kk6 placeableRef = composer.m();
                        dq5 contentModifier = kla.e(composer, colors);
                        ke2.n.getClass();
                        df2 constructorFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructorFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(je2.f, composer, painter);
                        ina.e(je2.e, composer, placeableRef);
                        Integer keyValue = compositeKey;
                        ina.e(je2.g, composer, keyValue);
                        ina.d(composer, je2.h);
                        ina.e(je2.d, composer, contentModifier);
                        SalesReport value = (SalesReport) paymentState.getValue();
                        RowLabel.labelRow("Jumlah Pembayaran", CellFormatter.concat(value != null ? value.transfer : 0, "x"), false, false, false, composer, 6,
                                28);
                        np9.a(null, 0.0F, 0L, composer, 0, 7);
                        if (items != null && !items.isEmpty()) {
                            composer.e0(-120608367);
                            for (PaymentSummaryRow row : (List<PaymentSummaryRow>) items) {
                                String label = row.label;
                                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                                double itemAmount = row.amount;
                                formatter.getClass();
                                RowLabel.labelRow(label, CurrencyFormatter.format(itemAmount), false, false, false, composer, 0, 28);
                            }
                            composer.q(false);
                        } else {
                            composer.e0(-120265290);
                            composer.q(false);
                        }
                        np9.a(null, 0.0F, 0L, composer, 0, 7);
                        CurrencyFormatter.INSTANCE.getClass();
                        RowLabel.labelRow("Total DP Diterima", CurrencyFormatter.format(amount), true, false, false, composer, 390, 24);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // The default case reads the credit field. Its item and total rows also pass true in
            // the fifth slot, with flags 24576 and 12 for items and 24966 and 8 for the total.
            default:
                {
                    l72 scope = (l72) scopeArg;
                    nb4 composer = (nb4) composerArg;
                    int changedFlags = (Integer) changedArg;
                    scope.getClass();
                    if (composer.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        k72 painter = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        kk6 placeableRef = composer.m();
                        dq5 contentModifier = kla.e(composer, colors);
                        ke2.n.getClass();
                        df2 constructorFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructorFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(je2.f, composer, painter);
                        ina.e(je2.e, composer, placeableRef);
                        Integer keyValue = compositeKey;
                        ina.e(je2.g, composer, keyValue);
                        ina.d(composer, je2.h);
                        ina.e(je2.d, composer, contentModifier);
                        SalesReport value = (SalesReport) paymentState.getValue();
                        RowLabel.labelRow("Jumlah Pembayaran", CellFormatter.concat(value != null ? value.credit : 0, "x"), false, false, false, composer, 6,
                                28);
                        np9.a(null, 0.0F, 0L, composer, 0, 7);
                        if (items != null && !items.isEmpty()) {
                            composer.e0(-1539924648);
                            for (PaymentSummaryRow row : (List<PaymentSummaryRow>) items) {
                                String label = row.label;
                                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                                double itemAmount = row.amount;
                                formatter.getClass();
                                // The flag pair here differs from cases 0 and 1 because the fifth
                                // argument is true.
                                RowLabel.labelRow(label, CurrencyFormatter.format(itemAmount), false, false, true, composer, 24576, 12);
                            }
                            composer.q(false);
                        } else {
                            composer.e0(-1539525833);
                            composer.q(false);
                        }
                        np9.a(null, 0.0F, 0L, composer, 0, 7);
                        CurrencyFormatter.INSTANCE.getClass();
                        // The total uses amount, labelled "Total Bayar Hutang", with both the
                        // third and the fifth slots true.
                        RowLabel.labelRow("Total Bayar Hutang", CurrencyFormatter.format(amount), true, false, true, composer, 24966, 8);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
