/*
 * Bundles an integer selector with up to four captured objects into one ClickCallback, and run
 * casts those objects back to whatever types the selected branch expects. Most branches fill a
 * lazy list scope by handing it an item count, optional key and content-type providers and a
 * composable built over the same list. Other branches do one of these: register a lifecycle
 * observer and return a removal handle, store permission or setting results in state holders,
 * advance animation bindings by frame time, add up measured sizes, or rebuild a list and pass it
 * to a change callback. The constructors put their arguments into different slots, so each branch
 * reads its slots exactly as the constructor used for that kind filled them. A mismatch only shows
 * up as a ClassCastException when run is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.Supplier;
import id.selberel.bengkel.data.model.SplitPaymentEntry;
import id.selberel.bengkel.util.AnnouncementService;
import id.selberel.bengkel.util.BluetoothPrinterHelper;
import id.selberel.bengkel.util.SafeNavigation;
import id.selberel.bengkel.util.VariantSorter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.EmptyList;

// Shared callback body; kind selects which branch of run is executed.
public final class ActionHandler implements ClickCallback {
    /**
     * Fixed at construction. Values 0 to 28 pick a numbered case in run, and any other value falls
     * through to the default branch, which sorts variants into a list.
     */
    public final int kind;
    /**
     * The four action slots carry no fixed meaning, because each branch of run gives them its own
     * meaning by casting. action0 through action3 are filled in a different order by each
     * constructor.
     */
    public final Object action0;
    public final Object action1;
    public final Object action2;
    public final Object action3;

    /**
     * Fixes kind to 22 and fills the slots exactly as case 22 reads them: the printer helper goes
     * in action0, the lifecycle host in action2, and the two status holders in action1 and
     * action3.
     */
    public ActionHandler(LifecycleHost lifecycleHost, BluetoothPrinterHelper bluetoothPrinterHelper, MutableValue mutableState, MutableValue mutableState2) {
        this.kind = 22;
        this.action2 = lifecycleHost;
        this.action0 = bluetoothPrinterHelper;
        this.action1 = mutableState;
        this.action3 = mutableState2;
    }

    @Override
    public final Object run(Object obj) {
        switch (kind) {
            case 0: {
                BluetoothPrinterHelper bluetoothPrinterHelper = (BluetoothPrinterHelper) action0;
                MutableValue permissionsGranted = (MutableValue) action1;
                MutableValue strukPrinter = (MutableValue) action3;
                MutableValue stikerPrinter = (MutableValue) action2;
                // For kind 0, obj is the map of permission results, and only its Boolean values
                // are examined.
                Map results = (Map) obj;
                Iterable iterable = (Iterable) results.values();
                boolean allGranted = true;
                // An empty result map skips the loop, so allGranted stays true and counts as a
                // grant.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Each value is unboxed, so a null value in the map throws
                        // NullPointerException. The first false stops the scan.
                        if (!(Boolean) iterator.next()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                permissionsGranted.setValue(allGranted);
                // The granted flag is read back from the holder just written. Printers are
                // resolved only on a grant, and on denial the two printer holders keep whatever
                // they held before.
                if ((Boolean) permissionsGranted.getValue()) {
                    strukPrinter.setValue(PrinterHelperUtils.resolvePrinter(bluetoothPrinterHelper, PrinterType.STRUK));
                    stikerPrinter.setValue(PrinterHelperUtils.resolvePrinter(bluetoothPrinterHelper, PrinterType.STIKER));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) action0;
                VariantComboEntry variants = (VariantComboEntry) action3;
                Map map = (Map) action2;
                MutableValue selectedVariant = (MutableValue) action1;
                ItemListScope scope = (ItemListScope) obj;
                ItemKeyLambdas key = new ItemKeyLambdas(28);
                // The item count, key adapter, content types and content are all built over the
                // same list, so every index passed to them is valid for it.
                int size = list.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(7, key, list);
                ItemContentTypes contentTypes = new ItemContentTypes(list, 11);
                ItemContents content = new ItemContents(list, variants, map, selectedVariant, 0);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) action0;
                ActionCallback navigator = (ActionCallback) action3;
                SharedPreferences preferences = (SharedPreferences) action2;
                MutableValue variantEnabled = (MutableValue) action1;
                Boolean isGranted = (Boolean) obj;
                boolean granted = isGranted;
                // A granted switch-on on a tier-locked context navigates away and returns early,
                // so neither the state holder nor the stored preference changes. Denial, or a
                // grant when not locked, stores the same value in both.
                if (granted) {
                    if (PermissionCheck.isTierLocked(context)) {
                        ActionCallback.navigateTo(navigator, "tier_locked/business_variant");
                        return Unit.INSTANCE;
                    }
                }
                variantEnabled.setValue(isGranted);
                // The preference is written with apply, which commits to disk asynchronously. The
                // in-memory state set just above is therefore updated first.
                preferences.edit().putBoolean("is_variant_enabled", granted).apply();
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) action0;
                ActionCallback onToggle = (ActionCallback) action3;
                VariantSettings variantSettings = (VariantSettings) action2;
                MutableValue selectedVariant = (MutableValue) action1;
                ItemListScope scope = (ItemListScope) obj;
                RowKeyLambdas key = new RowKeyLambdas(21);
                int size = list.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(17, key, list);
                ItemContentTypes contentTypes = new ItemContentTypes(list, 19);
                ItemContents content = new ItemContents(list, onToggle, variantSettings, selectedVariant, 1);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) action0;
                Map map = (Map) action3;
                ActionCallback navigator = (ActionCallback) action2;
                MutableValue selectedSupplier = (MutableValue) action1;
                ItemListScope scope = (ItemListScope) obj;
                EntryKeyLambdas key = new EntryKeyLambdas(1);
                int size = list.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(19, key, list);
                ItemContentTypes contentTypes = new ItemContentTypes(list, 23);
                // Unlike most list branches, this ItemContents call takes no trailing selector
                // argument.
                ItemContents content = new ItemContents(list, map, navigator, selectedSupplier);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 5: {
                BarcodeOverlayHolder barcodeOverlayHolder = (BarcodeOverlayHolder) action0;
                ProviderHolder providerHolder = (ProviderHolder) action1;
                PointerOffsetHolder pointerOffsetHolder = (PointerOffsetHolder) action3;
                ViewState viewState = (ViewState) action2;
                // When the overlay is inactive nothing is registered, and only the EmptyResult is
                // returned.
                if (barcodeOverlayHolder.isActive()) {
                    OwnerRef ownerRef = barcodeOverlayHolder.owner;
                    ValueRef valueRef = barcodeOverlayHolder.first;
                    ValueRef resultHolder = barcodeOverlayHolder.second;
                    // The job holder is created empty and handed to the callback first. The job
                    // that fills it can only be built after registration.
                    JobHolder sessionRef = new JobHolder();
                    ProviderCallback resultCb = new ProviderCallback(ownerRef, valueRef, sessionRef, 2);
                    ProviderRegistry registry = providerHolder.provider;
                    // Registration comes before the job is created. The one job is then stored in
                    // three places: the provider's pending slot, the session holder the callback
                    // sees, and the overlay.
                    registry.register(pointerOffsetHolder, viewState, resultCb, resultHolder);
                    ProviderJob job = new ProviderJob(providerHolder, registry);
                    providerHolder.pending.set(job);
                    sessionRef.job = job;
                    barcodeOverlayHolder.job = job;
                }
                return new EmptyResult(1);
            }
            case 6: {
                List list = (List) action0;
                Customer selected = (Customer) action1;
                ClickCallback onSelect = (ClickCallback) action3;
                ExportTask task = (ExportTask) action2;
                ItemListScope scope = (ItemListScope) obj;
                int size = list.size();
                RowContentTypes contentTypes = new RowContentTypes(list, 9);
                ItemContents content = new ItemContents(list, selected, onSelect, task, 3);
                // A null key provider is passed, so items here get no explicit keys.
                scope.items(size, null, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 7: {
                List alternatives = (List) action0;
                ItemSource product = (ItemSource) action3;
                ActionCallback onToggle = (ActionCallback) action2;
                MutableValue expanded = (MutableValue) action1;
                ItemListScope scope = (ItemListScope) obj;
                CellKeyLambdas key = new CellKeyLambdas(26);
                int size = alternatives.size();
                RowKeyAdapter keyAdapter = new RowKeyAdapter(7, key, alternatives);
                RowContentTypes contentTypes = new RowContentTypes(alternatives, 13);
                ItemContents content = new ItemContents(alternatives, product, onToggle, expanded, 4);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) action0;
                ActionCallback navigator = (ActionCallback) action2;
                MutableValue accumulated = (MutableValue) action1;
                MutableValue selected = (MutableValue) action3;
                ItemListScope scope = (ItemListScope) obj;
                int size = list.size();
                RowContentTypes contentTypes = new RowContentTypes(list, 19);
                ItemContents content = new ItemContents(list, navigator, accumulated, selected, 5);
                scope.items(size, null, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 9: {
                LifecycleHost lifecycleHost = (LifecycleHost) action0;
                AnnouncementService announcementService = (AnnouncementService) action2;
                MutableValue firstState = (MutableValue) action1;
                MutableValue secondState = (MutableValue) action3;
                ListenerFactory observer = new ListenerFactory(announcementService, firstState, secondState, 0);
                // The observer stays attached until the returned ObserverRemoval, which holds both
                // the host and the observer, is used.
                lifecycleHost.getLifecycle().addObserver(observer);
                return new ObserverRemoval(5, lifecycleHost, observer);
            }
            case 10: {
                EmployeeStateValue timeMillis = (MutableValue) action1;
                SeekState state = (SeekState) action0;
                TimeState clock = (TimeState) action3;
                TaskScope scope = (TaskScope) action2;
                // obj is the frame time in a long. When the override holder contains a non-null
                // value, that value replaces it as t, but the anchor below is still set from the
                // real frame time.
                long frameTime = (Long) obj;
                EmployeeStateValue override = (EmployeeStateValue) timeMillis.getValue();
                long t = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long anchor = state.anchor;
                BindingList bindings = state.bindings;
                // Long.MIN_VALUE in the anchor means no start yet. Either that, or a change in the
                // context's duration scale, restarts the clock: the anchor moves to this frame,
                // every binding is marked dirty so it rebases, and the new scale is cached.
                if (anchor == Long.MIN_VALUE || clock.frameTime != AnimationTiming.durationScale(scope.getContext())) {
                    state.anchor = frameTime;
                    Object[] elements = bindings.elements;
                    int size = bindings.size;
                    for (int i = 0; i < size; i++) {
                        ((AnimatedValueBinding) elements[i]).dirty = true;
                    }
                    clock.frameTime = AnimationTiming.durationScale(scope.getContext());
                }
                float durationScale = clock.frameTime;
                // With a scale of zero, every binding jumps straight to its animator's target and
                // is marked dirty. The settled flags and the finished holder are not touched in
                // this case.
                if (durationScale == 0.0F) {
                    Object[] elements = bindings.elements;
                    int size = bindings.size;
                    for (int i = 0; i < size; i++) {
                        AnimatedValueBinding binding = (AnimatedValueBinding) elements[i];
                        Object target = binding.animator.targetValue;
                        binding.state.setValue(target);
                        binding.dirty = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, an anchor of 1000, t of
                    // 1600 and a scale of 2 give a playTime of 300, and the result is truncated to
                    // a long.
                    long playTime = (long) ((t - state.anchor) / durationScale);
                    Object[] elements = bindings.elements;
                    int size = bindings.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        AnimatedValueBinding binding = (AnimatedValueBinding) elements[i];
                        boolean settled = binding.settled;
                        // Settled bindings are skipped entirely, so their state keeps the last
                        // value written to it.
                        if (!settled) {
                            binding.flags.loading.setValue(Boolean.FALSE);
                            // A dirty binding takes the current playTime as its base, so its local
                            // time starts from 0 on this frame.
                            if (binding.dirty) {
                                binding.dirty = false;
                                binding.baseTime = playTime;
                            }
                            long localTime = playTime - binding.baseTime;
                            Object currentValue = binding.animator.valueAt(localTime);
                            binding.state.setValue(currentValue);
                            // The settled result is stored on the binding, which stops later
                            // frames from stepping it again.
                            settled = binding.animator.isFinishedAt(localTime);
                            binding.settled = settled;
                        }
                        if (!settled) {
                            allFinished = false;
                        }
                    }
                    // This writes true while at least one binding is still unsettled and false
                    // once every binding has settled.
                    state.finished.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                List mainAxisSizes = (List) action0;
                IntCounter seenRowIndexCount = (IntCounter) action1;
                List rowIndexList = (List) action3;
                LayoutConfig layoutConfig = (LayoutConfig) action2;
                Measurement measured = (Measurement) obj;
                SizeList sizes = measured.sizes;
                // A null size list gives a count of 0. The total then stays 0 and is still
                // recorded below.
                int count = sizes != null ? sizes.count() : 0;
                int total = 0;
                for (int i = 0; i < count; i++) {
                    AxisOrientation orientation = layoutConfig.orientation;
                    SizeList currentSizes = measured.sizes;
                    long packed = 0L;
                    long mainAxisSize;
                    // Each packed long holds two 32-bit halves. Vertical keeps the low half and
                    // any other orientation keeps the high half. For example, a packed value whose
                    // high half is 100 and low half is 50 adds 50 when vertical and 100 when
                    // horizontal.
                    if (orientation == AxisOrientation.Vertical) {
                        if (currentSizes != null) {
                            packed = currentSizes.sizeAt(i);
                        }
                        mainAxisSize = 0xffffffffL & packed;
                    } else {
                        if (currentSizes != null) {
                            packed = currentSizes.sizeAt(i);
                        }
                        mainAxisSize = packed >> 32;
                    }
                    total += (int) mainAxisSize;
                }
                // With no output list, the sum is computed but discarded, and the counter below
                // still advances.
                if (mainAxisSizes != null) {
                    mainAxisSizes.add(Integer.valueOf(total));
                }
                // The counter goes up by one per call until it equals the row index list size,
                // then stays there.
                if (seenRowIndexCount.value != rowIndexList.size()) {
                    seenRowIndexCount.value++;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PendingState pendingState = (PendingState) action0;
                MemoizedLambdaCache memoizedLambda = (MemoizedLambdaCache) action1;
                Arguments args = (Arguments) action3;
                Session holder = (Session) action2;
                // The new binding replaces any handler already stored, and the returned runnable
                // is built over the same pending state.
                pendingState.handler = new ActionBinding(memoizedLambda, args, holder);
                return new StatefulRunnable(11, pendingState);
            }
            case 13: {
                LifecycleHost lifecycleHost = (LifecycleHost) action0;
                Context context = (Context) action2;
                MutableValue firstState = (MutableValue) action1;
                MutableValue secondState = (MutableValue) action3;
                // This is the same observer pattern as case 9 with a Context captured instead.
                // Selector 2 of the factory decides how the observer behaves.
                ListenerFactory observer = new ListenerFactory(context, firstState, secondState, 2);
                lifecycleHost.getLifecycle().addObserver(observer);
                return new ObserverRemoval(11, lifecycleHost, observer);
            }
            case 14: {
                EmployeeStateValue homeItems = (EmployeeStateValue) action0;
                EmployeeStateValue kasirItems = (EmployeeStateValue) action1;
                EmployeeStateValue reportItems = (EmployeeStateValue) action3;
                EmployeeStateValue settingItems = (EmployeeStateValue) action2;
                String tab = (String) obj;
                // Only the four exact tab strings map to a list, and any other string yields the
                // empty list. A null tab throws NullPointerException, because a switch on a String
                // dereferences it.
                switch (tab) {
                    case "home":
                        return (List) homeItems.getValue();
                    case "kasir":
                        return (List) kasirItems.getValue();
                    case "reports":
                        return (List) reportItems.getValue();
                    case "settings":
                        return (List) settingItems.getValue();
                    default:
                        break;
                }
                return EmptyList.INSTANCE;
            }
            case 15: {
                TimeState offset = (TimeState) action0;
                DeltaConsumer consumer = (DeltaConsumer) action1;
                ConsumeContext consumeContext = (ConsumeContext) action3;
                ActionContinuation continuation = (ActionContinuation) action2;
                DragSession session = (DragSession) obj;
                // The delta is the distance between the session's current position and the stored
                // offset.
                float delta = ((Number) session.position.getValue()).floatValue() - offset.frameTime;
                if (!FloatChecks.isInvalid(delta)) {
                    // When the delta passes the FloatChecks test, the consumer is asked to take
                    // it. If the unconsumed remainder also passes, the session is cancelled and
                    // the offset is left as it was. Otherwise the offset advances by the full
                    // delta.
                    if (!FloatChecks.isInvalid(delta - consumer.consume(consumeContext, delta))) {
                        session.cancel();
                        return Unit.INSTANCE;
                    }
                    offset.frameTime += delta;
                }
                // The continuation sees the offset after any update, and a true result cancels the
                // session.
                if ((Boolean) continuation.run(offset.frameTime)) {
                    session.cancel();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ScopeSource onConfirm = (ScopeSource) action0;
                ProductUnit unit = (ProductUnit) action2;
                MutableValue totalStock = (MutableValue) action1;
                MutableValue showStockDialog = (MutableValue) action3;
                List stocks = (List) obj;
                long unitId = unit.getId();
                LaunchScope scope = CoroutineScopeProvider.scopeFor(onConfirm);
                // The stock update is launched with the unit's id and the list of stocks received
                // as obj.
                CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new StockUpdateAction(onConfirm, unitId, stocks, null, 1), 2);
                // The two dialog holders are reset right after the launch call is made.
                totalStock.setValue(Boolean.FALSE);
                showStockDialog.setValue(null);
                return Unit.INSTANCE;
            }
            case 17: {
                List variants = (List) action0;
                ClickCallback onChange = (ClickCallback) action2;
                MutableValue selectedVariant = (MutableValue) action1;
                MutableValue dialogVisible = (MutableValue) action3;
                ProductItem item = (ProductItem) obj;
                // The selection holder must be non-null here. Its count field is used as the index
                // of the variant being replaced.
                CountAndTotal selection = (CountAndTotal) selectedVariant.getValue();
                int index = ((Number) selection.count).intValue();
                ArrayList updated = ListConversions.toMutableList(variants);
                // The selected item replaces the entry at that index in a separate list. An index
                // outside the list throws IndexOutOfBoundsException from ArrayList.set.
                updated.set(index, item);
                // The change callback gets the rebuilt list, and the dialog is closed and the
                // selection cleared only after it returns.
                onChange.run(updated);
                dialogVisible.setValue(Boolean.FALSE);
                selectedVariant.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableFunction actualOnClick = (ComposableFunction) action0;
                TaskScope coroutineScope = (TaskScope) action2;
                MutableValue actualText = (MutableValue) action1;
                MutableValue showAiOptions = (MutableValue) action3;
                String text = (String) obj;
                // The text is stored, and the options holder cleared, before anything else. This
                // happens even for blank text.
                actualText.setValue(text);
                showAiOptions.setValue(null);
                // The launch happens only for non-blank text when a click function was captured.
                // Blank text or a null function stops after the state updates.
                if (!StringHelper.isBlank(text) && actualOnClick != null) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new ComposeTextAction(actualOnClick, text, showAiOptions, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                BindingFlag flag = (BindingFlag) action0;
                ScreenFactory screenFactory = (ScreenFactory) action1;
                ScreenKey screenKey = (ScreenKey) action3;
                Bundle arguments = (Bundle) action2;
                CartItem2 entry = (CartItem2) obj;
                // The flag is set before the screen is opened, so code reached from open already
                // sees it as ready.
                flag.ready = true;
                screenFactory.open(screenKey, arguments, entry, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                ActionCallback navigator = (ActionCallback) action0;
                MutableValue selectedSupplier = (MutableValue) action1;
                MutableValue selectedProductName = (MutableValue) action3;
                MutableValue lowStockProducts = (MutableValue) action2;
                PurchaseOrderItem item = (PurchaseOrderItem) obj;
                // The three holders are cleared before the result is sent.
                selectedSupplier.setValue(Boolean.FALSE);
                selectedProductName.setValue(null);
                lowStockProducts.setValue(null);
                // The item is serialized to JSON with Gson and then URI-encoded so it can travel
                // as a single navigation argument.
                String json = Uri.encode(new Gson().toJson(item));
                CartItem2 currentEntry = navigator.getCurrentEntry();
                // The encoded item is handed on under the "po_item" name only when there is a
                // current entry with navigation events.
                if (currentEntry != null) {
                    NavigationEvents navigationEvents = currentEntry.getNavigationEvents();
                    if (navigationEvents != null) {
                        navigationEvents.navigateTo(json, "po_item");
                    }
                }
                // Back navigation happens in every case, including when no result could be handed
                // on.
                SafeNavigation.navigateBack(navigator);
                return Unit.INSTANCE;
            }
            case 21: {
                ClickCallback onChange = (ClickCallback) action0;
                Iterable entries = (List) action3;
                MutableValue rawInput = (MutableValue) action1;
                SplitPaymentEntry target = (SplitPaymentEntry) action2;
                String input = (String) obj;
                // The raw input is stored exactly as typed, before it is cleaned.
                rawInput.setValue(input);
                Pattern pattern = Pattern.compile("\\D");
                // Every non-digit character is removed. For example, "Rp 12.500" becomes "12500",
                // which parses to 12500.0.
                String digits = pattern.matcher(input).replaceAll("");
                Double parsed = NumberParser.parseDouble(digits);
                // When the parser returns null, the amount falls back to 0.0.
                double amount = parsed != null ? parsed.doubleValue() : 0.0;
                // The initial capacity comes from the entries' size, with 10 used when no size is
                // known.
                ArrayList updated = new ArrayList<>(IterableSizes.collectionSizeOrDefault(entries, 10));
                for (SplitPaymentEntry entry : (Iterable<SplitPaymentEntry>) entries) {
                    // Every entry whose key matches the target's key is replaced by a copy that
                    // carries the new amount in two fields. All other entries are added unchanged.
                    if (entry.key() == target.key()) {
                        entry = SplitPaymentEntry.copy$default(entry, null, amount, amount, 51);
                    }
                    updated.add(entry);
                }
                // The callback receives the rebuilt list rather than the original entries.
                onChange.run(updated);
                return Unit.INSTANCE;
            }
            case 22: {
                LifecycleHost lifecycleHost = (LifecycleHost) action2;
                BluetoothPrinterHelper printerHelper = (BluetoothPrinterHelper) action0;
                MutableValue strukStatus = (MutableValue) action1;
                MutableValue stikerStatus = (MutableValue) action3;
                // Selector 3 of the factory gets the printer helper and both status holders, and
                // the returned removal handle wraps the same observer.
                ListenerFactory observer = new ListenerFactory(printerHelper, strukStatus, stikerStatus, 3);
                lifecycleHost.getLifecycle().addObserver(observer);
                return new ObserverRemoval(15, lifecycleHost, observer);
            }
            case 23: {
                List filteredDiscounts = (List) action0;
                ActionCallback navigator = (ActionCallback) action3;
                MutableValue search = (MutableValue) action1;
                EmployeeStateValue isLoading = (EmployeeStateValue) action2;
                ItemListScope scope = (ItemListScope) obj;
                TileKeyLambdas key = new TileKeyLambdas(10);
                int size = filteredDiscounts.size();
                EntryKeyAdapter keyAdapter = new EntryKeyAdapter(17, key, filteredDiscounts);
                EntryContentTypes contentTypes = new EntryContentTypes(filteredDiscounts, 11);
                TileContents content = new TileContents(1, search, navigator, filteredDiscounts);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                // The optional footer is added only while the loading flag holds true, and it goes
                // before the second footer, which is always added.
                if ((Boolean) isLoading.getValue()) {
                    ItemListScope.item(scope, null, TileListSingletons.optionalFooter, 3);
                }
                ItemListScope.item(scope, null, TileListSingletons.footer, 3);
                return Unit.INSTANCE;
            }
            case 24: {
                EmployeeStateValue products = (EmployeeStateValue) action0;
                SimpleDateFormat dateFormat = (SimpleDateFormat) action1;
                SimpleDateFormat timeFormat = (SimpleDateFormat) action3;
                ActionCallback navigator = (ActionCallback) action2;
                ItemListScope scope = (ItemListScope) obj;
                // The product list is read from the holder once for the items, and read again
                // below for the limit check.
                List filteredProducts = (List) products.getValue();
                CardKeyLambdas key = new CardKeyLambdas(22);
                int size = filteredProducts.size();
                EntryKeyAdapter keyAdapter = new EntryKeyAdapter(22, key, filteredProducts);
                EntryContentTypes contentTypes = new EntryContentTypes(filteredProducts, 20);
                CardContents content = new CardContents(filteredProducts, dateFormat, timeFormat, navigator, products, 2);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 2039820996));
                // The limit footer is keyed "limit_footer" and appears once the list reaches 300
                // products. For example, 300 shows it and 299 does not.
                if (((List) products.getValue()).size() >= 300) {
                    ItemListScope.item(scope, "limit_footer", CardListSingletons.limitFooter, 2);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                List discountActive = (List) action0;
                List discountExpired = (List) action1;
                ActionCallback callbacks = (ActionCallback) action3;
                SimpleDateFormat dateFormat = (SimpleDateFormat) action2;
                ItemListScope scope = (ItemListScope) obj;
                // Each section, meaning its header and then its items, is emitted only when its
                // list is non-empty. The active section always comes before the expired one.
                if (!discountActive.isEmpty()) {
                    HeaderContents header = new HeaderContents(discountActive, 4);
                    ItemListScope.item(scope, null, new ComposableContent(header, true, -1572164777), 3);
                    LineKeyLambdas key = new LineKeyLambdas(27);
                    int size = discountActive.size();
                    EntryKeyAdapter keyAdapter = new EntryKeyAdapter(27, key, discountActive);
                    EntryContentTypes contentTypes = new EntryContentTypes(discountActive, 29);
                    LineContents content = new LineContents(discountActive, callbacks, dateFormat, 0);
                    scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                }
                if (!discountExpired.isEmpty()) {
                    HeaderContents header = new HeaderContents(discountExpired, 5);
                    ItemListScope.item(scope, null, new ComposableContent(header, true, -496952626), 3);
                    LineKeyLambdas key = new LineKeyLambdas(28);
                    int size = discountExpired.size();
                    EntryKeyAdapter keyAdapter = new EntryKeyAdapter(28, key, discountExpired);
                    LineContentTypes contentTypes = new LineContentTypes(discountExpired, 0);
                    LineContents content = new LineContents(discountExpired, callbacks, dateFormat, 1);
                    scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                }
                // The empty-state item appears only when both lists are empty, so at most one of
                // the sections or the empty state is missing.
                if (discountActive.isEmpty() && discountExpired.isEmpty()) {
                    ItemListScope.item(scope, null, LineListSingletons.emptyState, 3);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                List filteredLogs = (List) action0;
                SimpleDateFormat dateFormat = (SimpleDateFormat) action1;
                FormatHolder formatHolder = (FormatHolder) action3;
                ActionCallback callbacks = (ActionCallback) action2;
                ItemListScope scope = (ItemListScope) obj;
                LineKeyLambdas key = new LineKeyLambdas(29);
                int size = filteredLogs.size();
                LineKeyAdapter keyAdapter = new LineKeyAdapter(0, key, filteredLogs);
                LineContentTypes contentTypes = new LineContentTypes(filteredLogs, 2);
                // Selector 8 of ItemContents gets the logs along with both formatters and the
                // callbacks.
                ItemContents content = new ItemContents(filteredLogs, dateFormat, formatHolder, callbacks, 8);
                scope.items(size, keyAdapter, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 27: {
                List filtered = (List) action0;
                Supplier selected = (Supplier) action1;
                ClickCallback onSelect = (ClickCallback) action3;
                ExportTask task = (ExportTask) action2;
                ItemListScope scope = (ItemListScope) obj;
                int size = filtered.size();
                LineContentTypes contentTypes = new LineContentTypes(filtered, 5);
                ItemContents content = new ItemContents(filtered, selected, onSelect, task, 9);
                // No key provider is passed, so the supplier rows have no explicit keys.
                scope.items(size, null, contentTypes, new ComposableContent(content, true, 802480018));
                return Unit.INSTANCE;
            }
            case 28: {
                List filtered = (List) action0;
                Product product = (Product) action1;
                ProductUnit selectedUnit = (ProductUnit) action3;
                ClickCallback onSelect = (ClickCallback) action2;
                ItemListScope scope = (ItemListScope) obj;
                int size = filtered.size();
                LineContentTypes contentTypes = new LineContentTypes(filtered, 9);
                ItemContents content = new ItemContents(filtered, product, selectedUnit, onSelect, 10);
                scope.items(size, null, contentTypes, new ComposableContent(content, true, 802480018));
                // The footer item is appended after the unit rows, even when the filtered list is
                // empty.
                ItemListScope.item(scope, null, UnitListSingletons.footer, 3);
                return Unit.INSTANCE;
            }
            default: {
                List variants = (List) action0;
                List options = (List) action3;
                VariantComboEntry combo = (VariantComboEntry) action2;
                MutableValue selectedVariant = (MutableValue) action1;
                ItemListScope scope = (ItemListScope) obj;
                // The item count comes from the sorted list. The content gets both the sorted list
                // and the original variants, so it can look up either one.
                List sorted = VariantSorter.sort(variants);
                int size = sorted.size();
                LineContentTypes contentTypes = new LineContentTypes(sorted, 14);
                CardContents content = new CardContents(sorted, variants, options, combo, selectedVariant, 4);
                scope.items(size, null, contentTypes, new ComposableContent(content, true, 2039820996));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 10, with the state holder in action1, the seek state in action0, the time
     * state in action3 and the scope in action2, matching the casts in case 10.
     */
    public ActionHandler(MutableValue mutableState, SeekState seekState, TimeState timeState, TaskScope taskScope) {
        this.kind = 10;
        this.action1 = mutableState;
        this.action0 = seekState;
        this.action3 = timeState;
        this.action2 = taskScope;
    }

    /**
     * Java picks among these overloads at compile time from the arguments' static types. A
     * MutableValue passed where another overload expects Object can therefore land in a different
     * slot. Here obj goes to action0, obj2 to action2, and the two holders to action1 and action3.
     */
    public ActionHandler(Object obj, Object obj2, MutableValue mutableState, MutableValue mutableState2, int i) {
        this.kind = i;
        this.action0 = obj;
        this.action2 = obj2;
        this.action1 = mutableState;
        this.action3 = mutableState2;
    }

    /**
     * This overload places obj2 in action3 and obj3 in action2, the reverse of the overload above.
     */
    public ActionHandler(Object obj, Object obj2, MutableValue mutableState, Object obj3, int i) {
        this.kind = i;
        this.action0 = obj;
        this.action3 = obj2;
        this.action1 = mutableState;
        this.action2 = obj3;
    }

    /**
     * Here the holder is the fourth argument and goes to action1, while obj2 goes to action3 and
     * obj3 to action2.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, MutableValue mutableState, int i) {
        this.kind = i;
        this.action0 = obj;
        this.action3 = obj2;
        this.action2 = obj3;
        this.action1 = mutableState;
    }

    /**
     * The fully generic overload fills the slots in the order action0, action1, action3, action2.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.action0 = obj;
        this.action1 = obj2;
        this.action3 = obj3;
        this.action2 = obj4;
    }

    /**
     * Fixes kind to 11 for the size-summing branch, and the int parameter is never stored. The
     * ArrayList becomes the output list, the counter goes to action1, the row index list to
     * action3 and the layout config to action2.
     */
    public ActionHandler(ArrayList arrayList, IntCounter intCounter, List list, int i, LayoutConfig layoutConfig) {
        this.kind = 11;
        this.action0 = arrayList;
        this.action1 = intCounter;
        this.action3 = list;
        this.action2 = layoutConfig;
    }
}
