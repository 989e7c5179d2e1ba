/*
 * Click handler holding two unrelated actions, chosen by the constructor that built it. Variant 0
 * checks printer readiness and either raises a prompt flag or hands a batch of UI states to
 * StockPrinting.start. Variant 1 checks the export tier lock and the summary's item count, then
 * navigates away, launches a feedback job, or marks work busy and launches StockExportJob. The
 * Object fields change type with the variant, so invoke casts each one according to the
 * constructor that filled it; a mismatch fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import id.selberel.bengkel.data.dao.StockStatusSummary;
import id.selberel.bengkel.util.BluetoothPrinterHelper;

// Variant 0 starts printing, variant 1 starts the stock export.
public final class StockExportTask implements ExportTask {
    /**
     * Set to 0 or 1 by the constructor; invoke switches on it and treats any value other than 0
     * like 1.
     */
    public final int variant;
    public final Context context;
    /**
     * Variant 0: a MutableState forwarded to StockPrinting. Variant 1: the NavController used for
     * the tier-locked redirect.
     */
    public final Object navigatorOrFlag;
    /**
     * Variant 0: a MutableState forwarded to StockPrinting. Variant 1: the FeedbackDispatcher
     * handed to both launched jobs.
     */
    public final Object reporterOrFlag;
    /**
     * Variant 0: the BluetoothPrinterHelper. Variant 1: the EmployeeStateValue handed to
     * StockExportJob.
     */
    public final Object filterOrPrinter;
    /**
     * Variant 0: the ClassTypeHolder for StockPrinting. Variant 1: the ProductVariantSource for
     * StockExportJob.
     */
    public final Object sourceOrHolder;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;

    /**
     * In variant 0, stockSummary becomes stateA, which invoke only sets to true when the printer
     * is not ready. stateB to stateH are forwarded to StockPrinting.start in that order.
     */
    public StockExportTask(CoroutineScope scope, MutableState stockSummary, MutableState deleteDialog, MutableState isProcessing, MutableState isExportPrinting, MutableState isPdfPrinting, MutableState salesPdfPrinting, MutableState isBulkPrinting, MutableState showSalesDialog, MutableState selectedItem, MutableState extraState, ClassTypeHolder navController, Context context, BluetoothPrinterHelper printerHelper) {
        this.variant = 0;
        this.context = context;
        this.stateA = stockSummary;
        this.filterOrPrinter = printerHelper;
        this.stateB = deleteDialog;
        this.stateC = isProcessing;
        this.stateD = isExportPrinting;
        this.scope = scope;
        this.stateE = isPdfPrinting;
        this.stateF = salesPdfPrinting;
        this.sourceOrHolder = navController;
        this.stateG = isBulkPrinting;
        this.stateH = showSalesDialog;
        this.navigatorOrFlag = selectedItem;
        this.reporterOrFlag = extraState;
    }

    public StockExportTask(CoroutineScope scope, FeedbackDispatcher feedbackDispatcher, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, NavController navController, ProductVariantSource productVariantSource, EmployeeStateValue employeeStateValue, Context context) {
        this.variant = 1;
        this.context = context;
        this.navigatorOrFlag = navController;
        this.scope = scope;
        this.stateA = stateA;
        this.reporterOrFlag = feedbackDispatcher;
        this.stateB = stateB;
        this.filterOrPrinter = employeeStateValue;
        this.sourceOrHolder = productVariantSource;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                BluetoothPrinterHelper productVariantPagingSource = (BluetoothPrinterHelper) this.filterOrPrinter;
                ClassTypeHolder navController = (ClassTypeHolder) this.sourceOrHolder;
                MutableState printerHelper = (MutableState) this.navigatorOrFlag;
                MutableState customerHelper = (MutableState) this.reporterOrFlag;
                // When the printer is not ready, only stateA is flipped to true and nothing is
                // printed.
                if (!PrinterReadiness.isReady(this.context)) {
                    MutableState promptState = this.stateA;
                    Boolean shown = Boolean.TRUE;
                    promptState.setValue(shown);
                    break;
                } else {
                    StockPrinting.start(this.scope, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, printerHelper, customerHelper, navController, productVariantPagingSource);
                    break;
                }
            default:
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                // A locked tier goes to the tier_locked/export route, and no export happens.
                if (!PermissionCheck.isTierLocked(this.context)) {
                    MutableState summaryState = this.stateA;
                    // An empty summary (item count 0) launches only the feedback job with argument
                    // 15. In that case no export job runs and the busy flag stays untouched.
                    if (((StockStatusSummary) summaryState.getValue()).getItemCount() == 0) {
                        CoroutineLauncher.launch(this.scope, null, null, new FeedbackJob((FeedbackDispatcher) this.reporterOrFlag, null, 15), 3);
                        break;
                    } else {
                        // The busy flag is set before the launch, so it is already true when the
                        // job starts. The job receives the same busyState and summaryState
                        // objects.
                        Boolean shown = Boolean.TRUE;
                        MutableState busyState = this.stateB;
                        busyState.setValue(shown);
                        CoroutineLauncher.launch(this.scope, null, null, new StockExportJob((FeedbackDispatcher) this.reporterOrFlag, (EmployeeStateValue) this.filterOrPrinter, (ProductVariantSource) this.sourceOrHolder, this.context, this.stateC, this.stateD, this.stateE, this.stateF, summaryState, busyState, this.stateG, this.stateH, null), 3);
                        break;
                    }
                } else {
                    NavController.navigateTo((NavController) this.navigatorOrFlag, "tier_locked/export");
                    return result;
                }
        }
        return result;
    }
}
