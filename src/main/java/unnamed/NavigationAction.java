/*
 * Navigates to one fixed screen route for a stored id, with the route chosen by mode. Most modes
 * hand a route prefix and the id to Checks.navigateWithId. Modes 9 and 10 build the full route
 * themselves, and mode 17 goes to "home" with route options built from the id.
 */
package unnamed;

public final class NavigationAction implements ExportTask {
   public final int mode;
   public final ScreenNavigator navigator;
   public final long id;

   public NavigationAction(ScreenNavigator navigator, long id, int mode) {
      this.mode = mode;
      this.navigator = navigator;
      this.id = id;
   }

   @Override
   public final Object execute() {
      long id = this.id;
      ScreenNavigator navigator = this.navigator;
      kotlin.Unit unit = UnitValue.INSTANCE;
      // Modes 0 to 20 each have their own case. Mode 21 and any other value fall to the default
      // work order route.
      switch (this.mode) {
         case 0:
            Checks.navigateWithId("debt_list/", id, navigator);
            return unit;
         case 1:
            // Unlike mode 20, which passes the id to the plain "vehicle_form/" prefix, this prefix
            // has a fixed 0 segment and ends in a customerId query key.
            Checks.navigateWithId("vehicle_form/0?customerId=", id, navigator);
            return unit;
         case 2:
            Checks.navigateWithId("vehicles?customerId=", id, navigator);
            return unit;
         case 3:
            Checks.navigateWithId("customer_points_history/", id, navigator);
            return unit;
         case 4:
            Checks.navigateWithId("customer_payment_history/", id, navigator);
            return unit;
         case 5:
            Checks.navigateWithId("customer_transaction_history/", id, navigator);
            return unit;
         case 6:
            Checks.navigateWithId("kasir?addToCustomerOrderId=", id, navigator);
            return unit;
         case 7:
            Checks.navigateWithId("edit_product/", id, navigator);
            return unit;
         case 8:
            Checks.navigateWithId("add_stock_form/", id, navigator);
            return unit;
         case 9:
            // The id becomes a path segment, followed by a tab query value. That value is 0 here
            // and 1 in mode 10, so the two modes open the same route on different tabs.
            ScreenNavigator.navigateTo(navigator, new StringBuilder("product_partners/").append(id).append("?tab=0").toString());
            return unit;
         case 10:
            ScreenNavigator.navigateTo(navigator, new StringBuilder("product_partners/").append(id).append("?tab=1").toString());
            return unit;
         case 11:
            Checks.navigateWithId("product_stock_report/", id, navigator);
            return unit;
         case 12:
            Checks.navigateWithId("product_batches/", id, navigator);
            return unit;
         case 13:
            Checks.navigateWithId("consignment_settlement/", id, navigator);
            return unit;
         case 14:
            Checks.navigateWithId("consignment_return/", id, navigator);
            return unit;
         case 15:
            Checks.navigateWithId("receive_goods/", id, navigator);
            return unit;
         case 16:
            Checks.navigateWithId("purchase_order_form/", id, navigator);
            return unit;
         case 17:
            // This mode does not build a route from the id. It passes the id to RouteOptions
            // together with the fixed value 24.
            navigator.navigate("home", new RouteOptions(id, 24));
            return unit;
         case 18:
            Checks.navigateWithId("supplier_form/", id, navigator);
            return unit;
         case 19:
            Checks.navigateWithId("supplier_payment_history/", id, navigator);
            return unit;
         case 20:
            Checks.navigateWithId("vehicle_form/", id, navigator);
            return unit;
         // Any unlisted mode also lands here, so a wrong mode value opens the work order form
         // instead of failing.
         default:
            Checks.navigateWithId("work_order_form/", id, navigator);
            return unit;
      }
   }
}
