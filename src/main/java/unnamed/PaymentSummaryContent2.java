/*
 * Renders a payment summary section and wires its main action button. invoke branches on switchId.
 * Value 0 draws a full-width card whose content is a copy of this object with switchId 1, and that
 * copy draws the content. The content is a column with a headline label and amount, optional
 * down-payment, debt or change lines, then either a save-order button or a count selector, pay
 * button and confirmation dialog. Every value and StateHolder arrives through the constructor and
 * is passed on unchanged to the click actions and nested content, so they all share the same
 * holders. Click actions are cached in remembered composer slots and rebuilt only when a compared
 * input changes.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.model.SplitPaymentEntry;
import id.selberel.bengkel.sync.MultiKasirManager;
import id.selberel.bengkel.sync.TransactionSyncHandler;
import id.selberel.bengkel.sync.client.SyncApiClient;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.DocumentNumberGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Implementing TwoArgFunction lets one instance be handed where a two-argument callback is
 * expected. invoke takes the composer as its first argument and an int of flags as its second. The
 * same class plays both the card-shell role and the content role, chosen by switchId.
 */
public final class PaymentSummaryContent2 implements TwoArgFunction {
    /**
     * Picks the branch in invoke. 0 draws the card shell, and any other value falls to the default
     * branch and draws the content. The card branch always builds its child with 1, so the shell
     * is never nested twice.
     */
    public final int switchId;
    /**
     * When true, the content shows only a save-order button. The count selector, pay button and
     * confirmation dialog are left out.
     */
    public final boolean isSaveOrderMode;
    /**
     * Null means there is no existing order. Non-null becomes hasExistingOrder for SaveOrderAction
     * and is also handed to ProcessPaymentAction.
     */
    public final Long existingOrderId;
    /**
     * Its value is read as a List. An empty list disables both the save button and the pay button.
     */
    public final StateHolder cartItems;
    public final double baseTotal;
    public final PaymentCallbacks callbacks;
    public final ScreenNavigator navigator;
    public final boolean showCountSelector;
    /**
     * Read as a Number and truncated with intValue before it reaches the count selector.
     */
    public final NumberState countState;
    public final double totalAmount;
    public final AppSettings settings;
    public final double discountAmount;
    public final double serviceFee;
    public final double taxAmount;
    public final double surcharge;
    public final Context context;
    public final double amountPaid;
    /**
     * Shown in place of the total once an earlier payment exists. It is also the floor that
     * amountPaid, or the split total, must reach before the pay button enables.
     */
    public final double remainingAmount;
    public final long userId;
    public final List products;
    public final Long sessionId;
    public final MultiKasirManager kasirManager;
    public final long cashierId;
    public final DocumentNumberGenerator documentNumberGenerator;
    /**
     * Drawn as a "Kembalian: " line only when both it and amountPaid are above zero and the
     * partial-debt line does not apply.
     */
    public final double changeAmount;
    public final double extraCharge;
    public final double extraDiscount;
    public final Shift shift;
    public final boolean isOnline;
    public final TaskScope scope;
    public final TransactionSyncHandler syncHandler;
    public final SyncApiClient apiClient;
    public final MessageDispatcher messageDispatcher;
    public final boolean isEditMode;
    public final ActionNavigator actionNavigator;
    public final long orderId;
    public final double paidInput;
    public final ValidationState validationState;
    public final RefundMethod refundMethod;
    public final ReceiptService receiptService;
    public final TransactionRepository transactionRepository;
    public final SyncScheduler syncScheduler;
    /**
     * Drawn only for a selected customer paying with PARTIAL_PAYMENT, and only when it is above
     * zero.
     */
    public final double debtAmount;
    /**
     * Boolean holder that moves the headline, button colours, count-selector visibility and
     * pay-button rules onto the pre-order path.
     */
    public final StateHolder isPreOrder;
    /**
     * String holder compared with "PARTIAL", "PAID" and "UNPAID". Any other value falls to the
     * last case of each chain that reads it.
     */
    public final StateHolder paymentStatus;
    /**
     * Raw text holder. Every reader passes it through Checks.parseDigits with the \\D pattern and
     * treats a null result as 0.
     */
    public final StateHolder downPaymentInput;
    public final StateHolder selectedCustomer;
    public final StateHolder paymentType;
    /**
     * Read as a Number. Above zero it switches the headline to remainingAmount, unless a credit
     * customer case matched first.
     */
    public final StateHolder alreadyPaidAmount;
    public final StateHolder isSaving;
    public final StateHolder orderNote;
    public final StateHolder customerName;
    public final StateHolder customerPhone;
    public final StateHolder referenceNumber;
    public final StateHolder dueDate;
    public final StateHolder itemNotes;
    public final boolean autoPrintEnabled;
    /**
     * While true, the confirmation dialog is drawn. The remembered DismissAction holds this same
     * holder.
     */
    public final StateHolder showConfirmDialog;
    public final boolean requireSync;
    public final StateHolder isProcessing;
    public final StateHolder errorMessage;
    public final StateHolder selectedPaymentId;
    public final StateHolder paymentNote;
    public final StateHolder isLoading;
    public final StateHolder selectedPaymentMethod;
    public final StateHolder paymentReference;
    /**
     * Tested through PaymentConfirmationKt.isSplitPayment rather than read directly. That result
     * picks the split rules for the pay button and the split label in the dialog.
     */
    public final StateHolder isSplitMode;
    /**
     * Read as a List of SplitPaymentEntry whose isValid and getAmount drive the split enable
     * check.
     */
    public final StateHolder splitEntries;
    public final StateHolder cashInput;
    public final StateHolder paymentProof;
    public final StateHolder discountInput;
    public final StateHolder lastTransaction;
    public final StateHolder receiptVisible;
    public final StateHolder transactionResult;

    /**
     * Stores every argument as given, with no checks. switchId comes last, and the card branch
     * relies on that order when it builds the copy with 1.
     */
    public PaymentSummaryContent2(boolean isSaveOrderMode, Long existingOrderId, StateHolder cartItems, double baseTotal,
            PaymentCallbacks callbacks, ScreenNavigator navigator, boolean showCountSelector, NumberState countState,
            double totalAmount, AppSettings settings, double discountAmount, double serviceFee, double taxAmount,
            double surcharge, Context context, double amountPaid, double remainingAmount, long userId, List products,
            Long sessionId, MultiKasirManager kasirManager, long cashierId,
            DocumentNumberGenerator documentNumberGenerator, double changeAmount, double extraCharge,
            double extraDiscount, Shift shift, boolean isOnline, TaskScope scope, TransactionSyncHandler syncHandler,
            SyncApiClient apiClient, MessageDispatcher messageDispatcher, boolean isEditMode,
            ActionNavigator actionNavigator, long orderId, double paidInput, ValidationState validationState,
            RefundMethod refundMethod, ReceiptService receiptService, TransactionRepository transactionRepository,
            SyncScheduler syncScheduler, double debtAmount, StateHolder isPreOrder, StateHolder paymentStatus,
            StateHolder downPaymentInput, StateHolder selectedCustomer, StateHolder paymentType,
            StateHolder alreadyPaidAmount, StateHolder isSaving, StateHolder orderNote, StateHolder customerName,
            StateHolder customerPhone, StateHolder referenceNumber, StateHolder dueDate, StateHolder itemNotes,
            boolean autoPrintEnabled, StateHolder showConfirmDialog, boolean requireSync, StateHolder isProcessing,
            StateHolder errorMessage, StateHolder selectedPaymentId, StateHolder paymentNote, StateHolder isLoading,
            StateHolder selectedPaymentMethod, StateHolder paymentReference, StateHolder isSplitMode,
            StateHolder splitEntries, StateHolder cashInput, StateHolder paymentProof, StateHolder discountInput,
            StateHolder lastTransaction, StateHolder receiptVisible, StateHolder transactionResult, int switchId) {
        this.switchId = switchId;
        this.isSaveOrderMode = isSaveOrderMode;
        this.existingOrderId = existingOrderId;
        this.cartItems = cartItems;
        this.baseTotal = baseTotal;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.showCountSelector = showCountSelector;
        this.countState = countState;
        this.totalAmount = totalAmount;
        this.settings = settings;
        this.discountAmount = discountAmount;
        this.serviceFee = serviceFee;
        this.taxAmount = taxAmount;
        this.surcharge = surcharge;
        this.context = context;
        this.amountPaid = amountPaid;
        this.remainingAmount = remainingAmount;
        this.userId = userId;
        this.products = products;
        this.sessionId = sessionId;
        this.kasirManager = kasirManager;
        this.cashierId = cashierId;
        this.documentNumberGenerator = documentNumberGenerator;
        this.changeAmount = changeAmount;
        this.extraCharge = extraCharge;
        this.extraDiscount = extraDiscount;
        this.shift = shift;
        this.isOnline = isOnline;
        this.scope = scope;
        this.syncHandler = syncHandler;
        this.apiClient = apiClient;
        this.messageDispatcher = messageDispatcher;
        this.isEditMode = isEditMode;
        this.actionNavigator = actionNavigator;
        this.orderId = orderId;
        this.paidInput = paidInput;
        this.validationState = validationState;
        this.refundMethod = refundMethod;
        this.receiptService = receiptService;
        this.transactionRepository = transactionRepository;
        this.syncScheduler = syncScheduler;
        this.debtAmount = debtAmount;
        this.isPreOrder = isPreOrder;
        this.paymentStatus = paymentStatus;
        this.downPaymentInput = downPaymentInput;
        this.selectedCustomer = selectedCustomer;
        this.paymentType = paymentType;
        this.alreadyPaidAmount = alreadyPaidAmount;
        this.isSaving = isSaving;
        this.orderNote = orderNote;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.referenceNumber = referenceNumber;
        this.dueDate = dueDate;
        this.itemNotes = itemNotes;
        this.autoPrintEnabled = autoPrintEnabled;
        this.showConfirmDialog = showConfirmDialog;
        this.requireSync = requireSync;
        this.isProcessing = isProcessing;
        this.errorMessage = errorMessage;
        this.selectedPaymentId = selectedPaymentId;
        this.paymentNote = paymentNote;
        this.isLoading = isLoading;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.paymentReference = paymentReference;
        this.isSplitMode = isSplitMode;
        this.splitEntries = splitEntries;
        this.cashInput = cashInput;
        this.paymentProof = paymentProof;
        this.discountInput = discountInput;
        this.lastTransaction = lastTransaction;
        this.receiptVisible = receiptVisible;
        this.transactionResult = transactionResult;
    }

    /**
     * Both branches cast the first argument to UiComposer and unbox the second as Integer, so a
     * caller passing other types gets a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each path through the switch returns this same unit instance.
        Object unit = UnitValue.INSTANCE;
        // Every modifier chain below starts from this root, including the bare modifier of the
        // inner column.
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        // Only 0 has its own case. Every other switchId, including the 1 set by the card branch,
        // runs the default content.
        switch (this.switchId) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // shouldExecute receives bit 0 of flags and whether the low two bits differ from
                // 2. When it returns false the body is skipped and skipToGroupEnd runs instead.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Full-width card drawn in the scheme's cardColor, with 3 and 8 as its further
                    // numeric arguments. Its content lambda wraps a new instance carrying every
                    // field unchanged and switchId 1, so the default branch renders inside this
                    // card.
                    CardComponent.card(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), null,
                            ((AppColorScheme) composer.consume(ColorSchemeLocal.CURRENT)).cardColor, 0L, 3.0F, 8.0F,
                            null,
                            ComposableLambdas.create(1881854455,
                            new PaymentSummaryContent2(this.isSaveOrderMode, this.existingOrderId, this.cartItems,
                            this.baseTotal, this.callbacks, this.navigator, this.showCountSelector, this.countState,
                            this.totalAmount, this.settings, this.discountAmount, this.serviceFee, this.taxAmount,
                            this.surcharge, this.context, this.amountPaid, this.remainingAmount, this.userId,
                            this.products, this.sessionId, this.kasirManager, this.cashierId,
                            this.documentNumberGenerator, this.changeAmount, this.extraCharge, this.extraDiscount,
                            this.shift, this.isOnline, this.scope, this.syncHandler, this.apiClient,
                            this.messageDispatcher, this.isEditMode, this.actionNavigator, this.orderId,
                            this.paidInput, this.validationState, this.refundMethod, this.receiptService,
                            this.transactionRepository, this.syncScheduler, this.debtAmount, this.isPreOrder,
                            this.paymentStatus, this.downPaymentInput, this.selectedCustomer, this.paymentType,
                            this.alreadyPaidAmount, this.isSaving, this.orderNote, this.customerName,
                            this.customerPhone, this.referenceNumber, this.dueDate, this.itemNotes,
                            this.autoPrintEnabled, this.showConfirmDialog, this.requireSync, this.isProcessing,
                            this.errorMessage, this.selectedPaymentId, this.paymentNote, this.isLoading,
                            this.selectedPaymentMethod, this.paymentReference, this.isSplitMode, this.splitEntries,
                            this.cashInput, this.paymentProof, this.discountInput, this.lastTransaction,
                            this.receiptVisible, this.transactionResult, 1), composer),
                            composer, 12804102, 74);
                } else {
                    // Taken when this pass may skip. Nothing in the card is rebuilt.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Content branch: an outer column holds a row, and the row holds an inner column with
            // the headline texts. The buttons follow a 12 spacer.
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Full width with 16 padding on every side. The next step adds the
                    // navigation-bar inset on top of this.
                    UiModifier outerModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 16.0F);
                    WeakHashMap insetsCache = InsetsHolder.CACHE;
                    // Only the bottom edge receives the navigation-bar inset. The trailing 7 is
                    // passed through as given.
                    UiModifier bottomPadded = PaddingModifiers.padding(outerModifier, 0.0F, 0.0F, 0.0F,
                            InsetsConverter.toPadding(WindowInsetsProvider.current(composer).navigationBars, composer).bottom(), 7);
                    HorizontalAlignment start = Alignments.START;
                    VerticalArrangement top = Arrangements.TOP;
                    // Outer column, with top arrangement and start alignment.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                    // The compound key hash, current local map and materialized modifier are
                    // captured before the node starts, so they can be written into it right after.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, bottomPadded);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // A fresh node is created while the composer is inserting; otherwise the
                    // existing node is reused. The row and inner column below repeat this pattern.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    // The measure policy, local map, key hash and modifier are written onto the
                    // node just started, in that order, and the key hash is applied straight after
                    // it is set.
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    Integer columnKeyHashValue = columnKeyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                    KeyHashApplier applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                    NodeUpdater.apply(composer, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    UiModifier fillModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                    // The row fills the width, spreads its children with space-between and centres
                    // them vertically.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    // Performs the same key-hash set-and-apply pair that is written inline for the
                    // outer column.
                    CommonHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The inner column holds the headline label, the amount and any secondary
                    // lines. It uses the bare modifier root.
                    ColumnMeasurePolicy innerColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap innerLocalMap = composer.currentLocalMap();
                    UiModifier innerModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, innerColumnPolicy);
                    NodeUpdater.set(setLocalMap, composer, innerLocalMap);
                    CommonHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    // isPreOrder is read once into preOrder for the headline chain. The local
                    // copies below feed that chain.
                    StateHolder isPreOrder = this.isPreOrder;
                    boolean preOrder = (Boolean) isPreOrder.getValue();
                    double totalAmount = this.totalAmount;
                    double remainingAmount = this.remainingAmount;
                    StateHolder paymentStatus = this.paymentStatus;
                    StateHolder downPaymentInput = this.downPaymentInput;
                    StateHolder selectedCustomer = this.selectedCustomer;
                    StateHolder paymentType = this.paymentType;
                    StateHolder alreadyPaidAmount = this.alreadyPaidAmount;
                    // Label and amount depend on pre-order status, credit mode and earlier payments
                    String label;
                    double displayedAmount;
                    // Pre-order branch: status PARTIAL shows the parsed down payment under "Bayar
                    // DP". For example, input that parses to 50000 shows 50000, while a null parse
                    // shows 0.
                    if (preOrder) {
                        String status = (String) paymentStatus.getValue();
                        if (Equality.isEqual(status, "PARTIAL")) {
                            String input = (String) downPaymentInput.getValue();
                            // parseDigits receives the \\D pattern, the input twice and an empty
                            // string. A null result displays as 0.
                            Double parsed = Checks.parseDigits("\\D", input, input, "");
                            displayedAmount = parsed != null ? parsed.doubleValue() : 0.0;
                            label = "Bayar DP";
                        } else {
                            // PAID picks "Bayar Lunas". UNPAID or any other status falls to "Total
                            // Pesanan", and both show totalAmount.
                            label = Equality.isEqual(status, "PAID") ? "Bayar Lunas" : "Total Pesanan";
                            displayedAmount = totalAmount;
                        }
                    } else if ((Customer) selectedCustomer.getValue() != null && (PaymentType) paymentType.getValue() == PaymentType.PARTIAL_PAYMENT) {
                        // The non-pre-order checks run in order. A selected customer with
                        // PARTIAL_PAYMENT or FULL_CREDIT wins over an earlier payment, and both of
                        // those cases still show totalAmount.
                        label = "Total Transaksi";
                        displayedAmount = totalAmount;
                    } else if ((Customer) selectedCustomer.getValue() != null && (PaymentType) paymentType.getValue() == PaymentType.FULL_CREDIT) {
                        label = "Total Hutang";
                        displayedAmount = totalAmount;
                    } else if (((Number) alreadyPaidAmount.getValue()).doubleValue() > 0.0) {
                        // Reached only without a credit customer. For example, alreadyPaidAmount
                        // 20000 shows remainingAmount under "Sisa Pembayaran" instead of the
                        // total.
                        label = "Sisa Pembayaran";
                        displayedAmount = remainingAmount;
                    } else {
                        label = "Total Pembayaran";
                        displayedAmount = totalAmount;
                    }
                    // The label uses labelLarge in the onSurface colour. Every other text argument
                    // is left at its zero or null value.
                    AppTextStyle labelLarge = MaterialThemeHolder.typography(composer).labelLarge;
                    TextComponent.text(label, null, MaterialThemeHolder.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer, 0, 0, 131066);
                    // The chosen amount is formatted by CurrencyFormatter and drawn bold in the
                    // primary colour with bodyMedium.
                    String formattedAmount = CurrencyFormatter.format(displayedAmount);
                    AppTextStyle bodyMedium = MaterialThemeHolder.typography(composer).bodyMedium;
                    FontWeightValue bold = FontWeightValue.BOLD;
                    TextComponent.text(formattedAmount, null, MaterialThemeHolder.colors(composer).primary, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 1572864, 0, 131002);
                    // Re-reads both holders instead of reusing the preOrder local. A second line
                    // is added only for a pre-order whose status is PARTIAL.
                    if ((Boolean) isPreOrder.getValue() && Equality.isEqual((String) paymentStatus.getValue(), "PARTIAL")) {
                        composer.startReplaceGroup(-2134861146);
                        String input = (String) downPaymentInput.getValue();
                        Double parsed = Checks.parseDigits("\\D", input, input, "");
                        double downPayment;
                        if (parsed != null) {
                            downPayment = parsed;
                        } else {
                            downPayment = 0.0;
                        }
                        // Balance left at pickup, clamped at zero. Total 150000 with a 50000 down
                        // payment gives 100000, and a 200000 down payment gives 0 instead of
                        // -50000.
                        double remainingAtPickup = totalAmount - downPayment;
                        if (remainingAtPickup < 0.0) {
                            remainingAtPickup = 0.0;
                        }
                        // The pickup line appears only for a positive down payment, so empty or
                        // unparseable input draws nothing.
                        if (downPayment > 0.0) {
                            composer.startReplaceGroup(-2134595972);
                            String remainingBalanceLabel = "Sisa bayar saat pengambilan: ".concat(CurrencyFormatter.format(remainingAtPickup));
                            AppTextStyle bodySmall = MaterialThemeHolder.typography(composer).bodySmall;
                            // Fixed colour constant, medium weight, bodySmall style.
                            TextComponent.text(remainingBalanceLabel, null, ColorValues.of(4294940672L), 0L, FontWeightValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 1573248, 0, 131002);
                            composer.endGroup(false);
                        } else {
                            // Opens and closes an empty group, so this side of the condition still
                            // emits a group with its own key.
                            composer.startReplaceGroup(-2134194181);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        // Empty group for the case where no pre-order PARTIAL line is drawn,
                        // keeping a distinct key per outcome.
                        composer.startReplaceGroup(-2134164421);
                        composer.endGroup(false);
                    }
                    // The customer is read once here, but paymentType is read again inside the
                    // condition below.
                    Customer customer = (Customer) selectedCustomer.getValue();
                    double amountPaid = this.amountPaid;
                    double changeAmount = this.changeAmount;
                    double debtAmount;
                    // Because && stops early, debtAmount is assigned only after both the customer
                    // and PARTIAL_PAYMENT checks pass. If it is not above zero, the change branch
                    // is tried next.
                    if (customer != null && (PaymentType) paymentType.getValue() == PaymentType.PARTIAL_PAYMENT && (debtAmount = this.debtAmount) > 0.0) {
                        composer.startReplaceGroup(-2133929317);
                        // Example: amountPaid 30000 and debtAmount 70000 give "Dibayar: ", the
                        // formatted 30000, a bullet separator, "Hutang: " and the formatted 70000.
                        // The line is drawn in the error colour.
                        String debtPartialMessage = CommonHelpers.concat("Dibayar: ", CurrencyFormatter.format(amountPaid), " \u2022 Hutang: ",
                                CurrencyFormatter.format(debtAmount));
                        AppTextStyle bodySmall = MaterialThemeHolder.typography(composer).bodySmall;
                        TextComponent.text(debtPartialMessage, null, MaterialThemeHolder.colors(composer).error, 0L, FontWeightValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 1572864, 0, 131002);
                        composer.endGroup(false);
                    } else if (amountPaid > 0.0 && changeAmount > 0.0) {
                        // Change is shown only when no debt line was drawn and both amountPaid and
                        // changeAmount are above zero, drawn in onSurface with bodySmall.
                        composer.startReplaceGroup(-2133409168);
                        String changeLabel = "Kembalian: ".concat(CurrencyFormatter.format(changeAmount));
                        AppTextStyle bodySmall = MaterialThemeHolder.typography(composer).bodySmall;
                        TextComponent.text(changeLabel, null, MaterialThemeHolder.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // Empty group for the case with neither a debt line nor a change line.
                        composer.startReplaceGroup(-2133092069);
                        composer.endGroup(false);
                    }
                    // endNodesWithSpacing is given the composer, two true flags, the modifier root
                    // and 12. Its result goes to the spacer placed before the buttons.
                    SpacerComponent.spacer(composer, LayoutHelpers.endNodesWithSpacing(composer, true, true, modifierRoot, 12.0F));
                    boolean saveOrderMode = this.isSaveOrderMode;
                    Long existingOrderId = this.existingOrderId;
                    StateHolder cartItems = this.cartItems;
                    double baseTotal = this.baseTotal;
                    PaymentCallbacks callbacks = this.callbacks;
                    ScreenNavigator navigator = this.navigator;
                    StateHolder orderNote = this.orderNote;
                    StateHolder customerName = this.customerName;
                    StateHolder customerPhone = this.customerPhone;
                    StateHolder referenceNumber = this.referenceNumber;
                    StateHolder dueDate = this.dueDate;
                    StateHolder itemNotes = this.itemNotes;
                    // This marker in a remembered slot means the slot has not been filled yet.
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // Save-order mode: a single button whose click runs a cached SaveOrderAction
                    // built from the cart, base total and customer fields.
                    if (saveOrderMode) {
                        composer.startReplaceGroup(-840702119);
                        boolean hasExistingOrder = existingOrderId != null;
                        // Bitwise | makes every changed call run on each pass instead of stopping
                        // at the first true one. Only the cart holder, base total, order
                        // existence, callbacks, order id and navigator are compared. The other
                        // holders go to the action by reference and do not trigger a rebuild.
                        boolean changed = composer.changed(cartItems) | composer.changedDouble(baseTotal) | composer.changedBoolean(hasExistingOrder) | composer.changedInstance(callbacks) | composer.changed(existingOrderId) | composer.changedInstance(navigator);
                        Object remembered = composer.rememberedValue();
                        StateHolder isSaving = this.isSaving;
                        // The action is built on the first pass, while the slot still holds the
                        // empty marker, and rebuilt after any compared input changes.
                        if (changed || remembered == empty) {
                            SaveOrderAction saveAction = new SaveOrderAction(hasExistingOrder, existingOrderId, navigator, baseTotal, isSaving, callbacks, cartItems, orderNote, selectedCustomer, customerName, customerPhone, referenceNumber, dueDate, itemNotes);
                            composer.updateRememberedValue(saveAction);
                            remembered = saveAction;
                        }
                        SimpleAction onClick = (SimpleAction) remembered;
                        UiModifier buttonModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        boolean enabled;
                        // Enabled only while isSaving is false and the cart list holds at least
                        // one item. It is disabled throughout a save.
                        if (!(Boolean) isSaving.getValue()) {
                            Collection items = (List) cartItems.getValue();
                            enabled = !items.isEmpty();
                        } else {
                            enabled = false;
                        }
                        // The button content is SaveButtonContent, given whether the order exists
                        // and the isSaving holder, with rounded corners of 10.
                        ButtonComponent.button(onClick, buttonModifier, enabled, RoundedShapes.of(10.0F), null, null, null, null,
                                ComposableLambdas.create(1758216854, new SaveButtonContent(hasExistingOrder, isSaving, 8), composer), composer, 805306416, 496);
                        composer.endGroup(false);
                    } else {
                        // Payment mode: an optional count selector, the pay button, and the
                        // confirmation dialog while it is requested.
                        composer.startReplaceGroup(-831395020);
                        boolean showCountSelector = this.showCountSelector;
                        NumberState countState = this.countState;
                        // The count selector appears only when showCountSelector is true and the
                        // order is not a pre-order.
                        if (showCountSelector && !(Boolean) isPreOrder.getValue()) {
                            composer.startReplaceGroup(-731416517);
                            int count = ((Number) countState.getValue()).intValue();
                            boolean callbacksChanged = composer.changedInstance(callbacks);
                            Object remembered = composer.rememberedValue();
                            // CallbackAction is cached and rebuilt only when callbacks change. It
                            // receives the callbacks and the number 21 as given.
                            if (callbacksChanged || remembered == empty) {
                                remembered = new CallbackAction(callbacks, 21);
                                composer.updateRememberedValue(remembered);
                            }
                            // The selector is full width with 8 padding below it, separating it
                            // from the pay button.
                            CountSelector.show(count, (SimpleAction) remembered, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 3120);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-730949471);
                            composer.endGroup(false);
                        }
                        // Change detection for the pay action starts here. Of the StateHolder
                        // fields, only cartItems is compared; the rest reach a cached action by
                        // reference, so editing them alone does not rebuild it.
                        boolean changed = composer.changed(countState) | composer.changedDouble(totalAmount) | composer.changedBoolean(this.autoPrintEnabled) | composer.changedBoolean(this.requireSync) | composer.changedBoolean(showCountSelector);
                        AppSettings settings = this.settings;
                        changed = changed | composer.changedInstance(settings) | composer.changed(cartItems);
                        double discountAmount = this.discountAmount;
                        changed = changed | composer.changedDouble(discountAmount);
                        double serviceFee = this.serviceFee;
                        changed = changed | composer.changedDouble(serviceFee);
                        double taxAmount = this.taxAmount;
                        changed = changed | composer.changedDouble(taxAmount);
                        double surcharge = this.surcharge;
                        changed = changed | composer.changedDouble(surcharge) | composer.changedDouble(baseTotal);
                        Context context = this.context;
                        changed = changed | composer.changedInstance(context) | composer.changedInstance(callbacks) | composer.changedDouble(amountPaid) | composer.changedDouble(remainingAmount);
                        long userId = this.userId;
                        changed = changed | composer.changedLong(userId);
                        List products = this.products;
                        // The operands are swapped here, but since | evaluates both sides, the
                        // same checks still run each pass.
                        changed = composer.changedInstance(products) | changed;
                        Long sessionId = this.sessionId;
                        changed = changed | composer.changed(sessionId);
                        MultiKasirManager kasirManager = this.kasirManager;
                        changed = changed | composer.changedInstance(kasirManager) | composer.changed(existingOrderId);
                        long cashierId = this.cashierId;
                        changed = changed | composer.changedLong(cashierId);
                        DocumentNumberGenerator documentNumberGenerator = this.documentNumberGenerator;
                        changed = changed | composer.changedInstance(documentNumberGenerator) | composer.changedDouble(changeAmount);
                        double extraCharge = this.extraCharge;
                        changed = changed | composer.changedDouble(extraCharge);
                        double extraDiscount = this.extraDiscount;
                        changed = changed | composer.changedDouble(extraDiscount);
                        Shift shift = this.shift;
                        changed = composer.changedInstance(shift) | changed;
                        boolean isOnline = this.isOnline;
                        changed = changed | composer.changedBoolean(isOnline);
                        TaskScope scope = this.scope;
                        changed = changed | composer.changedInstance(scope);
                        TransactionSyncHandler syncHandler = this.syncHandler;
                        changed = changed | composer.changedInstance(syncHandler);
                        SyncApiClient apiClient = this.apiClient;
                        changed = changed | composer.changedInstance(apiClient);
                        MessageDispatcher messageDispatcher = this.messageDispatcher;
                        changed = changed | composer.changedInstance(messageDispatcher);
                        boolean isEditMode = this.isEditMode;
                        changed = changed | composer.changedBoolean(isEditMode);
                        ActionNavigator actionNavigator = this.actionNavigator;
                        changed = changed | composer.changedInstance(actionNavigator);
                        long orderId = this.orderId;
                        changed = changed | composer.changedLong(orderId);
                        double paidInput = this.paidInput;
                        changed = changed | composer.changedDouble(paidInput);
                        ValidationState validationState = this.validationState;
                        changed = changed | composer.changedInstance(validationState) | composer.changedInstance(navigator);
                        RefundMethod refundMethod = this.refundMethod;
                        changed = changed | composer.changedInstance(refundMethod);
                        ReceiptService receiptService = this.receiptService;
                        changed = changed | composer.changedInstance(receiptService);
                        TransactionRepository transactionRepository = this.transactionRepository;
                        changed = changed | composer.changedInstance(transactionRepository);
                        SyncScheduler syncScheduler = this.syncScheduler;
                        changed = changed | composer.changedInstance(syncScheduler);
                        Object remembered = composer.rememberedValue();
                        // These holder references are read only to pass them to
                        // ProcessPaymentAction and to the dialog content.
                        StateHolder showConfirmDialog = this.showConfirmDialog;
                        boolean requireSync = this.requireSync;
                        StateHolder isProcessing = this.isProcessing;
                        StateHolder errorMessage = this.errorMessage;
                        StateHolder selectedPaymentId = this.selectedPaymentId;
                        StateHolder paymentNote = this.paymentNote;
                        StateHolder isLoading = this.isLoading;
                        StateHolder selectedPaymentMethod = this.selectedPaymentMethod;
                        StateHolder paymentReference = this.paymentReference;
                        StateHolder isSplitMode = this.isSplitMode;
                        StateHolder splitEntries = this.splitEntries;
                        StateHolder cashInput = this.cashInput;
                        StateHolder paymentProof = this.paymentProof;
                        StateHolder discountInput = this.discountInput;
                        StateHolder lastTransaction = this.lastTransaction;
                        StateHolder receiptVisible = this.receiptVisible;
                        StateHolder transactionResult = this.transactionResult;
                        // The pay action is created on the first pass, or when any compared input
                        // has changed, and written back into the same slot.
                        if (changed || remembered == empty) {
                            remembered = new ProcessPaymentAction(this.autoPrintEnabled, showConfirmDialog, showCountSelector, totalAmount, settings, discountAmount, serviceFee, taxAmount, surcharge, baseTotal, requireSync, amountPaid, remainingAmount,
                                    userId, products, context, sessionId, kasirManager, existingOrderId, cashierId,
                                    documentNumberGenerator, changeAmount, extraCharge, extraDiscount, shift, isOnline, scope, refundMethod, isProcessing, isPreOrder,
                                    countState, errorMessage, selectedCustomer, customerName, dueDate, itemNotes, selectedPaymentId, paymentStatus, downPaymentInput, paymentNote, isLoading,
                                    cartItems, selectedPaymentMethod, paymentReference, callbacks, referenceNumber, paymentType, isSplitMode, splitEntries, cashInput, orderNote, customerPhone,
                                    paymentProof, discountInput, alreadyPaidAmount, syncHandler, apiClient, messageDispatcher, isEditMode, actionNavigator, orderId, paidInput, validationState, navigator, lastTransaction, receiptVisible, transactionResult,
                                    receiptService, transactionRepository, syncScheduler);
                            composer.updateRememberedValue(remembered);
                        }
                        SimpleAction onClick = (SimpleAction) remembered;
                        UiModifier buttonModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        // Whether the pay button is enabled for the current payment mode
                        boolean canPay;
                        // Nothing can start while isProcessing or isLoading is true; in that case
                        // canPay is false in every mode.
                        if (!(Boolean) isProcessing.getValue() && !(Boolean) isLoading.getValue()) {
                            if ((Boolean) isPreOrder.getValue()) {
                                // With status PAID, a non-blank customerName is enough when no
                                // customer is selected. Every other status requires a selected
                                // customer.
                                boolean hasPayer = Equality.isEqual((String) paymentStatus.getValue(), "PAID")
                                        ? (Customer) selectedCustomer.getValue() != null || !StringChecks.isBlank((String) customerName.getValue())
                                        : (Customer) selectedCustomer.getValue() != null;
                                // A selected payment id is required for every pre-order status,
                                // UNPAID included.
                                boolean hasPaymentId = (Long) selectedPaymentId.getValue() != null;
                                boolean validDownPayment;
                                if (Equality.isEqual((String) paymentStatus.getValue(), "PARTIAL")) {
                                    String input = (String) downPaymentInput.getValue();
                                    Double parsed = Checks.parseDigits("\\D", input, input, "");
                                    double downPayment;
                                    if (parsed != null) {
                                        downPayment = parsed;
                                    } else {
                                        downPayment = 0.0;
                                    }
                                    // The down payment must lie strictly between zero and the
                                    // total. With total 200000, 50000 passes, while 0 or 200000
                                    // fails.
                                    validDownPayment = downPayment > 0.0 && downPayment < totalAmount;
                                } else {
                                    validDownPayment = true;
                                }
                                // All three checks must hold and the cart must be non-empty. A
                                // PAID pre-order with only a typed name and a chosen payment id
                                // still passes.
                                if (hasPayer && hasPaymentId && validDownPayment) {
                                    Collection items = (List) cartItems.getValue();
                                    canPay = !items.isEmpty();
                                } else {
                                    canPay = false;
                                }
                            } else if (PaymentConfirmationKt.isSplitPayment(isSplitMode)) {
                                // Split mode: only entries whose isValid is true are summed, and
                                // every entry in the list must be valid.
                                Iterable entries = (List) splitEntries.getValue();
                                ArrayList validEntries = new ArrayList<>();
                                for (Object entry : entries) {
                                    if (((SplitPaymentEntry) entry).isValid()) {
                                        validEntries.add(entry);
                                    }
                                }
                                boolean allValid;
                                // An empty list fails outright. Otherwise the loop stops at the
                                // first invalid entry and sets allValid to false.
                                if (!((List) splitEntries.getValue()).isEmpty()) {
                                    List currentEntries = (List) splitEntries.getValue();
                                    allValid = true;
                                    if (currentEntries == null || !currentEntries.isEmpty()) {
                                        Iterator iterator = currentEntries.iterator();
                                        while (iterator.hasNext()) {
                                            if (!((SplitPaymentEntry) iterator.next()).isValid()) {
                                                allValid = false;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    allValid = false;
                                }
                                int size = validEntries.size();
                                // Sums getAmount over the valid entries only, walking validEntries
                                // by index.
                                double validTotal = 0.0;
                                int index = 0;
                                while (index < size) {
                                    Object entry = validEntries.get(index);
                                    index++;
                                    validTotal = ((SplitPaymentEntry) entry).getAmount() + validTotal;
                                }
                                // Example: valid entries of 60000 and 40000 against
                                // remainingAmount 100000 enable the button. A single valid 100000
                                // entry does not, since two are required, and 60000 plus 30000
                                // falls short.
                                boolean enoughMethods = validEntries.size() >= 2;
                                canPay = allValid && validTotal >= remainingAmount && enoughMethods;
                            } else if ((PaymentMethod) selectedPaymentMethod.getValue() == null
                                    && ((Customer) selectedCustomer.getValue() == null || (PaymentType) paymentType.getValue() != PaymentType.FULL_CREDIT)
                                    || !(amountPaid >= remainingAmount) && ((Customer) selectedCustomer.getValue() == null
                                    || !(amountPaid > 0.0) && (PaymentType) paymentType.getValue() != PaymentType.FULL_CREDIT)) {
                                // Single-method rule: a method must be selected unless a customer
                                // is set with FULL_CREDIT. amountPaid must also reach
                                // remainingAmount, unless a customer is set and either amountPaid
                                // is above zero or the type is FULL_CREDIT. With remaining 100000,
                                // paid 50000, a chosen method and a PARTIAL_PAYMENT customer, the
                                // button enables; without the customer it stays disabled.
                                canPay = false;
                            } else {
                                canPay = true;
                            }
                        } else {
                            canPay = false;
                        }
                        // Corner radius 10, matching the save-order button.
                        RoundedShape roundedCorners = RoundedShapes.of(10.0F);
                        ButtonColorSet buttonColors;
                        // A pre-order gets a fixed colour constant for the button. Other modes
                        // take their colours from the current scheme.
                        if ((Boolean) isPreOrder.getValue()) {
                            composer.startReplaceGroup(-727790292);
                            ButtonDefaultsHolder defaults = ButtonColorDefaults.DEFAULTS;
                            buttonColors = ButtonColorDefaults.buttonColors(ColorValues.of(4286470082L), 0L, 0L, 0L, composer, 14);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-727607764);
                            ButtonDefaultsHolder defaults = ButtonColorDefaults.DEFAULTS;
                            buttonColors = ButtonColorDefaults.fromScheme((AppColorScheme) composer.consume(ColorSchemeLocal.CURRENT));
                            composer.endGroup(false);
                        }
                        // enabled is canPay. The button content receives the loading, processing,
                        // pre-order, split, customer, payment type and method holders.
                        ButtonComponent.button(onClick, buttonModifier, canPay, roundedCorners, buttonColors, null, null, null,
                                ComposableLambdas.create(-793946707, new ConfirmButtonContent(isLoading, isProcessing, isPreOrder, isSplitMode, selectedCustomer, paymentType, selectedPaymentMethod, 1), composer), composer, 805306416,
                                480);
                        // The dialog is drawn while showConfirmDialog is true. Its dismiss action
                        // goes through the remembered DismissAction.
                        if ((Boolean) showConfirmDialog.getValue()) {
                            composer.startReplaceGroup(-725718376);
                            // payNowAmount depends on paymentStatus alone, without checking
                            // isPreOrder. PARTIAL gives the parsed down payment or 0, PAID gives
                            // totalAmount, and anything else gives 0.
                            String status = (String) paymentStatus.getValue();
                            double payNowAmount;
                            if (Equality.isEqual(status, "PARTIAL")) {
                                String input = (String) downPaymentInput.getValue();
                                Double parsed = Checks.parseDigits("\\D", input, input, "");
                                if (parsed != null) {
                                    payNowAmount = parsed;
                                } else {
                                    payNowAmount = 0.0;
                                }
                            } else if (Equality.isEqual(status, "PAID")) {
                                payNowAmount = totalAmount;
                            } else {
                                payNowAmount = 0.0;
                            }
                            String paymentLabel;
                            // Label priority: pre-order UNPAID, then split, then customer
                            // FULL_CREDIT, then the selected method's name. A missing method or a
                            // null name gives "-".
                            if ((Boolean) isPreOrder.getValue() && Equality.isEqual((String) paymentStatus.getValue(), "UNPAID")) {
                                paymentLabel = "Belum bayar (bayar nanti)";
                            } else if (PaymentConfirmationKt.isSplitPayment(isSplitMode)) {
                                paymentLabel = "Split (beberapa metode)";
                            } else if ((Customer) selectedCustomer.getValue() != null && (PaymentType) paymentType.getValue() == PaymentType.FULL_CREDIT) {
                                paymentLabel = "Hutang / Piutang";
                            } else {
                                PaymentMethod method = (PaymentMethod) selectedPaymentMethod.getValue();
                                if (method != null) {
                                    paymentLabel = method.getName();
                                    if (paymentLabel == null) {
                                        paymentLabel = "-";
                                    }
                                } else {
                                    paymentLabel = "-";
                                }
                            }
                            // Unlike the other actions, this one has no change check. It is built
                            // once, while the slot is empty, and kept from then on.
                            Object dismissRemembered = composer.rememberedValue();
                            if (dismissRemembered == empty) {
                                dismissRemembered = new DismissAction(3, showConfirmDialog);
                                composer.updateRememberedValue(dismissRemembered);
                            }
                            SimpleAction onDismiss = (SimpleAction) dismissRemembered;
                            // The confirm slot content receives every amount, id, service and
                            // holder this instance carries.
                            LambdaContent confirmButton = ComposableLambdas.create(-1323393325,
                                    new ConfirmDialogContent(totalAmount, discountAmount, serviceFee, taxAmount, surcharge, baseTotal, amountPaid, remainingAmount, changeAmount, extraCharge, extraDiscount, paidInput, userId, cashierId, orderId,
                                    scope, settings, syncScheduler, messageDispatcher, actionNavigator, cartItems, isProcessing, showConfirmDialog, isPreOrder, errorMessage, selectedCustomer, customerName, dueDate, itemNotes, selectedPaymentId,
                                    paymentStatus, downPaymentInput, paymentNote, isLoading, selectedPaymentMethod, paymentReference, referenceNumber, paymentType, isSplitMode, splitEntries, cashInput, orderNote, customerPhone, paymentProof, discountInput,
                                    alreadyPaidAmount, lastTransaction, receiptVisible, transactionResult, callbacks, navigator, receiptService, transactionRepository, validationState, countState, refundMethod, context, shift,
                                    kasirManager, syncHandler, apiClient, documentNumberGenerator, sessionId, existingOrderId, products, isOnline, isEditMode, showCountSelector, requireSync), composer);
                            // The title content is DialogTitle, given the number 16 and the
                            // isPreOrder holder.
                            LambdaContent title = ComposableLambdas.create(-1120653353, new DialogTitle(16, isPreOrder), composer);
                            // The body content gets totalAmount, the computed payNowAmount,
                            // amountPaid, remainingAmount and paymentLabel, plus the listed
                            // holders.
                            LambdaContent text = ComposableLambdas.create(-1069968360,
                                    new PaymentSummaryDetails(totalAmount, payNowAmount, amountPaid, remainingAmount, paymentLabel, isPreOrder, paymentStatus, alreadyPaidAmount, transactionResult, isSplitMode, selectedCustomer, customerName),
                                    composer);
                            // DialogSlots.ICON fills the icon slot. The dismiss-button slot and
                            // the remaining optional arguments are left null or zero.
                            AlertDialogComponent.show(onDismiss, confirmButton, null, null, DialogSlots.ICON, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                    1794102, 0, 16268);
                            composer.endGroup(false);
                        } else {
                            // Empty group for the case where the dialog is hidden, keeping a
                            // distinct key per outcome.
                            composer.startReplaceGroup(-713009151);
                            composer.endGroup(false);
                        }
                        // Closes the group opened for the payment-mode branch.
                        composer.endGroup(false);
                    }
                    // Ends with true after either button branch, unlike the replace groups above,
                    // which all end with false.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns the same shared unit as the card branch.
                return unit;
            }
        }
    }
}
