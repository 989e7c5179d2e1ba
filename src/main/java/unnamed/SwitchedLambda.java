/*
 * Dispatches one call to one of 30 behaviours chosen by an integer selector, with two objects
 * captured at construction and a third passed to each call. Behaviours include moving a lifecycle
 * observer between hosts, drawing borders or shadows, filtering typed quantity text, replacing a
 * cart entry, finishing a job under a lock, scrolling a drag, and forwarding many DAO insert calls
 * with the connection received. Target and argument are cast to whatever the chosen case needs, so
 * the selector and the two objects must be built to match. Any Throwable thrown inside, checked or
 * not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import id.selberel.bengkel.data.dao.OpenOrderDao_Impl;
import id.selberel.bengkel.data.dao.PriceTierDao_Impl;
import id.selberel.bengkel.data.dao.ProductVariantDao_Impl;
import id.selberel.bengkel.data.dao.PurchaseOrderItemDao_Impl;
import id.selberel.bengkel.data.dao.RedemptionProductDao_Impl;
import id.selberel.bengkel.data.dao.RedemptionPromoDao_Impl;
import id.selberel.bengkel.data.dao.ShiftDao_Impl;
import id.selberel.bengkel.data.dao.StampHistoryDao_Impl;
import id.selberel.bengkel.data.dao.StampPromoFilterItemDao_Impl;
import id.selberel.bengkel.data.dao.StampPromoRewardDao_Impl;
import id.selberel.bengkel.data.dao.StockHistoryDao_Impl;
import id.selberel.bengkel.data.entity.OpenOrder;
import id.selberel.bengkel.data.entity.PriceTier;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.PurchaseOrderItem;
import id.selberel.bengkel.data.entity.RedemptionProduct;
import id.selberel.bengkel.data.entity.StampHistory;
import id.selberel.bengkel.data.entity.StockHistory;
import id.selberel.bengkel.data.model.ProductWithCategory;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SwitchedLambda implements Callback {
    /**
     * Cases 0 through 28 each have their own branch; any other value, including negatives, runs
     * the default stock history insert.
     */
    public final int selector;
    /**
     * Cast per case together with argument; a type that does not match the selector throws
     * ClassCastException, which is rethrown like any other failure.
     */
    public final Object target;
    public final Object argument;

    public SwitchedLambda(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The catch covers every case, so checked exceptions from the DAO calls pass out of invoke
        // even though its signature declares none.
        try {
            switch (this.selector) {
                case 0:
                    // obj is cast but not otherwise used; the cast still throws if obj is not a
                    // BackStackEntry.
                    BackStackEntry entry = (BackStackEntry) obj;
                    return new SuspendLambda2(14, (State) this.target, (Producer) this.argument);
                // Moves the shared observer to the given lifecycle owner: it is removed from the
                // previous host before being added to the new one, and the stored host is updated
                // in between.
                case 1:
                    BackStackEntry backEntry = (BackStackEntry) obj;
                    AppNavigator navController = (AppNavigator) this.target;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.argument;
                    NavState navState = navController.state;
                    LifecycleObserver observer = navState.observer;
                    // When the owner is already the current host nothing is re-registered, so
                    // repeated calls with the same owner add the observer only once.
                    if (!lifecycleOwner.equals(navState.currentHost)) {
                        LifecycleOwner previousHost = navState.currentHost;
                        // The first call finds no previous host and skips removal; a host whose
                        // getLifecycle returns null is also skipped.
                        if (previousHost != null) {
                            Lifecycle registry = previousHost.getLifecycle();
                            if (registry != null) {
                                registry.removeObserver(observer);
                            }
                        }
                        navState.currentHost = lifecycleOwner;
                        lifecycleOwner.getLifecycle().addObserver(observer);
                    }
                    return new SignalResult(5);
                case 2:
                    EventSink drawWithContent = (EventSink) obj;
                    BorderStyle borderStyle = (BorderStyle) this.target;
                    PaintBrush color = (PaintBrush) this.argument;
                    // A stroked style draws a border between the two offsets; otherwise a
                    // rectangle is drawn with a final argument of 0. Both offsets are converted to
                    // pixels by the same sink first.
                    if (borderStyle.hasStroke) {
                        EventSink.drawBorder(drawWithContent, color, drawWithContent.toPx(borderStyle.startOffset), drawWithContent.toPx(borderStyle.endOffset));
                    } else {
                        drawWithContent.drawRect(color, drawWithContent.toPx(borderStyle.startOffset), drawWithContent.toPx(borderStyle.endOffset), 0.0f);
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    EventSink outlineScope = (EventSink) obj;
                    BorderShape borderShape = (BorderShape) this.target;
                    PaintBrush outlineColor = (PaintBrush) this.argument;
                    // The size provider is evaluated against the current scope on every call, so
                    // the size follows that scope rather than being fixed.
                    long packedSize = ((PackedSize) borderShape.sizeProvider.invoke(outlineScope)).packedValue;
                    if (borderShape.endOffset) {
                        // The high 32 bits give the first int and the low 32 bits the second; for
                        // example, packed value 0x0000006400000032 yields 100 and 50.
                        EventSink.drawBorderRounded(outlineScope, outlineColor, (int) (packedSize >> 32), (int) (packedSize & 4294967295L));
                    } else {
                        EventSink.drawBorderPath$default(outlineScope, outlineColor, (int) (packedSize >> 32), (int) (packedSize & 4294967295L), null, 12);
                    }
                    return UnitValue.INSTANCE;
                case 4:
                    // In this and the other DAO cases obj is the connection and the DAO result is
                    // returned as-is, so the caller receives whatever the insert returns.
                    return OpenOrderDao_Impl.insertOpenOrder((OpenOrderDao_Impl) this.target, (OpenOrder) this.argument, (SqlConnection) obj);
                case 5:
                    return OpenOrderDao_Impl.insertOpenOrders((OpenOrderDao_Impl) this.target, (ArrayList) this.argument, (SqlConnection) obj);
                case 6:
                    String str = (String) obj;
                    Product product = (Product) this.target;
                    MutableState cartGroup = (MutableState) this.argument;
                    String filtered;
                    // Weighted products keep digits plus both separators, while other products
                    // keep only digits; for example, "Rp 1.200" becomes "1200" when not weighted,
                    // and "1,5 kg" becomes "1.5" when weighted.
                    if (product.isWeighted()) {
                        // Weighted products keep decimal separators, normalised to '.'
                        StringBuilder sb = new StringBuilder();
                        int i = 0;
                        while (i < str.length()) {
                            char charAt = str.charAt(i);
                            // Every separator is kept, so "1,2.3" becomes "1.2.3";
                            // Character.isDigit also accepts non-ASCII Unicode digits.
                            if (Character.isDigit(charAt) || charAt == ',' || charAt == '.') {
                                sb.append(charAt);
                            }
                            i++;
                        }
                        String decimal = sb.toString();
                        filtered = StringsKt.replace(decimal, ",", ".", false);
                    } else {
                        StringBuilder digits = new StringBuilder();
                        int i = 0;
                        while (i < str.length()) {
                            char charAt = str.charAt(i);
                            if (Character.isDigit(charAt)) {
                                digits.append(charAt);
                            }
                            i++;
                        }
                        filtered = digits.toString();
                    }
                    // The filtered text, not the raw input, is what the state holds, so a text
                    // field bound to it drops rejected characters.
                    cartGroup.setValue(filtered);
                    return UnitValue.INSTANCE;
                case 7:
                    EventSink shadowScope = (EventSink) obj;
                    ShadowStyle shadowStyle = (ShadowStyle) this.target;
                    PaintBrush shadowColor = (PaintBrush) this.argument;
                    // Same drawing choice as the border case, driven by the shadow flag instead.
                    if (shadowStyle.hasShadow) {
                        EventSink.drawBorder(shadowScope, shadowColor, shadowScope.toPx(shadowStyle.startOffset), shadowScope.toPx(shadowStyle.endOffset));
                    } else {
                        shadowScope.drawRect(shadowColor, shadowScope.toPx(shadowStyle.startOffset), shadowScope.toPx(shadowStyle.endOffset), 0.0f);
                    }
                    return UnitValue.INSTANCE;
                case 8:
                    PagerEvent event = (PagerEvent) obj;
                    PageDispatcher transitionVisibility = (PageDispatcher) this.target;
                    Session media = (Session) this.argument;
                    // Forwards the event value together with the key from the session's current
                    // config.
                    transitionVisibility.dispatch(event.value, media.getConfig().key);
                    return UnitValue.INSTANCE;
                case 9:
                    EventSink buildInfoString = (EventSink) obj;
                    State value = (MutableState) this.target;
                    ArrayList list = (ArrayList) this.argument;
                    ListCommand command = new ListCommand(2, list);
                    // The batching flag is raised only around the command, so the sink batches
                    // just the list operations and returns to normal before the state is read.
                    buildInfoString.batching = true;
                    command.invoke(buildInfoString);
                    buildInfoString.batching = false;
                    value.getValue();
                    return UnitValue.INSTANCE;
                case 10:
                    return PriceTierDao_Impl.insertPriceTier((PriceTierDao_Impl) this.target, (PriceTier) this.argument, (SqlConnection) obj);
                case 11:
                    return PriceTierDao_Impl.insertPriceTiers((PriceTierDao_Impl) this.target, (ArrayList) this.argument, (SqlConnection) obj);
                case 12:
                    PaymentServices viewModel = (PaymentServices) this.target;
                    ProductWithCategory item = (ProductWithCategory) this.argument;
                    // Unboxing throws NullPointerException if obj is null.
                    boolean isChecked = (Boolean) obj;
                    viewModel.setSelected(item.getProduct().getId(), isChecked);
                    return UnitValue.INSTANCE;
                case 13:
                    return ProductVariantDao_Impl.insertVariant((ProductVariantDao_Impl) this.target, (ProductVariant) this.argument, (SqlConnection) obj);
                case 14:
                    return ProductVariantDao_Impl.insertVariants((ProductVariantDao_Impl) this.target, (ArrayList) this.argument, (SqlConnection) obj);
                case 15:
                    return PurchaseOrderItemDao_Impl.insertItem((PurchaseOrderItemDao_Impl) this.target, (PurchaseOrderItem) this.argument, (SqlConnection) obj);
                case 16:
                    return PurchaseOrderItemDao_Impl.insertItems((PurchaseOrderItemDao_Impl) this.target, (ArrayList) this.argument, (SqlConnection) obj);
                case 17:
                    Object result = obj;
                    DeferredResult deferred = (DeferredResult) this.target;
                    ResultCallback callback = (ResultCallback) this.argument;
                    // The deferred result is resumed before the optional callback runs, so the
                    // callback sees the value after waiters have been resumed.
                    deferred.resume(result);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                    return UnitValue.INSTANCE;
                case 18:
                    JobHolder jobHolder = (JobHolder) this.target;
                    Throwable when = (Throwable) this.argument;
                    Throwable th = (Throwable) obj;
                    // Cause and state change together under the holder's lock, so no other code
                    // holding that lock sees one without the other.
                    synchronized (jobHolder.lock) {
                        if (when != null) {
                            if (th != null) {
                                // A cancellation is not attached to the stored cause; for example,
                                // an IOException cause with a CancellationException completion
                                // stores the IOException with nothing suppressed.
                                if (th instanceof CancellationException) {
                                    th = null;
                                }
                                if (th != null) {
                                    ExceptionsKt.addSuppressed(when, th);
                                }
                            }
                        } else {
                            // With no cause the stored cause becomes null, whatever throwable
                            // arrived in obj.
                            when = null;
                        }
                        jobHolder.cause = when;
                        // Every path through this case ends in the ShutDown state.
                        jobHolder.machine.setState(null, JobState.ShutDown);
                    }
                    return UnitValue.INSTANCE;
                case 19:
                    return RedemptionProductDao_Impl.insertProducts((RedemptionProductDao_Impl) this.target, (List) this.argument, (SqlConnection) obj);
                case 20:
                    return RedemptionProductDao_Impl.insertProduct((RedemptionProductDao_Impl) this.target, (RedemptionProduct) this.argument, (SqlConnection) obj);
                case 21:
                    return RedemptionPromoDao_Impl.insertPromos((RedemptionPromoDao_Impl) this.target, (List) this.argument, (SqlConnection) obj);
                case 22:
                    MutableState initialItems = (MutableState) this.target;
                    NavigationEvents cartInfo = (NavigationEvents) this.argument;
                    CartEntry newEntry = (CartEntry) obj;
                    Iterable currentItems = (List) initialItems.getValue();
                    // The initial capacity comes from collectionSizeOrDefault with 10 as the
                    // fallback.
                    ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
                    // Replace the entry with the same group and key, keep the rest
                    for (CartEntry cartEntry : (Iterable<CartEntry>) currentItems) {
                        // An entry matches only when both group id and key are equal; every entry
                        // that matches is replaced, and if none match the list keeps its contents
                        // and size.
                        updated.add((cartEntry.groupId == newEntry.groupId && Equality.areEqual(cartEntry.key, newEntry.key)) ? newEntry : cartEntry);
                    }
                    // The rebuilt list goes through CartUpdater instead of being written straight
                    // into the state.
                    CartUpdater.update(cartInfo, initialItems, updated);
                    return UnitValue.INSTANCE;
                case 23:
                    ValueHolder holder = (ValueHolder) this.target;
                    Item previous = (Item) this.argument;
                    Item next = (Item) obj;
                    // Publishes the previous and next item together as one change value.
                    holder.state.setValue(new ItemChange(previous, next));
                    return UnitValue.INSTANCE;
                case 24:
                    DragState dragState = (DragState) this.target;
                    Drag drag = (Drag) this.argument;
                    DragDelta delta = (DragDelta) obj;
                    // A reverse delta multiplies the offset by -1; horizontal orientation and
                    // every other orientation pass different selector values to Offsets.of.
                    dragState.dispatchScroll(1, Offsets.scale(delta.reverse ? -1.0f : 1.0f, drag.orientation == Orientation.Horizontal ? Offsets.of(0.0f, 1, delta.velocity) : Offsets.of(0.0f, 2, delta.velocity)));
                    return UnitValue.INSTANCE;
                case 25:
                    // Unlike the insert cases above it, this case discards the DAO result and
                    // returns UnitValue.INSTANCE; the two stamp promo cases below do the same.
                    ShiftDao_Impl.insertShifts((ShiftDao_Impl) this.target, (List) this.argument, (SqlConnection) obj);
                    return UnitValue.INSTANCE;
                case 26:
                    // Here obj is cast to ek7 rather than SqlConnection and the DAO result is
                    // returned.
                    return StampHistoryDao_Impl.insertStampHistory$lambda$0$0((StampHistoryDao_Impl) this.target, (StampHistory) this.argument, (ek7) obj);
                case 27:
                    StampPromoFilterItemDao_Impl.insertFilterItems$lambda$1$0((StampPromoFilterItemDao_Impl) this.target, (ArrayList) this.argument, (ek7) obj);
                    return UnitValue.INSTANCE;
                case 28:
                    StampPromoRewardDao_Impl.insertRewards$lambda$1$0((StampPromoRewardDao_Impl) this.target, (ArrayList) this.argument, (ek7) obj);
                    return UnitValue.INSTANCE;
                default:
                    // Reached by any selector outside 0 through 28.
                    return StockHistoryDao_Impl.insertStockHistory((StockHistoryDao_Impl) this.target, (StockHistory) this.argument, (SqlConnection) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only gives the catch block an
            // ending that Java accepts.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the calls above without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type and no wrapping.
        throw (T) thrown;
    }
}
