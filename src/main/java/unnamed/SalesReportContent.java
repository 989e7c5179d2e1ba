/*
 * Renders a sales report screen and its parts through the composer object nb4. Each composable
 * opens a group with g0 and a fixed key, then builds change flags from its arguments. It either
 * runs its body or calls Y when V reports nothing to redo, and finally hands the object from u() a
 * holder of its arguments. SalesReportScreen keeps period, date-picker and export state across
 * calls through S/o0 pairs, turns the period into start and end times, reads the DAO queries for
 * that range into state objects, totals them, and passes the figures to the content lambdas.
 * SalesBarChart emits nested layout nodes for scaled bars and date labels, while computeScale and
 * rememberChartLayout are standalone helpers.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.dao.DailySalesReport;
import id.selberel.bengkel.data.dao.TransactionDao;
import id.selberel.bengkel.util.ChartCompatibilityHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SalesReportContent {

    public static Boolean cachedFlag;

    public abstract void onRender(se7 scope, Object data);

    // --- Top-level fields ---

    public static final xn posInfiniteSize1 = new xn(Float.POSITIVE_INFINITY);
    /**
     * Each size holder with one to four components comes in an all-positive and an all-negative
     * infinity form, built once when the class loads.
     */
    public static final yn posInfiniteSize2 = new yn(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final zn posInfiniteSize3 = new zn(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final ao posInfiniteSize4 = new ao(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final xn negInfiniteSize1 = new xn(Float.NEGATIVE_INFINITY);
    public static final yn negInfiniteSize2 = new yn(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final zn negInfiniteSize3 = new zn(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final ao negInfiniteSize4 = new ao(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static Context appContext;

    /**
     * Wraps the threshold as a Float in a new jm together with pq9.e, a fixed 0.01f and the int 8;
     * each call builds a fresh object.
     */
    public static jm createThresholdState(float threshold) {
        return new jm(Float.valueOf(threshold), pq9.e, Float.valueOf(0.01f), 8);
    }

    /**
     * Fills the full width via u08.f(aq5.c, 1.0F) and hands n3a.a a content lambda that captures
     * the list.
     */
    public static final void ShowSalesList(List salesHistory, nb4 composer, int changed) {
        composer.g0(-246347429);
        // Bit value 4 marks the list as changed since the last call and 2 as unchanged; the
        // caller's own flags are ORed in.
        int flags = (composer.g(salesHistory) ? 4 : 2) | changed;
        // Example: with changed 0 and an unchanged list, flags is 2, so (flags & 3) != 2 is false
        // and V can let the body be skipped through Y.
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            n3a.a(
                    u08.f(aq5.c, 1.0F),
                    null,
                    null,
                    false,
                    4,
                    0L,
                    null,
                    false,
                    false,
                    dla.g(1034524717, new zy6(salesHistory, 2), composer),
                    composer,
                    805330950,
                    494
            );
        } else {
            composer.Y();
        }
        // u() may return null; when it does not, d receives an ld0 holding the same list and
        // changed flags so the call can be made again with them.
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new ld0(salesHistory, changed, 28);
        }
    }

    public static final void ShowSalesChart(List salesHistory, uu1 chartLayout, nb4 composer, int changed) {
        composer.g0(-519988024);
        // Bits 4/2 describe the list, compared with g, and bits 32/16 describe the chart layout,
        // compared with i.
        int flags = changed | (composer.g(salesHistory) ? 4 : 2) | (composer.i(chartLayout) ? 32 : 16);
        // The mask 0x13 keeps bits 1, 2 and 16, so the test is false only for 18, that is, both
        // arguments unchanged (2 | 16) and bit 1 clear.
        if (composer.V(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.k(wh.b);
            // The compatibility check runs only when S returns the empty marker; later calls read
            // the stored Boolean instead of asking ChartCompatibilityHelper again.
            Object cachedCompatibility = composer.S();
            if (cachedCompatibility == qe2.a) {
                cachedCompatibility = ChartCompatibilityHelper.isCompatible(context);
                composer.o0(cachedCompatibility);
            }
            boolean isCompatible = (Boolean) cachedCompatibility;
            // Fixed height of 300 at full width; the lambda gets the compatibility result, the
            // layout and the list.
            n3a.a(
                    u08.h(u08.f(aq5.c, 1.0F), 300.0F),
                    null,
                    null,
                    false,
                    4,
                    0L,
                    null,
                    false,
                    false,
                    dla.g(-308110182, new lv3(isCompatible, chartLayout, salesHistory, 2), composer),
                    composer,
                    805330950,
                    494
            );
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new mv3(salesHistory, chartLayout, changed, 2);
        }
    }

    public static final void SalesReportScreen(by5 navController, ke7 viewModel, nb4 composer, int changed) {
        // Shared initial value for every Double-valued query state below.
        Double zero = 0.0;
        ke7 activeViewModel;
        composer.g0(-175043039);
        // 0x10 is always set, so the viewModel argument counts as unchanged and only navController
        // (4 or 2) and bit 1 of changed affect the test below.
        int flags = changed | (composer.i(navController) ? 4 : 2) | 0x10;
        if (composer.V(flags & 1, (flags & 0x13) != 18)) {
            composer.a0();
            // The passed viewModel is reused only when bit 1 of changed is set and E() is false;
            // otherwise a ke7 is looked up for the current owner with its creation extras.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Y();
                activeViewModel = viewModel;
            } else {
                da9 owner = ld5.a(composer);
                if (owner == null) {
                    // Without an owner the method reports through j.v and returns at once, so
                    // neither composer.r() nor the holder at the end is reached.
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 extras = lr5.f(owner);
                activeViewModel = (ke7) yk5.l(
                        ic7.a(ke7.class),
                        owner,
                        null,
                        extras,
                        composer
                );
            }
            composer.r();
            Context context = (Context) composer.k(wh.b);
            Object cachedScope = composer.S();
            mr5 empty = qe2.a;
            if (cachedScope == empty) {
                // The nm2 from hka.i is created once and reused; it goes to the first content
                // lambda together with the export states.
                cachedScope = hka.i(sp3.c, composer);
                composer.o0(cachedScope);
            }
            nm2 scope = (nm2) cachedScope;
            fx4 permissionState = qba.d(composer);
            Object cachedDefaultToday = composer.S();
            if (cachedDefaultToday == empty) {
                nr8 helper = nr8.a;
                // nr8.b is asked only once; its answer fixes the initial label and is also passed
                // to the first content lambda.
                cachedDefaultToday = nr8.b(context);
                composer.o0(cachedDefaultToday);
            }
            boolean isToday = (Boolean) cachedDefaultToday;
            Object cachedPeriodLabel = composer.S();
            if (cachedPeriodLabel == empty) {
                // This expression only sets the first value; later label changes arrive through
                // the stored state object.
                cachedPeriodLabel = jha.c(isToday ? "Hari Ini" : "7 Hari");
                composer.o0(cachedPeriodLabel);
            }
            nv5 periodLabelState = (nv5) cachedPeriodLabel;
            Object cachedShowDatePicker = composer.S();
            if (cachedShowDatePicker == empty) {
                // Date-picker visibility, the custom start and end (null until chosen), export
                // progress, overlay visibility and the exported file each live in their own state,
                // created once.
                cachedShowDatePicker = jha.c(Boolean.FALSE);
                composer.o0(cachedShowDatePicker);
            }
            nv5 showDatePickerState = (nv5) cachedShowDatePicker;
            Object cachedCustomStart = composer.S();
            if (cachedCustomStart == empty) {
                cachedCustomStart = jha.c(null);
                composer.o0(cachedCustomStart);
            }
            nv5 customStartState = (nv5) cachedCustomStart;
            Object cachedCustomEnd = composer.S();
            if (cachedCustomEnd == empty) {
                cachedCustomEnd = jha.c(null);
                composer.o0(cachedCustomEnd);
            }
            nv5 customEndState = (nv5) cachedCustomEnd;
            Object cachedIsExporting = composer.S();
            if (cachedIsExporting == empty) {
                cachedIsExporting = jha.c(Boolean.FALSE);
                composer.o0(cachedIsExporting);
            }
            nv5 isExportingState = (nv5) cachedIsExporting;
            Object cachedShowExportOverlay = composer.S();
            if (cachedShowExportOverlay == empty) {
                cachedShowExportOverlay = jha.c(Boolean.FALSE);
                composer.o0(cachedShowExportOverlay);
            }
            nv5 showExportOverlayState = (nv5) cachedShowExportOverlay;
            Object cachedExportedFile = composer.S();
            if (cachedExportedFile == empty) {
                cachedExportedFile = jha.c(null);
                composer.o0(cachedExportedFile);
            }
            nv5 exportedFileState = (nv5) cachedExportedFile;
            String currentLabel = (String) periodLabelState.getValue();
            Long customStart = (Long) customStartState.getValue();
            Long customEnd = (Long) customEndState.getValue();
            // g returns true when the value differs from the one seen last time, so the range is
            // rebuilt only when the label or either custom bound changes, or on the first call.
            boolean labelChanged = composer.g(currentLabel);
            boolean rangeChanged = composer.g(customStart) | labelChanged | composer.g(customEnd);
            Object cachedRange = composer.S();
            if (rangeChanged || cachedRange == empty) {
                // Reads the three states again rather than using the locals; both hold the same
                // values within this call.
                cachedRange = g5a.b((String) periodLabelState.getValue(), (Long) customStartState.getValue(), (Long) customEndState.getValue());
                composer.o0(cachedRange);
            }
            // Start and end of the selected period
            hd6 range = (hd6) cachedRange;
            long startTime = ((Number) range.c).longValue();
            long endTime = ((Number) range.f).longValue();
            // Both names refer to the same repository, and its f field is cast to TransactionDao
            // for every query.
            qz6 historyRepository = activeViewModel.c;
            qz6 repository = activeViewModel.c;
            // Each query for the current start and end becomes a state with an initial value:
            // vp3.c for the history, and 0.0 or 0 for the numbers.
            nv5 salesHistoryState = cja.e(
                    ((TransactionDao) historyRepository.f).getSalesHistory(startTime, endTime),
                    vp3.c,
                    composer,
                    48
            );
            cja.e(
                    ((TransactionDao) repository.f).getActualProfitToday(startTime, endTime),
                    zero,
                    composer,
                    48
            );
            z68 profitUnpaidState = cja.e(
                    ((TransactionDao) repository.f).getProfitUnpaid(startTime, endTime),
                    zero,
                    composer,
                    48
            );
            cja.e(
                    ((TransactionDao) repository.f).getItemsSold(startTime, endTime),
                    0,
                    composer,
                    48
            );
            z68 profitUnpaidAllState = cja.e(
                    ((TransactionDao) repository.f).getProfitUnpaidAll(startTime, endTime),
                    zero,
                    composer,
                    48
            );
            z68 profitPaidState = cja.e(
                    ((TransactionDao) repository.f).getProfitPaid(startTime, endTime),
                    zero,
                    composer,
                    48
            );
            z68 profitForecastState = cja.e(
                    ((TransactionDao) repository.f).getProfitForecast(startTime, endTime),
                    zero,
                    composer,
                    48
            );
            z68 actualProfitAllState = cja.e(
                    ((TransactionDao) repository.f).getActualProfitAll(startTime, endTime),
                    zero,
                    composer,
                    48
            );
            // Sums the history in two passes; an empty list leaves totalAmount at 0.0 and
            // totalTransactions at 0.
            Iterator amountIterator = ((List) salesHistoryState.getValue()).iterator();
            double totalAmount = 0.0;
            while (amountIterator.hasNext()) {
                totalAmount = ((DailySalesReport) amountIterator.next()).getTotalAmount() + totalAmount;
            }
            Iterator countIterator = ((List) salesHistoryState.getValue()).iterator();
            int totalTransactions = 0;
            while (countIterator.hasNext()) {
                totalTransactions = ((DailySalesReport) countIterator.next()).getTransactionCount() + totalTransactions;
            }
            Double profitUnpaidAll = (Double) profitUnpaidAllState.getValue();
            // Each nullable Double counts as 0.0, so a missing query value never throws on
            // unboxing.
            double profitUnpaidAllValue = profitUnpaidAll != null ? profitUnpaidAll.doubleValue() : 0.0;
            Double profitPaid = (Double) profitPaidState.getValue();
            // Example: unpaid-all 40000 and paid 60000 give 100000; with paid null the result is
            // 40000.
            double combinedProfitValue = profitUnpaidAllValue + (profitPaid != null ? profitPaid.doubleValue() : 0.0);
            Double profitForecast = (Double) profitForecastState.getValue();
            double forecastValue = profitForecast != null ? profitForecast.doubleValue() : 0.0;
            Double actualProfitAll = (Double) actualProfitAllState.getValue();
            double actualProfitAllValue = actualProfitAll != null ? actualProfitAll.doubleValue() : 0.0;
            Double profitUnpaid = (Double) profitUnpaidState.getValue();
            double profitUnpaidValue = profitUnpaid != null ? profitUnpaid.doubleValue() : 0.0;
            // Divides the unpaid profit value by the transaction count, so 150000 over 3
            // transactions gives 50000, and 0 transactions give 0.0 instead of dividing by zero.
            double averagePerTransaction = totalTransactions > 0 ? profitUnpaidValue / totalTransactions : 0.0;
            Object cachedChartLayout = composer.S();
            if (cachedChartLayout == empty) {
                // One uu1 is created per screen instance and shared with the content lambda and
                // the history effect.
                cachedChartLayout = new uu1();
                composer.o0(cachedChartLayout);
            }
            uu1 chartLayout = (uu1) cachedChartLayout;
            List history = (List) salesHistoryState.getValue();
            // The effect object is rebuilt when the history state or the layout changes; hka.d
            // also receives the current list.
            boolean historyChanged = composer.g(salesHistoryState) | composer.i(chartLayout);
            Object cachedHistoryEffect = composer.S();
            if (historyChanged || cachedHistoryEffect == empty) {
                cachedHistoryEffect = new y47(chartLayout, salesHistoryState, null, 1);
                composer.o0(cachedHistoryEffect);
            }
            hka.d((da4) cachedHistoryEffect, composer, history);
            boolean showDatePicker = (Boolean) showDatePickerState.getValue();
            Object cachedOnDismiss = composer.S();
            if (cachedOnDismiss == empty) {
                // The dismiss and confirm callbacks capture only state holders, which stay the
                // same object across calls, so creating them once is enough.
                cachedOnDismiss = new w97(20, showDatePickerState);
                composer.o0(cachedOnDismiss);
            }
            n94 onDismiss = (n94) cachedOnDismiss;
            Long customStartTime = (Long) customStartState.getValue();
            Long customEndTime = (Long) customEndState.getValue();
            Object cachedOnConfirm = composer.S();
            if (cachedOnConfirm == empty) {
                cachedOnConfirm = new e80(customStartState, customEndState, periodLabelState, 26);
                composer.o0(cachedOnConfirm);
            }
            // The picker receives the current visibility and custom bounds; the confirm callback
            // holds the start, end and label states.
            kba.c(showDatePicker, onDismiss, customStartTime, customEndTime, (da4) cachedOnConfirm, composer, 24624, 0);
            // The first lambda gets the range, the nm2 scope, the permission state, the history
            // and all export states with navController, context and isToday. The second gets the
            // computed figures, the chart layout, and the permission, period and date-picker
            // states.
            d9a.a(
                    null,
                    dla.g(
                            -2043604003,
                            new zk7(startTime, endTime, scope, permissionState, salesHistoryState, isExportingState, exportedFileState, showExportOverlayState, navController, context, isToday),
                            composer
                    ),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    dla.g(
                            -165102606,
                            new al7(
                                    startTime,
                                    endTime,
                                    navController,
                                    totalAmount,
                                    profitUnpaidValue,
                                    totalTransactions,
                                    averagePerTransaction,
                                    combinedProfitValue,
                                    forecastValue,
                                    context,
                                    actualProfitAllValue,
                                    salesHistoryState,
                                    chartLayout,
                                    permissionState,
                                    isToday,
                                    periodLabelState,
                                    showDatePickerState
                            ),
                            composer
                    ),
                    composer,
                    805306416,
                    509
            );
            // The overlay runs only when its flag is set and a file exists. Both branches use
            // distinct e0 keys and close their group with q(false), so the group structure matches
            // either way.
            if ((Boolean) showExportOverlayState.getValue() && (File) exportedFileState.getValue() != null) {
                composer.e0(-596903800);
                boolean showExportOverlay = (Boolean) showExportOverlayState.getValue();
                // The text shown comes from the exported file through f15.m.
                String exportSummary = f15.m((File) exportedFileState.getValue());
                Object cachedOnDismissOverlay = composer.S();
                if (cachedOnDismissOverlay == empty) {
                    cachedOnDismissOverlay = new w97(21, showExportOverlayState);
                    composer.o0(cachedOnDismissOverlay);
                }
                n94 onDismissOverlay = (n94) cachedOnDismissOverlay;
                boolean contextChanged = composer.i(context);
                Object cachedOnOpen = composer.S();
                // The open and share callbacks differ only in the int passed to xy6 (10 and 11),
                // and both are rebuilt when the context changes.
                if (contextChanged || cachedOnOpen == empty) {
                    cachedOnOpen = new xy6(context, exportedFileState, showExportOverlayState, 10);
                    composer.o0(cachedOnOpen);
                }
                n94 onOpen = (n94) cachedOnOpen;
                boolean contextChangedForShare = composer.i(context);
                Object cachedOnShare = composer.S();
                if (contextChangedForShare || cachedOnShare == empty) {
                    cachedOnShare = new xy6(context, exportedFileState, showExportOverlayState, 11);
                    composer.o0(cachedOnShare);
                }
                n94 onShare = (n94) cachedOnShare;
                s0a.b(showExportOverlay, exportSummary, onDismissOverlay, onOpen, onShare, composer, 384);
                composer.q(false);
            } else {
                composer.e0(-596387743);
                composer.q(false);
            }
        } else {
            // When the body is skipped, the incoming viewModel is the one handed to the holder
            // below.
            composer.Y();
            activeViewModel = viewModel;
        }
        ja7 scope2 = composer.u();
        if (scope2 != null) {
            // The holder keeps navController, the view model in use and the changed flags so the
            // call can be repeated with them.
            scope2.d = new pd0(navController, activeViewModel, changed, 12);
        }
    }

    /**
     * Draws one bar for each entry of g62.b0(14, history), scaled to the largest total amount in
     * the whole list, then a label row built from the first, middle and last entries.
     */
    public static final void SalesBarChart(List history, nb4 composer, int changed) {
        composer.g0(-133742285);
        int flags = changed | (composer.g(history) ? 4 : 2);
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            // Largest daily amount, used to scale the bar heights
            Iterator iterator = history.iterator();
            Double maxAmount;
            if (!iterator.hasNext()) {
                maxAmount = null;
            } else {
                double max = ((DailySalesReport) iterator.next()).getTotalAmount();
                while (iterator.hasNext()) {
                    max = Math.max(max, ((DailySalesReport) iterator.next()).getTotalAmount());
                }
                maxAmount = max;
            }
            // An empty history gives null and falls back to 1.0, so the division below stays
            // defined.
            double maxAmountFinal = maxAmount != null ? maxAmount.doubleValue() : 1.0;
            long barColor = rka.c(4284704497L);
            b04 fillSize = u08.c;
            // Column node for the whole chart; it is opened the same way as the two nested row
            // nodes below.
            k72 columnPolicy = i72.a(z17.c, h42.y0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            kk6 localMap = composer.m();
            dq5 columnModifier = kla.e(composer, fillSize);
            ke2.n.getClass();
            df2 nodeFactory = je2.b;
            // i0 opens the node. When the composer's S field is true a new node comes from
            // nodeFactory, otherwise r0 is called. Then the measure policy, local map, composite
            // key and modifier are set, in that order.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = je2.f;
            ina.e(setMeasurePolicy, composer, columnPolicy);
            rm setLocalMap = je2.e;
            ina.e(setLocalMap, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            rm setCompositeKey = je2.g;
            ina.e(setCompositeKey, composer, compositeKeyValue);
            zg applyCompositeKey = je2.h;
            ina.d(composer, applyCompositeKey);
            rm setModifier = je2.d;
            ina.e(setModifier, composer, columnModifier);
            aq5 modifierRoot = aq5.c;
            // The bar row fills the width and takes the remaining weight through w35(1.0F, true).
            dq5 barRowModifier = u08.f(modifierRoot, 1.0F).d(new w35(1.0F, true));
            xd0 barAlignment = h42.x0;
            qj7 barRowPolicy = pj7.a(z17.e, barAlignment, composer, 54);
            int barRowKey = Long.hashCode(composer.T);
            kk6 barRowLocalMap = composer.m();
            dq5 barRowMaterialized = kla.e(composer, barRowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ina.e(setMeasurePolicy, composer, barRowPolicy);
            ina.e(setLocalMap, composer, barRowLocalMap);
            // fo0.r takes the key, setter and apply step that the column set with two separate ina
            // calls.
            fo0.r(barRowKey, composer, setCompositeKey, composer, applyCompositeKey);
            ina.e(setModifier, composer, barRowMaterialized);
            composer.e0(1438387624);
            for (DailySalesReport day : (List<DailySalesReport>) g62.b0(14, history)) {
                // Example: with a max of 200, a day of 50 gives 0.25 and a day of 200 gives 1.0; a
                // non-positive max gives 0.
                float heightRatio = maxAmountFinal > 0.0 ? (float) (day.getTotalAmount() / maxAmountFinal) : 0.0f;
                // The height fraction is raised to at least 0.05, so a zero day still gets a stub;
                // each bar is 16 wide with corner values 4 and 4 from jj7.b.
                vh0.a(if9.b(u08.c(u08.t(modifierRoot, 16.0F), Math.max(0.05F, heightRatio)), barColor, jj7.b(4.0F, 4.0F)), composer, 0);
            }
            nha.b(composer, f15.e(composer, false, true, modifierRoot, 8.0F));
            dq5 labelRowModifier = u08.f(modifierRoot, 1.0F);
            qj7 labelRowPolicy = pj7.a(z17.f, h42.v0, composer, 6);
            int labelRowKey = Long.hashCode(composer.T);
            kk6 labelRowLocalMap = composer.m();
            dq5 labelRowMaterialized = kla.e(composer, labelRowModifier);
            ke2.n.getClass();
            df2 labelNodeFactory = je2.b;
            composer.i0();
            if (composer.S) {
                composer.l(labelNodeFactory);
            } else {
                composer.r0();
            }
            ina.e(je2.f, composer, labelRowPolicy);
            ina.e(je2.e, composer, labelRowLocalMap);
            Integer labelRowKeyValue = labelRowKey;
            ina.e(je2.g, composer, labelRowKeyValue);
            ina.d(composer, je2.h);
            ina.e(je2.d, composer, labelRowMaterialized);
            // Dates are parsed as yyyy-MM-dd and shown as dd/MM, both with the id-ID locale.
            DateFormat labelSdf = new SimpleDateFormat("dd/MM", Locale.forLanguageTag("id-ID"));
            DateFormat parseSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.forLanguageTag("id-ID"));
            composer.e0(1207016831);
            // First, middle and last day get a date label
            ArrayList labelDays = g62.G(h62.n(new DailySalesReport[]{(DailySalesReport) g62.J(history),
                    (DailySalesReport) g62.K(history.size() / 2, history), (DailySalesReport) g62.Q(history)}));
            // Example: with 7 entries the middle pick is index 3 (7 / 2).
            int size = labelDays.size();
            int index = 0;
            while (index < size) {
                Object item = labelDays.get(index);
                index++;
                DailySalesReport day = (DailySalesReport) item;
                String label;
                try {
                    // A failed parse leaves the raw date string as the label; a null parse result
                    // falls back to the current date.
                    Date date = parseSdf.parse(day.getDate());
                    if (date == null) {
                        date = new Date();
                    }
                    label = labelSdf.format(date);
                } catch (Exception e) {
                    label = day.getDate();
                }
                aq8 textStyle = ((nz8) composer.k(pz8.a)).o;
                // Each label uses color 4284900966L and size 10 on top of the style read from
                // composer.k(pz8.a).
                cp8.b(
                        label,
                        null,
                        rka.c(4284900966L),
                        ila.d(10),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        24960,
                        0,
                        131050
                );
            }
            uw5.t(composer, false, true, true);
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new ld0(history, changed, 29);
        }
    }

    /**
     * Example: source 200x100 into target 100x100 gives scaleX 0.5 and scaleY 1.0; ordinal 0
     * returns 1.0 and ordinal 1 returns 0.5.
     */
    public static final double computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight, pm7 contentScale) {
        // A zero source dimension gives Infinity, or NaN when the target is also zero, following
        // double division.
        double scaleY = ((double) targetHeight) / ((double) sourceHeight);
        double scaleX = ((double) targetWidth) / ((double) sourceWidth);
        switch (contentScale.ordinal()) {
            case 0:
                return Math.max(scaleX, scaleY);
            case 1:
                return Math.min(scaleX, scaleY);
            default:
                // Any other ordinal calls j.c() and returns 0.0 if that call returns.
                j.c();
                return 0.0;
        }
    }

    /**
     * Builds a p89 from the line, label, tick and guideline components and caches it, rebuilding
     * it only when one of the compared inputs reports a change or nothing is stored yet.
     */
    public static final p89 rememberChartLayout(nb4 composer) {
        fa5 lineComponent = j7a.c(composer);
        gm8 labelComponent = j7a.b(composer);
        sv1.a.getClass();
        sv1 valueFormatter = rv1.a();
        fa5 tickComponent = j7a.d(composer);
        fa5 guidelineComponent = j7a.a(composer);
        Object cachedItemPlacer = composer.S();
        mr5 empty = qe2.a;
        // The item placer is created once from e53.r0 and kept across calls.
        if (cachedItemPlacer == empty) {
            e53 placerSource = e53.r0;
            k93 created = new k93(new rd4(placerSource));
            composer.o0(created);
            cachedItemPlacer = created;
        }
        k93 itemPlacer = (k93) cachedItemPlacer;
        // A new qa0 with Float.MAX_VALUE is built on every call and is included in the change
        // check.
        qa0 sizeConstraint = new qa0(Float.MAX_VALUE);
        // g compares objects, d floats and e ints; the fixed 0.0F and 4.0F, both enum ordinals and
        // two nulls are checked along with the components.
        boolean changed = composer.g(lineComponent) | composer.g(labelComponent) | composer.d(0.0F);
        o89 labelPosition = o89.Outside;
        boolean changed1 = changed | composer.e(labelPosition.ordinal());
        ho6 labelAlignment = ho6.Center;
        boolean changed2 = changed1 | composer.e(labelAlignment.ordinal()) | composer.g(valueFormatter) | composer.g(tickComponent)
                | composer.d(4.0F) | composer.g(guidelineComponent) | composer.g(itemPlacer) | composer.g(sizeConstraint)
                | composer.g(null) | composer.g(null);
        Object cachedLayout = composer.S();
        if (changed2 || cachedLayout == empty) {
            p89 layout = new p89(lineComponent, labelComponent, labelPosition, labelAlignment, valueFormatter, tickComponent,
                    guidelineComponent, itemPlacer, sizeConstraint);
            composer.o0(layout);
            cachedLayout = layout;
        }
        return (p89) cachedLayout;
    }
}
