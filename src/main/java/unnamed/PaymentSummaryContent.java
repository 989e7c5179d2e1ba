/*
 * Draws a payment summary as one column of nested layouts. The column holds a header row with an
 * icon and a title, then a divider, then a row each for the current debt and for the payment. A
 * second divider follows, then a status row. The isPaid flag picks the icon, the title, the label
 * of the last row, and whether that row shows the formatted balance or the fixed word "LUNAS".
 * Every layout is opened with the same steps, and every composer.q(true) closes the layout opened
 * most recently, so opens and closes must stay paired.
 */
package unnamed;

import id.selberel.bengkel.util.CurrencyFormatter;

// Card summarising a debt payment: current debt, amount paid and what is left afterwards.
public final class PaymentSummaryContent implements fa4 {
    /**
     * Chooses between the settled presentation and the remaining-balance presentation; it is read
     * once into the local paid below.
     */
    public final boolean isPaid;
    /**
     * Shown under the current-debt label. It is formatted as passed in and never recomputed here.
     */
    public final double total;
    public final double payment;
    /**
     * Shown only when isPaid is false. The caller must supply it, because nothing here checks it
     * against total minus payment.
     */
    public final double balance;

    public PaymentSummaryContent(double total, double payment, double balance, boolean isPaid) {
        this.isPaid = isPaid;
        this.total = total;
        this.payment = payment;
        this.balance = balance;
    }

    @Override
    public final Object l(Object scopeObject, Object composerObject, Object changedObject) {
        l72 scope = (l72)scopeObject;
        nb4 composer = (nb4)composerObject;
        int changed = (Integer)changedObject;
        scope.getClass();
        // Passes the low bit of changed, and whether bits 0x11 equal exactly 16, to V. When V
        // returns false the whole body is skipped through Y. Example: changed = 16 gives (16 &
        // 0x11) == 16, so the second argument is false.
        if(composer.V(changed & 1, (changed & 0x11) != 16)) {
            aq5 baseModifier = aq5.c;
            dq5 columnModifier = fna.k(u08.f(baseModifier, 1.0F), 16.0F);
            // The same 8.0 spacing arrangement is built again for the header row, so the column's
            // children and the header's children are spaced alike.
            k72 columnPolicy = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
            // Each layout reads its key hash, its locals and its materialized modifier before the
            // node is created or reused. The later setters consume those three values.
            int columnKeyHash = Long.hashCode(composer.T);
            kk6 columnLocals = composer.m();
            dq5 columnMaterialized = kla.e(composer, columnModifier);
            ke2.n.getClass();
            df2 nodeFactory = je2.b;
            composer.i0();
            // composer.S decides between inserting a fresh node from nodeFactory and reusing the
            // existing one. The setter calls that follow run in both cases, so they must stay
            // after this branch.
            if(composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            rm policySetter = je2.f;
            ina.e(policySetter, composer, columnPolicy);
            rm localsSetter = je2.e;
            ina.e(localsSetter, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            rm keySetter = je2.g;
            ina.e(keySetter, composer, columnKey);
            zg keyAction = je2.h;
            // keyAction is applied right after the key setter. The rows below do the key setter
            // and the key action through a single fo0.r call.
            ina.d(composer, keyAction);
            rm modifierSetter = je2.d;
            ina.e(modifierSetter, composer, columnMaterialized);
            xd0 headerAlignment = h42.w0;
            qj7 headerPolicy = pj7.a(new jt(8.0F, true, new j(10)), headerAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            kk6 headerLocals = composer.m();
            dq5 headerModifier = kla.e(composer, baseModifier);
            composer.i0();
            if(composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            ina.e(policySetter, composer, headerPolicy);
            ina.e(localsSetter, composer, headerLocals);
            // fo0.r receives the key hash, the key setter and the key action that the column
            // applies in three separate calls above.
            fo0.r(headerKeyHash, composer, keySetter, composer, keyAction);
            ina.e(modifierSetter, composer, headerModifier);
            boolean paid = this.isPaid;
            // A paid summary and an unpaid one get different icons. Everything else in the header
            // is shared.
            nn4 icon = paid ? rja.d() : j9a.b();
            // One colour is reused for the icon and for all text. Both dividers derive their
            // colour from it with the factor 0.3.
            long textColor = n62.e;
            ul4.a(icon, null, u08.p(baseModifier, 24.0F), textColor, composer, 3504, 0);
            // When paid, the title says the debt will be settled. Otherwise it is a plain
            // payment-summary heading.
            String title = paid ? "Piutang akan lunas" : "Ringkasan Pembayaran";
            il3 typographyLocal = pz8.a;
            aq8 titleStyle = ((nz8)composer.k(typographyLocal)).h;
            q64 boldWeight = q64.s0;
            cp8.b(title, null, textColor, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002);
            // Closes the header row only. The outer column stays open until the last q(true).
            composer.q(true);
            np9.a(null, 0.0F, n62.c(0.3F, textColor), composer, 384, 3);
            dq5 debtRowModifier = u08.f(baseModifier, 1.0F);
            xd0 rowAlignment = h42.v0;
            // The debt, payment and status rows all share this arrangement, and each fills the
            // width from the base modifier with 1.0.
            mr5 rowArrangement = z17.f;
            qj7 debtRowPolicy = pj7.a(rowArrangement, rowAlignment, composer, 6);
            int debtRowKeyHash = Long.hashCode(composer.T);
            kk6 debtRowLocals = composer.m();
            dq5 debtRowMaterialized = kla.e(composer, debtRowModifier);
            composer.i0();
            if(composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            ina.e(policySetter, composer, debtRowPolicy);
            ina.e(localsSetter, composer, debtRowLocals);
            fo0.r(debtRowKeyHash, composer, keySetter, composer, keyAction);
            ina.e(modifierSetter, composer, debtRowMaterialized);
            cp8.b("Sisa Piutang Saat Ini", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8)composer.k(typographyLocal)).k, composer, 390, 0, 131066);
            CurrencyFormatter.INSTANCE.getClass();
            // Amounts are formatted as given. Example: total 150000, payment 50000 and balance
            // 100000 show those three values unchanged.
            String debtText = CurrencyFormatter.format(this.total);
            aq8 amountStyle = ((nz8)composer.k(typographyLocal)).k;
            q64 amountWeight = q64.Z;
            cp8.b(debtText, null, textColor, 0L, amountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 1573248, 0, 131002);
            composer.q(true);
            dq5 paymentRowModifier = u08.f(baseModifier, 1.0F);
            qj7 paymentRowPolicy = pj7.a(rowArrangement, rowAlignment, composer, 6);
            int paymentRowKeyHash = Long.hashCode(composer.T);
            kk6 paymentRowLocals = composer.m();
            dq5 paymentRowMaterialized = kla.e(composer, paymentRowModifier);
            composer.i0();
            if(composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            ina.e(policySetter, composer, paymentRowPolicy);
            ina.e(localsSetter, composer, paymentRowLocals);
            fo0.r(paymentRowKeyHash, composer, keySetter, composer, keyAction);
            ina.e(modifierSetter, composer, paymentRowMaterialized);
            cp8.b("Jumlah Bayar", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8)composer.k(typographyLocal)).k, composer, 390, 0, 131066);
            cp8.b(CurrencyFormatter.format(this.payment), null, textColor, 0L, amountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8)composer.k(typographyLocal)).k, composer, 1573248, 0, 131002);
            composer.q(true);
            np9.a(null, 0.0F, n62.c(0.3F, textColor), composer, 384, 3);
            dq5 statusRowModifier = u08.f(baseModifier, 1.0F);
            // Unlike the two amount rows, the status row uses a different vertical alignment and
            // the flag value 54.
            qj7 statusRowPolicy = pj7.a(rowArrangement, h42.x0, composer, 54);
            int statusRowKeyHash = Long.hashCode(composer.T);
            kk6 statusRowLocals = composer.m();
            dq5 statusRowMaterialized = kla.e(composer, statusRowModifier);
            composer.i0();
            if(composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            ina.e(policySetter, composer, statusRowPolicy);
            ina.e(localsSetter, composer, statusRowLocals);
            fo0.r(statusRowKeyHash, composer, keySetter, composer, keyAction);
            ina.e(modifierSetter, composer, statusRowMaterialized);
            // When paid, the label becomes "Status" and the value becomes "LUNAS", so balance is
            // not displayed at all.
            String statusLabel = paid ? "Status" : "Sisa Setelah Bayar";
            cp8.b(statusLabel, null, textColor, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8)composer.k(typographyLocal)).h, composer, 1573248, 0, 131002);
            cp8.b((paid ? "LUNAS" : CurrencyFormatter.format(this.balance)), null, textColor, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8)composer.k(typographyLocal)).g, composer, 1573248, 0, 131002);
            composer.q(true);
            // Closes the outer column. Five layouts are opened (column, header and three rows) and
            // five q(true) calls close them.
            composer.q(true);
        }
        else {
            // The skip branch adds no layouts, so no q(true) is needed here.
            composer.Y();
        }
        return m09.a;
    }
}
