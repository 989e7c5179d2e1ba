/*
 * Composable lambda body with two screens, chosen by the constructor. Variant 0 lays out a column
 * of stock menu cards. Variant 1 shows a loading indicator until a vehicle is present, then a
 * column of vehicle, owner and item sections. Both follow the same Compose pattern: fold the
 * scope's change state into the flags, skip the whole body when the composer allows, open a layout
 * node, then emit children whose click handlers are remembered in the composer's slot table. The
 * four state fields mean different things per variant, and each branch reads them in its own way.
 */
package unnamed;

import unnamed.locals.CompositionLocals;

import android.content.Context;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Vehicle;

import java.util.List;

// Variant 0 draws the stock menu, variant 1 the vehicle details.
public final class StockScreenContent implements ComposeLambda {
    /**
     * 0 selects the menu branch and 1 the vehicle detail branch; invoke treats any non-zero value
     * as 1.
     */
    public final int variant;
    /**
     * Navigation target for every click handler. Each handler is rebuilt when
     * composer.changedInstance reports a different instance.
     */
    public final NavController helper;
    /**
     * Menu: the low-stock count used for the badge. Details: the List of items for the item
     * section.
     */
    public final EmployeeStateValue listState;
    /**
     * Menu: the pending migration count, which decides whether the migration card appears.
     * Details: the Vehicle, which is null while loading.
     */
    public final MutableState vehicleState;
    /**
     * Menu: handed to the migration card's StateToggleAction. Details: the Customer shown in the
     * owner section.
     */
    public final MutableState customerState;

    /**
     * Details constructor. Its parameter order differs from the menu constructor at the bottom of
     * the class, with vehicleState first.
     */
    public StockScreenContent(MutableState vehicleState, NavController helper, MutableState customerState, MutableState listState) {
        this.variant = 1;
        this.vehicleState = vehicleState;
        this.helper = helper;
        this.customerState = customerState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        SlotValue empty = EmptyMarker.INSTANCE;
        int defaultFlag = 2;
        kotlin.Unit result = UnitValue.INSTANCE;
        EmployeeStateValue listValue = this.listState;
        MutableState customerValue = this.customerState;
        NavController navController = this.helper;
        EmployeeStateValue primaryState = this.vehicleState;
        switch (variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When both bits of 6 are clear, the caller gave no change information for the
                // scope, so the composer is asked directly. A changed scope adds 4 and an
                // unchanged one adds 2; for example, flags 0 with an unchanged scope becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : defaultFlag;
                }
                // shouldExecute receives the low bit and whether flags & 0x13 differs from 18. For
                // example, flags 2 gives 2 & 0x13 = 2, so true is passed. When shouldExecute
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier modifier = ContentModifiers.styled(composer, InsetModifiers.apply(Dimens.BASE, scope), true, 16.0F);
                    ColumnPolicy policy = ImagePainterFactory.create(new BorderStroke(16.0F, true, new CoroutineStateChecks(10)), Alignment.SurfaceContainer, composer, 6);
                    // The compound key hash, current locals and materialized modifier are captured
                    // before startNode and then written into the node, tying the node to this
                    // position in the tree.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and only its properties are set again.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeOps.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeOps.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeOps.SET_HASH, composer, integer);
                    NodeUpdater.apply(composer, NodeOps.APPLY_HASH);
                    NodeUpdater.set(NodeOps.SET_MODIFIER, composer, materialized);
                    // Each branch opens and closes a group with its own key, so the composer can
                    // tell when the card appears or disappears as the count crosses zero. For
                    // example, a count of 3 shows the card with text built from 3 and badge "3"; a
                    // count of 0 emits only the empty group.
                    if (((Number) primaryState.getValue()).intValue() > 0) {
                        composer.startGroup(1377948050);
                        String migrationText = MessageFormatter.prefixCount(((Number) primaryState.getValue()).intValue(), " produk perlu dimigrasi ke batch");
                        IconImage migrationIcon = MigrationIcon.get();
                        long migrationColor = ColorValues.fromArgb(4294924066L);
                        String migrationBadge = String.valueOf(((Number) primaryState.getValue()).intValue());
                        long migrationBadgeColor = ColorValues.fromArgb(4294924066L);
                        // This handler has no key check, so it is created on first composition and
                        // keeps the first customerValue for as long as this slot lives.
                        Object migrationClick = composer.rememberedValue();
                        if (migrationClick == empty) {
                            migrationClick = new StateToggleAction(29, customerValue);
                            composer.updateRememberedValue(migrationClick);
                        }
                        MenuCards.card("Migrasi Stok Legacy", migrationText, migrationIcon, migrationColor, migrationBadge, migrationBadgeColor, false, (ExportTask) migrationClick, composer, 12782598, 64);
                        composer.end(false);
                    } else {
                        composer.startGroup(1378406447);
                        composer.end(false);
                    }
                    IconImage historyIcon = HistoryIcon.get();
                    long historyColor = ColorValues.fromArgb(4280391411L);
                    PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                    // Each card's lock flag is looked up again, using the context from
                    // CompositionLocals and the card's own feature key.
                    LocalKey contextKey = CompositionLocals.LOCAL_CONTEXT;
                    boolean historyLocked = PermissionCheck.isFeatureLocked((Context) composer.consume(contextKey), "stock_history");
                    boolean historyChanged = composer.changedInstance(navController);
                    // Remembered slots are read in call order, so the cards must keep their order.
                    // A handler is rebuilt when navController is a different instance or the slot
                    // is still empty.
                    Object historyClick = composer.rememberedValue();
                    if (historyChanged || historyClick == empty) {
                        historyClick = new NavigateAction(navController, 13);
                        composer.updateRememberedValue(historyClick);
                    }
                    MenuCards.card("Riwayat Stok", "Lihat perubahan stok produk", historyIcon, historyColor, null, 0L, historyLocked, (ExportTask) historyClick, composer, 3126, 48);
                    IconImage batchIcon = BatchListIcon.get();
                    long batchColor = ColorValues.fromArgb(4288423856L);
                    boolean batchLocked = PermissionCheck.isFeatureLocked((Context) composer.consume(contextKey), "batch_product_select");
                    boolean batchChanged = composer.changedInstance(navController);
                    Object batchClick = composer.rememberedValue();
                    if (batchChanged || batchClick == empty) {
                        batchClick = new NavigateAction(navController, 14);
                        composer.updateRememberedValue(batchClick);
                    }
                    MenuCards.card("Daftar Batch", "Lihat batch per produk (harga modal, expiry)", batchIcon, batchColor, null, 0L, batchLocked, (ExportTask) batchClick, composer, 3126, 48);
                    IconImage lowStockIcon = LowStockIcon.get();
                    long lowStockColor = ColorValues.fromArgb(4293212469L);
                    // The badge text is null when the count is zero or less, so no badge shows; a
                    // count of 5 gives "5".
                    String lowStockBadge = ((Number) listValue.getValue()).intValue() > 0 ? String.valueOf(((Number) listValue.getValue()).intValue()) : null;
                    long lowStockBadgeColor = ColorValues.fromArgb(4293212469L);
                    boolean lowStockLocked = PermissionCheck.isFeatureLocked((Context) composer.consume(contextKey), "low_stock");
                    boolean lowStockChanged = composer.changedInstance(navController);
                    Object lowStockClick = composer.rememberedValue();
                    if (lowStockChanged || lowStockClick == empty) {
                        lowStockClick = new NavigateAction(navController, 15);
                        composer.updateRememberedValue(lowStockClick);
                    }
                    MenuCards.card("Stok Menipis", "Produk yang perlu di-restock", lowStockIcon, lowStockColor, lowStockBadge, lowStockBadgeColor, lowStockLocked, (ExportTask) lowStockClick, composer, 199734, 0);
                    IconImage addIcon = AddStockIcon.get();
                    long addColor = ColorValues.fromArgb(4283215696L);
                    boolean addLocked = PermissionCheck.isFeatureLocked((Context) composer.consume(contextKey), "add_stock");
                    boolean addChanged = composer.changedInstance(navController);
                    Object addClick = composer.rememberedValue();
                    if (addChanged || addClick == empty) {
                        addClick = new NavigateAction(navController, 16);
                        composer.updateRememberedValue(addClick);
                    }
                    MenuCards.card("Tambah Stok", "Input stok masuk manual", addIcon, addColor, null, 0L, addLocked, (ExportTask) addClick, composer, 3126, 48);
                    IconImage adjustmentIcon = AdjustmentIcon.get();
                    long adjustmentColor = ColorValues.fromArgb(4294940672L);
                    boolean adjustmentLocked = PermissionCheck.isFeatureLocked((Context) composer.consume(contextKey), "stock_adjustment");
                    boolean adjustmentChanged = composer.changedInstance(navController);
                    Object adjustmentClick = composer.rememberedValue();
                    if (adjustmentChanged || adjustmentClick == empty) {
                        adjustmentClick = new NavigateAction(navController, 17);
                        composer.updateRememberedValue(adjustmentClick);
                    }
                    MenuCards.card("Penyesuaian Stok", "Koreksi stok (rusak/hilang/expired)", adjustmentIcon, adjustmentColor, null, 0L, adjustmentLocked, (ExportTask) adjustmentClick, composer, 3126, 48);
                    IconImage stockListIcon = StockListIcon.get();
                    long stockListColor = ColorValues.fromArgb(4278228616L);
                    boolean stockListLocked = PermissionCheck.isFeatureLocked((Context) composer.consume(contextKey), "export_stock");
                    boolean stockListChanged = composer.changedInstance(navController);
                    Object stockListClick = composer.rememberedValue();
                    if (stockListChanged || stockListClick == empty) {
                        stockListClick = new NavigateAction(navController, 18);
                        composer.updateRememberedValue(stockListClick);
                    }
                    MenuCards.card("Daftar Stok", "Lihat dan export daftar stok produk", stockListIcon, stockListColor, null, 0L, stockListLocked, (ExportTask) stockListClick, composer, 3126, 48);
                    // Closes the column node opened above. Throughout this method, end(true)
                    // follows startNode and end(false) follows startGroup.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : defaultFlag;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Vehicle vehicle = (Vehicle) primaryState.getValue();
                    if (vehicle == null) {
                        // Vehicle not loaded yet: show a progress indicator
                        composer.startGroup(-1117181594);
                        Modifier modifier = InsetModifiers.apply(Dimens.BASE, scope);
                        BoxPolicy policy = BoxPolicies.create(Alignment.Middle, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.SET_POLICY, composer, policy);
                        NodeUpdater.set(NodeOps.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeOps.SET_HASH, composer, integer);
                        NodeUpdater.apply(composer, NodeOps.APPLY_HASH);
                        NodeUpdater.set(NodeOps.SET_MODIFIER, composer, materialized);
                        SymbolAnimator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        // The loading branch opens both a group and a box node, so it ends twice:
                        // first the node, then the group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // The loaded branch opens and closes an empty group with a different key
                        // before the column. When loading finishes, this group replaces the
                        // loading group instead of reusing the box's slots.
                        composer.startGroup(-1116996121);
                        composer.end(false);
                        Modifier modifier = ContentModifiers.styled(composer, InsetModifiers.apply(Dimens.BASE, scope), true, 16.0F);
                        ColumnPolicy policy = ImagePainterFactory.create(new BorderStroke(12.0F, true, new CoroutineStateChecks(10)), Alignment.SurfaceContainer, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.SET_POLICY, composer, policy);
                        NodeUpdater.set(NodeOps.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeOps.SET_HASH, composer, integer);
                        NodeUpdater.apply(composer, NodeOps.APPLY_HASH);
                        NodeUpdater.set(NodeOps.SET_MODIFIER, composer, materialized);
                        // Vehicle's stability flag fills the low bits for the vehicle argument.
                        // For ownerInfo, Customer's flag is shifted left by 3 so that it sits
                        // beside the vehicle's flag for the second argument.
                        int stability = Vehicle.$stable;
                        VehicleDetailSections.vehicleInfo(vehicle, composer, stability);
                        VehicleDetailSections.ownerInfo(vehicle, (Customer) customerValue.getValue(), composer, stability | Customer.$stable << 3);
                        // Every row click in the item list goes through one remembered
                        // NavigateItemAction tied to navController.
                        List items = (List) listValue.getValue();
                        boolean helperChanged = composer.changedInstance(navController);
                        Object itemClick = composer.rememberedValue();
                        if (helperChanged || itemClick == empty) {
                            itemClick = new NavigateItemAction(navController, 11);
                            composer.updateRememberedValue(itemClick);
                        }
                        VehicleDetailSections.itemList(items, (ItemCallback) itemClick, composer, 0);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * Menu constructor; here helper comes first, unlike the details constructor.
     */
    public StockScreenContent(NavController helper, MutableState vehicleState, MutableState customerState, MutableState listState) {
        this.variant = 0;
        this.helper = helper;
        this.vehicleState = vehicleState;
        this.customerState = customerState;
        this.listState = listState;
    }
}
