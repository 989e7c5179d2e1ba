package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in: Composer.Empty, the value rememberedValue gives when nothing is remembered yet, under
 * the name DashboardScreenContent reads it (EMPTY, of its type EmptySentinel). The block compares
 * it by identity with what the real composer gives back, so EMPTY is Compose's own object; its
 * class cannot take the EmptySentinel interface, so the field is stored without the cast
 * (the JVM checks no interface type on a stored reference).
 */
public final class ComposerSentinels {
    public static EmptySentinel EMPTY;

    static {
        storeEmpty(ComposerSentinels.class, "EMPTY");
    }

    /** Stores Composer.Empty in the static field [name] of [owner], whatever sentinel type it is declared with. */
    static void storeEmpty(Class<?> owner, String name) {
        try {
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            Field empty = owner.getField(name);
            unsafe.putObject(unsafe.staticFieldBase(empty), unsafe.staticFieldOffset(empty), Composer.Companion.getEmpty());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ComposerSentinels() {
    }
}
