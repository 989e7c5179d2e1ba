/*
 * Forwards to Service.startForeground with an explicit foreground service type, the overload the
 * platform offers from API level 29.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompatHelper {
    public static void startForeground(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }
}
