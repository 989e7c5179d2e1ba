package unnamed;

import android.graphics.Typeface;

public final class TypefaceState implements z68 {
    public final boolean ready;
    public final Object typeface;

    /**
     * ready is always true, and getValue returns the typeface passed in.
     */
    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.ready = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
