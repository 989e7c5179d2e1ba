/*
 * Wraps a camera2 OutputConfiguration for one surface and surface group in an implementation
 * object chosen by the running API level. Equality and hashing come only from that object, so two
 * wrappers compare equal exactly when their implementations do.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class CameraOutputConfig {
    /**
     * Set once by either constructor. equals and hashCode call methods on it, so a null impl
     * throws NullPointerException from either one.
     */
    public final OutputConfigImpl impl;

    public CameraOutputConfig(int surfaceGroupId, Surface surface) {
        OutputConfigImpl selected;
        // API 33 and up, 28 to 32, and below 28 each get a different wrapper class; the two lower
        // paths first wrap the configuration in a params object.
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the implementation matching the running API level
        if (sdkInt >= 33) {
            selected = new OutputConfigImplApi33(new OutputConfiguration(surfaceGroupId, surface));
        } else if (sdkInt >= 28) {
            selected = new OutputConfigImplApi28(new OutputConfigParamsApi28(new OutputConfiguration(surfaceGroupId, surface)));
        } else {
            selected = new OutputConfigImpl(new OutputConfigParams(new OutputConfiguration(surfaceGroupId, surface)));
        }
        this.impl = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CameraOutputConfig) && this.impl.equals(((CameraOutputConfig) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    public CameraOutputConfig(OutputConfigImpl impl) {
        this.impl = impl;
    }
}
