package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in: Composer.Empty (what rememberedValue gives when nothing is remembered yet) under the
 * name StockScreenContent reads it, compared by identity; stored without a cast, as in
 * ComposerSentinels.
 */
public final class EmptyMarker {
    public static SlotValue INSTANCE;

    static {
        try {
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            Field field = EmptyMarker.class.getField("INSTANCE");
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), Composer.Companion.getEmpty());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private EmptyMarker() {
    }
}
