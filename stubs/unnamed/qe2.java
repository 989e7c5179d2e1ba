package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in: Composer.Empty under the name the transaction detail reads it ({@code qe2.a}, of its
 * type {@code mr5}), compared by identity with what rememberedValue gives; stored without the cast
 * as ComposerSentinels does (the JVM checks no interface type on a stored reference).
 */
public final class qe2 {
    public static mr5 a;

    static {
        try {
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            Field empty = qe2.class.getField("a");
            unsafe.putObject(unsafe.staticFieldBase(empty), unsafe.staticFieldOffset(empty), Composer.Companion.getEmpty());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private qe2() {
    }
}
