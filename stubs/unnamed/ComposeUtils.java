package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** Stand-in: foundation-layout's Spacer as BackupFlowContent calls it (composer first). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier.modifier, composer, 0);
    }

    /** spacer under TextContentLambda's name. */
    public static void Spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** Modifier.background(color, shape), the colour packed (DetailContent's avatars). */
    public static Modifier background(Modifier modifier, long color, Shapes shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static Modifier background(Modifier modifier, long color, CornerSize shape) {
        return Backgrounds.background(modifier, color, new Shapes(shape.shape));
    }
}
