/*
 * Renders one of two card bodies into a composition tree, chosen by kind: kind 0 shows a
 * transaction profit summary and kind 1 shows the next-service reminder of a work order. Each
 * constructor fixes kind and stores the record in data, together with a color, a date format and a
 * long value whose role differs by kind. invoke casts its arguments to the composer and the change
 * flags, then emits nested row and column nodes in a strict open and close order. Every node or
 * group a branch starts must be ended before that branch returns.
 */
package unnamed;

import id.selberel.bengkel.data.dao.TransactionProfitSummary;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import unnamed.reports.ContentLambda;

/**
 * Serves as the three-argument content function. The first argument, a column scope, is never
 * read, and all output goes through the composer passed second.
 */
public final class ReportContent implements TriFunction {
    /**
     * Is 0 for the summary constructor and 1 for the work order constructor. invoke treats any
     * value other than 0 like 1.
     */
    public final int kind;
    /**
     * Holds a TransactionProfitSummary when kind is 0 and a WorkOrder when kind is 1. invoke casts
     * it without a check, so it must match kind.
     */
    public final Object data;
    /**
     * Kind 0 tints the badge surface with it at 0.15 alpha and hands it to the badge content. Kind
     * 1 uses it for the schedule icon, the heading, and the relative-day text when the target is
     * today or tomorrow.
     */
    public final long color;
    /**
     * Formats the summary timestamp in kind 0 and the target service date in kind 1.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Kind 0 uses it as the profit text color. Kind 1 uses it as the current time in milliseconds
     * that the target date is measured against.
     */
    public final long value;

    /**
     * Sets kind 0, and the fourth argument becomes value, the profit text color.
     */
    public ReportContent(TransactionProfitSummary transactionProfitSummary, long color, SimpleDateFormat simpleDateFormat, long l) {
        this.kind = 0;
        this.data = transactionProfitSummary;
        this.color = color;
        this.dateFormat = simpleDateFormat;
        this.value = l;
    }

    /**
     * Returns UnitResult.INSTANCE in both branches; the real output is the nodes written to the
     * composer.
     */
    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        // Values read once before the switch. Both branches use the top and start arrangements,
        // the modifier root and the stored date format.
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        VerticalArrangement arrangeTop = Arrangements.top;
        HorizontalArrangement arrangeStart = Arrangements.start;
        ModifierRoot root = ModifierRoot.INSTANCE;
        DateFormat dateFormat = this.dateFormat;
        Object data = this.data;
        switch (kind) {
            case 0: {
                TransactionProfitSummary summary = (TransactionProfitSummary) data;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                RowAlignment alignTop = Alignments.top;
                // shouldExecute decides from the change bits whether this pass must emit. When it
                // returns false, the else branch calls skipToGroupEnd and nothing is emitted.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The outer card column is full width with 16 padding, and its children are
                    // spaced 12 apart and aligned to the start.
                    UiModifier cardModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F);
                    SpacedArrangement cardSpacing = new SpacedArrangement(12.0F, true, new ArrangementLambda(10));
                    ColumnAlignment alignStart = Alignments.start;
                    ColumnPolicy cardPolicy = ColumnPolicies.columnPolicy(cardSpacing, alignStart, composer, 6);
                    // The key hash, locals and materialized modifier are captured before the node
                    // opens, then written into it right after it is created or reused.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                    NodeFactory factory = NodeSetters.factory;
                    // Every node follows the same steps. First it opens a reusable node, then
                    // creates it through the shared factory while inserting or reuses the existing
                    // one. It then writes the measure policy, locals, key hash and modifier, and a
                    // later composer.end(true) closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
                    NodeAction keyHashAction = NodeSetters.keyHashAction;
                    // Runs the key-hash action after the hash is set; later nodes do the same pair
                    // through SharedHelpers.setKeyHash.
                    NodeUpdater.run(composer, keyHashAction);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, cardMaterialized);
                    // The header row spreads its children with spaceBetween, so the title column
                    // goes to the start and the badge surface to the end.
                    UiModifier headerModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    RowAlignment alignCenter = Alignments.centerVertically;
                    SpaceBetweenArrangement spaceBetween = Arrangements.spaceBetween;
                    RowPolicy headerPolicy = RowPolicies.rowPolicy(spaceBetween, alignCenter, composer, 54);
                    int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals1 = composer.currentLocals();
                    UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, locals1);
                    SharedHelpers.setKeyHash(keyHash1, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, headerMaterialized);
                    // The title column stacks the title row above the date text.
                    ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(arrangeTop, alignStart, composer, 0);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals2 = composer.currentLocals();
                    UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                    NodeUpdater.set(setLocals, composer, locals2);
                    SharedHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, titleMaterialized);
                    RowPolicy titleRowPolicy = RowPolicies.rowPolicy(arrangeStart, alignCenter, composer, 48);
                    int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals3 = composer.currentLocals();
                    UiModifier titleRowMaterialized = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
                    NodeUpdater.set(setLocals, composer, locals3);
                    SharedHelpers.setKeyHash(keyHash3, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, titleRowMaterialized);
                    // The title is the invoice number when present; otherwise TextJoin.join builds
                    // it from the transaction id and "#".
                    String invoiceNumber = summary.getInvoiceNumber();
                    String title = invoiceNumber == null ? TextJoin.join(summary.getTransactionId(), "#") : invoiceNumber;
                    TextStyleSpec titleStyle = AppTheme.typography(composer).mediumTitle;
                    TextWeight bold = TextWeight.bold;
                    TextBlock.render(title, null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                            131006);
                    // Only a type exactly equal to "REFUND" adds a 6-wide spacer and a small
                    // rounded tinted badge after the title. The other branch opens and ends an
                    // empty replace group with its own key, so both branches leave the group
                    // structure balanced.
                    if (Equality.areEqual(summary.getType(), "REFUND")) {
                        composer.startReplaceGroup(-1916210184);
                        SpacerBlock.render(composer, SizeModifiers.width(root, 6.0F));
                        SurfaceBlock.render(null, CornerShapes.rounded(6.0F), ColorMath.withAlpha(0.15F, ColorValues.fromArgb(4293212469L)), 0L, 0.0F, 0.0F, null,
                                StaticContents.refundBadge, composer, 12583296, 121);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1915467331);
                        composer.end(false);
                    }
                    // Closes the title row, so the date line goes below it in the title column.
                    composer.end(true);
                    // Reads getTimestamp as epoch milliseconds for Date and formats it with the
                    // stored date format.
                    String dateText = dateFormat.format(new Date(summary.getTimestamp()));
                    TextStyleSpec dateStyle = AppTheme.typography(composer).smallBody;
                    TextBlock.render(dateText, null, AppTheme.colors(composer).mutedContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0,
                            131066);
                    // Closes the title column, so the following surface becomes the second child
                    // of the header row.
                    composer.end(true);
                    RoundedShape badgeShape = CornerShapes.rounded(16.0F);
                    long color = this.color;
                    // The badge body is a ContentLambda built with the summary and the same color,
                    // passed through LambdaMemo.remember under a fixed key.
                    SurfaceBlock.render(null, badgeShape, ColorMath.withAlpha(0.15F, color), 0L, 0.0F, 0.0F, null,
                            LambdaMemo.remember(-242288250, new ContentLambda(summary, color, 8), composer), composer, 12582912, 121);
                    // Closes the header row.
                    composer.end(true);
                    // The info row is left out only when there is no description and the item
                    // count is zero or below. For example, a null description with 3 items still
                    // shows the row, holding just the item line.
                    if (summary.getDescription() == null && summary.getItemCount() <= 0) {
                        composer.startReplaceGroup(-1752352325);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1754178225);
                        UiModifier infoModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                        RowPolicy infoPolicy = RowPolicies.rowPolicy(new SpacedArrangement(16.0F, true, new ArrangementLambda(10)), alignTop, composer, 6);
                        int keyHash4 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals4 = composer.currentLocals();
                        UiModifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, infoPolicy);
                        NodeUpdater.set(setLocals, composer, locals4);
                        SharedHelpers.setKeyHash(keyHash4, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(setModifier, composer, infoMaterialized);
                        // The description line, made of an icon, a 4-wide spacer and text, appears
                        // only for a non-null description. Its text call passes the non-zero
                        // arguments 2 and 1 that the other text calls leave at 0.
                        if (summary.getDescription() != null) {
                            composer.startReplaceGroup(-1658411892);
                            RowPolicy descriptionPolicy = RowPolicies.rowPolicy(arrangeStart, alignCenter, composer, 48);
                            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals5 = composer.currentLocals();
                            UiModifier descriptionMaterialized = ModifierMaterializer.materialize(composer, root);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, descriptionPolicy);
                            NodeUpdater.set(setLocals, composer, locals5);
                            SharedHelpers.setKeyHash(keyHash5, composer, setKeyHash, composer, keyHashAction);
                            NodeUpdater.set(setModifier, composer, descriptionMaterialized);
                            // Both info lines use a 16-sized icon and the mutedContent color for
                            // icon and text.
                            IconBlock.render(SubtitleIcon.get(), null, SizeModifiers.size(root, 16.0F), AppTheme.colors(composer).mutedContent, composer, 432, 0);
                            SpacerBlock.render(composer, SizeModifiers.width(root, 4.0F));
                            String description = summary.getDescription();
                            TextStyleSpec descriptionStyle = AppTheme.typography(composer).smallBody;
                            TextBlock.render(description, null, AppTheme.colors(composer).mutedContent, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, descriptionStyle, composer,
                                    0, 24960, 110586);
                            // Closes the description row node and then its replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1657535460);
                            composer.end(false);
                        }
                        // The item line is always drawn inside the info row, so a description with
                        // zero items still shows withSuffix(0, " item").
                        RowPolicy itemsPolicy = RowPolicies.rowPolicy(arrangeStart, alignCenter, composer, 48);
                        int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals5 = composer.currentLocals();
                        UiModifier itemsMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, itemsPolicy);
                        NodeUpdater.set(setLocals, composer, locals5);
                        SharedHelpers.setKeyHash(keyHash5, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(setModifier, composer, itemsMaterialized);
                        IconBlock.render(ItemsIcon.get(), null, SizeModifiers.size(root, 16.0F), AppTheme.colors(composer).mutedContent, composer, 432, 0);
                        SpacerBlock.render(composer, SizeModifiers.width(root, 4.0F));
                        String itemCountText = SharedHelpers.withSuffix(summary.getItemCount(), " item");
                        TextStyleSpec itemCountStyle = AppTheme.typography(composer).smallBody;
                        TextBlock.render(itemCountText, null, AppTheme.colors(composer).mutedContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemCountStyle, composer, 0,
                                0, 131066);
                        // Ends the groups still open in this branch: the item row, the info row
                        // and the replace group.
                        GroupEnds.close(composer, true, true, false);
                    }
                    // The divider separates the header and info parts from the totals row, drawn
                    // in the mutedOutline color.
                    DividerBlock.render(null, 0.0F, AppTheme.colors(composer).mutedOutline, composer, 0, 3);
                    UiModifier totalsModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    // The totals row uses spaceBetween with top alignment to place three columns.
                    // Sales sits at the start, cost in the middle and profit at the end, and each
                    // column shows a label above an amount.
                    RowPolicy totalsPolicy = RowPolicies.rowPolicy(spaceBetween, alignTop, composer, 6);
                    int keyHash4 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals4 = composer.currentLocals();
                    UiModifier totalsMaterialized = ModifierMaterializer.materialize(composer, totalsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, totalsPolicy);
                    NodeUpdater.set(setLocals, composer, locals4);
                    SharedHelpers.setKeyHash(keyHash4, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, totalsMaterialized);
                    ColumnPolicy salesPolicy = ColumnPolicies.columnPolicy(arrangeTop, alignStart, composer, 0);
                    int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals5 = composer.currentLocals();
                    UiModifier salesMaterialized = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, salesPolicy);
                    NodeUpdater.set(setLocals, composer, locals5);
                    SharedHelpers.setKeyHash(keyHash5, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, salesMaterialized);
                    TextStyleSpec salesLabelStyle = AppTheme.typography(composer).smallLabel;
                    TextBlock.render("Penjualan", null, AppTheme.colors(composer).mutedContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, salesLabelStyle,
                            composer, 6, 0, 131066);
                    // All three amounts go through CurrencyFormatter.format. Sales and cost use
                    // medium weight, while profit is bold and colored with value.
                    double salesTotal = summary.getSalesTotal();
                    String salesText = CurrencyFormatter.format(salesTotal);
                    TextStyleSpec salesStyle = AppTheme.typography(composer).mediumBody;
                    TextWeight medium = TextWeight.medium;
                    TextBlock.render(salesText, null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, salesStyle, composer, 1572864, 0, 131006);
                    composer.end(true);
                    // The cost column centers its label and amount horizontally.
                    ColumnPolicy costPolicy = ColumnPolicies.columnPolicy(arrangeTop, Alignments.centerHorizontally, composer, 48);
                    int keyHash6 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals6 = composer.currentLocals();
                    UiModifier costMaterialized = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, costPolicy);
                    NodeUpdater.set(setLocals, composer, locals6);
                    SharedHelpers.setKeyHash(keyHash6, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, costMaterialized);
                    TextStyleSpec costLabelStyle = AppTheme.typography(composer).smallLabel;
                    TextBlock.render("HPP", null, AppTheme.colors(composer).mutedContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, costLabelStyle, composer, 6,
                            0, 131066);
                    TextBlock.render(CurrencyFormatter.format(summary.getCostTotal()), null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0,
                            0, AppTheme.typography(composer).mediumBody, composer, 1572864, 0, 131006);
                    composer.end(true);
                    // The profit column aligns its children to the end, so its amount lines up
                    // with the row's trailing edge.
                    ColumnPolicy profitPolicy = ColumnPolicies.columnPolicy(arrangeTop, Alignments.end, composer, 48);
                    int keyHash7 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals7 = composer.currentLocals();
                    UiModifier profitMaterialized = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, profitPolicy);
                    NodeUpdater.set(setLocals, composer, locals7);
                    SharedHelpers.setKeyHash(keyHash7, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, profitMaterialized);
                    TextStyleSpec profitLabelStyle = AppTheme.typography(composer).smallLabel;
                    TextBlock.render("Profit", null, AppTheme.colors(composer).mutedContent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, profitLabelStyle, composer,
                            6, 0, 131066);
                    String profitText = CurrencyFormatter.format(summary.getProfit());
                    TextStyleSpec profitStyle = AppTheme.typography(composer).mediumBody;
                    TextBlock.render(profitText, null, this.value, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, profitStyle, composer, 1572864, 0,
                            131002);
                    // Ends the profit column, the totals row and the outer card column opened at
                    // the top.
                    GroupEnds.close(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 lands here and renders the work order reminder.
            default: {
                WorkOrder order = (WorkOrder) data;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The content column has 12 padding on all sides, and its children are spaced
                    // 8 apart and aligned to the start.
                    UiModifier contentModifier = PaddingModifiers.padding(root, 12.0F);
                    SpacedArrangement contentSpacing = new SpacedArrangement(8.0F, true, new ArrangementLambda(10));
                    ColumnAlignment alignStart = Alignments.start;
                    ColumnPolicy contentPolicy = ColumnPolicies.columnPolicy(contentSpacing, alignStart, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
                    NodeAction keyHashAction = NodeSetters.keyHashAction;
                    NodeUpdater.run(composer, keyHashAction);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, contentMaterialized);
                    RowAlignment alignCenter = Alignments.centerVertically;
                    // The header row holds an 18-sized schedule icon, an 8-wide spacer and the
                    // heading text, with icon and heading colored by this.color.
                    RowPolicy headerPolicy = RowPolicies.rowPolicy(arrangeStart, alignCenter, composer, 48);
                    int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals1 = composer.currentLocals();
                    UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, root);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, locals1);
                    SharedHelpers.setKeyHash(keyHash1, composer, setKeyHash, composer, keyHashAction);
                    NodeUpdater.set(setModifier, composer, headerMaterialized);
                    IconVector scheduleIcon = ScheduleIcon.get();
                    UiModifier iconModifier = SizeModifiers.size(root, 18.0F);
                    long color = this.color;
                    IconBlock.render(scheduleIcon, null, iconModifier, color, composer, 3504, 0);
                    SpacerBlock.render(composer, SizeModifiers.width(root, 8.0F));
                    LocalKey typeScaleKey = TypeScaleLocals.local;
                    // This branch reads typography and palette straight from composition locals
                    // through consume rather than through AppTheme.
                    TextStyleSpec headerStyle = ((TypeScale) composer.consume(typeScaleKey)).smallTitle;
                    TextBlock.render("Service Berikutnya", null, color, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle,
                            composer, 1573254, 0, 131002);
                    // Closes the header row.
                    composer.end(true);
                    Number nextServiceDate = order.getNextServiceDate();
                    // Without a date, no date block is drawn; the empty branch still opens and
                    // ends a replace group with its own key.
                    if (nextServiceDate == null) {
                        composer.startReplaceGroup(864107244);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(864107245);
                        long targetDate = nextServiceDate.longValue();
                        // whole days between the target date and now (86400000 ms per day)
                        int days = (int) ((targetDate - this.value) / 86400000L);
                        // Negative days become a delay text built from the absolute count; for
                        // example, -3 passes 3 to wrap with "Telat " and " hari". Zero gives "Hari
                        // ini", one gives "Besok", and larger counts go through withSuffix.
                        String s = days < 0 ? SharedHelpers.wrap(-days, "Telat ", " hari")
                                : days == 0 ? "Hari ini" : days == 1 ? "Besok" : SharedHelpers.withSuffix(days, " hari lagi");
                        // Overdue dates and dates more than one day away each get a fixed color.
                        // Counts of 0 and 1 keep this.color, so from here the local color can
                        // differ from the field.
                        if (days < 0) {
                            color = ColorValues.fromArgb(4292030255L);
                        } else if (days > 1) {
                            color = ColorValues.fromArgb(4283796271L);
                        }
                        // The date row holds a weighted date column followed by the relative-day
                        // label.
                        RowPolicy datePolicy = RowPolicies.rowPolicy(arrangeStart, alignCenter, composer, 48);
                        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals2 = composer.currentLocals();
                        UiModifier dateRowMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, datePolicy);
                        NodeUpdater.set(setLocals, composer, locals2);
                        SharedHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer, keyHashAction);
                        // Sets the row modifier and returns a weighted modifier with weight 1.0,
                        // which the inner date column materializes below.
                        WeightModifier weighted = LayoutHelpers.setModifierThenWeight(composer, dateRowMaterialized, setModifier, 1.0F, true);
                        ColumnPolicy dateColumnPolicy = ColumnPolicies.columnPolicy(arrangeTop, alignStart, composer, 0);
                        int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals3 = composer.currentLocals();
                        UiModifier dateColumnMaterialized = ModifierMaterializer.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, dateColumnPolicy);
                        NodeUpdater.set(setLocals, composer, locals3);
                        SharedHelpers.setKeyHash(keyHash3, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdater.set(setModifier, composer, dateColumnMaterialized);
                        TextStyleSpec labelStyle = ((TypeScale) composer.consume(typeScaleKey)).smallLabel;
                        TextBlock.render("Tanggal target", null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedContent, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 6, 0, 131066);
                        // Formats the same target milliseconds that were used for the day count.
                        String dateText = dateFormat.format(new Date(targetDate));
                        TextStyleSpec dateStyle = ((TypeScale) composer.consume(typeScaleKey)).mediumBody;
                        TextBlock.render(dateText, null, 0L, 0L, TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 1572864, 0,
                                131006);
                        // Closes the date column, so the relative label becomes the row's next
                        // child.
                        composer.end(true);
                        TextStyleSpec relativeStyle = ((TypeScale) composer.consume(typeScaleKey)).smallLabel;
                        TextBlock.render(s, null, color, 0L, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, relativeStyle, composer, 1572864, 0,
                                131002);
                        // Closes the date row, then its replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                    // The km target line appears only when a km value exists.
                    Number nextServiceKm = order.getNextServiceKm();
                    if (nextServiceKm == null) {
                        composer.startReplaceGroup(865243208);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(865243209);
                        // The %,d format groups digits with the default locale's separator, and
                        // any commas then become dots. Under a comma locale, 15000 formats as
                        // "15,000" and shows as "15.000".
                        String s = String.format("%,d",
                                Arrays.copyOf(new Object[]{Long.valueOf(nextServiceKm.longValue())}, 1)).replace(',', '.');
                        // Drawn through the shared LabelValueRow helper with a fixed label and the
                        // formatted value.
                        WorkOrderScreens2.LabelValueRow("Target KM service", s, composer, 6);
                        composer.end(false);
                    }
                    // A dismissed reminder adds a muted note; otherwise an empty replace group
                    // keeps the structure balanced.
                    if (order.getReminderDismissed()) {
                        composer.startReplaceGroup(865427535);
                        TextStyleSpec closedStyle = ((TypeScale) composer.consume(typeScaleKey)).smallLabel;
                        TextBlock.render("Reminder ini sudah ditutup manual", null, ((ColorPalette) composer.consume(PaletteLocals.local)).mutedContent, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, closedStyle, composer, 6, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(865648999);
                        composer.end(false);
                    }
                    // Closes the content column opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 1. Here the third argument becomes value, the current time in milliseconds, so the
     * argument order differs from the kind 0 constructor.
     */
    public ReportContent(WorkOrder workOrder, long color, long l, SimpleDateFormat simpleDateFormat) {
        this.kind = 1;
        this.data = workOrder;
        this.color = color;
        this.value = l;
        this.dateFormat = simpleDateFormat;
    }
}
