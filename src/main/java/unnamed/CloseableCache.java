/*
 * Shares one static, unsynchronized HashMap across every subclass and instance.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

public abstract class CloseableCache implements Closeable {
    public static final HashMap cache = new HashMap();
}
