/*
 * A Compose State whose value is always the Typeface given at construction and whose ready flag is
 * always true.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceState implements State {
    public final boolean ready;
    public final Object typeface;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.ready = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
