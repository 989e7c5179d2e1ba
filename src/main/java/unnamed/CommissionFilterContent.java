/*
 * Three-argument composable body for a commission filter screen. Given padding, a composer and
 * change flags, it emits a column holding a card with period and payment-status filters, an
 * optional date-range label and a commission summary, followed by either an empty-state view or a
 * list of reports. The captured fields are only read; the current selections live in the nv5
 * states, and their values decide which branches are emitted. Callbacks are created once and kept
 * in composer slots, except the report-list callback, which is rebuilt whenever the list or the
 * view model changes.
 */
package unnamed;

import java.util.List;

public final class CommissionFilterContent implements fa4 {
    public final List reports;
    public final by5 viewModel;
    public final long startMillis;
    public final long endMillis;
    public final long referenceMillis;
    public final int selectedIndex;
    public final double totalAmount;
    public final nv5 periodState;
    public final nv5 periodCallbackState;
    public final nv5 statusState;

    public CommissionFilterContent(
            final List reports,
            final by5 viewModel,
            final long startMillis,
            final long endMillis,
            final long referenceMillis,
            final int selectedIndex,
            final double totalAmount,
            final nv5 periodState,
            final nv5 periodCallbackState,
            final nv5 statusState) {
        this.reports = reports;
        this.viewModel = viewModel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.referenceMillis = referenceMillis;
        this.selectedIndex = selectedIndex;
        this.totalAmount = totalAmount;
        this.periodState = periodState;
        this.periodCallbackState = periodCallbackState;
        this.statusState = statusState;
    }

    @Override
    public final Object l(final Object paddingArg, final Object composerArg, final Object changedArg) {
        ia6 paddingValues = (ia6) paddingArg;
        nb4 composer = (nb4) composerArg;
        int changed = (Integer) changedArg;
        paddingValues.getClass();
        // When the caller has not already filled bits 1-2, they are set from composer.g on the
        // padding: 4 if it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(paddingValues) ? 4 : 2;
        }
        // The body runs only if V allows it. (changed & 19) == 18 means the padding slot holds 2
        // with bit 16 set and bit 1 clear, so changed = 18 passes false as the second argument.
        // Otherwise Y() runs instead and nothing is emitted.
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            b04 fillMaxSize = u08.c;
            // The top inset comes from paddingValues.d(); the other three insets are passed as 0.
            dq5 columnModifier = fna.o(fillMaxSize, 0.0F, paddingValues.d(), 0.0F, 0.0F, 13);
            wd0 startAlignment = h42.y0;
            k72 columnPolicy = i72.a(z17.c, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            kk6 locals = composer.m();
            dq5 materialized = kla.e(composer, columnModifier);
            ke2.n.getClass();
            df2 nodeConstructor = je2.b;
            // Opens the outer column node. When composer.S is true a node is built from
            // nodeConstructor; otherwise r0() is called instead. The following ina.e calls set
            // measure policy, locals, composite key and modifier, in that order, and the q(true)
            // at the end of the body closes the node.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = je2.f;
            ina.e(setMeasurePolicy, composer, columnPolicy);
            rm setLocals = je2.e;
            ina.e(setLocals, composer, locals);
            Integer objectId = hashCode2;
            rm setCompositeKey = je2.g;
            ina.e(setCompositeKey, composer, objectId);
            zg applyCompositeKey = je2.h;
            ina.d(composer, applyCompositeKey);
            rm setModifier = je2.d;
            ina.e(setModifier, composer, materialized);
            // Card modifier: full width, a background from field p of the value read at w62.a with
            // shape mn2.a, and 16 of padding.
            dq5 cardModifier = fna.k(if9.b(u08.f(aq5.c, 1.0F), ((u62) composer.k(w62.a)).p, mn2.a), 16.0F);
            // The inner column spaces its children 12 apart.
            k72 innerPolicy = i72.a(new jt(12.0F, true, new j(10)), startAlignment, composer, 6);
            int hashCode22 = Long.hashCode(composer.T);
            kk6 innerLocals = composer.m();
            dq5 innerMaterialized = kla.e(composer, cardModifier);
            // Second node, nested inside the first. It uses the same constructor-or-r0 choice and
            // is closed by the q(true) right after CommissionSummary.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            ina.e(setMeasurePolicy, composer, innerPolicy);
            ina.e(setLocals, composer, innerLocals);
            fo0.r(hashCode22, composer, setCompositeKey, composer, applyCompositeKey);
            ina.e(setModifier, composer, innerMaterialized);
            il3 typographyLocal = pz8.a;
            aq8 textStyle = ((nz8) composer.k(typographyLocal)).i;
            q64 fontWeight = q64.r0;
            cp8.b("Pilih Periode", null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131006);
            nv5 mutableState = this.periodState;
            String value = (String) mutableState.getValue();
            // The period click callback is created only when the slot still holds the sentinel
            // qe2.a, so the same object is reused on later passes; it captures periodState.
            Object objS20 = composer.S();
            mr5 empty = qe2.a;
            if (objS20 == empty) {
                objS20 = new ClickLambda(24, mutableState);
                composer.o0(objS20);
            }
            p94 clickLambda = (p94) objS20;
            Object objS21 = composer.S();
            if (objS21 == empty) {
                objS21 = new CommissionFilterAction(11, this.periodCallbackState);
                composer.o0(objS21);
            }
            CommissionFilterKt.PeriodFilter(432, (n94) objS21, clickLambda, composer, value);
            // The date-range label appears for any period other than "Semua". Each branch sits in
            // its own group with a distinct key (288155761 or 288367181), and the "Semua" branch
            // opens and closes an empty group.
            boolean allPeriods = dt4.h((String) mutableState.getValue(), "Semua");
            long reference = this.referenceMillis;
            if (!allPeriods) {
                composer.e0(288155761);
                DateRangeKt.DateRangeLabel(this.startMillis, this.endMillis, reference, null, composer, 384);
                composer.q(false);
            } else {
                composer.e0(288367181);
                composer.q(false);
            }
            cp8.b("Status Pembayaran", null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(typographyLocal)).i, composer, 1572870, 0, 131006);
            nv5 mutableState2 = this.statusState;
            String value2 = (String) mutableState2.getValue();
            Object objS22 = composer.S();
            if (objS22 == empty) {
                objS22 = new ClickLambda(25, mutableState2);
                composer.o0(objS22);
            }
            CommissionFilterKt.StatusFilter(48, (p94) objS22, composer, value2);
            // The summary gets selectedIndex and totalAmount, plus the same referenceMillis that
            // the date label uses.
            CommissionFilterKt.CommissionSummary(this.selectedIndex, this.totalAmount, reference, composer, 384);
            composer.q(true);
            np9.a(null, 0.0F, 0L, composer, 0, 7);
            List list = this.reports;
            // An empty reports list shows EmptyCommissionState in place of the list, under its own
            // group key.
            if (list.isEmpty()) {
                composer.e0(1925172385);
                CommissionFilterKt.EmptyCommissionState(0, composer);
                composer.q(false);
            } else {
                composer.e0(1925248893);
                ka6 contentPadding = new ka6(16.0F, 16.0F, 16.0F, 16.0F);
                jt itemSpacing = new jt(8.0F, true, new j(10));
                boolean ownerHolder2 = composer.i(list);
                by5 viewModel = this.viewModel;
                // The non-short-circuit | makes both change checks run on every pass. The list
                // callback is recreated if either the list or the view model changed, or if the
                // slot is still empty.
                boolean bufferSize2 = ownerHolder2 | composer.i(viewModel);
                Object suggestionResults = composer.S();
                if (bufferSize2 || suggestionResults == empty) {
                    suggestionResults = new ReportListLambda(list, viewModel, 4);
                    composer.o0(suggestionResults);
                }
                // The list fills the size, with 16 of padding on each side and 8 of spacing
                // between items; its items come from the ReportListLambda held in the slot.
                fha.a(fillMaxSize, null, contentPadding, itemSpacing, null, null, false, null, (p94) suggestionResults, composer, 24966, 490);
                composer.q(false);
            }
            // Closes the outer column opened before the card.
            composer.q(true);
        } else {
            // Skip path taken when V returned false.
            composer.Y();
        }
        return m09.a;
    }
}
