/*
 * Reports the size of one of a redefine element's child arrays, chosen by kind, each time get is
 * called. Kinds 0 to 3 pick attribute groups, complex types, groups and annotations, and kind 4 or
 * any other value picks simple types.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineSizeSupplier implements Supplier {
   public final int kind;
   public final RedefineDocumentImpl.RedefineImpl redefine;

   public RedefineSizeSupplier(RedefineDocumentImpl.RedefineImpl redefine, int kind) {
      this.kind = kind;
      this.redefine = redefine;
   }

   @Override
   public final Object get() {
      int size;
      switch (this.kind) {
         case 0:
            size = this.redefine.sizeOfAttributeGroupArray();
            break;
         case 1:
            size = this.redefine.sizeOfComplexTypeArray();
            break;
         case 2:
            size = this.redefine.sizeOfGroupArray();
            break;
         case 3:
            size = this.redefine.sizeOfAnnotationArray();
            break;
         default:
            size = this.redefine.sizeOfSimpleTypeArray();
            break;
      }
      // The int is autoboxed to an Integer.
      return size;
   }
}
