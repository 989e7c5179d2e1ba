/*
 * Holds the inputs of one screen action and runs them in invokeSuspend, which always returns
 * UnitValue.INSTANCE. The constructor used fixes $state, and invokeSuspend switches on it. The
 * Object-typed arg fields and the shared MutableState fields hold different things per variant,
 * and each branch casts them back. Validation runs top to bottom and stops at the first failure,
 * which either launches a ShowErrorAction on scope or writes text into messageState. Only input
 * that passes every check reaches a save or create coroutine launched on IoScheduler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import id.selberel.bengkel.data.entity.BuyGetFreePromo;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Employee;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;

// Shared form-submit action: variant 0 validates and saves a buy-get-free promo,
// variant 1 validates and saves or creates a work order.
public final class PromoCreateCoroutine implements ExportTask {
    /**
     * Chosen by the constructor: 0 for the promo constructor, 1 for the work-order one. Every
     * other value also falls into the work-order branch.
     */
    public final int $state;
    /**
     * The Object slots change meaning with $state. For example, argVehicle holds the Long promo id
     * in variant 0 and the Vehicle in variant 1. A field must be cast to the type the matching
     * constructor stored.
     */
    public final Object argBy;
    public final Object argContext;
    public final Object argCustomer;
    public final Object argEmployee;
    public final Object argGh;
    public final Object argOrder;
    public final Object argVehicle;
    public final MutableState bundleIdInput;
    public final MutableState comboProductIdInput;
    public final MutableState discountInput;
    /**
     * In variant 0 this decides between updating promo id argVehicle and creating a new promo. In
     * variant 1 it decides between copying the existing WorkOrder and launching
     * CreateWorkOrderCoroutine.
     */
    public final boolean isEdit;
    public final MutableState kmInput;
    public final MutableState kmInputStr;
    public final MutableState messageState;
    public final MutableState otherProductIdInput;
    public final MutableState sInput;
    public final MutableState promoTypeInput;

    public final MutableState quantityInput;
    public final MutableState sameProductIdInput;
    public final MutableState savingFlag;
    /**
     * Used to launch error messages, and in variant 1 the create coroutine. Saving a promo instead
     * uses the view model's own scope.
     */
    public final LaunchScope scope;

    /**
     * The promo form constructor. It stores each promo input in the shared slots under the names
     * used above, such as buy quantity in kmInput and the valid-until state in argOrder, and it
     * selects $state 0.
     */
    public PromoCreateCoroutine(LaunchScope scp, boolean edit, Long promoId, BuyGetFreePromoViewModel viewModel,
                                MutableState nameIn, MessageDispatcher messages, MutableState buyQuantityIn,
                                MutableState comboQuantityIn, MutableState freeQuantityIn, MutableState quantityIn,
                                MutableState minPurchaseIn, MutableState promoTypeIn, MutableState sameProductIn,
                                MutableState comboProductIn, MutableState otherProductIn, MutableState saving,
                                MutableState bundleIn, MutableState validUntilIn, MutableState activeIn,
                                MutableState descriptionIn, MutableState existingPromoIn) {
        this.$state = 0;
        this.scope = scp;
        this.isEdit = edit;
        this.argVehicle = promoId;
        this.argCustomer = viewModel;
        this.messageState = nameIn;
        this.argBy = messages;
        this.kmInput = buyQuantityIn;
        this.sInput = comboQuantityIn;
        this.kmInputStr = freeQuantityIn;
        this.quantityInput = quantityIn;
        this.discountInput = minPurchaseIn;
        this.promoTypeInput = promoTypeIn;
        this.sameProductIdInput = sameProductIn;
        this.comboProductIdInput = comboProductIn;
        this.otherProductIdInput = otherProductIn;
        this.savingFlag = saving;
        this.bundleIdInput = bundleIn;
        this.argOrder = validUntilIn;
        this.argEmployee = activeIn;
        this.argGh = descriptionIn;
        this.argContext = existingPromoIn;
    }

    @Override
    public final Object invokeSuspend() {
        int switchId = this.$state;
        UnitValue unit = UnitValue.INSTANCE;
        Object argBy = this.argBy;
        Object argContext = this.argContext;
        ReadOnlyValue kmInputStr = this.kmInputStr;
        ReadOnlyValue sInput = this.sInput;
        ReadOnlyValue kmInput = this.kmInput;
        MutableState messageState = this.messageState;
        Object argGh = this.argGh;
        Object argEmployee = this.argEmployee;
        Object argOrder = this.argOrder;
        // Stays 0 when creating a promo, so a new BuyGetFreePromo is built with id 0. Only the
        // edit path overwrites it with the given promo id.
        long promoIdValue = 0L;
        boolean isEdit = this.isEdit;
        Object argCustomer = this.argCustomer;
        Object argVehicle = this.argVehicle;
        switch (switchId) {
            case 0:
                {
                    Long promoId = (Long) argVehicle;
                    BuyGetFreePromoViewModel viewModel = (BuyGetFreePromoViewModel) argCustomer;
                    MessageDispatcher msgDispatcher = (MessageDispatcher) argBy;
                    ReadOnlyValue validUntilState = (MutableState) argOrder;
                    ReadOnlyValue activeState = (MutableState) argEmployee;
                    ReadOnlyValue descriptionState = (MutableState) argGh;
                    ReadOnlyValue existingPromoState = (MutableState) argContext;
                    // A blank promo name is rejected before any numbers are parsed.
                    boolean nameBlank = Texts.isBlank((String) messageState.getValue());
                    LaunchScope scope = this.scope;
                    if (nameBlank) {
                        // Errors here are shown by launching ShowErrorAction on scope with a code
                        // number, and then nothing is saved.
                        CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 5), 3);
                    } else {
                        // Unparseable or empty quantity text counts as 0, so a later <= 0 check
                        // reports it as missing. For example, "" or "2x" gives buyQuantity 0.
                        Integer buyQuantityOrNull = NumberParser.toIntOrNull((String) kmInput.getValue());
                        int buyQuantity = buyQuantityOrNull != null ? buyQuantityOrNull.intValue() : 0;
                        Integer comboQuantityOrNull = NumberParser.toIntOrNull((String) sInput.getValue());
                        int comboQuantity;
                        if (comboQuantityOrNull != null) {
                            comboQuantity = comboQuantityOrNull;
                        } else {
                            comboQuantity = 0;
                        }
                        Integer freeQuantityOrNull = NumberParser.toIntOrNull((String) kmInputStr.getValue());
                        int freeQuantity;
                        if (freeQuantityOrNull != null) {
                            freeQuantity = freeQuantityOrNull;
                        } else {
                            freeQuantity = 0;
                        }
                        Integer quantityOrNull = NumberParser.toIntOrNull((String) this.quantityInput.getValue());
                        // Unlike the other counts, the quantity defaults to 1 when the text does
                        // not parse.
                        int quantity = quantityOrNull != null ? quantityOrNull.intValue() : 1;
                        String minPurchaseText = (String) this.discountInput.getValue();
                        // Strips every non-digit before parsing the amount
                        Double minPurchaseOrNull = Checks.extractNumber("\\D", minPurchaseText, minPurchaseText, "");
                        double minPurchase;
                        if (minPurchaseOrNull != null) {
                            minPurchase = minPurchaseOrNull;
                        } else {
                            minPurchase = 0.0;
                        }
                        ReadOnlyValue promoTypeInput = this.promoTypeInput;
                        String promoTypeName = (String) promoTypeInput.getValue();
                        // The switch matches on the string's hash code, and each case then
                        // confirms the name with equals, so a hash collision falls through to no
                        // validation.
                        int promoTypeHash = promoTypeName.hashCode();
                        ReadOnlyValue sameProductIdInput = this.sameProductIdInput;
                        ReadOnlyValue comboProductIdInput = this.comboProductIdInput;
                        // Breaking out of this label skips the shared SAME/DIFFERENT product
                        // checks below it. Only the DIFFERENT_PRODUCT and SAME_PRODUCT cases leave
                        // the switch with a plain break and so run those checks.
                        validation: {
                            switch (promoTypeHash) {
                                case -1342884183:
                                    if (!promoTypeName.equals("DIFFERENT_PRODUCT")) {
                                        break validation;
                                    }
                                    break;
                                // MIN_PURCHASE needs only a positive amount. For example, text "Rp
                                // 0" parses to 0.0 and is rejected, while "50.000" becomes 50000
                                // and passes.
                                case -805677970:
                                    {
                                        if (!promoTypeName.equals("MIN_PURCHASE") || !(minPurchase <= 0.0)) {
                                            break validation;
                                        }
                                        CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 12), 3);
                                        return unit;
                                    }
                                // A combo needs both products and a positive quantity for each,
                                // checked in this order. Each check has its own error code.
                                case -170071298:
                                    if (!promoTypeName.equals("COMBO_PRODUCT")) {
                                        break validation;
                                    }
                                    if ((Long) sameProductIdInput.getValue() == null) {
                                        CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 8), 3);
                                        return unit;
                                    }
                                    if (buyQuantity <= 0) {
                                        CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 9), 3);
                                        return unit;
                                    }
                                    if ((Long) comboProductIdInput.getValue() == null) {
                                        CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 10), 3);
                                        return unit;
                                    }
                                    if (comboQuantity <= 0) {
                                        CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 11), 3);
                                        return unit;
                                    }
                                    break validation;
                                case 1645998582:
                                    if (promoTypeName.equals("SAME_PRODUCT")) {
                                        break;
                                    }
                                    break validation;
                                // Any other promo type gets no type-specific checks and goes
                                // straight to the free-product check.
                                default:
                                    break validation;
                            }
                            // SAME_PRODUCT and DIFFERENT_PRODUCT both need a bought product and quantity
                            if ((Long) sameProductIdInput.getValue() == null) {
                                CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 6), 3);
                                return unit;
                            }
                            if (buyQuantity <= 0) {
                                CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 7), 3);
                                return unit;
                            }
                        }
                        // The free product is the bought product for SAME_PRODUCT. Every other
                        // type, MIN_PURCHASE included, takes it from otherProductIdInput, and a
                        // missing id becomes 0.
                        long pid;
                        if (Equality.areEqual((String) promoTypeInput.getValue(), "SAME_PRODUCT")) {
                            Long sameProductId = (Long) sameProductIdInput.getValue();
                            if (sameProductId != null) {
                                pid = sameProductId;
                            } else {
                                pid = 0L;
                            }
                        } else {
                            Long otherProductId = (Long) this.otherProductIdInput.getValue();
                            if (otherProductId != null) {
                                pid = otherProductId;
                            } else {
                                pid = 0L;
                            }
                        }
                        // Whatever the type, a promo is saved only with a free product (pid not 0)
                        // and a positive free quantity.
                        if (pid == 0L) {
                            CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 13), 3);
                        } else if (freeQuantity <= 0) {
                            CoroutineLauncher.launch(scope, null, null, new ShowErrorAction(msgDispatcher, null, 4), 3);
                        } else {
                            Boolean saving = Boolean.TRUE;
                            // The saving flag is raised before the save is launched. Nothing in
                            // this method lowers it again.
                            this.savingFlag.setValue(saving);
                            if (isEdit) {
                                // In edit mode promoId must be non-null here, because it is
                                // unboxed to a long.
                                promoIdValue = promoId;
                            }
                            String promoName = Texts.trim((String) messageState.getValue()).toString();
                            String promoType = (String) promoTypeInput.getValue();
                            Long buyProductId;
                            // Fields that do not apply to the chosen type are cleared.
                            // MIN_PURCHASE drops the buy product and buy quantity, only
                            // COMBO_PRODUCT keeps the combo product and combo quantity, and only
                            // MIN_PURCHASE keeps the purchase amount.
                            if (!Equality.areEqual((String) promoTypeInput.getValue(), "MIN_PURCHASE")) {
                                buyProductId = (Long) sameProductIdInput.getValue();
                            } else {
                                buyProductId = null;
                            }
                            int buyQuantityValue = !Equality.areEqual((String) promoTypeInput.getValue(), "MIN_PURCHASE") ? buyQuantity : 0;
                            Long comboProductId = Equality.areEqual((String) promoTypeInput.getValue(), "COMBO_PRODUCT") ? (Long) comboProductIdInput.getValue() : null;
                            int comboQuantityValue = Equality.areEqual((String) promoTypeInput.getValue(), "COMBO_PRODUCT") ? comboQuantity : 0;
                            double minPurchaseAmount = Equality.areEqual((String) promoTypeInput.getValue(), "MIN_PURCHASE") ? minPurchase : 0.0;
                            Long validFrom = (Long) this.bundleIdInput.getValue();
                            Long validUntil = (Long) validUntilState.getValue();
                            boolean isActive = (Boolean) activeState.getValue();
                            String descriptionText = (String) descriptionState.getValue();
                            String description = Texts.isBlank(descriptionText) ? null : descriptionText;
                            BuyGetFreePromo existingPromo = (BuyGetFreePromo) existingPromoState.getValue();
                            // Editing keeps the original creation time from the loaded promo. A
                            // new promo, or an edit whose promo has not loaded, gets the current
                            // time.
                            long createdAt = existingPromo != null ? existingPromo.getCreatedAt() : System.currentTimeMillis();
                            long updatedAt = System.currentTimeMillis();
                            // Worked example: SAME_PRODUCT with product 5, buy "2", free "1" and
                            // quantity "" builds buyProductId 5, buy quantity 2, combo fields null
                            // and 0, amount 0.0, free product 5, free quantity 1 and quantity 1.
                            BuyGetFreePromo promo = new BuyGetFreePromo(promoIdValue, promoName, promoType, buyProductId, null,
                                    buyQuantityValue, comboProductId, null, comboQuantityValue, minPurchaseAmount, pid, null,
                                    freeQuantity, quantity, validFrom, validUntil, isActive, description, createdAt,
                                    updatedAt, 2192, null);
                            // Both paths run SavePromoCoroutine on the view model's scope with
                            // IoScheduler. Variant 2 is passed for an edit and variant 1 for a
                            // create.
                            if (isEdit) {
                                ViewModelScope coroutineScopeForScreen = CoroutineScopeProvider.forScope(viewModel);
                                CoroutineLauncher.launch(coroutineScopeForScreen, IoScheduler.INSTANCE, null, new SavePromoCoroutine(viewModel, promo, null, 2), 2);
                            } else {
                                ViewModelScope coroutineScopeForScreen = CoroutineScopeProvider.forScope(viewModel);
                                CoroutineLauncher.launch(coroutineScopeForScreen, IoScheduler.INSTANCE, null, new SavePromoCoroutine(viewModel, promo, null, 1), 2);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Variant 1 reads the slots as the work-order constructor stored them. Here
                    // kmInput and sInput hold the typed walk-in name and phone.
                    Vehicle vehicle = (Vehicle) argVehicle;
                    Customer customer = (Customer) argCustomer;
                    WorkOrder order = (WorkOrder) argOrder;
                    Employee employee = (Employee) argEmployee;
                    WorkOrderViewModel vmGh = (WorkOrderViewModel) argGh;
                    Context context = (Context) argContext;
                    ScreenNavigator navigator = (ScreenNavigator) argBy;
                    // Without a vehicle nothing else is checked, and only the message is set.
                    if (vehicle == null) {
                        messageState.setValue("Pilih kendaraan dulu");
                    } else {
                        String customerName;
                        // The name comes from the selected customer's name when it is not blank,
                        // otherwise from the customer's display name. Only when neither gives a
                        // value, or no customer is selected, does the typed text below apply.
                        resolveName: {
                            if (customer != null) {
                                customerName = customer.getName();
                                if (customerName != null) {
                                    if (Texts.isBlank(customerName)) {
                                        customerName = null;
                                    }
                                    if (customerName == null) {
                                        customerName = customer.getDisplayName();
                                    }
                                } else {
                                    customerName = customer.getDisplayName();
                                }
                                if (customerName != null) {
                                    break resolveName;
                                }
                            }
                            // Walk-in customer typed by hand
                            customerName = Texts.trim((String) kmInput.getValue()).toString();
                            // A blank typed name counts as none and stops the action with a
                            // message.
                            if (Texts.isBlank(customerName)) {
                                customerName = null;
                            }
                            if (customerName == null) {
                                messageState.setValue("Nama pelanggan wajib (pilih dari daftar atau isi walk-in)");
                                return unit;
                            }
                        }
                        String customerPhone;
                        // The customer's stored phone wins. Without one, the typed phone is used,
                        // and blank text becomes null rather than "".
                        if (customer == null || (customerPhone = customer.getPhone()) == null) {
                            customerPhone = Texts.trim((String) sInput.getValue()).toString();
                            if (Texts.isBlank(customerPhone)) {
                                customerPhone = null;
                            }
                        }
                        // The KM field is optional: blank text leaves km null and passes. For
                        // example, "abc" parses to null and "-5" is negative, and both set the
                        // invalid message, while "1200" gives 1200.
                        Long km = NumberParser.toLongOrNull(Texts.trim((String) kmInputStr.getValue()).toString());
                        if (!Texts.isBlank(Texts.trim((String) kmInputStr.getValue()).toString()) && (km == null || km < 0L)) {
                            messageState.setValue("KM tidak valid");
                        } else {
                            MutableState quantityInput = this.quantityInput;
                            MutableState discountInput = this.discountInput;
                            MutableState promoTypeInput = this.promoTypeInput;
                            MutableState sameProductIdInput = this.sameProductIdInput;
                            MutableState comboProductIdInput = this.comboProductIdInput;
                            MutableState otherProductIdInput = this.otherProductIdInput;
                            // In both cases the result so far carries the resolved name, the phone
                            // and km.
                            if (isEdit) {
                                // Editing needs the loaded WorkOrder to copy from. Until it has
                                // arrived, only a message is shown.
                                if (order == null) {
                                    messageState.setValue("Data WO belum siap");
                                } else {
                                    Long customerId;
                                    if (customer != null) {
                                        customerId = customer.getId();
                                    } else {
                                        customerId = null;
                                    }
                                    long vehicleId = vehicle.getId();
                                    String plateNumber = vehicle.getPlateNumber();
                                    String brand = vehicle.getBrand();
                                    String model = vehicle.getModel();
                                    String type = vehicle.getType();
                                    Integer year = vehicle.getYear();
                                    String color = vehicle.getColor();
                                    // Trimmed text that turns out blank is stored as null rather
                                    // than as an empty string.
                                    String quantityTxt = Texts.trim((String) quantityInput.getValue()).toString();
                                    String quantityText = Texts.isBlank(quantityTxt) ? null : quantityTxt;
                                    String discountTxt = Texts.trim((String) discountInput.getValue()).toString();
                                    String discountText = Texts.isBlank(discountTxt) ? null : discountTxt;
                                    Long employeeId = employee != null ? Long.valueOf(employee.getId()) : null;
                                    String employeeName = employee != null ? employee.getName() : null;
                                    // In this variant promoTypeInput and sameProductIdInput hold
                                    // Long values, while comboProductIdInput holds text that is
                                    // parsed to a Long, which is null if it does not parse.
                                    Long promoTypeValue = (Long) promoTypeInput.getValue();
                                    Long sameProductId = (Long) sameProductIdInput.getValue();
                                    Long comboProductId = NumberParser.toLongOrNull(Texts.trim((String) comboProductIdInput.getValue()).toString());
                                    String otherProductTxt = Texts.trim((String) otherProductIdInput.getValue()).toString();
                                    String otherProductText = Texts.isBlank(otherProductTxt) ? null : otherProductTxt;
                                    // The fields that are not passed keep the values from the
                                    // loaded order, and the numeric arguments at the end tell the
                                    // copy helper which fields to replace.
                                    WorkOrder updatedOrder = WorkOrder.copy$default(order, customerId, customerName, customerPhone,
                                            vehicleId, plateNumber, brand, model, type, year, color, km, quantityText,
                                            discountText, employeeId, employeeName, promoTypeValue, otherProductText,
                                            sameProductId, comboProductId, 0L, -262141, 1823);
                                    ViewModelScope coroutineScopeForScreen = CoroutineScopeProvider.forScope(vmGh);
                                    // The update runs on the view model's scope with IoScheduler,
                                    // variant 26. This path never touches the saving flag.
                                    CoroutineLauncher.launch(coroutineScopeForScreen, IoScheduler.INSTANCE, null, new UpdateWorkOrderCoroutine(vmGh, updatedOrder, null, 26), 2);
                                }
                            } else {
                                MutableState savingFlag = this.savingFlag;
                                MutableState bundleIdInput = this.bundleIdInput;
                                LaunchScope scope = this.scope;
                                // Creation is handed off with the raw input states, the saving
                                // flag, the scope and the navigator. Those fields are read and
                                // handled inside CreateWorkOrderCoroutine, not here.
                                CoroutineLauncher.launch(scope, null, null,
                                        new CreateWorkOrderCoroutine(customer, vehicle, employee, customerName, customerPhone,
                                        km, vmGh, context, savingFlag, quantityInput, discountInput, promoTypeInput,
                                        sameProductIdInput, comboProductIdInput, otherProductIdInput, bundleIdInput, scope,
                                        navigator, null), 3);
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * The work-order form constructor. It stores the entities, the view model, the Context and the
     * navigator in the Object slots and selects $state 1, so invokeSuspend takes the default
     * branch.
     */
    public PromoCreateCoroutine(Vehicle vehicle, Customer customer, boolean edit,
                                WorkOrder order, Employee employee, WorkOrderViewModel vmGh,
                                LaunchScope scp, MutableState msgState,
                                MutableState km, MutableState s, MutableState kmStr,
                                MutableState quantityIn, MutableState discountIn,
                                MutableState promoTypeIn, MutableState sameProductIn,
                                MutableState comboProductIn, MutableState otherProductIn,
                                Context contextIn, MutableState saving, MutableState bundleIn,
                                ScreenNavigator byIn) {
        this.$state = 1;
        this.argVehicle = vehicle;
        this.argCustomer = customer;
        this.isEdit = edit;
        this.argOrder = order;
        this.argEmployee = employee;
        this.argGh = vmGh;
        this.scope = scp;
        this.messageState = msgState;
        this.kmInput = km;
        this.sInput = s;
        this.kmInputStr = kmStr;
        this.quantityInput = quantityIn;
        this.discountInput = discountIn;
        this.promoTypeInput = promoTypeIn;
        this.sameProductIdInput = sameProductIn;
        this.comboProductIdInput = comboProductIn;
        this.otherProductIdInput = otherProductIn;
        this.argContext = contextIn;
        this.savingFlag = saving;
        this.bundleIdInput = bundleIn;
        this.argBy = byIn;
    }
}
