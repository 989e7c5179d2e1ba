/*
 * A callback with two behaviours chosen by mode. Mode 0 takes a WorkOrder, turns the customer's
 * phone into a number starting with 62, and opens a wa.me link with a prefilled service reminder,
 * returning Unit. Any other mode takes a saved Bundle and creates a controller through
 * NavControllerProvider. It copies the saved navigator state, back stack, back stack id pairs,
 * saved back stack states and deep link flag into that controller and returns it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import id.selberel.bengkel.data.entity.WorkOrder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class WhatsAppReminderHandler implements Callback {
    public final int mode;
    public final Context context;

    public WhatsAppReminderHandler(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String backStackId;
            switch (this.mode) {
                case 0:
                    WorkOrder order = (WorkOrder) obj;
                    String phone = order.getCustomerPhone();
                    // A null or blank phone skips the message and still returns Unit.
                    if (phone != null && !StringChecks.isBlank(phone)) {
                        Pattern compile = Pattern.compile("[^0-9]");
                        // Every non-digit is stripped, so "+62 812-3456" becomes "628123456".
                        String number = compile.matcher(phone).replaceAll("");
                        // Normalize to the Indonesian country code
                        if (StringUtils.startsWith(number, "0", false)) {
                            // A leading 0 is swapped for 62, e.g. "08123456" gives "628123456";
                            // other digits get 62 in front, and a number already starting with 62
                            // is kept.
                            number = "62".concat(number.substring(1));
                        } else if (!StringUtils.startsWith(number, "62", false)) {
                            number = "62".concat(number);
                        }
                        if (!StringChecks.isBlank(number)) {
                            String plateNumber = order.getPlateNumber();
                            if (StringChecks.isBlank(plateNumber)) {
                                // A blank plate number is replaced by a generic phrase in the
                                // message.
                                plateNumber = "kendaraan Anda";
                            }
                            // The message is URL-encoded as UTF-8 so it can sit in the text query
                            // parameter.
                            String enc = URLEncoder.encode(CellFormatter.concat("Halo ", order.getCustomerName(), ", ini reminder service untuk ", plateNumber, ". Apakah berkenan untuk service kembali di bengkel kami?"), "UTF-8");
                            try {
                                // A failure to start the activity, such as no app handling the
                                // link, is swallowed.
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/" + number + "?text=" + enc));
                                intent.addFlags(268435456);
                                this.context.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                default:
                    Bundle bundle = (Bundle) obj;
                    // With a null bundle the new controller is returned with nothing restored.
                    by5 controller = NavControllerProvider.create(this.context);
                    if (bundle != null) {
                        // The bundle gets the class loader of controller.a before any value is
                        // read from it.
                        bundle.setClassLoader(controller.a.getClassLoader());
                    }
                    NavStateHolder navState = controller.b;
                    LinkedHashMap backStackStates = navState.backStackStates;
                    if (bundle != null) {
                        Bundle navigatorState = null;
                        // Each key is optional, but a key present with a null value reaches x8a.c
                        // and then throw null, so the restore ends in an exception.
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            Bundle savedNavigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            if (savedNavigatorState != null) {
                                navigatorState = savedNavigatorState;
                            } else {
                                x8a.c("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        }
                        // Without the key the navigator state becomes null rather than keeping its
                        // old value.
                        navState.navigatorState = navigatorState;
                        // The back stack is likewise null when its key is missing.
                        navState.backStack = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) BundleLists.getBundleList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                        // Saved states are cleared before refilling, so only the states in this
                        // bundle remain.
                        backStackStates.clear();
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (intArray != null) {
                                ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (stringArrayList == null) {
                                    x8a.c("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                // Destination ids and back stack ids are read as parallel lists
                                // with one running index, e.g. [5, 7] with ["a", ""] stores 5 to
                                // "a" and 7 to null; a shorter string list throws
                                // IndexOutOfBoundsException.
                                int length = intArray.length;
                                int i = 0;
                                int index = 0;
                                while (i < length) {
                                    int destinationId = intArray[i];
                                    int nextIndex = index + 1;
                                    if (Equality.areEqual(stringArrayList.get(index), "")) {
                                        backStackId = null;
                                    } else {
                                        backStackId = stringArrayList.get(index);
                                    }
                                    navState.backStackIds.put(destinationId, backStackId);
                                    i++;
                                    index = nextIndex;
                                }
                            } else {
                                x8a.c("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds != null) {
                                // Each listed id is restored only if its own prefixed key exists;
                                // its bundles become BackStackEntryState objects, in saved order,
                                // in a deque sized to the list.
                                for (String stateId : stateIds) {
                                    if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        ArrayList entries = BundleLists.getBundleList("android-support-nav:controller:backStackStates:" + stateId, bundle);
                                        EntryDeque deque = new EntryDeque(entries.size());
                                        Iterator it = entries.iterator();
                                        while (it.hasNext()) {
                                            deque.addLast(new BackStackEntryState((Bundle) it.next()));
                                        }
                                        backStackStates.put(stateId, deque);
                                    }
                                }
                            } else {
                                x8a.c("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                        }
                    }
                    if (bundle != null) {
                        // A stored true or false passes through unchanged, so the field matches
                        // the stored flag, and it is false when the key is missing.
                        boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean deepLinkHandled;
                        // A missing key leaves the flag unset
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            deepLinkHandled = null;
                        } else {
                            deepLinkHandled = handled;
                        }
                        controller.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                    }
                    return controller;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked exception URLEncoder.encode can throw, is
            // rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it;
     * the declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
