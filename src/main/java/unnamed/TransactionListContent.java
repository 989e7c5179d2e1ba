/*
 * Builds the body of a transaction list screen from the content insets, a composer and change
 * bits. It emits a padded column holding an optional search card, a search text field, a filter
 * chip row, an optional page chip row, an optional date range chip and then one result area. That
 * area reads either the $transactions, $isRefreshing and $errorMessage states or, when $showList
 * is false, the load states and item snapshot of $viewModel, and shows a spinner, an error panel
 * with retry, an empty panel or a lazy list. Each branch of the layout conditions opens its own
 * keyed composer group, even where it draws nothing. Callbacks for child widgets live in
 * remembered slots and are rebuilt when checked inputs change, or only while the slot is empty
 * where nothing is checked.
 */
package unnamed;

import unnamed.ScreenStates.MutableState;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public final class TransactionListContent implements ComposeLambda {
    /**
     * These state objects are handed as-is to child callbacks and widgets, so the children hold
     * the same objects this body reads; the selected filter, page and sort states also reach the
     * server retry task.
     */
    public final MutableState $sortState;
    public final MutableState $startDateState;
    public final MutableState $endDateState;
    public final MutableState $selectedFilter;
    public final MutableState $pageState;
    public final MutableState $dateRangeState;
    public final MutableState $categoryState;
    public final MutableState $statusState;
    public final MutableState $amountState;
    public final MutableState $searchQuery;
    public final MutableState $filterState;
    public final ReadOnlyValue $isRefreshing;
    public final ReadOnlyValue $errorMessage;
    /**
     * $startDate and $endDate may be null; when set they replace the selected range shown on the
     * date chip, and both feed the server retry task and its change check.
     */
    public final Long $startDate;
    public final ReadOnlyValue $transactions;
    public final Map $filters;
    public final Map $categoryNames;
    public final Long $endDate;
    /**
     * $showSearchBar gates the search card, $showLoading gates the page chip row and $showList
     * picks the result source; $isExpanded is only passed into the search card's content lambda.
     */
    public final boolean $showSearchBar;
    /**
     * $onSearch is wrapped in the search card's click handler, which is rebuilt whenever this
     * reference changes.
     */
    public final ExportTask $onSearch;
    public final boolean $showLoading;
    public final boolean $showList;
    public final Callback $onTransactionClick;
    public final SimpleDateFormat $dateFormat;
    public final boolean $isExpanded;
    public final SimpleDateFormat $timeFormat;
    /**
     * $viewModel supplies loadState and itemSnapshot for the paged branch and is captured by that
     * branch's retry and item callbacks.
     */
    public final TransactionProvider $viewModel;
    /**
     * $transactionLoader is used only by the retry action of the server error panel.
     */
    public final TransactionLoader $transactionLoader;

    /**
     * Parameters arrive in a different order than the fields are declared. The MutableState arguments
     * for transactions, refreshing and error message are stored into ReadOnlyValue fields.
     */
    public TransactionListContent(boolean $showSearchBar, ExportTask $onSearch, MutableState $filterState, boolean $showLoading,
            Long $startDate, Long $endDate, boolean $showList, MutableState $transactions, SimpleDateFormat $dateFormat,
            SimpleDateFormat $timeFormat, Map $categoryNames, Callback $onTransactionClick, TransactionProvider $viewModel,
            Map $filters, MutableState $searchQuery, boolean $isExpanded, MutableState $selectedFilter, MutableState $pageState,
            MutableState $startDateState, MutableState $endDateState, MutableState $isRefreshing, MutableState $errorMessage,
            TransactionLoader $transactionLoader, MutableState $sortState, MutableState $dateRangeState, MutableState $categoryState,
            MutableState $statusState, MutableState $amountState) {
        this.$showSearchBar = $showSearchBar;
        this.$onSearch = $onSearch;
        this.$filterState = $filterState;
        this.$showLoading = $showLoading;
        this.$startDate = $startDate;
        this.$endDate = $endDate;
        this.$showList = $showList;
        this.$transactions = $transactions;
        this.$dateFormat = $dateFormat;
        this.$timeFormat = $timeFormat;
        this.$categoryNames = $categoryNames;
        this.$onTransactionClick = $onTransactionClick;
        this.$viewModel = $viewModel;
        this.$filters = $filters;
        this.$searchQuery = $searchQuery;
        this.$isExpanded = $isExpanded;
        this.$selectedFilter = $selectedFilter;
        this.$pageState = $pageState;
        this.$startDateState = $startDateState;
        this.$endDateState = $endDateState;
        this.$isRefreshing = $isRefreshing;
        this.$errorMessage = $errorMessage;
        this.$transactionLoader = $transactionLoader;
        this.$sortState = $sortState;
        this.$dateRangeState = $dateRangeState;
        this.$categoryState = $categoryState;
        this.$statusState = $statusState;
        this.$amountState = $amountState;
    }

    /**
     * The three arguments are cast without checks: insets first, composer second, Integer change
     * bits third, so a wrong type fails with ClassCastException and a null third argument fails on
     * unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentInsets contentPadding = (ContentInsets) p1;
        UiComposer $composer = (UiComposer) p2;
        int $dirty = (Integer) p3;
        // These two alignments are used by every centered state panel below, whether spinner,
        // error or empty.
        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        BoxAlignment center = Alignments.CENTER;
        // Bits 2 and 4 record whether contentPadding changed; they are computed only when the
        // caller left both clear, setting 4 if the composer reports a change and 2 otherwise.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear: $dirty
        // 18 gives 18 & 0x13 = 18 and false, while 20 gives 16 and true. The whole column is
        // emitted only when shouldExecute returns true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The column fills the available size, takes contentPadding.top() as top padding, then
            // applies insets and a further 16-unit padding; the bottom inset is not used here but
            // later pads the end of the lists.
            UiModifier columnModifier = PaddingModifiers.symmetricPaddingOrDefault(
                    InsetModifiers.applyInsets(PaddingModifiers.paddingOrDefault(fillMaxSize, 0.0F, contentPadding.top(), 0.0F, 0.0F, 13)),
                    16.0F, 0.0F, 2);
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangements.TOP;
            // The outer column stacks its children from the top and aligns them to the start edge.
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalValues locals = $composer.currentLocals();
            UiModifier materialized = SpacerModifiers.materialize($composer, columnModifier);
            NodeFactory factory = NodeOps.FACTORY;
            // Node protocol used for every layout node here: start the node, create it with the
            // factory while inserting or reuse the existing one otherwise, then set measure
            // policy, locals, key hash and modifier in that order. This node is closed by the
            // endGroup(true) just before the method returns.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ParamSetter.set(setPolicy, $composer, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ParamSetter.set(setLocals, $composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            ParamSetter.set(setKeyHash, $composer, keyHashValue);
            NodeUpdater keyHashUpdater = NodeOps.KEY_HASH_UPDATER;
            ParamSetter.apply($composer, keyHashUpdater);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ParamSetter.set(setModifier, $composer, materialized);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The 16-unit gap comes before the search card, so it is kept even when the card is
            // absent.
            SpacerLayout.place($composer, SizeModifiers.height(modifier, 16.0F));
            boolean showSearchBar = this.$showSearchBar;
            MutableState searchQuery = this.$searchQuery;
            EmptySlot empty = RememberSlots.EMPTY;
            // The search card appears only when $showSearchBar is true and StringHelper.isValid
            // accepts the current query; the query state must hold a String because it is cast
            // directly.
            if (showSearchBar && StringHelper.isValid((String) searchQuery.getValue())) {
                $composer.startGroup(125873553);
                UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                ExportTask onSearch = this.$onSearch;
                // The click handler around $onSearch is rebuilt when $onSearch differs from the
                // last pass or when the slot still holds the empty marker on the first pass.
                boolean changed = $composer.changed(onSearch);
                Object onClick = $composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new ClickLambda(15, onSearch);
                    $composer.updateRememberedValue(onClick);
                }
                CardLayout.show(ClickModifiers.clickable(15, (ExportTask) onClick, fullWidth, null, false), CornerShapes.rounded(10.0F),
                        ColorValues.fromArgb(4294965473L), 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.create(-857811726, new ExpandableLambda($isExpanded, 23), $composer), $composer,
                        12583296, 120);
                SpacerHelpers.spacerThenEnd(modifier, 10.0F, $composer, false);
            } else {
                // Without the card, an empty group with its own key still opens and closes, so
                // both branches leave one group behind.
                $composer.startGroup(127615846);
                $composer.endGroup(false);
            }
            // The text field is always shown and displays the current query value.
            String query = (String) searchQuery.getValue();
            Object onQueryChange = $composer.rememberedValue();
            MutableState queryState;
            // The change callback is created once and kept. Both branches point queryState at the
            // same $searchQuery object, which the empty-panel messages read later.
            if (onQueryChange == empty) {
                onQueryChange = new StateLambda(12, queryState = searchQuery);
                $composer.updateRememberedValue(onQueryChange);
            } else {
                queryState = searchQuery;
            }
            TextInput.show(query, (Callback) onQueryChange,
                    PaddingModifiers.symmetricPadding(Backgrounds.background(Borders.border(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F),
                    1.0F, Sizes.stroke(0.5F, ThemeValues.colors($composer).outline), CornerShapes.rounded(12.0F)),
                    ThemeValues.colors($composer).surface, CornerShapes.rounded(12.0F)), 12.0F, 12.0F), false, false,
                    TextStyleSpec.copyOf(ThemeValues.typography($composer).bodyText, ThemeValues.colors($composer).onSurface, 0L, null, null,
                    0L, 0L, null, 16777214), null, null, true, 0, 0,
                    null, null, null, null, ComposableLambdaFactory.create(-432309895, new PlaceholderLambda(22, queryState), $composer),
                    $composer, 100663344, 32472);
            SpacerLayout.place($composer, SizeModifiers.height(modifier, 8.0F));
            // Filter chips sit in a horizontal lazy row with 8 units between chips and 4 units of
            // padding.
            SpacedArrangement chipSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(10));
            PaddingSpec chipPadding = PaddingModifiers.symmetricValuesOrDefault(4.0F, 0.0F, 2);
            MutableState filterState = this.$filterState;
            boolean filterChanged = $composer.changed(filterState);
            Object filterChips = $composer.rememberedValue();
            MutableState selectedFilter = $selectedFilter;
            // Chip content is rebuilt when $filterState changed or on first use; it also captures
            // $selectedFilter, which is not compared.
            if (filterChanged || filterChips == empty) {
                filterChips = new FilterChipsLambda(selectedFilter, filterState, 0);
                $composer.updateRememberedValue(filterChips);
            }
            LazyLists.row(null, null, chipPadding, chipSpacing, null, null, false, null, (Callback) filterChips, $composer, 24960, 491);
            SpacerLayout.place($composer, SizeModifiers.height(modifier, 8.0F));
            boolean showLoading = this.$showLoading;
            MutableState pageState = $pageState;
            // When $showLoading is true, a second chip row appears whose content lambda is built
            // once around $pageState; otherwise an empty group keeps the structure balanced.
            if (showLoading) {
                $composer.startGroup(132547884);
                SpacedArrangement pageSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(10));
                PaddingSpec pagePadding = PaddingModifiers.symmetricValuesOrDefault(4.0F, 0.0F, 2);
                Object pageChips = $composer.rememberedValue();
                if (pageChips == empty) {
                    pageChips = new StateLambda(13, pageState);
                    $composer.updateRememberedValue(pageChips);
                }
                LazyLists.row(null, null, pagePadding, pageSpacing, null, null, false, null, (Callback) pageChips, $composer, 805331328, 491);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(137384070);
                $composer.endGroup(false);
            }
            MutableState startDateState = $startDateState;
            Long selectedStart = (Long) startDateState.getValue();
            Long startDate = $startDate;
            Long endDate = $endDate;
            MutableState endDateState;
            // The date chip needs both a selected start and a selected end. $endDateState is read
            // only after the start check passes, because of the short-circuit &&, so the unboxing
            // below never meets a null value.
            if (selectedStart != null && (Long) (endDateState = $endDateState).getValue() != null) {
                GroupHelpers.startGroupWithSpacer($composer, 137506520, modifier, 8.0F, $composer);
                // Fixed dates take precedence over the selected range
                long rangeStart;
                // For example, $startDate 1000 with a selected start of 2000 puts 1000 on the
                // chip; with $startDate null the chip shows 2000. The end works the same way.
                if (startDate != null) {
                    rangeStart = startDate;
                } else {
                    Long value = (Long) startDateState.getValue();
                    rangeStart = value;
                }
                long rangeEnd;
                if (endDate != null) {
                    rangeEnd = endDate;
                } else {
                    Long value = (Long) endDateState.getValue();
                    rangeEnd = value;
                }
                // The clear callback holds both selection states and is created only once, so
                // later passes reuse the first instance.
                Object onClear = $composer.rememberedValue();
                if (onClear == empty) {
                    onClear = new DateRangeLambda(startDateState, endDateState, 20);
                    $composer.updateRememberedValue(onClear);
                }
                DateRangeChip.show(rangeStart, rangeEnd, (ExportTask) onClear, null, $composer, 384);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(138042758);
                $composer.endGroup(false);
            }
            SpacerLayout.place($composer, SizeModifiers.height(modifier, 8.0F));
            // These values are read before branching because both result branches use them, along
            // with the four filter states passed to the item lambdas.
            boolean showList = this.$showList;
            SimpleDateFormat dateFormat = this.$dateFormat;
            SimpleDateFormat timeFormat = this.$timeFormat;
            Map categoryNames = this.$categoryNames;
            Callback onTransactionClick = this.$onTransactionClick;
            MutableState dateRangeState = $dateRangeState;
            MutableState categoryState = $categoryState;
            MutableState statusState = $statusState;
            MutableState amountState = $amountState;
            if (showList) {
                // Results loaded from the server
                $composer.startGroup(138482896);
                // $isRefreshing must hold a non-null Boolean, since it is unboxed directly. While
                // it is true, only the spinner and the fixed loading text fill the area, and
                // neither the error nor the list is checked.
                if ((Boolean) $isRefreshing.getValue()) {
                    $composer.startGroup(138352944);
                    // Every centered panel nests a full-size box, centered on both axes, around a
                    // column centered horizontally, and emits both nodes with the same start,
                    // create or reuse, and configure sequence.
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                    int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues boxLocals = $composer.currentLocals();
                    UiModifier boxModifier = SpacerModifiers.materialize($composer, fillMaxSize);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, boxPolicy);
                    ParamSetter.set(setLocals, $composer, boxLocals);
                    KeyHashHelper.apply(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, boxModifier);
                    LayoutPolicy innerPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, $composer, 48);
                    int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues innerLocals = $composer.currentLocals();
                    UiModifier innerModifier = SpacerModifiers.materialize($composer, modifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, innerPolicy);
                    ParamSetter.set(setLocals, $composer, innerLocals);
                    KeyHashHelper.apply(innerKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, innerModifier);
                    ProgressSpinner.show(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                    TextStyleSpec loadingStyle = LayoutHelpers.spacerThenTypography(modifier, 8.0F, $composer, $composer).bodyText;
                    TextLabel.show("Memuat dari server...", null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, loadingStyle, $composer, 6, 0, 131066);
                    LayoutHelpers.endNodes($composer, true, true, false);
                } else {
                    // startDateValue is the same object as $startDateState, seen as a
                    // ReadOnlyValue for the empty-panel checks.
                    ReadOnlyValue startDateValue = startDateState;
                    ReadOnlyValue errorMessage = $errorMessage;
                    // A null error message leads to the list or empty panel; any non-null message
                    // shows the error panel instead, even if transactions are loaded.
                    if ((String) errorMessage.getValue() == null) {
                        ReadOnlyValue transactions = this.$transactions;
                        // $transactions must hold a non-null List: an empty list gives the empty
                        // panel, one or more items give the lazy column.
                        if (((List) transactions.getValue()).isEmpty()) {
                            $composer.startGroup(141266665);
                            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                            LocalValues boxLocals = $composer.currentLocals();
                            UiModifier boxModifier = SpacerModifiers.materialize($composer, fillMaxSize);
                            $composer.startNode();
                            if ($composer.inserting) {
                                $composer.createNode(factory);
                            } else {
                                $composer.useNode();
                            }
                            ParamSetter.set(setPolicy, $composer, boxPolicy);
                            ParamSetter.set(setLocals, $composer, boxLocals);
                            KeyHashHelper.apply(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                            ParamSetter.set(setModifier, $composer, boxModifier);
                            LayoutPolicy innerPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, $composer, 48);
                            int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                            LocalValues innerLocals = $composer.currentLocals();
                            UiModifier innerModifier = SpacerModifiers.materialize($composer, modifier);
                            $composer.startNode();
                            if ($composer.inserting) {
                                $composer.createNode(factory);
                            } else {
                                $composer.useNode();
                            }
                            ParamSetter.set(setPolicy, $composer, innerPolicy);
                            ParamSetter.set(setLocals, $composer, innerLocals);
                            KeyHashHelper.apply(innerKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                            ParamSetter.set(setModifier, $composer, innerModifier);
                            ActionButton.show(EmptyStateIcon.vector(), null, SizeModifiers.size(modifier, 64.0F),
                                    ThemeValues.colors($composer).secondaryText, $composer, 432, 0);
                            // The first fixed message is chosen only when the query is empty and
                            // no start date is selected. For example, query "" with a null start
                            // gives the first message, while query "abc" or any selected start
                            // gives the second.
                            String message = ((String) GroupHelpers.spacerThenValue(modifier, 16.0F, $composer, queryState)).length() == 0
                                    && (Long) startDateValue.getValue() == null
                                    ? "Belum ada transaksi" : "Tidak ada transaksi ditemukan";
                            TextStyleSpec messageStyle = ThemeValues.typography($composer).titleText;
                            TextLabel.show(message, null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, messageStyle, $composer, 0, 0, 131066);
                            // The hint uses the same test as the message above, so it appears only
                            // together with the first message.
                            if (((String) queryState.getValue()).length() == 0 && (Long) startDateValue.getValue() == null) {
                                $composer.startGroup(399056651);
                                TextStyleSpec hintStyle = ThemeValues.typography($composer).captionText;
                                TextLabel.show("Transaksi akan muncul di sini", null, ThemeValues.colors($composer).secondaryText, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 131066);
                                $composer.endGroup(false);
                            } else {
                                $composer.startGroup(399377718);
                                $composer.endGroup(false);
                            }
                            LayoutHelpers.endNodes($composer, true, true, false);
                        } else {
                            $composer.startGroup(143137267);
                            SpacedArrangement listSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(10));
                            // Only the bottom is padded, by the inset bottom plus 16; for example
                            // an inset bottom of 56 gives 72, so the last item can scroll clear of
                            // the bottom inset.
                            PaddingSpec listPadding = PaddingModifiers.valuesOrDefault(0.0F, 0.0F, 0.0F, contentPadding.bottom() + 16.0F, 7);
                            // The non-short-circuit | runs every changed check on each pass, so
                            // the number of checks never depends on earlier results.
                            boolean itemsChanged = $composer.changed(transactions) | $composer.changedInstance(dateFormat)
                                    | $composer.changedInstance(timeFormat) | $composer.changedInstance(categoryNames)
                                    | $composer.changed(onTransactionClick);
                            Object items = $composer.rememberedValue();
                            if (itemsChanged || items == empty) {
                                // The item lambda is rebuilt when any of the five compared inputs
                                // changes; the four filter states it also captures are not
                                // compared.
                                items = new TransactionItemsLambda(transactions, dateFormat, timeFormat, categoryNames, onTransactionClick,
                                        dateRangeState, categoryState, statusState, amountState);
                                $composer.updateRememberedValue(items);
                            }
                            LazyLists.column(null, null, listPadding, listSpacing, null, null, false, null, (Callback) items, $composer,
                                    24576, 491);
                            $composer.endGroup(false);
                        }
                    } else {
                        // The error panel shows an icon, the message and a retry button.
                        $composer.startGroup(139278046);
                        BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                        int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalValues boxLocals = $composer.currentLocals();
                        UiModifier boxModifier = SpacerModifiers.materialize($composer, fillMaxSize);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ParamSetter.set(setPolicy, $composer, boxPolicy);
                        ParamSetter.set(setLocals, $composer, boxLocals);
                        KeyHashHelper.apply(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                        ParamSetter.set(setModifier, $composer, boxModifier);
                        LayoutPolicy innerPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, $composer, 48);
                        int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                        LocalValues innerLocals = $composer.currentLocals();
                        UiModifier innerModifier = SpacerModifiers.materialize($composer, modifier);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ParamSetter.set(setPolicy, $composer, innerPolicy);
                        ParamSetter.set(setLocals, $composer, innerLocals);
                        KeyHashHelper.apply(innerKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                        ParamSetter.set(setModifier, $composer, innerModifier);
                        ActionButton.show(ErrorStateIcon.vector(), null, SizeModifiers.size(modifier, 64.0F),
                                ThemeValues.colors($composer).error, $composer, 432, 0);
                        SpacerLayout.place($composer, SizeModifiers.height(modifier, 16.0F));
                        String error = (String) errorMessage.getValue();
                        String message = error == null ? "Gagal memuat transaksi" : error;
                        TextStyleSpec messageStyle = ThemeValues.typography($composer).titleText;
                        TextLabel.show(message, null, ThemeValues.colors($composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, messageStyle, $composer, 0, 0, 131066);
                        SpacerLayout.place($composer, SizeModifiers.height(modifier, 8.0F));
                        TransactionLoader loader = $transactionLoader;
                        // The retry task is rebuilt when the loader instance or either fixed date
                        // changes; the same non-short-circuit | runs all three checks.
                        boolean retryChanged = $composer.changedInstance(loader) | $composer.changed(startDate) | $composer.changed(endDate);
                        Object onRetry = $composer.rememberedValue();
                        if (retryChanged || onRetry == empty) {
                            // The task captures the loader, both fixed dates and the selected
                            // filter, page and sort states.
                            onRetry = new SuspendActionTask(loader, startDate, endDate, selectedFilter, pageState, $sortState, 15);
                            $composer.updateRememberedValue(onRetry);
                        }
                        RetryButton.show((ExportTask) onRetry, null, false, null, null, null, null, null, Dialogs.SERVER_RETRY_CONTENT,
                                $composer, 805306368, 510);
                        LayoutHelpers.endNodes($composer, true, true, false);
                    }
                }
                $composer.endGroup(false);
            } else {
                // Paged results
                ReadOnlyValue startDateValue = startDateState;
                // This group wraps all four paged outcomes and is closed after them.
                $composer.startGroup(147582605);
                TransactionProvider viewModel = this.$viewModel;
                ObservedState loadState = viewModel.loadState;
                // Both locals name the same $viewModel.loadState, and each test reads its value
                // again.
                ObservedState currentLoadState = viewModel.loadState;
                // The checks run in order: refresh loading, refresh error, an empty snapshot, then
                // the list. A loading refresh therefore shows only the spinner, even when the
                // snapshot already holds items.
                if (((LoadStates) loadState.getValue()).refresh instanceof LoadingStatus) {
                    $composer.startGroup(147512421);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                    int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues boxLocals = $composer.currentLocals();
                    UiModifier boxModifier = SpacerModifiers.materialize($composer, fillMaxSize);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, boxPolicy);
                    ParamSetter.set(setLocals, $composer, boxLocals);
                    KeyHashHelper.apply(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, boxModifier);
                    ProgressSpinner.show(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                    // Only the box node was opened in this branch, so one endGroup(true) closes it
                    // before the branch group is closed.
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else if (((LoadStates) currentLoadState.getValue()).refresh instanceof ErrorStatus) {
                    $composer.startGroup(147949025);
                    LoadStatus status = ((LoadStates) currentLoadState.getValue()).refresh;
                    ErrorStatus errorStatus = (ErrorStatus) status;
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                    int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues boxLocals = $composer.currentLocals();
                    UiModifier boxModifier = SpacerModifiers.materialize($composer, fillMaxSize);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, boxPolicy);
                    ParamSetter.set(setLocals, $composer, boxLocals);
                    KeyHashHelper.apply(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, boxModifier);
                    LayoutPolicy innerPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, $composer, 48);
                    int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues innerLocals = $composer.currentLocals();
                    UiModifier innerModifier = SpacerModifiers.materialize($composer, modifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, innerPolicy);
                    ParamSetter.set(setLocals, $composer, innerLocals);
                    KeyHashHelper.apply(innerKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, innerModifier);
                    ActionButton.show(WarningStateIcon.vector(), null, SizeModifiers.size(modifier, 64.0F),
                            ThemeValues.colors($composer).error, $composer, 432, 0);
                    TextStyleSpec messageStyle = LayoutHelpers.spacerThenTypography(modifier, 16.0F, $composer, $composer).titleText;
                    TextLabel.show("Gagal memuat transaksi", null, ThemeValues.colors($composer).error, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, messageStyle, $composer, 6, 0, 131066);
                    SpacerLayout.place($composer, SizeModifiers.height(modifier, 8.0F));
                    // The paged retry lambda captures $viewModel and is rebuilt only when that
                    // instance changes.
                    boolean viewModelChanged = $composer.changedInstance(viewModel);
                    Object onRetry = $composer.rememberedValue();
                    if (viewModelChanged || onRetry == empty) {
                        onRetry = new ViewModelLambda(21, viewModel);
                        $composer.updateRememberedValue(onRetry);
                    }
                    RetryButton.show((ExportTask) onRetry, null, false, null, null, null, null, null, Dialogs.PAGED_RETRY_CONTENT,
                            $composer, 805306368, 510);
                    LayoutHelpers.endNodes($composer, true, true, false);
                } else if (((ItemSnapshot) viewModel.itemSnapshot.getValue()).size() == 0) {
                    $composer.startGroup(149512169);
                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                    int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues boxLocals = $composer.currentLocals();
                    UiModifier boxModifier = SpacerModifiers.materialize($composer, fillMaxSize);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, boxPolicy);
                    ParamSetter.set(setLocals, $composer, boxLocals);
                    KeyHashHelper.apply(boxKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, boxModifier);
                    LayoutPolicy innerPolicy = ColumnLayouts.measurePolicy(top, centerHorizontally, $composer, 48);
                    int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValues innerLocals = $composer.currentLocals();
                    UiModifier innerModifier = SpacerModifiers.materialize($composer, modifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ParamSetter.set(setPolicy, $composer, innerPolicy);
                    ParamSetter.set(setLocals, $composer, innerLocals);
                    KeyHashHelper.apply(innerKeyHash, $composer, setKeyHash, $composer, keyHashUpdater);
                    ParamSetter.set(setModifier, $composer, innerModifier);
                    ActionButton.show(EmptyStateIcon.vector(), null, SizeModifiers.size(modifier, 64.0F),
                            ThemeValues.colors($composer).secondaryText, $composer, 432, 0);
                    // Same selection as the server branch: an empty query with no selected start
                    // gives the first message, otherwise the second.
                    String message = ((String) GroupHelpers.spacerThenValue(modifier, 16.0F, $composer, queryState)).length() == 0
                            && (Long) startDateValue.getValue() == null
                            ? "Belum ada transaksi" : "Tidak ada transaksi ditemukan";
                    TextStyleSpec messageStyle = ThemeValues.typography($composer).titleText;
                    TextLabel.show(message, null, ThemeValues.colors($composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, messageStyle, $composer, 0, 0, 131066);
                    if (((String) queryState.getValue()).length() == 0 && (Long) startDateValue.getValue() == null) {
                        $composer.startGroup(1598468898);
                        TextStyleSpec hintStyle = ThemeValues.typography($composer).captionText;
                        TextLabel.show("Transaksi akan muncul di sini", null, ThemeValues.colors($composer).secondaryText, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 131066);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(1598789965);
                        $composer.endGroup(false);
                    }
                    LayoutHelpers.endNodes($composer, true, true, false);
                } else {
                    $composer.startGroup(151383608);
                    SpacedArrangement listSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(10));
                    PaddingSpec listPadding = PaddingModifiers.valuesOrDefault(0.0F, 0.0F, 0.0F, contentPadding.bottom() + 16.0F, 7);
                    // $filters is compared and captured only in this branch; all six checks run on
                    // every pass because of the non-short-circuit |.
                    boolean formatsChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(dateFormat)
                            | $composer.changedInstance(timeFormat);
                    Map filters = this.$filters;
                    boolean itemsChanged = formatsChanged | $composer.changedInstance(filters) | $composer.changedInstance(categoryNames)
                            | $composer.changed(onTransactionClick);
                    Object items = $composer.rememberedValue();
                    if (itemsChanged || items == empty) {
                        // Like the server list, the four filter states are captured but not
                        // compared.
                        items = new PagedItemsLambda(viewModel, dateFormat, timeFormat, filters, categoryNames, onTransactionClick,
                                dateRangeState, categoryState, statusState, amountState, 4);
                        $composer.updateRememberedValue(items);
                    }
                    LazyLists.column(null, null, listPadding, listSpacing, null, null, false, null, (Callback) items, $composer, 24576, 491);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
            }
            // This closes the outer column node opened near the start of the method.
            $composer.endGroup(true);
        } else {
            // When shouldExecute declines, the composer skips the whole group and nothing above is
            // emitted; both paths return UnitValue.INSTANCE.
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
