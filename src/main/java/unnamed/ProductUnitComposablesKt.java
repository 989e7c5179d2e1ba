/*
 * Draws the screens for editing a product's units and price tiers with a Compose-style runtime,
 * plus a few small formatting and context-lookup helpers. ProductFormScreen is the entry point: it
 * gets the unit list from ProductUnitDao when a product id is given, keeps one remembered flag or
 * selection holder per dialog, and for each raised flag calls one of the other section functions
 * or an inline dialog, remapping its own change bits into the callee's parameter slots. Every
 * composable here runs the same cycle: start a restart group, work out which parameters changed,
 * either run the body or skip to the group end, then register a block that can rerun the call with
 * the same arguments. Remembered values come back in the order they were stored, so the remember
 * blocks inside each body must keep their order and count. formatQuantity turns numbers into
 * display text, while fetchContextValue, unwrapValue and combineContexts resolve and merge keyed
 * context entries.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.dao.ProductUnitDao;
import id.selberel.bengkel.data.entity.ProductUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members: shared marker constants, the composable functions and the helpers.
 * Being abstract, it cannot be instantiated directly.
 */
public abstract class ProductUnitComposablesKt {

    /**
     * Shared constant markers, created once when the class loads: five named StateSymbol values
     * built with the same second argument, and two BooleanHolder instances for false and true.
     */
    public static final StateSymbol COMPLETING_ALREADY_SYMBOL = new StateSymbol("COMPLETING_ALREADY", 4);
    public static final StateSymbol COMPLETING_WAITING_CHILDREN_SYMBOL = new StateSymbol("COMPLETING_WAITING_CHILDREN", 4);
    public static final StateSymbol COMPLETING_RETRY_SYMBOL = new StateSymbol("COMPLETING_RETRY", 4);
    public static final StateSymbol TOO_LATE_TO_CANCEL_SYMBOL = new StateSymbol("TOO_LATE_TO_CANCEL", 4);
    public static final StateSymbol SEALED_SYMBOL = new StateSymbol("SEALED", 4);
    public static final BooleanHolder FALSE_FLAG = new BooleanHolder(false);
    public static final BooleanHolder TRUE_FLAG = new BooleanHolder(true);

    /**
     * Shown by ProductFormScreen as the add-tier dialog, with onSelectCompany as the dismiss
     * action and onSaveAllRequested as the save callback. The body remembers a scope and four
     * input holders. It works out whether the typed name or code already matches an item in
     * highlightItems, and hands these results to the top bar, bottom bar and body lambdas of a
     * Scaffold.
     */
    public static final void SearchFilterSection(final double centAmount, final String nameFilter,
                                                 final List<ProductItem> highlightItems, final boolean isTagEditorRequested, final ComposeLambda onCompanyDetailRequested,
                                                 final ExportTask onSelectCompany,
                                                 final Callback onSaveAllRequested,
                                                 Composer composer1,
                                                 final int changed1) {
        Composer composer = composer1;
        // Opens the restart group that endRestartGroup closes below. Both the run and the skip
        // branch must reach that call, or the group nesting of the whole screen goes out of
        // balance.
        composer.startRestartGroup(2121903261);
        // Two bits per parameter record whether it changed since the last composition.
        int flags;
        // If the caller left nameFilter's bits under 48 clear, the composer is asked, and 32
        // records changed while 16 records unchanged. Otherwise the caller's answer in changed1 is
        // kept as is, which saves a comparison.
        if ((changed1 & 48) == 0) {
            flags = (composer.changed(nameFilter) ? 32 : 16) | changed1;
        } else {
            flags = changed1;
        }
        if ((changed1 & 384) == 0) {
            // Bit 512 from the caller picks which composer check is used for highlightItems:
            // changed when it is clear, changedInstance when it is set. The outcome is stored as
            // 256 for changed or 128 for unchanged.
            flags |= ((changed1 & 512) == 0 ? composer.changed(highlightItems) : composer.changedInstance(highlightItems)) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags |= composer.changed(isTagEditorRequested) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            // The same two-way check for onCompanyDetailRequested, with 32768 choosing the
            // comparison and 16384 or 8192 recording the outcome.
            flags |= ((32768 & changed1) == 0 ? composer.changed(onCompanyDetailRequested) : composer.changedInstance(onCompanyDetailRequested)) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            flags |= composer.changedInstance(onSelectCompany) ? 131072 : 65536;
        }
        // onSaveAllRequested is the last checked parameter, at 1048576 or 524288. After this line,
        // dirty carries the bits of every checked parameter.
        int dirty = (1572864 & changed1) == 0 ? flags | (composer.changedInstance(onSaveAllRequested) ? 1048576 : 524288) : flags;
        // Mask 599185 keeps bit 0 and the low bit of each pair from nameFilter through
        // onSaveAllRequested. The second argument is false only when the masked value equals
        // 599184, meaning every one of them reported unchanged. For example, a changed nameFilter
        // sets 32 instead of 16, so the masked value drops to 599168 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 599185) != 599184)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = RememberDefaults.EMPTY;
            // Only the first composition sees EMPTY, so the scope is created and stored once.
            // Later compositions get the same scope object back from this slot.
            if (remembered == empty) {
                remembered = ComposeScopes.rememberScope(EmptyCoroutineHolder.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // matchedByName, matchedByCode and matchedByQuery start as empty strings, and
                // queryMatch starts as null. They outlive recomposition, and any change to them
                // comes from the lambdas that receive them below.
                remembered = StateFactory.stateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState matchedByName = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState matchedByCode = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState matchedByQuery = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState queryMatch = (MutableState) remembered;
            // Recomputed on every run. It becomes true when some item's name passes
            // StringUtils.equalsIgnoreCase against the current matchedByName text. The loop stops
            // at the first hit, and an empty list leaves the flag false.
            boolean isNameExactMatch = false;
            if (highlightItems == null || !highlightItems.isEmpty()) {
                for (final ProductItem item : highlightItems) {
                    if (StringUtils.equalsIgnoreCase(item.name, (String) matchedByName.getValue(), true)) {
                        isNameExactMatch = true;
                        break;
                    }
                }
            }
            boolean isCodeExactMatch = false;
            // The code match is only tried for a non-blank query. Each item's sku is compared to
            // the query with Equality.areEqual, so a blank query never counts as a match, even
            // against a blank sku.
            if (!StringChecks.isNullOrBlank((String) matchedByQuery.getValue())
                    && (highlightItems == null || !highlightItems.isEmpty())) {
                for (final ProductItem item : highlightItems) {
                    if (Equality.areEqual(item.sku, (String) matchedByQuery.getValue())) {
                        isCodeExactMatch = true;
                        break;
                    }
                }
            }
            // The top bar gets both match flags, the save callback and all four holders. The body
            // lambda also receives the scope, nameFilter and the caller's tag-editor flag and
            // detail callback.
            final ComposableLambda topBar = ComposableLambdaFactory.composableLambda(1572200789, new CartItemLambda(isNameExactMatch, isCodeExactMatch, onSaveAllRequested, matchedByCode, matchedByName, queryMatch, matchedByQuery), composer);
            final ComposableLambda bottomBar = ComposableLambdaFactory.composableLambda(203740179, new ContentIconLambda(0, onSelectCompany), composer);
            final ComposableLambda it = ComposableLambdaFactory.composableLambda(-1848950736, new SectionBodyLambda(
                    isNameExactMatch,
                    isTagEditorRequested,
                    isCodeExactMatch,
                    highlightItems,
                    onCompanyDetailRequested,
                    coroutineScope,
                    matchedByName,
                    matchedByCode,
                    nameFilter,
                    matchedByQuery,
                    queryMatch),
                    composer);
            // onSelectCompany fills the Scaffold's first slot, so its change bits are moved there.
            // At 131072 or 65536, shifting right by 15 and masking with 14 gives 4 or 2. The
            // constant 1772592 is OR-ed in unchanged for the other arguments.
            ScaffoldKt.Scaffold(onSelectCompany, topBar, null, bottomBar, null, LambdaConstants.ContentStub, it, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 15) & 14) | 1772592, 0, 16276);
        } else {
            // Nothing relevant changed, so the output already recorded for this group is reused
            // without running the body.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when there is nothing to rerun. Otherwise the block
        // recreates this call with the same arguments and the caller's original changed1, so a
        // rerun computes its own bits afresh.
        if (endRestartGroup != null) {
            endRestartGroup.block = new CartItemContent(centAmount, nameFilter, highlightItems, isTagEditorRequested, onCompanyDetailRequested, onSelectCompany, onSaveAllRequested, changed1);
        }
        return;
    }

    /**
     * Shown by ProductFormScreen as the add-unit dialog for a saved product. The body remembers a
     * scope and four input holders, and caches the base unit of priceTierGroups. It checks whether
     * the typed text already names an existing unit, and passes everything to the Scaffold slots.
     * onFilterRequested serves as both the Scaffold's first argument and the bottom bar's
     * callback.
     */
    public static final void UnitSelectionSection(final long productId, final double priceFilter,
                                                  final List<ProductUnit> priceTierGroups, final UnitActionHost viewModel, final boolean isLoadingMore,
                                                  final ComposeLambda onHomeRequested,
                                                  final ExportTask onFilterRequested,
                                                  Composer composer1,
                                                  final int changed1) {
        Composer composer = composer1;
        composer.startRestartGroup(-1167500321);
        int flags;
        if ((changed1 & 6) == 0) {
            // productId's bits become 4 for changed or 2 for unchanged. priceFilter has no check
            // here, so its bits come only from changed1.
            flags = (composer.changed(productId) ? 4 : 2) | changed1;
        } else {
            flags = changed1;
        }
        if ((changed1 & 384) == 0) {
            flags |= ((changed1 & 512) == 0 ? composer.changed(priceTierGroups) : composer.changedInstance(priceTierGroups)) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags |= ((changed1 & 4096) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            flags |= composer.changed(isLoadingMore) ? 16384 : 8192;
        }
        if ((196608 & changed1) == 0) {
            flags |= ((262144 & changed1) == 0 ? composer.changed(onHomeRequested) : composer.changedInstance(onHomeRequested)) ? 131072 : 65536;
        }
        if ((1572864 & changed1) == 0) {
            flags |= composer.changedInstance(onFilterRequested) ? 1048576 : 524288;
        }
        // Mask 599171 keeps bits 0 and 1 plus the low bit of each pair from priceTierGroups to
        // onFilterRequested, and the expected unchanged pattern is 599170. For example, a changed
        // productId contributes 4 instead of 2. Bit 2 lies outside the mask, so bit 1 goes missing
        // and the body runs.
        if (composer.shouldExecute(flags & 1, (599171 & flags) != 599170)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = RememberDefaults.EMPTY;
            if (remembered == empty) {
                remembered = ComposeScopes.rememberScope(EmptyCoroutineHolder.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // quantityState, priceState and discountState start as empty strings and
                // descriptionState as null. The top bar and body lambdas receive them.
                remembered = StateFactory.stateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState quantityState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState priceState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState discountState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState descriptionState = (MutableState) remembered;
            // unitsChanged is true in two cases. Either the bits under 896 equal 256, meaning
            // priceTierGroups was reported changed, or bit 512 marks it for an instance check and
            // the composer now reports a change. Either case, or the first pass, recomputes the
            // base unit; otherwise the cached one is reused.
            boolean unitsChanged = (flags & 896) == 256 || ((flags & 512) != 0 && composer.changed(priceTierGroups));
            Object rememberedBase = composer.rememberedValue();
            if (unitsChanged || rememberedBase == empty) {
                ProductUnit found = null;
                // The first unit whose isBaseUnit() is true becomes the base unit. If none
                // qualifies, null is stored and passed on to the body lambda.
                for (final ProductUnit element : priceTierGroups) {
                    if (element.isBaseUnit()) {
                        found = element;
                        break;
                    }
                }
                rememberedBase = found;
                composer.updateRememberedValue(rememberedBase);
            }
            ProductUnit baseUnit = (ProductUnit) rememberedBase;
            boolean nameMatchesQuantity = false;
            // Recomputed on every run: it turns true as soon as a unit's name passes
            // StringUtils.equalsIgnoreCase against the current quantityState text. An empty list
            // leaves it false.
            if (priceTierGroups == null || !priceTierGroups.isEmpty()) {
                for (final ProductUnit element : priceTierGroups) {
                    if (StringUtils.equalsIgnoreCase(element.getName(), (String) quantityState.getValue(), true)) {
                        nameMatchesQuantity = true;
                        break;
                    }
                }
            }
            final ComposableLambda topBar = ComposableLambdaFactory.composableLambda(-1150598505,
                    new UnitSelectionLambda(
                            nameMatchesQuantity,
                            viewModel,
                            productId,
                            onFilterRequested,
                            priceState,
                            quantityState,
                            descriptionState,
                            discountState),
                    composer);
            final ComposableLambda bottomBar = ComposableLambdaFactory.composableLambda(-1981252139, new ContentIconLambda(1, onFilterRequested), composer);
            final ComposableLambda it = ComposableLambdaFactory.composableLambda(1067734706,
                    new UnitSelectionBodyLambda(
                            nameMatchesQuantity,
                            isLoadingMore,
                            onHomeRequested,
                            coroutineScope,
                            quantityState,
                            priceState,
                            baseUnit,
                            discountState,
                            descriptionState),
                    composer);
            // onFilterRequested's bits, 1048576 or 524288, shift right by 18 and mask with 14 to
            // give 4 or 2 for the Scaffold's first slot.
            ScaffoldKt.Scaffold(onFilterRequested, topBar, null, bottomBar, null, LambdaConstants.PrefixStub, it, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((flags >> 18) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block captures priceFilter as well, even though no change bits were
            // computed for it here.
            endRestartGroup.block = new UnitSelectionBlock(productId, priceFilter, priceTierGroups, viewModel, isLoadingMore, onHomeRequested, onFilterRequested, changed1);
        }
        return;
    }

    /**
     * Shown by ProductFormScreen as the price-summary dialog. It takes the current unit list and
     * keeps only the non-base units. From those it builds seven id-keyed maps of starting values
     * once, and renders them in LazyColumn through a body lambda together with the filters,
     * brandFilter, the view model and a scope.
     */
    public static final void PriceSummarySection(final List<ProductUnit> units,
                                                 final double stockFilter,
                                                 final double supplier, final String brandFilter,
                                                 final UnitActionHost viewModel,
                                                 final ExportTask onNavBack, Composer composer1,
                                                 final int changed1) {
        Composer composer = composer1;
        // A boxed 0, shared as the starting value in both discount-value maps.
        Integer zero = 0;
        composer.startRestartGroup(1365375470);
        int flags;
        if ((changed1 & 6) == 0) {
            // For units, bit 8 from the caller selects changedInstance over changed. Otherwise the
            // pattern matches the other parameters: 4 for changed, 2 for unchanged.
            flags = (((changed1 & 8) == 0 ? composer.changed(units) : composer.changedInstance(units)) ? 4 : 2) | changed1;
        } else {
            flags = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags |= composer.changed(stockFilter) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags |= composer.changed(supplier) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags |= composer.changed(brandFilter) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            flags |= ((32768 & changed1) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 16384 : 8192;
        }
        int dirty = (196608 & changed1) == 0 ? flags | (composer.changedInstance(onNavBack) ? 131072 : 65536) : flags;
        // Mask 74899 keeps bit 0 and the low bit of all six parameters' pairs. The body can be
        // skipped only when the masked value equals 74898, meaning each of them was reported
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            final LazyGridState gridState = LazyListKt.rememberLazyGridState(6, 2, composer, true);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = RememberDefaults.EMPTY;
            if (remembered == empty) {
                remembered = ComposeScopes.rememberScope(EmptyCoroutineHolder.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // Rebuilt on every run, in list order, from the units whose isBaseUnit() is false.
            // Only these units get entries in the maps below.
            final ArrayList nonBasePriceTiers = new ArrayList<>();
            for (final ProductUnit element : units) {
                if (!element.isBaseUnit()) {
                    nonBasePriceTiers.add(element);
                }
            }
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Each map is filled only on the first composition. Its capacity comes from
                // mapCapacity of the tier count, using sizeOrDefault with 10 as the default, and
                // is raised to at least 16. A LinkedHashMap keeps the tiers' order. The maps are
                // not keyed on units, so tiers that appear later get no entry until this group is
                // created again.
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    final ProductUnit unit = (ProductUnit) item;
                    final Long id = unit.getId();
                    final Number price = unit.getPrice();
                    double asDouble;
                    String text;
                    // Only a non-null price above zero is formatted. It is cast to long, dropping
                    // the fraction, and passed with the grouping pattern %,d and the separators
                    // ',' and '.'. For example, 12500.9 becomes 12500 before formatting. A null,
                    // zero or negative price gives an empty string.
                    if (price != null && (asDouble = price.doubleValue()) > 0.0) {
                        text = ErrorReporter.format(new Object[] {(long) asDouble}, 1, "%,d", ",", ".");
                    } else {
                        text = "";
                    }
                    map.put(id, text);
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState sellPriceTexts = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    // sellDiscountValues starts every tier at 0.
                    map.put(((ProductUnit) item).getId(), zero);
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState sellDiscountValues = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    final ProductUnit unit = (ProductUnit) item;
                    // Despite the name, purchasePriceTexts stores each tier's raw price value,
                    // which may be null, not formatted text.
                    map.put(unit.getId(), unit.getPrice());
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState purchasePriceTexts = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    final ProductUnit unit = (ProductUnit) item;
                    final Long id = unit.getId();
                    final Number cost = unit.getCost();
                    double asDouble;
                    String text;
                    // purchaseDiscountTexts is built from each tier's cost, with the same rule as
                    // the sell price texts. A positive cost is truncated and formatted; anything
                    // else gives an empty string.
                    if (cost != null && (asDouble = cost.doubleValue()) > 0.0) {
                        text = ErrorReporter.format(new Object[] {(long) asDouble}, 1, "%,d", ",", ".");
                    } else {
                        text = "";
                    }
                    map.put(id, text);
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState purchaseDiscountTexts = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    map.put(((ProductUnit) item).getId(), zero);
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState purchaseDiscountValues = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    final ProductUnit unit = (ProductUnit) item;
                    // purchaseDiscountKinds stores each tier's raw cost value as it is.
                    map.put(unit.getId(), unit.getCost());
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState purchaseDiscountKinds = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final int capacity = MapCapacity.mapCapacity(DiscountUtils.sizeOrDefault(nonBasePriceTiers, 10));
                int n = capacity < 16 ? 16 : capacity;
                final Map map = new LinkedHashMap<>(n);
                for (final Object item : nonBasePriceTiers) {
                    final ProductUnit unit = (ProductUnit) item;
                    final Long id = unit.getId();
                    String descriptionText = unit.getDescription();
                    // purchaseDiscountPercentages holds each tier's description, with null
                    // replaced by an empty string.
                    if (descriptionText == null) {
                        descriptionText = "";
                    }
                    map.put(id, descriptionText);
                }
                remembered = StateFactory.stateOf(map);
                composer.updateRememberedValue(remembered);
            }
            final MutableState purchaseDiscountPercentages = (MutableState) remembered;
            // onNavBack is the list's first argument, so its bits, 131072 or 65536, shift right by
            // 15 into the low slot. The body lambda receives the filtered tiers and all seven map
            // holders, so edits in the list stay in these remembered maps across recomposition.
            LazyListKt.LazyColumn(
                    onNavBack,
                    null,
                    gridState,
                    0.0f,
                    false,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    ComposableLambdaFactory.composableLambda(-97057972, new PriceSummaryBodyLambda(
                            coroutineScope,
                            nonBasePriceTiers,
                            viewModel,
                            onNavBack,
                            brandFilter,
                            stockFilter,
                            sellDiscountValues,
                            purchasePriceTexts,
                            supplier,
                            sellPriceTexts,
                            purchaseDiscountPercentages,
                            purchaseDiscountValues,
                            purchaseDiscountKinds,
                            purchaseDiscountTexts),
                            composer),
                    composer, (dirty >> 15) & 14, 3072, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with the full unit list, not the filtered one; the filter is applied again on
            // each run.
            endRestartGroup.block = new PriceSummaryBlock(units, stockFilter, supplier, brandFilter, viewModel, onNavBack, changed1);
        }
        return;
    }

    /**
     * Shown by ProductFormScreen as the edit-tier dialog. It seeds the name, quantity text and
     * price text from productItem and keeps a flag for whether a price was given. It then works
     * out a value passed to the body: the parsed quantity times rating, or the number in the price
     * text when the flag is set.
     */
    public static final void ProductItemRow(final ProductItem productItem,
                                            final double rating,
                                            final String imageUrl, final boolean isActionRequested,
                                            final ExportTask onRating,
                                            final Callback onItemSelectableChanged,
                                            Composer composer1,
                                            final int changed1) {
        Composer composer = composer1;
        composer.startRestartGroup(811398289);
        int flags;
        if ((changed1 & 6) == 0) {
            flags = (composer.changed(productItem) ? 4 : 2) | changed1;
        } else {
            flags = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags |= composer.changed(rating) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags |= composer.changed(imageUrl) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags |= composer.changed(isActionRequested) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            flags |= composer.changedInstance(onRating) ? 16384 : 8192;
        }
        int dirty = (196608 & changed1) == 0 ? flags | (composer.changedInstance(onItemSelectableChanged) ? 131072 : 65536) : flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = RememberDefaults.EMPTY;
            if (remembered == empty) {
                // The holders are seeded from productItem only on the first pass. A different
                // productItem passed later does not refill them unless this group is created
                // again.
                remembered = StateFactory.stateOf(productItem.name);
                composer.updateRememberedValue(remembered);
            }
            final MutableState productNameState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The quantity text comes from formatQuantity; for example, 2.0 becomes "2".
                remembered = StateFactory.stateOf(ProductUnitComposablesKt.formatQuantity(productItem.quantity));
                composer.updateRememberedValue(remembered);
            }
            final MutableState quantityState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                final Number price = productItem.price;
                double asDouble;
                String text;
                // A price above zero is truncated to long and formatted with %,d. A null or
                // non-positive price leaves the field empty.
                if (price != null && (asDouble = price.doubleValue()) > 0.0) {
                    text = ErrorReporter.format(new Object[] {(long) asDouble}, 1, "%,d", ",", ".");
                } else {
                    text = "";
                }
                remembered = StateFactory.stateOf(text);
                composer.updateRememberedValue(remembered);
            }
            final MutableState priceState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            // The flag starts true only when the item had a price. rememberFlag is called only on
            // the first pass; afterwards the stored holder is read back.
            final MutableState hasExplicitPrice = (MutableState) (remembered == empty
                    ? ErrorReporter.rememberFlag(productItem.price != null, composer) : remembered);
            // composer.changed on the current quantity text acts as the key for the cached value
            // below. The value is recomputed only when the text differs from the last composition,
            // or on the first pass.
            final boolean quantityChanged = composer.changed((String) quantityState.getValue());
            remembered = composer.rememberedValue();
            if (quantityChanged || remembered == empty) {
                // Commas become dots before parsing, so "2,5" reads as 2.5, and with rating 4000
                // the stored value is 10000.0. If parseNumber returns null, the stored value is
                // 0.0.
                final Double parsed = NumberParser.parseNumber(StringUtils.replace((String) quantityState.getValue(), ",", "."));
                remembered = parsed != null ? parsed.doubleValue() * rating : 0.0;
                composer.updateRememberedValue(remembered);
            }
            double parsedQuantity = ((Number) remembered).doubleValue();
            // When the price flag is set, the quantity-based value is replaced for this run by the
            // number parseDigits derives from the price text using the \D pattern, or 0.0 if that
            // returns null. The cached quantity value stays stored either way.
            if ((Boolean) hasExplicitPrice.getValue()) {
                final String str = (String) priceState.getValue();
                final Double digits = Checks.parseDigits("\\D", str, str, "");
                parsedQuantity = digits != null ? digits.doubleValue() : 0.0;
            }
            final ComposableLambda topBar = ComposableLambdaFactory.composableLambda(261695817,
                    new ProductItemIconLambda(
                            6,
                            quantityState,
                            hasExplicitPrice,
                            priceState,
                            productNameState,
                            productItem,
                            onItemSelectableChanged),
                    composer);
            final ComposableLambda bottomBar = ComposableLambdaFactory.composableLambda(-1106764793, new ContentLambda(29, onRating), composer);
            final ComposableLambda it = ComposableLambdaFactory.composableLambda(1135511588, new ProductItemRowLambda(
                    isActionRequested,
                    productNameState,
                    quantityState,
                    imageUrl,
                    hasExplicitPrice,
                    priceState,
                    parsedQuantity),
                    composer);
            // onRating's bits, 16384 or 8192, shift right by 12 to 4 or 2 for the Scaffold's first
            // slot.
            ScaffoldKt.Scaffold(onRating, topBar, null, bottomBar, null, LambdaConstants.IconStub, it, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 12) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProductItemRowBlock(productItem, rating, imageUrl, isActionRequested, onRating, onItemSelectableChanged, changed1);
        }
        return;
    }

    /**
     * Shown by ProductFormScreen as the edit-unit dialog. It seeds three holders from the unit and
     * reads a number from priceTextState on every run to set isConverted. The bars and body are
     * then built around a Scaffold, with onLint as both the first argument and the bottom bar's
     * callback.
     */
    public static final void ProductUnitRow(final ProductUnit unit,
                                            final double price, final Double imageUrl,
                                            final UnitActionHost viewModel,
                                            final ComposeLambda slotContent, final ExportTask onLint,
                                            Composer composer1, final int changed1) {
        Composer composer = composer1;
        composer.startRestartGroup(492183174);
        int flags;
        if ((changed1 & 6) == 0) {
            // Only unit, viewModel and onLint are checked. The bits for price, imageUrl and
            // slotContent come only from changed1.
            flags = (((changed1 & 8) == 0 ? composer.changed(unit) : composer.changedInstance(unit)) ? 4 : 2) | changed1;
        } else {
            flags = changed1;
        }
        if ((changed1 & 3072) == 0) {
            flags |= ((changed1 & 4096) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        int dirty = (196608 & changed1) == 0 ? flags | (composer.changedInstance(onLint) ? 131072 : 65536) : flags;
        // Mask 66563 keeps bit 0 and the low bit of unit's, viewModel's and onLint's pairs. All
        // three must report unchanged, giving 66562, for the second argument to be false.
        if (composer.shouldExecute(dirty & 1, (66563 & dirty) != 66562)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = RememberDefaults.EMPTY;
            if (remembered == empty) {
                // qtyTextState starts from the unit's name, not a quantity.
                remembered = StateFactory.stateOf(unit.getName());
                composer.updateRememberedValue(remembered);
            }
            final MutableState qtyTextState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // priceTextState starts from the unit's quantity. A whole value prints as a long,
                // so 12.0 gives "12". A fractional value is formatted with %.2f, then trailing '0'
                // and then '.' characters are trimmed, so 2.5 gives "2.50" and then "2.5".
                remembered = StateFactory.stateOf(unit.getQuantity() == (long) unit.getQuantity() ? String.valueOf((long) unit.getQuantity())
                        : StringChecks.trimTrailingChar(StringChecks.trimTrailingChar(String.format("%.2f", Arrays.copyOf(new Object[] {
                        Double.valueOf(unit.getQuantity())
                }, 1)), '0'), '.'));
                composer.updateRememberedValue(remembered);
            }
            final MutableState priceTextState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState costTextState = (MutableState) remembered;
            // The text is parsed again on every run, with commas turned into dots. A null result
            // counts as 0.0.
            final Double parsed = NumberParser.parseNumber(StringUtils.replace((String) priceTextState.getValue(), ",", "."));
            double qty;
            if (parsed != null) {
                qty = parsed;
            } else {
                qty = 0.0;
            }
            // True only for a positive value other than 1. For example, "12" gives true, while
            // "1", "0" or text that fails to parse gives false.
            final boolean isConverted = qty > 0.0 && qty != 1.0;
            final ComposableLambda topBar = ComposableLambdaFactory.composableLambda(-445040834, new ProductItemRowLambda(unit,
                    onLint,
                    qty, viewModel, isConverted, qtyTextState,
                    costTextState), composer);
            final ComposableLambda bottomBar = ComposableLambdaFactory.composableLambda(160733948, new IconLambda(0, unit, onLint), composer);
            final ComposableLambda it = ComposableLambdaFactory.composableLambda(1069396121, new ProductUnitBodyLambda(unit,
                    viewModel, onLint,
                    qtyTextState, costTextState,
                    priceTextState, qty), composer);
            ScaffoldKt.Scaffold(onLint, topBar, null, bottomBar, null, LambdaConstants.BodyStub, it, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 15) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block captures price, imageUrl and slotContent even though the body does
            // not use them.
            endRestartGroup.block = new ProductUnitRowBlock(unit, price, imageUrl, viewModel, slotContent, onLint, changed1);
        }
        return;
    }

    /**
     * Draws a full-width rounded surface for one unit. The surface runs card when clicked, and a
     * true onNavBack disables that click. The parameter named modifier is the ProductUnit given to
     * the content lambda, together with onNavBack, secondaryAction and unit.
     */
    public static final void ProductUnitCard(final ProductUnit modifier, final String unit,
                                             final ExportTask card,
                                             final ExportTask secondaryAction, final boolean onNavBack,
                                             Composer composer1, final int changed1) {
        Composer composer = composer1;
        composer.startRestartGroup(-1628277483);
        int flags;
        if ((changed1 & 6) == 0) {
            flags = (((changed1 & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | changed1;
        } else {
            flags = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags |= composer.changed(unit) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags |= composer.changedInstance(card) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            flags |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            flags |= composer.changed(onNavBack) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 0 and the low bit of all five parameters' pairs. The body can be
        // skipped only when each of them reported unchanged, giving 9362.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            final Modifier selectableSurface = SizeModifiers.fillWidth(Colors.INSTANCE, 1.0f);
            final boolean enabled = !onNavBack;
            // card's bits under 896 equal 256 when card was reported changed. Only then, or on the
            // first pass, is a new click wrapper built, so an unchanged callback keeps the same
            // wrapper object across runs.
            final boolean clickChanged = (flags & 896) == 256;
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == RememberDefaults.EMPTY) {
                remembered = new ClickHandlerLambda(22, card);
                composer.updateRememberedValue(remembered);
            }
            final Modifier clickableSurface = ClickModifiers.clickable(14, (ExportTask) remembered, selectableSurface, null, enabled);
            // The background is primaryColor from LocalDimens at 0.3 alpha.
            final long background = Sizes.alpha(0.3f, ((OrderState) composer.consume(StateKey.LocalDimens)).primaryColor);
            SurfaceKt.Surface(clickableSurface, ShapesKt.RoundedCornerShape(8.0f), background, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaFactory.composableLambda(-1457116902, new UnitCardContentLambda(onNavBack, modifier, secondaryAction, unit), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda3(modifier, unit, card, secondaryAction, onNavBack, changed1);
        }
        return;
    }

    /**
     * Main screen for a product's units and price tiers. It obtains the units, keeps every
     * dialog's flag and selection, runs a launched effect on view-model events and draws a
     * bordered card. Then, in a fixed order, it shows each raised dialog in its own replaceable
     * group, with an empty group of a different key when that dialog is hidden. The tier dialogs
     * appear only when onPriceTiersChanged is non-null.
     */
    public static final void ProductFormScreen(final Long productId, final String primaryUnit,
                                               final double basePrice, final Double optionalPrice,
                                               final double secondaryPrice,
                                               final UnitActionHost viewModel,
                                               final PricePickerHandler pricePickerHandler,
                                               final Modifier modifier,
                                               final boolean isDirectActionEnabled, final boolean isLoadingMore,
                                               final List<ProductItem> priceTierGroups,
                                               final Callback onPriceTiersChanged,
                                               final ExportTask onDismiss,
                                               final ComposeLambda slotContent, Composer composer1,
                                               final int changed1) {
        Composer composer = composer1;
        composer.startRestartGroup(-909788794);
        // The composer is asked about every parameter here, ignoring which bits the caller already
        // set. changed1 is only OR-ed into the first word, and flags2 restarts at 4 or 2 for
        // isLoadingMore.
        int flags1 = changed1 | (composer.changed(productId) ? 4 : 2) | (composer.changed(primaryUnit) ? 32 : 16)
                | (composer.changed(basePrice) ? 256 : 128) | (composer.changed(optionalPrice) ? 2048 : 1024);
        int flags = flags1 | (composer.changed(secondaryPrice) ? 16384 : 8192) | (composer.changedInstance(viewModel) ? 131072 : 65536)
                | (composer.changedInstance(pricePickerHandler) ? 1048576 : 524288)
                | (composer.changed(isDirectActionEnabled) ? 67108864 : 33554432) | 0x30000000;
        int flags2 = 0x180 | (composer.changed(isLoadingMore) ? 4 : 2) | (composer.changed(priceTierGroups) ? 32 : 16)
                | (!composer.changedInstance(onDismiss) ? 1024 : 2048) | (composer.changed(slotContent) ? 16384 : 8192);
        // Either word can force the body to run. The first is compared with 306783378 under mask
        // 0x12492493, and the second with 9362 under mask 0x2493.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            EmptyValue empty = RememberDefaults.EMPTY;
            if (remembered == empty) {
                remembered = ComposeScopes.rememberScope(EmptyCoroutineHolder.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) remembered;
            final EmptyList emptyList = EmptyList.INSTANCE;
            MutableState unitsState;
            if (productId != null) {
                composer.startReplaceableGroup(2022136522);
                long id = productId;
                // Collects the DAO's observeByProduct flow for this id, with emptyList as the
                // initial value.
                unitsState = FlowStates.collectAsState(((ProductUnitDao) viewModel.database.productUnitDao).observeByProduct(id), emptyList, composer, 48);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2022223415);
                // Without a product id, the list is a remembered state holding the empty list. The
                // two distinct group keys keep this slot apart from the flow branch's slots when
                // productId switches between null and a value.
                Object rememberedUnits = composer.rememberedValue();
                if (rememberedUnits == empty) {
                    rememberedUnits = StateFactory.stateOf(emptyList);
                    composer.updateRememberedValue(rememberedUnits);
                }
                unitsState = (MutableState) rememberedUnits;
                composer.endReplaceableGroup(false);
            }
            // Holds the latest value from viewModel.events, read below as the key of the launched
            // effect.
            final ReadableState eventState = FlowStates.collectState(viewModel.events, composer);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The dialog flags all start false and the selections null. The card body receives
                // the same holders, and the dialog blocks below read them to decide what to show.
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showAddUnitDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState editingUnit = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showEditDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showDeleteDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState deletingUnit = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showAddTierDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState editingTier = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showEditTierDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            // tierIndex starts at -1, which means no tier is selected. The delete-tier dialog only
            // opens for an index of 0 or more.
            final IndexState tierIndex = (IndexState) (remembered == empty ? Checks.rememberIndex(-1, composer) : remembered);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showDeleteTierDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showTierListDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showPriceSummaryDialog = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final MutableState showPricePicker = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState pickerUnit = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // priceOptionsState starts as the empty list and is passed to the price picker as
                // its options.
                remembered = StateFactory.stateOf(emptyList);
                composer.updateRememberedValue(remembered);
            }
            final ReadableState priceOptionsState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Created once. It is handed to the effect lambda and, at the end of the body, to
                // OptionSlider.dispose.
                remembered = new EffectHolder();
                composer.updateRememberedValue(remembered);
            }
            final EffectHolder feedbackHolder = (EffectHolder) remembered;
            final UnitEvent event = (UnitEvent) eventState.getValue();
            // The effect lambda is rebuilt when eventState changed or viewModel did. (flags &
            // 0x70000) == 131072 reads viewModel's changed mark, and changedInstance is the
            // fallback. The non-short-circuit | always runs composer.changed(eventState), so that
            // check is made on every pass.
            final boolean effectChanged = composer.changed(eventState)
                    | ((flags & 0x70000) == 131072 || composer.changedInstance(viewModel));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(eventState, feedbackHolder, viewModel, null, 23);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the current event value, so each new event restarts the effect with the
            // latest lambda.
            ComposeScopes.LaunchedEffect((SuspendFunction2) effect, composer, event);
            final Modifier cardModifier = SizeModifiers.fillWidth(modifier, 1.0f);
            // The border colour is accentColor from LocalDimens at 0.3 alpha.
            final ButtonBorder buttonBorder = ButtonDefaults.buttonBorder(Sizes.alpha(0.3f, ((OrderState) composer.consume(StateKey.LocalDimens)).accentColor), composer, 24576);
            // The card body gets the flags and selections that raise dialogs, the unit list state,
            // and the tier callbacks. The dialog blocks that follow read these same holders.
            final PinResetScreenLambda screenContent = new PinResetScreenLambda(productId, priceTierGroups, isDirectActionEnabled,
                    onPriceTiersChanged, onDismiss, primaryUnit, showAddTierDialog, showAddUnitDialog, tierIndex,
                    showDeleteTierDialog, showTierListDialog, unitsState, editingUnit, showEditDialog, deletingUnit,
                    showDeleteDialog, showPriceSummaryDialog);
            CardLayouts.BorderedCard(cardModifier, null, buttonBorder, null, null,
                    ComposableLambdaFactory.composableLambda(376424696, screenContent, composer), composer, 196608, 26);
            // The add-unit dialog needs a product id, because the new unit belongs to an existing
            // product.
            if ((Boolean) showAddUnitDialog.getValue() && productId != null) {
                composer.startReplaceableGroup(2034387722);
                long id = productId;
                final List units = (List) unitsState.getValue();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ScopeLambda(4, showAddUnitDialog);
                    composer.updateRememberedValue(dismiss);
                }
                // The bits are remapped into UnitSelectionSection's slots. productId's bits stay
                // in place. basePrice's 256 or 128 shifts right by 3 to 32 or 16. viewModel's
                // 131072 or 65536 shifts right by 6 to 2048 or 1024. isLoadingMore's 4 or 2 shifts
                // left by 12 to 16384 or 8192. slotContent's 16384 or 8192 shifts left by 3 to
                // 131072 or 65536.
                UnitSelectionSection(id, basePrice, units, viewModel, isLoadingMore, slotContent, (ExportTask) dismiss, composer,
                        flags & 0xe | 0x180000 | flags >> 3 & 0x70 | 0x1000 | flags >> 6 & 0x1c00 | flags2 << 12 & 0xe000
                        | flags2 << 3 & 0x70000);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2034712540);
                composer.endReplaceableGroup(false);
            }
            // Opens only while a unit is selected for editing. The dismiss action is built once
            // from the flag and the selection holders.
            if ((Boolean) showEditDialog.getValue() && (ProductUnit) editingUnit.getValue() != null) {
                composer.startReplaceableGroup(2034794845);
                final ProductUnit productUnit = (ProductUnit) editingUnit.getValue();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FormResetAction(showEditDialog, editingUnit, 15);
                    composer.updateRememberedValue(dismiss);
                }
                final ExportTask exportTask = (ExportTask) dismiss;
                final int shifted = flags >> 3;
                ProductUnitRow(productUnit, basePrice, optionalPrice, viewModel, slotContent, exportTask, composer,
                        ProductUnit.$stable | 0x30000 | shifted & 0x70 | shifted & 0x380 | 0x1000 | flags >> 6 & 0x1c00 | flags2 & 0xe000);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2035132156);
                composer.endReplaceableGroup(false);
            }
            // The delete-unit confirmation is drawn inline through Scaffold. One lambda receives
            // viewModel with the selected unit and flag, a second the flag and selection, and a
            // third only the selected unit.
            if ((Boolean) showDeleteDialog.getValue() && (ProductUnit) deletingUnit.getValue() != null) {
                composer.startReplaceableGroup(2035259225);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FormResetAction(showDeleteDialog, deletingUnit, 16);
                    composer.updateRememberedValue(dismiss);
                }
                final ExportTask exportTask2 = (ExportTask) dismiss;
                final ComposableLambda it2 = ComposableLambdaFactory.composableLambda(140814801, new UnitActionLambda(
                        viewModel, false, deletingUnit, showDeleteDialog, 24), composer);
                final ComposableLambda it3 = ComposableLambdaFactory.composableLambda(-395099249, new FooterLambda(showDeleteDialog,
                        deletingUnit, 19), composer);
                final ComposableLambda it4 = ComposableLambdaFactory.composableLambda(948513324, new HeaderLambda(0, deletingUnit), composer);
                ScaffoldKt.Scaffold(exportTask2, it2, null, it3, LambdaConstants.DialogIconStub, LambdaConstants.DialogTitleStub, it4, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1797174, 0, 16260);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2036553692);
                composer.endReplaceableGroup(false);
            }
            // The add-tier dialog needs onPriceTiersChanged, because saving goes through that
            // callback.
            if ((Boolean) showAddTierDialog.getValue() && onPriceTiersChanged != null) {
                composer.startReplaceableGroup(2036686651);
                // A blank or null primary unit falls back to "pcs".
                final String routeTemplate = StringChecks.isNullOrBlank(primaryUnit) ? "pcs" : primaryUnit;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ScopeLambda(5, showAddTierDialog);
                    composer.updateRememberedValue(dismiss);
                }
                final ExportTask exportTask3 = (ExportTask) dismiss;
                // The save handler captures priceTierGroups. It is rebuilt when flags2's bits
                // under 0x70 equal 32, meaning the list was reported changed, so it does not save
                // against a stale list.
                final boolean tiersChanged = (flags2 & 0x70) == 32;
                Object onSave = composer.rememberedValue();
                if (tiersChanged || onSave == empty) {
                    onSave = new ActionCallbackLambda(1, onPriceTiersChanged, showAddTierDialog, priceTierGroups);
                    composer.updateRememberedValue(onSave);
                }
                SearchFilterSection(basePrice, routeTemplate, priceTierGroups, isLoadingMore, slotContent, exportTask3, (Callback) onSave, composer,
                        flags >> 6 & 0xe | 0x30000 | flags2 << 3 & 0x380 | flags2 << 9 & 0x1c00 | flags2 & 0xe000);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2037179644);
                composer.endReplaceableGroup(false);
            }
            // The selected tier is a HighlightItem whose first field holds the ProductItem being
            // edited. Both the selection and onPriceTiersChanged must be present for the dialog to
            // open.
            if ((Boolean) showEditTierDialog.getValue() && (HighlightItem) editingTier.getValue() != null && onPriceTiersChanged != null) {
                composer.startReplaceableGroup(2037327080);
                final HighlightItem menuState = (HighlightItem) editingTier.getValue();
                final ProductItem product = (ProductItem) menuState.first;
                final String routeTemplate = StringChecks.isNullOrBlank(primaryUnit) ? "pcs" : primaryUnit;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FormResetAction(showEditTierDialog, editingTier, 17);
                    composer.updateRememberedValue(dismiss);
                }
                final ExportTask exportTask4 = (ExportTask) dismiss;
                final boolean tiersChanged = (flags2 & 0x70) == 32;
                Object onSave = composer.rememberedValue();
                if (tiersChanged || onSave == empty) {
                    // Rebuilt under the same list-changed rule as the add-tier save handler, and
                    // given the list, the callback, the selection and the flag.
                    onSave = new ActionHandler(priceTierGroups, onPriceTiersChanged, editingTier, showEditTierDialog, 17);
                    composer.updateRememberedValue(onSave);
                }
                ProductItemRow(product, basePrice, routeTemplate, isLoadingMore, exportTask4, (Callback) onSave, composer,
                        flags >> 3 & 0x70 | 0x6000 | flags2 << 9 & 0x1c00);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2038022844);
                composer.endReplaceableGroup(false);
            }
            if ((Boolean) showDeleteTierDialog.getValue() && tierIndex.getIndex() >= 0 && onPriceTiersChanged != null) {
                composer.startReplaceableGroup(2038223011);
                // Looks the index up in the current tier list. When no item comes back, for
                // example after the list shrank, the inner empty group is used and nothing is
                // drawn.
                final ProductItem specified = (ProductItem) CollectionUtils.getOrNull(tierIndex.getIndex(), priceTierGroups);
                if (specified != null) {
                    composer.startReplaceableGroup(2038330457);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new ItemStateLambda(showDeleteTierDialog, tierIndex, 1);
                        composer.updateRememberedValue(dismiss);
                    }
                    final ExportTask exportTask5 = (ExportTask) dismiss;
                    // The confirm lambda gets the list, the callback, the index holder and the
                    // flag. The other two lambdas get the flag with the index, and the item to
                    // show.
                    final ComposableLambda it5 = ComposableLambdaFactory.composableLambda(-843147153, new ListBodyLambda(priceTierGroups, onPriceTiersChanged, tierIndex,
                            showDeleteTierDialog, 26), composer);
                    final ComposableLambda it6 = ComposableLambdaFactory.composableLambda(-1528914771, new IconLambda(1, showDeleteTierDialog, tierIndex), composer);
                    final ComposableLambda it7 = ComposableLambdaFactory.composableLambda(1737401098, new ItemSlotLambda(3, specified), composer);
                    ScaffoldKt.Scaffold(exportTask5, it5, null, it6, LambdaConstants.MenuIconStub, LambdaConstants.SuffixStub, it7, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1797174, 0, 16260);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(2039901692);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2039907644);
                composer.endReplaceableGroup(false);
            }
            if ((Boolean) showTierListDialog.getValue() && onPriceTiersChanged != null) {
                composer.startReplaceableGroup(2040093613);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ScopeLambda(8, showTierListDialog);
                    composer.updateRememberedValue(dismiss);
                }
                final ExportTask exportTask6 = (ExportTask) dismiss;
                final String routeTemplate = StringChecks.isNullOrBlank(primaryUnit) ? "pcs" : primaryUnit;
                // Each ProductItem is copied field by field into a ProductRow, keeping list order.
                final ArrayList list = new ArrayList<>(DiscountUtils.sizeOrDefault(priceTierGroups, 10));
                for (final ProductItem next : priceTierGroups) {
                    list.add(new ProductRow(next.name, next.quantity, next.price, next.category, next.imageUrl, next.sku));
                }
                Object onSave = composer.rememberedValue();
                // Remembered without a key, so it keeps the onPriceTiersChanged it captured when
                // the dialog group was first created.
                if (onSave == empty) {
                    onSave = new ProductsLambda(6, onPriceTiersChanged, showTierListDialog);
                    composer.updateRememberedValue(onSave);
                }
                ProductNameSection.render(exportTask6, basePrice, secondaryPrice, routeTemplate, list, (Callback) onSave, composer,
                        flags >> 3 & 0x70 | 6 | flags >> 6 & 0x380);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2041307356);
                composer.endReplaceableGroup(false);
            }
            // The price summary needs a product id and works on the units currently held in
            // unitsState.
            if ((Boolean) showPriceSummaryDialog.getValue() && productId != null) {
                composer.startReplaceableGroup(2041431387);
                final List list2 = (List) unitsState.getValue();
                final String routeTemplate = StringChecks.isNullOrBlank(primaryUnit) ? "pcs" : primaryUnit;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ScopeLambda(3, showPriceSummaryDialog);
                    composer.updateRememberedValue(dismiss);
                }
                final int shifted = flags >> 3;
                PriceSummarySection(list2, basePrice, secondaryPrice, routeTemplate, viewModel, (ExportTask) dismiss, composer,
                        shifted & 0x70 | 0x30000 | flags >> 6 & 0x380 | 0x8000 | shifted & 0xe000);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2041739868);
                composer.endReplaceableGroup(false);
            }
            // Opens only with a selected unit and a non-null pricePickerHandler.
            if ((Boolean) showPricePicker.getValue() && (ProductUnit) pickerUnit.getValue() != null && pricePickerHandler != null) {
                composer.startReplaceableGroup(2041886405);
                final ProductUnit detailState = (ProductUnit) pickerUnit.getValue();
                final Double unitPrice = detailState.getPrice();
                // Uses the unit's own price when it has one. Otherwise it uses quantity times
                // basePrice, so a unit of 12 at base price 5000 gives 60000.
                final double preDiscountPriceFromProduct = unitPrice != null ? unitPrice.doubleValue() : detailState.getQuantity() * basePrice;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FormResetAction(showPricePicker, pickerUnit, 14);
                    composer.updateRememberedValue(dismiss);
                }
                final ExportTask exportTask7 = (ExportTask) dismiss;
                final String unitName = detailState.getName();
                final List options = (List) priceOptionsState.getValue();
                // The pick handler is rebuilt when pricePickerHandler's bits under 0x380000 equal
                // 1048576, or when changedInstance reports a new handler or a different selected
                // unit.
                final boolean pickerChanged = ((flags & 0x380000) == 1048576 || composer.changedInstance(pricePickerHandler))
                        | composer.changedInstance(detailState);
                Object onPick = composer.rememberedValue();
                if (pickerChanged || onPick == empty) {
                    onPick = new ActionHandler(pricePickerHandler, detailState, showPricePicker, pickerUnit, 16);
                    composer.updateRememberedValue(onPick);
                }
                ProductFieldLambda.show(preDiscountPriceFromProduct, 54, exportTask7, (Callback) onPick, composer, unitName, options);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2042523548);
                composer.endReplaceableGroup(false);
            }
            // Runs after every dialog block on each executed pass, with the holder that was also
            // given to the effect lambda.
            OptionSlider.dispose(feedbackHolder, null, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block captures all fifteen arguments. Because the bits are computed afresh
            // at the top, only changed1 is passed back.
            endRestartGroup.block = new ProductFormBlock(productId, primaryUnit, basePrice, optionalPrice, secondaryPrice,
                    viewModel, pricePickerHandler, modifier, isDirectActionEnabled, isLoadingMore,
                    priceTierGroups, onPriceTiersChanged, onDismiss, slotContent, changed1);
        }
        return;
    }

    /**
     * Draws a full-width rounded surface tinted with primaryColor at 0.3 alpha. The surface itself
     * gets no click modifier; onClick, selected, name, price and unitName all go to the content
     * lambda.
     */
    public static final void PriceLabel(final String name, final double price,
                                        final String unitName,
                                        final ExportTask onClick,
                                        final boolean selected, Composer composer1,
                                        final int changed1) {
        Composer composer = composer1;
        composer.startRestartGroup(-934919297);
        // Every parameter is asked about on each call, and changed1 is only OR-ed in. Mask 9363
        // then checks the low bit of all five pairs.
        int dirty = changed1 | (composer.changed(name) ? 4 : 2) | (composer.changed(price) ? 32 : 16) | (composer.changed(unitName) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(selected) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            final Modifier selectableSurface = SizeModifiers.fillWidth(Colors.INSTANCE, 1.0f);
            final long background = Sizes.alpha(0.3f, ((OrderState) composer.consume(StateKey.LocalDimens)).primaryColor);
            final ComposableLambda it = ComposableLambdaFactory.composableLambda(1148811994, new PromoLabelLambda(selected, onClick, name, price, unitName),
                    composer);
            SurfaceKt.Surface(selectableSurface, ShapesKt.RoundedCornerShape(8.0f), background, 0L, 0.0f, 0.0f, null, it, composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PromoLabelLambda(name, price, unitName, onClick, selected, changed1);
        }
    }

    /**
     * Shows a Modal with a label chosen for the given route. Both content lambdas receive the
     * label and block, and the second also gets the raw route string.
     */
    public static final void FeatureUnavailableMessage(final BackNavigation block,
                                                       final String invoke, Composer composer1, final int filter1) {
        Composer composer = composer1;
        composer.startRestartGroup(470097611);
        int dirty = filter1 | (composer.changedInstance(block) ? 4 : 2) | (composer.changed(invoke) ? 32 : 16);
        // The body is skipped only when block and invoke both report unchanged and bit 0 is clear,
        // giving 18 under mask 19.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            PermissionCheck permissionCheck = PermissionCheck.INSTANCE;
            String it = PermissionCheck.normalize(invoke);
            // The lookup uses the normalized route. When labels has no entry, a route starting
            // with "report/" gets "Laporan ini" and anything else gets "Fitur ini"; for example,
            // an unlisted "report/sales" yields the first.
            String value = (String) PermissionCheck.labels.get(it);
            if (value == null) {
                if (StringUtils.startsWith(it, "report/", false)) {
                    value = "Laporan ini";
                } else {
                    value = "Fitur ini";
                }
            }
            ModalKt.Modal(
                    null,
                    ComposableLambdaFactory.composableLambda(122869639, new FeatureUnavailableLambda(value, block, 2), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaFactory.composableLambda(2039345116, new OptionListContent(invoke, value, block, 3), composer),
                    composer,
                    805306416,
                    509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FeatureUnavailableLambda(block, invoke, filter1);
        }
    }

    // Whole numbers print without decimals; otherwise trailing zeros and separators are trimmed.
    public static final String formatQuantity(final double divider) {
        // A value with no fractional part prints through an int cast, so 3.0 gives "3". Otherwise
        // it is formatted with %.2f and trailing '0', ',' and '.' characters are stripped in that
        // order, so 1.10 gives "1.1".
        if (divider % 1.0 == 0.0) {
            return String.valueOf((int) divider);
        }
        return StringChecks.trimTrailingChar(StringChecks.trimTrailingChar(StringChecks.trimTrailingChar(String.format("%.2f", Arrays.copyOf(new Object[] {
                Double.valueOf(divider)
        }, 1)), '0'), ','), '.');
    }

    public static final Object fetchContextValue(final Placeable receiver,
                                                 final ContextKey key) {
        // The element stored under key is used when present. Otherwise key.defaultValue() stands
        // in, and either one is asked to provide a value for the same receiver.
        final Object element = receiver.get(key);
        return ((ContextProvider) (element == null ? key.defaultValue() : element)).provide(receiver);
    }

    public static final Object unwrapValue(final Object receiver) {
        ValueWrapper wrapper;
        // A ValueWrapper is opened to its value; anything else, including null, is returned
        // unchanged.
        if (receiver instanceof ValueWrapper) {
            wrapper = (ValueWrapper) receiver;
        } else {
            wrapper = null;
        }
        return wrapper != null ? wrapper.value : receiver;
    }

    public static final Placeable combineContexts(final ContextElement[] receiver,
                                                  final Placeable left,
                                                  final Placeable right) {
        final Placeable parentElement = Placeable.EMPTY;
        // The result starts from Placeable.EMPTY, so it holds only entries written in the loop
        // below, never copies of left or right.
        final ContextMapBuilder builder = new ContextMapBuilder(parentElement);
        builder.parent = parentElement;
        for (final ContextElement element : receiver) {
            final ContextKey key = (ContextKey) element.key;
            // An element is written when it is marked overriding or when left has no entry for its
            // key; otherwise left's existing key keeps it out. The stored value is key.merge of
            // the element with the provider that right holds for that key.
            if (element.overriding || !left.containsKey(key)) {
                builder.put(key, key.merge(element, (ContextProvider) right.get(key)));
            }
        }
        return builder.build();
    }

}
