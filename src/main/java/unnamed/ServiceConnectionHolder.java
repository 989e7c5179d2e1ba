/*
 * Holds one service binding for a ServiceSupervisor and forwards its callbacks to the
 * ServiceConnection values in connections. bind starts the binding and posts a delayed handler
 * message as a timeout. The connect and disconnect callbacks run under the supervisor's lock: they
 * cancel that message, record the binder and component name, notify every listener, and then set
 * state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection {
    public final ServiceSupervisor supervisor;
    public final ServiceConfig config;
    public final HashMap connections = new HashMap();
    // 1 = connected, 2 = disconnected, 3 = binding
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ServiceConnectionHolder(ServiceSupervisor supervisor, ServiceConfig config) {
        this.supervisor = supervisor;
        this.config = config;
    }

    public final void bind(String clientName, Executor executor) {
        // State becomes binding before the attempt and falls back to disconnected when the bind
        // call returns false.
        this.state = 3;
        // On API 31 and above the VM policy is relaxed to permit unsafe intent launches during the
        // bind; the finally block restores the old policy on success and failure alike.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceSupervisor owner = this.supervisor;
            Context context = owner.context;
            boolean isBound = owner.connectionTracker.bind(context, clientName, this.config.resolve(context), this, executor);
            this.bound = isBound;
            if (isBound) {
                // Message code 1 with this config fires after bindTimeoutMillis unless a connect
                // or disconnect callback removes it first.
                Message message = this.supervisor.handler.obtainMessage(1, this.config);
                this.supervisor.handler.sendMessageDelayed(message, this.supervisor.bindTimeoutMillis);
                return;
            }
            this.state = 2;
            try {
                ServiceSupervisor current = this.supervisor;
                // An IllegalArgumentException from unbind after a failed bind is swallowed.
                current.connectionTracker.unbind(current.context, this);
            } catch (IllegalArgumentException ignored) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly as a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.supervisor.lock) {
            this.supervisor.handler.removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // State turns to connected only after every listener has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.supervisor.lock) {
            this.supervisor.handler.removeMessages(1, this.config);
            // The binder is dropped, but the component name is still recorded.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
