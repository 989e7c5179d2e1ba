/*
 * Bundles small callback implementations: a static helper builds a Path holding one straight
 * segment between two points, a() reads wall-clock milliseconds, d throws on every call, f answers
 * false for any class, e logs the given exception, and l builds a cu3 from the container's ep5
 * entry.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class CommonCallbacks implements a42, u92, hx9, m46 {
    public static Path createLine(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public iy9 d(Class serviceClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public void e(Exception error) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", error);
    }

    @Override
    public boolean f(Class serviceClass) {
        return false;
    }

    @Override
    public Object l(ko5 container) {
        return new cu3(container.b(ep5.class));
    }
}
