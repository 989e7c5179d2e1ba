/*
 * Runs one of two save actions, chosen by the constructor that built the task. Mode 0 checks a
 * customer form, tests the lookup field for a duplicate, then launches a sync save, a local update
 * or a local insert. Mode 1 checks refund state and refund rows, then launches a refund
 * submission. Several fields are shared slots whose type depends on the mode, and invoke casts
 * them back to the type its constructor stored. Both branches report through MutableState fields
 * and always return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import id.selberel.bengkel.data.database.SelberelDatabase;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.sync.client.SyncApiClient;
import id.selberel.bengkel.util.DocumentNumberGenerator;

import java.util.List;

public final class SaveTransactionTask implements ExportTask {
    /**
     * 0 when built by the customer constructor, 1 when built by the refund constructor; invoke
     * switches on it.
     */
    public final int mode;
    /**
     * In mode 0, true selects the sync-client save and skips the duplicate check; in mode 1, false
     * makes invoke set the amount-mismatch error.
     */
    public final boolean syncOrAmountMatches;
    public final boolean editing;
    /**
     * In mode 0 this id goes to the duplicate lookup only when editing; a new record sends 0L.
     */
    public final long id;
    /**
     * This and the other Object fields hold a different type in each mode, such as SyncApiClient
     * or Callback here, and are cast back inside the matching branch.
     */
    public final Object clientOrCallback;
    public final CoroutineScope scope;
    public final Object customerOrContext;
    public final ActionSink actionSink;
    public final DocumentNumberGenerator documentNumberGenerator;
    public final Object sourceOrRefundMethod;
    public final MutableState nameState;
    public final MutableState nameErrorState;
    public final MutableState savingState;
    public final MutableState amountState;
    public final MutableState lookupFieldState;
    public final SelberelDatabase database;
    public final MutableState duplicateState;
    public final MutableState secondFieldState;
    public final MutableState thirdFieldState;
    public final MutableState fourthFieldState;
    public final MutableState fifthFieldState;
    public final Object sixthFieldOrNavigator;
    public final Object activeStateOrPayments;
    public final Object navControllerOrVariants;
    public final Object dispatcherOrCallbacks;

    /**
     * Mode 0 constructor: the source string, the sixth field and active states, the nav
     * controller, and the dispatcher go into the shared Object slots.
     */
    public SaveTransactionTask(long id, CoroutineScope scope, ActionSink actionSink, MessageDispatcher dispatcher, MutableState nameState, MutableState nameErrorState, MutableState savingState, MutableState amountState, MutableState lookupFieldState, MutableState duplicateState, MutableState secondFieldState, MutableState thirdFieldState, MutableState fourthFieldState, MutableState fifthFieldState, MutableState sixthFieldState, MutableState activeState, NavController navController, SelberelDatabase database, Customer customer, SyncApiClient client, DocumentNumberGenerator documentNumberGenerator, String source, boolean syncOrAmountMatches, boolean editing) {
        this.mode = 0;
        this.syncOrAmountMatches = syncOrAmountMatches;
        this.editing = editing;
        this.id = id;
        this.clientOrCallback = client;
        this.scope = scope;
        this.customerOrContext = customer;
        this.actionSink = actionSink;
        this.documentNumberGenerator = documentNumberGenerator;
        this.sourceOrRefundMethod = source;
        this.nameState = nameState;
        this.nameErrorState = nameErrorState;
        this.savingState = savingState;
        this.amountState = amountState;
        this.lookupFieldState = lookupFieldState;
        this.database = database;
        this.duplicateState = duplicateState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.fifthFieldState = fifthFieldState;
        this.sixthFieldOrNavigator = sixthFieldState;
        this.activeStateOrPayments = activeState;
        this.navControllerOrVariants = navController;
        this.dispatcherOrCallbacks = dispatcher;
    }

    /**
     * Mode 1 constructor: the form-named state fields take other roles here. busyState goes into
     * nameState, readyState into nameErrorState, transactionState into savingState, errorState
     * into amountState, and rowsState into lookupFieldState.
     */
    public SaveTransactionTask(boolean syncOrAmountMatches, CoroutineScope scope, MutableState busyState, MutableState readyState, MutableState transactionState, MutableState errorState, MutableState rowsState, Callback callback, SelberelDatabase database, DocumentNumberGenerator documentNumberGenerator, Context context, long id, RefundMethod refundMethod, boolean editing, ActionSink actionSink, ActionNavigator navigator, MutableState duplicateState, MutableState secondFieldState, MutableState thirdFieldState, MutableState fourthFieldState, MutableState fifthFieldState, PaymentServices paymentServices, ProductVariantSource variantSource, RefundCallbacks refundCallbacks) {
        this.mode = 1;
        this.syncOrAmountMatches = syncOrAmountMatches;
        this.scope = scope;
        this.nameState = busyState;
        this.nameErrorState = readyState;
        this.savingState = transactionState;
        this.amountState = errorState;
        this.lookupFieldState = rowsState;
        this.clientOrCallback = callback;
        this.database = database;
        this.documentNumberGenerator = documentNumberGenerator;
        this.customerOrContext = context;
        this.id = id;
        this.sourceOrRefundMethod = refundMethod;
        this.editing = editing;
        this.actionSink = actionSink;
        this.sixthFieldOrNavigator = navigator;
        this.duplicateState = duplicateState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.fifthFieldState = fifthFieldState;
        this.activeStateOrPayments = paymentServices;
        this.navControllerOrVariants = variantSource;
        this.dispatcherOrCallbacks = refundCallbacks;
    }

    /**
     * The cast types in each branch must match what the matching constructor stored, or a
     * ClassCastException follows.
     */
    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                SyncApiClient syncApiClient = (SyncApiClient) clientOrCallback;
                Customer customer = (Customer) customerOrContext;
                String source = (String) sourceOrRefundMethod;
                MutableState sixthFieldState = (MutableState) sixthFieldOrNavigator;
                MutableState activeState = (MutableState) activeStateOrPayments;
                NavController navController = (NavController) navControllerOrVariants;
                MessageDispatcher messageDispatcher = (MessageDispatcher) dispatcherOrCallbacks;
                MutableState nameState = this.nameState;
                // A name that is blank after trimming only sets nameErrorState to true; nothing is
                // saved or launched.
                if (StringChecks.isBlank(StringChecks.trim((String) nameState.getValue()).toString())) {
                    nameErrorState.setValue(Boolean.TRUE);
                } else {
                    Boolean trueValue = Boolean.TRUE;
                    MutableState savingState = this.savingState;
                    // savingState is set before the duplicate check, and the duplicate branch sets
                    // it back to false before returning.
                    savingState.setValue(trueValue);
                    String amountText = ((PointerOffsetHolder) amountState.getValue()).pointer.text;
                    Double extractNumber = RegexUtil.extractNumber("\\D", amountText, amountText, "");
                    // When extractNumber yields null, the amount falls back to 0.0.
                    double doubleValue = extractNumber != null ? extractNumber.doubleValue() : 0.0d;
                    MutableState lookupFieldState = this.lookupFieldState;
                    String lookupValue = StringChecks.trim((String) lookupFieldState.getValue()).toString();
                    // The duplicate check runs only for local saves with a non-blank lookup value,
                    // and its Boolean result is awaited before any save is launched.
                    if (!syncOrAmountMatches && !StringChecks.isBlank(lookupValue)) {
                        // When editing, the record's own id is passed along; a new record passes
                        // 0L.
                        long excludedId = editing ? id : 0L;
                        if ((Boolean) RunBlocking.runBlocking(DispatcherType.IO, new CustomerLookupTask(database, lookupValue, excludedId, nameState, null, 0))) {
                            savingState.setValue(Boolean.FALSE);
                            duplicateState.setValue(trueValue);
                            return unit;
                        }
                    }
                    // The sync path also needs a client; with a null client, control falls through
                    // to the local update or insert even when the flag is true.
                    if (syncOrAmountMatches && syncApiClient != null) {
                        CoroutineLauncher.launch(scope, DispatcherType.IO, null, new CustomerSaver(editing, customer, doubleValue, syncApiClient, source, nameState, lookupFieldState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState, sixthFieldState, activeState, navController, messageDispatcher, savingState, duplicateState, null), 2);
                    } else {
                        // Editing needs an existing customer; otherwise a new record is inserted,
                        // even in edit mode.
                        if (editing && customer != null) {
                            String name = StringChecks.trim((String) nameState.getValue()).toString();
                            String lookupText = StringChecks.trim((String) lookupFieldState.getValue()).toString();
                            // Optional fields that are blank after trimming are stored as null
                            // rather than as empty text.
                            String lookupOrNull = StringChecks.isBlank(lookupText) ? null : lookupText;
                            String secondText = StringChecks.trim((String) secondFieldState.getValue()).toString();
                            String secondOrNull = StringChecks.isBlank(secondText) ? null : secondText;
                            String thirdText = StringChecks.trim((String) thirdFieldState.getValue()).toString();
                            String thirdOrNull = StringChecks.isBlank(thirdText) ? null : thirdText;
                            String fourthText = StringChecks.trim((String) fourthFieldState.getValue()).toString();
                            String fourthOrNull = StringChecks.isBlank(fourthText) ? null : fourthText;
                            String fifthText = StringChecks.trim((String) fifthFieldState.getValue()).toString();
                            String fifthOrNull = StringChecks.isBlank(fifthText) ? null : fifthText;
                            String sixthText = StringChecks.trim((String) sixthFieldState.getValue()).toString();
                            // The arguments follow Customer.copy's parameter order, which places
                            // the fifth field before the sixth and the fourth near the end.
                            Customer updatedCustomer = Customer.copy(customer, 0L, name, lookupOrNull, secondOrNull, thirdOrNull, fifthOrNull,
                                    StringChecks.isBlank(sixthText) ? null : sixthText, doubleValue, (Boolean) activeState.getValue(), fourthOrNull, 0L, 0L, 2084609);
                            // The update runs on a scope obtained from actionSink rather than on
                            // this task's scope.
                            CoroutineLauncher.launch(CoroutineScopeProvider.provideScope(actionSink), DispatcherType.IO, null, new CustomerUpdateTask(actionSink, updatedCustomer, null, 1), 2);
                        } else {
                            DispatcherType io = DispatcherType.IO;
                            // A value read from the database is awaited here and then passed, with
                            // the CUSTOMER type, to documentNumberGenerator to build the new
                            // record's document number.
                            String str4 = (String) RunBlocking.runBlocking(io, new GenerateNumberTask(database, null, 1));
                            DocumentNumberGenerator.DocumentType documentType = DocumentNumberGenerator.DocumentType.CUSTOMER;
                            String generate = documentNumberGenerator.generate(documentType, str4);
                            String name = StringChecks.trim((String) nameState.getValue()).toString();
                            String lookupText = StringChecks.trim((String) lookupFieldState.getValue()).toString();
                            String lookupOrNull = StringChecks.isBlank(lookupText) ? null : lookupText;
                            String secondText = StringChecks.trim((String) secondFieldState.getValue()).toString();
                            String secondOrNull = StringChecks.isBlank(secondText) ? null : secondText;
                            String thirdText = StringChecks.trim((String) thirdFieldState.getValue()).toString();
                            String thirdOrNull = StringChecks.isBlank(thirdText) ? null : thirdText;
                            String fourthText = StringChecks.trim((String) fourthFieldState.getValue()).toString();
                            String fourthOrNull = StringChecks.isBlank(fourthText) ? null : fourthText;
                            String fifthText = StringChecks.trim((String) fifthFieldState.getValue()).toString();
                            String fifthOrNull = StringChecks.isBlank(fifthText) ? null : fifthText;
                            String sixthText = StringChecks.trim((String) sixthFieldState.getValue()).toString();
                            String sixthOrNull = StringChecks.isBlank(sixthText) ? null : sixthText;
                            boolean booleanValue = (Boolean) activeState.getValue();
                            // A new customer gets id 0L; the generated number and the source
                            // string are stored with it.
                            Customer newCustomer = new Customer(0L, name, lookupOrNull, secondOrNull, thirdOrNull, fifthOrNull, sixthOrNull, doubleValue, 0.0d, 0.0d, 0, null,
                                    booleanValue, fourthOrNull, 0L, 0L, 0L, 0L, 0L, generate, source, 511745, null);
                            CoroutineLauncher.launch(CoroutineScopeProvider.provideScope(actionSink), io, null, new CustomerInsertTask(actionSink, newCustomer, null), 2);
                        }
                    }
                }
                return unit;
            }
            // Refund branch: the shared fields are read back as the types the refund constructor
            // stored.
            default: {
                Callback callback = (Callback) clientOrCallback;
                Context context = (Context) customerOrContext;
                RefundMethod refundMethod = (RefundMethod) sourceOrRefundMethod;
                ActionNavigator navigator = (ActionNavigator) sixthFieldOrNavigator;
                PaymentServices paymentServices = (PaymentServices) activeStateOrPayments;
                ProductVariantSource variantSource = (ProductVariantSource) navControllerOrVariants;
                RefundCallbacks refundCallbacks = (RefundCallbacks) dispatcherOrCallbacks;
                MutableState busyState = nameState;
                // Work proceeds only when busyState is false and readyState is true; otherwise the
                // call does nothing.
                if (!(Boolean) busyState.getValue() && (Boolean) nameErrorState.getValue()) {
                    MutableState transactionState = savingState;
                    // With no transaction in transactionState, nothing is checked or submitted.
                    if ((Transaction) transactionState.getValue() != null) {
                        MutableState errorState = amountState;
                        // A false flag only sets the mismatch message in errorState; no submission
                        // follows.
                        if (!syncOrAmountMatches) {
                            errorState.setValue("Jumlah di Refund Ke harus sama dengan total refund");
                        } else {
                            MutableState rowsState = lookupFieldState;
                            List value = (List) rowsState.getValue();
                            // An empty row list skips the per-row check and goes straight to
                            // submission.
                            if (value == null || !value.isEmpty()) {
                                // every refund row needs a method and a positive amount
                                for (RefundEntry entry : (List<RefundEntry>) value) {
                                    if (entry.method != null && !(entry.amount <= 0.0)) {
                                        continue;
                                    }
                                    // The first incomplete row sets the error message and returns
                                    // without submitting.
                                    errorState.setValue("Lengkapi metode dan nominal di setiap baris Refund Ke");
                                    return unit;
                                }
                            }
                            // The submission runs on this task's scope and receives all refund
                            // states, services and callbacks.
                            CoroutineLauncher.launch(scope, null, null,
                                    new RefundSubmitTask(callback, busyState, errorState, database, documentNumberGenerator, context, id, refundMethod, editing, actionSink, navigator, duplicateState,
                                    transactionState, rowsState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState, paymentServices, variantSource, refundCallbacks, null), 3);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
