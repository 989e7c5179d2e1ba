package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Stand-in: foundation-layout's Spacer as the decompiled screens call it, {@code nha.b(composer, modifier)}. */
public final class nha {
    private nha() {
    }

    public static void b(Composer composer, dq5 modifier) {
        SpacerKt.Spacer(modifier.modifier, composer, 0);
    }
}
