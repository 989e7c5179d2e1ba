/*
 * Draws the pricing card for one product unit and connects its inputs to shared state maps keyed
 * by the unit's id. invoke lays out a header with the unit name, its conversion to the base unit
 * and the default price; a two-choice toggle for entering the selling price per unit or per base
 * unit; the selling price field with a derived summary and saving line; a capital price text
 * field; and, when capitalCost is positive, a capital section with its own toggle, field and
 * summary. This code only reads the maps and hands them to remembered callback objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.util.Arrays;
import java.util.Map;

/**
 * A two-argument composable body: invoke receives the composer and a change bitmask, and
 * everything it draws comes from the constructor-captured fields, with the MutableState maps
 * re-read on each run so updated entries appear on the next composition.
 */
public final class ProductUnitPriceSection implements TwoArgLambda {
    /**
     * The unit this section edits; its id keys every map lookup, and its identity is one of the
     * keys for rebuilding the remembered callbacks.
     */
    public final ProductUnit unit;
    /**
     * 0 means the selling price is entered per this unit and 1 per base unit; it picks the
     * highlighted toggle option, the field label and the form of the summary line.
     */
    public final int selectedUnitIndex;
    public final String baseUnitName;
    /**
     * Price per base unit that the entered price is compared with; at zero or below, the saving
     * percentage is forced to 0 instead of dividing.
     */
    public final double referencePrice;
    /**
     * Cost per base unit; the capital section is drawn only when this is above zero, and its
     * default is this times the unit's conversion rate.
     */
    public final double capitalCost;
    /**
     * Shown under the "Default:" label at the right of the header, formatted through
     * CurrencyFormatter.
     */
    public final double defaultPrice;
    /**
     * Unit id to the parsed selling price as a Double; a missing, zero or negative entry hides the
     * summary block.
     */
    public final MutableState sellingPriceByUnit;
    /**
     * Unit id to the raw selling field text; a missing entry is shown as an empty field.
     */
    public final MutableState sellingPriceTextByUnit;
    /**
     * Passed only to the two selling toggle callbacks and never read directly here.
     */
    public final MutableState capitalPriceByUnit;
    /**
     * Unit id to the text of the capital price field, which is drawn whatever capitalCost is.
     */
    public final MutableState capitalPriceTextByUnit;
    /**
     * Handed only to the trailing content of the capital price field.
     */
    public final InputController onPriceChange;
    /**
     * Unit id to the capital entry mode as an Integer, where 0 labels the field per unit and
     * anything else per base unit; it defaults to 0 when absent.
     */
    public final MutableState capitalQuantityByUnit;
    /**
     * Unit id to the parsed capital price; read only to show the capital summary.
     */
    public final MutableState modalPriceByUnit;
    /**
     * Unit id to the raw capital field text.
     */
    public final MutableState modalPriceTextByUnit;

    /**
     * Only stores references; the MutableState objects are not copied, so this section and any
     * other holder of them see the same maps.
     */
    public ProductUnitPriceSection(ProductUnit productUnit, int selectedUnitIndex, String baseUnitName, double referencePrice, double capitalCost, double defaultPrice, MutableState sellingPriceByUnit, MutableState sellingPriceTextByUnit, MutableState capitalPriceByUnit, MutableState capitalPriceTextByUnit, InputController onPriceChange, MutableState capitalQuantityByUnit, MutableState modalPriceByUnit, MutableState modalPriceTextByUnit) {
        this.unit = productUnit;
        this.selectedUnitIndex = selectedUnitIndex;
        this.baseUnitName = baseUnitName;
        this.referencePrice = referencePrice;
        this.capitalCost = capitalCost;
        this.defaultPrice = defaultPrice;
        this.sellingPriceByUnit = sellingPriceByUnit;
        this.sellingPriceTextByUnit = sellingPriceTextByUnit;
        this.capitalPriceByUnit = capitalPriceByUnit;
        this.capitalPriceTextByUnit = capitalPriceTextByUnit;
        this.onPriceChange = onPriceChange;
        this.capitalQuantityByUnit = capitalQuantityByUnit;
        this.modalPriceByUnit = modalPriceByUnit;
        this.modalPriceTextByUnit = modalPriceTextByUnit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed feed shouldExecute; when it declines, skipToGroupEnd at the
        // end keeps the earlier output instead of rebuilding it.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Base modifier reused for every child that needs no modifier of its own, and as the
            // start of each chain that does.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier cardModifier = PaddingModifiers.padding(modifier, 16.0F);
            // Outer column: children 12 apart and start-aligned, with the whole card padded by 16.
            SpacedArrangement cardSpacing = new SpacedArrangement(12.0F, true, new CoroutineChecksKt(10));
            HorizontalAlign start = AlignmentSet.START;
            ColumnPolicy cardPolicy = RememberHelper.rememberValue(cardSpacing, start, composer, 6);
            // Captured before startNode so the node is tagged with the key hash of its position;
            // every nested node below repeats this capture just before its own startNode.
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = SpacerModifiers.materialize(composer, cardModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // On first composition the node is created from the constructor factory; on later
            // passes the existing node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Properties are set in a fixed order: measure policy, locals, key hash followed by
            // the apply action, then the materialized modifier; every nested node below follows
            // the same sequence through LayoutHelpers.updateKeyHash.
            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, cardLocals);
            Integer keyHash = cardKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeAction applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, cardMaterialized);

            // Header: unit name and conversion on the left, default price on the right
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlign centerVertically = AlignmentSet.CENTER_VERTICALLY;
            SingletonMarker spaceBetween = Arrangements.SPACE_BETWEEN;
            // Header row: full width, children pushed to both ends and centred vertically, so the
            // title column sits at the left and the default column at the right.
            RowPolicy headerPolicy = ShapeFactory.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = SpacerModifiers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            LayoutHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            VerticalArrangement top = Arrangements.TOP;
            // Left column of the header, stacked from the top and start-aligned, with no modifier
            // of its own.
            ColumnPolicy titlePolicy = RememberHelper.rememberValue(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap titleLocals = composer.currentLocals();
            UiModifier titleMaterialized = SpacerModifiers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            LayoutHelpers.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            // Local copy used for the rest of invoke, including the remembered callbacks and the
            // labels.
            ProductUnit unit = this.unit;
            String unitName = unit.getName();
            TextStyleSpec headingStyle = ThemeAccess.typography(composer).headingStyle;
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextLayoutResultWrapper.text(unitName, null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131006);
            // Whole conversion rates are shown without decimals, others without trailing zeros
            String conversion = unit.getConversionRate() == (long) unit.getConversionRate() ? String.valueOf((long) unit.getConversionRate())
                    : StringChecks.trimEnd(StringChecks.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(unit.getConversionRate())}, 1)), '0'),
                    '.');
            String name = unit.getName();
            String baseUnitName = this.baseUnitName;
            // For a unit "Box" with rate 12 and base unit "pcs" this reads "Box = 12 pcs"; a rate
            // of 2.5 is not whole, so it is first formatted with "%.2f" as "2.50" and then passed
            // through the two trimEnd calls.
            String conversionText = name + " = " + conversion + " " + baseUnitName;
            TextStyleSpec conversionStyle = ThemeAccess.typography(composer).bodyStyle;
            TextLayoutResultWrapper.text(conversionText, null, ThemeAccess.colorScheme(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, conversionStyle, composer, 0, 0, 131066);
            // Closes the title column; the next endGroup calls close the default column and then
            // the header row.
            composer.endGroup(true);
            HorizontalAlign end = AlignmentSet.END;
            // End-aligned column at the right of the header holding the "Default:" caption and the
            // formatted default price.
            ColumnPolicy defaultPolicy = RememberHelper.rememberValue(top, end, composer, 48);
            int defaultKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap defaultLocals = composer.currentLocals();
            UiModifier defaultMaterialized = SpacerModifiers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, defaultPolicy);
            NodeUpdater.set(setLocals, composer, defaultLocals);
            LayoutHelpers.updateKeyHash(defaultKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, defaultMaterialized);
            TextStyleSpec defaultLabelStyle = ThemeAccess.typography(composer).captionStyle;
            TextLayoutResultWrapper.text("Default:", null, ThemeAccess.colorScheme(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, defaultLabelStyle, composer, 6, 0,
                    131066);
            String defaultPriceText = CurrencyFormatter.format(defaultPrice);
            TextStyleSpec defaultPriceStyle = ThemeAccess.typography(composer).bodyStyle;
            TextLayoutResultWrapper.text(defaultPriceText, null, ThemeAccess.colorScheme(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, defaultPriceStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            // Closes the header row, returning to the outer column.
            composer.endGroup(true);

            // Toggle between price per unit and price per base unit
            UiModifier togglePanel = ExcelUtils.panel(8.0F, ExcelUtils.fillWidth(composer, true, true, modifier, 1.0F), ThemeAccess.colorScheme(composer).panelBackground, 4.0F);
            // Row of two options 4 apart, placed in a panel modifier built from a full-width chain
            // and the panel background colour.
            SpacedArrangement toggleSpacing = new SpacedArrangement(4.0F, true, new CoroutineChecksKt(10));
            VerticalAlign topAlign = AlignmentSet.TOP;
            RowPolicy togglePolicy = ShapeFactory.rowPolicy(toggleSpacing, topAlign, composer, 6);
            int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap toggleLocals = composer.currentLocals();
            UiModifier toggleMaterialized = SpacerModifiers.materialize(composer, togglePanel);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, togglePolicy);
            NodeUpdater.set(setLocals, composer, toggleLocals);
            LayoutHelpers.updateKeyHash(toggleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, toggleMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight 1 with fill lets this option and the base option split the row width equally.
            UiModifier unitOptionModifier = rowScope.weight(modifier, 1.0F, true);
            int selectedUnitIndex = this.selectedUnitIndex;
            // The click callback is rebuilt when the selected index or the unit instance changes,
            // or when the remembered slot is still empty; otherwise the stored object is reused.
            boolean unitOptionChanged = composer.changed(selectedUnitIndex) | composer.changedInstance(unit);
            // rememberedValue reads the remembered slot at this point of the composition, so the
            // sequence of remember blocks in invoke must stay the same between passes or a
            // callback would be read from the wrong slot.
            Object unitOptionClick = composer.rememberedValue();
            MutableState sellingPriceByUnit = this.sellingPriceByUnit;
            MutableState sellingPriceTextByUnit = this.sellingPriceTextByUnit;
            MutableState capitalPriceByUnit = this.capitalPriceByUnit;
            SingletonMarker empty = ComposerConstants.EMPTY;
            if (unitOptionChanged || unitOptionClick == empty) {
                // Built with the selected index and the selling maps; the same class with final
                // argument 3 serves the base option below.
                unitOptionClick = new UnitModeClick(selectedUnitIndex, unit, sellingPriceByUnit, sellingPriceTextByUnit, capitalPriceByUnit, 2);
                composer.updateRememberedValue(unitOptionClick);
            }
            UiModifier unitOptionClickable = ClickableModifiers.clickable(15, (NoArgCallback) unitOptionClick, unitOptionModifier, null, false);
            long unitOptionColor;
            // Index 0 colours this option with the selected background and anything else leaves it
            // transparent; both branches open and close a replace group so the slot layout matches
            // either way.
            if (selectedUnitIndex == 0) {
                composer.startReplaceGroup(-1455577132);
                unitOptionColor = ThemeAccess.colorScheme(composer).selectedBackground;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1455573809);
                composer.endGroup(false);
                unitOptionColor = ColorValues.TRANSPARENT;
            }
            // Renders the clickable option as a surface with 6 rounded corners, its label content
            // supplied by a remembered UnitOptionLabel built from the unit and the selected index.
            SurfaceCard.render(unitOptionClickable, round.corners(6.0F), unitOptionColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.remember(-1036379489, new UnitOptionLabel(unit, selectedUnitIndex, 1), composer), composer, 12582912,
                    120);
            UiModifier baseOptionModifier = rowScope.weight(modifier, 1.0F, true);
            // Same keys as the unit option, so both callbacks are rebuilt together.
            boolean baseOptionChanged = composer.changed(selectedUnitIndex) | composer.changedInstance(unit);
            Object baseOptionClick = composer.rememberedValue();
            if (baseOptionChanged || baseOptionClick == empty) {
                baseOptionClick = new UnitModeClick(selectedUnitIndex, unit, sellingPriceByUnit, sellingPriceTextByUnit, capitalPriceByUnit, 3);
                composer.updateRememberedValue(baseOptionClick);
            }
            UiModifier baseOptionClickable = ClickableModifiers.clickable(15, (NoArgCallback) baseOptionClick, baseOptionModifier, null, false);
            long baseOptionColor;
            // Only index 1 colours the base option, so with index 0 or 1 exactly one option is
            // highlighted and any other index leaves both transparent.
            if (selectedUnitIndex == 1) {
                composer.startReplaceGroup(-1455499564);
                baseOptionColor = ThemeAccess.colorScheme(composer).selectedBackground;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1455496241);
                composer.endGroup(false);
                baseOptionColor = ColorValues.TRANSPARENT;
            }
            // Label content comes from a remembered SelectedUnitLabel given the base unit name and
            // the selected index.
            SurfaceCard.render(baseOptionClickable, round.corners(6.0F), baseOptionColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.remember(124097430, new SelectedUnitLabel(baseUnitName, selectedUnitIndex, 3), composer), composer,
                    12582912, 120);
            // Closes the toggle row.
            composer.endGroup(true);

            // Selling price input
            String sellingText = (String) ((Map) sellingPriceTextByUnit.getValue()).get(unit.getId());
            // An absent entry shows as an empty field rather than a null value.
            if (sellingText == null) {
                sellingText = "";
            }
            // Index 0 labels the field with this unit's name; any other index uses the base unit
            // name.
            String sellingLabel = selectedUnitIndex == 0 ? "Harga per " + unit.getName() : "Harga per ".concat(baseUnitName);
            UiModifier sellingFieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Same keys as the toggle callbacks, since the text handler is built with both the
            // unit and the selected index.
            boolean sellingChanged = composer.changedInstance(unit) | composer.changed(selectedUnitIndex);
            Object sellingTextChange = composer.rememberedValue();
            if (sellingChanged || sellingTextChange == empty) {
                // Receives the new text and holds both the text map and the parsed price map for
                // this unit.
                sellingTextChange = new PriceTextUpdate(unit, selectedUnitIndex, sellingPriceTextByUnit, sellingPriceByUnit, 1);
                composer.updateRememberedValue(sellingTextChange);
            }
            // Full-width price field showing the placeholder "Kosongkan untuk harga default".
            RestoreResultVerifier.priceField(sellingText, (OneArgCallback) sellingTextChange, sellingLabel, sellingFieldModifier, false, "Kosongkan untuk harga default", false, composer, 199680, 80);
            // Read after the field so the summary reflects the value stored for this unit on this
            // pass.
            Double sellingPrice = (Double) ((Map) sellingPriceByUnit.getValue()).get(unit.getId());
            // Only a positive stored price opens the summary; null or zero takes the empty replace
            // group in the else branch.
            if (sellingPrice != null && sellingPrice > 0.0) {
                composer.startReplaceGroup(158021531);
                // Entered price divided by the conversion rate, so 110000 with rate 12 gives about
                // 9166.67 per base unit.
                double pricePerBase = sellingPrice / unit.getConversionRate();
                double referencePrice = this.referencePrice;
                // Positive when the per-base price is below referencePrice: with referencePrice
                // 10000, the example above saves about 833.33.
                double saving = referencePrice - pricePerBase;
                // 833.33 / 10000 * 100 gives about 8.33; with referencePrice at zero or below the
                // percentage is 0, and saving equals minus pricePerBase, which is negative for a
                // positive price and rate, so no saving line appears.
                double savingPercent = referencePrice > 0.0 ? saving / referencePrice * 100.0 : 0.0;
                ColumnPolicy summaryPolicy = RememberHelper.rememberValue(new SpacedArrangement(4.0F, true, new CoroutineChecksKt(10)), start, composer, 6);
                int summaryKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap summaryLocals = composer.currentLocals();
                UiModifier summaryMaterialized = SpacerModifiers.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, summaryPolicy);
                NodeUpdater.set(setLocals, composer, summaryLocals);
                LayoutHelpers.updateKeyHash(summaryKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, summaryMaterialized);
                // Index 0 shows the per-base price against the base unit name; otherwise it shows
                // the stored price itself against this unit's name.
                String summary = selectedUnitIndex == 0 ? "= " + CurrencyFormatter.format(pricePerBase) + "/" + baseUnitName
                        : "= " + CurrencyFormatter.format(sellingPrice.doubleValue()) + "/" + unit.getName();
                TextStyleSpec summaryStyle = ThemeAccess.typography(composer).bodyStyle;
                TextLayoutResultWrapper.text(summary, null, ThemeAccess.colorScheme(composer).accent, 0L, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 1572864, 0,
                        131002);
                // The saving line is drawn only for a positive saving; the empty replace group
                // keeps both branches balanced.
                if (saving > 0.0) {
                    composer.startReplaceGroup(-1892837555);
                    String savingAmount = CurrencyFormatter.format(saving);
                    // One decimal, so 8.33 prints as "8.3" and the line ends with "(8.3%)" after
                    // the amount per base unit.
                    String savingPercentText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(savingPercent)}, 1));
                    String savingText = "Hemat " + savingAmount + "/" + baseUnitName + " (" + savingPercentText + "%)";
                    TextStyleSpec savingStyle = ThemeAccess.typography(composer).bodyStyle;
                    TextLayoutResultWrapper.text(savingText, null, ThemeAccess.colorScheme(composer).positive, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, savingStyle, composer, 0, 0,
                            131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1892435640);
                    composer.endGroup(false);
                }
                // First closes the summary column node, then the replace group opened for the
                // positive-price branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(159710969);
                composer.endGroup(false);
            }

            MutableState capitalPriceTextByUnit = this.capitalPriceTextByUnit;
            String capitalText = (String) ((Map) capitalPriceTextByUnit.getValue()).get(unit.getId());
            if (capitalText == null) {
                capitalText = "";
            }
            UiModifier capitalFieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Keyed only on the unit, since this callback captures the unit and the text map but
            // no mode.
            boolean capitalFieldChanged = composer.changedInstance(unit);
            Object capitalTextChange = composer.rememberedValue();
            if (capitalFieldChanged || capitalTextChange == empty) {
                capitalTextChange = new StateEntryUpdate(27, unit, capitalPriceTextByUnit);
                composer.updateRememberedValue(capitalTextChange);
            }
            OneArgCallback onCapitalTextChange = (OneArgCallback) capitalTextChange;
            // Remembered trailing content built from onPriceChange, the unit and the capital text
            // map, shown inside the field.
            ComposableBlock trailingContent = ComposableLambdaFactory.remember(-1605111871, new PriceFieldContent(this.onPriceChange, unit, capitalPriceTextByUnit, 26), composer);
            // Full-width outlined field given InputOptions.NUMBER_INPUT and
            // InputOptions.DONE_ACTION as its input options.
            SchemaValidator.outlinedField(capitalText, onCapitalTextChange, capitalFieldModifier, false, false, null, InputOptions.NUMBER_INPUT, InputOptions.DONE_ACTION, trailingContent, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 114819456, 12582912, 8257080);

            // Capital price section, only when a capital cost is known
            double capitalCost = this.capitalCost;
            // A cost at zero or below skips the whole capital section behind an empty replace
            // group.
            if (capitalCost > 0.0) {
                composer.startReplaceGroup(161967645);
                // Default capital per unit: with rate 12 and capitalCost 8000 this is 96000, shown
                // under "Default:".
                double defaultCapital = unit.getConversionRate() * capitalCost;
                MutableState capitalQuantityByUnit = this.capitalQuantityByUnit;
                Integer capitalModeValue = (Integer) ((Map) capitalQuantityByUnit.getValue()).get(unit.getId());
                // No entry for this unit means mode 0, the per-unit entry.
                int capitalMode = capitalModeValue != null ? capitalModeValue.intValue() : 0;
                // Padded divider separating the capital section from the fields above.
                DividerLine.draw(PaddingModifiers.paddingSymmetric(modifier, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                UiModifier capitalHeaderModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // Same space-between, vertically centred layout as the top header, with "Harga
                // Modal" at the left and its default at the right.
                RowPolicy capitalHeaderPolicy = ShapeFactory.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int capitalHeaderKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap capitalHeaderLocals = composer.currentLocals();
                UiModifier capitalHeaderMaterialized = SpacerModifiers.materialize(composer, capitalHeaderModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, capitalHeaderPolicy);
                NodeUpdater.set(setLocals, composer, capitalHeaderLocals);
                LayoutHelpers.updateKeyHash(capitalHeaderKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, capitalHeaderMaterialized);
                TextLayoutResultWrapper.text("Harga Modal", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).headingStyle, composer,
                        1572870, 0, 131006);
                ColumnPolicy capitalDefaultPolicy = RememberHelper.rememberValue(top, end, composer, 48);
                int capitalDefaultKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap capitalDefaultLocals = composer.currentLocals();
                UiModifier capitalDefaultMaterialized = SpacerModifiers.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, capitalDefaultPolicy);
                NodeUpdater.set(setLocals, composer, capitalDefaultLocals);
                LayoutHelpers.updateKeyHash(capitalDefaultKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, capitalDefaultMaterialized);
                TextStyleSpec capitalDefaultLabelStyle = ThemeAccess.typography(composer).captionStyle;
                TextLayoutResultWrapper.text("Default:", null, ThemeAccess.colorScheme(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, capitalDefaultLabelStyle, composer, 6, 0,
                        131066);
                String defaultCapitalText = CurrencyFormatter.format(defaultCapital);
                TextStyleSpec defaultCapitalStyle = ThemeAccess.typography(composer).bodyStyle;
                TextLayoutResultWrapper.text(defaultCapitalText, null, ThemeAccess.colorScheme(composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, defaultCapitalStyle, composer, 0, 0, 131066);
                composer.endGroup(true);
                // Closes the default column, then the capital header row.
                composer.endGroup(true);
                UiModifier capitalPanel = ExcelUtils.panel(8.0F, ExcelUtils.fillWidth(composer, true, true, modifier, 1.0F), ThemeAccess.colorScheme(composer).panelBackground, 4.0F);
                // Capital toggle: the same two-option panel layout as the selling toggle, but
                // driven by capitalMode.
                RowPolicy capitalTogglePolicy = ShapeFactory.rowPolicy(new SpacedArrangement(4.0F, true, new CoroutineChecksKt(10)), topAlign, composer, 6);
                int capitalToggleKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap capitalToggleLocals = composer.currentLocals();
                UiModifier capitalToggleMaterialized = SpacerModifiers.materialize(composer, capitalPanel);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, capitalTogglePolicy);
                NodeUpdater.set(setLocals, composer, capitalToggleLocals);
                LayoutHelpers.updateKeyHash(capitalToggleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, capitalToggleMaterialized);
                UiModifier capitalUnitModifier = rowScope.weight(modifier, 1.0F, true);
                // Keyed on capitalMode and the unit, and built with the modal maps and
                // capitalQuantityByUnit instead of the selling maps.
                boolean capitalUnitChanged = composer.changed(capitalMode) | composer.changedInstance(unit);
                Object capitalUnitClick = composer.rememberedValue();
                MutableState modalPriceByUnit = this.modalPriceByUnit;
                MutableState modalPriceTextByUnit = this.modalPriceTextByUnit;
                if (capitalUnitChanged || capitalUnitClick == empty) {
                    capitalUnitClick = new UnitModeClick(capitalMode, unit, modalPriceByUnit, modalPriceTextByUnit, capitalQuantityByUnit, 0);
                    composer.updateRememberedValue(capitalUnitClick);
                }
                UiModifier capitalUnitClickable = ClickableModifiers.clickable(15, (NoArgCallback) capitalUnitClick, capitalUnitModifier, null, false);
                long capitalUnitColor;
                // Mode 0 highlights the per-unit option, and mode 1 the base option in the block
                // below.
                if (capitalMode == 0) {
                    composer.startReplaceGroup(-892609818);
                    capitalUnitColor = ThemeAccess.colorScheme(composer).selectedBackground;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-892608927);
                    composer.endGroup(false);
                    capitalUnitColor = ColorValues.TRANSPARENT;
                }
                SurfaceCard.render(capitalUnitClickable, round.corners(6.0F), capitalUnitColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.remember(-1305392015, new UnitOptionLabel(unit, capitalMode, 0), composer), composer,
                        12582912, 120);
                UiModifier capitalBaseModifier = rowScope.weight(modifier, 1.0F, true);
                boolean capitalBaseChanged = composer.changed(capitalMode) | composer.changedInstance(unit);
                Object capitalBaseClick = composer.rememberedValue();
                if (capitalBaseChanged || capitalBaseClick == empty) {
                    capitalBaseClick = new UnitModeClick(capitalMode, unit, modalPriceByUnit, modalPriceTextByUnit, capitalQuantityByUnit, 1);
                    composer.updateRememberedValue(capitalBaseClick);
                }
                UiModifier capitalBaseClickable = ClickableModifiers.clickable(15, (NoArgCallback) capitalBaseClick, capitalBaseModifier, null, false);
                long capitalBaseColor;
                if (capitalMode == 1) {
                    composer.startReplaceGroup(-892537146);
                    capitalBaseColor = ThemeAccess.colorScheme(composer).selectedBackground;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-892536255);
                    composer.endGroup(false);
                    capitalBaseColor = ColorValues.TRANSPARENT;
                }
                SurfaceCard.render(capitalBaseClickable, round.corners(6.0F), capitalBaseColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.remember(441715432, new SelectedUnitLabel(baseUnitName, capitalMode, 2), composer), composer,
                        12582912, 120);
                // Closes the capital toggle row before the capital price field.
                composer.endGroup(true);
                String modalText = (String) ((Map) modalPriceTextByUnit.getValue()).get(unit.getId());
                if (modalText == null) {
                    modalText = "";
                }
                // Mode 0 labels the field with the unit name and any other mode with the base unit
                // name, matching the selling field's rule.
                String modalLabel = capitalMode == 0 ? "Harga Modal per " + unit.getName() : "Harga Modal per ".concat(baseUnitName);
                UiModifier modalFieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                boolean modalChanged = composer.changedInstance(unit) | composer.changed(capitalMode);
                Object modalTextChange = composer.rememberedValue();
                if (modalChanged || modalTextChange == empty) {
                    // Same handler class as the selling field, given capitalMode and the modal
                    // maps.
                    modalTextChange = new PriceTextUpdate(unit, capitalMode, modalPriceTextByUnit, modalPriceByUnit, 0);
                    composer.updateRememberedValue(modalTextChange);
                }
                RestoreResultVerifier.priceField(modalText, (OneArgCallback) modalTextChange, modalLabel, modalFieldModifier, false, "Kosongkan untuk harga default", false, composer, 199680, 80);
                Double modalPrice = (Double) ((Map) modalPriceByUnit.getValue()).get(unit.getId());
                // As with the selling price, only a positive stored capital price shows the
                // summary, and there is no saving line here.
                if (modalPrice != null && modalPrice > 0.0) {
                    composer.startReplaceGroup(170007402);
                    // 96000 with rate 12 gives 8000 per base unit, shown when capitalMode is 0;
                    // otherwise the stored price is shown against the unit name.
                    double modalPerBase = modalPrice / unit.getConversionRate();
                    String modalSummary = capitalMode == 0 ? "= " + CurrencyFormatter.format(modalPerBase) + "/" + baseUnitName
                            : "= " + CurrencyFormatter.format(modalPrice.doubleValue()) + "/" + unit.getName();
                    TextStyleSpec modalSummaryStyle = ThemeAccess.typography(composer).bodyStyle;
                    TextLayoutResultWrapper.text(modalSummary, null, ThemeAccess.colorScheme(composer).accent, 0L, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, modalSummaryStyle, composer, 1572864,
                            0, 131002);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(170759865);
                    composer.endGroup(false);
                }
                // Closes the replace group opened for the positive-capitalCost branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(170789625);
                composer.endGroup(false);
            }
            // Closes the outer card column.
            composer.endGroup(true);
        } else {
            // On a skipped pass the composer keeps the earlier emitted card as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
