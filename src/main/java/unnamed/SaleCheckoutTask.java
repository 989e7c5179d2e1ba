/*
 * Runs the sale part of checkout once the new transaction's id is known. p builds TransactionItem
 * rows from the cart, each with a cost and a share of the total discount, then asks
 * PaymentPrecheck on IO whether to go on. On false only ErrorNotifier is launched. On true it
 * launches background jobs for payments, variant and product stock, customer debt, loyalty points
 * and stamps, releases any open order, updates a positive work order, and finally launches
 * PaymentSuccessNavigation on the main dispatcher. The constructor captures all inputs, and the
 * state holders are read when p runs.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.database.SelberelDatabase;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.TransactionItem;
import id.selberel.bengkel.data.model.CartItem;
import id.selberel.bengkel.util.DeviceHelper;
import id.selberel.bengkel.util.DiscountAllocatorKt;
import id.selberel.bengkel.util.DocumentNumberGenerator;
import id.selberel.bengkel.util.PurchasePriceUpdateHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;

public final class SaleCheckoutTask implements p94 {
    public final /* synthetic */ SelberelDatabase database;
    public final /* synthetic */ CustomerRepository customerRepository;
    /**
     * Only a value above 0 with a customer present leads to the debt record; a customer without it
     * gets DebtPaymentTask with grandTotal instead.
     */
    public final /* synthetic */ double debtAmount;
    public final /* synthetic */ DocumentNumberGenerator documentNumberGenerator;
    public final /* synthetic */ String transactionDocumentNumber;
    public final /* synthetic */ Context context;
    /**
     * Split across the cart lines by DiscountAllocatorKt.allocate using each line's net total.
     */
    public final /* synthetic */ double totalDiscount;
    /**
     * Used only for the error notice after a failed precheck and for the final navigation.
     */
    public final /* synthetic */ nm2 scope;
    public final /* synthetic */ boolean isLoyaltyEnabled;
    public final /* synthetic */ boolean isLimited;
    public final /* synthetic */ Long openOrderId;
    public final /* synthetic */ ReleaseRepository releaseRepository;
    public final /* synthetic */ Long workOrderId;
    /**
     * Read anew at each step, so each pass over the cart sees the value current at that moment.
     */
    public final /* synthetic */ nv5 cartItemsFlow;
    public final /* synthetic */ ErrorReporter errorReporter;
    /**
     * Handed only to ErrorNotifier when the precheck fails.
     */
    public final /* synthetic */ nv5 processingState;
    public final /* synthetic */ boolean isDownPayment;
    public final /* synthetic */ long paymentMethodId;
    public final /* synthetic */ double amountDue;
    /**
     * Passed to the work order step as well as to the payment save.
     */
    public final /* synthetic */ double amountPaid;
    public final /* synthetic */ double change;
    public final /* synthetic */ double grandTotal;
    public final /* synthetic */ double finalPaid;
    public final /* synthetic */ double finalChange;
    public final /* synthetic */ nv5 splitPaymentState;
    public final /* synthetic */ nv5 splitEntriesState;
    public final /* synthetic */ nv5 workOrderState;
    public final /* synthetic */ nv5 downPaymentMethodNameState;
    public final /* synthetic */ nv5 depositState;
    public final /* synthetic */ nv5 paymentState;
    public final /* synthetic */ RefundCallbacks batchViewModel;
    public final /* synthetic */ ProductSource productSource;
    public final /* synthetic */ nv5 customerFlow;
    public final /* synthetic */ nv5 dueDateState;
    public final /* synthetic */ long loyaltyPointsUsed;
    public final /* synthetic */ ActionNavigator loyaltyViewModel;
    public final /* synthetic */ long loyaltyPointsEarned;
    public final /* synthetic */ double eligibleAmount;
    public final /* synthetic */ StampRepository stampRepository;
    public final /* synthetic */ nv5 claimedRewardIdsState;
    /**
     * Passed only to PaymentSuccessNavigation at the end of p.
     */
    public final /* synthetic */ ActionCallback navigator;

    /**
     * Stores every argument as given, without checks; nothing runs until p is called.
     */
    public SaleCheckoutTask(String transactionDocumentNumber, Context context, double totalDiscount, nm2 scope, double debtAmount, DocumentNumberGenerator documentNumberGenerator, boolean isLoyaltyEnabled, boolean isLimited, Long openOrderId, ReleaseRepository releaseRepository, Long workOrderId, nv5 cartItemsFlow, ErrorReporter errorReporter, nv5 processingState, boolean isDownPayment, long paymentMethodId, double amountDue, double amountPaid, double change, double grandTotal, double finalPaid, double finalChange, nv5 splitPaymentState, nv5 splitEntriesState, nv5 workOrderState, nv5 downPaymentMethodNameState, nv5 depositState, nv5 paymentState, RefundCallbacks batchViewModel, ProductSource productSource, nv5 customerFlow, SelberelDatabase database, CustomerRepository customerRepository, nv5 dueDateState, long loyaltyPointsUsed, ActionNavigator loyaltyViewModel, long loyaltyPointsEarned, double eligibleAmount, StampRepository stampRepository, nv5 claimedRewardIdsState, ActionCallback navigator) {
        this.transactionDocumentNumber = transactionDocumentNumber;
        this.context = context;
        this.totalDiscount = totalDiscount;
        this.scope = scope;
        this.debtAmount = debtAmount;
        this.documentNumberGenerator = documentNumberGenerator;
        this.isLoyaltyEnabled = isLoyaltyEnabled;
        this.isLimited = isLimited;
        this.openOrderId = openOrderId;
        this.releaseRepository = releaseRepository;
        this.workOrderId = workOrderId;
        this.cartItemsFlow = cartItemsFlow;
        this.errorReporter = errorReporter;
        this.processingState = processingState;
        this.isDownPayment = isDownPayment;
        this.paymentMethodId = paymentMethodId;
        this.amountDue = amountDue;
        this.amountPaid = amountPaid;
        this.change = change;
        this.grandTotal = grandTotal;
        this.finalPaid = finalPaid;
        this.finalChange = finalChange;
        this.splitPaymentState = splitPaymentState;
        this.splitEntriesState = splitEntriesState;
        this.workOrderState = workOrderState;
        this.downPaymentMethodNameState = downPaymentMethodNameState;
        this.depositState = depositState;
        this.paymentState = paymentState;
        this.batchViewModel = batchViewModel;
        this.productSource = productSource;
        this.customerFlow = customerFlow;
        this.database = database;
        this.customerRepository = customerRepository;
        this.dueDateState = dueDateState;
        this.loyaltyPointsUsed = loyaltyPointsUsed;
        this.loyaltyViewModel = loyaltyViewModel;
        this.loyaltyPointsEarned = loyaltyPointsEarned;
        this.eligibleAmount = eligibleAmount;
        this.stampRepository = stampRepository;
        this.claimedRewardIdsState = claimedRewardIdsState;
        this.navigator = navigator;
    }

    @Override
    public final Object p(Object obj) {
        // The argument must be a non-null Long, or unboxing throws. The log tag gets the id
        // appended, so transactionDocumentNumber "Checkout" with id 42 becomes "Checkout [#42]".
        long transactionId = (Long) obj;
        String tag = this.transactionDocumentNumber + " [#" + transactionId + "]";
        // Both settings come from "selberel_settings". Missing keys fall back to "manual" and true.
        String priceUpdateMethod = this.context.getSharedPreferences("selberel_settings", 0).getString("purchase_price_update_method", "manual");
        PurchasePriceUpdateHelper.Companion.getClass();
        boolean expiryUseBatchCost = this.context.getSharedPreferences("selberel_settings", 0).getBoolean("hpp_expiry_uses_batch_cost", true);
        // BatchPriceCalculator works out costs on Dispatchers.getIO() from the cart, the update
        // method and the expiry flag; the result is read below as a Map from pricing key to a
        // Double cost.
        Map map = (Map) yaa.d(Dispatchers.getIO(), new BatchPriceCalculator(this.context, (androidx.compose.runtime.State) this.cartItemsFlow, priceUpdateMethod, expiryUseBatchCost));
        List list = (List) this.cartItemsFlow.getValue();
        // One net total per cart line, in cart order, so the discount shares line up with the
        // lines by index.
        ArrayList arrayList = new ArrayList(h62.h(list, 10));
        for (CartItem cartItem : (Iterable<CartItem>) list) {
            arrayList.add(Double.valueOf(cartItem.getNetTotal()));
        }
        List allocatedDiscounts = DiscountAllocatorKt.allocate(arrayList, this.totalDiscount);
        // The cart is read again here, and if it now holds more lines than the discount list, the
        // extra lines get a 0.0 share at allocatedDiscount.
        Iterable iterable = (List) this.cartItemsFlow.getValue();
        ArrayList transactionItems = new ArrayList(h62.h(iterable, 10));
        int index = 0;
        for (Object element : iterable) {
            int nextIndex = index + 1;
            // The index stays non-negative unless the int counter overflows; the else branch calls
            // h62.s() and throws.
            if (index >= 0) {
                CartItem cartItem = (CartItem) element;
                Double unitCost = null;
                double effectivePrice = cartItem.getEffectivePrice();
                long pricingId;
                String pricingPrefix;
                // The batch-cost key uses the variant id with "variant_" when a variant is chosen,
                // otherwise the product id with "product_", joined by hu3.j.
                if (cartItem.getSelectedVariant() != null) {
                    pricingId = cartItem.getSelectedVariant().getId();
                    pricingPrefix = "variant_";
                } else {
                    pricingId = cartItem.getProduct().getId();
                    pricingPrefix = "product_";
                }
                String batchPricingKey = hu3.j(pricingId, pricingPrefix);
                ProductVariant variant = cartItem.getSelectedVariant();
                // Cost precedence: a batch cost from the map wins, then the selected unit's
                // purchase price, then the variant's or the product's own costPrice.
                double standardCost = variant != null ? variant.getCostPrice() : cartItem.getProduct().getCostPrice();
                Double batchCost = (Double) map.get(batchPricingKey);
                if (batchCost != null) {
                    standardCost = batchCost;
                } else {
                    ProductUnit unit = cartItem.getSelectedUnit();
                    Number purchasePrice;
                    if (unit != null && (purchasePrice = unit.getPurchasePrice()) != null) {
                        double cost = purchasePrice.doubleValue();
                        // Without a variant the unit price is converted to the base unit
                        if (cartItem.getSelectedVariant() == null) {
                            // Math.round keeps a whole number, so a unit price of 10000 with
                            // conversion 3 gives 3333.0.
                            cost = Math.round(cost / unit.getConversion());
                        }
                        unitCost = cost;
                    }
                    if (unitCost != null) {
                        standardCost = unitCost;
                    }
                }
                long productId = cartItem.getProduct().getId();
                String productName = cartItem.getProduct().getName();
                double quantity = cartItem.getQuantity();
                double subtotal = cartItem.getNetTotal();
                String invoiceSku = cartItem.getProduct().getSku();
                Long selectedUnitId = cartItem.getSelectedUnit() != null ? Long.valueOf(cartItem.getSelectedUnit().getId()) : null;
                ProductUnit selectedUnit = cartItem.getSelectedUnit();
                String unitName;
                // With no selected unit, or a unit with no name, the product's own unit text is
                // used; with no selected unit the unit id, quantity in unit and base quantity are
                // also null.
                if (selectedUnit == null || (unitName = selectedUnit.getName()) == null) {
                    unitName = cartItem.getProduct().getUnit();
                }
                Double quantityInUnit = cartItem.getSelectedUnit() != null ? Double.valueOf(cartItem.getQuantity()) : null;
                Double baseQuantity = cartItem.getSelectedUnit() != null ? Double.valueOf(cartItem.getBaseQuantity()) : null;
                // costPrice receives the effective selling price, while standardCost above carries
                // the computed cost.
                Double costPrice = Double.valueOf(effectivePrice);
                Long selectedVariantId = cartItem.getSelectedVariant() != null ? Long.valueOf(cartItem.getSelectedVariant().getId()) : null;
                String variantName = cartItem.getSelectedVariant() != null ? cartItem.getSelectedVariant().getName() : null;
                double allocatedDiscount = index >= 0 && index < allocatedDiscounts.size() ? ((Number) allocatedDiscounts.get(index)).doubleValue() : 0.0d;
                // Each row starts with id 0L and the new transactionId and carries the line's own
                // discount, commission, day discount and allocated share.
                transactionItems.add(new TransactionItem(0L, transactionId, productId, productName, effectivePrice, standardCost, quantity, subtotal, invoiceSku, selectedUnitId, unitName, quantityInUnit, baseQuantity, costPrice, selectedVariantId, variantName, cartItem.isRedemptionItem(), cartItem.isUsingTieredPrice(), null, null, null, null, 0.0d, null, cartItem.isServiceItem(), false, cartItem.getItemDiscountType(), cartItem.getItemDiscountValue(), cartItem.computeItemDiscountAmount(), cartItem.getEmployeeId(), cartItem.getEmployeeName(), cartItem.getProduct().getCommissionType(), cartItem.getProduct().getCommissionValue(), cartItem.getDayDiscountId(), cartItem.getDayDiscountName(), allocatedDiscount, cartItem.getPriceLabel(), 0L, 50069505, 32, null));
                index = nextIndex;
            } else {
                h62.s();
                throw null;
            }
        }
        // PaymentPrecheck gets the built rows and the cart; on false only ErrorNotifier is
        // launched in scope with processingState, and p returns with no payment, stock, customer
        // or navigation step.
        if (!((Boolean) yaa.d(Dispatchers.getIO(), new PaymentPrecheck(this.context, transactionItems, transactionId, this.cartItemsFlow, null))).booleanValue()) {
            aba.d(this.scope, null, null, new ErrorNotifier(this.errorReporter, this.processingState, null, 1), 3);
            return m09.a;
        }
        al2 coroutineScope = zma.a(Dispatchers.getIO());
        // SavePaymentsContinuation saves the payment rows in a scope made by zma.a from
        // Dispatchers.getIO(), with every payment amount and the split, deposit and down payment
        // states.
        aba.d(coroutineScope, null, null, new SavePaymentsContinuation(this.context, this.isDownPayment, transactionId, this.paymentMethodId, this.amountDue, this.amountPaid, this.change, this.grandTotal, this.finalPaid, this.finalChange, this.splitPaymentState, this.splitEntriesState, this.workOrderState, this.downPaymentMethodNameState, this.depositState, this.paymentState, null), 3);
        Iterable iterable2 = (List) this.cartItemsFlow.getValue();
        // The cart is split in two: lines with a selected variant go to StockSyncTask and the rest
        // to the product stock step below.
        ArrayList variantItems = new ArrayList();
        for (Object element : iterable2) {
            if (((CartItem) element).getSelectedVariant() != null) {
                variantItems.add(element);
            }
        }
        Iterable iterable3 = (List) this.cartItemsFlow.getValue();
        ArrayList productItems = new ArrayList();
        for (Object element : iterable3) {
            if (((CartItem) element).getSelectedVariant() == null) {
                productItems.add(element);
            }
        }
        // StockSyncTask gets the log tag and transactionId along with the variant lines.
        aba.d(zma.a(Dispatchers.getIO()), null, null, new StockSyncTask(variantItems, this.context, this.batchViewModel, transactionId, tag, null), 3);
        // Product lines are sorted with ComparatorHelper(16), then base quantities are summed per
        // product id for stock-tracked products only, and the LinkedHashMap keeps first-seen
        // order; two lines of product 7 with base quantities 2.0 and 3.0 give one entry, 7 → 5.0.
        Iterable iterable4 = g62.Z(productItems, new ComparatorHelper(16));
        LinkedHashMap mergedMap = new LinkedHashMap();
        for (Object element : iterable4) {
            CartItem cartItem = (CartItem) element;
            if (cartItem.getProduct().isStockTracked()) {
                Double existingQty = (Double) mergedMap.get(cartItem.getProduct().getId());
                double currentQty = existingQty != null ? existingQty.doubleValue() : 0.0d;
                mergedMap.put(cartItem.getProduct().getId(), cartItem.getBaseQuantity() + currentQty);
            }
        }
        // StockReductionCoroutine gets the merged per-product totals rather than the single lines,
        // plus productSource and the cart.
        aba.d(zma.a(Dispatchers.getIO()), null, null, new StockReductionCoroutine(this.context, mergedMap, this.batchViewModel, transactionId, this.productSource, tag, this.cartItemsFlow, null), 3);
        nv5 group = this.customerFlow;
        // The customer is read once for the debt branch; the loyalty and stamp steps read
        // customerFlow again.
        Customer customer = (Customer) group.getValue();
        if (this.debtAmount > 0.0 && customer != null) {
            // GenerateNumberTask reads the database on IO, and its string goes to
            // documentNumberGenerator with DocumentType.DEBT to form the debt document number.
            String string = (String) yaa.d(Dispatchers.getIO(), new GenerateNumberTask(this.database, null, 5));
            String documentNumber = this.documentNumberGenerator.generate(DocumentNumberGenerator.DocumentType.DEBT, string);
            aba.d(zma.a(Dispatchers.getIO()), null, null, new PostCheckoutTask(this.customerRepository, customer, transactionId, this.debtAmount, this.grandTotal, this.context, documentNumber, this.dueDateState, null), 3);
        } else if (customer != null) {
            // With a customer but no positive debt, DebtPaymentTask runs with grandTotal; with no
            // customer neither task runs.
            aba.d(zma.a(Dispatchers.getIO()), null, null, new DebtPaymentTask(this.customerRepository, customer, this.grandTotal, null), 3);
        }
        // Device sync needs isLoyaltyEnabled, !isLimited and a customer.
        // this.loyaltyPointsUsed is the long field; the local deviceId is the string from DeviceHelper.
        if (this.isLoyaltyEnabled && !this.isLimited) {
            Customer customer2 = (Customer) group.getValue();
            if (customer2 != null) {
                DeviceHelper.INSTANCE.getClass();
                String deviceId = DeviceHelper.getDeviceId(this.context);
                // LoyaltyPointsTask receives both point counts, the eligible amount and
                // customerFlow itself, not the customer read above.
                aba.d(zma.a(Dispatchers.getIO()), null, null, new LoyaltyPointsTask(this.loyaltyPointsUsed, this.loyaltyViewModel, transactionId, this.transactionDocumentNumber, deviceId, this.loyaltyPointsEarned, this.eligibleAmount, group, null), 3);
            }
        }
        // Stamps depend only on a customer being present, not on the loyalty flags.
        if (((Customer) group.getValue()) != null) {
            aba.d(zma.a(Dispatchers.getIO()), null, null, new StampCheckoutTask(this.stampRepository, transactionId, this.grandTotal, this.cartItemsFlow, group, this.claimedRewardIdsState, null), 3);
        }
        // A non-null openOrderId is released once the sale has passed the precheck.
        if (this.openOrderId != null) {
            long revertId = this.openOrderId.longValue();
            this.releaseRepository.release(revertId, new ReleaseCallback(13));
        }
        Long workOrderId = this.workOrderId;
        // The work order step runs only for a positive work order id; null or 0 skips it.
        if (workOrderId != null && workOrderId.longValue() > 0L) {
            // This PostCheckoutTask overload takes amountPaid, the work order id and the deposit
            // and work order states, unlike the debt overload above.
            aba.d(zma.a(Dispatchers.getIO()), null, null, new PostCheckoutTask(this.context, this.amountPaid, workOrderId, transactionId, this.depositState, this.workOrderState, null), 3);
        }
        // Navigation always runs after a passed precheck, on Dispatchers.getMain() through this.scope. workOrderId
        // may still be null here.
        aba.d(this.scope, Dispatchers.getMain(), null, new PaymentSuccessNavigation(workOrderId, transactionId, this.grandTotal, this.amountPaid, this.change, this.navigator, null), 2);
        return m09.a;
    }
}
