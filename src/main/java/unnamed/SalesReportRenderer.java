/*
 * Draws one of four pieces of UI into a node-based composer, chosen by the kind value fixed at
 * construction: a per-user sales card, a per-variant sales card, a coloured text label, or a
 * single button caption. The constructor stores an integer and an untyped data object. invoke
 * later casts that object to the type its branch expects and reads the scope, composer and change
 * flags from its three arguments. Every branch first asks the composer whether to draw, and
 * otherwise skips to the end of its group. The two card branches build nested rows and columns
 * with a fixed open, configure, fill, close sequence, so each opened node must be closed in
 * reverse order before the branch returns.
 */
package unnamed;

import id.selberel.bengkel.data.dao.UserSalesReport;
import id.selberel.bengkel.data.dao.VariantSalesReport;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.QuantityFormatter;

import java.util.Locale;

/* Composable content for sales report cards and dialog buttons, selected by kind. */
public final class SalesReportRenderer implements ComposeLambda {
    /**
     * Selects the branch in invoke. 0 draws the user card, 1 the variant card and 2 the coloured
     * label. Every other value, negative ones included, draws the button caption.
     */
    public final int kind;
    /**
     * Payload for the chosen branch, cast in invoke to UserSalesReport, VariantSalesReport,
     * LabelData or WorkOrderItem according to kind. A mismatched type fails with
     * ClassCastException when invoke runs, not at construction. Only the WorkOrderItem branch
     * treats null as a meaningful value; the others dereference the payload whenever they draw.
     */
    public final Object data;

    /**
     * Stores both arguments as given with no check, so an unknown kind or a wrong payload only
     * shows up on the first invoke.
     */
    public SalesReportRenderer(int i, Object obj) {
        kind = i;
        data = obj;
    }

    /**
     * Called with a scope holder, the composer and boxed change flags, in that order. obj3 is
     * unboxed, so a null there throws NullPointerException. The method always returns the shared
     * unit value, and all drawing happens as side effects on the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Values shared by the branches: the space-between row arrangement, the top arrangement,
        // the empty base modifier that every layout modifier below starts from, and the unit value
        // each branch returns.
        RowArrangement spaceBetween = SpaceUtils.spaceBetween;
        IconSet arrangementTop = SpaceUtils.top;
        BaseModifier modifier = BaseModifier.empty;
        kotlin.Unit unit = UnitValue.instance;
        // Used in the ternaries of case 2 and the default branch; those conditions produce the
        // same boolean as the plain comparison in cases 0 and 1.
        boolean falseValue = false;
        Object data = this.data;
        switch (kind) {
            case 0:
                {
                    // The cast comes before the draw-or-skip test, so a wrong payload type fails
                    // even on calls that would only skip.
                    UserSalesReport report = (UserSalesReport) data;
                    ComposeScopeHolder scopeHolder = (ComposeScopeHolder) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // The result is discarded; the call only throws NullPointerException when the
                    // scope holder is null, so the branch stops before touching the composer.
                    scopeHolder.getClass();
                    // Bit 0 of the flags is the first argument. The second is false only when bit
                    // 4 is set and bit 0 is clear: flags 16 give 16 & 0x11 = 16, hence false,
                    // while 17 gives 17 and 0 gives 0, both true. When shouldExecute declines, the
                    // else branch skips to the group end and nothing is emitted.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        HorizontalAlign start = AlignmentValues.start;
                        // Outermost column of the card, with top arrangement, start alignment and
                        // the empty modifier. It holds the header row and then the stats column.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangementTop, start, composer, 0);
                        // Each node records the composer's current compound key as an int.
                        // Long.hashCode folds the high and low halves together with XOR, so 1L <<
                        // 32 and 1L both hash to 1. The hash and the local map are read before the
                        // node is opened, and every block below keeps that order.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ColumnDefaults.companion.getClass();
                        NodeFactory nodeFactory = TextStyleKeys.nodeFactory;
                        // Opens a node. While the composer is inserting, a fresh node is built
                        // from the factory; otherwise the node already at this position is reused.
                        // Every such open is matched later by a composer.end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The new node is configured in a fixed order: measure policy, local map,
                        // key hash followed by the reconcile update, then the materialised
                        // modifier.
                        NodeSetter setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = TextStyleKeys.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        // Boxed so the setter, which takes an object, can receive it.
                        Integer hashCodeValue = hashCode;
                        NodeSetter setCompositeKeyHash = TextStyleKeys.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, hashCodeValue);
                        // The reconcile update runs right after the key hash is set and before the
                        // modifier, and each later block keeps the same sequence.
                        NodeUpdate reconcile = TextStyleKeys.reconcile;
                        NodeUpdater.update(composer, reconcile);
                        NodeSetter setModifier = TextStyleKeys.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Header styling: full width, a background of the primary container colour
                        // at 0.3 alpha with 12-unit rounded corners, and 12 units of padding
                        // wrapped around that. Only the header row receives this modifier; the
                        // outer column was given the empty one.
                        UiModifier cardModifier = PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), ColorUtils.withAlpha(0.3F, ColorValues.colors(composer).primaryContainer), CornerShapes.roundedCorners(12.0F, 12.0F)), 12.0F);
                        VerticalAlign centerVertically = AlignmentValues.centerVertically;
                        // Header row: the profile group on one side and the trailing icon on the
                        // other, pushed apart by space-between and centred vertically.
                        RowPolicy headerRowPolicy = ShapeFactory.rowPolicy(spaceBetween, centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap1 = composer.currentLocalMap();
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap1);
                        // Does the same key-hash-then-reconcile pair as the inline steps of the
                        // outer node, with the same setter and update passed in.
                        CellFormatter.setKeyHash(hashCode1, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized1);
                        // Profile group inside the header: the avatar box and the name column with
                        // a 12-unit gap.
                        RowPolicy profileRowPolicy = ShapeFactory.rowPolicy(SpaceUtils.spacedBy(12.0F), centerVertically, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, profileRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap2);
                        CellFormatter.setKeyHash(hashCode2, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized2);
                        // Avatar: a 48-unit square on the primary colour, with a corner size of
                        // 24, half its side.
                        UiModifier avatarModifier = BackgroundModifiers.background(SizeModifiers.size(modifier, 48.0F), ColorValues.colors(composer).primary, CornerShapes.rounded(24.0F));
                        // The box centres its single child, the avatar letter.
                        BoxPolicy avatarPolicy = BoxPolicies.boxPolicy(AlignmentValues.center, false);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        UiModifier materialized3 = ModifierMaterializer.materialize(composer, avatarModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, avatarPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap3);
                        CellFormatter.setKeyHash(hashCode3, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized3);
                        // The avatar letter comes from the first character of the full name.
                        // Upper-casing with Locale.ROOT keeps the result independent of the device
                        // language, which matters for letters such as i whose upper case differs
                        // under a Turkish locale. A name beginning with b gives B; when
                        // firstOrNull yields null, the letter U is shown instead.
                        Character initial = StringChecks.firstOrNull(report.getFullName());
                        String initialText;
                        if (initial != null) {
                            initialText = CellFormatter.charToString(initial).toUpperCase(Locale.ROOT);
                            initialText.getClass();
                        } else {
                            initialText = "U";
                        }
                        // Large title style with bold weight and white colour, drawn over the
                        // primary-coloured avatar.
                        TextStyleSpec initialStyle = ColorValues.typography(composer).titleLarge;
                        ColorValue bold = ColorValue.bold;
                        TextLabel.text(initialText, null, ColorUtils.white, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, initialStyle, composer, 1573248, 0,
                                131002);
                        // Closes the avatar box, so the next node opens as its sibling inside the
                        // profile group.
                        composer.end(true);
                        // Name column: the full name above the handle, both start-aligned.
                        ColumnPolicy nameColumnPolicy = ColumnPolicies.columnPolicy(arrangementTop, start, composer, 0);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap4 = composer.currentLocalMap();
                        UiModifier materialized4 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, nameColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap4);
                        CellFormatter.setKeyHash(hashCode4, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized4);
                        String fullName = report.getFullName();
                        // Full name in bold, in the medium title style and the onSurface colour.
                        TextStyleSpec nameStyle = ColorValues.typography(composer).titleMedium;
                        TextLabel.text(fullName, null, ColorValues.colors(composer).onSurface, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864,
                                0, 131002);
                        // The username gets the @ prefix, so budi reads as @budi.
                        String username = CellFormatter.prefix("@", report.getUsername());
                        TextStyleSpec usernameStyle = ColorValues.typography(composer).bodySmall;
                        TextLabel.text(username, null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, usernameStyle, composer, 0, 0,
                                131066);
                        // These two ends close the name column and then the profile group, leaving
                        // the header row open for the trailing icon.
                        composer.end(true);
                        composer.end(true);
                        IconImage trailingIcon = HeaderIcons.trailing();
                        long trailingTint = ColorValues.colors(composer).primary;
                        // A 24-unit trailing icon tinted with the primary colour. Under
                        // space-between it sits at the far end from the profile group.
                        ActionButton.icon(trailingIcon, null, SizeModifiers.size(modifier, 24.0F), trailingTint, composer, 432, 0);
                        // Closes the header row; everything after this belongs to the stats column
                        // inside the outer card column.
                        composer.end(true);
                        // Stats area: full width with 12 units of padding, and children 8 units
                        // apart.
                        UiModifier statsModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F);
                        ColumnPolicy statsColumnPolicy = ColumnPolicies.columnPolicy(SpaceUtils.spacedBy(8.0F), start, composer, 6);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap5 = composer.currentLocalMap();
                        UiModifier materialized5 = ModifierMaterializer.materialize(composer, statsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, statsColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap5);
                        CellFormatter.setKeyHash(hashCode5, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized5);
                        // Each statistic is a full-width space-between row, with an icon-and-label
                        // group at the start and the value at the end.
                        UiModifier salesRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        VerticalAlign top = AlignmentValues.top;
                        RowPolicy salesRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                        int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap6 = composer.currentLocalMap();
                        UiModifier materialized6 = ModifierMaterializer.materialize(composer, salesRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, salesRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap6);
                        CellFormatter.setKeyHash(hashCode6, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized6);
                        // Label group: icon and text 8 units apart, centred vertically.
                        RowPolicy salesLabelPolicy = ShapeFactory.rowPolicy(SpaceUtils.spacedBy(8.0F), centerVertically, composer, 54);
                        int hashCode7 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap7 = composer.currentLocalMap();
                        UiModifier materialized7 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, salesLabelPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap7);
                        CellFormatter.setKeyHash(hashCode7, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized7);
                        IconImage salesIcon = SalesIcons.totalSales();
                        // A fixed ARGB colour for the sales icon, used again for the total sales
                        // value so the two match.
                        long salesTint = ColorFactory.fromArgb(4283215696L);
                        ActionButton.icon(salesIcon, null, SizeModifiers.size(modifier, 20.0F), salesTint, composer, 3504, 0);
                        TextStyleSpec salesLabelStyle = ColorValues.typography(composer).bodyMedium;
                        TextLabel.text("Total Penjualan", null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                salesLabelStyle, composer, 6, 0, 131066);
                        // Closes the label group; the value text then goes into the sales row as
                        // its second child.
                        composer.end(true);
                        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                        double totalSales = report.getTotalSales();
                        formatter.getClass();
                        // Total sales as a currency string. The same formatter renders the
                        // average, discount and tax amounts below.
                        String totalSalesText = CurrencyFormatter.format(totalSales);
                        TextStyleSpec totalSalesStyle = ColorValues.typography(composer).bodyLarge;
                        TextLabel.text(totalSalesText, null, ColorFactory.fromArgb(4283215696L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, totalSalesStyle, composer,
                                1573248, 0, 131002);
                        // Closes the sales row. The divider that follows separates the sales total
                        // from the count and average rows.
                        composer.end(true);
                        CrashHandler.divider(null, 0.0F, 0L, composer, 0, 7);
                        UiModifier countRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowPolicy countRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                        int hashCode8 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap8 = composer.currentLocalMap();
                        UiModifier materialized8 = ModifierMaterializer.materialize(composer, countRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, countRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap8);
                        CellFormatter.setKeyHash(hashCode8, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized8);
                        RowPolicy countLabelPolicy = ShapeFactory.rowPolicy(SpaceUtils.spacedBy(8.0F), centerVertically, composer, 54);
                        int hashCode9 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap9 = composer.currentLocalMap();
                        UiModifier materialized9 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, countLabelPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap9);
                        CellFormatter.setKeyHash(hashCode9, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized9);
                        // Receipt icon tinted with the primary colour; the tax row reuses this
                        // icon with a different tint.
                        IconImage countIcon = ReceiptIcons.receipt();
                        long countTint = ColorValues.colors(composer).primary;
                        ActionButton.icon(countIcon, null, SizeModifiers.size(modifier, 20.0F), countTint, composer, 432, 0);
                        TextLabel.text("Jumlah Transaksi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ColorValues.typography(composer).bodyMedium, composer, 6, 0, 131070);
                        composer.end(true);
                        // The transaction count followed by the literal, whose leading space keeps
                        // the number apart from the word, so 7 reads as 7 transaksi.
                        String countText = CellFormatter.suffix(report.getTransactionCount(), " transaksi");
                        TextStyleSpec countStyle = ColorValues.typography(composer).bodyMedium;
                        // Medium weight for the count and average values, lighter than the bold
                        // sales total.
                        ColorValue medium = ColorValue.medium;
                        TextLabel.text(countText, null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 1572864, 0,
                                131006);
                        // Closes the count row.
                        composer.end(true);
                        UiModifier averageRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowPolicy averageRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                        int hashCode10 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap10 = composer.currentLocalMap();
                        UiModifier materialized10 = ModifierMaterializer.materialize(composer, averageRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, averageRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap10);
                        CellFormatter.setKeyHash(hashCode10, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized10);
                        RowPolicy averageLabelPolicy = ShapeFactory.rowPolicy(SpaceUtils.spacedBy(8.0F), centerVertically, composer, 54);
                        int hashCode11 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap11 = composer.currentLocalMap();
                        UiModifier materialized11 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, averageLabelPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap11);
                        CellFormatter.setKeyHash(hashCode11, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized11);
                        IconImage averageIcon = AverageIcons.average();
                        // The average row tints its icon with the secondary colour, where the
                        // sales and count rows use the fixed colour and primary.
                        long averageTint = ColorValues.colors(composer).secondary;
                        ActionButton.icon(averageIcon, null, SizeModifiers.size(modifier, 20.0F), averageTint, composer, 432, 0);
                        TextLabel.text("Rata-rata Transaksi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ColorValues.typography(composer).bodyMedium, composer, 6, 0, 131070);
                        composer.end(true);
                        // The report supplies the average transaction value ready-made; nothing is
                        // divided here, and the amount is only formatted as currency.
                        TextLabel.text(CurrencyFormatter.format(report.getAvgTransactionValue()), null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0,
                                0, ColorValues.typography(composer).bodyMedium, composer, 1572864, 0, 131006);
                        // Closes the average row.
                        composer.end(true);
                        // The discount row appears only for a strictly positive total. Zero,
                        // negative values and NaN draw nothing, because any comparison with NaN is
                        // false. The row brings its own divider, so that divider also disappears
                        // when there is no discount.
                        if (report.getTotalDiscount() > 0.0) {
                            // Each outcome opens a replace group under its own key and closes it
                            // with end(false), the group-closing form, unlike end(true), which is
                            // paired with the node opens. The outcome with nothing to show still
                            // opens and closes its group, so both outcomes leave the same group
                            // shape.
                            composer.startReplaceGroup(-1644714507);
                            CrashHandler.divider(null, 0.0F, 0L, composer, 0, 7);
                            UiModifier discountRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            RowPolicy discountRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                            int hashCode12 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap12 = composer.currentLocalMap();
                            UiModifier materialized12 = ModifierMaterializer.materialize(composer, discountRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, discountRowPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap12);
                            CellFormatter.setKeyHash(hashCode12, composer, setCompositeKeyHash, composer, reconcile);
                            NodeUpdater.set(setModifier, composer, materialized12);
                            RowPolicy discountLabelPolicy = ShapeFactory.rowPolicy(SpaceUtils.spacedBy(8.0F), centerVertically, composer, 54);
                            int hashCode13 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap13 = composer.currentLocalMap();
                            UiModifier materialized13 = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, discountLabelPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap13);
                            CellFormatter.setKeyHash(hashCode13, composer, setCompositeKeyHash, composer, reconcile);
                            NodeUpdater.set(setModifier, composer, materialized13);
                            IconImage discountIcon = DiscountIcons.discount();
                            // Discount icon in the error colour. The label and amount use the
                            // small body style, smaller than the rows above.
                            long discountTint = ColorValues.colors(composer).error;
                            ActionButton.icon(discountIcon, null, SizeModifiers.size(modifier, 20.0F), discountTint, composer, 432, 0);
                            TextStyleSpec discountLabelStyle = ColorValues.typography(composer).bodySmall;
                            TextLabel.text("Total Diskon", null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    discountLabelStyle, composer, 6, 0, 131066);
                            composer.end(true);
                            String discountText = CurrencyFormatter.format(report.getTotalDiscount());
                            TextStyleSpec discountValueStyle = ColorValues.typography(composer).bodySmall;
                            TextLabel.text(discountText, null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, discountValueStyle, composer, 0,
                                    0, 131066);
                            // Closes the discount row; the end(false) right after it closes the
                            // replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Empty group under a different key for the no-discount case.
                            composer.startReplaceGroup(-1643399859);
                            composer.end(false);
                        }
                        // The tax row follows the same strictly-positive rule as the discount row
                        // but has no divider of its own, so it sits directly under the discount
                        // row, or under the average row when no discount is shown.
                        if (report.getTotalTax() > 0.0) {
                            composer.startReplaceGroup(-1643280509);
                            UiModifier taxRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            RowPolicy taxRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                            int hashCode12 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap12 = composer.currentLocalMap();
                            UiModifier materialized12 = ModifierMaterializer.materialize(composer, taxRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, taxRowPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap12);
                            CellFormatter.setKeyHash(hashCode12, composer, setCompositeKeyHash, composer, reconcile);
                            NodeUpdater.set(setModifier, composer, materialized12);
                            RowPolicy taxLabelPolicy = ShapeFactory.rowPolicy(SpaceUtils.spacedBy(8.0F), centerVertically, composer, 54);
                            int hashCode13 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap13 = composer.currentLocalMap();
                            UiModifier materialized13 = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, taxLabelPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap13);
                            CellFormatter.setKeyHash(hashCode13, composer, setCompositeKeyHash, composer, reconcile);
                            NodeUpdater.set(setModifier, composer, materialized13);
                            // Reuses the receipt icon from the count row, tinted with the tertiary
                            // colour.
                            IconImage taxIcon = ReceiptIcons.receipt();
                            long taxTint = ColorValues.colors(composer).tertiary;
                            ActionButton.icon(taxIcon, null, SizeModifiers.size(modifier, 20.0F), taxTint, composer, 432, 0);
                            TextStyleSpec taxLabelStyle = ColorValues.typography(composer).bodySmall;
                            TextLabel.text("Total PPN", null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    taxLabelStyle, composer, 6, 0, 131066);
                            composer.end(true);
                            String taxText = CurrencyFormatter.format(report.getTotalTax());
                            TextStyleSpec taxValueStyle = ColorValues.typography(composer).bodySmall;
                            TextLabel.text(taxText, null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, taxValueStyle, composer, 0,
                                    0, 131066);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Empty group for the no-tax case, under its own key.
                            composer.startReplaceGroup(-1642010067);
                            composer.end(false);
                        }
                        // Closing order matters: first the stats column, then the outer card
                        // column, so the composer's open nodes are back to where they stood when
                        // this branch began.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // When drawing is declined, the composer skips to the end of this group
                        // instead of rebuilding the card.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Variant card payload; as in case 0, the cast comes before the draw-or-skip
                    // test.
                    VariantSalesReport report = (VariantSalesReport) data;
                    ComposeScopeHolder scopeHolder = (ComposeScopeHolder) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    scopeHolder.getClass();
                    // The same draw-or-skip test as case 0, on the same two flag bits.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // 16 units of padding around the whole card column; unlike case 0, no
                        // background or shape is applied.
                        UiModifier cardModifier = PaddingModifiers.padding(modifier, 16.0F);
                        HorizontalAlign start = AlignmentValues.start;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangementTop, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                        ColumnDefaults.companion.getClass();
                        // The node factory and setters are fetched again because each case block
                        // has its own locals; they are the same static members case 0 uses.
                        NodeFactory nodeFactory = TextStyleKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = TextStyleKeys.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer hashCodeValue = hashCode;
                        NodeSetter setCompositeKeyHash = TextStyleKeys.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, hashCodeValue);
                        NodeUpdate reconcile = TextStyleKeys.reconcile;
                        NodeUpdater.update(composer, reconcile);
                        NodeSetter setModifier = TextStyleKeys.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The title joins the product and variant names with a spaced dash, so A
                        // and B give A - B.
                        String title = ErrorReporter.join(report.getProductName(), " - ", report.getVariantName());
                        TextStyleSpec titleStyle = ColorValues.typography(composer).titleMedium;
                        ColorValue bold = ColorValue.bold;
                        TextLabel.text(title, null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        // Built by SpacerHelper.spacerThenFill from the empty modifier, 8 units
                        // and a fill fraction of 1.0. The helper also receives the composer, so
                        // the call must stay here, after the title and before the row it styles.
                        UiModifier statsRowModifier = SpacerHelper.spacerThenFill(modifier, 8.0F, composer, modifier, 1.0F);
                        VerticalAlign top = AlignmentValues.top;
                        // Stats row: the revenue, quantity and profit columns, spread apart by
                        // space-between.
                        RowPolicy statsRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap1 = composer.currentLocalMap();
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, statsRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, statsRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap1);
                        CellFormatter.setKeyHash(hashCode1, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized1);
                        // The revenue column is start-aligned, while the quantity and profit
                        // columns are centred horizontally.
                        ColumnPolicy revenueColumnPolicy = ColumnPolicies.columnPolicy(arrangementTop, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, revenueColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap2);
                        CellFormatter.setKeyHash(hashCode2, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized2);
                        TextLabel.text("Revenue", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ColorValues.typography(composer).bodySmall, composer,
                                6, 0, 131070);
                        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                        double totalRevenue = report.getTotalRevenue();
                        formatter.getClass();
                        // Revenue as currency, drawn in the same fixed colour that case 0 uses for
                        // total sales.
                        String revenueText = CurrencyFormatter.format(totalRevenue);
                        TextStyleSpec revenueStyle = ColorValues.typography(composer).bodyLarge;
                        TextLabel.text(revenueText, null, ColorFactory.fromArgb(4283215696L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, revenueStyle, composer,
                                1573248, 0, 131002);
                        // Closes the revenue column.
                        composer.end(true);
                        HorizontalAlign centerHorizontally = AlignmentValues.centerHorizontally;
                        ColumnPolicy quantityColumnPolicy = ColumnPolicies.columnPolicy(arrangementTop, centerHorizontally, composer, 48);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap3 = composer.currentLocalMap();
                        UiModifier materialized3 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, quantityColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap3);
                        CellFormatter.setKeyHash(hashCode3, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized3);
                        TextLabel.text("Quantity", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ColorValues.typography(composer).bodySmall, composer,
                                6, 0, 131070);
                        QuantityFormatter quantityFormatter = QuantityFormatter.INSTANCE;
                        double totalQuantity = report.getTotalQuantity();
                        quantityFormatter.getClass();
                        // Quantity is a double passed to QuantityFormatter rather than the
                        // currency formatter, and it is drawn in bold with the default colour.
                        TextLabel.text(QuantityFormatter.format(totalQuantity), null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ColorValues.typography(composer).bodyLarge, composer, 1572864, 0, 131006);
                        // Closes the quantity column.
                        composer.end(true);
                        ColumnPolicy profitColumnPolicy = ColumnPolicies.columnPolicy(arrangementTop, centerHorizontally, composer, 48);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap4 = composer.currentLocalMap();
                        UiModifier materialized4 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, profitColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap4);
                        CellFormatter.setKeyHash(hashCode4, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized4);
                        TextLabel.text("Profit", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ColorValues.typography(composer).bodySmall, composer,
                                6, 0, 131070);
                        String profitText = CurrencyFormatter.format(report.getTotalProfit());
                        TextStyleSpec profitStyle = ColorValues.typography(composer).bodyLarge;
                        // Profit in a second fixed ARGB colour, different from the revenue colour.
                        TextLabel.text(profitText, null, ColorFactory.fromArgb(4280391411L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, profitStyle, composer,
                                1573248, 0, 131002);
                        // Unlike case 0, no end(true) appears after the profit value or for the
                        // stats row. The node opens and explicit ends in this case only balance if
                        // this call accounts for two, so it must stay directly after the profit
                        // text and before the footer row opens.
                        SpacerLayout.spacer(composer, ExcelUtils.endNodesThenHeight(composer, true, true, modifier, 8.0F));
                        // Footer row: the transaction count at the start and the average quantity
                        // per transaction at the end.
                        UiModifier footerRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowPolicy footerRowPolicy = ShapeFactory.rowPolicy(spaceBetween, top, composer, 6);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap5 = composer.currentLocalMap();
                        UiModifier materialized5 = ModifierMaterializer.materialize(composer, footerRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, footerRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap5);
                        CellFormatter.setKeyHash(hashCode5, composer, setCompositeKeyHash, composer, reconcile);
                        NodeUpdater.set(setModifier, composer, materialized5);
                        // The transaction count between the literal prefix Transaksi: and the
                        // suffix x.
                        String transactionText = CellFormatter.surround(report.getTransactionCount(), "Transaksi: ", "x");
                        TextStyleSpec transactionStyle = ColorValues.typography(composer).bodySmall;
                        TextLabel.text(transactionText, null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, transactionStyle, composer, 0, 0,
                                131066);
                        // The average quantity per transaction, shown with one digit after the
                        // decimal separator by the %.1f pattern and preceded by Avg:. The value is
                        // boxed into a one-element argument array, and the 1 passed alongside
                        // equals that array's length.
                        String averageText = ExcelUtils.formatWithPrefix("%.1f", new Object[]{report.getAvgQuantityPerTransaction()}, 1, "Avg: ");
                        TextStyleSpec averageStyle = ColorValues.typography(composer).bodySmall;
                        TextLabel.text(averageText, null, ColorValues.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, averageStyle, composer, 0, 0,
                                131066);
                        // Closes the footer row, then the card column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Label payload: its text and colour go straight into the text call.
                    LabelData labelData = (LabelData) data;
                    // A row scope this time. The branch opens no node of its own and draws a
                    // single text in whatever row it is called from.
                    RowScopeHolder scopeHolder = (RowScopeHolder) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    scopeHolder.getClass();
                    // The ternary gives the same result as the test in case 0: flags 16 skip the
                    // text, while 0 or 17 draw it.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // Only the text and colour are set, and the style is passed as null,
                        // whereas the card branches always pick a typography style.
                        TextLabel.text(labelData.text, null, labelData.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here. The payload may be null, and that
                    // is exactly what the caption checks.
                    WorkOrderItem workOrderItem = (WorkOrderItem) data;
                    RowScopeHolder scopeHolder = (RowScopeHolder) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    scopeHolder.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : falseValue)) {
                        // The caption reads Simpan when a work order item is present and Tambah
                        // when it is null.
                        TextLabel.text(workOrderItem != null ? "Simpan" : "Tambah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
