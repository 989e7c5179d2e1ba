/*
 * Returns an instance id that persists in shared preferences, creating a random UUID on first use
 * and reusing it afterwards. The static block registers the class as a component that needs an
 * InstanceIdTracker and a Context.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlKitInstanceIdProvider {
    public static final ComponentSpec COMPONENT;
    public final Context context;

    /**
     * synchronized so that two first calls on one instance cannot each create and store a
     * different UUID.
     */
    public synchronized String getInstanceId() {
        String instanceId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", (String) null);
        if (instanceId != null) {
            return instanceId;
        } else {
            instanceId = UUID.randomUUID().toString();
            // apply() writes in the background, and the new id is returned without waiting for
            // that write to finish.
            this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", instanceId).apply();
            return instanceId;
        }
    }

    public MlKitInstanceIdProvider(Context context) {
        this.context = context;
    }

    static {
        ComponentSpecBuilder builder = ComponentSpec.builder(MlKitInstanceIdProvider.class);
        builder.add(ComponentDependency.required(InstanceIdTracker.class));
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new RegistrarFactory(5);
        COMPONENT = builder.build();
    }
}
