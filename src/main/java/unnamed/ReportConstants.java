/*
 * Holds the int constant NONE, equal to zero; the class is abstract.
 */
package unnamed;

public abstract class ReportConstants {
    public static final int NONE = 0;

    static {
        ReportConstants.class.getClassLoader();
    }
}
