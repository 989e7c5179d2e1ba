/*
 * Composable screen showing employee commission reports for a chosen period.
 * EmployeeCommissionScreen obtains a RefundMethod view model when the caller has not supplied one,
 * then wraps EmployeeCommissionContent in a screen scaffold. The content keeps period, dialog,
 * loading and picked-file state in composer slots, and turns the period into start and end millis.
 * It loads the reports for that range from the transaction DAO, totals them, and passes the
 * results to the toolbar, summary, period dialog and export dialog. EmployeeCommissionCard renders
 * one report as a card whose details come from the commission DAO for the same range. On reaching
 * their end, the composables store a lambda that reruns them with the same arguments.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.dao.EmployeeCommissionReport;
import id.selberel.bengkel.data.dao.TransactionDao;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CommissionScreenKt {

    public static nn4 sharedInstance;

    public static final ca2 firstLambda;

    public static final ca2 secondLambda;

    public static final ca2 thirdLambda;

    public static final ca2 fourthLambda;

    public static final ry3 moduleInstallFeature;

    public static final ry3[] moduleInstallFeatures;

    static {
        // Four ca2 wrappers are built once at class load. Each wraps a LambdaBody of its own
        // number (25 to 28), with the flag false and a fixed integer key.
        final LambdaBody lambdaBody = new LambdaBody(25);
        boolean tracked = false;
        firstLambda = new ca2(lambdaBody, tracked, -81602179);
        final LambdaBody lambdaBox = new LambdaBody(26);
        secondLambda = new ca2(lambdaBox, tracked, 1589679751);
        final LambdaBody lambdaBox2 = new LambdaBody(27);
        thirdLambda = new ca2(lambdaBox2, tracked, -2006614466);
        final LambdaBody lambdaBox3 = new LambdaBody(28);
        fourthLambda = new ca2(lambdaBox3, tracked, 1464542015);
        // A single feature entry named "moduleinstall" with value 7, also exposed as a one-element
        // array.
        moduleInstallFeature = new ry3("moduleinstall", 7L);
        moduleInstallFeatures = new ry3[]{moduleInstallFeature};
    }

    public static final void EmployeeCommissionCard(
            final EmployeeCommissionReport report,
            final RefundMethod refundMethod,
            final long startMillis,
            final long endMillis,
            final by5 navController,
            nb4 composer,
            int changed) {

        // getClass on each reference argument throws NullPointerException right away if it is
        // null.
        report.getClass();
        refundMethod.getClass();
        navController.getClass();
        composer.g0(-640504204);
        int i = changed;
        // Each parameter has a 3-bit slot in changed: report at mask 6, refundMethod at 48,
        // startMillis at 384, endMillis at 3072 and navController at 24576. An empty slot gets its
        // higher value when the composer reports a change and its lower value otherwise. For the
        // first two parameters, bits 8 and 64 choose between the g and i checks.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer.g(report) : composer.i(report)) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= ((i & 64) == 0 ? composer.g(refundMethod) : composer.i(refundMethod)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.f(startMillis) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.f(endMillis) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.i(navController) ? 16384 : 8192;
        }
        // 9363 masks bit 1 plus the lower-value bit of each slot. The result equals 9362 only when
        // every slot holds its lower value (2, 16, 128, 1024, 8192) and bit 1 is clear, for
        // example when all five parameters report no change.
        if (composer.V(i & 1, (i & 9363) != 9362)) {
            Object objS = composer.S();
            mr5 empty = qe2.a;
            // The expanded flag starts false and is stored in the slot on the first pass, so later
            // passes read the same state.
            if (objS == empty) {
                objS = jha.c(Boolean.FALSE);
                composer.o0(objS);
            }
            final nv5 expanded = (nv5) objS;
            long employeeId = report.getEmployeeId();
            // Detail rows for this employee over the card's start and end come from the commission
            // DAO. They are collected into a state that the card content reads.
            final nv5 reports =
                    cja.e(
                            refundMethod.commissionDao.getEmployeeCommissionDetails(employeeId, startMillis, endMillis),
                            vp3.c,
                            composer,
                            48);
            Object objS2 = composer.S();
            if (objS2 == empty) {
                // The date format is created once, with pattern dd/MM/yy HH:mm and the id-ID
                // locale, and the same instance is passed to the card content on every pass.
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat(
                                "dd/MM/yy HH:mm", Locale.forLanguageTag("id-ID"));
                composer.o0(simpleDateFormat);
                objS2 = simpleDateFormat;
            }
            final SimpleDateFormat dateFormat = (SimpleDateFormat) objS2;
            dq5 modifier2 = u08.f(aq5.c, 1.0F);
            Object lambdaBody4 = composer.S();
            if (lambdaBody4 == empty) {
                // The card's click callback captures the same expanded state that
                // ReportListContent also receives.
                lambdaBody4 = new BoundLambda(16, expanded);
                composer.o0(lambdaBody4);
            }
            n3a.a(
                    modifier2,
                    (n94) lambdaBody4,
                    null,
                    false,
                    2,
                    0L,
                    null,
                    false,
                    false,
                    dla.g(
                            661113158,
                            new ReportListContent(
                                    report, expanded, reports, navController, dateFormat),
                            composer),
                    composer,
                    805330998,
                    492);
        } else {
            composer.Y();
        }
        // composer.u() may return null. When it returns a scope, the lambda stored in d captures
        // the original arguments and the caller's changed value, not the widened i.
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new EmployeeCommissionCardLambda(
                    report, refundMethod, startMillis, endMillis, navController, changed);
        }
    }

    public static final void EmployeeCommissionContent(
            final by5 navController,
            final RefundMethod viewModel,
            nb4 composer,
            int changed) {

        composer.g0(1006128778);
        // Unlike the card, both parameter slots are or-ed in on every call, without checking
        // whether the caller already set them.
        int i = changed | (composer.i(navController) ? 4 : 2) | (composer.i(viewModel) ? 32 : 16);
        if (composer.V(i & 1, (i & 19) != 18)) {
            Context context = (Context) composer.k(wh.b);
            Object objS = composer.S();
            mr5 empty = qe2.a;
            if (objS == empty) {
                objS = hka.i(sp3.c, composer);
                composer.o0(objS);
            }
            // The nm2 scope and resetAction are handed to the toolbar and summary lambdas below.
            final nm2 scope = (nm2) objS;
            fx4 resetAction = qba.d(composer);
            Object objS2 = composer.S();
            if (objS2 == empty) {
                objS2 = jha.c(Boolean.FALSE);
                composer.o0(objS2);
            }
            final nv5 showPicker = (nv5) objS2;
            Object objS3 = composer.S();
            if (objS3 == empty) {
                objS3 = jha.c(Boolean.FALSE);
                composer.o0(objS3);
            }
            final nv5 showDialog = (nv5) objS3;
            Object objS4 = composer.S();
            if (objS4 == empty) {
                objS4 = jha.c(null);
                composer.o0(objS4);
            }
            final nv5 pickedFile = (nv5) objS4;
            Object objS5 = composer.S();
            if (objS5 == empty) {
                // The period label starts as "Bulan Ini", with null custom start and end; these
                // three values are the inputs to periodRange.
                objS5 = jha.c("Bulan Ini");
                composer.o0(objS5);
            }
            final nv5 periodLabel = (nv5) objS5;
            Object objS6 = composer.S();
            if (objS6 == empty) {
                objS6 = jha.c(Boolean.FALSE);
                composer.o0(objS6);
            }
            final nv5 loading = (nv5) objS6;
            Object objS7 = composer.S();
            if (objS7 == empty) {
                objS7 = jha.c(null);
                composer.o0(objS7);
            }
            final nv5 startState = (nv5) objS7;
            Object objS8 = composer.S();
            if (objS8 == empty) {
                objS8 = jha.c(null);
                composer.o0(objS8);
            }
            final nv5 endState = (nv5) objS8;
            String periodValue = (String) periodLabel.getValue();
            Long startValue = (Long) startState.getValue();
            Long endValue = (Long) endState.getValue();
            // Using | keeps all three g checks running. The range is recomputed when the label,
            // start or end changed, or on the first pass.
            boolean periodChanged = composer.g(periodValue) | composer.g(startValue) | composer.g(endValue);
            Object objS9 = composer.S();
            if (periodChanged || objS9 == empty) {
                // Resolve the selected period into its start and end millis
                objS9 =
                        IconsProvider.periodRange(
                                (String) periodLabel.getValue(),
                                (Long) startState.getValue(),
                                (Long) endState.getValue());
                composer.o0(objS9);
            }
            hd6 periodState = (hd6) objS9;
            // The hd6 holds the start in c and the end in f as Numbers, which are unboxed to long
            // millis.
            long startMillis = ((Number) periodState.c).longValue();
            long endMillis = ((Number) periodState.f).longValue();
            final nv5 reports =
                    cja.e(
                            ((TransactionDao) viewModel.database.transactionDao).getEmployeeCommissionReports(
                                    startMillis, endMillis),
                            vp3.c,
                            composer,
                            48);
            // Totals are summed over the current report list, and an empty list yields 0.0 and 0.
            // For example, two reports with commissions 50000 and 25000 and with 3 and 2
            // transactions give total 75000.0 and count 5.
            Iterator it = ((List) reports.getValue()).iterator();
            double total = 0.0;
            while (it.hasNext()) {
                total += ((EmployeeCommissionReport) it.next()).getTotalCommission();
            }
            Iterator it2 = ((List) reports.getValue()).iterator();
            int count = 0;
            while (it2.hasNext()) {
                count += ((EmployeeCommissionReport) it2.next()).getTransactionCount();
            }
            // The value of loading is passed as the period dialog's first argument, and the
            // dialog's dismiss callback also captures loading.
            boolean booleanValue = (Boolean) loading.getValue();
            Object objS10 = composer.S();
            if (objS10 == empty) {
                objS10 = new BoundLambda(14, loading);
                composer.o0(objS10);
            }
            n94 onDismiss = (n94) objS10;
            Long startDate = (Long) startState.getValue();
            Long endDate = (Long) endState.getValue();
            Object objS11 = composer.S();
            if (objS11 == empty) {
                // The picker callback captures the start, end and label states, which are the
                // three inputs to periodRange.
                objS11 = new PeriodPickerLambda(startState, endState, periodLabel, 7);
                composer.o0(objS11);
            }
            ReportPeriodDialogKt.ReportPeriodDialog(
                    booleanValue, onDismiss, startDate, endDate,
                    (da4) objS11, composer, 24624, 0);
            // d9a.a receives two lambdas. The toolbar lambda captures navigation, reports, scope,
            // resetAction, context, the range, and the picker and file states. The summary lambda
            // captures the range, total, count, reports, view model, label and loading.
            d9a.a(
                    null,
                    dla.g(
                            2042109510,
                            new ToolbarLambda(
                                    navController,
                                    reports,
                                    scope,
                                    resetAction,
                                    context,
                                    startMillis,
                                    endMillis,
                                    showPicker,
                                    pickedFile,
                                    showDialog,
                                    1),
                            composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    dla.g(
                            -1311249957,
                            new SummaryLambda(
                                    startMillis,
                                    endMillis,
                                    total,
                                    count,
                                    reports,
                                    viewModel,
                                    navController,
                                    resetAction,
                                    periodLabel,
                                    loading),
                            composer),
                    composer,
                    805306416,
                    509);
            // The export dialog is emitted only when showDialog is true and a file has been
            // picked; a null file keeps it hidden even while showDialog is true.
            if ((Boolean) showDialog.getValue() && (File) pickedFile.getValue() != null) {
                composer.e0(-984289787);
                boolean dialogVisible = (Boolean) showDialog.getValue();
                String name = f15.m((File) pickedFile.getValue());
                Object objS12 = composer.S();
                if (objS12 == empty) {
                    objS12 = new BoundLambda(15, showDialog);
                    composer.o0(objS12);
                }
                n94 dismissExport = (n94) objS12;
                // The two file callbacks (kinds 15 and 16) capture context, so each is rebuilt
                // when composer.i reports a different context.
                boolean iFile = composer.i(context);
                Object objS13 = composer.S();
                if (iFile || objS13 == empty) {
                    objS13 = new FileLambda(context, pickedFile, showDialog, 15);
                    composer.o0(objS13);
                }
                n94 openL = (n94) objS13;
                boolean iFile2 = composer.i(context);
                Object objS14 = composer.S();
                if (iFile2 || objS14 == empty) {
                    objS14 = new FileLambda(context, pickedFile, showDialog, 16);
                    composer.o0(objS14);
                }
                ExportDialogKt.ExportDialog(
                        dialogVisible, name, dismissExport, openL, (n94) objS14, composer, 384);
                composer.q(false);
            } else {
                // This empty group has its own key, so the shown and hidden branches occupy
                // different groups.
                composer.e0(-983779496);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        ja7 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CommissionScreenLambda(navController, viewModel, changed, 2);
        }
    }

    public static final void EmployeeCommissionScreen(
            by5 navController,
            RefundMethod viewModel,
            nb4 composer,
            int changed) {

        navController.getClass();
        composer.g0(-428059359);
        // 0x10 sets the viewModel slot to its lower value outright, so only navController's slot
        // is checked here.
        int i = (composer.i(navController) ? 4 : 2) | changed | 0x10;
        if (composer.V(i & 1, (i & 19) != 18)) {
            // a0 and r bracket the view model step. When bit 1 of changed is clear or E() is true,
            // the view model is obtained from the store owner; otherwise Y() runs and the passed
            // value is kept.
            composer.a0();
            if ((changed & 1) == 0 || composer.E()) {
                da9 owner = ld5.a(composer);
                // Without a store owner, j.v receives the message and the function returns before
                // r(), the Screen call and the restart registration.
                if (owner == null) {
                    j.v(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 extras = lr5.f(owner);
                viewModel =
                        (RefundMethod)
                                yk5.l(
                                        ic7.a(RefundMethod.class),
                                        owner,
                                        null,
                                        extras,
                                        composer);
            } else {
                composer.Y();
            }
            // Clearing 0x70 drops the viewModel slot bits (16, 32, 64), leaving navController's
            // bits for the flags below.
            int dirty = i & ~0x70;
            composer.r();
            // Route "employee_commission", title "Komisi Karyawan". (dirty & 14) forwards
            // navController's slot, and 0x30db0 supplies fixed flags for the other arguments.
            ScreenScaffold.Screen(
                    navController,
                    "employee_commission",
                    "Komisi Karyawan",
                    null,
                    dla.g(1350353226, new CommissionScreenLambda(navController, viewModel), composer),
                    composer,
                    (dirty & 14) | 0x30db0);
        } else {
            composer.Y();
        }
        ja7 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CommissionScreenLambda(navController, viewModel, changed, 1);
        }
    }

    /**
     * Maps 0 through 14 to the next integer and 16 to 17. Every other input gives 0, including 15,
     * negatives and anything above 16; for example 3 gives 4, 15 gives 0 and 16 gives 17.
     */
    public static int nextStepIndex(int unreadCount) {
        if (unreadCount == 0) {
            return 1;
        }
        if (unreadCount == 1) {
            return 2;
        }
        if (unreadCount == 2) {
            return 3;
        }
        if (unreadCount == 3) {
            return 4;
        }
        if (unreadCount == 4) {
            return 5;
        }
        if (unreadCount == 5) {
            return 6;
        }
        if (unreadCount == 6) {
            return 7;
        }
        if (unreadCount == 7) {
            return 8;
        }
        if (unreadCount == 8) {
            return 9;
        }
        if (unreadCount == 9) {
            return 10;
        }
        if (unreadCount == 10) {
            return 11;
        }
        if (unreadCount == 11) {
            return 12;
        }
        if (unreadCount == 12) {
            return 13;
        }
        if (unreadCount == 13) {
            return 14;
        }
        if (unreadCount == 14) {
            return 15;
        }
        return unreadCount != 16 ? 0 : 17;
    }
}
