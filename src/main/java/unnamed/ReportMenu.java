/*
 * Builds a scrollable report menu as a single layout node whose children are section headers and
 * report cards, added in a fixed top-to-bottom order during invoke. Each card appears only when
 * its MutableState flag holds true. A few cards also need a second condition: the hasOrderTypes
 * field, or a stored variant preference. A section header appears when at least one of its listed
 * flags is true. Each card is given a permission result looked up by a route string, plus a
 * navigation action. That action is cached in the composer and rebuilt only when the
 * ReportNavigator instance changes. Two icons are built as vector paths on first use and kept in
 * static caches for later runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import unnamed.locals.CompositionLocals;

import java.util.ArrayList;

/**
 * This class builds the report menu as a vertical column of section headers and report cards. Each
 * card is shown only when its MutableState flag reads true.
 */
public final class ReportMenu implements ComposeLambda {
    /**
     * Navigator captured by every card's action. Each action is built from it together with an
     * integer argument, and compared by instance through changedInstance, so passing a new
     * navigator object rebuilds every cached action on the next run.
     */
    public final ReportNavigator reportClickHandler;
    /**
     * Used only to read the shared-preferences flag for the variant card. The permission checks
     * use the Context read from the composition local instead.
     */
    public final Context context;
    /**
     * Every flag field is read as getValue() cast to Boolean and used directly in an if. A null
     * value therefore throws a NullPointerException on unboxing, and a non-Boolean value throws a
     * ClassCastException, so callers must keep a Boolean in each state.
     */
    public final MutableState executiveSummaryEnabled;
    /**
     * Shares the first section header with executiveSummaryEnabled: the header shows when either
     * flag is true.
     */
    public final MutableState bestWorstEnabled;
    public final MutableState salesPeriodEnabled;
    /**
     * Drives three cards ("Penjualan Per Produk", "Penjualan Detail" and, together with the
     * variant preference, "Penjualan Per Varian"), and also counts toward the sales header.
     */
    public final MutableState productSalesEnabled;
    public final MutableState categorySalesEnabled;
    public final MutableState paymentMethodEnabled;
    /**
     * The order-type card also needs hasOrderTypes, but this flag alone is enough to show the
     * sales header.
     */
    public final MutableState orderTypeEnabled;
    public final MutableState userSalesEnabled;
    /**
     * Controls only the "Riwayat Shift" card, which is placed among the sales cards; it is not
     * part of the sales header condition.
     */
    public final MutableState shiftHistoryEnabled;
    public final MutableState profitLossEnabled;
    public final MutableState productMarginEnabled;
    public final MutableState transactionProfitEnabled;
    public final MutableState cashFlowEnabled;
    public final MutableState expensePeriodEnabled;
    public final MutableState expenseCategoryEnabled;
    public final MutableState stockStatusEnabled;
    public final MutableState batchExpiryEnabled;
    /**
     * Drives two cards, "Piutang Pelanggan" and "Riwayat Pembayaran Piutang", and counts toward
     * the customer header.
     */
    public final MutableState customerDebtEnabled;
    public final MutableState customerSalesEnabled;
    public final MutableState customerLoyaltyEnabled;
    /**
     * Read through ReportSections.isEnabled rather than a direct cast. It gates the employee
     * header and its single card as one unit.
     */
    public final MutableState employeeCommissionEnabled;
    public final MutableState purchasePeriodEnabled;
    public final MutableState supplierDebtEnabled;
    public final MutableState supplierPaymentEnabled;
    /**
     * Fixed for the life of this instance. The order-type card is drawn only when this and
     * orderTypeEnabled are both true.
     */
    public final boolean hasOrderTypes;

    /**
     * Arguments are assigned in the same order as the field declarations, except that hot comes
     * third. The remaining 24 MutableState parameters all share one type, so passing two of them
     * in swapped order still compiles and silently wires a card to the wrong flag.
     */
    public ReportMenu(ReportNavigator rch, Context ctx, boolean hot, MutableState exec, MutableState bw, MutableState sp, MutableState ps, MutableState cs, MutableState pm, MutableState ot, MutableState us, MutableState sh, MutableState pl, MutableState pmg, MutableState tp, MutableState cf, MutableState ep, MutableState ec, MutableState ss, MutableState be, MutableState cd, MutableState cs2, MutableState cl, MutableState ec2, MutableState pp, MutableState sd, MutableState sp2) { this.reportClickHandler = rch; this.context = ctx; this.hasOrderTypes = hot; this.executiveSummaryEnabled = exec; this.bestWorstEnabled = bw; this.salesPeriodEnabled = sp; this.productSalesEnabled = ps; this.categorySalesEnabled = cs; this.paymentMethodEnabled = pm; this.orderTypeEnabled = ot; this.userSalesEnabled = us; this.shiftHistoryEnabled = sh; this.profitLossEnabled = pl; this.productMarginEnabled = pmg; this.transactionProfitEnabled = tp; this.cashFlowEnabled = cf; this.expensePeriodEnabled = ep; this.expenseCategoryEnabled = ec; this.stockStatusEnabled = ss; this.batchExpiryEnabled = be; this.customerDebtEnabled = cd; this.customerSalesEnabled = cs2; this.customerLoyaltyEnabled = cl; this.employeeCommissionEnabled = ec2; this.purchasePeriodEnabled = pp; this.supplierDebtEnabled = sd; this.supplierPaymentEnabled = sp2; }

    /**
     * Emits one column node, then runs a fixed sequence of conditional groups inside it, and
     * returns the unit instance. The three arguments arrive untyped and are cast to a ReportScope,
     * a UiComposer and an Integer change mask; a wrong type fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ReportScope scope = (ReportScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        // The Integer is unboxed here, so a null change mask throws before anything is emitted.
        int i = (Integer) changedArg;
        int dirty = i;
        // When neither bit 2 nor bit 4 of the mask is set, the caller has not said whether the
        // scope changed. The composer is asked, and the answer is recorded as 4 (changed) or 2
        // (unchanged). Example: a mask of 0 with an unchanged scope becomes 2.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear.
        // Example: a mask of 16 with an unchanged scope gives dirty 18, 18 & 19 = 18, so false is
        // passed; a mask of 0 gives dirty 2, so true is passed. If the composer declines, the else
        // branch skips the whole body.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Padding is applied first, with only the top edge taken from scope.topPadding(). The
            // result is then filled and made scrollable, so the column scrolls once it grows
            // taller than its space.
            UiModifier modifier = StringBuilderFactoryKt.scrollable(composer, FillModifiers.fill(PaddingModifiers.padding(EmptyModifier.INSTANCE, 0f, scope.topPadding(), 0f, 0f, 13)), true, 16f);
            // Children are spaced 16 apart along the column. The policy goes through
            // RememberHelper.rememberValue with the composer, and is installed on the node below
            // as its measure policy.
            LayoutPolicy painter = RememberHelper.rememberValue(new SpacedArrangement(16f, true, new CoroutineChecksKt(10)), Alignments.defaultHorizontal, composer, 6);
            // The compound key hash, local map and materialized modifier are captured before the
            // node starts, so the setters below write values from the current position in the
            // composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier material = SpacerModifiers.materialize(composer, modifier);
            NodeFactory factory = TextStyleKeys.nodeFactory;
            // A new node is created only while the composer is inserting; on later runs the
            // existing node is reused. Every header and card emitted before endNode at the end
            // becomes a child of this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written in this order right
            // after the node is obtained, before any child is emitted, so the node is fully
            // configured when its children attach.
            ParamSetter.set(TextStyleKeys.setMeasurePolicy, composer, painter);
            ParamSetter.set(TextStyleKeys.setLocalMap, composer, localMap);
            ParamSetter.set(TextStyleKeys.setKeyHash, composer, Integer.valueOf(keyHash));
            ParamSetter.apply(composer, TextStyleKeys.applyKeyHash);
            ParamSetter.set(TextStyleKeys.setModifier, composer, material);

            // The business-analysis header shows when either of its two cards will show. Both
            // branches open a group with their own key, so the composer can tell on the next run
            // which branch was taken.
            if (!((Boolean) this.executiveSummaryEnabled.getValue()) && !((Boolean) this.bestWorstEnabled.getValue())) {
                // This empty group keeps a slot for the hidden header. Toggling the flags swaps
                // one keyed group for another rather than shifting the position of later content.
                composer.startReplaceGroup(1983701562);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1983507440);
                // The section header takes a title and a subtitle string. The trailing 54 is
                // passed unchanged, the same way for every header in this method.
                ReportSections.header("\ud83d\udcc8 ANALISIS BISNIS", "Rangkuman kondisi usaha kamu secara keseluruhan", composer, 54);
                composer.end(false);
            }
            // Copied to a local once, so each card's cache check and action constructor use the
            // same reference for the whole run.
            ReportNavigator navController = this.reportClickHandler;
            // Sentinel that rememberedValue returns when nothing has been stored yet. Comparing by
            // reference against it tells a first run apart from a cached action.
            Object empty = ComposerEmpty.value;
            if ((Boolean) this.executiveSummaryEnabled.getValue()) {
                composer.startReplaceGroup(1983779620);
                // This card and the others that call an icon() helper get their vector from that
                // helper. Only the leaderboard and pie-chart icons are built inline with a static
                // cache.
                Scope icon = SummaryScopes.icon();
                long color = ColorValues.color(4283215696L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                // The permission is looked up on every run for the "report/executive_summary"
                // route, using the Context read from the composition local. The boolean is passed
                // to the card as its hasPermission argument; it never hides the card.
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/executive_summary");
                // changedInstance is called before rememberedValue, and this order repeats in
                // every card. The action is rebuilt when the navigator instance differs from the
                // last run or when no value has been stored. Otherwise the stored action is
                // reused, so the card receives the same object across runs.
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    // The integer 5 is stored with the navigator in the action. The cards use
                    // different integers and two action types, ReportNavigationAction or
                    // ItemsSlotTableData, and both are cast to ExportTask for the card.
                    next = new ReportNavigationAction(navController, 5);
                    composer.updateRememberedValue(next);
                }
                // The card arguments are title, description, icon, color, action, a null value,
                // false, the permission result, the composer and a 3126 mask. All cards pass the
                // same null, false and 3126.
                ReportCards.card("Executive Summary", "Ringkasan lengkap: total penjualan, laba, pengeluaran, dan margin keuntungan usaha kamu", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1984275930);
                composer.end(false);
            }
            // The best/worst card uses the leaderboard icon, built inline rather than through an
            // icon() helper.
            if ((Boolean) this.bestWorstEnabled.getValue()) {
                composer.startReplaceGroup(1984347943);
                // Static cache: the vector is built only while this field is null. The first run
                // pays for building the path, and every later run, in any ReportMenu instance,
                // reuses the built icon.
                Scope producer = IconCache.leaderboard;
                if (producer == null) {
                    // The vector has a 24 by 24 size and viewport, and is registered under the
                    // name "Filled.Leaderboard".
                    VectorBuilder contentDescription = new VectorBuilder("Filled.Leaderboard", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                    int fillColor = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Sizes.defaultColor);
                    VectorPathBuilder nodes = new VectorPathBuilder(28);
                    // Traced from the calls: moveTo(7.5, 21), left to x 2, up to y 9, right 5.5
                    // back to x 7.5, and down to y 21 closes a bar spanning x 2 to 7.5 and y 9 to
                    // 21.
                    nodes.moveTo(7.5f, 21.0f);
                    nodes.horizontalLineTo(2.0f);
                    nodes.verticalLineTo(9.0f);
                    nodes.horizontalLineToRelative(5.5f);
                    nodes.verticalLineTo(21.0f);
                    nodes.close();
                    // Second bar: from (14.75, 3), left 5.5 to x 9.25, down 18 to y 21, right 5.5
                    // to x 14.75, and up to y 3 gives a bar from x 9.25 to 14.75 and y 3 to 21,
                    // the tallest of the three.
                    nodes.moveTo(14.75f, 3.0f);
                    nodes.horizontalLineToRelative(-5.5f);
                    nodes.verticalLineToRelative(18.0f);
                    nodes.horizontalLineToRelative(5.5f);
                    nodes.verticalLineTo(3.0f);
                    nodes.close();
                    // The third shape starts through ExcelUtils.moveAndLine with the given
                    // coordinates. The absolute lines to x 22 and y 11 and the close then finish
                    // it against the right edge of the 24-unit viewport.
                    ExcelUtils.moveAndLine(nodes, 22.0f, 11.0f, -5.5f, 10.0f);
                    nodes.horizontalLineTo(22.0f);
                    nodes.verticalLineTo(11.0f);
                    nodes.close();
                    // All three closed subpaths are added as one path with a single solid fill.
                    // build() freezes the result, which is then written to the cache.
                    VectorBuilder.addPath(contentDescription, (ArrayList) nodes.nodes, fill);
                    producer = contentDescription.build();
                    IconCache.leaderboard = producer;
                }
                long color = ColorValues.color(4293467747L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                // Route "report/best_worst_performers"; the action is an ItemsSlotTableData built
                // with 18.
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/best_worst_performers");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 18);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Best & Worst Performers", "Lihat produk mana yang paling laku dan paling sepi, serta hari apa yang paling ramai dan paling sepi", producer, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1984872122);
                composer.end(false);
            }
            // The sales header shows when any of six flags is true: sales period, product sales,
            // category sales, payment method, order type or user sales. Only that one header call
            // sits inside the group.
            if (!((Boolean) this.salesPeriodEnabled.getValue()) && !((Boolean) this.productSalesEnabled.getValue()) && !((Boolean) this.categorySalesEnabled.getValue()) && !((Boolean) this.paymentMethodEnabled.getValue()) && !((Boolean) this.orderTypeEnabled.getValue()) && !((Boolean) this.userSalesEnabled.getValue())) {
                composer.startReplaceGroup(1985302650);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1985087386);
                ReportSections.header("\ud83d\udcca LAPORAN PENJUALAN", "Semua data tentang barang yang terjual dan pemasukan dari penjualan", composer, 54);
                composer.end(false);
            }
            // Route "report/sales_period"; the action is an ItemsSlotTableData with 27.
            if ((Boolean) this.salesPeriodEnabled.getValue()) {
                composer.startReplaceGroup(1985375686);
                Scope icon = SalesIcons.icon();
                long color = ColorValues.color(4280391411L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/sales_period");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 27);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Per Periode", "Lihat grafik penjualan per hari. Berguna untuk tahu kapan ramai dan kapan sepi", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1985870074);
                composer.end(false);
            }
            // Route "report/product_sales"; the action is an ItemsSlotTableData with 28.
            if ((Boolean) this.productSalesEnabled.getValue()) {
                composer.startReplaceGroup(1985943606);
                Scope icon = Boxing.icon();
                long color = ColorValues.color(4278238420L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/product_sales");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 28);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Per Produk", "Produk mana yang paling banyak terjual dan menghasilkan uang paling banyak", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1986422618);
                composer.end(false);
            }
            // The second of three cards gated by productSalesEnabled. It uses the
            // "report/detailed_sales" route and an ItemsSlotTableData with 29, under its own group
            // key.
            if ((Boolean) this.productSalesEnabled.getValue()) {
                composer.startReplaceGroup(1986572968);
                Scope icon = PeriodIcons.icon();
                long color = ColorValues.color(4284955319L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/detailed_sales");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 29);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Detail", "Daftar lengkap setiap item yang terjual beserta harga, jumlah, dan keuntungannya", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1987065434);
                composer.end(false);
            }
            // Read directly from shared preferences with mode 0 each time the body runs, and true
            // when the key is absent. The value is not a state object, so a preference change
            // shows only when this lambda runs again for another reason.
            boolean variantEnabled = this.context.getSharedPreferences("selberel_settings", 0).getBoolean("is_variant_enabled", true);
            // Both conditions must hold: product sales on and the variant preference true. If
            // either is false, the empty group below is used.
            if ((Boolean) this.productSalesEnabled.getValue() && variantEnabled) {
                composer.startReplaceGroup(1987445370);
                Scope icon = StateUpdater.icon();
                long color = ColorValues.color(4288423856L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/variant_sales");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    // Route "report/variant_sales"; the action is a ReportNavigationAction with 0.
                    next = new ReportNavigationAction(navController, 0);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Per Varian", "Lihat varian mana (misal: ukuran S/M/L, warna) yang paling laku terjual", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1987920538);
                composer.end(false);
            }
            // The category card builds the pie-chart icon inline with its own static cache,
            // following the leaderboard pattern.
            if ((Boolean) this.categorySalesEnabled.getValue()) {
                composer.startReplaceGroup(1987995062);
                // The vector is built once while PieIconCache.pieChart is null, then reused by
                // every later run.
                Scope producer3 = PieIconCache.pieChart;
                if (producer3 == null) {
                    VectorBuilder contentDescription2 = new VectorBuilder("Filled.PieChart", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                    int fillColor2 = VectorDefaults.defaultFillType;
                    SolidBrush fill2 = new SolidBrush(Sizes.defaultColor);
                    VectorPathBuilder nodes2 = new VectorPathBuilder(28);
                    // Left shape: from (11, 2) a line down 20 to (11, 22). A curve ending 9 left
                    // and 10 up reaches (2, 12), and a reflected curve ending 9 right and 10 up
                    // returns to (11, 2). The result is a half-disc spanning x 2 to 11.
                    nodes2.moveTo(11.0f, 2.0f);
                    nodes2.verticalLineToRelative(20.0f);
                    nodes2.curveToRelative(-5.07f, -0.5f, -9.0f, -4.79f, -9.0f, -10.0f);
                    nodes2.reflectiveCurveToRelative(3.93f, -9.5f, 9.0f, -10.0f);
                    nodes2.close();
                    // Right side: from (13.03, 2) down 8.99 to y 10.99, right to (22, 10.99). A
                    // curve ending 8.97 left and 8.99 up returns to (13.03, 2), closing the upper
                    // right segment.
                    nodes2.moveTo(13.03f, 2.0f);
                    nodes2.verticalLineToRelative(8.99f);
                    nodes2.lineTo(22.0f, 10.99f);
                    nodes2.curveToRelative(-0.47f, -4.74f, -4.24f, -8.52f, -8.97f, -8.99f);
                    // The lower right segment starts through ExcelUtils.lineAndLine. It then
                    // curves by (8.97, -8.99) and runs 8.97 left before closing.
                    ExcelUtils.lineAndLine(nodes2, 13.03f, 13.01f, 13.03f, 22.0f);
                    nodes2.curveToRelative(4.74f, -0.47f, 8.5f, -4.25f, 8.97f, -8.99f);
                    nodes2.horizontalLineToRelative(-8.97f);
                    nodes2.close();
                    VectorBuilder.addPath(contentDescription2, (ArrayList) nodes2.nodes, fill2);
                    producer3 = contentDescription2.build();
                    PieIconCache.pieChart = producer3;
                }
                // Route "report/category_sales"; the action is a ReportNavigationAction with 1.
                long color = ColorValues.color(4294951175L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/category_sales");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 1);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Per Kategori", "Kategori mana yang paling menghasilkan. Misal: Makanan 60%, Minuman 40%", producer3, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1988474074);
                composer.end(false);
            }
            // Route "report/user_sales"; the action is a ReportNavigationAction with 2. It is
            // placed before the payment-method card.
            if ((Boolean) this.userSalesEnabled.getValue()) {
                composer.startReplaceGroup(1988544971);
                Scope icon = UserIcons.icon();
                long color = ColorValues.color(4278228616L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/user_sales");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 2);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Per Pengguna", "Bandingkan hasil penjualan antar kasir/karyawan. Siapa yang paling banyak melayani transaksi", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1989034554);
                composer.end(false);
            }
            // Route "report/payment_method"; the action is a ReportNavigationAction with 3.
            if ((Boolean) this.paymentMethodEnabled.getValue()) {
                composer.startReplaceGroup(1989109512);
                Scope icon = ProgressDefaults.icon();
                long color = ColorValues.color(4282339765L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/payment_method");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 3);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Metode Pembayaran", "Berapa banyak yang bayar tunai, transfer, QRIS, dll. Berguna untuk tahu kebiasaan pelanggan", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1989601978);
                composer.end(false);
            }
            // Route "report/shift_history"; the action is a ReportNavigationAction with 4. It is
            // gated only by shiftHistoryEnabled.
            if ((Boolean) this.shiftHistoryEnabled.getValue()) {
                composer.startReplaceGroup(1989711098);
                Scope icon = ShiftIcons.icon();
                long color = ColorValues.color(4284612842L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/shift_history");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 4);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Riwayat Shift", "Catatan buka-tutup kasir. Cocokkan uang di laci kasir dengan catatan transaksi", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1990186266);
                composer.end(false);
            }
            // Needs both the state flag and the constructor boolean. When hasOrderTypes is false
            // the card stays hidden whatever the flag says, and the empty keyed group takes its
            // slot.
            if ((Boolean) this.orderTypeEnabled.getValue() && this.hasOrderTypes) {
                composer.startReplaceGroup(1990356177);
                Scope icon = OrderTypeIcons.icon();
                long color = ColorValues.color(4280391411L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/order_type");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 6);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Analisis Tipe Pesanan", "Bandingkan penjualan Dine-in, Take Away, dan Delivery. Tipe mana yang paling banyak", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1990839994);
                composer.end(false);
            }
            // From here each group is closed with endReplaceGroup, where the earlier groups used
            // end(false). The finance header shows when any of profit/loss, product margin,
            // transaction profit or cash flow is on.
            if (!((Boolean) this.profitLossEnabled.getValue()) && !((Boolean) this.productMarginEnabled.getValue()) && !((Boolean) this.transactionProfitEnabled.getValue()) && !((Boolean) this.cashFlowEnabled.getValue())) {
                composer.startReplaceGroup(1991229850);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1991013625);
                ReportSections.header("\ud83d\udcb0 LAPORAN KEUANGAN", "Hitung untung-rugi, keuntungan per produk, dan alur uang masuk-keluar", composer, 54);
                composer.endReplaceGroup();
            }
            // Route "report/profit_loss"; the action is a ReportNavigationAction with 7. Its icon
            // comes from ProfitIcons, which the supplier-debt card also uses.
            if ((Boolean) this.profitLossEnabled.getValue()) {
                composer.startReplaceGroup(1991301615);
                Scope icon = ProfitIcons.icon();
                long color = ColorValues.color(4288423856L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/profit_loss");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 7);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Laba Rugi (P&L)", "Hitung apakah usaha untung atau rugi. Penjualan dikurangi modal dan biaya operasional", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1991787354);
                composer.endReplaceGroup();
            }
            // Route "report/product_margin"; the action is a ReportNavigationAction with 8.
            if ((Boolean) this.productMarginEnabled.getValue()) {
                composer.startReplaceGroup(1991862777);
                Scope icon = MarginIcons.icon();
                long color = ColorValues.color(4284955319L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/product_margin");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 8);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Margin Produk", "Lihat persentase keuntungan tiap produk. Produk mana yang paling menguntungkan dan mana yang tipis untungnya", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1992369658);
                composer.endReplaceGroup();
            }
            // Route "report/transaction_profit"; the action is a ReportNavigationAction with 9.
            // This is the last card that uses ReportNavigationAction; the cards after it build
            // ItemsSlotTableData.
            if ((Boolean) this.transactionProfitEnabled.getValue()) {
                composer.startReplaceGroup(1992449297);
                Scope icon = TransactionIcons.icon();
                long color = ColorValues.color(4278225275L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/transaction_profit");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ReportNavigationAction(navController, 9);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Profit Per Transaksi", "Lihat keuntungan dari setiap nota/struk. Berapa untung dari tiap transaksi yang terjadi", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1992963866);
                composer.endReplaceGroup();
            }
            // Route "report/cash_flow"; the action is an ItemsSlotTableData with 12.
            if ((Boolean) this.cashFlowEnabled.getValue()) {
                composer.startReplaceGroup(1993033213);
                Scope icon = CashFlowIcons.icon();
                long color = ColorValues.color(4278221163L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/cash_flow");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 12);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Arus Kas", "Pantau uang masuk vs uang keluar. Apakah kas usaha surplus (lebih) atau defisit (kurang)", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1993505498);
                composer.endReplaceGroup();
            }
            // The expense header depends only on the two expense flags, so it hides when both are
            // off even if finance cards are showing.
            if (!((Boolean) this.expensePeriodEnabled.getValue()) && !((Boolean) this.expenseCategoryEnabled.getValue())) {
                composer.startReplaceGroup(1993860634);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1993634799);
                ReportSections.header("\ud83d\udcb8 LAPORAN PENGELUARAN", "Catatan semua biaya operasional usaha (beli bahan, sewa, listrik, gaji, dll)", composer, 54);
                composer.endReplaceGroup();
            }
            // Route "report/expense_period"; the action is an ItemsSlotTableData with 13.
            if ((Boolean) this.expensePeriodEnabled.getValue()) {
                composer.startReplaceGroup(1993935530);
                Scope icon = ExpenseIcons.icon();
                long color = ColorValues.color(4294924066L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/expense_period");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 13);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Pengeluaran Per Periode", "Lihat grafik pengeluaran per hari. Kapan pengeluaran paling besar dan paling kecil", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1994426074);
                composer.endReplaceGroup();
            }
            // Route "report/expense_category"; the action is an ItemsSlotTableData with 14.
            if ((Boolean) this.expenseCategoryEnabled.getValue()) {
                composer.startReplaceGroup(1994503078);
                Scope icon = ExpenseCategoryIcons.icon();
                long color = ColorValues.color(4294940672L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/expense_category");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 14);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Pengeluaran Per Kategori", "Uang paling banyak keluar untuk apa. Misal: bahan baku 50%, sewa 30%, listrik 20%", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1994997466);
                composer.endReplaceGroup();
            }
            // The inventory header shows when either the stock status flag or the batch expiry
            // flag is on.
            if (!((Boolean) this.stockStatusEnabled.getValue()) && !((Boolean) this.batchExpiryEnabled.getValue())) {
                composer.startReplaceGroup(1995341690);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1995106245);
                ReportSections.header("\ud83d\udce6 LAPORAN INVENTORY", "Pantau kondisi stok barang: yang masih banyak, menipis, habis, atau mendekati kadaluarsa", composer, 54);
                composer.endReplaceGroup();
            }
            // Route "report/stock_status"; the action is an ItemsSlotTableData with 15.
            if ((Boolean) this.stockStatusEnabled.getValue()) {
                composer.startReplaceGroup(1995414261);
                Scope icon = StockIcons.icon();
                long color = ColorValues.color(4284513675L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/stock_status");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 15);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Status Stok", "Cek stok barang sekarang: total nilai stok, barang yang menipis, dan barang yang habis", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1995894234);
                composer.endReplaceGroup();
            }
            // Route "report/batch_expiry"; the action is an ItemsSlotTableData with 16. It passes
            // the same color value as the best/worst card.
            if ((Boolean) this.batchExpiryEnabled.getValue()) {
                composer.startReplaceGroup(1995967549);
                Scope icon = BatchIcons.icon();
                long color = ColorValues.color(4293467747L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/batch_expiry");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 16);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Batch Expired/Mendekati Expired", "Daftar barang yang sudah atau akan kadaluarsa. Segera jual atau buang agar tidak merugikan", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1996470586);
                composer.endReplaceGroup();
            }
            // The customer header shows when any of customer debt, customer sales or customer
            // loyalty is on.
            if (!((Boolean) this.customerDebtEnabled.getValue()) && !((Boolean) this.customerSalesEnabled.getValue()) && !((Boolean) this.customerLoyaltyEnabled.getValue())) {
                composer.startReplaceGroup(1996857466);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1996623943);
                ReportSections.header("\ud83d\udc65 LAPORAN PELANGGAN", "Data tentang pelanggan: siapa yang sering beli, yang punya hutang, dan pelanggan setia", composer, 54);
                composer.endReplaceGroup();
            }
            // Route "report/customer_debt"; the action is an ItemsSlotTableData with 17.
            if ((Boolean) this.customerDebtEnabled.getValue()) {
                composer.startReplaceGroup(1996931370);
                Scope icon = CustomerIcons.icon();
                long color = ColorValues.color(4294929259L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/customer_debt");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 17);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Piutang Pelanggan", "Daftar pelanggan yang masih punya hutang/belum bayar lunas. Berapa total yang belum dibayar", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1997421914);
                composer.endReplaceGroup();
            }
            // Gated by the same customerDebtEnabled flag as the card above, so both debt cards
            // show or hide together. It uses its own route, "report/customer_debt_payment", and
            // the argument 19.
            if ((Boolean) this.customerDebtEnabled.getValue()) {
                composer.startReplaceGroup(1997496407);
                Scope icon = PaymentIcons.icon();
                long color = ColorValues.color(4283215696L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/customer_debt_payment");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 19);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Riwayat Pembayaran Piutang", "Daftar tagihan piutang yang sudah diterima dari pelanggan, bisa difilter per tanggal", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1998005210);
                composer.endReplaceGroup();
            }
            // Route "report/customer_sales"; the action is an ItemsSlotTableData with 20.
            if ((Boolean) this.customerSalesEnabled.getValue()) {
                composer.startReplaceGroup(1998079734);
                Scope icon = CustomerSalesIcons.icon();
                long color = ColorValues.color(4282339765L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/customer_sales");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 20);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Penjualan Per Pelanggan", "Pelanggan mana yang paling sering dan paling banyak belanja di toko kamu", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1998558746);
                composer.endReplaceGroup();
            }
            // Route "report/customer_loyalty"; the action is an ItemsSlotTableData with 21.
            if ((Boolean) this.customerLoyaltyEnabled.getValue()) {
                composer.startReplaceGroup(1998636153);
                Scope icon = LoyaltyIcons.icon();
                long color = ColorValues.color(4294956800L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/customer_loyalty");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 21);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Customer Loyalty", "Kelompokkan pelanggan jadi VIP, Gold, Silver, Bronze berdasarkan seberapa sering dan banyak mereka belanja", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1999143034);
                composer.endReplaceGroup();
            }
            // Unlike the other sections, the header and its one card share a single group. The
            // header therefore cannot show without the card, and the flag is read through
            // ReportSections.isEnabled.
            if (ReportSections.isEnabled(this.employeeCommissionEnabled)) {
                composer.startReplaceGroup(1999244373);
                ReportSections.header("\ud83d\udc64 LAPORAN KARYAWAN", "Rekap layanan dan komisi yang ditangani setiap karyawan", composer, 54);
                Scope icon = CommissionIcons.icon();
                long color = ColorValues.color(4294940672L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                // Route "report/employee_commission"; the action is an ItemsSlotTableData with 23.
                // The permission result does not affect whether the header above is emitted.
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/employee_commission");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 23);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Komisi Karyawan", "Rekap layanan dan komisi per karyawan. Lihat siapa yang paling banyak melayani dan berapa komisinya", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1999956474);
                composer.endReplaceGroup();
            }
            // The purchase and supplier header shows when any of purchase period, supplier debt or
            // supplier payment is on.
            if (!((Boolean) this.purchasePeriodEnabled.getValue()) && !((Boolean) this.supplierDebtEnabled.getValue()) && !((Boolean) this.supplierPaymentEnabled.getValue())) {
                composer.startReplaceGroup(2000336410);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2000100965);
                ReportSections.header("\ud83c\udfea LAPORAN PEMBELIAN & SUPPLIER", "Catatan pembelian sparepart dari supplier dan hutang yang masih harus dibayar", composer, 54);
                composer.endReplaceGroup();
            }
            // Route "report/purchase_period"; the action is an ItemsSlotTableData with 24.
            if ((Boolean) this.purchasePeriodEnabled.getValue()) {
                composer.startReplaceGroup(2000413135);
                Scope icon = PurchaseIcons.icon();
                long color = ColorValues.color(4284513675L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/purchase_period");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 24);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Pembelian Per Periode", "Lihat grafik pembelian sparepart dari supplier per hari. Berapa total belanja stok dalam periode tertentu", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2000929626);
                composer.endReplaceGroup();
            }
            // Route "report/supplier_debt"; the action is an ItemsSlotTableData with 25. It reuses
            // ProfitIcons with a color of its own.
            if ((Boolean) this.supplierDebtEnabled.getValue()) {
                composer.startReplaceGroup(2001003313);
                Scope icon = ProfitIcons.icon();
                long color = ColorValues.color(4293212469L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/supplier_debt");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 25);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Hutang Supplier", "Daftar supplier yang masih kamu hutangi. Berapa total hutang yang harus dibayar", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2001487130);
                composer.endReplaceGroup();
            }
            // Route "report/supplier_payment"; the action is an ItemsSlotTableData with 26. It
            // reuses PaymentIcons and the same color value as the debt-payment card.
            if ((Boolean) this.supplierPaymentEnabled.getValue()) {
                composer.startReplaceGroup(2001563328);
                Scope icon = PaymentIcons.icon();
                long color = ColorValues.color(4283215696L);
                PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
                boolean hasPermission = PermissionCheck.hasAccess((Context) composer.consume(CompositionLocals.localContext), "report/supplier_payment");
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                if (changed || next == empty) {
                    next = new ItemsSlotTableData(navController, 26);
                    composer.updateRememberedValue(next);
                }
                ReportCards.card("Pembayaran Supplier", "Catatan kapan dan berapa kamu sudah bayar hutang ke supplier", icon, color, (ExportTask) next, null, false, hasPermission, composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2002032730);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode. It must come after the last
            // group, so every header and card above is attached as a child.
            composer.endNode();
        } else {
            // Reached when the composer chose not to run the body. Nothing is emitted and no flag
            // or preference is read on this run.
            composer.skipToGroupEnd();
        }
        // Both branches return the same unit instance; the result carries no data.
        return UnitResult.INSTANCE;
    }
}
