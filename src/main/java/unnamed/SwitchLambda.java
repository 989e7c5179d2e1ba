/*
 * One callback type serves many unrelated call sites. Each instance captures an integer kind and
 * two objects, receiver and argument, and invoke casts them and its single input to the types that
 * kind expects. The kinds cover DAO writes on a SqlConnection, drawing a date range, semantics,
 * layout and lazy-list helpers, navigation, listener and handler cleanup, and snapshot-observation
 * bookkeeping. Fields are final, so one instance always runs the same branch; a mismatch between
 * kind and the captured types fails with ClassCastException only when invoke runs. Any kind
 * outside 0 to 28 takes the default branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.LayoutDirection;

import android.view.View;

import id.selberel.bengkel.data.dao.DayDiscountDao_Impl;
import id.selberel.bengkel.data.dao.GoodsReceivingAdjustmentDao_Impl;
import id.selberel.bengkel.data.dao.GoodsReceivingItemDao_Impl;
import id.selberel.bengkel.data.dao.LoyaltyPointsHistoryDao_Impl;
import id.selberel.bengkel.data.dao.LoyaltySettingsDao_Impl;
import id.selberel.bengkel.data.dao.MenuPermissionDao_Impl;
import id.selberel.bengkel.data.entity.DayDiscountProduct;
import id.selberel.bengkel.data.entity.GoodsReceivingItem;
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory;
import id.selberel.bengkel.data.entity.LoyaltySettings;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.util.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Shared callback class: kind selects which body invoke runs.
public final class SwitchLambda implements Callback {
    /**
     * Picks the invoke branch: 0 to 28 each have a case, and every other value runs the default.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind, for example a DAO for the insert kinds or a
     * RangeSelection for kind 0.
     */
    public final Object receiver;
    /**
     * Second captured object, usually the entity or list being written, or a helper the branch
     * calls.
     */
    public final Object argument;

    // Builds the kind 4 variant; the flag and the texts are not used.
    public SwitchLambda(boolean flag, String text, String secondText, String thirdText, ActionTarget target,
            ClosableHandle handle) {
        // Fixing kind at 4 makes invoke build the click-action semantics from target and handle.
        kind = 4;
        receiver = target;
        argument = handle;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.kind) {
            case 0: {
                // Draws the selected range as one rectangle per row of seven cells.
                final RangeSelection range = (RangeSelection) receiver;
                final RangeColors colors = (RangeColors) argument;
                final j35 scope = (j35) input;
                final long color = colors.rangeColor;
                final PickerStyle style = PickerDefaults.STYLE;
                // Each cell is 48 square after scope.K converts it. The band is thinner and is
                // centred vertically, so with a band height of 40 the inset is (48 - 40) / 2 = 4.
                final float cellWidth = scope.K(48.0f);
                final float cellHeight = scope.K(48.0f);
                final float rangeHeight = scope.K(PickerTokens.rangeHeight);
                final float verticalInset = (cellHeight - rangeHeight) / 2.0f;
                final CanvasDrawer canvas = scope.c;
                // The packed canvas size holds the width in its high 32 bits. Width left after
                // seven cells is split into seven equal gaps: width 350 with 48-wide cells gives
                // (350 - 336) / 7 = 2.
                final float gap = (Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - 7.0f * cellWidth) / 7.0f;
                final long start = range.startCell;
                // Cell positions pack the column in the high 32 bits and the row in the low 32
                // bits.
                final int startRow = (int) (start & 0xFFFFFFFFL);
                final long end = range.endCell;
                final int endColumn = (int) (end >> 32);
                final int endRow = (int) (end & 0xFFFFFFFFL);
                final float columnStep = cellWidth + gap;
                final float startColumnX = (int) (start >> 32) * columnStep;
                // A range that starts halfway begins at the cell centre, and half a gap is added
                // so the band lines up inside its column slot: column 2, step 50, width 48 gives
                // 100 + 24 + 1 = 125.
                final float startOffset = range.startsAtHalf ? cellWidth / 2.0f : 0.0f;
                final float halfGap = gap / 2.0f;
                float startX = startColumnX + startOffset + halfGap;
                final float startY = startRow * cellHeight + verticalInset;
                // The end edge is the cell centre when the range ends halfway, otherwise the
                // cell's far edge, with the same half-gap shift.
                float endX = endColumn * columnStep + (range.endsAtHalf ? cellWidth / 2.0f : cellWidth) + halfGap;
                final float endY = endRow * cellHeight + verticalInset;
                final boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
                // Right-to-left mirrors both x positions about the canvas width, so startX then
                // lies right of endX and widths computed from them become negative.
                if (rtl) {
                    startX = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - startX;
                    endX = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - endX;
                }
                final long topLeft = (long) Float.floatToRawIntBits(startX) << 32
                        | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
                // The first band spans endX - startX on a single-row range. Otherwise it runs from
                // startX to the row's far edge: canvas width minus startX in left-to-right, or
                // -startX in right-to-left, drawing back to x = 0.
                CanvasDrawer.fillRect(scope, color, topLeft,
                        (long) Float.floatToRawIntBits(startRow == endRow ? endX - startX
                        : rtl ? -startX : Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - startX) << 32
                        | Float.floatToRawIntBits(rangeHeight) & 0xFFFFFFFFL, 0.0f, 120);
                if (startRow != endRow) {
                    // Full-width bands cover each row strictly between the first and last rows,
                    // from the last one upward: start row 1 and end row 4 draw rows 3 and then 2,
                    // at startY plus 2 and 1 row heights.
                    for (int row = endRow - startRow - 1; row > 0; row--) {
                        CanvasDrawer.fillRect(scope, color,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(row * cellHeight + startY) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(rangeHeight) & 0xFFFFFFFFL, 0.0f, 120);
                    }
                    // The last row's band starts at the leading edge (0 in left-to-right, canvas
                    // width in right-to-left) and reaches endX, with a negative width endX minus
                    // canvas width when mirrored.
                    CanvasDrawer.fillRect(scope, color,
                            (long) Float.floatToRawIntBits(scope.getLayoutDirection() == LayoutDirection.Ltr ? 0.0f
                            : Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(rtl
                            ? endX - Float.intBitsToFloat((int) (canvas.getSize() >> 32)) : endX) << 32
                            | Float.floatToRawIntBits(rangeHeight) & 0xFFFFFFFFL, 0.0f, 120);
                }
                scope.b();
                return UnitValue.INSTANCE;
            }
            // Kinds 1, 2, 8 and 19 return the DAO call's result, while 7, 21 and 22 discard it and
            // return UnitValue.INSTANCE. In each of them, input is the SqlConnection the write
            // runs on.
            case 1:
                return DayDiscountDao_Impl.insertProductList(
                        (DayDiscountDao_Impl) receiver,
                        (ArrayList) argument,
                        (SqlConnection) input);
            case 2:
                return DayDiscountDao_Impl.insertProduct((DayDiscountDao_Impl) receiver, (DayDiscountProduct) argument,
                        (SqlConnection) input);
            case 3: {
                final DragDelegate delegate = (DragDelegate) receiver;
                final ScrollableNode node = (ScrollableNode) argument;
                // The delta is scaled by 1. The low 32 bits are the component used for a Vertical
                // node and the high 32 bits for any other orientation, and the amount the drag
                // state consumes goes to the dispatcher.
                final long delta = Offsets.scale(1.0f, ((DeltaEvent) input).delta);
                final Orientation orientation = node.orientation;
                final ScrollConfig config = ScrollDefaults.CONFIG;
                final float intBitsToFloat = Float.intBitsToFloat(
                        (int) (orientation == Orientation.Vertical ? delta & 0xFFFFFFFFL : delta >> 32));
                final DragProgress state = delegate.state;
                DragDispatcher.dispatch(state.target, state.consume(intBitsToFloat));
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ActionTarget target = (ActionTarget) receiver;
                final ClosableHandle handle = (ClosableHandle) argument;
                final SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) input;
                // Adds the integer descriptor, then an unlabeled click action that runs
                // TargetAction over the captured target and handle.
                Descriptors.putInt(encoder, 6);
                final TargetAction action = new TargetAction(target, handle);
                encoder.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, action));
                return UnitValue.INSTANCE;
            }
            case 5:
                // Wraps the view and task in a ViewTaskObserver and returns it inside a
                // DisposeResult built with 9.
                return new DisposeResult(9, new ViewTaskObserver((View) receiver, (ExportTask) argument));
            case 6:
                ((TaskQueue) receiver).remove((QueuedTask) argument);
                return UnitValue.INSTANCE;
            case 7:
                GoodsReceivingAdjustmentDao_Impl.insertAdjustments$lambda$0(
                        (GoodsReceivingAdjustmentDao_Impl) receiver,
                        (ArrayList) this.argument,
                        (SqlConnection) input);
                return UnitValue.INSTANCE;
            case 8:
                return GoodsReceivingItemDao_Impl.insertItem((GoodsReceivingItemDao_Impl) receiver,
                        (GoodsReceivingItem) argument, (SqlConnection) input);
            case 9: {
                final HandlerOwner handlerOwner = (HandlerOwner) this.receiver;
                final PendingCallback callback = (PendingCallback) this.argument;
                // Removing the pending callback from the owner's handler keeps it from running
                // after this point if it was still queued.
                handlerOwner.handler.removeCallbacks(callback);
                return UnitValue.INSTANCE;
            }
            case 10: {
                final SessionManager sessionManager = (SessionManager) receiver;
                final by5 navigator = (by5) argument;
                final long longValue = (Long) input;
                // Input is a work-order id. The session is refreshed before navigating, so id 42
                // leads to the route "work_order_detail/42".
                sessionManager.refresh();
                by5.e(navigator, "work_order_detail/" + longValue);
                return UnitValue.INSTANCE;
            }
            case 11: {
                final ListenerRegistry registry = (ListenerRegistry) this.receiver;
                final RegistryListener listener = (RegistryListener) this.argument;
                // Registers the listener and flags the registry active, then returns a
                // SuspendLambda2 built with 6 that holds both.
                registry.listeners.register(listener);
                registry.active.setValue(Boolean.TRUE);
                return new SuspendLambda2(6, registry, listener);
            }
            case 12: {
                final CoroutineScope coroutineScope = (CoroutineScope) receiver;
                final Function2 da = (Function2) argument;
                final String extName = (String) input;
                // Launches a TextUpdateJob in the captured scope, carrying the captured function
                // and the input string.
                CoroutineLauncher.launch(coroutineScope, null, null, new TextUpdateJob(da, extName, null, 4), 3);
                return UnitValue.INSTANCE;
            }
            case 13: {
                final ClosableHandle handle = (ClosableHandle) receiver;
                final PanelState panel = (PanelState) argument;
                // The handle may be null; it is closed only when present, and the panel is updated
                // either way.
                if (handle != null) {
                    ((ClosableHandleImpl) handle).close();
                }
                ((PanelStateImpl) panel).update(8, true, true);
                return UnitValue.INSTANCE;
            }
            case 14: {
                final SpanLayout spanLayout = (SpanLayout) receiver;
                final SpanMeasurer measurer = (SpanMeasurer) argument;
                // Input is a line number. Each span on that line gets its item index, counted up
                // from firstIndex, and constraints that start at the sum of the earlier spans.
                // Spans 1, 2, 1 from index 10 give (10, slot 0), (11, slot 1) and (12, slot 3).
                final LineInfo line = spanLayout.lineAt((Integer) input);
                int itemIndex = line.firstIndex;
                final List spans = line.spans;
                final ArrayList list = new ArrayList(spans.size());
                final int size = spans.size();
                int startSlot = 0;
                for (int i = 0; i < size; ++i) {
                    // The cast keeps only the low 32 bits of the packed span.
                    final int span = (int) ((ItemSpan) spans.get(i)).packed;
                    final Integer index = itemIndex;
                    final long constraints = measurer.childConstraints(startSlot, span);
                    list.add(new CountAndTotal(index, new PackedConstraints(constraints)));
                    itemIndex++;
                    startSlot += span;
                }
                return list;
            }
            case 15: {
                final SpanMeasurer measurer = (SpanMeasurer) receiver;
                final ItemFactory factory = (ItemFactory) argument;
                final int intValue = (Integer) input;
                final SpanLayout spanLayout = measurer.spanLayout;
                final int slotCount = spanLayout.slotCount;
                final int span = spanLayout.spanOf(intValue);
                // A single item at index input is measured from slot 0 across its own span, and
                // the factory builds it with those constraints.
                final long constraints = measurer.childConstraints(0, span);
                return factory.create(intValue, 0, span, factory.config, constraints);
            }
            case 16: {
                final i75 holder = (i75) receiver;
                holder.i.i(argument);
                return new SuspendLambda2(9, holder, argument);
            }
            case 17: {
                final RegistryOwner owner = (RegistryOwner) receiver;
                final ParentRegistry parent = (ParentRegistry) argument;
                final Map map = (Map) input;
                return new i75(owner, map, parent);
            }
            case 18: {
                final List list = (List) receiver;
                final ItemSource source = (ItemSource) argument;
                final EventSink eventSink = (EventSink) input;
                // matches may be null, in which case nothing is emitted.
                final ArrayList matches = Matching.match((ExportTask) source.selector, list);
                if (matches != null) {
                    for (int size = matches.size(), i = 0; i < size; ++i) {
                        final CountAndTotal hd = (CountAndTotal) matches.get(i);
                        final EventTarget target = (EventTarget) hd.first;
                        // A pair with no task emits 0; otherwise it emits the task result's
                        // measured value.
                        long value = 0L;
                        final ExportTask task = (ExportTask) hd.second;
                        if (task != null) {
                            value = ((Measurement) task.result()).value;
                        }
                        EventSink.emit(eventSink, target, value);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 19:
                return LoyaltyPointsHistoryDao_Impl.insertHistory((LoyaltyPointsHistoryDao_Impl) receiver,
                        (LoyaltyPointsHistory) argument, (SqlConnection) input);
            case 20: {
                final List list = (List) receiver;
                final RowHandler handler = (RowHandler) argument;
                final ScopeBuilder scopeBuilder = (ScopeBuilder) input;
                final KeyFactory keyFactory = new KeyFactory(15);
                final int size = list.size();
                // The lazy list gets one entry per list element, with a key mapper, a content-type
                // mapper and content that renders each element through the handler.
                final ListBlock keyMapper = new ListBlock(1, keyFactory, list);
                final ListItemBlock typeMapper = new ListItemBlock(list, 18);
                final ItemContent content = new ItemContent(list, handler, 4);
                scopeBuilder.items(size, keyMapper, typeMapper, new ComposableLambda(content, true, 802480018));
                return UnitValue.INSTANCE;
            }
            case 21:
                LoyaltySettingsDao_Impl.insertSettings((LoyaltySettingsDao_Impl) receiver, (LoyaltySettings) argument,
                        (SqlConnection) input);
                return UnitValue.INSTANCE;
            case 22:
                MenuPermissionDao_Impl.insertPermissions((MenuPermissionDao_Impl) receiver, (List) argument,
                        (SqlConnection) input);
                return UnitValue.INSTANCE;
            case 23: {
                final String str;
                final ExportTask task;

                str = (String) receiver;
                task = (ExportTask) argument;
                final SemanticsPropertyReceiver encoder = (SemanticsPropertyReceiver) input;
                // Sets the float descriptor to 1 and the text to str, plus an unlabeled click
                // action that runs TaskAction built with 20 over the task.
                Descriptors.putFloat(encoder, 1.0f);
                Descriptors.putText(encoder, str);
                encoder.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, new TaskAction(20, task)));
                return UnitValue.INSTANCE;
            }
            case 24: {
                final SwipeState swipeState = (SwipeState) receiver;
                final AnimatedValue animatedValue = (AnimatedValue) argument;
                final LayerProperties layer = (LayerProperties) input;
                final float g = swipeState.layout.offset.getCurrent();
                // The layer height sits in the low 32 bits of its packed size.
                final float intBitsToFloat = Float.intBitsToFloat((int) (layer.size & 0xFFFFFFFFL));
                // Skips the update when the offset or the height is NaN, or when the height is 0,
                // since the origin divides by the height.
                if (!Float.isNaN(g) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    final float floatValue = ((Number) animatedValue.currentValue()).floatValue();
                    layer.setHorizontal(ScaleMath.horizontal(layer, floatValue));
                    layer.setVertical(ScaleMath.vertical(layer, floatValue));
                    // The origin y is (offset + height) / height: offset -50 with height 200 gives
                    // 0.75, and x is always 0.5.
                    layer.setOrigin(PointPacking.pack(0.5f, (g + intBitsToFloat) / intBitsToFloat));
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                final Set set = (Set) receiver;
                final ObservationTracker tracker = (ObservationTracker) argument;
                // Input is a changed object. Only objects in the captured set invalidate anything,
                // and every scope recorded for the object in scopeMap is added to invalidated.
                if (set.contains(input)) {
                    final ScopeMultimap scopes = tracker.scopeMap;
                    final ScopeSet invalidated = tracker.invalidated;
                    final Object found = scopes.lookup(input);
                    if (found != null) {
                        // The lookup yields either a ScopeSet holding several scopes or a single
                        // scope stored directly.
                        if (found instanceof ScopeSet) {
                            final ScopeSet foundSet = (ScopeSet) found;
                            final Object[] elements = foundSet.elements;
                            final long[] metadata = foundSet.metadata;
                            // The last metadata word is not walked, so a 3-word array walks groups
                            // 0 and 1. An empty array makes lastGroup negative and skips the walk.
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                // Walks the occupied slots of the packed hash set, eight per metadata word.
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A word is skipped only when all eight bytes have the high
                                    // bit set and the low bit clear; any other word is scanned
                                    // byte by byte.
                                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Gives 8 for groups before lastGroup and 7 for lastGroup,
                                        // where ~0 >>> 31 is 1.
                                        final int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A byte below 128 marks an occupied slot. Its element
                                            // sits at group * 8 + slot, so group 2, slot 3 is
                                            // element 19.
                                            if ((0xFFL & word) < 128L) {
                                                invalidated.addScope((ObservedScope) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group has a count below 8, so the walk
                                        // ends after scanning it.
                                        if (count != 8) {
                                            return UnitValue.INSTANCE;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return UnitValue.INSTANCE;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            invalidated.addScope((ObservedScope) found);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                final ObservationTracker tracker = (ObservationTracker) receiver;
                final ObservedScope scope = (ObservedScope) argument;
                // Queues the input object paired with the captured scope; nothing is invalidated
                // here.
                tracker.pending.add(new PendingObservation(input, scope));
                return UnitValue.INSTANCE;
            }
            case 27: {
                final ProductUnit productUnit = (ProductUnit) receiver;
                final MutableState group = (MutableState) argument;
                // Input is the new text for this product unit, keyed by the unit's id.
                final String s = (String) input;
                final Map map = (Map) group.getValue();
                final Long unitId = productUnit.getId();
                Object value;
                // An empty map is replaced by an immutable singletonMap. A non-empty map is copied
                // in insertion order and the key is overwritten if present, so the stored map is
                // never mutated and the state gets a new object on every edit.
                if (map.isEmpty()) {
                    value = Collections.singletonMap(unitId, s);
                } else {
                    final Map<Object, String> map2 = new LinkedHashMap<Object, String>(map);
                    map2.put(unitId, s);
                    value = map2;
                }
                group.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 28: {
                // Pops to the graph start unless the current destination's parent is one of the route's ancestors.
                final RouteNode route = (RouteNode) receiver;
                final RouteStack stack = ((by5) argument).b;
                final PopBuilder builder = (PopBuilder) input;
                final TransitionSpec spec = builder.options;
                // Both transition values are cleared before any pop target is chosen.
                spec.enter = 0;
                spec.exit = 0;
                // Non-group routes return with no pop target. For a group, each ancestor is
                // compared with the current destination's parent (or null when there is no current
                // entry); a match ends with no pop, and running out pops up to the graph's start
                // entry, excluding it, with state kept.
                if (route instanceof RouteGroup) {
                    final int defaultId = RouteNode.DEFAULT_ID;
                    final Iterator iterator = RouteTree.ancestors(route).iterator();
                    RouteNode ancestor;
                    RouteNode current;
                    do {
                        if (!iterator.hasNext()) {
                            final int groupId = RouteGroup.GROUP_ID;
                            builder.popUpTo(GraphLookup.startOf(stack.graph()).entry.id);
                            builder.popIncluded = false;
                            builder.keepState = true;
                            return UnitValue.INSTANCE;
                        }
                        ancestor = (RouteNode) iterator.next();
                        current = stack.current();
                    } while (!Equality.areEqual(ancestor, current != null ? current.parent : null));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final SolverCache solverCache = (SolverCache) receiver;
                final CacheEntry entry = (CacheEntry) argument;
                // Releases the entry from the solver cache before returning it wrapped in a
                // DisposeResult built with 15.
                SolverCache.release(solverCache, entry);
                return new DisposeResult(15, entry);
            }
        }
    }

    /**
     * Used for every kind, including 4 when called directly; nothing checks that n matches the
     * types of o and o2.
     */
    public SwitchLambda(int n, Object o, Object o2) {
        this.kind = n;
        this.receiver = o;
        this.argument = o2;
    }
}
