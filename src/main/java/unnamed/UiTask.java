/*
 * Runs one UI action chosen by kind, using three untyped slots whose meaning and cast type depend
 * on that kind. Most branches set MutableState flags, call a callback, or launch coroutine work
 * through CoroutineLauncher, then return UnitValue.INSTANCE. Kinds 5, 15 and 18 return a computed
 * value instead. The constructors map their arguments to slots in different orders, so the
 * constructor used decides which slot each argument reaches. The fields are final, so run can be
 * called more than once and reads the same slots each time.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import id.selberel.bengkel.data.entity.Category;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.Supplier;
import id.selberel.bengkel.data.model.SplitPaymentEntry;
import id.selberel.bengkel.sync.cloud.CloudSubscription;
import id.selberel.bengkel.ui.barcode.BarcodeScannerActivity;
import id.selberel.bengkel.util.SimpleBackup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * One class holds many small actions: kind picks the action and the slots hold its arguments, so a
 * wrong kind for the given slots fails with a ClassCastException inside run.
 */
public final class UiTask implements ExportTask {
    /**
     * Kinds 0 to 19 have their own branch, and any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first argument goes to second and the second argument goes to first; only third keeps
     * its position.
     */
    public UiTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override // unnamed.ExportTask
    public final Object run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.second;
                IntentLauncher launcher = (IntentLauncher) this.first;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                launcher.launch(new Intent(context, BarcodeScannerActivity.class));
                return UnitValue.INSTANCE;
            case 1:
                ModeSettings modeSettings = (ModeSettings) this.first;
                Context context2 = (Context) this.second;
                MutableState cartGroup = (MutableState) this.third;
                // The sync service is disconnected before standalone mode is enabled, and only
                // then is the flag cleared and the short Toast shown.
                modeSettings.syncService.disconnect();
                modeSettings.modeStore.enableStandalone();
                cartGroup.setValue(Boolean.FALSE);
                Toast.makeText(context2, "Mode standalone aktif", 0).show();
                return UnitValue.INSTANCE;
            case 2:
                CoroutineLauncher.launch((TaskScope) this.second, null, null, new UiSuspendTask((ProductUnit) this.first, (MutableState) this.third, null, 4), 3);
                return UnitValue.INSTANCE;
            case 3:
                UnitActionHost unitActionHost = (UnitActionHost) this.second;
                // The unit is read from the state before the state is set to null below; reversing
                // that order would pass null to the operation.
                ProductUnit productUnit = (ProductUnit) ((MutableState) this.third).getValue();
                // getClass throws NullPointerException here when the state holds null, so nothing
                // is launched in that case.
                productUnit.getClass();
                unitActionHost.getClass();
                CoroutineContextType scope = CoroutineScopeProvider.scopeOf(unitActionHost);
                DispatcherHolder dispatcherHolder = DispatcherProvider.INSTANCE;
                // The work runs on the IO dispatcher in the host's own scope, so it outlives
                // nothing but that scope; the two state updates below do not wait for it.
                CoroutineLauncher.launch(scope, DispatcherType.IO, null, new UnitOperation(unitActionHost, productUnit, null, 0), 2);
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((MutableState) this.third).setValue(null);
                return UnitValue.INSTANCE;
            case 4:
                UnitActionHost unitActionHost2 = (UnitActionHost) this.second;
                ProductUnit productUnit2 = (ProductUnit) this.first;
                ExportTask onDone = (ExportTask) this.third;
                unitActionHost2.getClass();
                CoroutineContextType scope2 = CoroutineScopeProvider.scopeOf(unitActionHost2);
                DispatcherHolder dispatcherHolder2 = DispatcherProvider.INSTANCE;
                CoroutineLauncher.launch(scope2, DispatcherType.IO, null, new UnitOperation(unitActionHost2, productUnit2, null, 0), 2);
                // onDone runs right after the launch, before the IO work has finished.
                onDone.run();
                return UnitValue.INSTANCE;
            case 5:
                SegmentCursor cursor = (SegmentCursor) this.first;
                Segment segment = (Segment) this.second;
                SegmentSource source = (SegmentSource) this.third;
                if (segment != null) {
                    // The cursor moves by the distance from its current offset to the segment's
                    // offset; with a null segment it stays where it is.
                    cursor.advance(cursor.offsetOf(segment) - cursor.offset);
                }
                List entries = SegmentBuilder.build(cursor, null, cursor.offset, null);
                SegmentEntry lastEntry = (SegmentEntry) CollectionUtils.lastOrNull(entries);
                // A null groupId, from an empty entry list or a last entry without a group, still
                // queries the source but skips the replacement below.
                Integer groupId = lastEntry != null ? lastEntry.groupId : null;
                List following = source.entriesAfter(groupId);
                if (groupId != null && !following.isEmpty()) {
                    // Replace the first following entry with one carrying the last group id
                    SegmentEntry firstFollowing = (SegmentEntry) CollectionUtils.first(following);
                    List rest = CollectionUtils.drop(following, 1);
                    int index = firstFollowing.index;
                    // For example, if the last built entry has groupId 7 and the following entries
                    // start with index 3, the list becomes a new entry (3, null, 7) followed by
                    // the rest.
                    following = CollectionUtils.plus(DiscountUtils.singletonListOf(new SegmentEntry(index, null, groupId)), rest);
                }
                // Built entries come first and the following entries after them, paired with a
                // snapshot of the source taken at the end.
                return new SegmentResult(CollectionUtils.plus(entries, following), source.snapshot());
            case 6:
                SplitPaymentEntry splitPaymentEntry = (SplitPaymentEntry) this.second;
                PairCallback paymentCallback = (PairCallback) this.first;
                ExportTask fallback = (ExportTask) this.third;
                PaymentMethod method = splitPaymentEntry.getPaymentMethod();
                // The callback runs only when the entry has a payment method and that method has a
                // non-null code; either one missing runs the fallback.
                if ((method != null ? method.getCode() : null) != null) {
                    paymentCallback.accept(splitPaymentEntry.getPaymentMethod(), splitPaymentEntry.getAmount());
                } else {
                    fallback.run();
                }
                return UnitValue.INSTANCE;
            case 7:
                PrinterSetting printerSetting = (PrinterSetting) this.second;
                MutableState cartGroup2 = (MutableState) this.third;
                MutableState cartGroup3 = (MutableState) this.first;
                BluetoothDevice bluetoothDevice = printerSetting.device;
                // The first state is cleared before the second receives the printer's Bluetooth
                // device.
                cartGroup2.setValue(null);
                cartGroup3.setValue(bluetoothDevice);
                return UnitValue.INSTANCE;
            case 8:
                ((Callback) this.second).accept(CollectionUtils.transform((List) this.first, new KeyedFunction((String) this.third, 14)));
                return UnitValue.INSTANCE;
            case 9:
                NavigationEvents navigationEvents = (NavigationEvents) this.first;
                CartEntry cartEntry = (CartEntry) this.second;
                List list = (List) ((MutableState) this.third).getValue();
                ArrayList arrayList = new ArrayList();
                // An entry is removed only when both itemId and variant match, so for entries (1,
                // red) and (1, blue), removing (1, red) keeps (1, blue).
                for (Object obj : list) {
                    CartEntry cartEntry2 = (CartEntry) obj;
                    if (cartEntry2.itemId != cartEntry.itemId || !Checks.areEqual(cartEntry2.variant, cartEntry.variant)) {
                        arrayList.add(obj);
                    }
                }
                // The filtered copy goes to CartUpdater, which receives both the state and the new
                // list; the list read from the state is not changed here.
                CartUpdater.update(navigationEvents, (MutableState) this.third, arrayList);
                return UnitValue.INSTANCE;
            case 10:
                SimpleBackup.LocalBackup localBackup = (SimpleBackup.LocalBackup) this.second;
                ((MutableState) this.third).setValue(localBackup.getUri());
                ((MutableState) this.first).setValue(localBackup.getFileName());
                return UnitValue.INSTANCE;
            case 11:
                Category category = (Category) this.first;
                ((PairCallback) this.second).accept(category.getId(), category.getName());
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 12:
                MenuOption menuOption = (MenuOption) this.second;
                ((MutableState) this.third).setValue(menuOption);
                ((MutableState) this.first).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 13:
                // With no supplier selected nothing is launched, but the flag below is still
                // cleared.
                Supplier supplier = (Supplier) ((EmployeeStateValue) this.second).getValue();
                if (supplier != null) {
                    CoroutineContextType scope3 = CoroutineScopeProvider.scopeOf((SupplierHost) this.first);
                    DispatcherHolder dispatcherHolder3 = DispatcherProvider.INSTANCE;
                    CoroutineLauncher.launch(scope3, DispatcherType.IO, null, new SupplierOperation((SupplierHost) this.first, supplier, null, 0), 2);
                }
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 14:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                EmployeeStateValue supplierState = (MutableState) this.second;
                Supplier supplier2 = (Supplier) supplierState.getValue();
                if (supplier2 != null) {
                    CoroutineContextType scope4 = CoroutineScopeProvider.scopeOf((SupplierHost) this.first);
                    DispatcherHolder dispatcherHolder4 = DispatcherProvider.INSTANCE;
                    CoroutineLauncher.launch(scope4, DispatcherType.IO, null, new SupplierOperation((SupplierHost) this.first, supplier2, null, 0), 2);
                }
                return UnitValue.INSTANCE;
            case 15:
                AnchorElement anchor = (AnchorElement) this.second;
                DensityScale density = (DensityScale) this.first;
                EmployeeStateValue employeeStateValue = (MutableState) this.third;
                // Scale both float coordinates packed into the position and pack them again
                long position = Geometry.positionOf(anchor);
                // The high 32 bits hold the x float and the low 32 bits hold the y float; each is
                // scaled by the density on its own.
                float scaledX = density.scale(Float.intBitsToFloat((int) (position >> 32)));
                float scaledY = density.scale(Float.intBitsToFloat((int) (position & 0xffffffffL)));
                // The y bits are masked to 32 bits so that sign extension of a negative int cannot
                // overwrite the x half.
                long scaled = (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 0xffffffffL;
                // The corner radii held in the state are resolved against the scaled size, and
                // that result is returned in place of UnitValue.
                return ((CornerRadii) employeeStateValue.getValue()).resolve(scaled);
            case 16:
                Callback callback = (Callback) this.second;
                SelectedItem selectedItem = (SelectedItem) this.first;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                callback.accept(selectedItem);
                return UnitValue.INSTANCE;
            case 17:
                DatePickerModel datePickerModel = (DatePickerModel) this.second;
                Callback callback2 = (Callback) this.first;
                MutableState cartGroup4 = (MutableState) this.third;
                Number selectedDate = datePickerModel.getSelectedDate();
                // With no date selected the callback is skipped, but the picker flag is still
                // cleared.
                if (selectedDate != null) {
                    long longValue = selectedDate.longValue();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(longValue);
                    // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so a date
                    // at 00:00 becomes 23:59:59.999 on the same day in the default time zone.
                    calendar.set(11, 23);
                    calendar.set(12, 59);
                    calendar.set(13, 59);
                    calendar.set(14, 999);
                    callback2.accept(calendar.getTimeInMillis());
                }
                cartGroup4.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 18:
                // Each of the three styles must be non-null or requireNonNull throws; the group is
                // built with 0.0F and false as its last two arguments.
                return new StyleGroup(Objects.requireNonNull((StyleSpec) this.second), Objects.requireNonNull((StyleSpec) this.first), Objects.requireNonNull((StyleSpec) this.third), 0.0F, false);
            case 19:
                // An existing subscription only sets the flag; without one the navigator moves to
                // the setup_owner route instead.
                if (((CloudSubscription) this.second) != null) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                } else {
                    ((ScreenNavigator) this.first).navigate("setup_owner", new RouteOptions(28));
                }
                return UnitValue.INSTANCE;
            default:
                // The default branch wraps the callback and state in a UiSuspendTask of variant 12
                // and launches it in the given scope.
                CoroutineLauncher.launch((TaskScope) this.second, null, null, new UiSuspendTask((Callback) this.first, (MutableState) this.third, null, 12), 3);
                return UnitValue.INSTANCE;
        }
    }

    public UiTask(ModeSettings modeSettings, Context context, MutableState cartGroup) {
        // This constructor always creates a kind 1 task, the standalone-mode switch in run.
        this.kind = 1;
        this.first = modeSettings;
        this.second = context;
        this.third = cartGroup;
    }

    /**
     * The slot order differs from the other constructors: the MutableState always lands in third, obj
     * in second and obj2 in first.
     */
    public UiTask(MutableState cartGroup, Object obj, Object obj2, int i) {
        // Java picks the most specific overload by static type, so a call whose first argument is
        // statically a MutableState comes here and not to the Object constructor.
        this.kind = i;
        this.third = cartGroup;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Same slots as the constructor above, with the MutableState passed second.
     */
    public UiTask(Object obj, MutableState cartGroup, Object obj2, int i) {
        this.kind = i;
        // A call lands here when only its second argument is statically a MutableState, which puts
        // the first argument in second.
        this.second = obj;
        this.third = cartGroup;
        this.first = obj2;
    }
}
