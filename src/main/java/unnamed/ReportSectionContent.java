/*
 * Emits Compose UI content for report and work-order screens through a three-argument lambda.
 * invoke picks one of four bodies by kind: an amount card (0), a discount and tax pair of stat
 * cards (1), a shift cash reconciliation panel (2), or a work-order cost summary (any other code).
 * The constructors fix kind with two doubles and a payload, which each body casts to its own type.
 * Each body checks the change flags, then either opens nodes and groups and closes each one, or
 * skips to the group end. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.ShiftHelper;
import id.selberel.bengkel.util.TaxSettings;

public final class ReportSectionContent implements ComposeLambda {
    /**
     * Selects the body in invoke; the typed constructors fix it to 1 or 2, while the general
     * constructor accepts any value.
     */
    public final int kind;
    /**
     * Meaning depends on kind. It is amountCard's first argument (0), the discount figure (1), the
     * signed cash difference whose sign picks the status text and banner (2), or the Subtotal row
     * (other).
     */
    public final double amount;
    /**
     * Must be a String passed to amountCard (0), a Context (1), a Shift (2) or a WorkOrder
     * (other); a mismatch only surfaces as ClassCastException when invoke casts it.
     */
    public final Object payload;
    /**
     * The tax figure (1), the system count shown as 'Hitungan Sistem' (2), the TOTAL row for work
     * orders, or amountCard's third argument (0).
     */
    public final double total;

    /**
     * Fixes kind to 1; the Context is kept because the tax card's note label is looked up from
     * TaxSettings with it.
     */
    public ReportSectionContent(double d, double d2, Context context) {
        this.kind = 1;
        this.amount = d;
        this.total = d2;
        this.payload = context;
    }

    /**
     * General form: nothing checks that the payload type matches kind until invoke runs.
     */
    public ReportSectionContent(double d, Object obj, double d2, int i) {
        this.kind = i;
        this.amount = d;
        this.payload = obj;
        this.total = d2;
    }

    /**
     * Fixes kind to 2; amount is the signed drawer difference and total the system figure.
     */
    public ReportSectionContent(Shift shift, double d, double d2) {
        this.kind = 2;
        this.payload = shift;
        this.amount = d;
        this.total = d2;
    }

    /**
     * Arguments are the scope receiver, the Composer and packed change flags. The receiver is only
     * null-checked via getClass, and the flags feed shouldExecute as (flags & 1, (flags & 17) !=
     * 16). For flags 16 this gives 0 and false; for 17 it gives 1 and true; for 0 it gives 0 and
     * true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        double d = this.total;
        double d2 = this.amount;
        Colors colors = Colors.INSTANCE;
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReportCards.amountCard(d2, (String) this.payload, d, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Context context = (Context) this.payload;
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Opens a full-width row node. The key hash, local map and materialized
                    // modifier are read before startNode. The node is created when inserting and
                    // reused otherwise, then measure policy, local map, key hash and modifier are
                    // set in that order. The end(true) after the tax card closes it.
                    Modifier modifier = Dimens.fillWidth(colors, 1.0f);
                    Shape shape = ShapeFactory.create(new BorderStroke(12.0f, true, new CoroutineChecksKt(10)), Alignment.TOP, composer2, 6);
                    final int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    final Placeable placeable = composer2.currentLocalMap();
                    final Modifier modifier2 = SpacerModifiers.materialize(composer2, modifier);
                    ColumnDefaults.INSTANCE.getClass();
                    final FontFamilyHolder fontFamilyHolder = TextStyleKeys.NODE_FACTORY;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(fontFamilyHolder);
                    } else {
                        composer2.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_MEASURE_POLICY, composer2, shape);
                    ParamSetter.set(TextStyleKeys.SET_LOCAL_MAP, composer2, placeable);
                    ParamSetter.set(TextStyleKeys.SET_KEY_HASH, composer2, Integer.valueOf(hashCode));
                    ParamSetter.update(composer2, TextStyleKeys.KEY_HASH_UPDATE);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer2, modifier2);
                    CurrencyFormatter.INSTANCE.getClass();
                    final String discountText = CurrencyFormatter.format(d2);
                    Scope discountIcon = DiscountIcon.get();
                    long discountColor = ColorValues.fromArgb(4293467747L);
                    // The literal weight 1.0f passes this check and the Float.MAX_VALUE clamp
                    // unchanged, so both stat cards receive the same weight.
                    if (!(1.0f > 0.0d)) {
                        ArgumentErrors.raise("invalid weight; must be greater than zero");
                    }
                    SummaryCards.statCard("Total Diskon", discountText, discountIcon, discountColor, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "Total potongan harga yang diberikan ke pelanggan dalam periode ini.\n\nDiskon bisa berupa nominal (Rp) atau persentase (%) yang diterapkan saat transaksi.", composer2, 1575942, 32);
                    // The tax card mirrors the discount card but adds a note line, taken from
                    // TaxSettings for the Context held in payload.
                    final String taxText = CurrencyFormatter.format(d);
                    TaxSettings.INSTANCE.getClass();
                    final String taxLabel = TaxSettings.getLabel(context);
                    Scope taxIcon = TaxIcon.get();
                    long taxColor = ColorValues.fromArgb(4282339765L);
                    if (!(1.0f > 0.0d)) {
                        ArgumentErrors.raise("invalid weight; must be greater than zero");
                    }
                    SummaryCards.statCardWithNote("Total Pajak", taxText, taxLabel, taxIcon, taxColor, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "Total pajak PPN yang dikenakan pada transaksi.\n\nPajak dihitung otomatis jika fitur PPN diaktifkan saat transaksi.", composer2, 1597446);
                    // Closes the row node; the skip path below opens no node, so it has nothing to
                    // close.
                    composer2.end(true);
                    return UnitValue.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 2:
                Shift shift = (Shift) this.payload;
                ComposeScopeHolder composeScopeHolder = (ComposeScopeHolder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                composeScopeHolder.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Opens the outer column node with the same create-or-reuse and
                    // parameter-setting sequence as the other containers; the final end(true) of
                    // this case closes it.
                    final BorderStroke borderStroke = new BorderStroke(12.0f, true, new CoroutineChecksKt(10));
                    HorizontalAlignment horizontalAlignment = Alignment.START;
                    final Painter painter = RememberHelper.rememberValue(borderStroke, horizontalAlignment, composer3, 6);
                    final int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    final Placeable placeable2 = composer3.currentLocalMap();
                    final Modifier modifier3 = SpacerModifiers.materialize(composer3, colors);
                    ColumnDefaults.INSTANCE.getClass();
                    final FontFamilyHolder fontFamilyHolder2 = TextStyleKeys.NODE_FACTORY;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(fontFamilyHolder2);
                    } else {
                        composer3.useNode();
                    }
                    ParamKey paramKey = TextStyleKeys.SET_MEASURE_POLICY;
                    ParamSetter.set(paramKey, composer3, painter);
                    ParamKey paramKey2 = TextStyleKeys.SET_LOCAL_MAP;
                    ParamSetter.set(paramKey2, composer3, placeable2);
                    ParamKey paramKey3 = TextStyleKeys.SET_KEY_HASH;
                    ParamSetter.set(paramKey3, composer3, Integer.valueOf(hashCode2));
                    final TextStyle2 textStyle2 = TextStyleKeys.KEY_HASH_UPDATE;
                    ParamSetter.update(composer3, textStyle2);
                    ParamKey paramKey4 = TextStyleKeys.SET_MODIFIER;
                    ParamSetter.set(paramKey4, composer3, modifier3);
                    // actualCash may be null. Each branch opens and closes its own keyed replace
                    // group, so group nesting stays balanced whichever path runs.
                    Number actualCash = shift.getActualCash();
                    if (actualCash == null) {
                        // Without an actual cash figure, neither 'Uang Aktual' nor 'Hitungan
                        // Sistem' is shown, though total is still used below.
                        composer3.startReplaceGroup(1936011382);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1936011383);
                        double doubleValue = actualCash.doubleValue();
                        CurrencyFormatter.INSTANCE.getClass();
                        ShiftRows.infoRow("Uang Aktual", CurrencyFormatter.format(doubleValue), false, false, false, composer3, 6, 28);
                        // The system count displayed is total as given, not derived from
                        // actualCash.
                        ShiftRows.infoRow("Hitungan Sistem", CurrencyFormatter.format(d), false, false, false, composer3, 6, 28);
                        Dividers.divider(PaddingModifiers.paddingSymmetric(colors, 0.0f, 8.0f, 1), 2.0f, 0L, composer3, 54, 4);
                        composer3.end(false);
                    }
                    Modifier modifier4 = Dimens.fillWidth(colors, 1.0f);
                    // green when the drawer matches or exceeds the system count, red when short
                    long j = d2 >= 0.0d ? ColorValues.fromArgb(4283215696L) : ColorValues.fromArgb(4294198070L);
                    // Background colour follows the sign of amount, the shape comes from the
                    // ShapeLocals theme value, and padding is applied after the background.
                    Modifier modifier5 = PaddingModifiers.paddingAll(BackgroundModifiers.background(modifier4, j, ((ThemeShapes) composer3.consume(ShapeLocals.LOCAL)).cardShape), 16.0f);
                    VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                    // Inner row with space-between arrangement: a label column on one side, the
                    // formatted amount on the other.
                    final Shape shape2 = ShapeFactory.create(Arrangements.SPACE_BETWEEN, verticalAlignment, composer3, 54);
                    final int hashCode3 = Long.hashCode(composer3.compoundKeyHash);
                    final Placeable placeable3 = composer3.currentLocalMap();
                    final Modifier modifier6 = SpacerModifiers.materialize(composer3, modifier5);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(fontFamilyHolder2);
                    } else {
                        composer3.useNode();
                    }
                    ParamSetter.set(paramKey, composer3, shape2);
                    ParamSetter.set(paramKey2, composer3, placeable3);
                    // CellFormatter.setKeyHash receives the same key, composer and update values
                    // that the explicit set and update calls passed for the outer column.
                    CellFormatter.setKeyHash(hashCode3, composer3, paramKey3, composer3, textStyle2);
                    ParamSetter.set(paramKey4, composer3, modifier6);
                    // Nested label column inside the row, opened with the same sequence and closed
                    // by the end(true) after the status word.
                    final Painter painter2 = RememberHelper.rememberValue(Arrangements.TOP, horizontalAlignment, composer3, 0);
                    final int hashCode4 = Long.hashCode(composer3.compoundKeyHash);
                    final Placeable placeable4 = composer3.currentLocalMap();
                    final Modifier modifier7 = SpacerModifiers.materialize(composer3, colors);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(fontFamilyHolder2);
                    } else {
                        composer3.useNode();
                    }
                    ParamSetter.set(paramKey, composer3, painter2);
                    ParamSetter.set(paramKey2, composer3, placeable4);
                    CellFormatter.setKeyHash(hashCode4, composer3, paramKey3, composer3, textStyle2);
                    ParamSetter.set(paramKey4, composer3, modifier7);
                    TextField.render("SELISIH", null, Sizes.WHITE, 0L, ColorValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer3.consume(LocalThemeConfig.LOCAL)).headerStyle, composer3, 1573254, 0, 131002);
                    ShiftHelper.INSTANCE.getClass();
                    // Status word by sign: amount 5000 reads 'LEBIH', -2500 reads 'KURANG', 0
                    // reads 'PAS'. A NaN fails both comparisons and also reads 'PAS'.
                    TextField.render(d2 > 0.0d ? "LEBIH" : d2 < 0.0d ? "KURANG" : "PAS", null, Sizes.WHITE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer3.consume(LocalThemeConfig.LOCAL)).valueStyle, composer3, 384, 0, 131066);
                    composer3.end(true);
                    CurrencyFormatter.INSTANCE.getClass();
                    // The signed amount is formatted here, e.g. -2500 as is, while the shortage
                    // banner below formats Math.abs(-2500) = 2500.
                    TextField.render(CurrencyFormatter.format(d2), null, Sizes.WHITE, 0L, ColorValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer3.consume(LocalThemeConfig.LOCAL)).amountStyle, composer3, 1573248, 0, 131002);
                    // Closes the row holding the label column and the amount text.
                    composer3.end(true);
                    // The banner branches follow the same sign tests as the status word, so NaN
                    // also lands in the exact-match banner.
                    if (d2 > 0.0d) {
                        composer3.startReplaceGroup(1938108068);
                        String message = ErrorReporter.concat("Uang di laci lebih ", CurrencyFormatter.format(d2), " dari hitungan sistem");
                        ShiftRows.banner(48, Sizes.withAlpha(0.2f, ColorValues.fromArgb(4283215696L)), composer3, SurplusIcon.get(), message);
                        composer3.end(false);
                    } else if (d2 < 0.0d) {
                        composer3.startReplaceGroup(1938524336);
                        String message2 = ErrorReporter.concat("Uang di laci kurang ", CurrencyFormatter.format(Math.abs(d2)), " dari hitungan sistem");
                        ShiftRows.banner(48, Sizes.withAlpha(0.2f, ColorValues.fromArgb(4294198070L)), composer3, ShortageIcon.get(), message2);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1938950059);
                        ShiftRows.banner(54, Sizes.withAlpha(0.2f, ColorValues.fromArgb(4283215696L)), composer3, ColorPalette.get(), "Uang di laci sesuai dengan hitungan sistem (PAS!)");
                        composer3.end(false);
                    }
                    // Closes the outer column opened at the start of this case.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                WorkOrder workOrder = (WorkOrder) this.payload;
                ComposeScopeHolder composeScopeHolder2 = (ComposeScopeHolder) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                composeScopeHolder2.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Column with 12 padding and 6 spacing, built with the same create-or-reuse
                    // node sequence as the other bodies.
                    Modifier modifier8 = PaddingModifiers.paddingAll(colors, 12.0f);
                    final Painter painter3 = RememberHelper.rememberValue(new BorderStroke(6.0f, true, new CoroutineChecksKt(10)), Alignment.START, composer4, 6);
                    final int hashCode5 = Long.hashCode(composer4.compoundKeyHash);
                    final Placeable placeable5 = composer4.currentLocalMap();
                    final Modifier modifier9 = SpacerModifiers.materialize(composer4, modifier8);
                    ColumnDefaults.INSTANCE.getClass();
                    final FontFamilyHolder fontFamilyHolder3 = TextStyleKeys.NODE_FACTORY;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(fontFamilyHolder3);
                    } else {
                        composer4.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_MEASURE_POLICY, composer4, painter3);
                    ParamSetter.set(TextStyleKeys.SET_LOCAL_MAP, composer4, placeable5);
                    ParamSetter.set(TextStyleKeys.SET_KEY_HASH, composer4, Integer.valueOf(hashCode5));
                    ParamSetter.update(composer4, TextStyleKeys.KEY_HASH_UPDATE);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer4, modifier9);
                    TextField.render("Ringkasan Biaya", null, WorkOrderStatus.TEXT_COLOR, 0L, ColorValue.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer4.consume(LocalThemeConfig.LOCAL)).titleStyle, composer4, 1572870, 0, 131002);
                    // Subtotal is always shown. The discount, tax and additional-fee rows appear
                    // only when strictly positive, and the discount is passed negated, e.g. 10000
                    // shows as -10000.
                    WorkOrderScreens2.summaryRow("Subtotal", d2, false, null, composer4, 6, 12);
                    if (workOrder.getDiscountAmount() > 0.0d) {
                        composer4.startReplaceGroup(1504864050);
                        WorkOrderScreens2.summaryRow("Diskon", -workOrder.getDiscountAmount(), false, null, composer4, 6, 12);
                    } else {
                        // Empty branches still start a replace group so that the single end(false)
                        // after each if balances either path.
                        composer4.startReplaceGroup(-593818186);
                    }
                    composer4.end(false);
                    if (workOrder.getTaxAmount() > 0.0d) {
                        composer4.startReplaceGroup(1504866379);
                        WorkOrderScreens2.summaryRow("Pajak", workOrder.getTaxAmount(), false, null, composer4, 6, 12);
                    } else {
                        composer4.startReplaceGroup(-593752714);
                    }
                    composer4.end(false);
                    if (workOrder.getAdditionalFee() > 0.0d) {
                        composer4.startReplaceGroup(1504868632);
                        WorkOrderScreens2.summaryRow("Biaya Tambahan", workOrder.getAdditionalFee(), false, null, composer4, 6, 12);
                    } else {
                        composer4.startReplaceGroup(-593670378);
                    }
                    composer4.end(false);
                    Dividers.divider(null, 0.0f, 0L, composer4, 0, 7);
                    // The TOTAL row shows total as given, not a sum of the rows above.
                    WorkOrderScreens2.summaryRow("TOTAL", d, true, null, composer4, 390, 8);
                    if (workOrder.getDownPayment() > 0.0d) {
                        composer4.startReplaceGroup(-593365772);
                        WorkOrderScreens2.summaryRow("DP Diterima", workOrder.getDownPayment(), false, new Sizes(ColorValues.fromArgb(4281896508L)), composer4, 3078, 4);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(-593271594);
                        composer4.end(false);
                    }
                    // Delivered orders show pickup payment as paid amount minus down payment,
                    // floored at 0. For example, paid 300000 with a down payment of 100000 gives
                    // 200000; a down payment above the paid amount gives 0, and that row is
                    // hidden.
                    if (workOrder.isDelivered()) {
                        composer4.startReplaceGroup(-593223420);
                        double paidAmount = workOrder.getPaidAmount() - workOrder.getDownPayment();
                        double d3 = paidAmount < 0.0d ? 0.0d : paidAmount;
                        if (d3 > 0.0d) {
                            composer4.startReplaceGroup(-593107511);
                            WorkOrderScreens2.summaryRow("Bayar Saat Ambil", d3, false, new Sizes(ColorValues.fromArgb(4281896508L)), composer4, 3078, 4);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(-593002762);
                            composer4.end(false);
                        }
                        // Remaining debt uses the debt colour taken from the StateKey.LOCAL order
                        // state.
                        if (workOrder.getRemainingAmount() > 0.0d) {
                            composer4.startReplaceGroup(-592953813);
                            WorkOrderScreens2.summaryRow("Sisa Hutang", workOrder.getRemainingAmount(), true, new Sizes(((OrderState) composer4.consume(StateKey.LOCAL)).debtColor), composer4, 390, 0);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(-592820234);
                            composer4.end(false);
                        }
                        composer4.end(false);
                    } else if (workOrder.getDownPayment() > 0.0d) {
                        composer4.startReplaceGroup(-592773052);
                        double paidAmount2 = d - workOrder.getDownPayment();
                        if (paidAmount2 < 0.0d) {
                            paidAmount2 = 0.0d;
                        }
                        WorkOrderScreens2.summaryRow("Sisa Bayar", paidAmount2, true, null, composer4, 390, 8);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(-592663498);
                        composer4.end(false);
                    }
                    // Closes the summary column node opened at the start of this case.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
