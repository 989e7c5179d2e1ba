/*
 * Zero-argument callbacks over one host view, chosen by kind. Kind 0 returns the flag state, 1
 * builds the app locale list, 2 reacts to the last motion event, and any other kind refreshes the
 * view and returns null.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewHostCallbacks extends BaseLambda implements ExportTask {
    public final int kind;
    public final HostView host;

    public ViewHostCallbacks(HostView host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HostView host = this.host;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) host.flagState.getValue();
                // getClass() fails with NullPointerException when the flag state holds null,
                // rather than returning null.
                value.getClass();
                return value;
            case 1:
                LocaleList locales = host.getConfiguration().getLocales();
                LocaleListAdapter localeList = new LocaleListAdapter(new PlatformLocaleList(locales));
                // An empty configuration locale list is replaced by LocaleList.getDefault(), and
                // the result is built from that list instead.
                if (locales.isEmpty()) {
                    LocaleList defaultLocales = LocaleList.getDefault();
                    localeList = new LocaleListAdapter(new PlatformLocaleList(defaultLocales));
                }
                int count = localeList.size();
                ArrayList arrayList = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    // requireNonNull throws if the adapter yields a null locale at any index.
                    arrayList.add(new AppLocale(Objects.requireNonNull(localeList.get(i))));
                }
                return new AppLocaleList(arrayList);
            case 2:
                MotionEvent motionEvent = host.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Only masked actions 7 and 9 record the uptime and post the host's runnable;
                    // other actions, or no stored event, change nothing.
                    if (actionMasked == 7 || actionMasked == 9) {
                        host.lastMotionTimeMillis = SystemClock.uptimeMillis();
                        host.post(host.motionRunnable);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                HostView.refresh(host);
                return null;
        }
    }
}
