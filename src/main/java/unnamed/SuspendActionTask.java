/*
 * Runs one of several UI actions, chosen by a label that each constructor stores, over six untyped
 * slots whose meaning depends on that label. invokeSuspend casts the slots back to the types that
 * label's constructor took. It then either updates Compose state directly or launches a coroutine
 * task to do the work. Most branches return the Unit value, while labels 7 and 16 return a
 * computed result. Label and slot contents must match the way the constructors pair them, because
 * a mismatch fails at run time with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import id.selberel.bengkel.data.entity.GoodsReceivingItem;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.PurchaseOrder;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.util.BackupHelper;
import id.selberel.bengkel.util.BackupTask;
import id.selberel.bengkel.util.BluetoothPrinterHelper;
import id.selberel.bengkel.util.DeviceHelper;
import id.selberel.bengkel.util.FeatureManager;
import id.selberel.bengkel.util.SimpleBackup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SuspendActionTask implements ExportTask {
    /**
     * Selects the branch in invokeSuspend. Labels 0 to 16 have their own cases, while 17 and any
     * other value reach the default branch.
     */
    public final int label;
    /**
     * These six slots hold different kinds of objects for each label, and invokeSuspend casts them
     * per branch, so the field names do not describe their contents.
     */
    public final Object scope;
    public final Object helper;
    public final Object state;
    public final Object data;
    public final Object context;
    public final Object argument;

    /**
     * Sets label 12, which clears the backup warning dialog and launches a save of the local
     * backup.
     */
    public SuspendActionTask(LaunchScope scope, MessageDispatcher messageDispatcher, MutableState state, MutableState data, Context context, SimpleBackup.LocalBackup backup) {
        this.label = 12;
        this.helper = backup;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.data = data;
        this.argument = messageDispatcher;
    }

    /**
     * Reads the slots under the current branch's casts, so the same field can be a scope, a state
     * or a callback depending on label.
     */
    @Override
    public final Object invokeSuspend() {
        int backupWorks = this.label;
        // j and clearCart are used only by label 11, where j ends as 1 exactly when the request
        // key or the host changed.
        int j = 1;
        int clearCart = 0;
        // isVariantEnabled stays null unless label 9 has its custom flag set. tempCode stays null
        // and replaces a blank PIN in label 8.
        Double isVariantEnabled = null;
        String tempCode = null;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        Object stateGroup = this.state;
        Object context = this.context;
        Object dataGroup = this.data;
        Object helper = this.helper;
        Object messageDispatcher = this.argument;
        Object obj = this.scope;
        switch (backupWorks) {
            // Label 0 hands all its objects to a BackupTask coroutine and returns at once.
            case 0: {
                LaunchScope coroutineScope = (LaunchScope) obj;
                BackupHelper backupHelper = (BackupHelper) helper;
                MessageDispatcher dispatcher = (MessageDispatcher) messageDispatcher;
                MutableState progressState = (MutableState) stateGroup;
                MutableState resultState = (MutableState) dataGroup;
                MutableState errorState = (MutableState) context;
                CoroutineLauncher.launch(coroutineScope, null, null, new BackupTask(backupHelper, dispatcher, progressState, coroutineScope, resultState, errorState, null), 3);
                return unitValue;
            }
            case 1: {
                List list = (List) obj;
                MessageDispatcher dispatcher = (MessageDispatcher) messageDispatcher;
                MutableState selectedState = (MutableState) stateGroup;
                MutableState variantState = (MutableState) dataGroup;
                MutableState printItems = (MutableState) context;
                MutableState showPrintDialog = (MutableState) helper;
                ArrayList barcodesToPrint = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Product selectedKeys = (Product) iterator.next();
                    // A whole product is selected under the key p_<id>, and it is queued only if
                    // its barcode is non-null and non-empty.
                    String isSelected = "p_" + selectedKeys.getId();
                    if (((Set) selectedState.getValue()).contains(isSelected)) {
                        String barcode = selectedKeys.getBarcode();
                        if (barcode != null && barcode.length() != 0) {
                            barcodesToPrint.add(new BarcodeItem(selectedKeys.getName(), selectedKeys.getBarcode(), selectedKeys.getPrice(), 1));
                        }
                    }
                    // Variants come from a map keyed by product id, and each one is selected under
                    // s_<id>_<barcode>. For example, with id 7 and selection {p_7, s_7_A}, both
                    // the product and variant A are queued.
                    List variants = (List) ((Map) variantState.getValue()).get(selectedKeys.getId());
                    if (variants == null) continue;
                    Iterator variantIterator = variants.iterator();
                    while (variantIterator.hasNext()) {
                        // Variant entries are already BarcodeItem objects and are added as they
                        // are, with no barcode check.
                        BarcodeItem barcodeDao = (BarcodeItem) variantIterator.next();
                        boolean backupMediaId = ((Set) selectedState.getValue()).contains("s_" + selectedKeys.getId() + "_" + barcodeDao.barcode);
                        if (!backupMediaId) continue;
                        barcodesToPrint.add(barcodeDao);
                    }
                }
                // With nothing queued, a message is shown and the print dialog stays closed.
                if (barcodesToPrint.isEmpty()) {
                    MessageDispatcher.showMessage(dispatcher, "Tidak ada barcode yang dipilih untuk dicetak");
                    return unitValue;
                }
                // Stores the queued items first, then raises the flag that opens the print dialog.
                printItems.setValue(barcodesToPrint);
                showPrintDialog.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 2: {
                LaunchScope coroutineScope = (LaunchScope) obj;
                MutableState printingState = (MutableState) stateGroup;
                MessageDispatcher dispatcher = (MessageDispatcher) messageDispatcher;
                BluetoothPrinterHelper bluetoothPrinterHelper = (BluetoothPrinterHelper) helper;
                String productId = (String) context;
                MutableState resultState = (MutableState) dataGroup;
                // The printing flag is raised before the coroutine launches, so it is already set
                // when this branch returns.
                printingState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(coroutineScope, null, null, new WorkTask(dispatcher, bluetoothPrinterHelper, productId, printingState, resultState, null), 3);
                return unitValue;
            }
            case 3: {
                Context appContext = (Context) obj;
                RouteNavigator navigator = (RouteNavigator) helper;
                String method = (String) messageDispatcher;
                SharedPreferences sharedPreferences = (SharedPreferences) context;
                MutableState dialogState = (MutableState) stateGroup;
                MutableState methodState = (MutableState) dataGroup;
                // A locked tier closes the dialog and routes to the locked screen without storing
                // the chosen method.
                if (PermissionCheck.isLocked(appContext)) {
                    dialogState.setValue(Boolean.FALSE);
                    RouteNavigator.navigate(navigator, "tier_locked/business_purchase_method");
                    return unitValue;
                }
                methodState.setValue(method);
                // The method is kept in state and persisted under purchase_price_update_method,
                // then a cloud sync is requested before the dialog closes.
                sharedPreferences.edit().putString("purchase_price_update_method", method).apply();
                CloudSync.requestSync(appContext);
                dialogState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 4: {
                FeatureManager featureManager = (FeatureManager) obj;
                SharedPreferences sharedPreferences = (SharedPreferences) helper;
                MutableState showPinFeatureModal = (MutableState) stateGroup;
                MutableState showPinSettingModal = (MutableState) dataGroup;
                MutableState variantState = (MutableState) context;
                MutableState modalState = (MutableState) messageDispatcher;
                // The pending profile in the state slot is copied into the data-slot state and
                // applied as the business mode.
                String profile = (String) showPinFeatureModal.getValue();
                showPinSettingModal.setValue(profile);
                String pinInput = (String) showPinFeatureModal.getValue();
                featureManager.setBusinessMode(pinInput);
                // Variants are switched off when the wholesale profile is chosen
                if (ObjectChecks.isEqual((String) showPinFeatureModal.getValue(), "retail_wholesale") && ((Boolean) variantState.getValue()).booleanValue()) {
                    variantState.setValue(Boolean.FALSE);
                    sharedPreferences.edit().putBoolean("is_variant_enabled", false).apply();
                }
                // Closes the modal, then clears the pending profile, which the wholesale check
                // above has already read.
                modalState.setValue(Boolean.FALSE);
                showPinFeatureModal.setValue(null);
                return unitValue;
            }
            case 5: {
                MutableState showSoReplaceModalMode = (MutableState) stateGroup;
                MutableState showSoReplaceModalBatches = (MutableState) dataGroup;
                MutableState soReplaceModalId = (MutableState) context;
                MutableState soReplaceModalName = (MutableState) obj;
                MutableState showSoReplaceModalDevice = (MutableState) helper;
                MutableState replaceTargetName = (MutableState) messageDispatcher;
                // Resets the mode to SAME_PRODUCT and the batch text to 2. It then copies the Long
                // from the context-slot state into the scope-slot state, and the String from the
                // helper-slot state into the argument-slot state.
                showSoReplaceModalMode.setValue("SAME_PRODUCT");
                showSoReplaceModalBatches.setValue("2");
                soReplaceModalName.setValue((Long) soReplaceModalId.getValue());
                replaceTargetName.setValue((String) showSoReplaceModalDevice.getValue());
                return unitValue;
            }
            case 6: {
                ReturnScope returnScope = (ReturnScope) obj;
                Context deviceIdFk = (Context) helper;
                MutableState showPoSelector = (MutableState) stateGroup;
                LongToStringMap activeBatchesMap = (LongToStringMap) messageDispatcher;
                MutableState returnReason = (MutableState) dataGroup;
                MutableState returnDialog = (MutableState) context;
                // Builds a consignment return from the current order and its lines.
                ConsignmentState clearPoForm = (ConsignmentState) showPoSelector.getValue();
                PurchaseOrder po = clearPoForm.order;
                Iterable clearPoItemForm = clearPoForm.lines;
                ArrayList itemsToSubmit = new ArrayList();
                Iterator iterator = clearPoItemForm.iterator();
                while (iterator.hasNext()) {
                    ConsignmentLine stock = (ConsignmentLine) iterator.next();
                    GoodsReceivingItem batchId = stock.item;
                    String batchQty = (String) activeBatchesMap.get(batchId.getId());
                    Double parsedQty;
                    // The amount typed for a line is looked up by the item's id, and missing or
                    // unparsable text counts as 0. For example, 2.5 yields an item, while 0 or abc
                    // skips the line.
                    double price = batchQty != null && (parsedQty = NumberParser.parseDoubleOrNull(batchQty)) != null ? parsedQty : 0.0;
                    // Only positive amounts produce a ReturnItem, which carries the batch number
                    // when the line has a batch and null otherwise.
                    ReturnItem item = price > 0.0 ? new ReturnItem(batchId.getProductId(), batchId.getVariantId(), batchId.getVariantName(), null, stock.batch != null ? stock.batch.getBatchNumber() : null, price, stock.unitPrice, 1.0, "Retur konsinyasi - barang tidak terjual", batchId.getBatchId()) : null;
                    if (item == null) continue;
                    itemsToSubmit.add(item);
                }
                long poId = po.getId();
                String noteState = StringJoin.join("Retur konsinyasi ", po.getNumber());
                String isReturning = (String) returnReason.getValue();
                // A blank return reason is sent as null.
                String returnNotes = StringChecks.isBlank(isReturning) ? null : isReturning;
                String deviceId = DeviceHelper.getDeviceId(deviceIdFk);
                // Submission runs on the IO dispatcher in the return scope. The dialog closes
                // right after launching, not after the submit finishes.
                CoroutineLauncher.launch(CoroutineScopeProvider.getScope(returnScope), Dispatching.io, null, new ReturnSubmitTask(returnScope, poId, itemsToSubmit, noteState, false, returnNotes, deviceId, null, null, true, null), 2);
                returnDialog.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 7: {
                Long startValue = (Long) obj;
                Long endValue = (Long) helper;
                Long selectedValue = (Long) messageDispatcher;
                PickerState pickerState = (PickerState) stateGroup;
                FilterConfig filterConfig = (FilterConfig) dataGroup;
                Locale locale = (Locale) context;
                // Label 7 builds and returns a date range filter from its slots instead of the
                // Unit value.
                return new DateRangeFilter(startValue, endValue, selectedValue, pickerState, 0, filterConfig, locale);
            }
            case 8: {
                ConnectionHolder connectionHolder = (ConnectionHolder) obj;
                Context toastContext = (Context) helper;
                MutableState portState = (MutableState) stateGroup;
                MutableState hostState = (MutableState) dataGroup;
                MutableState pinState = (MutableState) context;
                MutableState dialogState = (MutableState) messageDispatcher;
                // Empty or unparsable port text falls back to 8765. For example, 80 lies below
                // 1024 and becomes 8765, while 9000 is kept.
                Integer parsedPort = TextParsing.parseIntOrNull((String) portState.getValue());
                int portModal = 8765;
                int intValue = parsedPort != null ? parsedPort : 8765;
                // Ports outside 1024..65535 fall back to the default
                int port = 1024 <= intValue && intValue < 65536 ? intValue : portModal;
                String name = (String) hostState.getValue();
                String orEmpty = (String) pinState.getValue();
                // A blank PIN reaches connect as null.
                if (StringChecks.isBlank(orEmpty)) {
                    orEmpty = tempCode;
                }
                // Connects with the port, host and PIN, refreshes the status, closes the dialog
                // and then shows a short toast.
                connectionHolder.client.connect(port, name, orEmpty);
                connectionHolder.status.refresh();
                dialogState.setValue(Boolean.FALSE);
                Toast.makeText(toastContext, "Menghubungkan ke server...", 0).show();
                return unitValue;
            }
            case 9: {
                ProductItem productItem = (ProductItem) obj;
                Callback callback = (Callback) helper;
                MutableState selectedUnitPrice = (MutableState) stateGroup;
                MutableState showDiscountNumpad = (MutableState) dataGroup;
                MutableState selectedDiscountType = (MutableState) context;
                MutableState nameState = (MutableState) messageDispatcher;
                // Commas become dots before parsing, so 12,5 gives 12.5. Unparsable text falls
                // back to the product's own price.
                String typedPrice = TextParsing.replace((String) selectedUnitPrice.getValue(), ",", ".");
                Double typedQty = NumberParser.parseDoubleOrNull(typedPrice);
                double unitPrice = typedQty != null ? typedQty.doubleValue() : productItem.price;
                boolean customUnitPrice = (Boolean) showDiscountNumpad.getValue();
                // The discount text is converted only when the custom flag is set; otherwise the
                // discount stays null.
                if (customUnitPrice) {
                    String discountValue = (String) selectedDiscountType.getValue();
                    isVariantEnabled = Checks.replaceToDouble("\\D", discountValue, discountValue, "");
                }
                // The confirmed item takes its name from the argument-slot state.
                callback.onConfirm(new ProductItem((String) nameState.getValue(), unitPrice, isVariantEnabled, null, 56));
                return unitValue;
            }
            case 10: {
                Context printerContext = (Context) helper;
                LaunchScope shopId = (LaunchScope) obj;
                MutableState permissionDialog = (MutableState) stateGroup;
                BluetoothPrinterHelper printerHelper = (BluetoothPrinterHelper) messageDispatcher;
                MutableState isValidManualId = (MutableState) dataGroup;
                OnDoneCallback receiptSettings = (OnDoneCallback) context;
                // Without a network, the dialog flag is raised and no connection task starts.
                if (!NetworkChecks.isAvailable(printerContext)) {
                    permissionDialog.setValue(Boolean.TRUE);
                    return unitValue;
                }
                CoroutineLauncher.launch(shopId, null, null, new PrintConnectionTask(printerHelper, isValidManualId, receiptSettings, printerContext, null, 5), 3);
                return unitValue;
            }
            case 11: {
                RequestState requestState = (RequestState) obj;
                RequestOwner alertId = (RequestOwner) helper;
                RequestKey requestKey = (RequestKey) messageDispatcher;
                String host = (String) stateGroup;
                Object[] urlPath = (Object[]) context;
                // Example: if the key is unchanged but the host is new, j stays 1. If key and host
                // are both unchanged, j takes clearCart, which is 0, so nothing is re-registered.
                if (requestState.requestKey != requestKey) {
                    requestState.requestKey = requestKey;
                    clearCart = 1;
                }
                if (!ObjectChecks.isEqual(requestState.host, host)) {
                    requestState.host = host;
                } else {
                    j = clearCart;
                }
                // Owner, value and inputs are replaced on every call, whether or not anything
                // changed.
                requestState.owner = alertId;
                requestState.value = dataGroup;
                requestState.inputs = urlPath;
                // A pending request is registered again only when the key or host changed
                PendingRequest pendingRequest = requestState.pending;
                // With no pending request there is nothing to re-register.
                if (pendingRequest == null) return unitValue;
                if (j == 0) return unitValue;
                pendingRequest.unregister();
                requestState.pending = null;
                requestState.register();
                return unitValue;
            }
            case 12: {
                SimpleBackup.LocalBackup task = (SimpleBackup.LocalBackup) helper;
                LaunchScope coroutineScope = (LaunchScope) obj;
                MutableState showBackupWarningDialog = (MutableState) stateGroup;
                Context showGoogleAuthDialog = (Context) context;
                MutableState resultState = (MutableState) dataGroup;
                MessageDispatcher argument = (MessageDispatcher) messageDispatcher;
                // The warning dialog is cleared before the save coroutine starts.
                showBackupWarningDialog.setValue(null);
                CoroutineLauncher.launch(coroutineScope, null, null, new SaveBackupTask(showGoogleAuthDialog, task, resultState, argument, null), 3);
                return unitValue;
            }
            case 13: {
                Context launchContext = (Context) helper;
                Uri modal = (Uri) dataGroup;
                SimpleBackup.OwnerApp app = (SimpleBackup.OwnerApp) context;
                LaunchScope coroutineScope = (LaunchScope) obj;
                MessageDispatcher dispatcher = (MessageDispatcher) messageDispatcher;
                MutableState showFileCreatorDialog = (MutableState) stateGroup;
                // The owner app's package name restricts which app may handle the view intent.
                String showFileOpenerDialog = app.getPackageName();
                Object object;
                try {
                    // Opens the file through the owner app as a binary stream. Any throwable is
                    // caught and kept as a Failure instead of propagating.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(modal, "application/octet-stream");
                    intent.setPackage(showFileOpenerDialog);
                    // Flag 1 grants read access to the URI, and 268435456 starts the activity in a
                    // new task.
                    intent.addFlags(1);
                    intent.addFlags(268435456);
                    launchContext.startActivity(intent);
                    object = Boolean.TRUE;
                } catch (Throwable throwable) {
                    object = new Failure(throwable);
                }
                // Falls back when the owner app could not open the file
                if (!(Boolean) (object instanceof Failure ? Boolean.FALSE : object)) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ShowFallbackTask(dispatcher, app, null), 3);
                }
                // The file dialog state is cleared whether or not the fallback ran.
                showFileCreatorDialog.setValue(null);
                return unitValue;
            }
            case 14: {
                Context orderContext = (Context) helper;
                LaunchScope backupToDrive = (LaunchScope) obj;
                MutableState restoreBackup = (MutableState) stateGroup;
                WorkOrder restoreWorks = (WorkOrder) messageDispatcher;
                OnDoneCallback doneCallback = (OnDoneCallback) context;
                MutableState resultState = (MutableState) dataGroup;
                // Without a network, the state flag is raised and the work task is not launched.
                if (!NetworkChecks.isAvailable(orderContext)) {
                    restoreBackup.setValue(Boolean.TRUE);
                    return unitValue;
                }
                CoroutineLauncher.launch(backupToDrive, null, null, new WorkTask(orderContext, restoreWorks, doneCallback, resultState, null, 26), 3);
                return unitValue;
            }
            case 15: {
                RefundMethod refundMethod = (RefundMethod) obj;
                Long transactionId = (Long) helper;
                Long amountError = (Long) messageDispatcher;
                MutableState userId = (MutableState) stateGroup;
                MutableState totalProducts = (MutableState) dataGroup;
                MutableState notesState = (MutableState) context;
                // Clears any earlier error before submitting, and a blank note is sent as null.
                refundMethod.error.update(null);
                Long selectedId = (Long) userId.getValue();
                String selectedMethod = (String) totalProducts.getValue();
                String batchModalMode = (String) notesState.getValue();
                if (StringChecks.isBlank(batchModalMode)) {
                    batchModalMode = null;
                }
                RefundMethod.submit(refundMethod, transactionId, amountError, selectedId, selectedMethod, batchModalMode, null, 96);
                return unitValue;
            }
            case 16: {
                RefundMethod refundMethod = (RefundMethod) obj;
                Long orderId = (Long) helper;
                Long originalAmount = (Long) messageDispatcher;
                Long amount = (Long) stateGroup;
                String method = (String) dataGroup;
                String note = (String) context;
                // Label 16 returns the repository's refund result directly, with a null or blank
                // note passed as null.
                return refundMethod.repository.createRefund(orderId, originalAmount, amount, method, (note == null || StringChecks.isBlank(note)) ? null : note);
            }
            default: {
                // Label 17, and any label without its own case, launches a work order task that
                // gets the navigator.
                LaunchScope coroutineScope = (LaunchScope) obj;
                MessageDispatcher dispatcher = (MessageDispatcher) messageDispatcher;
                RouteNavigator navigator = (RouteNavigator) helper;
                WorkOrder workOrder = (WorkOrder) dataGroup;
                Context workContext = (Context) context;
                MutableState resultState = (MutableState) stateGroup;
                CoroutineLauncher.launch(coroutineScope, null, null, new WorkTask(dispatcher, navigator, workOrder, workContext, resultState, null, 27), 3);
                return unitValue;
            }
        }
    }

    /**
     * Lets the caller choose the label. State, data, context and argument must be MutableState
     * here, while scope and helper take any object.
     */
    public SuspendActionTask(int label, MutableState state, MutableState data, MutableState context, MutableState argument, Object scope, Object helper) {
        this.label = label;
        this.scope = scope;
        this.helper = helper;
        this.state = state;
        this.data = data;
        this.context = context;
        this.argument = argument;
    }

    /**
     * Sets label 17, which invokeSuspend handles in its default branch.
     */
    public SuspendActionTask(LaunchScope coroutineScope, MessageDispatcher messageDispatcher, RouteNavigator navigator, WorkOrder workOrder, Context context, MutableState state) {
        this.label = 17;
        this.scope = coroutineScope;
        this.argument = messageDispatcher;
        this.helper = navigator;
        this.data = workOrder;
        this.context = context;
        this.state = state;
    }

    /**
     * Sets label 2. The address string goes into the context slot and is passed on to the work
     * task.
     */
    public SuspendActionTask(LaunchScope coroutineScope, MutableState state, MessageDispatcher messageDispatcher, BluetoothPrinterHelper bluetoothPrinterHelper, String address, MutableState data) {
        this.label = 2;
        this.scope = coroutineScope;
        this.state = state;
        this.argument = messageDispatcher;
        this.helper = bluetoothPrinterHelper;
        this.context = address;
        this.data = data;
    }

    /**
     * Sets label 5 with six states, where the scope and argument states are the copy targets.
     */
    public SuspendActionTask(MutableState state, MutableState data, MutableState context, MutableState scope, MutableState helper, MutableState argument) {
        this.label = 5;
        this.state = state;
        this.data = data;
        this.context = context;
        this.scope = scope;
        this.helper = helper;
        this.argument = argument;
    }

    /**
     * Sets label 6. The amount map goes into the argument slot and the return dialog state into
     * context.
     */
    public SuspendActionTask(MutableState state, MutableState data, MutableState dialogState, LongToStringMap longToStringMap, ReturnScope returnScope, Context context) {
        this.label = 6;
        this.scope = returnScope;
        this.helper = context;
        this.state = state;
        this.argument = longToStringMap;
        this.data = data;
        this.context = dialogState;
    }

    /**
     * Sets label 14, with the work order in the argument slot.
     */
    public SuspendActionTask(Context context, LaunchScope coroutineScope, MutableState state, WorkOrder workOrder, OnDoneCallback onDoneCallback, MutableState data) {
        this.label = 14;
        this.helper = context;
        this.scope = coroutineScope;
        this.state = state;
        this.argument = workOrder;
        this.context = onDoneCallback;
        this.data = data;
    }

    /**
     * Sets label 10, with the printer helper in the argument slot and the done callback in
     * context.
     */
    public SuspendActionTask(Context context, LaunchScope coroutineScope, MutableState state, BluetoothPrinterHelper bluetoothPrinterHelper, MutableState data, OnDoneCallback onDoneCallback) {
        this.label = 10;
        this.helper = context;
        this.scope = coroutineScope;
        this.state = state;
        this.argument = bluetoothPrinterHelper;
        this.data = data;
        this.context = onDoneCallback;
    }

    /**
     * Sets label 3, with the context in the scope slot and the preferences in the context slot.
     */
    public SuspendActionTask(Context context, RouteNavigator navigator, String method, SharedPreferences sharedPreferences, MutableState state, MutableState data) {
        this.label = 3;
        this.scope = context;
        this.helper = navigator;
        this.argument = method;
        this.context = sharedPreferences;
        this.state = state;
        this.data = data;
    }

    /**
     * Sets label 13, with the file URI in the data slot and the owner app in context.
     */
    public SuspendActionTask(Context context, Uri uri, SimpleBackup.OwnerApp app, LaunchScope coroutineScope, MessageDispatcher messageDispatcher, MutableState state) {
        this.label = 13;
        this.helper = context;
        this.data = uri;
        this.context = app;
        this.scope = coroutineScope;
        this.argument = messageDispatcher;
        this.state = state;
    }

    /**
     * Stores the label and all slots as given, with no check that they match what that branch
     * casts.
     */
    public SuspendActionTask(Object scope, Object helper, Object argument, Object state, Object data, Object context, int label) {
        this.label = label;
        this.scope = scope;
        this.helper = helper;
        this.argument = argument;
        this.state = state;
        this.data = data;
        this.context = context;
    }

    /**
     * Sets label 1, with the product list in the scope slot.
     */
    public SuspendActionTask(List list, MessageDispatcher messageDispatcher, MutableState state, MutableState data, MutableState context, MutableState helper) {
        this.label = 1;
        this.scope = list;
        this.argument = messageDispatcher;
        this.state = state;
        this.data = data;
        this.context = context;
        this.helper = helper;
    }
}
