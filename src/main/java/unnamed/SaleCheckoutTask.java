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

/**
 * Runs once the sale's transaction id is known. It builds one TransactionItem per cart line,
 * checks payment, then launches the follow-up coroutines (payments, stock, debt, device, vehicle,
 * loyalty) and finally navigation.
 */
public final class SaleCheckoutTask implements p94 {
    public final /* synthetic */ SelberelDatabase database;
    public final /* synthetic */ CustomerRepository debtRepository;
    public final /* synthetic */ double debtAmount;
    public final /* synthetic */ DocumentNumberGenerator documentNumberGenerator;
    public final /* synthetic */ String tag;
    public final /* synthetic */ Context context;
    public final /* synthetic */ double totalDiscount;
    public final /* synthetic */ nm2 scope;
    public final /* synthetic */ boolean shouldSyncDevice;
    public final /* synthetic */ boolean isOffline;
    public final /* synthetic */ Long releaseId;
    public final /* synthetic */ ReleaseRepository releaseRepository;
    public final /* synthetic */ Long loyaltyPointsUsed;
    public final /* synthetic */ nv5 cartItemsFlow;
    public final /* synthetic */ ErrorReporter eventChannel;
    public final /* synthetic */ nv5 errorState;
    public final /* synthetic */ boolean isWholesale;
    public final /* synthetic */ long ownerId;
    public final /* synthetic */ double taxRate;
    public final /* synthetic */ double serviceCharge;
    public final /* synthetic */ double discountTotal;
    public final /* synthetic */ double cashPaid;
    public final /* synthetic */ double changeAmount;
    public final /* synthetic */ double roundingAmount;
    public final /* synthetic */ nv5 productStockState;
    public final /* synthetic */ nv5 variantStockState;
    public final /* synthetic */ nv5 priceState;
    public final /* synthetic */ nv5 discountState;
    public final /* synthetic */ nv5 taxState;
    public final /* synthetic */ nv5 paymentState;
    public final /* synthetic */ RefundCallbacks printerFlow;
    public final /* synthetic */ ProductSource receiptFormatter;
    public final /* synthetic */ nv5 customerFlow;
    public final /* synthetic */ nv5 debtState;
    public final /* synthetic */ long deviceId;
    public final /* synthetic */ ActionNavigator deviceRepository;
    public final /* synthetic */ long deviceSyncId;
    public final /* synthetic */ double deviceAmount;
    public final /* synthetic */ StampRepository vehicleRepository;
    public final /* synthetic */ nv5 vehicleState;
    public final /* synthetic */ ActionCallback loyaltyConfig;

    public SaleCheckoutTask(String tag, Context context, double totalDiscount, nm2 scope, double debtAmount, DocumentNumberGenerator documentNumberGenerator, boolean shouldSyncDevice, boolean isOffline, Long releaseId, ReleaseRepository releaseRepository, Long loyaltyPointsUsed, nv5 cartItemsFlow, ErrorReporter eventChannel, nv5 errorState, boolean isWholesale, long ownerId, double taxRate, double serviceCharge, double discountTotal, double cashPaid, double changeAmount, double roundingAmount, nv5 productStockState, nv5 variantStockState, nv5 priceState, nv5 discountState, nv5 taxState, nv5 paymentState, RefundCallbacks printerFlow, ProductSource receiptFormatter, nv5 customerFlow, SelberelDatabase database, CustomerRepository debtRepository, nv5 debtState, long deviceId, ActionNavigator deviceRepository, long deviceSyncId, double deviceAmount, StampRepository vehicleRepository, nv5 vehicleState, ActionCallback loyaltyConfig) {
        this.tag = tag;
        this.context = context;
        this.totalDiscount = totalDiscount;
        this.scope = scope;
        this.debtAmount = debtAmount;
        this.documentNumberGenerator = documentNumberGenerator;
        this.shouldSyncDevice = shouldSyncDevice;
        this.isOffline = isOffline;
        this.releaseId = releaseId;
        this.releaseRepository = releaseRepository;
        this.loyaltyPointsUsed = loyaltyPointsUsed;
        this.cartItemsFlow = cartItemsFlow;
        this.eventChannel = eventChannel;
        this.errorState = errorState;
        this.isWholesale = isWholesale;
        this.ownerId = ownerId;
        this.taxRate = taxRate;
        this.serviceCharge = serviceCharge;
        this.discountTotal = discountTotal;
        this.cashPaid = cashPaid;
        this.changeAmount = changeAmount;
        this.roundingAmount = roundingAmount;
        this.productStockState = productStockState;
        this.variantStockState = variantStockState;
        this.priceState = priceState;
        this.discountState = discountState;
        this.taxState = taxState;
        this.paymentState = paymentState;
        this.printerFlow = printerFlow;
        this.receiptFormatter = receiptFormatter;
        this.customerFlow = customerFlow;
        this.database = database;
        this.debtRepository = debtRepository;
        this.debtState = debtState;
        this.deviceId = deviceId;
        this.deviceRepository = deviceRepository;
        this.deviceSyncId = deviceSyncId;
        this.deviceAmount = deviceAmount;
        this.vehicleRepository = vehicleRepository;
        this.vehicleState = vehicleState;
        this.loyaltyConfig = loyaltyConfig;
    }

    @Override
    public final Object p(Object obj) {
        // The argument must be a non-null Long, or unboxing throws. The log tag gets the id
        // appended, so tag "Checkout" with id 42 becomes "Checkout [#42]".
        long transactionId = (Long) obj;
        String tag = this.tag + " [#" + transactionId + "]";
        // Both settings come from "selberel_settings". Missing keys fall back to "manual" and true.
        String priceUpdateMethod = this.context.getSharedPreferences("selberel_settings", 0).getString("purchase_price_update_method", "manual");
        PurchasePriceUpdateHelper.Companion.getClass();
        boolean expiryUseBatchCost = this.context.getSharedPreferences("selberel_settings", 0).getBoolean("hpp_expiry_uses_batch_cost", true);
        // Batch costs are keyed by the same prefix-plus-id key that is built per line below. A key
        // absent from this map means the line uses the unit or standard cost instead.
        Map map = (Map) yaa.d(Dispatchers.getIO(), new BatchPriceCalculator(this.context, (androidx.compose.runtime.State) this.cartItemsFlow, priceUpdateMethod, expiryUseBatchCost));
        List list = (List) this.cartItemsFlow.getValue();
        ArrayList arrayList = new ArrayList(h62.h(list, 10));
        for (CartItem cartItem : (Iterable<CartItem>) list) {
            arrayList.add(Double.valueOf(cartItem.getNetTotal()));
        }
        // There is one allocated share per cart line, in cart order. Lines pick their share by
        // position in the loop below.
        List allocatedDiscounts = DiscountAllocatorKt.allocate(arrayList, this.totalDiscount);
        Iterable iterable = (List) this.cartItemsFlow.getValue();
        ArrayList transactionItems = new ArrayList(h62.h(iterable, 10));
        int index = 0;
        for (Object element : iterable) {
            int nextIndex = index + 1;
            // The index turns negative only after Integer.MAX_VALUE lines, and that branch throws.
            if (index >= 0) {
                CartItem cartItem = (CartItem) element;
                Double unitCost = null;
                double effectivePrice = cartItem.getEffectivePrice();
                long pricingId;
                String pricingPrefix;
                if (cartItem.getSelectedVariant() != null) {
                    pricingId = cartItem.getSelectedVariant().getId();
                    pricingPrefix = "variant_";
                } else {
                    pricingId = cartItem.getProduct().getId();
                    pricingPrefix = "product_";
                }
                String batchPricingKey = hu3.j(pricingId, pricingPrefix);
                ProductVariant variant = cartItem.getSelectedVariant();
                // Cost priority is the batch cost from the map first, then the selected unit's
                // purchase price, then the variant or product cost price.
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
                            // The price is divided down to one base unit and rounded to a whole
                            // number. For example, 12000 for a unit with conversion 12 gives 1000.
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
                if (selectedUnit == null || (unitName = selectedUnit.getName()) == null) {
                    unitName = cartItem.getProduct().getUnit();
                }
                // Unit quantity and base quantity are stored only when a unit is selected;
                // otherwise both stay null.
                Double quantityInUnit = cartItem.getSelectedUnit() != null ? Double.valueOf(cartItem.getQuantity()) : null;
                Double baseQuantity = cartItem.getSelectedUnit() != null ? Double.valueOf(cartItem.getBaseQuantity()) : null;
                Double costPrice = Double.valueOf(effectivePrice);
                Long selectedVariantId = cartItem.getSelectedVariant() != null ? Long.valueOf(cartItem.getSelectedVariant().getId()) : null;
                String variantName = cartItem.getSelectedVariant() != null ? cartItem.getSelectedVariant().getName() : null;
                // A line with no matching allocated share gets 0.0 discount.
                double allocatedDiscount = index >= 0 && index < allocatedDiscounts.size() ? ((Number) allocatedDiscounts.get(index)).doubleValue() : 0.0d;
                transactionItems.add(new TransactionItem(0L, transactionId, productId, productName, effectivePrice, standardCost, quantity, subtotal, invoiceSku, selectedUnitId, unitName, quantityInUnit, baseQuantity, costPrice, selectedVariantId, variantName, cartItem.isRedemptionItem(), cartItem.isUsingTieredPrice(), null, null, null, null, 0.0d, null, cartItem.isServiceItem(), false, cartItem.getItemDiscountType(), cartItem.getItemDiscountValue(), cartItem.computeItemDiscountAmount(), cartItem.getEmployeeId(), cartItem.getEmployeeName(), cartItem.getProduct().getCommissionType(), cartItem.getProduct().getCommissionValue(), cartItem.getDayDiscountId(), cartItem.getDayDiscountName(), allocatedDiscount, cartItem.getPriceLabel(), 0L, 50069505, 32, null));
                index = nextIndex;
            } else {
                h62.s();
                throw null;
            }
        }
        // If the precheck fails, only the error notice runs on this.scope. No payment, stock, debt
        // or navigation step is started.
        if (!((Boolean) yaa.d(Dispatchers.getIO(), new PaymentPrecheck(this.context, transactionItems, transactionId, this.cartItemsFlow, null))).booleanValue()) {
            aba.d(this.scope, null, null, new ErrorNotifier(this.eventChannel, this.errorState, null, 1), 3);
            return m09.a;
        }
        al2 coroutineScope = zma.a(Dispatchers.getIO());
        // The payment save is launched, not awaited, so every later step starts without waiting
        // for it.
        aba.d(coroutineScope, null, null, new SavePaymentsContinuation(this.context, this.isWholesale, transactionId, this.ownerId, this.taxRate, this.serviceCharge, this.discountTotal, this.cashPaid, this.changeAmount, this.roundingAmount, this.productStockState, this.variantStockState, this.priceState, this.discountState, this.taxState, this.paymentState, null), 3);
        Iterable iterable2 = (List) this.cartItemsFlow.getValue();
        // Variant lines and plain product lines go to separate stock tasks. Each line lands in
        // exactly one of the two lists.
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
        aba.d(zma.a(Dispatchers.getIO()), null, null, new StockSyncTask(variantItems, this.context, this.printerFlow, transactionId, tag, null), 3);
        // Plain product lines are sorted, then summed per product id, and only stock-tracked
        // products are kept. The LinkedHashMap keeps the sorted order. For example, two lines of
        // product 7 with base quantities 2 and 3 give {7: 5.0}.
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
        aba.d(zma.a(Dispatchers.getIO()), null, null, new StockReductionCoroutine(this.context, mergedMap, this.printerFlow, transactionId, this.receiptFormatter, tag, this.cartItemsFlow, null), 3);
        nv5 group = this.customerFlow;
        Customer customer = (Customer) group.getValue();
        // With a customer and positive debt, a debt document number is generated and the debt
        // recorded. With a customer and no debt, only DebtPaymentTask runs. Without a customer,
        // neither runs.
        if (this.debtAmount > 0.0 && customer != null) {
            String string = (String) yaa.d(Dispatchers.getIO(), new GenerateNumberTask(this.database, null, 5));
            String documentNumber = this.documentNumberGenerator.generate(DocumentNumberGenerator.DocumentType.DEBT, string);
            aba.d(zma.a(Dispatchers.getIO()), null, null, new PostCheckoutTask(this.debtRepository, customer, transactionId, this.debtAmount, this.cashPaid, this.context, documentNumber, this.debtState, null), 3);
        } else if (customer != null) {
            aba.d(zma.a(Dispatchers.getIO()), null, null, new DebtPaymentTask(this.debtRepository, customer, this.cashPaid, null), 3);
        }
        // Device sync needs the flag, an online state and a customer. this.deviceId is the long
        // field; the local deviceId is the string from DeviceHelper.
        if (this.shouldSyncDevice && !this.isOffline) {
            Customer customer2 = (Customer) group.getValue();
            if (customer2 != null) {
                DeviceHelper.INSTANCE.getClass();
                String deviceId = DeviceHelper.getDeviceId(this.context);
                aba.d(zma.a(Dispatchers.getIO()), null, null, new DeviceSyncTask(this.deviceId, this.deviceRepository, transactionId, this.tag, deviceId, this.deviceSyncId, this.deviceAmount, group, null), 3);
            }
        }
        // The customer flow is read again at each step, so a value changed in between is what each
        // step sees.
        if (((Customer) group.getValue()) != null) {
            aba.d(zma.a(Dispatchers.getIO()), null, null, new VehicleSyncTask(this.vehicleRepository, transactionId, this.cashPaid, this.cartItemsFlow, group, this.vehicleState, null), 3);
        }
        // A non-null releaseId is released once the sale has passed the precheck.
        if (this.releaseId != null) {
            long revertId = this.releaseId.longValue();
            this.releaseRepository.release(revertId, new ReleaseCallback(13));
        }
        Long pointsUsed = this.loyaltyPointsUsed;
        // The loyalty step runs only for a positive point count; null or 0 skips it.
        if (pointsUsed != null && pointsUsed.longValue() > 0L) {
            aba.d(zma.a(Dispatchers.getIO()), null, null, new PostCheckoutTask(this.context, this.serviceCharge, pointsUsed, transactionId, this.taxState, this.priceState, null), 3);
        }
        // Navigation always runs after a passed precheck, on Dispatchers.getMain() through this.scope. pointsUsed
        // may still be null here.
        aba.d(this.scope, Dispatchers.getMain(), null, new PaymentSuccessNavigation(pointsUsed, transactionId, this.cashPaid, this.serviceCharge, this.discountTotal, this.loyaltyConfig, null), 2);
        return m09.a;
    }
}
