/*
 * Draws one of two Compose-style UI blocks for a refund screen, chosen by kind: kind 0 is a picker
 * for whether, and from which shift's cash, the refund is taken, and any other kind is a card of
 * refund details. invoke takes the composer as its second argument and change flags as its third.
 * It emits nested layout nodes by pairing each startReusableNode or startReplaceGroup with a
 * matching end call. Both blocks read their data from the two MutableState fields, whose contents
 * differ by kind, and format times with the shared SimpleDateFormat. The picker's radio and switch
 * actions are remembered lambdas built over selectedState.
 */
package unnamed;


import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * kind is final, so an instance always renders the same block.
 */
public final class RefundDetailContent implements ComposeLambda {
    /**
     * 0 selects the shift picker; every other value selects the refund detail card.
     */
    public final int kind;
    /**
     * For kind 0 this holds a List of ValuePair entries, each pairing a Shift with its display
     * label; otherwise it holds the Transaction shown in the card. The casts in invoke throw
     * ClassCastException if the content does not match the kind.
     */
    public final MutableState shiftsState;
    /**
     * For kind 0 this holds the selected shift id as a Long, where null means no shift; otherwise
     * it holds a String code for the original transaction, where null falls back to a formatted
     * number.
     */
    public final MutableState selectedState;
    /**
     * Formats shift opening times in the picker and the refund time in the card.
     */
    public final SimpleDateFormat dateFormat;

    public RefundDetailContent(int kind, MutableState shiftsState, MutableState selectedState, SimpleDateFormat dateFormat) {
        this.kind = kind;
        this.shiftsState = shiftsState;
        this.selectedState = selectedState;
        this.dateFormat = dateFormat;
    }

    /**
     * obj is ignored, obj2 must be a UiComposer and obj3 an Integer of flags. Both branches return
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fields and shared constants are copied into locals once, so both branches reuse them.
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        // The BETWEEN arrangement is shared by the single-shift row and by every label-value row
        // of the detail card.
        BaseValue spaced = Arrangements.BETWEEN;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        DateFormat format = this.dateFormat;
        MutableState secondaryState = this.selectedState;
        ValueState primaryState = this.shiftsState;
        switch (kind) {
            case 0: {
                // Shift picker: which shift's cash drawer pays for the refund
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                HorizontalAlignment start = Alignments.START;
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                // The second argument is false only when the 0x11 bits of flags equal exactly 16.
                // For example, flags 16 gives 16 & 0x11 = 16, passing 0 and false, while flags 17
                // passes 1 and true. When shouldRun returns false, skipToGroupEnd is called and
                // nothing below is emitted.
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier fillModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    VerticalArrangement columnArrangement = Arrangements.COLUMN_DEFAULT;
                    // The outer column uses the default vertical arrangement with start alignment
                    // and fills the full width through fillModifier.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(columnArrangement, start, composer, 0);
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts, then applied to it in a fixed order: policy, locals, key hash,
                    // modifier.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    // Each layout node follows the same pattern. startReusableNode comes first,
                    // then createNode when the composer is inserting or useNode to reuse the
                    // existing node, then the setters. The node stays open until its matching
                    // end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    NodeCallback keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                    // initialize registers the key-hash callback on the node, separately from the
                    // plain set of the value just above.
                    NodeUpdater.initialize(composer, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The count decides the layout. Any count other than one, zero included, shows
                    // a radio list; exactly one shows a single switch. With zero shifts the loop
                    // draws no rows, so only the header and the no-shift option appear.
                    int size = ((List) primaryState.getValue()).size();
                    BaseValue empty = ComposerDefaults.EMPTY;
                    if (size != 1) {
                        // Each branch sits in a replace group with its own fixed key, so the
                        // composer can tell the two layouts apart when the count moves between 1
                        // and another value.
                        composer.startReplaceGroup(-168701516);
                        // The header reads "deduct from shift cash" in medium weight with the
                        // theme's bodyMedium style.
                        TextAppearance headerStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).bodyMedium;
                        TextWeight medium = TextWeight.MEDIUM;
                        TextLabel.show("Potong dari kas shift", null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                                headerStyle, composer, 1572870, 0, 131006);
                        // This inner replace group wraps the per-shift rows and is closed by
                        // end(false) after the loop.
                        composer.startReplaceGroup(-1668001552);
                        Iterator iterator = ((List) primaryState.getValue()).iterator();
                        HorizontalArrangement rowArrangement;
                        // ROW_DEFAULT is read on every pass, including the last one that breaks,
                        // so rowArrangement is already set for the no-shift row after the loop.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            rowArrangement = Arrangements.ROW_DEFAULT;
                            if (!hasNext) {
                                break;
                            }
                            ValuePair entry = (ValuePair) iterator.next();
                            Shift shift = (Shift) entry.first;
                            String label = (String) entry.second;
                            UiModifier rowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                            // Each row centers its radio and text vertically and fills the width.
                            RowPolicy rowPolicy = RowPolicies.create(rowArrangement, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowFill);
                            NodeFactory rowConstructor = NodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
                            NodeUpdater.set(NodeOps.SET_LOCALS, composer, rowLocals);
                            Integer boxedRowKeyHash = rowKeyHash;
                            NodeUpdater.set(NodeOps.SET_KEY_HASH, composer, boxedRowKeyHash);
                            NodeUpdater.initialize(composer, NodeOps.KEY_HASH_UPDATE);
                            NodeUpdater.set(NodeOps.SET_MODIFIER, composer, rowMaterialized);
                            Long selectedId = (Long) secondaryState.getValue();
                            long shiftId = shift.getId();
                            // A shift row is checked only when a non-null selected id equals that
                            // shift's id. For example, selected 7 and shift id 7 gives true, while
                            // a null selection leaves every shift row unchecked.
                            boolean isSelected = selectedId != null && selectedId.longValue() == shiftId;
                            // The selection lambda is stored in the composer's remembered slot. It
                            // is rebuilt only when the shift differs from the previous composition
                            // or the slot still holds the EMPTY sentinel; otherwise the same
                            // action object is kept.
                            boolean changed = composer.changed(shift);
                            Object selectAction = composer.rememberedValue();
                            if (changed || selectAction == empty) {
                                selectAction = new SelectionLambda(1, shift, secondaryState);
                                composer.updateRememberedValue(selectAction);
                            }
                            RadioButtons.radio(isSelected, (Action0) selectAction, null, false, null, composer, 0, 60);
                            long openedAt = shift.getOpenedAt();
                            // The row text joins the label and the formatted opening time. For
                            // example, label "A" gives "Shift A — buka " followed by the date
                            // string from dateFormat.
                            String text = Helpers.concat("Shift ", label, " \u2014 buka ", format.format(new Date(openedAt)));
                            TextAppearance textStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).bodyMedium;
                            TextLabel.show(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                                    composer, 0, 0, 131070);
                            // Closes this shift's row node.
                            composer.end(true);
                        }
                        composer.end(false);
                        // "Tanpa shift" option
                        UiModifier rowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = RowPolicies.create(rowArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowFill);
                        NodeFactory rowConstructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter rowSetPolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(rowSetPolicy, composer, rowPolicy);
                        NodeSetter rowSetLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(rowSetLocals, composer, rowLocals);
                        Integer boxedRowKeyHash = rowKeyHash;
                        NodeSetter rowSetKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.set(rowSetKeyHash, composer, boxedRowKeyHash);
                        NodeCallback rowKeyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                        NodeUpdater.initialize(composer, rowKeyHashUpdate);
                        NodeSetter rowSetModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(rowSetModifier, composer, rowMaterialized);
                        // This radio is checked exactly when the selected id is null.
                        boolean noneSelected = (Long) secondaryState.getValue() == null;
                        // The clear action captures only selectedState, so it is created once,
                        // when the slot holds the EMPTY sentinel, and is not rebuilt afterwards.
                        Object clearAction = composer.rememberedValue();
                        if (clearAction == empty) {
                            clearAction = new ResetLambda(2, secondaryState);
                            composer.updateRememberedValue(clearAction);
                        }
                        RadioButtons.radio(noneSelected, (Action0) clearAction, null, false, null, composer, 48, 60);
                        // A column beside the radio stacks a title and a hint line; it reuses the
                        // row's constructor and setters.
                        ColumnPolicy textColumnPolicy = ColumnPolicies.create(columnArrangement, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(rowSetPolicy, composer, textColumnPolicy);
                        NodeUpdater.set(rowSetLocals, composer, textLocals);
                        // applyKeyHash receives the key hash together with the SET_KEY_HASH setter
                        // and the KEY_HASH_UPDATE callback, the same inputs used by the separate
                        // set and initialize calls above.
                        Helpers.applyKeyHash(textKeyHash, composer, rowSetKeyHash, composer, rowKeyHashUpdate);
                        NodeUpdater.set(rowSetModifier, composer, textMaterialized);
                        CompositionKey typographyKey = TypographyLocals.LOCAL;
                        TextAppearance noShiftStyle = ((TypeScale) composer.consume(typographyKey)).bodyMedium;
                        TextLabel.show("Tanpa shift", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noShiftStyle,
                                composer, 6, 0, 131070);
                        TextAppearance hintStyle = ((TypeScale) composer.consume(typographyKey)).bodySmall;
                        // The hint says the refund is paid from outside the drawer and the shift
                        // cash does not go down.
                        TextLabel.show("Dibayar dari luar laci \u2014 kas shift tidak berkurang", null, ColorValues.of(4293284096L),
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                        // Closes, in one call, the text column, the no-shift row and the replace
                        // group opened for the list branch.
                        Groups.endAll(composer, true, true, false);
                    } else {
                        // In the single-shift branch, a switch decides whether this one shift's
                        // cash is used.
                        composer.startReplaceGroup(-170579217);
                        ValuePair entry = (ValuePair) Lists.first((List) primaryState.getValue());
                        Shift shift = (Shift) entry.first;
                        String label = (String) entry.second;
                        // The switch is on whenever any id is selected; the selected id is not
                        // compared with this shift's id.
                        boolean deductFromDrawer = (Long) secondaryState.getValue() != null;
                        UiModifier rowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                        // This row passes 54 where the list rows pass 48, and it uses the BETWEEN
                        // arrangement.
                        RowPolicy rowPolicy = RowPolicies.create(spaced, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowFill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        Helpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        // Applies the row's modifier through setModifier and returns the modifier
                        // with weight 1.0 that the text column below is materialized from.
                        WeightModifier weighted = WeightModifiers.setAndWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                        ColumnPolicy textColumnPolicy = ColumnPolicies.create(columnArrangement, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap textLocals = composer.currentLocals();
                        UiModifier textMaterialized = ModifierMaterializer.materialize(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, textColumnPolicy);
                        NodeUpdater.set(setLocals, composer, textLocals);
                        Helpers.applyKeyHash(textKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, textMaterialized);
                        CompositionKey typographyKey = TypographyLocals.LOCAL;
                        TextAppearance headerStyle = ((TypeScale) composer.consume(typographyKey)).bodyMedium;
                        TextWeight medium = TextWeight.MEDIUM;
                        TextLabel.show("Potong dari kas shift", null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                                headerStyle, composer, 1572870, 0, 131006);
                        String description;
                        // The description and its color follow the switch. When it is on, the text
                        // names the shift label and opening time; when it is off, it says the
                        // money comes from outside the drawer and is still recorded in the expense
                        // report.
                        if (deductFromDrawer) {
                            long openedAt = shift.getOpenedAt();
                            description = Helpers.concatFive("Uang keluar dari laci \u2014 mengurangi \"Uang di Kasir\" shift ", label,
                                    " (buka ", format.format(new Date(openedAt)), ")");
                        } else {
                            description = "Dibayar dari luar laci (uang owner/transfer) \u2014 kas shift tidak berkurang, tetap tercatat di laporan pengeluaran";
                        }
                        TextAppearance descriptionStyle = ((TypeScale) composer.consume(typographyKey)).bodySmall;
                        long descriptionColor = deductFromDrawer ? ColorValues.of(4288585374L) : ColorValues.of(4293284096L);
                        TextLabel.show(description, null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                descriptionStyle, composer, 0, 0, 131066);
                        // The text column is closed before the switch is emitted, so the switch
                        // sits beside the text inside the row.
                        composer.end(true);
                        // The toggle lambda is rebuilt under the same rule as the selection
                        // lambda: a changed shift or an EMPTY slot.
                        boolean changed = composer.changed(shift);
                        Object toggleAction = composer.rememberedValue();
                        if (changed || toggleAction == empty) {
                            toggleAction = new ToggleLambda(2, shift, secondaryState);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // The toggle receives deductFromDrawer as its checked state.
                        Switches.toggle(deductFromDrawer, (Action1) toggleAction, null, false, null, composer, 0, 124);
                        // The first end closes the row node and the second closes the single-shift
                        // replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                    // Closes the outer column that was opened before the branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Refund detail card
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                VoidResult result;
                // Uses the same flags check as the picker.
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    AlignLambda alignment = new AlignLambda(10);
                    // The card is a column with 12.0 spacing between children. It holds a title, a
                    // divider, three label-value rows, an optional reason block, a second divider
                    // and the total row.
                    SpacedArrangement spacing = new SpacedArrangement(12.0F, true, alignment);
                    HorizontalAlignment start = Alignments.START;
                    ColumnPolicy columnPolicy = ColumnPolicies.create(spacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    NodeCallback keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                    NodeUpdater.initialize(composer, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    TextAppearance titleStyle = ThemeAccess.typography(composer).titleMedium;
                    TextWeight semiBold = TextWeight.SEMI_BOLD;
                    TextLabel.show("Detail Refund", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 1572870, 0, 131006);
                    // All three dividers in the card use this same color value.
                    long dividerColor = ColorValues.of(4292927712L);
                    Dividers.horizontal(null, 0.0F, dividerColor, composer, 384, 3);

                    UiModifier codeRowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                    VerticalAlignment top = Alignments.TOP;
                    // Each label-value row uses the shared BETWEEN arrangement with top alignment.
                    RowPolicy codeRowPolicy = RowPolicies.create(spaced, top, composer, 6);
                    int codeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap codeRowLocals = composer.currentLocals();
                    UiModifier codeRowMaterialized = ModifierMaterializer.materialize(composer, codeRowFill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, codeRowPolicy);
                    NodeUpdater.set(setLocals, composer, codeRowLocals);
                    Helpers.applyKeyHash(codeRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, codeRowMaterialized);
                    TextAppearance codeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                    long codeLabelColor = ThemeAccess.colors(composer).secondaryText;
                    // result is assigned in both branches, so either path returns the same unit
                    // value.
                    result = unit;
                    TextLabel.show("No. Transaksi Refund", null, codeLabelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            codeLabelStyle, composer, 6, 0, 131066);
                    Transaction transaction = (Transaction) primaryState.getValue();
                    String code = transaction.getCode();
                    // When the transaction has no code, its sequence number is formatted with
                    // "%04d" together with the "#" argument. For example, sequence 42 fills %04d
                    // as 0042.
                    if (code == null) {
                        Object[] args = new Object[1];
                        Transaction sequenceSource = (Transaction) primaryState.getValue();
                        args[0] = sequenceSource.getSequence();
                        code = Formats.formatPrefixed("%04d", args, 1, "#");
                    }
                    TextLabel.show(code, null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 1572864, 0, 131006);
                    composer.end(true);

                    UiModifier originalRowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                    RowPolicy originalRowPolicy = RowPolicies.create(spaced, top, composer, 6);
                    int originalRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap originalRowLocals = composer.currentLocals();
                    UiModifier originalRowMaterialized = ModifierMaterializer.materialize(composer, originalRowFill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, originalRowPolicy);
                    NodeUpdater.set(setLocals, composer, originalRowLocals);
                    Helpers.applyKeyHash(originalRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, originalRowMaterialized);
                    TextAppearance originalLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                    long originalLabelColor = ThemeAccess.colors(composer).secondaryText;
                    TextLabel.show("Transaksi Original", null, originalLabelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            originalLabelStyle, composer, 6, 0, 131066);
                    // The original-transaction value comes from selectedState. When it is null,
                    // the transaction's refundSeq is formatted the same way, and a null refundSeq
                    // becomes 0, which fills %04d as 0000.
                    String originalCode = (String) secondaryState.getValue();
                    if (originalCode == null) {
                        Transaction originalSource = (Transaction) primaryState.getValue();
                        Long refundSeq = originalSource.getRefundSeq();
                        originalCode = Formats.formatPrefixed("%04d", new Object[]{refundSeq != null ? refundSeq.longValue() : 0L}, 1, "#");
                    }
                    TextLabel.show(originalCode, null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 1572864, 0, 131006);
                    composer.end(true);

                    UiModifier timeRowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                    RowPolicy timeRowPolicy = RowPolicies.create(spaced, top, composer, 6);
                    int timeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap timeRowLocals = composer.currentLocals();
                    UiModifier timeRowMaterialized = ModifierMaterializer.materialize(composer, timeRowFill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, timeRowPolicy);
                    NodeUpdater.set(setLocals, composer, timeRowLocals);
                    Helpers.applyKeyHash(timeRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, timeRowMaterialized);
                    TextAppearance timeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                    long timeLabelColor = ThemeAccess.colors(composer).secondaryText;
                    TextLabel.show("Waktu Refund", null, timeLabelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            timeLabelStyle, composer, 6, 0, 131066);
                    Transaction timeSource = (Transaction) primaryState.getValue();
                    long createdAt = timeSource.getCreatedAt();
                    // The refund time is the transaction's createdAt millisecond timestamp passed
                    // through dateFormat.
                    String refundTime = format.format(new Date(createdAt));
                    TextLabel.show(refundTime, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 0, 0, 131070);
                    composer.end(true);

                    Transaction reasonSource = (Transaction) primaryState.getValue();
                    String reason = reasonSource.getReason();
                    // The reason block is a divider plus a column, spaced 4.0, holding a label and
                    // the text. It appears only when the reason is non-null and non-blank, so a
                    // reason of "  " is skipped.
                    if (reason != null && !TextChecks.isBlank(reason)) {
                        composer.startReplaceGroup(-1019456353);
                        Dividers.horizontal(null, 0.0F, ColorValues.of(4292927712L), composer, 384, 3);
                        AlignLambda reasonAlignment = new AlignLambda(10);
                        ColumnPolicy reasonPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, true, reasonAlignment), start,
                                composer, 6);
                        int reasonKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap reasonLocals = composer.currentLocals();
                        UiModifier reasonMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, reasonPolicy);
                        NodeUpdater.set(setLocals, composer, reasonLocals);
                        Helpers.applyKeyHash(reasonKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, reasonMaterialized);
                        TextAppearance reasonLabelStyle = ThemeAccess.typography(composer).bodySmall;
                        long reasonLabelColor = ThemeAccess.colors(composer).secondaryText;
                        TextLabel.show("Alasan Refund", null, reasonLabelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                reasonLabelStyle, composer, 6, 0, 131066);
                        Transaction reasonTextSource = (Transaction) primaryState.getValue();
                        String reasonText = reasonTextSource.getReason();
                        // The reason is read from state again instead of being reused;
                        // requireNonNull throws NullPointerException if that read yields null.
                        Objects.requireNonNull(reasonText);
                        TextLabel.show(reasonText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ThemeAccess.typography(composer).bodyMedium, composer, 0, 0, 131070);
                        // The first end closes the reason column and the second closes its replace
                        // group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // The else branch opens and closes an empty group with its own key, so
                        // both outcomes leave a group at this position.
                        composer.startReplaceGroup(-1018738486);
                        composer.end(false);
                    }
                    Dividers.horizontal(null, 0.0F, ColorValues.of(4292927712L), composer, 384, 3);

                    UiModifier totalRowFill = SizeModifiers.fillWidth(modifier, 1.0F);
                    RowPolicy totalRowPolicy = RowPolicies.create(spaced, top, composer, 6);
                    int totalRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap totalRowLocals = composer.currentLocals();
                    UiModifier totalRowMaterialized = ModifierMaterializer.materialize(composer, totalRowFill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, totalRowPolicy);
                    NodeUpdater.set(setLocals, composer, totalRowLocals);
                    Helpers.applyKeyHash(totalRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, totalRowMaterialized);
                    TextAppearance totalLabelStyle = ThemeAccess.typography(composer).titleMedium;
                    TextLabel.show("Total Refund", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, totalLabelStyle,
                            composer, 1572870, 0, 131006);
                    Transaction amountSource = (Transaction) primaryState.getValue();
                    double amount = amountSource.getAmount();
                    // The amount is a double formatted by CurrencyFormatter and shown in
                    // titleLarge with its own color value.
                    String amountText = CurrencyFormatter.format(amount);
                    TextAppearance amountStyle = ThemeAccess.typography(composer).titleLarge;
                    TextLabel.show(amountText, null, ColorValues.of(4283215696L), 0L, semiBold, null, 0L, null, null, 0L, 0, false,
                            0, 0, amountStyle, composer, 1573248, 0, 131002);
                    // The first end closes the total row and the second closes the card's column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    result = unit;
                    // When shouldRun returns false, the card's group is skipped and result is
                    // still set to unit.
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
