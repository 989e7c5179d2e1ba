/*
 * Composable UI for a transaction history: a screen that filters, pages and summarises
 * transactions by day, a day header row, and a transaction card. TransactionListScreen resolves
 * two view models and keeps the search text, date range, filters and dialog flag in remembered
 * state holders. From these it derives an effective date range, clamped when the plan is limited,
 * and builds a shared paged flow, a per-day summary query and sync effects. All of these are
 * handed to a scaffold content lambda. Each function opens a restart group, computes dirty bits,
 * skips its body when nothing changed, and registers a restart block that calls it again with the
 * same arguments.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.dao.TransactionDao;
import id.selberel.bengkel.data.dao.TransactionDaySummary;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.sync.MultiKasirManager;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class TransactionComposables {

    /**
     * Draws one day header: the day text in semibold and, when a summary is given, a caption with
     * its count and formatted total. Each parameter owns a bit group in changed and dirty. day
     * uses 0x6 (4 changed, 2 unchanged), summary uses 0x30 (0x20 or 0x10, with 0x40 choosing
     * instance comparison), and isFirst uses 0x180 (0x100 or 0x80).
     */
    public static final void SummaryRow(
            String day,
            TransactionDaySummary summary,
            boolean isFirst,
            Composer composer,
            int changed) {

        composer.startRestartGroup(786179051);

        int dirty;

        // If the caller set neither of day's bits, the composer compares day with its stored value
        // itself.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(day) ? 4 : 2);
        } else dirty = changed;

        int summaryBits = changed & 0x30;

        if (summaryBits == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 0x20 : 0x10;
        }

        int firstBits = changed & 0x180;

        if (firstBits == 0) dirty |= composer.changedBoolean(isFirst) ? 0x100 : 0x80;

        int skipBits = dirty & 0x93;

        // skipBits equals 146 (0x80 | 0x10 | 0x2) only when all three parameters report unchanged
        // and bit 0 is clear. Only then may shouldExecute allow the skip that reuses the previous
        // output.
        if (composer.shouldExecute(dirty & 0x1, skipBits != 146)) {
            ModifierChain baseModifier = SizeModifiers.fillWidth(ModifierRoot.EMPTY, 1f);

            // The first row gets no top gap, and every later row is pushed down by 8 from the one
            // above it.
            float topPadding = isFirst ? 0 : 8f;

            ModifierChain paddedModifier = PaddingModifiers.paddingEach(baseModifier, 0, topPadding, 0, 2f, 5);

            ModifierChain rowModifier = PaddingModifiers.paddingSymmetric(paddedModifier, 4f, 0, 2);

            VerticalAlignment alignment = SharedDefaults.CENTER_VERTICAL;

            RowPolicy measurePolicy = RowPolicies.rowPolicy(
                    Arrangements.START,
                    alignment,
                    composer,
                    54);

            // The key hash, local map and materialized modifier are captured before the node opens
            // so the setters below can push them into it.
            int hashCode = Long.hashCode(composer.compoundKeyHash);

            LocalMap localMap = composer.currentLocalMap();

            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);

            UiNode.COMPANION.getClass();

            NodeFactory factory = NodeSetters.CONSTRUCTOR;

            composer.startNode();

            boolean inserting = composer.inserting;

            // On insertion a new node comes from the factory; otherwise the existing node is
            // reused and only updated by the setters.
            if (inserting)
                composer.createNode(factory);
            else
                composer.useNode();

            // Measure policy, locals, key hash, reuse hook and modifier are applied to the node in
            // this fixed order on every executed pass.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);

            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);

            Integer keyHash = Integer.valueOf(hashCode);

            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);

            NodeUpdater.apply(composer, NodeSetters.ON_REUSE);

            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);

            LocalKey typographyKey = TypographyLocals.LOCAL;

            TextAppearance titleStyle = ((TypeScale) composer.consume(typographyKey)).primaryText;

            FontWeights weight = FontWeights.SEMI_BOLD;

            LocalKey colorKey = ColorSchemeLocals.LOCAL;

            Palette palette = (Palette) composer.consume(colorKey);

            long titleColor = palette.onSurface;

            // Forwards day's own change bits (dirty & 0xe) so the label can tell whether its text
            // changed.
            TextComposables.TextLabel(day, null, titleColor, 0L, weight,
                    null, 0L,
                    null,
                    null, 0L, 0,
                    false, 0, 0,
                    titleStyle, composer,
                    (dirty & 0xe) | 0x180000,
                    0,
                    131002);

            // The two branches use different replace-group keys, so switching between a present
            // and an absent summary replaces the group instead of reusing the other branch's
            // slots.
            if (summary != null) {
                composer.startReplaceGroup(-1785206400);

                int count = summary.getCount();

                CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;

                double total = summary.getTotal();

                currencyFormatter.getClass();

                // Example: a count of 3 gives "3 trx · " followed by
                // CurrencyFormatter.format(total).
                String s = count + " trx · " + CurrencyFormatter.format(total);

                TextAppearance captionStyle = ((TypeScale) composer.consume(typographyKey)).secondaryText;

                long captionColor = ((Palette) composer.consume(colorKey)).onSurfaceVariant;

                TextComposables.TextLabel(s, null, captionColor, 0L, null,
                        null, 0L,
                        null,
                        null, 0L, 0,
                        false, 0, 0,
                        captionStyle, composer,
                        0,
                        0,
                        131066);

                composer.end(false);
            } else {
                // An empty group keeps the slot structure parallel to the summary branch.
                composer.startReplaceGroup(-1784962957);

                composer.end(false);
            }

            // Closes the row node opened by startNode, which contains both texts.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();

        // When a restart scope exists, its block re-invokes SummaryRow with the original changed
        // value and the same three arguments.
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(changed, 19, day, summary, isFirst);
        }
    }

    /**
     * Full transaction list screen. composable goes to the top bar and to the content lambda
     * together with callback and composable2. When defaults apply, both view models are resolved
     * from the ViewModelStoreOwner. startDate and endDate only seed the date states.
     */
    public static final void TransactionListScreen(
            ExportTask composable,
            Callback callback,
            Callback callback2,
            ExportTask composable2,
            Long startDate,
            Long endDate,
            RefundMethod viewModel,
            PaymentMethodsViewModel viewModel3,
            Composer composer,
            int changed) {

        // getClass on a null reference throws NullPointerException, so a null composable or
        // callback fails at once.
        composable.getClass();
        callback.getClass();

        composer.startRestartGroup(-290620491);

        // All diffed parameters are compared unconditionally here. 0x480000 is 0x80000 | 0x400000,
        // the unchanged bits of the two view-model slots.
        int dirty = changed
                | (composer.changedInstance(composable) ? 4 : 2)
                | (composer.changedInstance(callback) ? 32 : 16)
                | (composer.changedInstance(composable2) ? 2048 : 1024)
                | (composer.changed(startDate) ? 16384 : 8192)
                | (composer.changed(endDate) ? 131072 : 65536)
                | 0x480000;

        RefundMethod resolvedViewModel;

        PaymentMethodsViewModel resolvedViewModel3;

        // The mask 0x492413 keeps bit 0 plus the unchanged bit of each tracked slot. Skipping is
        // possible only when the result is 0x492412: every slot unchanged and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x492413 & dirty) != 4793362)) {
            composer.startDefaults();

            RefundMethod viewModel2;

            // Bit 0 of changed with valid defaults means the caller's view models stand, so the
            // defaults group is skipped. Otherwise both view models are looked up through the
            // current store owner and its default extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                viewModel2 = viewModel;

                resolvedViewModel3 = viewModel3;
            } else {
                StoreOwner owner = OwnerLocals.current(composer);

                if (owner == null) {
                    // Without a store owner, Checks.fail receives the message and the method
                    // returns straight away.
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

                    return;
                }

                ViewModelExtras extras = ExtrasProvider.defaultExtras(owner);

                viewModel2 = (RefundMethod) ViewModelLookup.get(ClassRefs.of(RefundMethod.class), owner, null, extras, composer);

                StoreOwner owner2 = OwnerLocals.current(composer);

                if (owner2 == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

                    return;
                }

                ViewModelExtras extras2 = ExtrasProvider.defaultExtras(owner2);

                resolvedViewModel3 = (PaymentMethodsViewModel) ViewModelLookup.get(ClassRefs.of(PaymentMethodsViewModel.class), owner2, null, extras2, composer);
            }

            composer.endDefaults();

            Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);

            // Each remembered value below follows one pattern: a new value is built and stored
            // only when the slot holds the EMPTY marker, so it persists across later passes. The
            // slots are read in a fixed order that must stay the same on every pass.
            Object obj = composer.rememberedValue();

            EmptyContext c = EmptyContext.INSTANCE;

            EmptyMarker a1 = RememberMarkers.EMPTY;

            if (obj == a1) {
                obj = Effects.rememberScope(c, composer);
                composer.updateRememberedValue(obj);
            }

            EffectScope scope = (EffectScope) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable("");
                composer.updateRememberedValue(obj);
            }

            // clear holds the search text as typed, while clear2 is the query text that the sync,
            // paging and summary filters read.
            MutableValue clear = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable("");
                composer.updateRememberedValue(obj);
            }

            MutableValue clear2 = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(obj);
            }

            // Visibility flag of the date-range dialog, false at first.
            MutableValue status = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                // Only the first composition's startDate seeds this state; later parameter values
                // never overwrite it, and the same holds for endDate below.
                obj = States.mutable(startDate);
                composer.updateRememberedValue(obj);
            }

            MutableValue startDateState = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable(endDate);
                composer.updateRememberedValue(obj);
            }

            MutableValue endDateState = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                // The plan check runs once, and its result stays fixed for the life of these
                // slots.
                obj = PlanChecker.isLimited(context);
                composer.updateRememberedValue(obj);
            }

            boolean limitedHistory = (Boolean) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                // Earliest visible time for a limited history: 30 days back
                obj = System.currentTimeMillis() - 2592000000L;
                composer.updateRememberedValue(obj);
            }

            // Computed once from the clock, so this cut-off does not advance on later passes.
            long historyStart = ((Number) obj).longValue();

            Long effectiveStart;

            // The history limit applies only while the filter query is blank. Example: with a
            // limited plan, a blank query and a null start, the result is max(0, historyStart) =
            // historyStart; a start later than historyStart is kept as is.
            if (limitedHistory && Strings.isBlank((String) clear2.getValue())) {
                Long value = (Long) startDateState.getValue();

                effectiveStart = Math.max(value != null ? value.longValue() : 0L, historyStart);
            } else {
                effectiveStart = (Long) startDateState.getValue();
            }

            Long effectiveEnd;

            // A null end stays null; an end before historyStart is raised to historyStart.
            if (limitedHistory && Strings.isBlank((String) clear2.getValue()) && (Long) endDateState.getValue() != null) {
                Long value = (Long) endDateState.getValue();

                effectiveEnd = Math.max(value.longValue(), historyStart);
            } else {
                effectiveEnd = (Long) endDateState.getValue();
            }

            boolean rangeTruncated;

            // True only when a non-null chosen start lies before historyStart under the same limit
            // and is therefore clamped.
            if (limitedHistory && Strings.isBlank((String) clear2.getValue()) && (Long) startDateState.getValue() != null) {
                Long value = (Long) startDateState.getValue();

                rangeTruncated = value < historyStart;
            } else {
                rangeTruncated = false;
            }

            obj = composer.rememberedValue();

            if (obj == a1) {
                // clear3 holds the payment method filter (its id, a Long: the method chips) and
                // clear4 the order type filter (a String: the resto/cafe's order-type chips). null
                // means no filter.
                obj = States.mutable(null);
                composer.updateRememberedValue(obj);
            }

            MutableValue clear3 = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable(null);
                composer.updateRememberedValue(obj);
            }

            MutableValue clear4 = (MutableValue) obj;

            obj = composer.rememberedValue();

            // The session comes from the slot or, on the first pass, from
            // SessionCache.rememberSession. Its user id and KASIR check feed the sync task.
            SessionManager sessionManager = (SessionManager) (obj == a1 ? SessionCache.rememberSession(context, composer) : obj);

            long userId = sessionManager.getUserId();

            boolean isKasir = sessionManager.getRole() == UserRole.KASIR;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = MultiKasirManager.Companion.getInstance(context);
                composer.updateRememberedValue(obj);
            }

            MultiKasirManager multiKasirManager = (MultiKasirManager) obj;

            // This flag later decides whether the list shows the remote transactions or the local
            // paged items.
            boolean multiKasir = viewModel2.syncState.isEnabled();

            // The remote list, loading flag and errors are collected into state values that the
            // content lambda reads.
            MutableValue remoteTransactions = FlowStates.collect(viewModel2.remoteTransactions, composer);

            MutableValue compose = FlowStates.collect(viewModel2.loading, composer);

            MutableValue compose2 = FlowStates.collect(viewModel2.errors, composer);

            String searchText = (String) clear.getValue();

            obj = composer.rememberedValue();

            if (obj == a1) {
                // SearchDebounce receives both text states, is built once, and is relaunched each
                // time the typed text changes.
                obj = new SearchDebounce(clear, clear2, null, 1);
                composer.updateRememberedValue(obj);
            }

            Effects.launchedEffect((SuspendFunction2) obj, composer, searchText);

            // The sync effect restarts whenever any key changes, including both filter values and
            // the filter query.
            Object[] syncKeys = {multiKasir, effectiveStart, effectiveEnd, (Long) clear3.getValue(),
                    (String) clear4.getValue(), (String) clear2.getValue(), isKasir};

            // The task object is rebuilt only when the flag, view model, range, role or user id
            // changes. The filters are passed as their state holders, not as values.
            boolean syncChanged = composer.changedBoolean(multiKasir) | composer.changedInstance(viewModel2)
                    | composer.changed(effectiveStart) | composer.changed(effectiveEnd)
                    | composer.changedBoolean(isKasir) | composer.changedLong(userId);

            obj = composer.rememberedValue();

            if (syncChanged || obj == a1) {
                obj = new TransactionSyncTask(multiKasir, viewModel2, effectiveStart, effectiveEnd, isKasir, userId,
                        clear3, clear4, clear2, null);
                composer.updateRememberedValue(obj);
            }

            Effects.launchedEffectKeys(syncKeys, (SuspendFunction2) obj, composer);

            Long cashierFilter = (Long) clear3.getValue();

            String paymentFilter = (String) clear4.getValue();

            String queryFilter = (String) clear2.getValue();

            // The pager is rebuilt when the effective range, either filter or the query changes.
            boolean pagingChanged = composer.changed(effectiveStart) | composer.changed(effectiveEnd)
                    | composer.changed(cashierFilter) | composer.changed(paymentFilter) | composer.changed(queryFilter);

            obj = composer.rememberedValue();

            if (pagingChanged || obj == a1) {
                // The pager of the previous range and filters stops with the scope it was shared in.
                if (obj instanceof SharedView) {
                    ((SharedView) obj).close();
                }

                Long cashierValue = (Long) clear3.getValue();

                String paymentValue = (String) clear4.getValue();

                String queryValue = (String) clear2.getValue();

                PagerLambda pagerLambda = new PagerLambda(3);

                // SourceLambda queries viewModel2 with the effective range and the current
                // cashier, payment and query values captured at build time.
                SourceLambda sourceLambda = new SourceLambda(viewModel2, effectiveStart, effectiveEnd, cashierValue,
                        paymentValue, queryValue, 16);

                PageLoader pager = new PageLoader(new PagerSource(sourceLambda, null, 4), pagerLambda);

                // Every coroutine of this pager runs in a child scope of the view model.
                Scope viewModelScope = ViewModelScopes.childOf(viewModel2);

                DataFlow pagerFlow = pager.flow;

                PagingLambda cacheLambda = new PagingLambda(null, viewModelScope, 0);

                // The pager flow is cached in the child scope, buffered, transformed, limited to
                // one element by TakeFlow, mapped, scanned from a start value and given a
                // completion step before sharing.
                DataFlow cachedFlow = FlowOps.buffered(new FlowTransform(pagerFlow, cacheLambda, null, 1));

                FlowLambda mapLambda = new FlowLambda(3, null, 1);

                FlowTransform transformed = new FlowTransform(cachedFlow, mapLambda, null, 0);

                TakeFlow taken = new TakeFlow(1, transformed);

                MappedFlow mappedFlow = new MappedFlow(taken, 0);

                StartLambda startLambda = new StartLambda(2, null, 1);

                ScanFlow scanned = new ScanFlow(0, startLambda, mappedFlow);

                CompletionLambda completionLambda = new CompletionLambda(3, null, 0);

                SharingConfig sharingConfig = SharingConfigs.configure(new CompletionFlow(scanned, completionLambda));

                // The shared buffer takes its size and overflow policy from the sharing config;
                // its upstream and context come from that config too.
                SharedBuffer shared = SharedFlows.create(1, sharingConfig.bufferSize, (OverflowPolicy) sharingConfig.overflow);

                JobContext jobContext = (JobContext) sharingConfig.context;

                DataFlow upstream = (DataFlow) sharingConfig.upstream;

                Marker noValue = SharedFlows.NO_VALUE;

                SharedDefaults eagerly = SharingModes.EAGERLY;

                SharingMode started = SharingModes.LAZILY;

                // started is LAZILY, which is not EAGERLY, so the sharing task is launched
                // UNDISPATCHED in the child scope and feeds upstream into the buffer.
                Launcher.launch(viewModelScope, jobContext, started != eagerly ? StartMode.UNDISPATCHED : StartMode.DEFAULT,
                        new ShareTask(started, upstream, shared, noValue, null, 17));

                // The remembered SharedView wraps the buffer and its scope, and it is read back as
                // the DataFlow for PagedItems.
                obj = new SharedView(shared, viewModelScope);

                composer.updateRememberedValue(obj);
            }

            DataFlow pagingFlow = (DataFlow) obj;

            ContextElement defaultContext = LazyPagingDefaults.CONTEXT;

            // The outer group opened here closes after the second collector effect, and each inner
            // group closes right after its remember. This pairing must be kept when editing.
            composer.startReplaceableGroup(388053246);
            composer.startReplaceableGroup(1046463091);

            boolean flowChanged = composer.changed(pagingFlow);

            obj = composer.rememberedValue();

            // A new PagedItems is built whenever the remembered flow instance changes, which
            // happens after each pager rebuild.
            if (flowChanged || obj == a1) {
                obj = new PagedItems(pagingFlow);
                composer.updateRememberedValue(obj);
            }

            PagedItems pagedItems = (PagedItems) obj;

            composer.end(false);

            composer.startReplaceableGroup(1046463169);
            boolean flag1 = composer.changedInstance(c) | composer.changedInstance(pagedItems);

            obj = composer.rememberedValue();

            if (flag1 || obj == a1) {
                // The two collectors differ only in their last argument, 0 or 1. Each is rebuilt
                // and relaunched when pagedItems changes.
                obj = new PagedItemsCollector(c, pagedItems, null, 0);
                composer.updateRememberedValue(obj);
            }

            SuspendFunction2 item = (SuspendFunction2) obj;

            composer.end(false);

            Effects.launchedEffect(item, composer, pagedItems);

            composer.startReplaceableGroup(1046463438);
            boolean flag2 = composer.changedInstance(c) | composer.changedInstance(pagedItems);

            obj = composer.rememberedValue();

            if (flag2 || obj == a1) {
                obj = new PagedItemsCollector(c, pagedItems, null, 1);
                composer.updateRememberedValue(obj);
            }

            SuspendFunction2 item2 = (SuspendFunction2) obj;

            composer.end(false);

            Effects.launchedEffect(item2, composer, pagedItems);
            composer.end(false);

            Long summaryCashier = (Long) clear3.getValue();

            String summaryPayment = (String) clear4.getValue();

            String summaryQuery = (String) clear2.getValue();

            boolean rangeChanged = composer.changed(effectiveStart) | composer.changed(effectiveEnd);

            // The summary query is rebuilt when the range, either filter or the query changes.
            boolean summaryChanged = composer.changed(summaryCashier) | rangeChanged
                    | composer.changed(summaryPayment) | composer.changed(summaryQuery);

            obj = composer.rememberedValue();

            if (summaryChanged || obj == a1) {
                Long cashierValue = (Long) clear3.getValue();

                String paymentValue = (String) clear4.getValue();

                String queryValue = (String) clear2.getValue();

                TransactionDao transactionDao = viewModel2.transactionDao;

                // A null or blank query reaches getDaySummaries as null.
                if (queryValue == null || Strings.isBlank(queryValue)) {
                    queryValue = null;
                }

                obj = transactionDao.getDaySummaries(effectiveStart, effectiveEnd, cashierValue, paymentValue, queryValue);

                composer.updateRememberedValue(obj);
            }

            QueryFlow summaryFlow = (QueryFlow) obj;

            NoContext c4 = NoContext.INSTANCE;

            // The day summaries are collected into state without an extra context.
            ReadableValue summaries = FlowStateCollector.collect(summaryFlow, c4, composer);

            boolean summariesChanged = composer.changed((List) summaries.getValue());

            obj = composer.rememberedValue();

            // The summaries are indexed by day in a LinkedHashMap that starts at no fewer than 16
            // slots. If a day repeats, the later summary replaces the value while the key keeps
            // its first position.
            if (summariesChanged || obj == a1) {
                Iterable summaryList = (List) summaries.getValue();

                int mapCapacity = MiscUtils.mapCapacity(CollectionUtils.sizeOrDefault(summaryList, 10));

                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }

                LinkedHashMap summaryMap = new LinkedHashMap<>(mapCapacity);

                for (Object entry : summaryList) {
                    summaryMap.put(((TransactionDaySummary) entry).getDay(), entry);
                }

                obj = summaryMap;

                composer.updateRememberedValue(obj);
            }

            Map summaryByDay = (Map) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                // Day keys use the yyyy-MM-dd pattern with a US locale, so their digits stay ASCII
                // on any device locale. The display format uses Indonesian month names.
                obj = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                composer.updateRememberedValue(obj);
            }

            SimpleDateFormat keyFormat = (SimpleDateFormat) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = new SimpleDateFormat("dd MMM yyyy", new Locale("id", "ID"));
                composer.updateRememberedValue(obj);
            }

            SimpleDateFormat displayFormat = (SimpleDateFormat) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                // These four holders start empty and are shared by the list effect and the content
                // lambda.
                obj = States.mutable(EmptySelection.INSTANCE);
                composer.updateRememberedValue(obj);
            }

            MutableValue clear5 = (MutableValue) obj;

            obj = composer.rememberedValue();

            EmptyEntries emptyEntries = EmptyEntries.INSTANCE;

            if (obj == a1) {
                obj = States.mutable(emptyEntries);
                composer.updateRememberedValue(obj);
            }

            MutableValue clear6 = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable(emptyEntries);
                composer.updateRememberedValue(obj);
            }

            MutableValue clear7 = (MutableValue) obj;

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = States.mutable(emptyEntries);
                composer.updateRememberedValue(obj);
            }

            MutableValue clear8 = (MutableValue) obj;

            List transactions;

            // With multi-kasir on, the list is the remote transactions; otherwise it is the
            // current items of the paged snapshot.
            if (multiKasir) {
                transactions = (List) remoteTransactions.getValue();
            } else {
                transactions = ((ItemSnapshot) pagedItems.snapshot.getValue()).items;
            }

            Boolean multiKasirKey = multiKasir;

            // The post-processing effect is rebuilt when the list, scope, flag, view model or
            // context changes, and relaunched keyed on the list and the flag.
            boolean listChanged = composer.changedInstance(transactions) | composer.changedInstance(scope)
                    | composer.changedBoolean(multiKasir) | composer.changedInstance(viewModel2)
                    | composer.changedInstance(context);

            obj = composer.rememberedValue();

            if (listChanged || obj == a1) {
                obj = new TransactionListEffect(transactions, scope, multiKasir, viewModel2, context,
                        clear6, clear5, clear7, clear8, null);
                composer.updateRememberedValue(obj);
            }

            Effects.launchedEffectPair(transactions, multiKasirKey, (SuspendFunction2) obj, composer);

            MutableValue paymentMethods = FlowStateCollector.collect(resolvedViewModel3.paymentMethods, c4, composer);

            // Preferences mode 0 is private, and a missing setting reads as false.
            boolean restoCafeEnabled = context.getSharedPreferences(
                    "selberel_settings",
                    0).getBoolean("is_resto_cafe_enabled",
                    false);

            boolean methodsChanged = composer.changed((List) paymentMethods.getValue());

            obj = composer.rememberedValue();

            // Payment method codes are mapped to display names. For a duplicate code the later
            // name wins, and the capacity again starts at no fewer than 16.
            if (methodsChanged || obj == a1) {
                Iterable methods = (List) paymentMethods.getValue();

                int mapCapacity = MiscUtils.mapCapacity(CollectionUtils.sizeOrDefault(methods, 10));

                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }

                LinkedHashMap methodNames = new LinkedHashMap<>(mapCapacity);

                for (PaymentMethod method : (Iterable<PaymentMethod>) methods) {
                    methodNames.put(method.getCode(), method.getName());
                }

                obj = methodNames;

                composer.updateRememberedValue(obj);
            }

            Map paymentNames = (Map) obj;

            boolean showDatePicker = (Boolean) status.getValue();

            obj = composer.rememberedValue();

            // The dismiss handler and the date-range handler are built once around the status and
            // date states. A new pick therefore reaches effectiveStart and effectiveEnd on the
            // next pass.
            if (obj == a1) {
                obj = new ToggleLambda(12, status);
                composer.updateRememberedValue(obj);
            }

            ComposableBlock onDismiss = (ComposableBlock) obj;

            Long pickerStart = (Long) startDateState.getValue();

            Long pickerEnd = (Long) endDateState.getValue();

            obj = composer.rememberedValue();

            if (obj == a1) {
                obj = new DateRangeLambda(startDateState, endDateState, 13);
                composer.updateRememberedValue(obj);
            }

            // The dialog is seeded with the raw, unclamped dates, not the effective ones.
            DateRangeDialogs.DateRangeDialog(showDatePicker, onDismiss, pickerStart, pickerEnd,
                    (SuspendFunction2) obj, composer, 24624, 0);

            // The resolved view model is recorded so that a restart reuses it instead of resolving
            // it again.
            resolvedViewModel = viewModel2;

            // The top bar gets composable and the dialog flag. The content lambda receives every
            // derived value and state holder above.
            Scaffolds.ScreenScaffold(null,
                    ComposableLambdas.remember(13574769, new TopBarLambda(composable, status, 6), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(387707206,
                            new TransactionListContent(limitedHistory, composable2, paymentMethods, restoCafeEnabled,
                                    effectiveStart, effectiveEnd, multiKasir, remoteTransactions, keyFormat,
                                    displayFormat, paymentNames, callback, pagedItems, summaryByDay, clear,
                                    rangeTruncated, clear3, clear4, startDateState, endDateState, compose, compose2,
                                    viewModel2, clear2, clear6, clear7, clear8, clear5),
                            composer),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();

            // When skipped, the caller's view models pass to the restart block unchanged.
            resolvedViewModel = viewModel;

            resolvedViewModel3 = viewModel3;
        }

        RestartScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            // The restart block replays the screen with the original changed value and the
            // resolved view models.
            restartScope.updateBlock = new ScreenRestart(composable, callback, callback2, composable2, startDate, endDate,
                    resolvedViewModel, resolvedViewModel3, changed, 10);
        }
    }

    /**
     * Draws one transaction as a clickable rounded card with a refund-aware accent colour. Bit
     * groups: t 0x6 (0x8 selects instance comparison), summa 0x30, taxInfo 0x180, position 0xc00,
     * composable 0x30000, highlighted 0x180000. itemCount is not compared.
     */
    public static final void TransactionItem(
            Transaction t,
            String summa,
            String taxInfo,
            int position,
            int itemCount,
            ExportTask composable,
            boolean highlighted,
            Composer composer,
            int changed) {

        composable.getClass();

        composer.startRestartGroup(-1972228801);

        int dirty;

        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(t) : composer.changedInstance(t)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(summa) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(taxInfo) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(position) ? 2048 : 1024;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(composable) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 1048576 : 524288;
        }

        // 0x90493 keeps bit 0 and each compared slot's unchanged bit. The body may be skipped only
        // at 0x90492.
        if (composer.shouldExecute(dirty & 1, (0x90493 & dirty) != 590994)) {

            // The formatters are created anew on every executed pass, not remembered.
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.forLanguageTag("id-ID"));

            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy", Locale.forLanguageTag("id-ID"));

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.forLanguageTag("id-ID"));

            boolean isRefund = Equality.areEqual(t.getType(), "REFUND");

            long accentColor;

            if (isRefund) {
                // Refunds take a fixed accent colour from groupColor under their own group key;
                // other types use the palette's primary inside a replace group.
                accentColor = ErrorReporter.groupColor(composer, -1231280656, false, 4293212469L);
            } else {
                composer.startReplaceGroup(-1231279098);

                accentColor = ((Palette) composer.consume(ColorSchemeLocals.LOCAL)).primary;

                composer.end(false);
            }

            Date transactionDate = new Date(t.getTimestamp());

            ModifierChain modifier = MiscUtils.clip(SizeModifiers.fillWidth(ModifierRoot.EMPTY, 1f), Shapes.rounded(12f));

            // True only when, within 0x70000, composable's slot holds the changed bit 0x20000
            // alone. The click handler is then rebuilt around the new composable.
            boolean clickChanged = (dirty & 0x70000) == 131072;

            Object obj = composer.rememberedValue();

            if (clickChanged || obj == RememberMarkers.EMPTY) {
                obj = new ClickLambda(16, composable);

                composer.updateRememberedValue(obj);
            }

            ModifierChain clickableModifier = Clickables.clickable(15,
                    (ComposableBlock) obj,
                    modifier,
                    null,
                    false);

            RoundedShape shape = Shapes.rounded(12f);

            LocalKey colorKey = ColorSchemeLocals.LOCAL;

            CardColorSet colors = CardStyles.colors(((Palette) composer.consume(colorKey)).surface,
                    composer, 24576);

            Border border = Borders.stroke(1f, ((Palette) composer.consume(colorKey)).outlineVariant);

            // The card content lambda receives the accent colour, the formatters, the date and
            // every display argument.
            Cards.ItemCard(clickableModifier, shape, colors, CardStyles.elevation(62, 1f), border,
                    ComposableLambdas.remember(483490225,
                            new TransactionItemContent(accentColor,
                                    dayFormat,
                                    transactionDate,
                                    monthFormat,
                                    timeFormat,
                                    taxInfo,
                                    isRefund,
                                    t,
                                    summa,
                                    position,
                                    highlighted),
                            composer),
                    composer,
                    196608,
                    0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            // When a restart scope exists, the block replays TransactionItem with the same
            // arguments and the original changed value.
            restartScope.updateBlock = new TransactionItemRestart(t, summa, taxInfo, position, itemCount, composable, highlighted, changed);
        }
    }
}
