/*
 * Builds two key strings once, when the class loads, from the current process name. API 33 and up
 * uses Process.myProcessName. API 28 to 32 uses Application.getProcessName. Below API 28, or when
 * that returns null, gz9.d() is tried, and a null from it becomes the empty string. The name's
 * bytes are Base64-encoded with flags 10 (URL_SAFE | NO_WRAP) and passed to rr2.A with a fixed
 * prefix and suffix.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

public abstract class SessionDataKeys {

    public static final String dataKey;
    public static final String settingsKey;

    static {

        int sdkInt = Build.VERSION.SDK_INT;
        String processName;
        if (sdkInt >= 33) {
            processName = android.os.Process.myProcessName();
            processName.getClass();
        } else if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
            processName = gz9.d();
            if (processName == null) {
                processName = "";
            }
        }

        byte[] bytes = processName.getBytes(p12.a);
        bytes.getClass();
        String encoded = Base64.encodeToString(bytes, 10);
        dataKey = rr2.A("firebase_session_", encoded, "_data");
        settingsKey = rr2.A("firebase_session_", encoded, "_settings");
    }

}
