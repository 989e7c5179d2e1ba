/*
 * Picks one of several small UI bodies by the integer _case given at construction and runs it from
 * render. render either runs the body inline or hands off to one of the private render* methods.
 * Each panel takes a scope, a Composer and a change mask. It checks shouldExecute, then opens
 * nested layout nodes with startNode, createNode-or-useNode and a fixed run of setters, closing
 * each node with end(true). Optional children sit in replaceable groups closed with end(false).
 * Cases 2 and 5 instead style a Spannable range or return a pointer-input Modifier.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;


import id.selberel.bengkel.data.dao.WorkOrderSummary;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.entity.SupplierDebtPayment;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.User;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Composable lambda bodies; {@link #_case} selects which one runs. */
public final class ReceiptPanels implements ComposeLambda {
    /**
     * Chooses the body run by render. The values 0 through 10 each map to a specific branch. Every
     * other value, negative ones included, falls to the default work-order-summary card.
     */
    public final int _case;
    /**
     * First captured value. Its runtime type depends on _case: a Shift, Transaction, ResetOptions,
     * Vehicle, WorkOrder, Spannable and so on. If the type does not match the selected case, the
     * cast in that branch throws ClassCastException.
     */
    public final Object payload;
    /**
     * Second captured value, read alongside payload. Examples are a ShiftSummary state for case 0,
     * a User for case 1, a SimpleDateFormat for case 3 and a StatusStyle for case 10 and the
     * default. Some cases accept null here: case 1's user falls back to "Unknown" and case 9's
     * owner name simply hides its line.
     */
    public final Object extra;

    /**
     * Stores the three values exactly as given, with no checks. A wrong payload or extra type only
     * shows up when render reaches the cast in the matching branch.
     */
    public ReceiptPanels(int _case, Object payload, Object extra) {
        this._case = _case;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Case 4: draws the optional-deletion section of a reset dialog as a padded column with 4-unit
     * spacing. It holds a header row with the tune icon and title, a hint line, a note surface and
     * then nine checkboxes. Each checkbox reads its flag from the ResetOptions payload. It gets a
     * ResetOptionToggle built from the extra callback, the options and an index from 0 to 8, in
     * the order products, categories, customers, vehicles, suppliers, employees, promos, payment
     * methods, loyalty.
     */
    private final Object renderResetOptions(Object first, Object second, Object third) {
        ResetOptions options = (ResetOptions) this.payload;
        Callback onToggle = (Callback) this.extra;
        ComposeScopeHolder scope = (ComposeScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // The body runs only when shouldExecute agrees. Its second argument is false only when the
        // 0x11 bits of changed equal exactly 16: changed 16 gives false, while 0, 1 and 17 give
        // true. When the call returns false, the else branch calls skipToGroupEnd and nothing
        // below is emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Outer column padding of 16 units on every side. The header row below uses the
            // unpadded root, so it sits inside this padding.
            Modifier padded = PaddingModifiers.padding(root, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new IndexedLambda(10)), Alignments.start, composer, 6);
            // Long.hashCode folds the 64-bit contextVersion into an int as v ^ (v >>> 32). A
            // version of 5 yields 5, and a version of 1L << 32 yields 1. The hash is read before
            // startNode and written to the node through setKeyHash.
            int keyHash = Long.hashCode(composer.contextVersion);
            UIRoot locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeConstructor factory = NodeUpdaters.nodeFactory;
            // Opens the outer column node. On an inserting pass a new node comes from nodeFactory;
            // otherwise the existing node is reused. Either way, the setters below push the
            // policy, locals, key hash and modifier onto it. The matching end(true) is the last
            // call before the else branch.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
            ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            ComposerHelpers.setValue(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
            NodeAction nodeAction = NodeUpdaters.nodeAction;
            // setValueFrom with nodeAction comes after the key hash and before the modifier. Every
            // node built in this file follows that same order.
            ComposerHelpers.setValueFrom(composer, nodeAction);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposerHelpers.setValue(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Header row, start-arranged and vertically centred. It holds the icon, an 8-unit
            // spacer and the title, and the end(true) right after the title closes it.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.contextVersion);
            UIRoot rowLocals = composer.currentLocals();
            Modifier rowModifier = ComposedModifiers.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setValue(setPolicy, composer, rowPolicy);
            ComposerHelpers.setValue(setLocals, composer, rowLocals);
            // Nested nodes pass their key hash through InlineHelpers.updateKeyHash with the
            // setKeyHash setter and nodeAction. The outer node instead uses two separate setter
            // calls.
            InlineHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeAction);
            ComposerHelpers.setValue(setModifier, composer, rowModifier);
            // The icon vector is kept in the static field TuneIconCache.tune. The first render
            // finds null and builds the path; later renders reuse the stored instance. Edits to
            // the path data below therefore have no effect while a cached icon already exists.
            VectorIcon tuneIcon = TuneIconCache.tune;
            if (tuneIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                // Builds six subpaths, each begun with moveTo and mixing absolute and relative
                // commands. Some are closed by close() and others through the PathShortcuts
                // helpers.
                PathData pathData = new PathData(28);
                pathData.moveTo(3.0F, 17.0F);
                pathData.verticalLineToRelative(2.0F);
                pathData.horizontalLineToRelative(6.0F);
                pathData.verticalLineToRelative(-2.0F);
                pathData.lineTo(3.0F, 17.0F);
                pathData.close();
                pathData.moveTo(3.0F, 5.0F);
                pathData.verticalLineToRelative(2.0F);
                pathData.horizontalLineToRelative(10.0F);
                pathData.lineTo(13.0F, 5.0F);
                pathData.lineTo(3.0F, 5.0F);
                pathData.close();
                pathData.moveTo(13.0F, 21.0F);
                pathData.verticalLineToRelative(-2.0F);
                pathData.horizontalLineToRelative(8.0F);
                pathData.verticalLineToRelative(-2.0F);
                pathData.horizontalLineToRelative(-8.0F);
                pathData.verticalLineToRelative(-2.0F);
                pathData.horizontalLineToRelative(-2.0F);
                pathData.verticalLineToRelative(6.0F);
                pathData.horizontalLineToRelative(2.0F);
                pathData.close();
                pathData.moveTo(7.0F, 9.0F);
                pathData.verticalLineToRelative(2.0F);
                pathData.lineTo(3.0F, 11.0F);
                pathData.verticalLineToRelative(2.0F);
                pathData.horizontalLineToRelative(4.0F);
                pathData.verticalLineToRelative(2.0F);
                pathData.horizontalLineToRelative(2.0F);
                PathShortcuts.lineLineClose(pathData, 9.0F, 9.0F, 7.0F, 9.0F);
                pathData.moveTo(21.0F, 13.0F);
                pathData.verticalLineToRelative(-2.0F);
                pathData.lineTo(11.0F, 11.0F);
                pathData.verticalLineToRelative(2.0F);
                pathData.horizontalLineToRelative(10.0F);
                pathData.close();
                pathData.moveTo(15.0F, 9.0F);
                pathData.horizontalLineToRelative(2.0F);
                pathData.lineTo(17.0F, 7.0F);
                PathSegments.horizontalLineHorizontal(pathData, 4.0F, 21.0F, 5.0F, -4.0F);
                PathShortcuts.lineHorizontalVerticalClose(pathData, 17.0F, 3.0F, -2.0F, 6.0F);
                // The collected path nodes are attached with a solid black fill, and build()
                // produces the icon that gets cached.
                IconBuilder.addPath(builder, (ArrayList) pathData.nodes, fill);
                tuneIcon = builder.build();
                TuneIconCache.tune = tuneIcon;
            }
            // The icon is drawn with ResetDataDialog.accentColor and no content description.
            IconView.icon(tuneIcon, null, null, ResetDataDialog.accentColor, composer, 3120, 4);
            Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
            LocalKey typographyKey = TypographyKeys.localTypography;
            // The title style comes from consume on the localTypography key, so it follows the
            // theme the caller provides. The same key is reused below for bodySmall.
            TextStyleData titleMedium = ((TextStyles) composer.consume(typographyKey)).titleMedium;
            Labels.text("Hapus Juga (Opsional)", null, 0L, 0L, FontWeightValue.semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleMedium, composer, 1572870, 0, 131006);
            // Closes the header row. The hint, note and checkboxes that follow are children of the
            // outer column.
            composer.end(true);
            TextStyleData bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
            // The hint text warns that dependent data goes as well. It is drawn in
            // onSurfaceVariant from the consumed colour scheme.
            Labels.text("Centang sesuai kebutuhan. Data dependent akan ikut hilang.", null,
                    ((ColorPalette) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 131066);
            RoundedShape shape = Shapes.rounded(8.0F);
            long noteColor = ArgbColors.of(4293128957L);
            // Full-width note surface with an 8-unit rounded shape and 4 units of vertical
            // padding. Its inner content is the shared ResetDialogSingletons.noteContent, which is
            // not built in this method.
            Surfaces.surface(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 4.0F, 1),
                    shape, noteColor, 0L, 0.0F, 0.0F, null, ResetDialogSingletons.noteContent, composer, 12583302, 120);
            // Each of the nine checkbox blocks repeats one pattern. It reads the flag, checks
            // whether onToggle or options changed and fetches the remembered toggle. It rebuilds
            // the toggle when something changed or the slot is still empty, then passes it, the
            // label and the hint to optionCheckbox.
            boolean productsChecked = options.deleteProducts;
            // Uses | rather than ||, so changed and changedInstance are both called every time,
            // even when the first already reports a change.
            boolean productsChanged = composer.changed(onToggle) | composer.changedInstance(options);
            // rememberedValue takes no key, so the toggle read here is tied to its place among the
            // nine sequential reads. Adding, removing or reordering a checkbox changes which
            // cached toggle each read gets back.
            Object productsToggle = composer.rememberedValue();
            MarkerObject empty = ComposerEmpty.VALUE;
            // ComposerEmpty.VALUE marks a slot that was never written. On the first pass every
            // toggle is built; after that, a toggle is rebuilt only when the change check just
            // above is true.
            if (productsChanged || productsToggle == empty) {
                productsToggle = new ResetOptionToggle(onToggle, options, 0);
                composer.updateRememberedValue(productsToggle);
            }
            // Index 0 is products. The hint says price tiers and customer pricing that use those
            // products are included.
            ResetDataDialog.optionCheckbox(54, (Callback) productsToggle, composer, "Produk + Varian + Unit + Batch + Tier",
                    "Termasuk PriceTier dan CustomerPricing yang pakai produk", productsChecked);
            boolean categoriesChecked = options.deleteCategories;
            boolean categoriesChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object categoriesToggle = composer.rememberedValue();
            if (categoriesChanged || categoriesToggle == empty) {
                categoriesToggle = new ResetOptionToggle(onToggle, options, 1);
                composer.updateRememberedValue(categoriesToggle);
            }
            // Index 1 is categories. The hint advises ticking it only when products are also
            // deleted, but nothing here enforces that pairing.
            ResetDataDialog.optionCheckbox(54, (Callback) categoriesToggle, composer, "Kategori",
                    "Sebaiknya centang ini hanya kalau Produk juga dihapus", categoriesChecked);
            boolean customersChecked = options.deleteCustomers;
            boolean customersChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object customersToggle = composer.rememberedValue();
            if (customersChanged || customersToggle == empty) {
                customersToggle = new ResetOptionToggle(onToggle, options, 2);
                composer.updateRememberedValue(customersToggle);
            }
            // Index 2 is customers, and the label states that customer-specific pricing goes with
            // them.
            ResetDataDialog.optionCheckbox(54, (Callback) customersToggle, composer, "Pelanggan (+ Customer Pricing)",
                    "Termasuk harga khusus pelanggan", customersChecked);
            boolean vehiclesChecked = options.deleteVehicles;
            boolean vehiclesChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object vehiclesToggle = composer.rememberedValue();
            if (vehiclesChanged || vehiclesToggle == empty) {
                vehiclesToggle = new ResetOptionToggle(onToggle, options, 3);
                composer.updateRememberedValue(vehiclesToggle);
            }
            // Index 3 is the vehicle list kept per customer.
            ResetDataDialog.optionCheckbox(54, (Callback) vehiclesToggle, composer, "Kendaraan (Vehicle)",
                    "Daftar kendaraan customer untuk bengkel", vehiclesChecked);
            boolean suppliersChecked = options.deleteSuppliers;
            boolean suppliersChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object suppliersToggle = composer.rememberedValue();
            if (suppliersChanged || suppliersToggle == empty) {
                suppliersToggle = new ResetOptionToggle(onToggle, options, 4);
                composer.updateRememberedValue(suppliersToggle);
            }
            // Index 4 is suppliers. The hint says purchase orders and goods receipts should
            // already be gone through the transactional block; this panel does not check that.
            ResetDataDialog.optionCheckbox(54, (Callback) suppliersToggle, composer, "Supplier",
                    "Pastikan PO & GR sudah dihapus (otomatis dari blok transaksional)", suppliersChecked);
            boolean employeesChecked = options.deleteEmployees;
            boolean employeesChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object employeesToggle = composer.rememberedValue();
            if (employeesChanged || employeesToggle == empty) {
                employeesToggle = new ResetOptionToggle(onToggle, options, 5);
                composer.updateRememberedValue(employeesToggle);
            }
            // Index 5 is employees.
            ResetDataDialog.optionCheckbox(54, (Callback) employeesToggle, composer, "Pegawai (Employee)",
                    "Daftar pegawai/staff", employeesChecked);
            boolean promosChecked = options.deletePromos;
            boolean promosChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object promosToggle = composer.rememberedValue();
            if (promosChanged || promosToggle == empty) {
                promosToggle = new ResetOptionToggle(onToggle, options, 6);
                composer.updateRememberedValue(promosToggle);
            }
            // Index 6 covers all promo kinds listed in the label, together with their filters and
            // rewards.
            ResetDataDialog.optionCheckbox(54, (Callback) promosToggle, composer,
                    "Promo (Stamp, Redemption, BuyGetFree, DayDiscount)", "Semua promo + filter + reward terkait",
                    promosChecked);
            // The last two flags reset rather than delete. Per their hints, payment methods (index
            // 7) return to a default of cash plus bank transfer. Loyalty settings (index 8) return
            // to a default config with loyalty disabled.
            boolean paymentMethodsChecked = options.resetPaymentMethods;
            boolean paymentMethodsChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object paymentMethodsToggle = composer.rememberedValue();
            if (paymentMethodsChanged || paymentMethodsToggle == empty) {
                paymentMethodsToggle = new ResetOptionToggle(onToggle, options, 7);
                composer.updateRememberedValue(paymentMethodsToggle);
            }
            ResetDataDialog.optionCheckbox(54, (Callback) paymentMethodsToggle, composer, "Payment Method",
                    "Akan di-reset ke default: Cash + Transfer Bank", paymentMethodsChecked);
            boolean loyaltyChecked = options.resetLoyaltySettings;
            boolean loyaltyChanged = composer.changed(onToggle) | composer.changedInstance(options);
            Object loyaltyToggle = composer.rememberedValue();
            if (loyaltyChanged || loyaltyToggle == empty) {
                loyaltyToggle = new ResetOptionToggle(onToggle, options, 8);
                composer.updateRememberedValue(loyaltyToggle);
            }
            ResetDataDialog.optionCheckbox(54, (Callback) loyaltyToggle, composer, "Pengaturan Loyalty",
                    "Akan di-reset ke default config (loyalty disabled)", loyaltyChecked);
            // Closes the outer column. Along this path two nodes were opened (column and row) and
            // both are now closed.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 6: a full-width row with a payment icon, a weighted text column and a trailing chevron,
     * for a transaction that settles a work order. The first text line depends on whether the
     * transaction type is "REFUND". The second joins the work order number and detail, and a third
     * warning line can follow.
     */
    private final Object renderRefundStatus(Object first, Object second, Object third) {
        Transaction transaction = (Transaction) this.payload;
        WorkOrder workOrder = (WorkOrder) this.extra;
        ComposeScopeHolder scope = (ComposeScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new IndexedLambda(10)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.contextVersion);
            UIRoot locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, fullWidth);
            NodeConstructor factory = NodeUpdaters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
            ComposerHelpers.setValue(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            ComposerHelpers.setValue(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
            NodeAction nodeAction = NodeUpdaters.nodeAction;
            ComposerHelpers.setValueFrom(composer, nodeAction);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposerHelpers.setValue(setModifier, composer, materialized);
            VectorIcon paymentIcon = PaymentIcon.get();
            long iconColor = ArgbColors.of(4279592384L);
            // The payment icon is fixed at 22 units with a constant colour and no content
            // description.
            IconView.icon(paymentIcon, null, SizeModifiers.size(root, 22.0F), iconColor, composer, 3504, 0);
            // Weight 1 makes the text column fill the width left over after the icon and chevron,
            // which pushes the chevron to the far end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.contextVersion);
            UIRoot columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
            ComposerHelpers.setValue(setLocals, composer, columnLocals);
            InlineHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeAction);
            ComposerHelpers.setValue(setModifier, composer, columnModifier);
            // An exact match on "REFUND" gives the refund title. Any other type value gives the
            // plain settlement title.
            String title = Equality.areEqual(transaction.getType(), "REFUND") ? "Refund pelunasan Work Order"
                    : "Pelunasan Work Order";
            LocalKey typographyKey = TypographyKeys.localTypography;
            TextStyleData labelMedium = ((TextStyles) composer.consume(typographyKey)).labelMedium;
            LocalKey colorKey = ColorSchemeKeys.localColorScheme;
            Labels.text(title, null, ((ColorPalette) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0, 131066);
            String number = workOrder.getNumber();
            String detail = workOrder.getDetail();
            // A blank detail becomes null, filterNotNull drops it, and the remaining parts are
            // joined with a middle dot. For example, number "WO-12" with detail "Ganti oli" gives
            // "WO-12 · Ganti oli", while a blank detail leaves just "WO-12". A null number is
            // dropped the same way.
            String subtitle = CollectionUtils.joinToString(
                    CollectionUtils.filterNotNull(ListUtils.listOf(new String[]{number, StringChecks.isBlank(detail) ? null : detail})),
                    " \u00b7 ", null, null, null, 62);
            TextStyleData bodyMedium = ((TextStyles) composer.consume(typographyKey)).bodyMedium;
            Labels.text(subtitle, null, 0L, 0L, FontWeightValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyMedium, composer, 1572864, 0, 131006);
            // The warning line shows only when the work order is already flagged refunded and this
            // transaction is not itself the refund. Each branch opens a group with its own key and
            // closes it, so the nesting is the same on both paths.
            if (workOrder.isRefunded() && !Equality.areEqual(transaction.getType(), "REFUND")) {
                composer.startReplaceableGroup(1609488514);
                TextStyleData bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                Labels.text("WO sudah ditandai Direfund", null, ArgbColors.of(4289533015L), 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, bodySmall, composer, 390, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1609801056);
                composer.end(false);
            }
            // Closes the text column. The chevron that follows is a sibling in the row, and the
            // final end(true) closes that row.
            composer.end(true);
            // The chevron carries the content description "Buka Work Order"; in this method the
            // payment icon has none.
            IconView.icon(ChevronRightIcon.get(), "Buka Work Order", null,
                    ((ColorPalette) composer.consume(colorKey)).onSurfaceVariant, composer, 48, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 7: a full-width row that pushes a two-line text column to the left and a text button to
     * the right. The column holds the wholesale-unit title and a note that it applies to all
     * variants. The scope argument is cast to RowScopeHolder rather than ComposeScopeHolder, so
     * callers must pass a row scope.
     */
    private final Object renderWholesaleNote(Object first, Object second, Object third) {
        Action onAdd = (Action) this.payload;
        MutableValueState state = (MutableValueState) this.extra;
        RowScopeHolder scope = (RowScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // spaceBetween places the text column and the button at opposite ends of the
            // full-width row.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.contextVersion);
            UIRoot locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, fullWidth);
            NodeConstructor factory = NodeUpdaters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
            ComposerHelpers.setValue(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            ComposerHelpers.setValue(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
            NodeAction nodeAction = NodeUpdaters.nodeAction;
            ComposerHelpers.setValueFrom(composer, nodeAction);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposerHelpers.setValue(setModifier, composer, materialized);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.contextVersion);
            UIRoot columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposedModifiers.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
            ComposerHelpers.setValue(setLocals, composer, columnLocals);
            InlineHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeAction);
            ComposerHelpers.setValue(setModifier, composer, columnModifier);
            LocalKey typographyKey = TypographyKeys.localTypography;
            TextStyleData titleMedium = ((TextStyles) composer.consume(typographyKey)).titleMedium;
            Labels.text("Satuan Grosir", null, 0L, 0L, FontWeightValue.semiBold, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleMedium, composer, 1572870, 0, 131006);
            TextStyleData bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
            Labels.text("Berlaku untuk semua varian", null,
                    ((ColorPalette) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 131066);
            // Closes the text column. The button after it is the row's second child.
            composer.end(true);
            // The click handler is cached and rebuilt only when onAdd changes. The state from
            // extra is captured when the handler is built and is not part of the check, so a new
            // state object with the same onAdd keeps the earlier handler.
            boolean actionChanged = composer.changed(onAdd);
            Object onClick = composer.rememberedValue();
            if (actionChanged || onClick == ComposerEmpty.VALUE) {
                onClick = new ClickAction(onAdd, state, 18);
                composer.updateRememberedValue(onClick);
            }
            // The button content is the shared WholesaleSingletons.buttonContent; only the click
            // handler varies between instances.
            Buttons.textButton((Action) onClick, null, false, null, null, null, null, WholesaleSingletons.buttonContent,
                    composer, 805306368, 510);
            // Closes the outer row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 8: a padded column listing vehicle details under an "Info Kendaraan" heading. An owner
     * row always appears, with a walk-in placeholder when there is no customer. Colour, last
     * odometer, last service date and notes rows each appear only when their value exists; the
     * string values must also not be blank.
     */
    private final Object renderVehicleInfo(Object first, Object second, Object third) {
        Customer owner = (Customer) this.payload;
        Vehicle vehicle = (Vehicle) this.extra;
        ComposeScopeHolder scope = (ComposeScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // shouldExecute is evaluated once up front. This method returns from inside the if, and
        // otherwise falls through to skipToGroupEnd.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 0x11) != 16);
        kotlin.Unit unit = UnitValue.INSTANCE;
        if (shouldRender) {
            // 12-unit padding on every side, with children 8 units apart.
            Modifier padded = PaddingModifiers.padding(EmptyModifier.INSTANCE, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new IndexedLambda(10)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.contextVersion);
            UIRoot locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeConstructor factory = NodeUpdaters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setValue(NodeUpdaters.setMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.setValue(NodeUpdaters.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            ComposerHelpers.setValue(NodeUpdaters.setKeyHash, composer, boxedHash);
            ComposerHelpers.setValueFrom(composer, NodeUpdaters.nodeAction);
            ComposerHelpers.setValue(NodeUpdaters.setModifier, composer, materialized);
            TextStyleData titleSmall = ((TextStyles) composer.consume(TypographyKeys.localTypography)).titleSmall;
            FontWeightValue medium = FontWeightValue.medium;
            // The heading uses VehicleInfoRows.labelColor and medium weight on the titleSmall
            // style.
            Labels.text("Info Kendaraan", null, VehicleInfoRows.labelColor, 0L, medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleSmall, composer, 1573254, 0, 131002);
            // notes starts as null and is set only near the end, from the vehicle's own notes.
            String notes = null;
            kotlin.Unit ownerShown;
            // The owner is handled in two steps. The first group renders the owner row and sets
            // ownerShown to unit. The second group renders the walk-in row only when ownerShown
            // stayed null, which happens exactly when owner is null.
            if (owner == null) {
                composer.startReplaceableGroup(1614861533);
                composer.end(false);
                ownerShown = null;
            } else {
                composer.startReplaceableGroup(1614861534);
                // A non-null, non-blank display name wins. A null or blank display name falls back
                // to getName, so a display name of only spaces shows the plain name.
                String ownerName = owner.getDisplayName();
                if (ownerName != null) {
                    if (StringChecks.isBlank(ownerName)) {
                        ownerName = null;
                    }
                    if (ownerName == null) {
                        ownerName = owner.getName();
                    }
                } else {
                    ownerName = owner.getName();
                }
                // The phone becomes a suffix joined with a middle dot only when it is non-blank.
                // Phone "0812" gives "<name> · 0812"; a null or blank phone adds nothing.
                String phone = owner.getPhone();
                String phoneSuffix;
                if (phone != null) {
                    if (StringChecks.isBlank(phone)) {
                        phone = null;
                    }
                    if (phone != null) {
                        phoneSuffix = " \u00b7 ".concat(phone);
                    } else {
                        phoneSuffix = "";
                    }
                } else {
                    phoneSuffix = "";
                }
                // The owner row is labelled "Pemilik" and shows the resolved name followed by the
                // optional phone suffix.
                VehicleInfoRows.infoRow("Pemilik", ownerName + phoneSuffix, composer, 6);
                composer.end(false);
                ownerShown = unit;
            }
            // Each branch opens a group, and the single end(false) after the if/else closes
            // whichever one was opened.
            if (ownerShown == null) {
                composer.startReplaceableGroup(606289069);
                VehicleInfoRows.infoRow("Pemilik", "Walk-in / tidak terdaftar", composer, 54);
            } else {
                composer.startReplaceableGroup(606281381);
            }
            composer.end(false);
            // A blank colour string is treated like null, so only a real colour produces the
            // "Warna" row.
            String color = vehicle.getColor();
            if (color == null || StringChecks.isBlank(color)) {
                color = null;
            }
            if (color == null) {
                composer.startReplaceableGroup(1615191559);
            } else {
                composer.startReplaceableGroup(1615191560);
                VehicleInfoRows.infoRow("Warna", color, composer, 6);
            }
            composer.end(false);
            // The odometer is printed from its long value with digit grouping. For 123456, in a
            // default locale that groups with commas, %,d yields "123,456" and the replace turns
            // it into "123.456". longValue drops any fraction.
            Number odometer = vehicle.getLastOdometer();
            if (odometer == null) {
                composer.startReplaceableGroup(1615247297);
            } else {
                composer.startReplaceableGroup(1615247298);
                // thousands separated with dots
                String odometerText = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(odometer.longValue())}, 1))
                        .replace(',', '.');
                VehicleInfoRows.infoRow("KM terakhir", odometerText, composer, 6);
            }
            composer.end(false);
            Number lastService = vehicle.getLastServiceAt();
            // Here the group is closed inside each branch, unlike the colour and odometer blocks,
            // which close theirs after the if/else.
            if (lastService == null) {
                composer.startReplaceableGroup(1615352201);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1615352202);
                long lastServiceMillis = lastService.longValue();
                // The formatter is cached in a slot inside this branch's group. It is created on
                // the first pass that has a last-service time and reused after that.
                Object dateFormat = composer.rememberedValue();
                if (dateFormat == ComposerEmpty.VALUE) {
                    // dd MMM yyyy with the id-ID locale gives a two-digit day, an abbreviated
                    // month name in that locale and a four-digit year.
                    dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"));
                    composer.updateRememberedValue(dateFormat);
                }
                // lastServiceAt is read as epoch milliseconds through new Date.
                String lastServiceText = ((SimpleDateFormat) dateFormat).format(new Date(lastServiceMillis));
                VehicleInfoRows.infoRow("Service terakhir", lastServiceText, composer, 6);
                composer.end(false);
            }
            String vehicleNotes = vehicle.getNotes();
            // Notes follow the same null-or-blank rule as colour, and only real text produces the
            // "Catatan" row.
            if (vehicleNotes != null && !StringChecks.isBlank(vehicleNotes)) {
                notes = vehicleNotes;
            }
            if (notes == null) {
                composer.startReplaceableGroup(1615585445);
            } else {
                composer.startReplaceableGroup(1615585446);
                VehicleInfoRows.infoRow("Catatan", notes, composer, 6);
            }
            composer.end(false);
            // Closes the outer column. Every inner group above was already closed with end(false)
            // along its own path.
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Case 9: a full-width padded row for a vehicle list. It holds a 48-unit rounded, tinted box
     * whose content comes from InvokeContent with the vehicle, then a weighted column of plate,
     * details and an optional owner line, then a faded chevron. The owner name comes from extra
     * and may be null.
     */
    private final Object renderVehicleCard(Object first, Object second, Object third) {
        Vehicle vehicle = (Vehicle) this.payload;
        String ownerName = (String) this.extra;
        ComposeScopeHolder scope = (ComposeScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 12.0F);
            // Children are 12 units apart and vertically centred.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new IndexedLambda(10)), Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.contextVersion);
            UIRoot locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeConstructor factory = NodeUpdaters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
            ComposerHelpers.setValue(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            ComposerHelpers.setValue(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
            NodeAction nodeAction = NodeUpdaters.nodeAction;
            ComposerHelpers.setValueFrom(composer, nodeAction);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposerHelpers.setValue(setModifier, composer, materialized);
            Modifier iconBox = SizeModifiers.size(root, 48.0F);
            RoundedShape shape = Shapes.rounded(12.0F);
            long accent = VehicleComposables.AccentColor;
            // The box background is the accent colour at 15% alpha. Its content lambda is obtained
            // through RememberHelper.lambda with a fixed key and the vehicle.
            Surfaces.surface(iconBox, shape, ColorUtils.withAlpha(0.15F, accent), 0L, 0.0F, 0.0F, null,
                    RememberHelper.lambda(-565528008, new InvokeContent(4, vehicle), composer), composer, 12583302, 120);
            // Weight 1 lets the text column take the width between the icon box and the chevron.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.contextVersion);
            UIRoot columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
            ComposerHelpers.setValue(setLocals, composer, columnLocals);
            InlineHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeAction);
            ComposerHelpers.setValue(setModifier, composer, columnModifier);
            String plateNumber = vehicle.getPlateNumber();
            LocalKey typographyKey = TypographyKeys.localTypography;
            TextStyleData titleMedium = ((TextStyles) composer.consume(typographyKey)).titleMedium;
            Labels.text(plateNumber, null, 0L, 0L, FontWeightValue.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleMedium, composer, 1572864, 24960, 110526);
            // Brand and model are joined with a space after nulls are removed. If both are null
            // the result is empty, and the next line turns it into null so it drops out of the
            // details.
            String brandModel = CollectionUtils.joinToString(
                    ArrayUtils.filterNotNull(new String[]{vehicle.getBrand(), vehicle.getModel()}), " ", null, null, null, 62);
            String brandModelOrNull = StringChecks.isBlank(brandModel) ? null : brandModel;
            Integer year = vehicle.getYear();
            // The non-null parts are joined with a bullet. Brand "A", model "B", year 2020 and
            // colour "Merah" give "A B • 2020 • Merah". With every part null the string is empty
            // and the details line is skipped.
            String details = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{brandModelOrNull,
                    year != null ? String.valueOf(year.intValue()) : null, vehicle.getColor()}), " \u2022 ", null, null,
                    null, 62);
            if (!StringChecks.isBlank(details)) {
                composer.startReplaceableGroup(1494394066);
                TextStyleData bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                Labels.text(details, null,
                        ((ColorPalette) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant, 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1494706949);
                composer.end(false);
            }
            // The owner line shows only for a non-null, non-blank name. It is prefixed with
            // "Pemilik: " and drawn in the accent colour.
            if (ownerName != null && !StringChecks.isBlank(ownerName)) {
                composer.startReplaceableGroup(1494786371);
                Labels.text("Pemilik: ".concat(ownerName), null, accent, 0L, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, ((TextStyles) composer.consume(typographyKey)).bodySmall, composer, 384, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1495082917);
                composer.end(false);
            }
            // Closes the text column. The chevron is the row's last child.
            composer.end(true);
            // The chevron uses onSurfaceVariant at 50% alpha and has no content description.
            IconView.icon(ChevronRightIcon.get(), null, null,
                    ColorUtils.withAlpha(0.5F,
                            ((ColorPalette) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant),
                    composer, 48, 4);
            // Closes the outer row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 10: a padded column for one work order. A title row holds the number, weighted to take
     * spare width, and a status badge tinted from the StatusStyle colour. Below come the summary
     * in bold, optional notes and a "Dibuat:" creation line.
     */
    private final Object renderWorkOrderCard(Object first, Object second, Object third) {
        WorkOrder workOrder = (WorkOrder) this.payload;
        StatusStyle status = (StatusStyle) this.extra;
        ComposeScopeHolder scope = (ComposeScopeHolder) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier padded = PaddingModifiers.padding(root, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new IndexedLambda(10)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.contextVersion);
            UIRoot locals = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, padded);
            NodeConstructor factory = NodeUpdaters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
            ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            ComposerHelpers.setValue(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
            NodeAction nodeAction = NodeUpdaters.nodeAction;
            ComposerHelpers.setValueFrom(composer, nodeAction);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposerHelpers.setValue(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The title row is start-arranged and vertically centred. The number's weight pushes
            // the badge to the end.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.contextVersion);
            UIRoot rowLocals = composer.currentLocals();
            Modifier rowModifier = ComposedModifiers.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setValue(setPolicy, composer, rowPolicy);
            ComposerHelpers.setValue(setLocals, composer, rowLocals);
            InlineHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeAction);
            ComposerHelpers.setValue(setModifier, composer, rowModifier);
            String number = workOrder.getNumber();
            LocalKey typographyKey = TypographyKeys.localTypography;
            TextStyleData titleMedium = ((TextStyles) composer.consume(typographyKey)).titleMedium;
            FontWeightValue semiBold = FontWeightValue.semiBold;
            Labels.text(number, new WeightModifier(1.0F, true), 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleMedium, composer, 1572864, 0, 131004);
            // The badge background is status.color at 15% alpha. Its content is StatusBadgeContent
            // with variant 0; the default case builds the same badge with variant 1.
            Surfaces.surface(null, Shapes.rounded(6.0F), ColorUtils.withAlpha(0.15F, status.color), 0L, 0.0F, 0.0F, null,
                    RememberHelper.lambda(-1229198139, new StatusBadgeContent(status, 0), composer), composer, 12582912,
                    121);
            // Closes the title row. The summary and later lines are children of the column.
            composer.end(true);
            String summary = workOrder.getSummary();
            TextStyleData bodyMedium = ((TextStyles) composer.consume(typographyKey)).bodyMedium;
            Labels.text(summary, null, 0L, 0L, FontWeightValue.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyMedium, composer, 1572864, 0, 131006);
            String notes = workOrder.getNotes();
            // Null or blank notes become null, so the notes line and its group are skipped.
            if (notes == null || StringChecks.isBlank(notes)) {
                notes = null;
            }
            if (notes == null) {
                composer.startReplaceableGroup(1245572369);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1245572370);
                TextStyleData bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                Labels.text(notes, null,
                        ((ColorPalette) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Cached formatter using a 24-hour clock (HH). It is created only while the slot still
            // holds ComposerEmpty.VALUE and reused after that.
            Object dateFormat = composer.rememberedValue();
            if (dateFormat == ComposerEmpty.VALUE) {
                dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"));
                composer.updateRememberedValue(dateFormat);
            }
            // getCreatedAt is read as epoch milliseconds, and the formatted text is prefixed with
            // "Dibuat: ".
            String createdText = InlineHelpers.concat("Dibuat: ",
                    ((SimpleDateFormat) dateFormat).format(new Date(workOrder.getCreatedAt())));
            TextStyleData labelSmall = ((TextStyles) composer.consume(typographyKey)).labelSmall;
            // The creation line is drawn in onSurfaceVariant at 80% alpha.
            Labels.text(createdText, null,
                    ColorUtils.withAlpha(0.8F,
                            ((ColorPalette) composer.consume(ColorSchemeKeys.localColorScheme)).onSurfaceVariant),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point that switches on _case. Cases 4 and 6 to 10 hand off to the private methods;
     * cases 0 to 3, 5 and the default run inline. Most cases read the arguments as a scope, a
     * Composer and an Integer change mask. Case 2 reads a span style and two Integer offsets, and
     * case 5 reads a Modifier and a Composer. Every case returns the shared unit except case 5,
     * which returns a Modifier.
     */
    @Override
    public final Object render(Object first, Object second, Object third) {
        int variant = this._case;
        // Values shared by the inline branches are hoisted before the switch. They are read even
        // when the case hands off to a private method.
        VerticalArrangement top = Arrangements.top;
        MarkerObject empty = ComposerEmpty.VALUE;
        MarkerObject spaceBetween = Arrangements.spaceBetween;
        kotlin.Unit unit = UnitValue.INSTANCE;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        switch (variant) {
            case 0:
                {
                    // Case 0: a shift sales summary column. extra is a state holding an optional
                    // ShiftSummary. Each section reads that state again and falls back to the
                    // Shift's own fields when it is null.
                    Shift shift = (Shift) payloadValue;
                    ValueState summaryState = (MutableValueState) extraValue;
                    ComposeScopeHolder scope = (ComposeScopeHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        IndexedLambda spacingAlign = new IndexedLambda(10);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, true, spacingAlign), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.contextVersion);
                        UIRoot locals = composer.currentLocals();
                        Modifier materialized = ComposedModifiers.materialize(composer, modifierRoot);
                        NodeConstructor factory = NodeUpdaters.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(NodeUpdaters.setMeasurePolicy, composer, columnPolicy);
                        ComposerHelpers.setValue(NodeUpdaters.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposerHelpers.setValue(NodeUpdaters.setKeyHash, composer, boxedHash);
                        ComposerHelpers.setValueFrom(composer, NodeUpdaters.nodeAction);
                        ComposerHelpers.setValue(NodeUpdaters.setModifier, composer, materialized);
                        // The transaction count comes from the summary when present, otherwise
                        // from the shift, and is labelled with an "x" suffix.
                        ShiftSummary summary = (ShiftSummary) summaryState.getValue();
                        ShiftSummaryRows.row("Total Transaksi",
                                InlineHelpers.withSuffix(summary != null ? summary.transactionCount : shift.getTransactionCount(), "x"),
                                false, false, false, composer, 6, 28);
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        ShiftSummary paymentSummary = (ShiftSummary) summaryState.getValue();
                        List breakdown;
                        // With a non-empty breakdown list from the summary, one row is drawn per
                        // method name with its formatted amount. Otherwise two fixed rows, cash
                        // and non-cash, come from the shift. An empty list takes that fallback,
                        // just as a missing summary does.
                        if (paymentSummary != null) {
                            breakdown = paymentSummary.paymentBreakdown;
                        } else {
                            breakdown = null;
                        }
                        if (breakdown != null && !breakdown.isEmpty()) {
                            composer.startReplaceableGroup(1899311641);
                            for (PaymentTotal payment : (List<PaymentTotal>) breakdown) {
                                String methodName = payment.methodName;
                                double amount = payment.amount;
                                ShiftSummaryRows.row(methodName, CurrencyFormatter.format(amount), false, false, false,
                                        composer, 0, 28);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1899635870);
                            double cashSales = shift.getCashSales();
                            ShiftSummaryRows.row("Tunai (Cash)", CurrencyFormatter.format(cashSales), false, false, false,
                                    composer, 6, 28);
                            ShiftSummaryRows.row("Non-Tunai", CurrencyFormatter.format(shift.getNonCashSales()), false,
                                    false, false, composer, 6, 28);
                            composer.end(false);
                        }
                        ShiftSummary creditSummary = (ShiftSummary) summaryState.getValue();
                        double unpaid;
                        // Unpaid credit sales default to 0.0 when there is no summary, and exactly
                        // 0.0 hides the row. Any other value, negative included, shows it.
                        if (creditSummary != null) {
                            unpaid = creditSummary.unpaidCreditSales;
                        } else {
                            unpaid = 0.0;
                        }
                        if (unpaid == 0.0) {
                            composer.startReplaceableGroup(1900332347);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1900207417);
                            ShiftSummaryRows.row("Penjualan Bon (belum dibayar)", CurrencyFormatter.format(unpaid), false,
                                    false, false, composer, 6, 28);
                            composer.end(false);
                        }
                        // A second divider separates the breakdown from the grand total.
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        ShiftSummary totalSummary = (ShiftSummary) summaryState.getValue();
                        // The total is summary.totalSales() when available, otherwise cash plus
                        // non-cash from the shift; for example, 150000 + 50000 = 200000.
                        double total = totalSummary != null ? totalSummary.totalSales()
                                : shift.getCashSales() + shift.getNonCashSales();
                        ShiftSummaryRows.row("Total Penjualan", CurrencyFormatter.format(total), true, false, false,
                                composer, 390, 24);
                        // Closes the summary column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: a shift card. Its header row has an avatar box with the cashier name
                    // and start date on the left, and the shift code with transaction count on the
                    // right. A divider, a two-column totals row and an optional variance note
                    // follow.
                    Shift shift = (Shift) payloadValue;
                    User user = (User) extraValue;
                    ComposeScopeHolder scope = (ComposeScopeHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        IndexedLambda spacingAlign = new IndexedLambda(10);
                        SpacedArrangement spaced = new SpacedArrangement(12.0F, true, spacingAlign);
                        HorizontalAlignment start = Alignments.start;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spaced, start, composer, 6);
                        int keyHash = Long.hashCode(composer.contextVersion);
                        UIRoot locals = composer.currentLocals();
                        Modifier materialized = ComposedModifiers.materialize(composer, modifierRoot);
                        NodeConstructor factory = NodeUpdaters.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
                        ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeUpdaters.setLocals;
                        ComposerHelpers.setValue(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                        ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
                        NodeAction nodeAction = NodeUpdaters.nodeAction;
                        ComposerHelpers.setValueFrom(composer, nodeAction);
                        NodeSetter setModifier = NodeUpdaters.setModifier;
                        ComposerHelpers.setValue(setModifier, composer, materialized);
                        // header: cashier and date on the left, shift code on the right
                        Modifier headerWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically,
                                composer, 54);
                        int headerKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot headerLocals = composer.currentLocals();
                        Modifier headerModifier = ComposedModifiers.materialize(composer, headerWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, headerPolicy);
                        ComposerHelpers.setValue(setLocals, composer, headerLocals);
                        InlineHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, headerModifier);
                        IndexedLambda cashierSpacingAlign = new IndexedLambda(10);
                        RowMeasurePolicy cashierPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(12.0F, true, cashierSpacingAlign), centerVertically, composer, 54);
                        int cashierKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot cashierLocals = composer.currentLocals();
                        Modifier cashierModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, cashierPolicy);
                        ComposerHelpers.setValue(setLocals, composer, cashierLocals);
                        InlineHelpers.updateKeyHash(cashierKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, cashierModifier);
                        // The avatar is a 40-unit circle with a tinted background, holding a
                        // centred 20-unit person icon.
                        Modifier avatarBackground = BackgroundModifiers.background(SizeModifiers.size(modifierRoot, 40.0F),
                                ColorUtils.withAlpha(0.1F, ArgbColors.of(4284612842L)), Shapes.circle);
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                        int boxKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot boxLocals = composer.currentLocals();
                        Modifier boxModifier = ComposedModifiers.materialize(composer, avatarBackground);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, boxPolicy);
                        ComposerHelpers.setValue(setLocals, composer, boxLocals);
                        InlineHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, boxModifier);
                        VectorIcon personIcon = PersonIcon.get();
                        long personColor = ArgbColors.of(4284612842L);
                        IconView.icon(personIcon, null, SizeModifiers.size(modifierRoot, 20.0F), personColor, composer,
                                3504, 0);
                        // Closes the avatar box. The name column is the cashier row's second
                        // child.
                        composer.end(true);
                        ColumnMeasurePolicy nameColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int nameKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot nameLocals = composer.currentLocals();
                        Modifier nameModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, nameColumnPolicy);
                        ComposerHelpers.setValue(setLocals, composer, nameLocals);
                        InlineHelpers.updateKeyHash(nameKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, nameModifier);
                        String cashierName;
                        // The cashier falls back to "Unknown" when there is no user or the user's
                        // name is null.
                        if (user == null || (cashierName = user.getName()) == null) {
                            cashierName = "Unknown";
                        }
                        TextStyleData titleMedium = ThemeAccess.typography(composer).titleMedium;
                        FontWeightValue semiBold = FontWeightValue.semiBold;
                        Labels.text(cashierName, null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleMedium, composer, 1572864, 0, 131006);
                        long startTime = shift.getStartTime();
                        Locale locale = Locale.forLanguageTag("id-ID");
                        // A formatter is built on each run here. It shows the shift start time as
                        // dd MMM yyyy in id-ID, read as epoch milliseconds.
                        String startDate = new SimpleDateFormat("dd MMM yyyy", locale).format(new Date(startTime));
                        TextStyleData bodySmall = ThemeAccess.typography(composer).bodySmall;
                        Labels.text(startDate, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        // These two calls close the name column and then the cashier row. The code
                        // column that follows is the header row's second child.
                        composer.end(true);
                        composer.end(true);
                        HorizontalAlignment end = Alignments.end;
                        // The code column is end-aligned, so the code and the count sit flush
                        // right.
                        ColumnMeasurePolicy codeColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, end, composer, 48);
                        int codeKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot codeLocals = composer.currentLocals();
                        Modifier codeModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, codeColumnPolicy);
                        ComposerHelpers.setValue(setLocals, composer, codeLocals);
                        InlineHelpers.updateKeyHash(codeKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, codeModifier);
                        String shiftCode = shift.getShiftCode();
                        // A null shift code is shown as "-".
                        String shiftCodeText = shiftCode == null ? "-" : shiftCode;
                        TextStyleData labelMedium = ThemeAccess.typography(composer).labelMedium;
                        Labels.text(shiftCodeText, null, ArgbColors.of(4284612842L), 0L, semiBold, null, 0L, null, null,
                                0L, 0, false, 0, 0, labelMedium, composer, 1573248, 0, 131002);
                        String transactionCount = InlineHelpers.withSuffix(shift.getTransactionCount(), " transaksi");
                        TextStyleData labelSmall = ThemeAccess.typography(composer).labelSmall;
                        Labels.text(transactionCount, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                        composer.end(true);
                        // These two calls close the code column and then the header row, returning
                        // to the outer column for the divider.
                        composer.end(true);
                        // The divider uses outlineVariant at 30% alpha.
                        Dividers.divider(null, 0.0F, ColorUtils.withAlpha(0.3F, ThemeAccess.colors(composer).outlineVariant),
                                composer, 0, 3);
                        // totals row: sales and variance side by side
                        Modifier totalsWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        IndexedLambda totalsSpacingAlign = new IndexedLambda(10);
                        RowMeasurePolicy totalsPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(12.0F, true, totalsSpacingAlign), Alignments.top, composer, 6);
                        int totalsKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot totalsLocals = composer.currentLocals();
                        Modifier totalsModifier = ComposedModifiers.materialize(composer, totalsWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, totalsPolicy);
                        ComposerHelpers.setValue(setLocals, composer, totalsLocals);
                        InlineHelpers.updateKeyHash(totalsKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, totalsModifier);
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        float salesWeightValue = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        // Both totals columns get weight 1, so the row's width is split evenly.
                        // The sales column sits on the left and the end-aligned variance column on
                        // the right.
                        WeightModifier salesWeight = new WeightModifier(salesWeightValue, true);
                        ColumnMeasurePolicy salesPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int salesKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot salesLocals = composer.currentLocals();
                        Modifier salesModifier = ComposedModifiers.materialize(composer, salesWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, salesPolicy);
                        ComposerHelpers.setValue(setLocals, composer, salesLocals);
                        InlineHelpers.updateKeyHash(salesKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, salesModifier);
                        TextStyleData salesLabelStyle = ThemeAccess.typography(composer).labelSmall;
                        Labels.text("Total Penjualan", null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, salesLabelStyle, composer, 6, 0, 131066);
                        double cashSales = shift.getCashSales();
                        // In this card, total sales are always cash plus non-cash from the shift;
                        // no ShiftSummary is consulted.
                        double totalSales = shift.getNonCashSales() + cashSales;
                        String totalSalesText = CurrencyFormatter.format(totalSales);
                        TextStyleData bodyMedium = ThemeAccess.typography(composer).bodyMedium;
                        Labels.text(totalSalesText, null, ThemeAccess.colors(composer).primary, 0L, semiBold, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 1572864, 0, 131002);
                        composer.end(true);
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        float varianceWeightValue = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        WeightModifier varianceWeight = new WeightModifier(varianceWeightValue, true);
                        ColumnMeasurePolicy variancePolicy = ColumnPolicies.columnMeasurePolicy(top, end, composer, 48);
                        int varianceKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot varianceLocals = composer.currentLocals();
                        Modifier varianceModifier = ComposedModifiers.materialize(composer, varianceWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, variancePolicy);
                        ComposerHelpers.setValue(setLocals, composer, varianceLocals);
                        InlineHelpers.updateKeyHash(varianceKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, varianceModifier);
                        TextStyleData varianceLabelStyle = ThemeAccess.typography(composer).labelSmall;
                        Labels.text("Selisih (Variance)", null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, varianceLabelStyle, composer, 6, 0, 131066);
                        // A null variance counts as 0.0 for the icon, the colours and the text.
                        Double variance = shift.getVariance();
                        double varianceValue;
                        if (variance != null) {
                            varianceValue = variance;
                        } else {
                            varianceValue = 0.0;
                        }
                        IndexedLambda varianceSpacingAlign = new IndexedLambda(10);
                        RowMeasurePolicy varianceRowPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(4.0F, true, varianceSpacingAlign), centerVertically, composer, 54);
                        int varianceRowKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot varianceRowLocals = composer.currentLocals();
                        Modifier varianceRowModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, varianceRowPolicy);
                        ComposerHelpers.setValue(setLocals, composer, varianceRowLocals);
                        InlineHelpers.updateKeyHash(varianceRowKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, varianceRowModifier);
                        // The sign picks the icon. Positive gives up, negative gives down and zero
                        // gives flat; for example, a variance of -2500 shows the down icon with
                        // the negative colour.
                        VectorIcon trendIcon = varianceValue > 0.0 ? TrendUpIcon.get()
                                : varianceValue < 0.0 ? TrendDownIcon.get() : TrendFlatIcon.get();
                        long iconColor;
                        // Positive and negative colours come from ColorGroups.colorInGroup, each
                        // with its own group key, and zero uses the theme colour in a separate
                        // group. The text colour below follows the same three-way split but uses
                        // onSurface for zero instead of onSurfaceVariant.
                        if (varianceValue > 0.0) {
                            iconColor = ColorGroups.colorInGroup(composer, 1895580443, false, 4283215696L);
                        } else if (varianceValue < 0.0) {
                            iconColor = ColorGroups.colorInGroup(composer, 1895582555, false, 4294198070L);
                        } else {
                            composer.startReplaceableGroup(1895585242);
                            iconColor = ThemeAccess.colors(composer).onSurfaceVariant;
                            composer.end(false);
                        }
                        IconView.icon(trendIcon, null, SizeModifiers.size(modifierRoot, 16.0F), iconColor, composer, 432,
                                0);
                        String varianceText = CurrencyFormatter.format(varianceValue);
                        TextStyleData varianceStyle = ThemeAccess.typography(composer).bodyMedium;
                        long textColor;
                        if (varianceValue > 0.0) {
                            textColor = ColorGroups.colorInGroup(composer, 1895599867, false, 4283215696L);
                        } else if (varianceValue < 0.0) {
                            textColor = ColorGroups.colorInGroup(composer, 1895601979, false, 4294198070L);
                        } else {
                            composer.startReplaceableGroup(1895604659);
                            textColor = ThemeAccess.colors(composer).onSurface;
                            composer.end(false);
                        }
                        Labels.text(varianceText, null, textColor, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                varianceStyle, composer, 1572864, 0, 131002);
                        // These three calls close the variance row, the variance column and the
                        // totals row, in that order.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                        // The note surface appears only when a variance is recorded and is not
                        // zero. Its tint follows the sign, and its content is an IndexedPanel
                        // built with the shift. A null variance shows nothing here, even though
                        // the totals row showed 0.
                        if (shift.getVariance() != null && !Equality.equalsValue(shift.getVariance(), 0.0)) {
                            composer.startReplaceableGroup(1717510128);
                            Double shownVariance = shift.getVariance();
                            long noteColor = shownVariance.doubleValue() > 0.0
                                    ? ColorUtils.withAlpha(0.15F, ArgbColors.of(4283215696L))
                                    : ColorUtils.withAlpha(0.15F, ArgbColors.of(4294198070L));
                            RoundedShape shape = Shapes.rounded(8.0F);
                            Surfaces.surface(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), shape, noteColor, 0L, 0.0F,
                                    0.0F, null, RememberHelper.lambda(1170743764, new IndexedPanel(17, shift), composer),
                                    composer, 12582918, 120);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1718527300);
                            composer.end(false);
                        }
                        // Closes the outer column of the card.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 draws nothing. It applies a resolved typeface to a range of a
                    // Spannable: first is the span style, second and third are the start and end
                    // offsets, and extra supplies the holder whose owner resolves fonts.
                    Spannable spannable = (Spannable) payloadValue;
                    TextLayoutHolder layoutHolder = (TextLayoutHolder) extraValue;
                    SpanStyleData style = (SpanStyleData) first;
                    int spanStart = (Integer) second;
                    int spanEnd = (Integer) third;
                    FontFamilySpec fontFamily = style.fontFamily;
                    FontWeightValue weight = style.fontWeight;
                    // Missing style attributes get defaults before resolving: weight falls back to
                    // normal, style to 0 and synthesis to 65535.
                    FontWeightValue resolvedWeight = weight == null ? FontWeightValue.normal : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontResolverHost host = (FontResolverHost) layoutHolder.owner;
                    ResolvedFont resolved = ((FontResolver) host.fontResolver).resolve(fontFamily, resolvedWeight,
                            styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(resolved instanceof ResolvedFont)) {
                        ResolvedTypefaceLink previous = host.resolvedTypefaces;
                        Object value = (host.resolvedTypefaces = new ResolvedTypefaceLink(resolved, previous)).typeface;
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.value;
                        typeface = (Typeface) value;
                    }
                    // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of spanStart..spanEnd does not pick up the typeface.
                    spannable.setSpan(new TypefaceSpanHolder(1, typeface), spanStart, spanEnd, 33);
                    return unit;
                }
            case 3:
                {
                    // Case 3: one supplier debt payment row. A left column shows the paid-at time,
                    // formatted with the SimpleDateFormat from extra, then the payment method and
                    // notes. The amount sits on the right in a fixed colour.
                    SupplierDebtPayment payment = (SupplierDebtPayment) payloadValue;
                    DateFormat format = (SimpleDateFormat) extraValue;
                    ComposeScopeHolder scope = (ComposeScopeHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        // spaceBetween pushes the detail column and the amount to opposite ends.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween,
                                Alignments.centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.contextVersion);
                        UIRoot locals = composer.currentLocals();
                        Modifier materialized = ComposedModifiers.materialize(composer, fullWidth);
                        NodeConstructor factory = NodeUpdaters.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
                        ComposerHelpers.setValue(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeUpdaters.setLocals;
                        ComposerHelpers.setValue(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                        ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
                        NodeAction nodeAction = NodeUpdaters.nodeAction;
                        ComposerHelpers.setValueFrom(composer, nodeAction);
                        NodeSetter setModifier = NodeUpdaters.setModifier;
                        ComposerHelpers.setValue(setModifier, composer, materialized);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot columnLocals = composer.currentLocals();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
                        ComposerHelpers.setValue(setLocals, composer, columnLocals);
                        InlineHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, columnModifier);
                        long paidAt = payment.getPaidAt();
                        // getPaidAt is read as epoch milliseconds, in whatever pattern the
                        // caller's format uses.
                        String paidAtText = format.format(new Date(paidAt));
                        LocalKey typographyKey = TypographyKeys.localTypography;
                        TextStyleData bodySmall = ((TextStyles) composer.consume(typographyKey)).bodySmall;
                        LocalKey colorKey = ColorSchemeKeys.localColorScheme;
                        Labels.text(paidAtText, null, ((ColorPalette) composer.consume(colorKey)).onSurfaceVariant, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        // The method and the notes each appear only when non-null. An empty string
                        // still produces a label, since there is no blank check here.
                        if (payment.getPaymentMethod() != null) {
                            composer.startReplaceableGroup(829707516);
                            String method = payment.getPaymentMethod();
                            TextStyleData bodyMedium = ((TextStyles) composer.consume(typographyKey)).bodyMedium;
                            Labels.text(method, null, 0L, 0L, FontWeightValue.bold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, bodyMedium, composer, 1572864, 0, 131006);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(829922377);
                            composer.end(false);
                        }
                        if (payment.getNotes() != null) {
                            composer.startReplaceableGroup(829994576);
                            String notes = payment.getNotes();
                            TextStyleData labelSmall = ((TextStyles) composer.consume(typographyKey)).labelSmall;
                            Labels.text(notes, null, ((ColorPalette) composer.consume(colorKey)).onSurfaceVariant, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(830220969);
                            composer.end(false);
                        }
                        // Closes the detail column. The amount is the row's second child.
                        composer.end(true);
                        double amount = payment.getAmount();
                        String amountText = CurrencyFormatter.format(amount);
                        TextStyleData titleMedium = ((TextStyles) composer.consume(typographyKey)).titleMedium;
                        FontWeightValue semiBold = FontWeightValue.semiBold;
                        Labels.text(amountText, null, ArgbColors.of(4283215696L), 0L, semiBold, null, 0L, null, null, 0L,
                                0, false, 0, 0, titleMedium, composer, 1573248, 0, 131002);
                        // Closes the outer row.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                return renderResetOptions(first, second, third);
            case 5:
                {
                    // Case 5 returns a Modifier instead of drawing. It remembers a coroutine scope
                    // and a mutable state starting at null, and holds the latest callbacks in a
                    // state. It registers a disposable effect keyed on interactionKey and returns
                    // a pointerInput modifier backed by a cached DragPointerHandler.
                    GestureCallbacks callbacks = (GestureCallbacks) payloadValue;
                    InteractionKey interactionKey = (InteractionKey) extraValue;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    // This group is closed by the end(false) just before the return, so every path
                    // through the case must reach it.
                    composer.startReplaceableGroup(-102778667);
                    Object scopeSlot = composer.rememberedValue();
                    if (scopeSlot == empty) {
                        // First slot: a coroutine scope created once with an empty context and
                        // kept while this group stays.
                        scopeSlot = EffectHelpers.createScope(CoroutineContexts.EMPTY, composer);
                        composer.updateRememberedValue(scopeSlot);
                    }
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeSlot;
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        // Second slot: a state starting at null, shared by the effect callback and
                        // the pointer handler.
                        stateSlot = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableValueState activeState = (MutableValueState) stateSlot;
                    // The handler receives this callbacks state rather than the callbacks object
                    // itself.
                    MutableValueState latestCallbacks = StateFactory.rememberUpdatedState(callbacks, composer);
                    boolean keyChanged = composer.changed(interactionKey);
                    Object effectSlot = composer.rememberedValue();
                    // The effect callback is rebuilt only when interactionKey changes, and
                    // disposableEffect is keyed on the same value.
                    if (keyChanged || effectSlot == empty) {
                        effectSlot = new InteractionCallback(6, activeState, interactionKey);
                        composer.updateRememberedValue(effectSlot);
                    }
                    EffectHelpers.disposableEffect(interactionKey, (Callback) effectSlot, composer);
                    // The pointer handler is rebuilt when the scope instance, the key or the
                    // callbacks state changes. Because | is used, all three checks run every time.
                    boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(interactionKey)
                            | composer.changed(latestCallbacks);
                    Object handlerSlot = composer.rememberedValue();
                    if (inputsChanged || handlerSlot == empty) {
                        handlerSlot = new DragPointerHandler(coroutineScope, activeState, interactionKey, latestCallbacks);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    // pointerInput is applied to the empty root modifier with interactionKey as
                    // its key.
                    Modifier result = PointerModifiers.pointerInput(modifierRoot, interactionKey,
                            (PointerInputEventHandler) handlerSlot);
                    composer.end(false);
                    return result;
                }
            case 6:
                return renderRefundStatus(first, second, third);
            case 7:
                return renderWholesaleNote(first, second, third);
            case 8:
                return renderVehicleInfo(first, second, third);
            case 9:
                return renderVehicleCard(first, second, third);
            case 10:
                return renderWorkOrderCard(first, second, third);
            default:
                {
                    // Default case, for any _case outside 0 to 10: a card for a WorkOrderSummary.
                    // It shows a title row with the number and status badge, a vehicle row, the
                    // customer name, a row with item count and total, and the creation time.
                    WorkOrderSummary summary = (WorkOrderSummary) payloadValue;
                    StatusStyle status = (StatusStyle) extraValue;
                    ComposeScopeHolder scope = (ComposeScopeHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Full width with 12 units of padding, and children 6 units apart.
                        Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 12.0F);
                        IndexedLambda spacingAlign = new IndexedLambda(10);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(6.0F, true, spacingAlign), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.contextVersion);
                        UIRoot locals = composer.currentLocals();
                        Modifier materialized = ComposedModifiers.materialize(composer, padded);
                        NodeConstructor factory = NodeUpdaters.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
                        ComposerHelpers.setValue(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeUpdaters.setLocals;
                        ComposerHelpers.setValue(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                        ComposerHelpers.setValue(setKeyHash, composer, boxedHash);
                        NodeAction nodeAction = NodeUpdaters.nodeAction;
                        ComposerHelpers.setValueFrom(composer, nodeAction);
                        NodeSetter setModifier = NodeUpdaters.setModifier;
                        ComposerHelpers.setValue(setModifier, composer, materialized);
                        IndexedLambda titleSpacingAlign = new IndexedLambda(10);
                        SpacedArrangement titleSpacing = new SpacedArrangement(8.0F, true, titleSpacingAlign);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowMeasurePolicy titlePolicy = RowPolicies.rowMeasurePolicy(titleSpacing, centerVertically,
                                composer, 54);
                        int titleKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot titleLocals = composer.currentLocals();
                        Modifier titleModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, titlePolicy);
                        ComposerHelpers.setValue(setLocals, composer, titleLocals);
                        InlineHelpers.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, titleModifier);
                        String number = summary.getNumber();
                        TextStyleData titleSmall = ThemeAccess.typography(composer).titleSmall;
                        FontWeightValue semiBold = FontWeightValue.semiBold;
                        // The number takes weight 1 so the badge sits at the end of the title row.
                        Labels.text(number, new WeightModifier(1.0F, true), 0L, 0L, semiBold, null, 0L, null, null, 0L,
                                2, false, 1, 0, titleSmall, composer, 1572864, 24960, 110524);
                        Surfaces.surface(null, Shapes.rounded(6.0F), ColorUtils.withAlpha(0.15F, status.color), 0L, 0.0F,
                                0.0F, null, RememberHelper.lambda(977114331, new StatusBadgeContent(status, 1), composer),
                                composer, 12582912, 121);
                        // Closes the title row. The vehicle row opens next as a child of the
                        // column.
                        composer.end(true);
                        IndexedLambda vehicleSpacingAlign = new IndexedLambda(10);
                        RowMeasurePolicy vehiclePolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(6.0F, true, vehicleSpacingAlign), centerVertically, composer, 54);
                        int vehicleKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot vehicleLocals = composer.currentLocals();
                        Modifier vehicleModifier = ComposedModifiers.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, vehiclePolicy);
                        ComposerHelpers.setValue(setLocals, composer, vehicleLocals);
                        InlineHelpers.updateKeyHash(vehicleKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, vehicleModifier);
                        // The car icon appears only when the vehicle type equals "MOBIL"; every
                        // other value gets the motorcycle icon.
                        VectorIcon vehicleIcon = Equality.areEqual(summary.getVehicleType(), "MOBIL") ? CarIcon.get()
                                : MotorcycleIcon.get();
                        long accent = WorkOrderColors.accent;
                        IconView.icon(vehicleIcon, null, SizeModifiers.size(modifierRoot, 16.0F), accent, composer, 432,
                                0);
                        String plateNumber = summary.getPlateNumber();
                        TextStyleData bodyMedium = ThemeAccess.typography(composer).bodyMedium;
                        Labels.text(plateNumber, null, 0L, 0L, FontWeightValue.medium, null, 0L, null, null, 0L, 0,
                                false, 0, 0, bodyMedium, composer, 1572864, 0, 131006);
                        // Brand and model are joined with a space after dropping nulls. A blank
                        // result skips the line; otherwise it reads "• " plus the text, for
                        // example "• A B".
                        String brandModel = CollectionUtils.joinToString(
                                ArrayUtils.filterNotNull(new String[]{summary.getBrand(), summary.getModel()}), " ", null,
                                null, null, 62);
                        if (!StringChecks.isBlank(brandModel)) {
                            composer.startReplaceableGroup(-1905068683);
                            String brandModelText = "\u2022 ".concat(brandModel);
                            TextStyleData bodySmall = ThemeAccess.typography(composer).bodySmall;
                            Labels.text(brandModelText, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null,
                                    null, 0L, null, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-1904760605);
                            composer.end(false);
                        }
                        // Closes the vehicle row.
                        composer.end(true);
                        String customerName = summary.getCustomerName();
                        TextStyleData customerStyle = ThemeAccess.typography(composer).bodySmall;
                        Labels.text(customerName, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, customerStyle, composer, 0, 24960, 110586);
                        Modifier totalsWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        // spaceBetween puts the item count and the total at opposite ends of a
                        // full-width row.
                        RowMeasurePolicy totalsPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically,
                                composer, 54);
                        int totalsKeyHash = Long.hashCode(composer.contextVersion);
                        UIRoot totalsLocals = composer.currentLocals();
                        Modifier totalsModifier = ComposedModifiers.materialize(composer, totalsWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setValue(setPolicy, composer, totalsPolicy);
                        ComposerHelpers.setValue(setLocals, composer, totalsLocals);
                        InlineHelpers.updateKeyHash(totalsKeyHash, composer, setKeyHash, composer, nodeAction);
                        ComposerHelpers.setValue(setModifier, composer, totalsModifier);
                        String itemCount = InlineHelpers.withSuffix(summary.getItemCount(), " item");
                        TextStyleData itemStyle = ThemeAccess.typography(composer).bodySmall;
                        Labels.text(itemCount, null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0, 131066);
                        // The total is formatted by CurrencyFormatter and drawn in the
                        // WorkOrderColors accent, the same colour as the vehicle icon.
                        double total = summary.getTotal();
                        Labels.text(CurrencyFormatter.format(total), null, accent, 0L, semiBold, null, 0L, null, null, 0L,
                                0, false, 0, 0, ThemeAccess.typography(composer).bodyMedium, composer, 1572864, 0, 131002);
                        // Closes the totals row.
                        composer.end(true);
                        // The cached formatter uses dd MMM yyyy HH:mm in id-ID and is created only
                        // while the slot is empty. The creation line is drawn at 70% alpha,
                        // lighter than the 80% used in case 10.
                        Object dateFormatSlot = composer.rememberedValue();
                        if (dateFormatSlot == empty) {
                            Locale locale = Locale.forLanguageTag("id-ID");
                            dateFormatSlot = new SimpleDateFormat("dd MMM yyyy HH:mm", locale);
                            composer.updateRememberedValue(dateFormatSlot);
                        }
                        DateFormat format = (SimpleDateFormat) dateFormatSlot;
                        long createdAt = summary.getCreatedAt();
                        String createdText = format.format(new Date(createdAt));
                        TextStyleData labelSmall = ThemeAccess.typography(composer).labelSmall;
                        Labels.text(createdText, null, ColorUtils.withAlpha(0.7F, ThemeAccess.colors(composer).onSurfaceVariant),
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
                        // Closes the outer column of the card.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
