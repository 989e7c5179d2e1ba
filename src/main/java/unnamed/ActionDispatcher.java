/*
 * Routes a one-argument callback to one of many small actions chosen by an integer code, and each
 * action casts the stored target and argument to the types that code expects. Database actions
 * pass the SqlConnection given as o on to a DAO helper and return its result. Drawing, composition
 * and coroutine actions return Unit or a new object such as SuspendLambda2, Done or Disposer. Some
 * codes build further dispatchers: code 4 hands a code 5 dispatcher to rm.draw as its drawing
 * callback, and code 19 registers a code 17 dispatcher that runs a task inline on the registering
 * thread and launches it from any other thread. If target and argument do not match the types the
 * chosen code casts to, invoke fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Outline;
import androidx.navigation.NavController;

import android.view.View;

import id.selberel.bengkel.data.dao.SupplierDebtDao_Impl;
import id.selberel.bengkel.data.dao.SupplierDebtPaymentDao_Impl;
import id.selberel.bengkel.data.dao.SupplierReturnItemDao_Impl;
import id.selberel.bengkel.data.dao.TransactionBatchUsageDao_Impl;
import id.selberel.bengkel.data.dao.TransactionDao_Impl;
import id.selberel.bengkel.data.dao.TransactionItemEmployeeDao_Impl;
import id.selberel.bengkel.data.dao.TransactionPaymentDao_Impl;
import id.selberel.bengkel.data.dao.WorkOrderDao_Impl;
import id.selberel.bengkel.data.entity.SupplierDebt;
import id.selberel.bengkel.data.entity.SupplierDebtPayment;
import id.selberel.bengkel.data.entity.SupplierReturnItem;
import id.selberel.bengkel.data.entity.TransactionItem;
import id.selberel.bengkel.data.entity.TransactionPayment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher implements Callback {
    /**
     * Selects the branch of invoke; codes 0 to 25 have their own case and any other value falls to
     * the navigation default.
     */
    public final int action;
    /**
     * First stored operand; its expected type depends on action, e.g. a DAO for code 0, a List for
     * code 2, a Thread for code 17.
     */
    public final Object target;
    /**
     * Second stored operand, cast per action; for code 7 it may be null, and the sink is then
     * closed.
     */
    public final Object argument;

    /**
     * Builds a code 8 dispatcher, keeping the span record as target and the span state as
     * argument.
     */
    public ActionDispatcher(StateHolder holder, SpanRecord record, SpanState spanState) {
        this.action = 8;
        this.target = record;
        this.argument = spanState;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared Unit returned by every branch that acts only through side effects.
        Unit bx = UnitValue.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (action) {
            // DAO branches hand the stored DAO and entity, together with the connection passed as
            // o, to a static helper and return what it returns.
            case 0:
                return SupplierDebtDao_Impl.execute((SupplierDebtDao_Impl) obj, (SupplierDebt) obj2, (SqlConnection) o);
            case 1:
                return SupplierDebtPaymentDao_Impl.execute((SupplierDebtPaymentDao_Impl) obj, (SupplierDebtPayment) obj2, (SqlConnection) o);
            case 2: {
                List list = (List) obj;
                StateSource source = (StateSource) obj2;
                ScopeBuilder q = (ScopeBuilder) o;
                DaoQueryRunner runner = new DaoQueryRunner(23);
                // Registers list.size() lazy items on the scope; the ListBlock and ListItemBlock
                // callbacks and the ListItemContent composable are all built over the same list,
                // so they see the same indices.
                int size = list.size();
                ListBlock block = new ListBlock(24, runner, list);
                ListItemBlock items = new ListItemBlock(list, 26);
                ListItemContent itemContent = new ListItemContent(list, source, 2);
                q.items(size, block, items, new ComposableLambda(itemContent, true, 802480018));
                return bx;
            }
            case 3:
                return SupplierReturnItemDao_Impl.execute((SupplierReturnItemDao_Impl) obj, (SupplierReturnItem) obj2, (SqlConnection) o);
            case 4: {
                Factory factory = (Factory) obj;
                SizeSource np = (SizeSource) obj2;
                ScopeLambda rm = (ScopeLambda) o;
                // The outline is created from the owner's current size and layout direction each
                // time this branch runs.
                Outline tile = factory.create(rm.owner.size(), rm.owner.getLayoutDirection(), rm);
                // Hands the outline and size source to a code 5 dispatcher, which rm.draw receives
                // wrapped in an ActionWrapper as the drawing callback.
                ActionDispatcher dispatcher = new ActionDispatcher(5, tile, np);
                return rm.draw(new ActionWrapper(6, dispatcher));
            }
            case 5: {
                Outline tile = (Outline) obj;
                SizeSource np = (SizeSource) obj2;
                // The packed size is read from np.ref when drawing happens, not when the outline
                // was made.
                Painter.drawTile((DrawScope) o, tile, ((Sizes) np.ref.get()).packed);
                return bx;
            }
            case 6: {
                MutableState nv = (MutableState) obj;
                Item item = (Item) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                return new SuspendLambda2(16, nv, item);
            }
            case 7: {
                ExportTask n = (ExportTask) obj;
                ExportTask n1 = (ExportTask) obj2;
                Sink sink = (Sink) o;
                n.run();
                // Runs the first task, then closes the sink unless a second task exists and
                // returns false; with n1 null, or n1 returning TRUE, the sink is closed.
                if (n1 != null ? ((Boolean) n1.run()).booleanValue() : true) {
                    sink.close();
                }
                return bx;
            }
            case 8: {
                SpanRecord spanRecord = (SpanRecord) obj;
                IntState state = ((SpanState) obj2).flags;
                Holder holder = (Holder) o;
                LinkSpan linkSpan = (LinkSpan) spanRecord.item;
                SpanStyle style = linkSpan.style();
                // base is the style's unconditional brush, or null when the span has no style.
                Brush base = style == null ? null : style.base;
                // each set flag bit merges in the matching style
                SpanStyle focusedStyle;
                Brush focused = (state.intValue() & 1) != 0 && (focusedStyle = linkSpan.style()) != null ? focusedStyle.focused : null;
                if (base != null) {
                    // Each stage is merged onto the previous result, and when the previous result
                    // is null the raw stage brush is carried forward. Example with a style and
                    // flags 4: focused = base.merge(null), hovered = focused.merge(null), pressed
                    // = hovered.merge(pressed brush).
                    focused = base.merge(focused);
                }
                SpanStyle hoveredStyle;
                Brush hovered = (state.intValue() & 2) != 0 && (hoveredStyle = linkSpan.style()) != null ? hoveredStyle.hovered : null;
                if (focused != null) {
                    hovered = focused.merge(hovered);
                }
                SpanStyle pressedStyle;
                Brush pressed = (state.intValue() & 4) != 0 && (pressedStyle = linkSpan.style()) != null ? pressedStyle.pressed : null;
                if (hovered != null) {
                    pressed = hovered.merge(pressed);
                }
                Ref ref = new Ref();
                // The final pressed brush, the record and a fresh Ref go into a ReadBlock; the
                // built result is stored on the holder rather than returned.
                holder.result = holder.source.build(new ReadBlock(ref, spanRecord, pressed, 1));
                return bx;
            }
            case 9: {
                StateHolder holder = (StateHolder) obj;
                SpanRecord spanRecord = (SpanRecord) obj2;
                PathSink sink = (PathSink) o;
                AnnotatedText text = holder.text;
                ParcelableMutableState state = holder.state;
                StateValue value = (StateValue) state.getValue();
                StateEntry entry;
                AnnotatedText entryText;
                if (value != null && (entry = value.entry) != null) {
                    entryText = entry.text;
                } else {
                    entryText = null;
                }
                Paint path = null;
                // The clip is computed only when the holder's text equals the text of the entry in
                // the current state value, so a layout for other text is not used here; otherwise
                // path stays null and the sink is left untouched.
                if (Equality.areEqual(text, entryText)) {
                    StateValue current = (StateValue) state.getValue();
                    if (current != null) {
                        Layout layout = current.layout;
                        // clampRange limits the record to the current value; a null result means
                        // no path is made.
                        SpanRecord range = StateHolder.clampRange(spanRecord, current);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = current.getPath(start, end);
                            CornerRadii first = current.boxAt(start);
                            // end - 1 is the index of the range's final character, whose box is
                            // compared with the first.
                            int last = end - 1;
                            CornerRadii lastBox = current.boxAt(last);
                            // When the range lies on one line the path is shifted by the smaller
                            // left edge of the first and last boxes; across lines left stays 0, so
                            // only the top is removed.
                            float left = layout.lineOf(start) == layout.lineOf(last) ? Math.min(lastBox.left, first.left) : 0.0f;
                            // Left goes in the upper 32 bits and top in the lower; XOR with
                            // 0x8000000080000000 flips both sign bits, so left 12 and top 30 give
                            // the offset (-12, -30).
                            float top = first.top;
                            // moves the path by the negated (left, top) offset
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        }
                    }
                }
                if (path != null) {
                    // The translated path becomes the clip shape and clipping is turned on.
                    sink.setShape(new Wrapper(path));
                    sink.setClip(true);
                }
                return bx;
            }
            case 10: {
                Animation animation = (Animation) obj;
                Style style = (Style) obj2;
                DrawingContext scope = (DrawingContext) o;
                // Geometry.centerOf packs x in the high 32 bits and y in the low; each half is
                // converted with toPx and repacked in the same layout.
                float x = scope.toPx(Float.intBitsToFloat((int) (Geometry.centerOf(animation) >> 32)));
                float y = scope.toPx(Float.intBitsToFloat((int) (Geometry.centerOf(animation) & 0xffffffffL)));
                long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float halfWidth = scope.toPx(Dimens.WIDTH) / 2.0f;
                float progress = animation.value();
                RenderNode node = scope.context;
                // Radius scales half the width by the ratio of measure(progress) to
                // measure(RADIUS): half width 20 with measures 5 and 10 gives radius 10.
                float radius = halfWidth * node.measure(progress) / node.measure(Dimens.RADIUS);
                long axis = style.primary;
                DrawScope.drawCircle(scope, Sizes.DEFAULT, radius, center, null, 0, 56);
                // Content is drawn after the first circle and before the rest, so it sits above
                // that circle and beneath the later strokes.
                scope.drawContent();
                DrawScope.drawCircle(scope, axis, radius, center, null, 11, 56);
                float lineWidth = scope.toPx(Dimens.OFFSET);
                // The line end is center plus (radius·cos a, radius·sin a) for the current angle
                // a, which Math takes in radians; x is packed high and y low before
                // Dimension.plus.
                float dx = radius * (float) Math.cos(((Number) animation.angle.current()).floatValue());
                float dy = (float) Math.sin(((Number) animation.angle.current()).floatValue()) * radius;
                long dxBits = Float.floatToRawIntBits(dx);
                long lineEnd = Dimension.plus(center, Float.floatToRawIntBits(dy) & 0xffffffffL | dxBits << 32);
                // Both the line start and the small dot use the render node's own center, not the
                // animation center.
                DrawScope.drawLine(scope, axis, Offsets.center(node.size()), lineEnd, lineWidth, 0, null, 240);
                DrawScope.drawCircle(scope, axis, scope.toPx(Dimens.STROKE) / 2.0f, Offsets.center(node.size()), null, 0, 120);
                DrawScope.drawCircle(scope, style.secondary, radius, center, null, 4, 56);
                return bx;
            }
            // Batch DAO helpers return nothing, so these branches answer Unit.
            case 11:
                TransactionBatchUsageDao_Impl.executeAll((TransactionBatchUsageDao_Impl) obj, (List) obj2, (SqlConnection) o);
                return bx;
            case 12:
                return TransactionDao_Impl.insertTransactionItemRow((TransactionDao_Impl) obj, (TransactionItem) obj2, (SqlConnection) o);
            case 13:
                TransactionItemEmployeeDao_Impl.executeAll((TransactionItemEmployeeDao_Impl) obj, (List) obj2, (SqlConnection) o);
                return bx;
            case 14:
                TransactionPaymentDao_Impl.executeAll((TransactionPaymentDao_Impl) obj, (List) obj2, (SqlConnection) o);
                return bx;
            case 15:
                return TransactionPaymentDao_Impl.execute((TransactionPaymentDao_Impl) obj, (TransactionPayment) obj2, (SqlConnection) o);
            case 16: {
                CoroutineScope nm = (CoroutineScope) obj;
                Flow ww = (Flow) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                // UNDISPATCHED starts the collector in the calling thread, up to its first
                // suspension.
                Collector collector = new Collector(ww, null);
                CoroutineLauncher.launch(nm, null, CoroutineStart.UNDISPATCHED, collector, 1);
                return new Done(6);
            }
            case 17: {
                CoroutineScope nm = (CoroutineScope) obj2;
                ExportTask n = (ExportTask) o;
                // Runs the task inline when called on the thread stored as target (code 19 stores
                // the registering thread); from any other thread it launches a RunTask in the
                // scope.
                if (obj == Thread.currentThread()) {
                    n.run();
                } else {
                    CoroutineLauncher.launch(nm, null, null, new RunTask(n, null, 15), 3);
                }
                return bx;
            }
            case 18: {
                Flow ww = (Flow) obj;
                Listener listener = (Listener) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                // The listener is added before the SuspendLambda2 holding the same flow and
                // listener is returned.
                ww.listeners.add(listener);
                return new SuspendLambda2(20, ww, listener);
            }
            case 19: {
                Handle handle = (Handle) obj;
                CoroutineScope nm = (CoroutineScope) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                // Captures the registering thread so later callbacks on that thread run the task
                // at once instead of launching it.
                Thread thread = Thread.currentThread();
                ThreadTask n = new ThreadTask(new ActionDispatcher(17, thread, nm));
                ((HandleImpl) handle).register(n);
                // The returned Disposer keeps the handle the task was registered with.
                return new Disposer(16, handle);
            }
            case 20: {
                Flow ww = (Flow) obj;
                Flow child = (Flow) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                // The child flow is added to ww.children before the SuspendLambda2 over both is
                // returned.
                ww.children.add(child);
                return new SuspendLambda2(18, ww, child);
            }
            case 21: {
                Flow ww = (Flow) obj;
                NodeWatcher watcher = (NodeWatcher) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                return new SuspendLambda2(19, ww, watcher);
            }
            case 22: {
                Ticker ticker = (Ticker) obj;
                Callback p = (Callback) obj2;
                // The value is read and zeroed before p runs, so p receives the accumulated amount
                // once and anything added during p starts from 0; a value of 3.5 reaches p as 3.5
                // and leaves the ticker at 0.
                float e1 = ticker.value;
                ticker.value = 0.0f;
                p.invoke(e1);
                return bx;
            }
            case 23: {
                ViewTracker tracker = (ViewTracker) obj;
                View view = (View) obj2;
                BackStackEntry nf = (BackStackEntry) o;
                // The view is attached first; the returned SuspendLambda2 keeps the tracker and
                // view.
                tracker.attach(view);
                return new SuspendLambda2(22, tracker, view);
            }
            case 24:
                WorkOrderDao_Impl.insertMechanicsInTransaction((WorkOrderDao_Impl) obj, (List) obj2, (SqlConnection) o);
                return bx;
            case 25:
                return WorkOrderDao_Impl.insertItemsInTransaction((WorkOrderDao_Impl) obj, (ArrayList) obj2, (SqlConnection) o);
            default: {
                // Any code outside 0 to 25 lands here: a non-null Long launches navigation with
                // nav and that id in the scope, and a null Long does nothing.
                CoroutineScope nm = (CoroutineScope) obj;
                NavController nav = (NavController) obj2;
                Long l = (Long) o;
                if (l != null) {
                    CoroutineLauncher.launch(nm, null, null, new Navigate(nav, l, null, 13), 3);
                }
                return bx;
            }
        }
    }

    /**
     * General constructor; the caller must pair action with a target and argument of the types
     * that branch casts to.
     */
    public ActionDispatcher(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }
}
