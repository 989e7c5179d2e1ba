/*
 * Renders one of seven composable fragments, chosen by branch. They are a category list with a
 * fallback entry, a supplier debt payment row, a purchase order summary with its debt status, an
 * icon-led label and value row, a clickable work order surface, a tinted card around a list, and a
 * selectable product unit card. Constructors only store the branch number and three untyped
 * payloads. invoke casts the payloads to the types its chosen case expects and reads the composer
 * and change flags from its second and third arguments. Every case first asks the composer whether
 * to run, then either emits its layout or skips to the group end, and all paths return
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.dao.PODebtSummary;
import id.selberel.bengkel.data.entity.Category;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.PurchaseOrder;
import id.selberel.bengkel.data.entity.SupplierDebt;
import id.selberel.bengkel.data.entity.SupplierDebtPayment;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/* Composable content lambdas; the branch field selects which one runs. */
public final class DetailContentLambda implements ComposeLambda {
    /**
     * Selects the case that invoke runs. Values 0 to 5 have their own cases. Any other value falls
     * to the default product unit card, including the 6 set by the three-argument typed
     * constructor.
     */
    public final int branch;
    /**
     * First payload, and its type depends on branch: a List of Category for 0, a
     * SupplierDebtPayment for 1, a PurchaseOrder for 2, a Scope for 3, a Callback for 4, a List
     * for 5 and a String for the default case. It is held as Object, so a mismatch only surfaces
     * as a ClassCastException when invoke casts it.
     */
    public final Object primary;
    /**
     * Second payload: a MutableState for 0 and the default case, a SimpleDateFormat for 1 and 2, a
     * String for 3 and 5, and a WorkOrder for 4.
     */
    public final Object secondary;
    /**
     * Third payload: a SelectHandler for 0, a SupplierDebt that may be null for 1, a ReadOnlyValue
     * holding the purchase order debt summary for 2, a String for 3 and 5, a Transaction for 4 and
     * a ProductVariant for the default case.
     */
    public final Object tertiary;

    /**
     * Typed constructor for the default case. Branch 6 matches no numbered case. The first two
     * arguments are stored crosswise: cartGroup goes to secondary and str to primary, which is
     * exactly where the default case reads them back.
     */
    public DetailContentLambda(MutableState cartGroup, String str, ProductVariant productVariant) {
        this.branch = 6;
        this.secondary = cartGroup;
        this.primary = str;
        this.tertiary = productVariant;
    }

    /**
     * Runs the case chosen by branch. The first argument is never read. The second must be the
     * UiComposer and the third a boxed Integer of change flags; unboxing a null third argument
     * throws NullPointerException. Each case redoes its own casts, so adding a case means
     * following the same primary, secondary and tertiary mapping its constructor call uses.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared layout values set once for all cases. spreadSpacing is the horizontal arrangement
        // of the header rows in cases 1 and 2 and of the debt rows. columnTop is the arrangement
        // of the nested text columns. empty is the sentinel that rememberedValue returns while
        // nothing has been stored yet.
        LayoutToken spreadSpacing = Defaults.UNSET;
        ColumnSpacing columnTop = Defaults.DEFAULT_BRUSH;
        LayoutToken empty = ComposerEmpty.EMPTY;
        // Default border width for the default case. That case raises it to 2.0 only when no unit
        // is selected, so the other cases never see it changed.
        float borderWidth = 1.0F;
        // Unmodified starting modifier that every size, padding and spacing chain below is built
        // on.
        ModifierRoot base = ModifierRoot.DEFAULT;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.tertiary;
        Object obj5 = this.primary;
        Object obj6 = this.secondary;
        // Only the default case reads or clears this flag; the other cases leave it untouched.
        boolean z = true;
        switch (this.branch) {
            case 0:
                List<Category> list = (List<Category>) obj5;
                MutableState cartGroup = (MutableState) obj6;
                SelectHandler selectHandler = (SelectHandler) obj4;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Skip check repeated in every case. The second argument is false only when bits 0
                // and 4 of the flags read exactly 16, that is, bit 4 set and bit 0 clear. For
                // flags 16, 16 & 17 = 16, so it is false; for 17 or 0 it is true. When
                // shouldExecute returns false, the else branch calls skipToGroupEnd and nothing
                // new is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Each side of this if opens its own group key, even the side that emits
                    // nothing, so the composer sees a different group when the list switches
                    // between empty and non-empty. Only an empty list gets the single fallback
                    // entry built from PopupDefaults.DEFAULT.
                    if (!list.isEmpty()) {
                        composer.startGroup(719467394);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(719189665);
                        // The fallback callback is built only on the first run, while
                        // rememberedValue still returns the empty sentinel. Later runs reuse the
                        // stored instance, so it keeps the cartGroup captured on that first run.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new CartClickCallback(6, cartGroup);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ExportTask exportTask = (ExportTask) rememberedValue;
                        Popups.show(PopupDefaults.DEFAULT, exportTask, null, null, false, null, null, composer, 196662, 476);
                        composer.endGroup(false);
                    }
                    // Runs zero times for an empty list, which leaves only the fallback entry.
                    // Each category gets its own content lambda wrapping it and its own click
                    // task.
                    for (Category category : list) {
                        ComposableContent content = ComposableLambdaFactory.create(827449235, new Content(category, 1), composer);
                        // Uses the non-short-circuit | so both change checks always run, not just
                        // the first. The task is rebuilt when either the handler or the category
                        // instance differs from the previous run; otherwise the stored task is
                        // reused.
                        boolean changed = composer.changed(selectHandler) | composer.changedInstance(category);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            // The task captures the handler, the category and cartGroup together.
                            // Rebuilding it on change keeps a click from acting on a stale
                            // category.
                            rememberedValue2 = new UiTask(selectHandler, category, cartGroup, 11);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Popups.show(content, (ExportTask) rememberedValue2, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                SupplierDebtPayment supplierDebtPayment = (SupplierDebtPayment) obj5;
                DateFormat dateFormat = (SimpleDateFormat) obj6;
                SupplierDebt supplierDebt = (SupplierDebt) obj4;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                // Payment row layout: a full-width column with 8 spacing holds a header row and a
                // second row. The header row has the date and optional debt description on the
                // left and the amount on the right. The second row carries an optional method
                // badge and optional notes.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    UiModifier fillWidth = SizeModifiers.fillWidth(base, 1.0F);
                    SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(10));
                    HorizontalAlign start = Alignments.START;
                    ColumnPolicy columnPolicy = RememberHelper.rememberValue(spacing, start, composer2, 6);
                    // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>>
                    // 32)); for example, a key of 1L << 32 gives 1.
                    int hashKey = Long.hashCode(composer2.compositeKeyHash);
                    LocalMap localMap = composer2.measurePolicy();
                    UiModifier materialize = SpacerModifiers.materialize(composer2, fillWidth);
                    NodeFactory nodeFactory = TextStyleKeys.NODE_FACTORY;
                    // Node-opening sequence used for every layout in this class. startNode is
                    // followed by createNode on first insertion or by useNode when an existing
                    // node is reused. Then the policy, locals, key hash and modifier are applied.
                    // Each startNode is matched later by an endGroup(true), so adding or removing
                    // a node means moving its closing call too.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer2, columnPolicy);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer2, localMap);
                    ParamSetter.set(TextStyleKeys.SET_KEY_HASH, composer2, Integer.valueOf(hashKey));
                    // At this outermost node the key hash and the default are applied by two
                    // separate calls. The nested nodes get both through one CellFormatter call.
                    ParamSetter.setDefault(composer2, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer2, materialize);
                    UiModifier fillWidth2 = SizeModifiers.fillWidth(base, 1.0F);
                    // The header row spreads its two sides with spreadSpacing and aligns them to
                    // the top.
                    RowPolicy rowPolicy = RowPolicies.create(spreadSpacing, Alignments.TOP, composer2, 54);
                    int hashKey2 = Long.hashCode(composer2.compositeKeyHash);
                    LocalMap localMap2 = composer2.measurePolicy();
                    UiModifier materialize2 = SpacerModifiers.materialize(composer2, fillWidth2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer2, rowPolicy);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer2, localMap2);
                    // Receives the same SET_KEY_HASH and APPLY_DEFAULT keys that the outermost
                    // node passes to its two separate calls.
                    CellFormatter.setCompositeKeyHash(hashKey2, composer2, TextStyleKeys.SET_KEY_HASH, composer2, TextStyleKeys.APPLY_DEFAULT);
                    // The row's materialized modifier is handed over here together with
                    // SET_MODIFIER, instead of being set by a separate call. The returned modifier
                    // becomes the base of the inner text column.
                    WeightModifier bordered = Checks.bordered(composer2, materialize2, TextStyleKeys.SET_MODIFIER, 1.0F, true);
                    ColumnPolicy columnPolicy2 = RememberHelper.rememberValue(columnTop, start, composer2, 0);
                    int hashKey3 = Long.hashCode(composer2.compositeKeyHash);
                    LocalMap localMap3 = composer2.measurePolicy();
                    UiModifier materialize3 = SpacerModifiers.materialize(composer2, bordered);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer2, columnPolicy2);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer2, localMap3);
                    CellFormatter.setCompositeKeyHash(hashKey3, composer2, TextStyleKeys.SET_KEY_HASH, composer2, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer2, materialize3);
                    // The payment date goes to java.util.Date, which reads it as milliseconds
                    // since the epoch, and is then formatted with the caller's SimpleDateFormat.
                    String format = dateFormat.format(new Date(supplierDebtPayment.getPaymentDate()));
                    CompositionKey typographyKey = LocalThemeConfig.TYPOGRAPHY;
                    TextAppearance textStyle = ((TypographySet) composer2.consume(typographyKey)).body;
                    TextLine.show(format, null, 0L, 0L, ColorValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 1572864, 0, 131006);
                    // A null debt emits an empty group. Otherwise the debt description is shown in
                    // caption style, or "Hutang" when the description is null.
                    if (supplierDebt == null) {
                        composer2.startGroup(1604918450);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1604918451);
                        String description = supplierDebt.getDescription();
                        String debtLabel = description == null ? "Hutang" : description;
                        TextAppearance caption = ((TypographySet) composer2.consume(typographyKey)).caption;
                        TextLine.show(debtLabel, null, ((OrderState) composer2.consume(StateKey.ORDER_STATE_KEY)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                    }
                    // Closes the inner text column. The amount is then placed to its right, and
                    // the next endGroup(true) closes the header row.
                    composer2.endGroup(true);
                    // The amount is formatted by CurrencyFormatter and drawn bold in heading style
                    // with a fixed color literal, not a theme color.
                    String amount = CurrencyFormatter.format(supplierDebtPayment.getAmount());
                    TextAppearance heading = ((TypographySet) composer2.consume(typographyKey)).heading;
                    TextLine.show(amount, null, ColorValues.of(4283215696L), 0L, ColorValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, heading, composer2, 1573248, 0, 131002);
                    composer2.endGroup(true);
                    // The second row keeps 8 spacing but centers vertically, and unlike the header
                    // row it does not fill the width.
                    RowPolicy rowPolicy2 = RowPolicies.create(new SpacedArrangement(8.0F, true, new SpacingAlignment(10)), Alignments.CENTER_VERTICALLY, composer2, 54);
                    int hashKey4 = Long.hashCode(composer2.compositeKeyHash);
                    LocalMap localMap4 = composer2.measurePolicy();
                    UiModifier materialize4 = SpacerModifiers.materialize(composer2, base);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer2, rowPolicy2);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer2, localMap4);
                    CellFormatter.setCompositeKeyHash(hashKey4, composer2, TextStyleKeys.SET_KEY_HASH, composer2, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer2, materialize4);
                    String paymentMethod = supplierDebtPayment.getPaymentMethod();
                    // A badge is shown only for a non-null payment method: a card with 4-unit
                    // corners in the theme primary color wrapping the method text.
                    if (paymentMethod == null) {
                        composer2.startGroup(431841075);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(431841076);
                        long badgeColor = ((OrderState) composer2.consume(StateKey.ORDER_STATE_KEY)).primaryColor;
                        Cards.show(null, CornerSizes.of(4.0F), badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(-1599874134, new TextContent(paymentMethod, 0), composer2), composer2, 12582912, 121);
                        composer2.endGroup(false);
                    }
                    String notes = supplierDebtPayment.getNotes();
                    // Three outcomes, each under its own group key: null notes, blank notes, and
                    // notes that StringChecks.isBlank rejects. Only the last shows text, in
                    // caption style with the theme text color.
                    if (notes == null) {
                        composer2.startGroup(432450039);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(432450040);
                        if (!StringChecks.isBlank(notes)) {
                            composer2.startGroup(-1815381892);
                            TextAppearance caption2 = ((TypographySet) composer2.consume(typographyKey)).caption;
                            TextLine.show(notes, null, ((OrderState) composer2.consume(StateKey.ORDER_STATE_KEY)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, caption2, composer2, 0, 24576, 114682);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-1815104442);
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                    }
                    // Closes the second row and then the outer column opened at the start of this
                    // case, balancing the four startNode calls.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                PurchaseOrder purchaseOrder = (PurchaseOrder) obj5;
                DateFormat dateFormat2 = (SimpleDateFormat) obj6;
                ReadOnlyValue readOnlyValue = (ReadOnlyValue) obj4;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                // Purchase order card content: a header row with the number and order date on the
                // left and a status badge on the right. Below it come the total line and, once a
                // debt summary is available, the debt breakdown or a no-debt note.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    UiModifier fillWidth3 = SizeModifiers.fillWidth(base, 1.0F);
                    SpacedArrangement spacing2 = new SpacedArrangement(8.0F, true, new SpacingAlignment(10));
                    HorizontalAlign start2 = Alignments.START;
                    ColumnPolicy columnPolicy3 = RememberHelper.rememberValue(spacing2, start2, composer3, 6);
                    int hashKey5 = Long.hashCode(composer3.compositeKeyHash);
                    LocalMap localMap5 = composer3.measurePolicy();
                    UiModifier materialize5 = SpacerModifiers.materialize(composer3, fillWidth3);
                    NodeFactory nodeFactory2 = TextStyleKeys.NODE_FACTORY;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer3, columnPolicy3);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer3, localMap5);
                    ParamSetter.set(TextStyleKeys.SET_KEY_HASH, composer3, Integer.valueOf(hashKey5));
                    ParamSetter.setDefault(composer3, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer3, materialize5);
                    UiModifier fillWidth4 = SizeModifiers.fillWidth(base, 1.0F);
                    // Same spread arrangement as the payment header, but vertically centered
                    // instead of top aligned.
                    RowPolicy rowPolicy3 = RowPolicies.create(spreadSpacing, Alignments.CENTER_VERTICALLY, composer3, 54);
                    int hashKey6 = Long.hashCode(composer3.compositeKeyHash);
                    LocalMap localMap6 = composer3.measurePolicy();
                    UiModifier materialize6 = SpacerModifiers.materialize(composer3, fillWidth4);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer3, rowPolicy3);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer3, localMap6);
                    CellFormatter.setCompositeKeyHash(hashKey6, composer3, TextStyleKeys.SET_KEY_HASH, composer3, TextStyleKeys.APPLY_DEFAULT);
                    WeightModifier bordered2 = Checks.bordered(composer3, materialize6, TextStyleKeys.SET_MODIFIER, 1.0F, true);
                    ColumnPolicy columnPolicy4 = RememberHelper.rememberValue(columnTop, start2, composer3, 0);
                    int hashKey7 = Long.hashCode(composer3.compositeKeyHash);
                    LocalMap localMap7 = composer3.measurePolicy();
                    UiModifier materialize7 = SpacerModifiers.materialize(composer3, bordered2);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer3, columnPolicy4);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer3, localMap7);
                    CellFormatter.setCompositeKeyHash(hashKey7, composer3, TextStyleKeys.SET_KEY_HASH, composer3, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer3, materialize7);
                    String poNumber = purchaseOrder.getPoNumber();
                    TextAppearance textStyle2 = ThemeAccess.typography(composer3).heading;
                    TextLine.show(poNumber, null, 0L, 0L, ColorValue.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 1572864, 0, 131006);
                    // The order date is read as epoch milliseconds by java.util.Date and formatted
                    // with the caller's SimpleDateFormat.
                    String format2 = dateFormat2.format(new Date(purchaseOrder.getOrderDate()));
                    TextAppearance caption3 = ThemeAccess.typography(composer3).caption;
                    TextLine.show(format2, null, ThemeAccess.orderState(composer3).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption3, composer3, 0, 0, 131066);
                    composer3.endGroup(true);
                    // The status badge follows the number and date column inside the header row.
                    // The endGroup(true) after it closes that row.
                    StatusBadges.show(purchaseOrder.getStatus(), composer3, 0);
                    composer3.endGroup(true);
                    // Prefixes the formatted total with the literal "Total PO: " and draws it in
                    // the theme accent color.
                    String concat = "Total PO: ".concat(CurrencyFormatter.format(purchaseOrder.getTotalAmount()));
                    TextAppearance textStyle3 = ThemeAccess.typography(composer3).body;
                    ColorValue medium = ColorValue.MEDIUM;
                    TextLine.show(concat, null, ThemeAccess.orderState(composer3).accentColor, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer3, 1572864, 0, 131002);
                    // The summary is read from the ReadOnlyValue on every run. While it holds
                    // null, only an empty group is emitted, and the debt section appears once a
                    // value arrives.
                    PODebtSummary pODebtSummary = (PODebtSummary) readOnlyValue.getValue();
                    if (pODebtSummary == null) {
                        composer3.startGroup(-1546275773);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-1546275772);
                        // Three outcomes. A positive total debt shows the breakdown. Otherwise
                        // "Tidak ada hutang" is shown only when the status equals "COMPLETED", and
                        // anything else shows nothing. For example, totalDebt 0 with status
                        // "PENDING" emits just an empty group.
                        if (pODebtSummary.getTotalDebt() > 0.0d) {
                            composer3.startGroup(-631573650);
                            // A divider with 4 units of vertical padding separates the total line
                            // from the breakdown rows.
                            Dividers.show(PaddingModifiers.paddingVertical(base, 0.0F, 4.0F, 1), 0.0F, 0L, composer3, 6, 6);
                            UiModifier fillWidth5 = SizeModifiers.fillWidth(base, 1.0F);
                            VerticalAlign top = Alignments.TOP;
                            // Each breakdown row uses flags 6 here, where the header rows above
                            // pass 54.
                            RowPolicy rowPolicy4 = RowPolicies.create(spreadSpacing, top, composer3, 6);
                            int hashKey8 = Long.hashCode(composer3.compositeKeyHash);
                            LocalMap localMap8 = composer3.measurePolicy();
                            UiModifier materialize8 = SpacerModifiers.materialize(composer3, fillWidth5);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory2);
                            } else {
                                composer3.useNode();
                            }
                            ParamSetter.set(TextStyleKeys.SET_POLICY, composer3, rowPolicy4);
                            ParamSetter.set(TextStyleKeys.SET_LOCALS, composer3, localMap8);
                            CellFormatter.setCompositeKeyHash(hashKey8, composer3, TextStyleKeys.SET_KEY_HASH, composer3, TextStyleKeys.APPLY_DEFAULT);
                            ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer3, materialize8);
                            // First breakdown row: the "Sudah Dibayar" label on the left and the
                            // formatted paid amount on the right in a fixed color literal.
                            TextAppearance caption4 = ThemeAccess.typography(composer3).caption;
                            TextLine.show("Sudah Dibayar", null, ThemeAccess.orderState(composer3).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption4, composer3, 6, 0, 131066);
                            String paid = CurrencyFormatter.format(pODebtSummary.getPaidAmount());
                            TextAppearance caption5 = ThemeAccess.typography(composer3).caption;
                            TextLine.show(paid, null, ColorValues.of(4283215696L), 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, caption5, composer3, 1573248, 0, 131002);
                            composer3.endGroup(true);
                            UiModifier fillWidth6 = SizeModifiers.fillWidth(base, 1.0F);
                            RowPolicy rowPolicy5 = RowPolicies.create(spreadSpacing, top, composer3, 6);
                            int hashKey9 = Long.hashCode(composer3.compositeKeyHash);
                            LocalMap localMap9 = composer3.measurePolicy();
                            UiModifier materialize9 = SpacerModifiers.materialize(composer3, fillWidth6);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory2);
                            } else {
                                composer3.useNode();
                            }
                            ParamSetter.set(TextStyleKeys.SET_POLICY, composer3, rowPolicy5);
                            ParamSetter.set(TextStyleKeys.SET_LOCALS, composer3, localMap9);
                            CellFormatter.setCompositeKeyHash(hashKey9, composer3, TextStyleKeys.SET_KEY_HASH, composer3, TextStyleKeys.APPLY_DEFAULT);
                            ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer3, materialize9);
                            TextAppearance caption6 = ThemeAccess.typography(composer3).caption;
                            // Second breakdown row: the "Sisa Hutang" label and the formatted
                            // remaining debt.
                            TextLine.show("Sisa Hutang", null, ThemeAccess.orderState(composer3).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption6, composer3, 6, 0, 131066);
                            String remaining = CurrencyFormatter.format(pODebtSummary.getRemainingDebt());
                            TextAppearance caption7 = ThemeAccess.typography(composer3).caption;
                            // The remaining amount takes one color literal when it is above 0 and
                            // the paid-amount color literal otherwise. For example, remainingDebt
                            // 0 appears in the same color as the paid sum.
                            TextLine.show(remaining, null, pODebtSummary.getRemainingDebt() > 0.0d ? ColorValues.of(4292030255L) : ColorValues.of(4283215696L), 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, caption7, composer3, 1572864, 0, 131002);
                            composer3.endGroup(true);
                            UiModifier fillWidth7 = SizeModifiers.fillWidth(base, 1.0F);
                            // This row uses Defaults.END_SHAPE as its arrangement instead of the
                            // spread arrangement of the two rows above it.
                            RowPolicy rowPolicy6 = RowPolicies.create(Defaults.END_SHAPE, top, composer3, 6);
                            int hashKey10 = Long.hashCode(composer3.compositeKeyHash);
                            LocalMap localMap10 = composer3.measurePolicy();
                            UiModifier materialize10 = SpacerModifiers.materialize(composer3, fillWidth7);
                            composer3.startNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory2);
                            } else {
                                composer3.useNode();
                            }
                            ParamSetter.set(TextStyleKeys.SET_POLICY, composer3, rowPolicy6);
                            ParamSetter.set(TextStyleKeys.SET_LOCALS, composer3, localMap10);
                            CellFormatter.setCompositeKeyHash(hashKey10, composer3, TextStyleKeys.SET_KEY_HASH, composer3, TextStyleKeys.APPLY_DEFAULT);
                            ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer3, materialize10);
                            // The card background is one of two color literals at 0.1 alpha,
                            // chosen by isPaidOff. The paid-off choice is the same literal used
                            // for the paid amount.
                            long statusColor = pODebtSummary.isPaidOff() ? ColorAlpha.withAlpha(0.1F, ColorValues.of(4283215696L)) : ColorAlpha.withAlpha(0.1F, ColorValues.of(4294940672L));
                            // The card content is built from the same summary object, so it
                            // reflects the value read on this run.
                            Cards.show(null, CornerSizes.of(8.0F), statusColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(1482017690, new DebtContent(26, pODebtSummary), composer3), composer3, 12582912, 121);
                            composer3.endGroup(true);
                            // Closes the group opened for the positive-debt case. The next
                            // endGroup(false) closes the non-null summary group.
                            composer3.endGroup(false);
                        } else if (!Equality.areEqual(purchaseOrder.getStatus(), "COMPLETED")) {
                            composer3.startGroup(-628491878);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(-628722115);
                            TextAppearance caption8 = ThemeAccess.typography(composer3).caption;
                            TextLine.show("Tidak ada hutang", null, ThemeAccess.orderState(composer3).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption8, composer3, 6, 0, 131066);
                            composer3.endGroup(false);
                        }
                        composer3.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this case.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Scope scope = (Scope) obj5;
                String str = (String) obj6;
                String str2 = (String) obj4;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                // Row with 16 units of padding that fills the width: an action button, a 16-unit
                // spacer, then a column with a label over a value.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    UiModifier padding = PaddingModifiers.padding(SizeModifiers.fillWidth(base, 1.0F), 16.0F);
                    RowPolicy rowPolicy7 = RowPolicies.create(Defaults.START_SHAPE, Alignments.CENTER_VERTICALLY, composer4, 48);
                    int hashKey11 = Long.hashCode(composer4.compositeKeyHash);
                    LocalMap localMap11 = composer4.measurePolicy();
                    UiModifier materialize11 = SpacerModifiers.materialize(composer4, padding);
                    NodeFactory nodeFactory3 = TextStyleKeys.NODE_FACTORY;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer4, rowPolicy7);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer4, localMap11);
                    ParamSetter.set(TextStyleKeys.SET_KEY_HASH, composer4, Integer.valueOf(hashKey11));
                    ParamSetter.setDefault(composer4, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer4, materialize11);
                    long iconColor = ColorValues.of(4286141768L);
                    // The scope payload goes to ActionButton together with a 24-unit icon size and
                    // a fixed color literal.
                    ActionButton.show(scope, null, SizeModifiers.iconSize(base, 24.0F), iconColor, composer4, 3504, 0);
                    ComposeUtils.spacer(composer4, SizeModifiers.dimension(base, 16.0F));
                    ColumnPolicy columnPolicy5 = RememberHelper.rememberValue(columnTop, Alignments.START, composer4, 0);
                    int hashKey12 = Long.hashCode(composer4.compositeKeyHash);
                    LocalMap localMap12 = composer4.measurePolicy();
                    UiModifier materialize12 = SpacerModifiers.materialize(composer4, base);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.SET_POLICY, composer4, columnPolicy5);
                    ParamSetter.set(TextStyleKeys.SET_LOCALS, composer4, localMap12);
                    CellFormatter.setCompositeKeyHash(hashKey12, composer4, TextStyleKeys.SET_KEY_HASH, composer4, TextStyleKeys.APPLY_DEFAULT);
                    ParamSetter.set(TextStyleKeys.SET_MODIFIER, composer4, materialize12);
                    CompositionKey typographyKey2 = LocalThemeConfig.TYPOGRAPHY;
                    TextAppearance textStyle4 = ((TypographySet) composer4.consume(typographyKey2)).label;
                    // The first string uses label style and the theme text color. The second,
                    // below it, uses body style at medium weight.
                    TextLine.show(str, null, ((OrderState) composer4.consume(StateKey.ORDER_STATE_KEY)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 131066);
                    TextAppearance textStyle5 = ((TypographySet) composer4.consume(typographyKey2)).body;
                    TextLine.show(str2, null, 0L, 0L, ColorValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer4, 1572864, 0, 131006);
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Callback callback = (Callback) obj5;
                WorkOrder workOrder = (WorkOrder) obj6;
                Transaction transaction = (Transaction) obj4;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                // Work order entry: a clickable surface whose content lambda shows the transaction
                // alongside the work order.
                if (composer5.shouldExecute(1 & intValue5, (intValue5 & 17) != 16)) {
                    // The surface modifier comes from ItemModifiers.spaced, built on base with 6.0
                    // and 1.0.
                    UiModifier spaced = ItemModifiers.spaced(base, 6.0F, composer5, base, 1.0F);
                    // The click callback is rebuilt when the callback or the work order instance
                    // changes, and reused otherwise.
                    boolean changed2 = composer5.changed(callback) | composer5.changedInstance(workOrder);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new OrderClickCallback(callback, workOrder, 0);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    Surfaces.show(spaced, (ExportTask) rememberedValue3, null, false, 0, 0L, null, false, false, ComposableLambdaFactory.create(-791748068, new ReceiptPanels(6, transaction, workOrder), composer5), composer5, 805306374, 508);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                List list2 = (List) obj5;
                String str3 = (String) obj6;
                String str4 = (String) obj4;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                // Wraps the list and its two strings in a card with 12-unit corners, tinted with
                // the theme primary color at 0.3 alpha.
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    long cardColor = ColorAlpha.withAlpha(0.3F, ((OrderState) composer6.consume(StateKey.ORDER_STATE_KEY)).primaryColor);
                    Cards.show(null, CornerSizes.of(12.0F), cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.create(1251870865, new ListContent(list2, str3, str4, 17), composer6), composer6, 12582912, 121);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            default:
                MutableState cartGroup2 = (MutableState) obj6;
                String str5 = (String) obj5;
                ProductVariant productVariant = (ProductVariant) obj4;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                // Product unit card: its look depends on whether the MutableState holds a
                // ProductUnit. With none selected, the card uses the primary container color, a
                // 2.0 accent border and a selected flag of true. Otherwise it uses the secondary
                // color and a 1.0 divider-colored border.
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // z stays true only while the MutableState holds no ProductUnit.
                    if ((ProductUnit) cartGroup2.getValue() != null) {
                        z = false;
                    }
                    // Fixed 100-unit size for the card, which the clickable modifier wraps.
                    UiModifier width = SizeModifiers.dimension(base, 100.0F);
                    // The unit-pick callback is built once on first run and reused on every later
                    // run, since no change check guards it.
                    Object rememberedValue4 = composer7.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new UnitPickCallback(2, cartGroup2);
                        composer7.updateRememberedValue(rememberedValue4);
                    }
                    UiModifier clickable = Clickables.clickable(15, (ExportTask) rememberedValue4, width, null, false);
                    long containerColor;
                    // Each color choice opens its own group key, so switching between selected and
                    // unselected swaps groups rather than reusing one.
                    if (z) {
                        composer7.startGroup(1615941737);
                        containerColor = ((OrderState) composer7.consume(StateKey.ORDER_STATE_KEY)).primaryColor;
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(1615945703);
                        containerColor = ((OrderState) composer7.consume(StateKey.ORDER_STATE_KEY)).secondaryColor;
                        composer7.endGroup(false);
                    }
                    CornerShape shape = CornerSizes.of(8.0F);
                    // Width and color of the border are picked separately but by the same flag.
                    // For example, with no unit the result is width 2.0 in the accent color, and
                    // with a unit it is 1.0 in the divider color.
                    if (z) {
                        borderWidth = 2.0F;
                    }
                    long borderColor;
                    if (z) {
                        composer7.startGroup(1615957440);
                        borderColor = ((OrderState) composer7.consume(StateKey.ORDER_STATE_KEY)).accentColor;
                        composer7.endGroup(false);
                    } else {
                        composer7.startGroup(1615961376);
                        borderColor = ((OrderState) composer7.consume(StateKey.ORDER_STATE_KEY)).dividerColor;
                        composer7.endGroup(false);
                    }
                    // The same flag and the product variant go into the content lambda, so the
                    // text inside follows the same selection state as the card styling.
                    Cards.show(clickable, shape, containerColor, 0L, 0.0F, 0.0F, BorderStrokes.of(borderWidth, borderColor), ComposableLambdaFactory.create(1383187316, new ProductDetails(z, str5, productVariant, 6), composer7), composer7, 12582912, 56);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Generic constructor: stores the payloads in argument order under any branch number, without
     * the swap the typed constructor applies.
     */
    public DetailContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.branch = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }
}
