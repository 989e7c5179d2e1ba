/*
 * Holds one shared Dimension, built once from 29 when the class loads.
 */
package unnamed;

public final class Constants2 {
   public static final Dimension DEFAULT = new Dimension(29);
}
