/*
 * Holds one int that is fixed at construction and cannot change afterwards.
 */
package unnamed;

public final class IntBox {
   public final int value;

   public IntBox(int value) {
      this.value = value;
   }
}
