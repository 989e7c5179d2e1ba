/*
 * Builds a report screen for one shift. When the composer check at the top of l allows it, l emits
 * an outer box that holds a scrolling column of titled report sections, then a nested column of
 * action buttons. Section content comes from the Shift, from the ShiftSummary held in
 * summaryState, and from the variance and startingCash fields; stored shift figures take priority
 * over summary figures. isPrinting, isSubmitting, isExporting and showPrintDialog are handed to
 * the action objects. These holders and isRecalculating are also read to set button labels and
 * enabled states.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Shift;

import java.util.ArrayList;
import java.util.List;

/**
 * Every value the report needs is kept in a final field, and fa4's three-argument l does all the
 * rendering work.
 */
public final class ShiftReportScreen implements fa4 {
   public final fx4 navController;
   public final Shift shift;
   /**
    * Shown in the variance section. Its sign also picks that section's tint, and 0.0 falls on the
    * non-negative side.
    */
   public final double variance;
   public final String shiftLabel;
   public final nv5 summaryState;
   /**
    * Passed to both SystemCalculationContent and VarianceContent.
    */
   public final double startingCash;
   public final Context context;
   public final nm2 coroutineScope;
   /**
    * Checked separately from shift to decide whether the recalculate button appears.
    */
   public final Shift editableShift;
   /**
    * When true, the recalculate button and its stored-value check are skipped entirely.
    */
   public final boolean hideRecalculate;
   public final by5 onBack;
   /**
    * Compared with composer.f, so a new id rebuilds the home navigation action.
    */
   public final long homeDestinationId;
   public final nv5 isPrinting;
   /**
    * Only handed to PrintTask and never read in this class.
    */
   public final nv5 printRequest;
   public final nv5 showPrintDialog;
   public final nv5 isExporting;
   public final nv5 isSubmitting;
   public final nv5 isRecalculating;
   /**
    * Only passed to the cached RecalculateAction.
    */
   public final nv5 recalculateRequest;

   /**
    * Stores each argument unchanged. Nothing is checked here.
    */
   public ShiftReportScreen(
      fx4 navController,
      Shift shift,
      double variance,
      String shiftLabel,
      nv5 summaryState,
      double startingCash,
      Context context,
      nm2 coroutineScope,
      Shift editableShift,
      boolean hideRecalculate,
      by5 onBack,
      long homeDestinationId,
      nv5 isPrinting,
      nv5 printRequest,
      nv5 showPrintDialog,
      nv5 isExporting,
      nv5 isSubmitting,
      nv5 isRecalculating,
      nv5 recalculateRequest
   ) {
      this.navController = navController;
      this.shift = shift;
      this.variance = variance;
      this.shiftLabel = shiftLabel;
      this.summaryState = summaryState;
      this.startingCash = startingCash;
      this.context = context;
      this.coroutineScope = coroutineScope;
      this.editableShift = editableShift;
      this.hideRecalculate = hideRecalculate;
      this.onBack = onBack;
      this.homeDestinationId = homeDestinationId;
      this.isPrinting = isPrinting;
      this.printRequest = printRequest;
      this.showPrintDialog = showPrintDialog;
      this.isExporting = isExporting;
      this.isSubmitting = isSubmitting;
      this.isRecalculating = isRecalculating;
      this.recalculateRequest = recalculateRequest;
   }

   /**
    * The arguments arrive untyped: o is cast to the scope, o1 to the composer and o2 to an int of
    * change bits. Both branches return m09.a.
    */
   @Override
   public final Object l(Object o, Object o1, Object o2) {
      ia6 scope = (ia6) o;
      nb4 composer = (nb4) o1;
      int changed = (Integer) o2;
      // When the bits in 6 are clear, the scope's state is folded in: composer.g(scope) true sets
      // 4, and false sets 2. For example, o2 = 0 with g false gives changed = 2.
      if ((changed & 6) == 0) {
         changed |= composer.g(scope) ? 4 : 2;
      }
      // V decides whether to emit anything, with (changed & 0x13) != 18 as its second argument.
      // Example: changed = 2 gives 2 != 18, which is true, while changed = 18 passes false.
      if (composer.V(changed & 1, (changed & 0x13) != 18)) {
         // Outer box filling the available space
         b04 fillMaxSize = u08.c;
         dq5 boxModifier = fna.j(fillMaxSize, scope);
         gl5 boxPolicy = vh0.c(h42.f, false);
         // The key comes from composer.T through Long.hashCode and is written into the node with
         // setCompositeKey.
         int compositeKey = Long.hashCode(composer.T);
         kk6 locals = composer.m();
         dq5 boxMaterialized = kla.e(composer, boxModifier);
         df2 nodeFactory = je2.b;
         // Opening a node always follows this order: i0, then l(nodeFactory) when composer.S is
         // set or r0 otherwise, then measure policy, locals, key, key hash and modifier. The
         // scrolling column and the button column repeat the same steps.
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         rm setMeasurePolicy = je2.f;
         ina.e(setMeasurePolicy, composer, boxPolicy);
         rm setLocals = je2.e;
         ina.e(setLocals, composer, locals);
         Integer boxedKey = compositeKey;
         rm setCompositeKey = je2.g;
         ina.e(setCompositeKey, composer, boxedKey);
         zg setKeyHash = je2.h;
         ina.d(composer, setKeyHash);
         rm setModifier = je2.d;
         ina.e(setModifier, composer, boxMaterialized);

         // Scrolling column holding the report sections
         dq5 columnModifier = uw5.e(composer, vx9.e(fillMaxSize), true, 16.0F);
         // Sections are spaced 16.0F apart. The button column below uses the same arrangement type
         // with 12.0F.
         jt columnArrangement = new jt(16.0F, true, new j(10));
         wd0 horizontalAlignment = h42.y0;
         k72 columnPolicy = i72.a(columnArrangement, horizontalAlignment, composer, 6);
         int columnKey = Long.hashCode(composer.T);
         kk6 columnLocals = composer.m();
         dq5 columnMaterialized = kla.e(composer, columnModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         ina.e(setMeasurePolicy, composer, columnPolicy);
         ina.e(setLocals, composer, columnLocals);
         // fo0.r writes the composite key and key hash in one call, in place of the separate ina.e
         // and ina.d pair used for the outer box.
         fo0.r(columnKey, composer, setCompositeKey, composer, setKeyHash);
         ina.e(setModifier, composer, columnMaterialized);

         long headerColor = n62.c(0.1F, rka.c(4284612842L));
         // The header surface shape is read from the composer local kw7.a.
         ij7 headerShape = ((jw7) composer.k(kw7.a)).c;
         aq5 modifierCompanion = aq5.c;
         vf8.a(u08.f(modifierCompanion, 1.0F), headerShape, headerColor, 0L, 0.0F, 0.0F, null, ShiftReportComposables.headerContent, composer, 12583302, 120);
         String label = this.shiftLabel;
         Shift shift = this.shift;
         // The header card receives shiftLabel and shift through ShiftHeaderContent.
         n3a.a(u08.f(modifierCompanion, 1.0F), null, null, false, 0, rka.c(4284612842L), null, false, false,
               dla.g(-67318011, new ShiftHeaderContent(label, shift), composer), composer, 805502982, 478);
         // section takes a title, an icon, a background (0L here, while some later sections pass a
         // computed tint) and a content lambda. ShiftSectionContent with 1 and later with 2
         // renders different parts of the same shift.
         ReportSections.section("KAS AWAL", b0a.n(), 0L, dla.g(2105465364, new ShiftSectionContent(shift, 1), composer), composer, 3078, 4);
         nv5 summaryState = this.summaryState;
         ReportSections.section("PENJUALAN HARI INI", g2a.f(), 0L, dla.g(-1316502723, new SummarySectionContent(0, shift, summaryState), composer), composer, 3078, 4);

         // With a null summary the list falls back to null and the total to 0.0.
         ShiftSummary summary = (ShiftSummary) summaryState.getValue();
         List receivablePayments;
         if (summary != null) {
            receivablePayments = summary.receivablePayments;
         } else {
            receivablePayments = null;
         }
         ShiftSummary summary1 = (ShiftSummary) summaryState.getValue();
         double receivableTotal;
         if (summary1 != null) {
            receivableTotal = summary1.receivablePaymentsSum();
         } else {
            receivableTotal = 0.0;
         }
         // The section is skipped only when the total is not positive and the list is null or
         // empty. Example: a null summary gives total 0.0 and list null, so the section is
         // skipped; a total of 0.0 with one entry still shows it. Each branch opens a group with
         // its own key and closes it with q(false), keeping the calls paired.
         if (!(receivableTotal > 0.0) && (receivablePayments == null || receivablePayments.isEmpty())) {
            composer.e0(1350935727);
            composer.q(false);
         } else {
            composer.e0(1349820967);
            ReportSections.section("PENERIMAAN PIUTANG", b0a.n(), 0L, dla.g(-1213455463, new PaymentListContent(receivablePayments, receivableTotal, summaryState, 0), composer), composer, 3078, 4);
            composer.q(false);
         }

         ShiftSummary summary2 = (ShiftSummary) summaryState.getValue();
         List preorderDeposits;
         if (summary2 != null) {
            preorderDeposits = summary2.preorderDeposits;
         } else {
            preorderDeposits = null;
         }
         ShiftSummary summary3 = (ShiftSummary) summaryState.getValue();
         double preorderDepositTotal;
         if (summary3 != null) {
            preorderDepositTotal = summary3.preorderDepositsSum();
         } else {
            preorderDepositTotal = 0.0;
         }
         // Same rule as receivable payments. PaymentListContent's last argument is 1 here, against
         // 0 and 2 for the other two payment lists.
         if (!(preorderDepositTotal > 0.0) && (preorderDeposits == null || preorderDeposits.isEmpty())) {
            composer.e0(1352377103);
            composer.q(false);
         } else {
            composer.e0(1351250811);
            ReportSections.section("DP PRE-ORDER", ShiftReportComposables.preorderIcon(), 0L, dla.g(361283458, new PaymentListContent(preorderDeposits, preorderDepositTotal, summaryState, 1), composer), composer, 3078, 4);
            composer.q(false);
         }

         ShiftSummary summary4 = (ShiftSummary) summaryState.getValue();
         List supplierPayments;
         if (summary4 != null) {
            supplierPayments = summary4.supplierPayments;
         } else {
            supplierPayments = null;
         }
         ShiftSummary summary5 = (ShiftSummary) summaryState.getValue();
         double supplierPaymentTotal;
         if (summary5 != null) {
            supplierPaymentTotal = summary5.supplierPaymentsSum();
         } else {
            supplierPaymentTotal = 0.0;
         }
         // Unlike the other two payment sections, this one passes a tinted background and the
         // trailing ints 3462 and 0.
         if (!(supplierPaymentTotal > 0.0) && (supplierPayments == null || supplierPayments.isEmpty())) {
            composer.e0(1354054575);
            composer.q(false);
         } else {
            composer.e0(1352730317);
            ReportSections.section("PEMBAYARAN HUTANG SUPPLIER", mja.d(), n62.c(0.1F, rka.c(4294198070L)),
                  dla.g(18399649, new PaymentListContent(supplierPayments, supplierPaymentTotal, summaryState, 2), composer), composer, 3462, 0);
            composer.q(false);
         }
         ReportSections.section("PENGELUARAN", ila.b(), 0L, dla.g(-1659386532, new ShiftSectionContent(shift, 2), composer), composer, 3078, 4);

         // Stored shift values win; otherwise the live summary is used
         Double storedSales = shift.getSalesTotal();
         // Each figure here resolves in three steps: the stored shift value, then the matching
         // summary field, then 0.0. Example: getSalesTotal() null with a summary salesTotal of
         // 250.0 gives 250.0, and with no summary it gives 0.0.
         double salesTotal;
         if (storedSales == null) {
            ShiftSummary current = (ShiftSummary) summaryState.getValue();
            if (current != null) {
               storedSales = current.salesTotal;
            } else {
               storedSales = null;
            }
            if (storedSales == null) {
               salesTotal = 0.0;
            } else {
               salesTotal = storedSales;
            }
         } else {
            salesTotal = storedSales;
         }
         Double storedReceivables = shift.getReceivableTotal();
         double receivables;
         if (storedReceivables == null) {
            ShiftSummary current = (ShiftSummary) summaryState.getValue();
            if (current != null) {
               storedReceivables = current.receivableTotal;
            } else {
               storedReceivables = null;
            }
            if (storedReceivables == null) {
               receivables = 0.0;
            } else {
               receivables = storedReceivables;
            }
         } else {
            receivables = storedReceivables;
         }
         Double storedDeposits = shift.getPreorderDepositTotal();
         double deposits;
         if (storedDeposits == null) {
            ShiftSummary current = (ShiftSummary) summaryState.getValue();
            if (current != null) {
               storedDeposits = current.preorderDepositTotal;
            } else {
               storedDeposits = null;
            }
            if (storedDeposits == null) {
               deposits = 0.0;
            } else {
               deposits = storedDeposits;
            }
         } else {
            deposits = storedDeposits;
         }
         Double storedSupplierPayments = shift.getSupplierPaymentTotal();
         double supplierPaid;
         if (storedSupplierPayments == null) {
            ShiftSummary current = (ShiftSummary) summaryState.getValue();
            if (current != null) {
               storedSupplierPayments = current.supplierPaymentTotal;
            } else {
               storedSupplierPayments = null;
            }
            if (storedSupplierPayments == null) {
               supplierPaid = 0.0;
            } else {
               supplierPaid = storedSupplierPayments;
            }
         } else {
            supplierPaid = storedSupplierPayments;
         }
         Double storedExpected = shift.getExpectedCash();
         double expectedCash;
         // Expected cash differs only in its last fallback, which is shift.calculateExpectedCash()
         // instead of 0.0. It is therefore not set to zero just because both stored and summary
         // values are missing.
         if (storedExpected == null) {
            ShiftSummary current = (ShiftSummary) summaryState.getValue();
            if (current != null) {
               storedExpected = current.expectedCash;
            } else {
               storedExpected = null;
            }
            if (storedExpected == null) {
               expectedCash = shift.calculateExpectedCash();
            } else {
               expectedCash = storedExpected;
            }
         } else {
            expectedCash = storedExpected;
         }
         double startingCash = this.startingCash;
         // The background comes from field l of the composer local w62.a rather than from a fixed
         // tint.
         ReportSections.section("HITUNGAN SISTEM", tga.b(), ((u62) composer.k(w62.a)).l,
               dla.g(-2002270341, new SystemCalculationContent(shift, salesTotal, receivables, deposits, supplierPaid, expectedCash, startingCash), composer), composer, 3078, 0);
         Number actualCash = shift.getActualCash();
         // The counted-cash section appears only when getActualCash() is non-null. An actual cash
         // of 0 still shows it.
         if (actualCash == null) {
            composer.e0(1358123789);
            composer.q(false);
         } else {
            composer.e0(1358123790);
            double actualValue = actualCash.doubleValue();
            ReportSections.section("UANG AKTUAL (DIHITUNG)", y6a.b(), 0L, dla.g(-2048456208, new AmountContent(actualValue, 16), composer), composer, 3078,
                  4);
            composer.q(false);
         }

         // CompareArrows icon, built once and cached
         nn4 compareArrows = yka.f;
         // yka.f is a static cache. The first pass that finds it null builds the vector from the
         // path commands and stores it, and later passes reuse the stored icon.
         if (compareArrows == null) {
            mn4 iconBuilder = new mn4("AutoMirrored.Filled.CompareArrows", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = y69.a;
            v38 fill = new v38(n62.b);
            cj7 path = new cj7(28);
            path.D(9.01F, 14.0F);
            path.x(2.0F);
            path.N(2.0F);
            path.y(7.01F);
            path.N(3.0F);
            path.B(13.0F, 15.0F);
            path.C(-3.99F, -4.0F);
            path.M(14.0F);
            path.r();
            path.D(14.99F, 13.0F);
            path.N(-3.0F);
            path.x(22.0F);
            path.M(8.0F);
            path.y(-7.01F);
            path.M(5.0F);
            f15.A(path, 11.0F, 9.0F, 14.99F, 13.0F);
            mn4.a(iconBuilder, (ArrayList) path.f, fill);
            compareArrows = iconBuilder.b();
            yka.f = compareArrows;
         }
         double variance = this.variance;
         // variance >= 0.0 selects the first color and a negative value selects the second, so a
         // variance of 0.0 gets the first tint.
         ReportSections.section("SELISIH (VARIANCE)", compareArrows, n62.c(0.1F, variance >= 0.0 ? rka.c(4283215696L) : rka.c(4294198070L)),
               dla.g(1949813146, new VarianceContent(shift, variance, startingCash), composer), composer, 3078, 0);
         String note = shift.getNote();
         // A null note hides the card, while an empty non-null note still renders it.
         if (note == null) {
            composer.e0(1362664328);
            composer.q(false);
         } else {
            composer.e0(1362664329);
            n3a.a(u08.f(modifierCompanion, 1.0F), null, null, false, 0, 0L, null, false, false,
                  dla.g(-355524664, new TextContent(note, 19), composer), composer, 805306374, 510);
            composer.q(false);
         }

         // Column with the action buttons
         dq5 buttonsModifier = u08.f(modifierCompanion, 1.0F);
         k72 buttonsPolicy = i72.a(new jt(12.0F, true, new j(10)), horizontalAlignment, composer, 6);
         int buttonsKey = Long.hashCode(composer.T);
         kk6 buttonsLocals = composer.m();
         dq5 buttonsMaterialized = kla.e(composer, buttonsModifier);
         composer.i0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         ina.e(setMeasurePolicy, composer, buttonsPolicy);
         ina.e(setLocals, composer, buttonsLocals);
         fo0.r(buttonsKey, composer, setCompositeKey, composer, setKeyHash);
         ina.e(setModifier, composer, buttonsMaterialized);

         nv5 isPrinting = this.isPrinting;
         // Both the label and the enabled state follow isPrinting, so the print button disables
         // itself while printing is true.
         String printLabel = ((Boolean) isPrinting.getValue()).booleanValue() ? "Mencetak..." : "Cetak Laporan";
         nn4 printIcon = ry9.b();
         boolean printEnabled = !(Boolean) isPrinting.getValue();
         dq5 printModifier = u08.f(modifierCompanion, 1.0F);
         Context context = this.context;
         // composer.S() returns the stored slot value or the sentinel qe2.a. A new PrintTask is
         // built and stored with o0 only when context changed or the slot still holds the
         // sentinel, and context is the only input checked.
         boolean contextChanged = composer.i(context);
         Object printTask = composer.S();
         nv5 showPrintDialog = this.showPrintDialog;
         mr5 empty = qe2.a;
         if (contextChanged || printTask == empty) {
            printTask = new PrintTask(context, this.printRequest, showPrintDialog, 12);
            composer.o0(printTask);
         }
         ActionButtons.filledButton((n94) printTask, printLabel, printIcon, printModifier, printEnabled, false, false, composer, 3072, 96);

         nm2 coroutineScope = this.coroutineScope;
         // The checks are joined with | rather than ||, so every composer.i and composer.g call
         // runs on each pass even after one of them reports a change.
         boolean printChanged = composer.i(coroutineScope) | composer.i(context) | composer.i(shift) | composer.g(label);
         fx4 navController = this.navController;
         boolean printInputsChanged = printChanged | composer.i(navController);
         Object printAction = composer.S();
         if (printInputsChanged || printAction == empty) {
            // The trailing int is 0 for onPrint, 1 for onExport and 2 for onSubmit. Print and
            // submit pass summaryState as the seventh argument, while export passes isExporting.
            printAction = new PrintAction(coroutineScope, isPrinting, context, shift, label, navController, summaryState, 0);
            composer.o0(printAction);
         }
         n94 onPrint = (n94) printAction;

         boolean exportInputsChanged = composer.i(coroutineScope) | composer.i(context) | composer.i(shift) | composer.g(label) | composer.i(navController);
         Object exportAction = composer.S();
         nv5 isExporting = this.isExporting;
         if (exportInputsChanged || exportAction == empty) {
            exportAction = new PrintAction(coroutineScope, isPrinting, context, shift, label, navController, isExporting, 1);
            composer.o0(exportAction);
         }
         n94 onExport = (n94) exportAction;

         // The dialog is emitted only while showPrintDialog is true. Its dismiss action is cached
         // once with no input check, and onPrint and onExport reach it through
         // ExportDialogContent.
         if ((Boolean) showPrintDialog.getValue()) {
            composer.e0(-916972332);
            Object dismiss = composer.S();
            if (dismiss == empty) {
               dismiss = new ToggleAction(3, showPrintDialog);
               composer.o0(dismiss);
            }
            x1a.a((n94) dismiss, dla.g(-1455500918, new ExportDialogContent(onPrint, onExport, showPrintDialog, isExporting, 1), composer), null, null,
                  ShiftReportComposables.printDialogIcon, ShiftReportComposables.printDialogTitle, ShiftReportComposables.printDialogText,
                  null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1794102, 0, 16268);
            composer.q(false);
         } else {
            composer.e0(-915172379);
            composer.q(false);
         }

         nv5 isSubmitting = this.isSubmitting;
         // Submit is disabled while submitting or printing. isRecalculating does not affect it.
         boolean submitEnabled = !(Boolean) isSubmitting.getValue() && !(Boolean) isPrinting.getValue();
         dq5 submitModifier = u08.f(modifierCompanion, 1.0F);
         hl0 submitColors = il0.a(rka.c(4283215696L), 0L, 0L, 0L, composer, 14);
         boolean submitInputsChanged = composer.i(coroutineScope) | composer.i(context) | composer.i(shift) | composer.g(label) | composer.i(navController);
         Object submitAction = composer.S();
         if (submitInputsChanged || submitAction == empty) {
            submitAction = new PrintAction(coroutineScope, isSubmitting, context, shift, label, navController, summaryState, 2);
            composer.o0(submitAction);
         }
         n94 onSubmit = (n94) submitAction;
         // The button content is given isSubmitting through StateContent.
         ca2 submitContent = dla.g(-251715827, new StateContent(26, isSubmitting), composer);
         uba.a(onSubmit, submitModifier, submitEnabled, null, submitColors, null, null, null, submitContent, composer, 805306416, 488);

         nv5 isRecalculating = this.isRecalculating;
         // The group opened in this branch is closed by the q(false) after the inner check, so the
         // nested groups stay paired.
         if (!this.hideRecalculate) {
            composer.e0(-912133077);
            Shift editableShift = this.editableShift;
            // Recalculation is only offered when stored values exist
            if (editableShift.getExpectedCash() == null && editableShift.getPreorderDepositTotal() == null && editableShift.getSupplierPaymentTotal() == null
                  && editableShift.getSalesTotal() == null && editableShift.getReceivableTotal() == null) {
               // All five stored values are null here, so nothing is shown. A shift with only
               // getSalesTotal() set still takes the other branch and shows the button.
               composer.e0(-911234139);
               composer.q(false);
            } else {
               composer.e0(-911666310);
               String recalculateLabel = ((Boolean) isRecalculating.getValue()).booleanValue() ? "Menghitung ulang..." : "Recalculate";
               nn4 recalculateIcon = f4a.b();
               // Recalculate needs all three flags to be false.
               boolean recalculateEnabled = !(Boolean) isPrinting.getValue() && !(Boolean) isSubmitting.getValue() && !(Boolean) isRecalculating.getValue();
               dq5 recalculateModifier = u08.f(modifierCompanion, 1.0F);
               Object recalculate = composer.S();
               if (recalculate == empty) {
                  // Built only when the slot is empty. Later changes to recalculateRequest are not
                  // checked.
                  recalculate = new RecalculateAction(29, this.recalculateRequest);
                  composer.o0(recalculate);
               }
               ActionButtons.outlinedButton(3078, 0, (n94) recalculate, composer, recalculateIcon, recalculateModifier, recalculateLabel, recalculateEnabled);
               composer.q(false);
            }
            composer.q(false);
         } else {
            composer.e0(-911216283);
            composer.q(false);
         }

         nn4 homeIcon = e7a.e();
         // Home uses the same three-flag rule as recalculate.
         boolean homeEnabled = !(Boolean) isPrinting.getValue() && !(Boolean) isSubmitting.getValue() && !(Boolean) isRecalculating.getValue();
         dq5 homeModifier = u08.f(modifierCompanion, 1.0F);
         by5 onBack = this.onBack;
         boolean backChanged = composer.i(onBack);
         long homeDestinationId = this.homeDestinationId;
         // composer.f checks the long id and composer.i checks the callback. A change in either
         // rebuilds NavigationAction.
         boolean homeInputsChanged = composer.f(homeDestinationId) | backChanged;
         Object goHome = composer.S();
         if (homeInputsChanged || goHome == empty) {
            goHome = new NavigationAction(onBack, homeDestinationId, 17);
            composer.o0(goHome);
         }
         ActionButtons.outlinedButton(3120, 0, (n94) goHome, composer, homeIcon, homeModifier, "Kembali ke Home", homeEnabled);
         hu3.x(composer, true, modifierCompanion, 16.0F, composer);
         composer.q(true);
         qba.a(navController, null, composer, 8, 2);
         composer.q(true);
      } else {
         // On a skipped pass, Y() runs instead of emitting anything.
         composer.Y();
      }
      return m09.a;
   }
}
