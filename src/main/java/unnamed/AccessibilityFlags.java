/*
 * Decides whether assistive-technology handling should be active by combining an
 * accessibility-enabled flag with an optional lifecycle tracker and an optional observer of two
 * specific assistive services. The instance is an accessibility state listener. Each
 * onAccessibilityStateChanged call writes into enabledState, which getValue reads first, so the
 * result stays false until a callback reports true. The constructor fixes which inputs can
 * contribute: the tracker exists only when requested, and the observer only on API 33 or later
 * when switch or voice access was asked for. The two static helpers scan the enabled services for
 * a marker in each service's settings activity name.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityFlags implements AccessibilityManager.AccessibilityStateChangeListener, ReadOnlyValue {
    public final boolean switchAccessOn;
    public final boolean voiceAccessOn;
    public final ParcelableMutableState enabledState;
    public final StateTracker lifecycleTracker;
    public final AccessibilityObserver accessibilityObserver;

    public AccessibilityFlags(boolean withStateTracker, boolean switchAccessOn, boolean voiceAccessOn) {
        this.switchAccessOn = switchAccessOn;
        this.voiceAccessOn = voiceAccessOn;
        // Starts false, so getValue returns false before any accessibility callback arrives.
        this.enabledState = StateFactory.createState(Boolean.FALSE);
        this.lifecycleTracker = withStateTracker ? new StateTracker() : null;
        // The observer is built only on API 33 or later, and only if at least one of the two
        // services was requested. For example, switchAccessOn=true and voiceAccessOn=false on API
        // 32 give null, so getValue can then turn true only through lifecycleTracker.
        this.accessibilityObserver = (!switchAccessOn && !voiceAccessOn || Build.VERSION.SDK_INT < 33) ? null : new AccessibilityObserver(this);
    }

    // True when accessibility is on and either the tracked state or a requested assistive service is active.
    @Override
    public Object getValue() {
        boolean z;
        // The master flag gates everything: when it is false, the tracker and observer are never
        // read.
        if ((Boolean) this.enabledState.getValue()) {
            z = true;
            StateTracker stateTracker = this.lifecycleTracker;
            // A tracker whose own state is true is enough on its own; a missing tracker or a false
            // state falls through to the service checks.
            if (stateTracker == null || !(Boolean) stateTracker.enabledState.getValue()) {
                AccessibilityObserver accessibilityObserver = this.accessibilityObserver;
                // A service counts only if it was requested at construction, the observer exists
                // and its matching state is true. z drops back to false only when neither service
                // qualifies.
                if ((!this.switchAccessOn || accessibilityObserver == null || !(Boolean) accessibilityObserver.switchAccessState.getValue())
                        && (!this.voiceAccessOn || accessibilityObserver == null || !(Boolean) accessibilityObserver.voiceAccessState.getValue())) {
                    z = false;
                }
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        // Stores each platform report so the next getValue read reflects it.
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }

    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        // Walks the enabled services returned for this feedback filter; an empty list yields
        // false.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            // Services with a null settings activity name are skipped. The scan returns on the
            // first name that contains the marker, so later services are not inspected.
            if (settingsActivityName != null && StringChecks.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        // Same scan as isSwitchAccessEnabled, with a different marker.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringChecks.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }
}
