/*
 * Wraps the platform EdgeEffect. It keeps the display density taken from the context at
 * construction and clears pullDistance each time the effect is pulled, released or absorbs a
 * fling, before the platform handles the call.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

public final class ScaledEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float scale;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density as it is. scale is final, so it never follows
        // later density changes.
        this.scale = AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        // Each override zeroes pullDistance first, so after any of these calls it reads 0.
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
