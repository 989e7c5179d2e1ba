/*
 * Maps a menu route and an OperationType to the Indonesian label shown for that operation. A few
 * routes have their own wording for particular operations, and any other route falls back to one
 * generic label per operation type.
 */
package id.selberel.bengkel.data.entity;

import unnamed.CoroutineChecksKt;

/** Operasi yang tersedia untuk setiap menu */
public final class MenuOperations {
   public static final int $stable = 0;
   public static final MenuOperations INSTANCE = new MenuOperations();

   private MenuOperations() {
   }

   /**
    * A matched route never reaches the generic labels: an operation without its own wording
    * returns the enum constant's name instead. So ("home", CREATE) yields "CREATE", while
    * ("products", CREATE) yields "Tambah". route must be non-null because of the getClass check,
    * and a null type throws NullPointerException on every path, either at type.name() or at the
    * enum switch.
    */
   public static String getOperationLabel(String route, OperationType type) {
      route.getClass();
      // hashCode picks a case and equals confirms it. A route whose hash collides but whose text
      // differs breaks out to the generic labels.
      switch(route.hashCode()) {
      case 3208415:
         if (route.equals("home")) {
            if (type == OperationType.READ) {
               return "Lihat Dashboard";
            }

            return type.name();
         }
         break;
      case 101820358:
         if (route.equals("kasir")) {
            if (type == OperationType.ACCESS) {
               return "Akses Kasir";
            }

            return type.name();
         }
         break;
      case 109770518:
         if (route.equals("stock")) {
            if (type == OperationType.READ) {
               return "Lihat Stok";
            }

            if (type == OperationType.CREATE) {
               return "Tambah Stok";
            }

            return type.name();
         }
         break;
      case 1094603199:
         if (route.equals("reports")) {
            if (type == OperationType.READ) {
               return "Lihat Laporan";
            }

            return type.name();
         }
         break;
      case 1434631203:
         if (route.equals("settings")) {
            if (type == OperationType.READ) {
               return "Lihat Pengaturan";
            }

            if (type == OperationType.UPDATE) {
               return "Edit Pengaturan";
            }

            return type.name();
         }
         break;
      case 1954122069:
         if (route.equals("transactions")) {
            if (type == OperationType.READ) {
               return "Lihat Riwayat";
            }

            if (type == OperationType.DELETE) {
               return "Refund";
            }

            return type.name();
         }
      }

      switch(type) {
      case CREATE:
         return "Tambah";
      case READ:
         return "Lihat";
      case UPDATE:
         return "Edit";
      case DELETE:
         return "Hapus";
      case ACCESS:
         return "Akses";
      default:
         CoroutineChecksKt.throwNoWhenBranchMatched();
         return null;
      }
   }
}
