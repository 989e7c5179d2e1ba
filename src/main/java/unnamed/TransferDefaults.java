/*
 * Exposes one shared il3 instance, built from 1 and df2.w0, as defaultLocal.
 */
package unnamed;

public abstract class TransferDefaults {
    public static final il3 defaultLocal = new il3(1, df2.w0);
}
