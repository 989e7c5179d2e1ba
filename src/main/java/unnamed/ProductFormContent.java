/*
 * Builds the product form screen as a composable body. The l method reads the changed flags and
 * sets up an outer box and an inner container spaced by 16. It then emits a fixed series of
 * sections, each handed to n3a.a as a lambda wrapped by dla.g. Whether some sections appear
 * depends on showDialog, showSummary, the boolean held in itemsState, the FeatureManager and a
 * permission check. Callbacks given to child sections are kept in the composer's slots and rebuilt
 * only when the values they capture report a change.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.util.FeatureManager;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ProductFormContent implements fa4 {
    /**
     * The fields are exactly the constructor arguments. Boolean fields are fixed for this
     * instance, while nv5 fields are read through getValue() each time l runs, so the screen
     * follows their current contents.
     */
    public final MessageDispatcher messageDispatcher;
    public final boolean showDialog;
    public final boolean showSummary;
    public final boolean isRegistered;
    public final nv5 cartGroup;
    public final Long productId;
    public final FeatureManager featureManager;
    public final Context context;
    public final by5 navController;
    public final UnitActionHost unitActionHost;
    public final FormConfig formConfig;
    public final PaymentServices paymentServices;
    public final ProductVariantSource variantSource;
    public final boolean canEdit;
    public final boolean canDelete;
    public final nv5 productName;
    public final nv5 productSku;
    public final nv5 productBarcode;
    public final nv5 productDescription;
    public final nm2 scope;
    public final nv5 stockValue;
    public final nv5 unitName;
    public final nv5 conversionMap;
    public final nv5 unitPriceMap;
    public final ProductUnitHolder unitHolder;
    public final nv5 variantList;
    public final nv5 pricingState;
    public final nv5 discountValue;
    public final nv5 skuValue;
    public final nv5 photoValue;
    public final nv5 isSingleUnit;
    public final nv5 selectionState;
    public final nv5 deleteConfirm;
    public final nv5 itemsState;
    public final nv5 summaryRows;
    public final nv5 summaryTotal;
    public final nv5 summaryNote;
    public final nv5 nameValue;
    public final nv5 priceValue;
    public final nv5 priceOverride;
    public final SimpleDateFormat dateFormat;
    public final nv5 trackingEnabled;
    public final nv5 batchEnabled;
    public final nv5 selectionMode;
    public final nv5 deleteConfirm2;
    public final nv5 photoAvailable;
    public final nv5 unitEditable;
    public final nv5 stockEnabled;
    public final nv5 barcodeValue;
    public final nv5 variantsValue;
    public final nv5 unitSelector;
    public final nv5 unitList;
    public final nv5 unitsValue;
    public final nv5 draftSaved;
    public final ReportFilter reportFilter;
    public final StockRepository stockRepository;
    public final nv5 isDraftSaved;
    public final nv5 isFormReady;
    public final nv5 unitValue;
    public final nv5 barcodeValue2;
    public final nv5 priceValue2;
    public final nv5 skuOption;
    public final nv5 isDirty;
    public final nv5 isEditMode;
    public final nv5 trackingEnabled2;
    public final nv5 isDialogVisible2;
    public final nv5 emptyLambda;
    public final nv5 finalValue;

    /**
     * Only stores its arguments, with no checks; reference assignment copies nothing, so the
     * caller keeps ownership of every holder and of the lists inside them.
     */
    public ProductFormContent(MessageDispatcher messageDispatcher, boolean showDialog, boolean showSummary,
            boolean isRegistered, nv5 cartGroup, Long productId, FeatureManager featureManager,
            Context context, by5 navController, UnitActionHost unitActionHost,
            FormConfig formConfig, PaymentServices paymentServices, ProductVariantSource variantSource,
            boolean canEdit, boolean canDelete, nv5 productName, nv5 productSku,
            nv5 productBarcode, nv5 productDescription, nm2 scope, nv5 stockValue,
            nv5 unitName, nv5 conversionMap, nv5 unitPriceMap,
            ProductUnitHolder unitHolder, nv5 variantList, nv5 pricingState, nv5 discountValue,
            nv5 skuValue, nv5 photoValue, nv5 isSingleUnit, nv5 selectionState,
            nv5 deleteConfirm, nv5 itemsState, nv5 summaryRows, nv5 summaryTotal,
            nv5 summaryNote, nv5 nameValue, nv5 priceValue, nv5 priceOverride,
            SimpleDateFormat dateFormat, nv5 trackingEnabled, nv5 batchEnabled,
            nv5 selectionMode, nv5 deleteConfirm2, nv5 photoAvailable, nv5 unitEditable,
            nv5 stockEnabled, nv5 barcodeValue, nv5 variantsValue, nv5 unitSelector,
            nv5 unitList, nv5 unitsValue, nv5 draftSaved, ReportFilter reportFilter,
            StockRepository stockRepository, nv5 isDraftSaved, nv5 isFormReady, nv5 unitValue,
            nv5 barcodeValue2, nv5 priceValue2, nv5 skuOption, nv5 isDirty,
            nv5 isEditMode, nv5 trackingEnabled2, nv5 isDialogVisible2, nv5 emptyLambda,
            nv5 finalValue) {
        this.messageDispatcher = messageDispatcher;
        this.showDialog = showDialog;
        this.showSummary = showSummary;
        this.isRegistered = isRegistered;
        this.cartGroup = cartGroup;
        this.productId = productId;
        this.featureManager = featureManager;
        this.context = context;
        this.navController = navController;
        this.unitActionHost = unitActionHost;
        this.formConfig = formConfig;
        this.paymentServices = paymentServices;
        this.variantSource = variantSource;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.productName = productName;
        this.productSku = productSku;
        this.productBarcode = productBarcode;
        this.productDescription = productDescription;
        this.scope = scope;
        this.stockValue = stockValue;
        this.unitName = unitName;
        this.conversionMap = conversionMap;
        this.unitPriceMap = unitPriceMap;
        this.unitHolder = unitHolder;
        this.variantList = variantList;
        this.pricingState = pricingState;
        this.discountValue = discountValue;
        this.skuValue = skuValue;
        this.photoValue = photoValue;
        this.isSingleUnit = isSingleUnit;
        this.selectionState = selectionState;
        this.deleteConfirm = deleteConfirm;
        this.itemsState = itemsState;
        this.summaryRows = summaryRows;
        this.summaryTotal = summaryTotal;
        this.summaryNote = summaryNote;
        this.nameValue = nameValue;
        this.priceValue = priceValue;
        this.priceOverride = priceOverride;
        this.dateFormat = dateFormat;
        this.trackingEnabled = trackingEnabled;
        this.batchEnabled = batchEnabled;
        this.selectionMode = selectionMode;
        this.deleteConfirm2 = deleteConfirm2;
        this.photoAvailable = photoAvailable;
        this.unitEditable = unitEditable;
        this.stockEnabled = stockEnabled;
        this.barcodeValue = barcodeValue;
        this.variantsValue = variantsValue;
        this.unitSelector = unitSelector;
        this.unitList = unitList;
        this.unitsValue = unitsValue;
        this.draftSaved = draftSaved;
        this.reportFilter = reportFilter;
        this.stockRepository = stockRepository;
        this.isDraftSaved = isDraftSaved;
        this.isFormReady = isFormReady;
        this.unitValue = unitValue;
        this.barcodeValue2 = barcodeValue2;
        this.priceValue2 = priceValue2;
        this.skuOption = skuOption;
        this.isDirty = isDirty;
        this.isEditMode = isEditMode;
        this.trackingEnabled2 = trackingEnabled2;
        this.isDialogVisible2 = isDialogVisible2;
        this.emptyLambda = emptyLambda;
        this.finalValue = finalValue;
    }

    @Override
    public final Object l(Object paddingArg, Object composerArg, Object changedArg) {
        ia6 composeScope = (ia6) paddingArg;
        nb4 composer = (nb4) composerArg;
        int changedFlags = (Integer) changedArg;
        // getClass() throws NullPointerException when the scope is null, before anything is
        // emitted.
        composeScope.getClass();
        // When neither bit of mask 6 is set, the caller said nothing about the scope, so the
        // composer is asked through g whether it changed: 4 if it did, 2 if not. Example: flags 0
        // with a changed scope become 4.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.g(composeScope) ? 4 : 2;
        }
        // V decides between emitting and skipping; it receives bit 1 and whether flags masked by
        // 0x13 differ from 18. With flags 4, 4 & 0x13 is 0, not 18, so it gets true; only the
        // exact pattern 18 passes false.
        if (composer.V(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            b04 paddingValues = u08.c;
            // Outer modifier built from u08.c, with the scope's d() as the only non-zero float
            // passed to fna.o.
            dq5 paddedModifier = fna.o(paddingValues, 0.0F, composeScope.d(), 0.0F, 0.0F, 13);
            gl5 boxAlignment = vh0.c(h42.f, false);
            // The composite key is the hash of composer.T; it is written into the node below under
            // integerKey.
            int compositeKey = Long.hashCode(composer.T);
            kk6 placeableRef = composer.m();
            dq5 contentModifier = kla.e(composer, paddedModifier);
            ke2.n.getClass();
            df2 constructorFactory = je2.b;
            // When composer.S is true a new node is made with the factory from je2.b, otherwise r0
            // is called instead. Either way the ina calls that follow write the alignment,
            // placeable reference, key, the textStyleKey step and the modifier, in that order.
            composer.i0();
            if (composer.S) {
                composer.l(constructorFactory);
            } else {
                composer.r0();
            }
            rm alignmentKey = je2.f;
            ina.e(alignmentKey, composer, boxAlignment);
            rm placeableKey = je2.e;
            ina.e(placeableKey, composer, placeableRef);
            Integer keyValue = compositeKey;
            rm integerKey = je2.g;
            ina.e(integerKey, composer, keyValue);
            zg textStyleKey = je2.h;
            ina.d(composer, textStyleKey);
            rm modifierKey = je2.d;
            ina.e(modifierKey, composer, contentModifier);
            // Inner container: modifier from uw5.e with 16f, then the same i0, S, l-or-r0
            // sequence, reusing the je2 keys captured above.
            dq5 boxModifier = uw5.e(composer, vx9.e(paddingValues), true, 16.0F);
            k72 painter = i72.a(new jt(16.0F, true, new j(10)), h42.y0, composer, 6);
            int compositeKey2 = Long.hashCode(composer.T);
            kk6 placeableRef2 = composer.m();
            dq5 contentModifier2 = kla.e(composer, boxModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructorFactory);
            } else {
                composer.r0();
            }
            ina.e(alignmentKey, composer, painter);
            ina.e(placeableKey, composer, placeableRef2);
            // CellFormatter.setCompositeKey receives the inner key together with integerKey and
            // textStyleKey, the two keys the outer node set through ina.e and ina.d.
            CellFormatter.setCompositeKey(compositeKey2, composer, integerKey, composer, textStyleKey);
            ina.e(modifierKey, composer, contentModifier2);
            boolean showDialogLocal = this.showDialog;
            by5 navController = this.navController;
            aq5 colors = aq5.c;
            // The dialog section appears only when showDialog is set. Both branches open a group
            // with e0 under a distinct key and close it with q(false), so the group nesting is the
            // same either way; the later conditional sections follow the same pattern.
            if (showDialogLocal) {
                composer.e0(-1944682546);
                // Only this section passes 4 instead of 2 in the fifth slot plus a colour from
                // rka.c. Its lambda captures canEdit, canDelete and the navController.
                n3a.a(u08.f(colors, 1.0F), null, null, false, 4, rka.c(4294964173L), null, false, false,
                        dla.g(1987152375, new DialogLambda(canEdit, canDelete, navController), composer), composer, 805527558, 462);
                composer.q(false);
            } else {
                composer.e0(-1941618878);
                composer.q(false);
            }
            nv5 nameState;
            // Header section, always emitted with the four product holders. nameState keeps
            // productName for the final ProductFormLambda.
            n3a.a(u08.f(colors, 1.0F), null, null, false, 2, 0L, null, false, false,
                    dla.g(-759433486, new HeaderLambda(nameState = productName, productSku, productBarcode, productDescription, 0), composer), composer, 805330950, 494);
            nm2 scope;
            Context ctx;
            nv5 skuState;
            nv5 barcodeState;
            nv5 descriptionState;
            MessageDispatcher scopeDispatcher;
            nv5 pricingState;
            nv5 stockValueState;
            UnitActionHost unitActions;
            boolean isRegistered;
            by5 navLocal;
            PaymentServices payments;
            ProductVariantSource variantSource;
            Long productIdLocal;
            // Main form section, always emitted. The inline assignments copy fields into locals
            // that later sections and cached callbacks reuse. skuState, barcodeState and
            // descriptionState receive unitName, conversionMap and unitPriceMap respectively and
            // are passed on under those local names.
            n3a.a(u08.f(colors, 1.0F), null, null, false, 2, 0L, null, false, false,
                    dla.g(-989671013,
                    new FormBodyLambda(scope = this.scope, payments = this.paymentServices, productIdLocal = productId, variantSource = this.variantSource, unitActions = this.unitActionHost, ctx = this.context, navLocal = navController, isRegistered = this.isRegistered,
                    scopeDispatcher = this.messageDispatcher, stockValueState = stockValue, skuState = unitName, barcodeState = conversionMap, descriptionState = unitPriceMap, unitHolder, variantList, pricingState = this.pricingState, discountValue, skuValue, photoValue), composer), composer,
                    805330950, 494);
            nv5 singleUnitState;
            nv5 selectionState;
            // Summary section, always emitted; its lambda gets the isRegistered flag,
            // isSingleUnit, selectionState and deleteConfirm.
            n3a.a(u08.f(colors, 1.0F), null, null, false, 2, 0L, null, false, false,
                    dla.g(211470330, new SummaryLambda(isRegistered, singleUnitState = isSingleUnit, selectionState = this.selectionState, deleteConfirm, 0), composer), composer, 805330950, 494);
            boolean showSummaryLocal = this.showSummary;
            nv5 dialogState = itemsState;
            nv5 itemsState2 = summaryRows;
            nv5 summaryRowsState = summaryTotal;
            nv5 discountState = summaryNote;
            nv5 skuState2 = nameValue;
            mr5 emptyMarker = qe2.a;
            // Every path below assigns isRegistered to showHeader. The price section and the final
            // form lambda then receive it.
            boolean showHeader;
            // The selection block appears when showSummary is true or when the boolean in
            // itemsState (the local dialogState) is true; with both false only an empty group is
            // written. Example: showSummary false and itemsState true still show it, with isHidden
            // true.
            if (!showSummaryLocal && !(Boolean) dialogState.getValue()) {
                composer.e0(-1919535966);
                composer.q(false);
                showHeader = isRegistered;
            } else {
                composer.e0(-1921106240);
                boolean booleanValue = (Boolean) dialogState.getValue();
                // S() returns the value stored at this slot on the previous pass, and qe2.a marks
                // an empty slot. The dismiss callback over dialogState is created once and then
                // reused, since nothing it captures is compared.
                Object cachedDismiss = composer.S();
                if (cachedDismiss == emptyMarker) {
                    cachedDismiss = new StateLambda(29, dialogState);
                    composer.o0(cachedDismiss);
                }
                p94 callback = (p94) cachedDismiss;
                List value = (List) itemsState2.getValue();
                boolean isHidden = !showSummaryLocal;
                boolean isPriceOn = ProductFormStateKt.isPriceEnabled(singleUnitState);
                nv5 cartState = cartGroup;
                // The cart callback is rebuilt when g reports that cartGroup changed or the slot
                // is empty, so a new holder never gets a callback bound to the old one.
                boolean hasNode = composer.g(cartState);
                Object cachedNode = composer.S();
                if (hasNode || cachedNode == emptyMarker) {
                    cachedNode = new ConsumerLambda(14, cartState);
                    composer.o0(cachedNode);
                }
                n94 nodeLambda = (n94) cachedNode;
                // The non-short-circuit | makes both h and g run every time. The toggle callback
                // is reused only when neither reports a change and the slot is filled.
                boolean needsNode = composer.h(isRegistered) | composer.g(productIdLocal);
                Object cachedToggle = composer.S();
                if (!needsNode && cachedToggle != emptyMarker) {
                    showHeader = isRegistered;
                } else {
                    nv5 dialogTemp;
                    nv5 itemsTemp;
                    nv5 summaryRowsTemp;
                    Long nextId;
                    nv5 pricingTemp;
                    nv5 discountTemp;
                    // The new toggle captures the registered flag, the product id, the single-unit
                    // holder and several summary holders. The surrounding temp assignments leave
                    // every local with the value it already had.
                    cachedToggle = new ToggleLambda(showHeader = isRegistered, nextId = productIdLocal, singleUnitState, summaryRowsTemp = summaryRowsState, pricingTemp = pricingState, discountTemp = discountState, dialogTemp = dialogState, itemsTemp = itemsState2,
                            skuState2);
                    productIdLocal = nextId;
                    summaryRowsState = summaryRowsTemp;
                    discountState = discountTemp;
                    dialogState = dialogTemp;
                    itemsState2 = itemsTemp;
                    pricingState = pricingTemp;
                    composer.o0(cachedToggle);
                }
                // Receives the current dialog value, the dismiss callback, the list from
                // summaryRows, the header flag, the inverse of showSummary, the price flag and the
                // two cached callbacks.
                ScaleUtils.showSelection(booleanValue, callback, value, showHeader, isHidden, isPriceOn, nodeLambda, (p94) cachedToggle, composer, 48);
                composer.q(false);
            }
            // The price section shows when isPriceEnabled holds for isSingleUnit or the itemsState
            // boolean is true.
            boolean isPriceShown = ProductFormStateKt.isPriceEnabled(singleUnitState);
            nv5 nameState2 = priceValue;
            nv5 priceState = priceOverride;
            nv5 batchState = this.batchEnabled;
            if (!isPriceShown && !(Boolean) dialogState.getValue()) {
                composer.e0(-1906980222);
                composer.q(false);
            } else {
                composer.e0(-1918911998);
                dq5 sectionModifier = u08.f(colors, 1.0F);
                nv5 priceTemp;
                boolean headerTemp;
                // Receives the date format, the trackingEnabled and batchEnabled holders, and
                // priceOverride under the name priceState.
                PriceSummarySection priceSection = new PriceSummarySection(headerTemp = showHeader, navLocal, productIdLocal, singleUnitState, dialogState, summaryRowsState, nameState2, priceTemp = priceState, dateFormat, this.trackingEnabled, batchState);
                priceState = priceTemp;
                showHeader = headerTemp;
                n3a.a(sectionModifier, null, null, false, 2, 0L, null, false, false, dla.g(-1724404289, priceSection, composer), composer, 805330950, 494);
                composer.q(false);
            }
            nv5 selectionStateLocal;
            // The delete-button section and the description section are always emitted. They are
            // keyed to selectionMode, and to deleteConfirm2 with photoAvailable.
            n3a.a(u08.f(colors, 1.0F), null, null, false, 2, 0L, null, false, false,
                    dla.g(1412611673, new DeleteButtonLambda(18, selectionStateLocal = this.selectionMode), composer), composer, 805330950, 494);
            nv5 deleteState;
            n3a.a(u08.f(colors, 1.0F), null, null, false, 2, 0L, null, false, false,
                    dla.g(-1681214280, new DescriptionLambda(deleteState = this.deleteConfirm2, photoAvailable, 18), composer), composer, 805330950, 494);
            // The photo section works the other way round: it is emitted only while the itemsState
            // boolean is false.
            if (!(Boolean) dialogState.getValue()) {
                composer.e0(-1901700116);
                n3a.a(u08.f(colors, 1.0F), null, null, false, 2, 0L, null, false, false,
                        dla.g(-523262946, new PhotoLambda(discountState, this.unitEditable, pricingState, 12), composer), composer, 805330950, 494);
                composer.q(false);
            } else {
                composer.e0(-1896174366);
                composer.q(false);
            }
            FeatureManager featureManager = this.featureManager;
            boolean featureOn = featureManager.isEnabled();
            nv5 stockEnabledLocal = this.stockEnabled;
            nv5 barcodeLocal = this.barcodeValue;
            nv5 variantsLocal = this.variantsValue;
            // The unit price section needs the feature on or stockEnabled true. Because && binds
            // tighter than ||, it is suppressed whenever the itemsState boolean is true. Example:
            // feature off, stock true, dialog false gives false || false, so it shows.
            if (!featureOn && !(Boolean) stockEnabledLocal.getValue() || (Boolean) dialogState.getValue()) {
                composer.e0(-1893880862);
                composer.q(false);
            } else {
                composer.e0(-1895797530);
                PermissionCheck permission = PermissionCheck.INSTANCE;
                n94 exportTask;
                // Without PermissionCheck.isGranted on the context, exportTask is null and no
                // picker callback is stored. With the permission, the picker is rebuilt when
                // navLocal changed or the slot is empty.
                if (PermissionCheck.isGranted(ctx)) {
                    composer.e0(-1895686426);
                    boolean navChanged = composer.i(navLocal);
                    Object cachedPicker = composer.S();
                    if (navChanged || cachedPicker == emptyMarker) {
                        cachedPicker = new UnitPickerLambda(navLocal, 7);
                        composer.o0(cachedPicker);
                    }
                    exportTask = (n94) cachedPicker;
                    composer.q(false);
                } else {
                    composer.e0(-1895621699);
                    composer.q(false);
                    exportTask = null;
                }
                String value = (String) nameState2.getValue();
                // Falls back to "pcs" when no unit label is set
                String unitLabel = w98.G(value) ? "pcs" : value;
                // The three amounts come from the text in pricingState, barcodeValue and
                // summaryNote. Each goes through RegexUtil.replaceToDouble with the non-digit
                // pattern \\D and an empty string. A null first or third result becomes 0.0, but
                // secondAmount is passed on as a nullable Double.
                String value1 = (String) pricingState.getValue();
                Double firstParsed = RegexUtil.replaceToDouble("\\D", value1, value1, "");
                double firstAmount = firstParsed != null ? firstParsed.doubleValue() : 0.0;
                String value2 = (String) barcodeLocal.getValue();
                Double secondAmount = RegexUtil.replaceToDouble("\\D", value2, value2, "");
                String value3 = (String) discountState.getValue();
                Double thirdParsed = RegexUtil.replaceToDouble("\\D", value3, value3, "");
                double thirdAmount = thirdParsed != null ? thirdParsed.doubleValue() : 0.0;
                dq5 unitModifier = u08.f(colors, 1.0F);
                // featureOff is read again from the FeatureManager instead of being derived from
                // featureOn.
                boolean featureOff = !featureManager.isEnabled();
                boolean booleanValue = (Boolean) selectionStateLocal.getValue();
                List value4 = (List) variantsLocal.getValue();
                // The unit callback over variantsValue is created once per slot, like the dismiss
                // callback above.
                Object cachedUnitCallback = composer.S();
                if (cachedUnitCallback == emptyMarker) {
                    cachedUnitCallback = new UnitLambda(10, variantsLocal);
                    composer.o0(cachedUnitCallback);
                }
                p94 callback = (p94) cachedUnitCallback;
                // ActionLambda is rebuilt if payments, the product id, the variant source or the
                // unit actions changed, or if the slot is empty. The | operator again makes every
                // comparison run.
                boolean actionsChanged = composer.i(payments) | composer.g(productIdLocal) | composer.i(variantSource);
                UnitActionHost unitActions2 = unitActions;
                boolean anyChanged = actionsChanged | composer.i(unitActions2);
                Object cachedAction = composer.S();
                Object actionLambda;
                if (!anyChanged && cachedAction != emptyMarker) {
                    unitActions = unitActions2;
                    actionLambda = cachedAction;
                } else {
                    Long nextId;
                    ProductVariantSource variantSource2;
                    actionLambda = new ActionLambda(payments, nextId = productIdLocal, variantSource2 = variantSource, unitActions = unitActions2, null);
                    productIdLocal = nextId;
                    variantSource = variantSource2;
                    composer.o0(actionLambda);
                }
                fa4 actionFunction = (fa4) actionLambda;
                ProductUnitComposablesKt.unitPriceSection(productIdLocal, unitLabel, firstAmount, secondAmount, thirdAmount, unitActions, formConfig, unitModifier, featureOff, booleanValue, value4, callback, exportTask, actionFunction, composer, 14942208);
                composer.q(false);
            }
            nv5 unitSelectorState;
            nv5 unitListState;
            nv5 unitsState;
            // Unit selector section, always emitted, with 3 instead of 2 in the fifth slot. It
            // gets the dialog and pricing holders as well as its own three.
            n3a.a(u08.f(colors, 1.0F), null, null, false, 3, 0L, null, false, false,
                    dla.g(-480072937, new UnitSelectorLambda(unitSelectorState = this.unitSelector, unitListState = this.unitList, unitsState = this.unitsValue, dialogState, pricingState, 3), composer),
                    composer, 805330950, 494);
            MessageDispatcher dispatcherLocal;
            // The final form section receives nearly every captured value, including showDialog,
            // showHeader, the context, scope, dispatcher and the cached locals. Its argument list
            // has to change whenever the fields do.
            n3a.a(u08.f(colors, 1.0F), null, null, false, 3, 0L, null, false, false,
                    dla.g(721068406,
                    new ProductFormLambda(showDialogLocal, showHeader, ctx, navLocal, scope, dispatcherLocal = scopeDispatcher, productIdLocal, this.draftSaved, payments, unitActions, variantSource, reportFilter, this.stockRepository, this.isDraftSaved, dialogState, stockValueState, deleteState, singleUnitState, nameState2,
                    discountState, pricingState, batchState, this.isFormReady, this.unitValue, this.barcodeValue2, this.priceValue2, descriptionState, summaryRowsState, barcodeLocal, this.skuOption, barcodeState, nameState, selectionStateLocal, itemsState2,
                    unitSelectorState, unitListState, unitsState, skuState, selectionState, skuState2, this.isDirty, stockEnabledLocal, this.isEditMode, this.trackingEnabled2, this.isDialogVisible2, this.emptyLambda, finalValue, priceState, variantsLocal), composer), composer, 805330950, 494);
            // The first q(true) closes the inner container and the second closes the outer box, so
            // the toolbar is emitted inside the outer box but after the inner container.
            composer.q(true);
            ToolbarHelper.show(dispatcherLocal, null, composer, 8, 2);
            composer.q(true);
        } else {
            // When V returns false, Y skips this body and nothing new is emitted.
            composer.Y();
        }
        return m09.a;
    }
}
