/*
 * Static catalogue of the app's menus. ALL_MENUS pairs each route key with its display name, and
 * getDefaultPermissions builds the starting permission rows for the KASIR role over the same
 * nineteen routes. The two lists hold the same routes and names in different orders: work_orders
 * and vehicles come after customers in the permission list. Neither list is derived from the
 * other, so a new menu has to be added to both by hand.
 */
package id.selberel.bengkel.data.entity;

import java.util.List;

import unnamed.ListFactory;

/** Fixed menu list */
public final class MenuList {
   public static final int $stable = 0;
   /**
    * Singleton handle. Both accessors are static, so callers do not need it.
    */
   public static final MenuList INSTANCE = new MenuList();
   /**
    * Nineteen entries in display order, built once and shared.
    */
   private static final List<MenuInfo> ALL_MENUS = ListFactory.listOfArgs(new MenuInfo[]{new MenuInfo("home", "Home"), new MenuInfo("kasir", "Kasir"), new MenuInfo("work_orders", "Work Order"), new MenuInfo("products", "Produk"), new MenuInfo("price_tier_products", "Harga Bertingkat"), new MenuInfo("redemption_promos", "Tebus Murah"), new MenuInfo("buy_get_free_promos", "Beli X Gratis Y"), new MenuInfo("categories", "Kategori"), new MenuInfo("stock", "Stok"), new MenuInfo("expenses", "Pengeluaran"), new MenuInfo("transactions", "Riwayat"), new MenuInfo("customers", "Pelanggan"), new MenuInfo("vehicles", "Kendaraan"), new MenuInfo("employees", "Karyawan"), new MenuInfo("suppliers", "Supplier"), new MenuInfo("purchase_orders", "Pembelian"), new MenuInfo("consignments", "Konsinyasi"), new MenuInfo("reports", "Laporan"), new MenuInfo("settings", "Pengaturan")});

   private MenuList() {
   }

   /**
    * Returns the shared list itself rather than a copy.
    */
   public static List<MenuInfo> getAllMenus() {
      return ALL_MENUS;
   }

   public static List<MenuPermission> getDefaultPermissions() {
      // Builds new MenuPermission objects on every call rather than caching them. Every row uses
      // id 0, UserRole.KASIR and the trailing 0L, 257 and null, and rows differ only in route,
      // name and the four booleans. The booleans follow four patterns: kasir has all four true;
      // work_orders and vehicles have the first three true and the last false; home, products,
      // categories, transactions, customers and employees have only the second true; the remaining
      // ten routes have all four false.
      return ListFactory.listOfArgs(new MenuPermission[]{
         new MenuPermission(
            0L,
            "home",
            "Home",
            UserRole.KASIR,
            false,
            true,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "kasir",
            "Kasir",
            UserRole.KASIR,
            true,
            true,
            true,
            true,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "products",
            "Produk",
            UserRole.KASIR,
            false,
            true,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "price_tier_products",
            "Harga Bertingkat",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "redemption_promos",
            "Tebus Murah",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "buy_get_free_promos",
            "Beli X Gratis Y",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "categories",
            "Kategori",
            UserRole.KASIR,
            false,
            true,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "stock",
            "Stok",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "expenses",
            "Pengeluaran",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "transactions",
            "Riwayat",
            UserRole.KASIR,
            false,
            true,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "customers",
            "Pelanggan",
            UserRole.KASIR,
            false,
            true,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "work_orders",
            "Work Order",
            UserRole.KASIR,
            true,
            true,
            true,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "vehicles",
            "Kendaraan",
            UserRole.KASIR,
            true,
            true,
            true,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "employees",
            "Karyawan",
            UserRole.KASIR,
            false,
            true,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "suppliers",
            "Supplier",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "purchase_orders",
            "Pembelian",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "consignments",
            "Konsinyasi",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "reports",
            "Laporan",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         ),
         new MenuPermission(
            0L,
            "settings",
            "Pengaturan",
            UserRole.KASIR,
            false,
            false,
            false,
            false,
            0L,
            257,
            null
         )
      });
   }
}
