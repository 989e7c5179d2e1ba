/*
 * Holds shared defaults: a spring spec for scroll animation and a BringIntoViewSpec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class UiDefaults {
    public static final UiDefaults INSTANCE = new UiDefaults();
    // spring() with its default damping ratio and stiffness.
    public static final AnimationSpec defaultScrollAnimationSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    /**
     * The anonymous class overrides nothing, so every member keeps the interface's default
     * behavior.
     */
    public static final BringIntoViewSpec defaultBringIntoViewSpec = new BringIntoViewSpec() {
    };
}
