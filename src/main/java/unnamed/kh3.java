/*
 * Abstract base that combines p2 with the RandomAccess marker and ls6, and leaves subclasses to
 * implement b, which takes one double.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class kh3 extends p2 implements RandomAccess, ls6 {
    public abstract void b(double value);
}
