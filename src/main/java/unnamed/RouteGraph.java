/*
 * Defines the app's Compose navigation graph and turns ids into navigation calls. One callback
 * class does several jobs, chosen by a fixed index. A RouteGraph holds a NavController and that
 * index, and invoke switches on the index. Depending on it, the object navigates to a detail
 * screen for a Long id, registers a listener on the controller, or (index 10) acts as the
 * graph-builder callback. In the builder path, buildRoutes gets a NavGraphBuilder and registers
 * destinations one after another through Checks.addComposeRoute, each with its route pattern, an
 * optional list of declared arguments and a composable screen object built around the same
 * controller. The strings built in invoke must match those patterns, so a pattern renamed in
 * buildRoutes must be renamed in the matching invoke branch too.
 */
package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;

/**
 * Instances differ only by their index. Two RouteGraph objects with the same controller and index
 * behave the same, and a new kind of call is added as a new case in invoke, not as a new class.
 */
public final class RouteGraph implements Callback {
   /**
    * Picks the branch that invoke runs. Values 0 to 12 have their own cases. Any other value,
    * negative or larger, falls to the default branch, which opens work_order_detail just as case
    * 11 does.
    */
   public final int index;
   /**
    * Shared by every branch of invoke and passed to every screen object created in buildRoutes, as
    * well as to NavGraphHelper.configure, so the whole graph works against this one controller
    * instance.
    */
   public final NavController navController;

   /**
    * The parameters come in the order controller then index, unlike the field declarations. A
    * caller that swaps meaning, for example passing 10 meant for building, gets whichever branch
    * that number selects.
    */
   public RouteGraph(NavController navController, int index) {
      this.index = index;
      this.navController = navController;
   }

   // Builds all navigation routes for the current NavGraphBuilder context
   private final Object buildRoutes(Object params) {
      // Only case 10 of invoke calls this method, passing on its own argument. Anything that is
      // not a NavGraphBuilder throws ClassCastException here, before a single route is registered.
      NavGraphBuilder builder = (NavGraphBuilder) params;
      // A null check by side effect. A null builder passes the cast but throws
      // NullPointerException on this call, so the failure comes before any registration starts.
      builder.getClass();
      // The field is read once into a local. Every screen object created below gets this same
      // reference.
      NavController navController = this.navController;
      // The {route} placeholder is declared explicitly through navArgument with its own
      // configuration object. This destination is registered before NavGraphHelper.configure and
      // before home. The trailing integer goes to Checks unchanged. Calls in this method that pass
      // a null argument list use 254.
      Checks.addComposeRoute(builder, "tier_locked/{route}", DiscountUtils.singletonListOf(SafeArgs.navArgument("route", new NavArgumentConfig(25))), ComposableLambdaFactory.composableLambda(-575812561, new RouteActionsA(navController, 18)), 252);
      // The helper gets the same builder and controller, so anything it registers becomes part of
      // this graph. Its place in the sequence is between tier_locked and home.
      NavGraphHelper.configure(builder, navController);
      // No placeholders, so the argument list is null. The integer handed to composableLambda is a
      // literal key paired with the screen object.
      Checks.addComposeRoute(builder, "home", null, ComposableLambdaFactory.composableLambda(-1133014312, new RouteActionsB(navController, 5)), 254);
      // Only query parameters follow the base path, so every one of them is optional when
      // matching. For example, "kasir" alone matches, and "kasir?cartJson=abc" matches with
      // cartJson bound to abc. Navigation requires query arguments to be nullable or to have a
      // default, which the declared argument configurations are there to supply.
      Checks.addComposeRoute(builder, "kasir?cartJson={cartJson}&reorderTransactionId={reorderTransactionId}&addToCustomerOrderId={addToCustomerOrderId}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("cartJson", new ArgumentSetupLambda(28)), SafeArgs.navArgument("reorderTransactionId", new NavArgumentConfig(4)), SafeArgs.navArgument("addToCustomerOrderId", new NavArgumentConfig(8))}), ComposableLambdaFactory.composableLambda(-1477930057, new ActionRouter(navController, 12)), 252);
      // A separate destination from the query form above. "kasir/abc" matches this pattern with
      // cartJson = abc, while "kasir?cartJson=abc" matches the previous one. So a cart can arrive
      // either as a path segment or as a query value, and each reaches a different screen object.
      Checks.addComposeRoute(builder, "kasir/{cartJson}", DiscountUtils.singletonListOf(SafeArgs.navArgument("cartJson", new NavArgumentConfig(12))), ComposableLambdaFactory.composableLambda(-1822845802, new RouteActionsD(navController, 2)), 252);
      // cartJson is a required path segment and is not in the declared list. Only the three query
      // arguments get configurations. A navigation string must contain at least
      // "payment_confirmation/<cart>", and the query part may be left out.
      Checks.addComposeRoute(builder, "payment_confirmation/{cartJson}?openOrderId={openOrderId}&saveMode={saveMode}&fromWorkOrderId={fromWorkOrderId}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("openOrderId", new NavArgumentConfig(15)), SafeArgs.navArgument("saveMode", new NavArgumentConfig(11)), SafeArgs.navArgument("fromWorkOrderId", new NavArgumentConfig(20))}), ComposableLambdaFactory.composableLambda(2127205749, new RouteActionsD(navController, 29)), 252);
      // The four path segments are required and matched by position. For example,
      // "payment_success/15/50000/60000/10000" binds transactionId = 15, totalAmount = 50000,
      // paymentAmount = 60000 and changeAmount = 10000. Only fromWorkOrderId, the single query
      // value, is declared.
      Checks.addComposeRoute(builder, "payment_success/{transactionId}/{totalAmount}/{paymentAmount}/{changeAmount}?fromWorkOrderId={fromWorkOrderId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("fromWorkOrderId", new NavArgumentConfig(21))), ComposableLambdaFactory.composableLambda(1782290004, new RouteActionsF(navController, 19)), 252);
      // All nine arguments are declared, the four path ones included. Because cartJson sits in a
      // path segment, the caller must URI-encode it. A raw "/" or "?" inside the JSON would split
      // the segment and the string would no longer match this pattern.
      Checks.addComposeRoute(builder, "save_order_success/{orderId}/{totalAmount}/{itemCount}/{cartJson}?tableNumber={tableNumber}&customerName={customerName}&isUpdate={isUpdate}&kitchenInstructions={kitchenInstructions}&orderType={orderType}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("orderId", new NavArgumentConfig(24)), SafeArgs.navArgument("totalAmount", new NavArgumentConfig(26)), SafeArgs.navArgument("itemCount", new NavArgumentConfig(29)), SafeArgs.navArgument("cartJson", new ArgumentSetupLambda(20)), SafeArgs.navArgument("tableNumber", new ArgumentSetupLambda(21)), SafeArgs.navArgument("customerName", new ArgumentSetupLambda(23)), SafeArgs.navArgument("isUpdate", new ArgumentSetupLambda(24)), SafeArgs.navArgument("kitchenInstructions", new ArgumentSetupLambda(25)), SafeArgs.navArgument("orderType", new ArgumentSetupLambda(26))}), ComposableLambdaFactory.composableLambda(1437374259, new RouteActionsA(navController, 29)), 252);
      // "products" and "products_list" are distinct literal routes. A navigation to one never
      // matches the other, since pattern matching uses the whole base path.
      Checks.addComposeRoute(builder, "products", null, ComposableLambdaFactory.composableLambda(1092458514, new RouteActionsB(navController, 0)), 254);
      // tab is a query placeholder with no declared argument (null list), so "products_list" with
      // no query part still matches this destination.
      Checks.addComposeRoute(builder, "products_list?tab={tab}", null, ComposableLambdaFactory.composableLambda(747542769, new RouteActionsB(navController, 1)), 254);
      // {ids} is one path segment. Several ids must be packed into a single segment without a "/"
      // to match. The same holds for the three bulk_edit routes below.
      Checks.addComposeRoute(builder, "bulk_edit_price/{ids}", null, ComposableLambdaFactory.composableLambda(402627024, new RouteActionsB(navController, 2)), 254);
      Checks.addComposeRoute(builder, "bulk_edit_category/{ids}", null, ComposableLambdaFactory.composableLambda(786491492, new RouteActionsB(navController, 3)), 254);
      Checks.addComposeRoute(builder, "bulk_edit_minstock/{ids}", null, ComposableLambdaFactory.composableLambda(441575747, new RouteActionsB(navController, 4)), 254);
      Checks.addComposeRoute(builder, "bulk_edit_status/{ids}", null, ComposableLambdaFactory.composableLambda(96660002, new RouteActionsB(navController, 6)), 254);
      // A run of fixed routes with no placeholders, each paired with its own screen object and
      // null arguments.
      Checks.addComposeRoute(builder, "loss_making", null, ComposableLambdaFactory.composableLambda(-248255743, new RouteActionsB(navController, 8)), 254);
      Checks.addComposeRoute(builder, "low_stock", null, ComposableLambdaFactory.composableLambda(-593171488, new RouteActionsB(navController, 9)), 254);
      Checks.addComposeRoute(builder, "expiring_products", null, ComposableLambdaFactory.composableLambda(-938087233, new RouteActionsB(navController, 10)), 254);
      Checks.addComposeRoute(builder, "price_tier_products", null, ComposableLambdaFactory.composableLambda(-1283002978, new RouteActionsB(navController, 11)), 254);
      Checks.addComposeRoute(builder, "product_import", null, ComposableLambdaFactory.composableLambda(-1627918723, new RouteActionsB(navController, 12)), 254);
      Checks.addComposeRoute(builder, "barcode_print", null, ComposableLambdaFactory.composableLambda(-1972834468, new RouteActionsB(navController, 13)), 254);
      Checks.addComposeRoute(builder, "redemption_promos", null, ComposableLambdaFactory.composableLambda(1977217083, new RouteActionsB(navController, 14)), 254);
      // promoId is optional. "redemption_promo_form" with no query still matches, and promoId then
      // comes from its declared configuration.
      Checks.addComposeRoute(builder, "redemption_promo_form?promoId={promoId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("promoId", new ArgumentSetupLambda(27))), ComposableLambdaFactory.composableLambda(-1315962011, new RouteActionsB(navController, 15)), 252);
      // Both exclusion values travel as query parameters. Either one, or both, may be left out of
      // the navigation string.
      Checks.addComposeRoute(builder, "redemption_product_select?excludedProductIds={excludedProductIds}&excludedVariantIds={excludedVariantIds}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("excludedProductIds", new ArgumentSetupLambda(29)), SafeArgs.navArgument("excludedVariantIds", new NavArgumentConfig(0))}), ComposableLambdaFactory.composableLambda(-1660877756, new RouteActionsB(navController, 17)), 252);
      Checks.addComposeRoute(builder, "buy_get_free_promos", null, ComposableLambdaFactory.composableLambda(-2005793501, new RouteActionsB(navController, 18)), 254);
      Checks.addComposeRoute(builder, "buy_get_free_promo_form?promoId={promoId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("promoId", new NavArgumentConfig(1))), ComposableLambdaFactory.composableLambda(1944258050, new RouteActionsB(navController, 19)), 252);
      // The caller can pass resultKey and title as query values, and both are declared so that
      // they can be omitted.
      Checks.addComposeRoute(builder, "bgf_product_select?resultKey={resultKey}&title={title}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("resultKey", new NavArgumentConfig(2)), SafeArgs.navArgument("title", new NavArgumentConfig(3))}), ComposableLambdaFactory.composableLambda(1599342305, new RouteActionsB(navController, 20)), 252);
      Checks.addComposeRoute(builder, "stamp_promos", null, ComposableLambdaFactory.composableLambda(1254426560, new RouteActionsB(navController, 21)), 254);
      Checks.addComposeRoute(builder, "stamp_promo_form?promoId={promoId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("promoId", new NavArgumentConfig(5))), ComposableLambdaFactory.composableLambda(909510815, new RouteActionsB(navController, 23)), 252);
      Checks.addComposeRoute(builder, "day_discounts", null, ComposableLambdaFactory.composableLambda(564595070, new RouteActionsB(navController, 24)), 254);
      // id is the only query value and is declared, so "day_discount_form" alone also matches.
      Checks.addComposeRoute(builder, "day_discount_form?id={id}", DiscountUtils.singletonListOf(SafeArgs.navArgument("id", new NavArgumentConfig(6))), ComposableLambdaFactory.composableLambda(219679325, new RouteActionsB(navController, 25)), 252);
      Checks.addComposeRoute(builder, "day_discount_product_select?existingProductIds={existingProductIds}", DiscountUtils.singletonListOf(SafeArgs.navArgument("existingProductIds", new NavArgumentConfig(7))), ComposableLambdaFactory.composableLambda(-125236420, new RouteActionsB(navController, 26)), 252);
      // From here on, routes with a required path id and a null list have their placeholder parsed
      // without a declared configuration.
      Checks.addComposeRoute(builder, "price_tier_form/{productId}", null, ComposableLambdaFactory.composableLambda(876551782, new RouteActionsB(navController, 27)), 254);
      Checks.addComposeRoute(builder, "add_product", null, ComposableLambdaFactory.composableLambda(531636037, new RouteActionsB(navController, 28)), 254);
      Checks.addComposeRoute(builder, "edit_product/{productId}", null, ComposableLambdaFactory.composableLambda(186720292, new ActionRouter(navController, 0)), 254);
      Checks.addComposeRoute(builder, "product_detail/{productId}", null, ComposableLambdaFactory.composableLambda(-158195453, new ActionRouter(navController, 1)), 254);
      Checks.addComposeRoute(builder, "product_stock_report/{productId}", null, ComposableLambdaFactory.composableLambda(-503111198, new ActionRouter(navController, 2)), 254);
      // A required {productId} segment followed by an optional tab query value. Neither is
      // declared.
      Checks.addComposeRoute(builder, "product_partners/{productId}?tab={tab}", null, ComposableLambdaFactory.composableLambda(-848026943, new ActionRouter(navController, 3)), 254);
      Checks.addComposeRoute(builder, "product_batches/{productId}", null, ComposableLambdaFactory.composableLambda(-1192942688, new ActionRouter(navController, 4)), 254);
      Checks.addComposeRoute(builder, "batch_detail/{batchId}", null, ComposableLambdaFactory.composableLambda(-1537858433, new ActionRouter(navController, 5)), 254);
      Checks.addComposeRoute(builder, "categories", null, ComposableLambdaFactory.composableLambda(-1882774178, new ActionRouter(navController, 6)), 254);
      // The single declared argument is wrapped in an array and passed through listOfArgs. The
      // neighbouring routes use singletonListOf for this.
      Checks.addComposeRoute(builder, "add_category?type={type}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("type", new NavArgumentConfig(2))}), ComposableLambdaFactory.composableLambda(2067277373, new ActionRouter(navController, 7)), 254);
      Checks.addComposeRoute(builder, "edit_category/{categoryId}", null, ComposableLambdaFactory.composableLambda(-1225901721, new ActionRouter(navController, 8)), 254);
      Checks.addComposeRoute(builder, "stock", null, ComposableLambdaFactory.composableLambda(-1570817466, new ActionRouter(navController, 10)), 254);
      Checks.addComposeRoute(builder, "stock_history", null, ComposableLambdaFactory.composableLambda(-1915733211, new ActionRouter(navController, 11)), 254);
      Checks.addComposeRoute(builder, "add_stock", null, ComposableLambdaFactory.composableLambda(2034318340, new ActionRouter(navController, 13)), 254);
      Checks.addComposeRoute(builder, "batch_product_select", null, ComposableLambdaFactory.composableLambda(1689402595, new ActionRouter(navController, 14)), 254);
      // productId is a required path segment, yet both it and the optional variantId are declared.
      // For example, "add_stock_form/9" matches, and variantId is then taken from its
      // configuration.
      Checks.addComposeRoute(builder, "add_stock_form/{productId}?variantId={variantId}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("productId", new NavArgumentConfig(9)), SafeArgs.navArgument("variantId", new NavArgumentConfig(10))}), ComposableLambdaFactory.composableLambda(1344486850, new ActionRouter(navController, 15)), 252);
      Checks.addComposeRoute(builder, "stock_adjustment", null, ComposableLambdaFactory.composableLambda(999571105, new ActionRouter(navController, 16)), 254);
      // Same shape as add_stock_form, but only variantId is declared here. productId is left to
      // the library's handling of an undeclared path placeholder.
      Checks.addComposeRoute(builder, "stock_adjustment_form/{productId}?variantId={variantId}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("variantId", new NavArgumentConfig(10))}), ComposableLambdaFactory.composableLambda(654655360, new ActionRouter(navController, 17)), 254);
      Checks.addComposeRoute(builder, "export_stock", null, ComposableLambdaFactory.composableLambda(309739615, new ActionRouter(navController, 18)), 254);
      // Both date bounds are optional query values with no declared argument. The same shape is
      // used for transactions below.
      Checks.addComposeRoute(builder, "expenses?startDate={startDate}&endDate={endDate}", null, ComposableLambdaFactory.composableLambda(-35176130, new ActionRouter(navController, 19)), 254);
      // Target of invoke case 8. For example, id 7 becomes "add_expense?copyFrom=7", which binds
      // copyFrom to 7 here.
      Checks.addComposeRoute(builder, "add_expense?copyFrom={copyFrom}", null, ComposableLambdaFactory.composableLambda(966612072, new ActionRouter(navController, 20)), 254);
      // Target of invoke case 7. For example, "edit_expense/12" binds expenseId to 12.
      Checks.addComposeRoute(builder, "edit_expense/{expenseId}", null, ComposableLambdaFactory.composableLambda(621696327, new ActionRouter(navController, 21)), 254);
      Checks.addComposeRoute(builder, "transactions?startDate={startDate}&endDate={endDate}", null, ComposableLambdaFactory.composableLambda(276780582, new ActionRouter(navController, 22)), 254);
      // Target of invoke cases 2 and 6, which build the same "refund_confirmation/<id>" string.
      Checks.addComposeRoute(builder, "refund_confirmation/{transactionId}", null, ComposableLambdaFactory.composableLambda(-68135163, new ActionRouter(navController, 23)), 254);
      Checks.addComposeRoute(builder, "refund_success/{refundTransactionId}", null, ComposableLambdaFactory.composableLambda(-413050908, new ActionRouter(navController, 24)), 254);
      // Target of invoke cases 5 and 12. Case 5 builds the string itself, and case 12 leaves it to
      // NavigationHelpers.navigateWithId with the prefix "transaction_detail/".
      Checks.addComposeRoute(builder, "transaction_detail/{transactionId}", null, ComposableLambdaFactory.composableLambda(-757966653, new ActionRouter(navController, 25)), 254);
      Checks.addComposeRoute(builder, "settings", null, ComposableLambdaFactory.composableLambda(-1102882398, new ActionRouter(navController, 26)), 254);
      Checks.addComposeRoute(builder, "payment_methods", null, ComposableLambdaFactory.composableLambda(-1447798143, new ActionRouter(navController, 28)), 254);
      Checks.addComposeRoute(builder, "add_payment_method", null, ComposableLambdaFactory.composableLambda(-1792713888, new ActionRouter(navController, 29)), 254);
      Checks.addComposeRoute(builder, "edit_payment_method/{methodId}", null, ComposableLambdaFactory.composableLambda(-2137629633, new RouteActionsD(navController, 0)), 254);
      Checks.addComposeRoute(builder, "receipt_settings", null, ComposableLambdaFactory.composableLambda(-1135841431, new RouteActionsD(navController, 1)), 254);
      Checks.addComposeRoute(builder, "reset_data", null, ComposableLambdaFactory.composableLambda(-1480757176, new RouteActionsD(navController, 3)), 254);
      Checks.addComposeRoute(builder, "demo_data", null, ComposableLambdaFactory.composableLambda(-1825672921, new RouteActionsD(navController, 4)), 254);
      Checks.addComposeRoute(builder, "bluetooth_printer", null, ComposableLambdaFactory.composableLambda(2124378630, new RouteActionsD(navController, 5)), 254);
      // role is a required path segment and also declared, so its configuration applies to the
      // value parsed from the path.
      Checks.addComposeRoute(builder, "printer_setup/{role}", DiscountUtils.singletonListOf(SafeArgs.navArgument("role", new NavArgumentConfig(13))), ComposableLambdaFactory.composableLambda(1779462885, new RouteActionsD(navController, 6)), 252);
      Checks.addComposeRoute(builder, "business_settings", null, ComposableLambdaFactory.composableLambda(1434547140, new RouteActionsD(navController, 8)), 254);
      // userId is optional. "change_pin" with no query still matches, and userId then comes from
      // its declared configuration.
      Checks.addComposeRoute(builder, "change_pin?userId={userId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("userId", new NavArgumentConfig(14))), ComposableLambdaFactory.composableLambda(1089631395, new RouteActionsD(navController, 9)), 252);
      Checks.addComposeRoute(builder, "backup_history", null, ComposableLambdaFactory.composableLambda(744715650, new RouteActionsD(navController, 10)), 254);
      Checks.addComposeRoute(builder, "simpan_data", null, ComposableLambdaFactory.composableLambda(399799905, new RouteActionsD(navController, 11)), 254);
      // From here to the reports, the fixed routes differ only in their screen object. The integer
      // given with navController goes to that object unchanged.
      Checks.addComposeRoute(builder, "backup_cloud", null, ComposableLambdaFactory.composableLambda(54884160, new RouteActionsE(navController, 12)), 254);
      Checks.addComposeRoute(builder, "add_device", null, ComposableLambdaFactory.composableLambda(1056672362, new RouteActionsE(navController, 22)), 254);
      Checks.addComposeRoute(builder, "adopt_existing_data", null, ComposableLambdaFactory.composableLambda(711756617, new RouteActionsA(navController, 10)), 254);
      Checks.addComposeRoute(builder, "store_switch", null, ComposableLambdaFactory.composableLambda(366840872, new RouteActionsA(navController, 20)), 254);
      Checks.addComposeRoute(builder, "all_branches", null, ComposableLambdaFactory.composableLambda(21925127, new RouteActionsA(navController, 28)), 254);
      Checks.addComposeRoute(builder, "reset_data_uji_coba", null, ComposableLambdaFactory.composableLambda(-322990618, new RouteActionsB(navController, 7)), 254);
      Checks.addComposeRoute(builder, "seed_test_data", null, ComposableLambdaFactory.composableLambda(-667906363, new RouteActionsB(navController, 16)), 254);
      Checks.addComposeRoute(builder, "logout_options", null, ComposableLambdaFactory.composableLambda(-1012822108, new RouteActionsB(navController, 22)), 254);
      Checks.addComposeRoute(builder, "device_transfer", null, ComposableLambdaFactory.composableLambda(-1357737853, new RouteActionsB(navController, 29)), 254);
      Checks.addComposeRoute(builder, "migration_source", null, ComposableLambdaFactory.composableLambda(-1702653598, new ActionRouter(navController, 9)), 254);
      Checks.addComposeRoute(builder, "migration_target", null, ComposableLambdaFactory.composableLambda(-2047569343, new ActionRouter(navController, 27)), 254);
      Checks.addComposeRoute(builder, "about", null, ComposableLambdaFactory.composableLambda(-1045781141, new RouteActionsD(navController, 7)), 254);
      Checks.addComposeRoute(builder, "announcements", null, ComposableLambdaFactory.composableLambda(-1390696886, new RouteActionsD(navController, 12)), 254);
      Checks.addComposeRoute(builder, "changelog", null, ComposableLambdaFactory.composableLambda(-1735612631, new RouteActionsD(navController, 13)), 254);
      Checks.addComposeRoute(builder, "loyalty_settings", null, ComposableLambdaFactory.composableLambda(-2080528376, new RouteActionsD(navController, 14)), 254);
      Checks.addComposeRoute(builder, "sync", null, ComposableLambdaFactory.composableLambda(1869523175, new RouteActionsD(navController, 15)), 254);
      Checks.addComposeRoute(builder, "document_number_settings", null, ComposableLambdaFactory.composableLambda(1524607430, new RouteActionsD(navController, 16)), 254);
      Checks.addComposeRoute(builder, "notification_settings", null, ComposableLambdaFactory.composableLambda(1179691685, new RouteActionsD(navController, 17)), 254);
      Checks.addComposeRoute(builder, "multi_kasir", null, ComposableLambdaFactory.composableLambda(834775940, new RouteActionsD(navController, 18)), 254);
      // filterMode is a required, declared path segment. For example,
      // "loyalty_product_selection/all" binds filterMode to "all" before any type conversion from
      // its configuration.
      Checks.addComposeRoute(builder, "loyalty_product_selection/{filterMode}", DiscountUtils.singletonListOf(SafeArgs.navArgument("filterMode", new NavArgumentConfig(19))), ComposableLambdaFactory.composableLambda(489860195, new RouteActionsD(navController, 19)), 252);
      Checks.addComposeRoute(builder, "reports", null, ComposableLambdaFactory.composableLambda(144944450, new RouteActionsD(navController, 20)), 254);
      // The "/" in the report routes is part of a fixed literal, not a placeholder.
      // "report/profit_loss" only matches that exact text.
      Checks.addComposeRoute(builder, "report/executive_summary", null, ComposableLambdaFactory.composableLambda(1146732652, new RouteActionsD(navController, 21)), 254);
      Checks.addComposeRoute(builder, "report/sales_period", null, ComposableLambdaFactory.composableLambda(801816907, new RouteActionsD(navController, 22)), 254);
      Checks.addComposeRoute(builder, "report/profit_loss", null, ComposableLambdaFactory.composableLambda(456901162, new RouteActionsD(navController, 23)), 254);
      Checks.addComposeRoute(builder, "report/cash_flow", null, ComposableLambdaFactory.composableLambda(111985417, new RouteActionsD(navController, 24)), 254);
      Checks.addComposeRoute(builder, "report/expense_category", null, ComposableLambdaFactory.composableLambda(-232930328, new RouteActionsD(navController, 25)), 254);
      Checks.addComposeRoute(builder, "report/product_sales", null, ComposableLambdaFactory.composableLambda(-577846073, new RouteActionsD(navController, 26)), 254);
      Checks.addComposeRoute(builder, "report/detailed_sales", null, ComposableLambdaFactory.composableLambda(-922761818, new RouteActionsD(navController, 27)), 254);
      Checks.addComposeRoute(builder, "report/variant_sales", null, ComposableLambdaFactory.composableLambda(-1267677563, new RouteActionsD(navController, 28)), 254);
      Checks.addComposeRoute(builder, "report/category_sales", null, ComposableLambdaFactory.composableLambda(-1612593308, new RouteActionsF(navController, 0)), 254);
      Checks.addComposeRoute(builder, "report/payment_method", null, ComposableLambdaFactory.composableLambda(-1957509053, new RouteActionsF(navController, 1)), 254);
      Checks.addComposeRoute(builder, "report/order_type", null, ComposableLambdaFactory.composableLambda(161629272, new RouteActionsF(navController, 2)), 254);
      Checks.addComposeRoute(builder, "report/stock_status", null, ComposableLambdaFactory.composableLambda(-183286473, new RouteActionsF(navController, 3)), 254);
      Checks.addComposeRoute(builder, "report/batch_expiry", null, ComposableLambdaFactory.composableLambda(-528202218, new RouteActionsF(navController, 4)), 254);
      Checks.addComposeRoute(builder, "report/best_worst_performers", null, ComposableLambdaFactory.composableLambda(-873117963, new RouteActionsF(navController, 5)), 254);
      Checks.addComposeRoute(builder, "report/expense_period", null, ComposableLambdaFactory.composableLambda(-1218033708, new RouteActionsF(navController, 6)), 254);
      Checks.addComposeRoute(builder, "report/product_margin", null, ComposableLambdaFactory.composableLambda(-1562949453, new RouteActionsF(navController, 7)), 254);
      Checks.addComposeRoute(builder, "report/transaction_profit", null, ComposableLambdaFactory.composableLambda(-1907865198, new RouteActionsF(navController, 8)), 254);
      Checks.addComposeRoute(builder, "report/user_sales", null, ComposableLambdaFactory.composableLambda(2042186353, new RouteActionsF(navController, 9)), 254);
      Checks.addComposeRoute(builder, "report/employee_commission", null, ComposableLambdaFactory.composableLambda(1697270608, new RouteActionsF(navController, 10)), 254);
      Checks.addComposeRoute(builder, "report/customer_debt", null, ComposableLambdaFactory.composableLambda(1352354863, new RouteActionsF(navController, 11)), 254);
      Checks.addComposeRoute(builder, "report/customer_debt_payment", null, ComposableLambdaFactory.composableLambda(-1940824231, new RouteActionsF(navController, 12)), 254);
      Checks.addComposeRoute(builder, "report/customer_sales", null, ComposableLambdaFactory.composableLambda(2009227320, new RouteActionsF(navController, 13)), 254);
      Checks.addComposeRoute(builder, "report/customer_loyalty", null, ComposableLambdaFactory.composableLambda(1664311575, new RouteActionsF(navController, 14)), 254);
      Checks.addComposeRoute(builder, "report/shift_history", null, ComposableLambdaFactory.composableLambda(1319395830, new RouteActionsF(navController, 15)), 254);
      Checks.addComposeRoute(builder, "report/purchase_period", null, ComposableLambdaFactory.composableLambda(974480085, new RouteActionsF(navController, 16)), 254);
      Checks.addComposeRoute(builder, "report/supplier_debt", null, ComposableLambdaFactory.composableLambda(629564340, new RouteActionsF(navController, 17)), 254);
      Checks.addComposeRoute(builder, "report/supplier_payment", null, ComposableLambdaFactory.composableLambda(284648595, new RouteActionsF(navController, 18)), 254);
      // Target of invoke cases 1 and 3. Case 1 sends "receipt_preview/42", so shareAsPdf comes
      // from its declared configuration. Case 3 sends "receipt_preview/42?shareAsPdf=true", which
      // sets it explicitly.
      Checks.addComposeRoute(builder, "receipt_preview/{transactionId}?shareAsPdf={shareAsPdf}", DiscountUtils.listOfArgs(new NamedNavArgument[]{SafeArgs.navArgument("transactionId", new NavArgumentConfig(22)), SafeArgs.navArgument("shareAsPdf", new NavArgumentConfig(23))}), ComposableLambdaFactory.composableLambda(-60267150, new RouteActionsF(navController, 20)), 252);
      Checks.addComposeRoute(builder, "activation", null, ComposableLambdaFactory.composableLambda(-405182895, new RouteActionsF(navController, 21)), 254);
      Checks.addComposeRoute(builder, "cloud_restore_onboarding", null, ComposableLambdaFactory.composableLambda(-750098640, new RouteActionsF(navController, 22)), 254);
      Checks.addComposeRoute(builder, "pulihkan_data_lama", null, ComposableLambdaFactory.composableLambda(251689562, new RouteActionsF(navController, 23)), 254);
      Checks.addComposeRoute(builder, "welcome_choice", null, ComposableLambdaFactory.composableLambda(-93226183, new RouteActionsF(navController, 24)), 254);
      Checks.addComposeRoute(builder, "setup_owner", null, ComposableLambdaFactory.composableLambda(-438141928, new RouteActionsF(navController, 25)), 254);
      Checks.addComposeRoute(builder, "login", null, ComposableLambdaFactory.composableLambda(-783057673, new RouteActionsF(navController, 26)), 254);
      Checks.addComposeRoute(builder, "user_management", null, ComposableLambdaFactory.composableLambda(-1127973418, new RouteActionsF(navController, 27)), 254);
      // "user_form" and "user_form/{userId}" (next call) are separate destinations. The bare route
      // matches only when no id segment is given.
      Checks.addComposeRoute(builder, "user_form", null, ComposableLambdaFactory.composableLambda(-1472889163, new RouteActionsF(navController, 28)), 254);
      Checks.addComposeRoute(builder, "user_form/{userId}", null, ComposableLambdaFactory.composableLambda(-1817804908, new RouteActionsF(navController, 29)), 254);
      Checks.addComposeRoute(builder, "menu_permissions", null, ComposableLambdaFactory.composableLambda(2132246643, new RouteActionsE(navController, 0)), 254);
      Checks.addComposeRoute(builder, "customers", null, ComposableLambdaFactory.composableLambda(1787330898, new RouteActionsE(navController, 1)), 254);
      Checks.addComposeRoute(builder, "customers_list", null, ComposableLambdaFactory.composableLambda(1442415153, new RouteActionsE(navController, 2)), 254);
      Checks.addComposeRoute(builder, "customer_import", null, ComposableLambdaFactory.composableLambda(-1850763941, new RouteActionsE(navController, 3)), 254);
      Checks.addComposeRoute(builder, "overdue_debts", null, ComposableLambdaFactory.composableLambda(2099287610, new RouteActionsE(navController, 4)), 254);
      Checks.addComposeRoute(builder, "customer_points", null, ComposableLambdaFactory.composableLambda(1754371865, new RouteActionsE(navController, 5)), 254);
      Checks.addComposeRoute(builder, "customer_debt_list", null, ComposableLambdaFactory.composableLambda(1409456120, new RouteActionsE(navController, 6)), 254);
      // Customer detail and edit routes take {customerId} as a required undeclared path segment. A
      // navigation without the id matches neither route.
      Checks.addComposeRoute(builder, "customer_form/{customerId}", null, ComposableLambdaFactory.composableLambda(1064540375, new RouteActionsE(navController, 7)), 254);
      Checks.addComposeRoute(builder, "customer_detail/{customerId}", null, ComposableLambdaFactory.composableLambda(719624630, new RouteActionsE(navController, 8)), 254);
      // customerId is an optional, declared query value. "vehicles" alone matches, and
      // "vehicles?customerId=3" binds it to 3.
      Checks.addComposeRoute(builder, "vehicles?customerId={customerId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("customerId", new NavArgumentConfig(27))), ComposableLambdaFactory.composableLambda(374708885, new RouteActionsE(navController, 9)), 252);
      // vehicleId is a required path segment, while customerId is an optional declared query
      // value.
      Checks.addComposeRoute(builder, "vehicle_form/{vehicleId}?customerId={customerId}", DiscountUtils.singletonListOf(SafeArgs.navArgument("customerId", new NavArgumentConfig(28))), ComposableLambdaFactory.composableLambda(29793140, new RouteActionsE(navController, 10)), 252);
      // Target of invoke case 0, through NavigationHelpers.navigateWithId with the prefix
      // "vehicle_detail/".
      Checks.addComposeRoute(builder, "vehicle_detail/{vehicleId}", null, ComposableLambdaFactory.composableLambda(-315122605, new RouteActionsE(navController, 11)), 254);
      Checks.addComposeRoute(builder, "work_orders", null, ComposableLambdaFactory.composableLambda(-660038350, new RouteActionsE(navController, 13)), 254);
      Checks.addComposeRoute(builder, "work_order_form/{workOrderId}", null, ComposableLambdaFactory.composableLambda(341749852, new RouteActionsE(navController, 14)), 254);
      // Target of invoke case 4, case 11 and the default branch. All three produce
      // "work_order_detail/<id>".
      Checks.addComposeRoute(builder, "work_order_detail/{workOrderId}", null, ComposableLambdaFactory.composableLambda(-3165893, new RouteActionsE(navController, 15)), 254);
      Checks.addComposeRoute(builder, "debt_list/{customerId}", null, ComposableLambdaFactory.composableLambda(-348081638, new RouteActionsE(navController, 16)), 254);
      Checks.addComposeRoute(builder, "debt_payment/{debtId}", null, ComposableLambdaFactory.composableLambda(-692997383, new RouteActionsE(navController, 17)), 254);
      Checks.addComposeRoute(builder, "customer_payment_history/{customerId}", null, ComposableLambdaFactory.composableLambda(-1037913128, new RouteActionsE(navController, 18)), 254);
      Checks.addComposeRoute(builder, "customer_transaction_history/{customerId}", null, ComposableLambdaFactory.composableLambda(-1382828873, new RouteActionsE(navController, 19)), 254);
      Checks.addComposeRoute(builder, "customer_points_history/{customerId}", null, ComposableLambdaFactory.composableLambda(-1727744618, new RouteActionsE(navController, 20)), 254);
      Checks.addComposeRoute(builder, "employees", null, ComposableLambdaFactory.composableLambda(-2072660363, new RouteActionsE(navController, 21)), 254);
      Checks.addComposeRoute(builder, "employee_form/{employeeId}", null, ComposableLambdaFactory.composableLambda(1877391188, new RouteActionsA(navController, 1)), 254);
      Checks.addComposeRoute(builder, "open_shift", null, ComposableLambdaFactory.composableLambda(1532475443, new RouteActionsA(navController, 2)), 254);
      Checks.addComposeRoute(builder, "close_shift/{shiftId}", null, ComposableLambdaFactory.composableLambda(-1760703651, new RouteActionsA(navController, 3)), 254);
      Checks.addComposeRoute(builder, "shift_detail/{shiftId}", null, ComposableLambdaFactory.composableLambda(-2105619396, new RouteActionsA(navController, 4)), 254);
      Checks.addComposeRoute(builder, "cash_status", null, ComposableLambdaFactory.composableLambda(1844432155, new RouteActionsA(navController, 5)), 254);
      Checks.addComposeRoute(builder, "suppliers", null, ComposableLambdaFactory.composableLambda(1499516410, new RouteActionsA(navController, 6)), 254);
      Checks.addComposeRoute(builder, "supplier_form/{supplierId}", null, ComposableLambdaFactory.composableLambda(1154600665, new RouteActionsA(navController, 7)), 254);
      Checks.addComposeRoute(builder, "supplier_detail/{supplierId}", null, ComposableLambdaFactory.composableLambda(809684920, new RouteActionsA(navController, 8)), 254);
      Checks.addComposeRoute(builder, "supplier_debt_payment/{debtId}", null, ComposableLambdaFactory.composableLambda(464769175, new RouteActionsA(navController, 9)), 254);
      Checks.addComposeRoute(builder, "supplier_payment_history/{supplierId}", null, ComposableLambdaFactory.composableLambda(119853430, new RouteActionsA(navController, 11)), 254);
      Checks.addComposeRoute(builder, "purchase_orders", null, ComposableLambdaFactory.composableLambda(-225062315, new RouteActionsA(navController, 12)), 254);
      // poId is required in the path. supplierId is an optional query value with no declared
      // argument.
      Checks.addComposeRoute(builder, "purchase_order_form/{poId}?supplierId={supplierId}", null, ComposableLambdaFactory.composableLambda(-569978060, new RouteActionsA(navController, 13)), 254);
      Checks.addComposeRoute(builder, "purchase_order_detail/{poId}", null, ComposableLambdaFactory.composableLambda(431810142, new RouteActionsA(navController, 14)), 254);
      Checks.addComposeRoute(builder, "purchase_receipt_preview/{poId}", null, ComposableLambdaFactory.composableLambda(86894397, new RouteActionsA(navController, 15)), 254);
      // Both exclusion query values are optional and undeclared. "po_product_select" with no query
      // matches.
      Checks.addComposeRoute(builder, "po_product_select?excludeIds={excludeIds}&excludeVariantIds={excludeVariantIds}", null, ComposableLambdaFactory.composableLambda(-258021348, new RouteActionsA(navController, 16)), 254);
      Checks.addComposeRoute(builder, "receive_goods/{poId}", null, ComposableLambdaFactory.composableLambda(-602937093, new RouteActionsA(navController, 17)), 254);
      Checks.addComposeRoute(builder, "consignments", null, ComposableLambdaFactory.composableLambda(-947852838, new RouteActionsA(navController, 19)), 254);
      Checks.addComposeRoute(builder, "consignment_settlement/{poId}", null, ComposableLambdaFactory.composableLambda(-1292768583, new RouteActionsA(navController, 21)), 254);
      Checks.addComposeRoute(builder, "consignment_settlement_detail/{settlementId}", null, ComposableLambdaFactory.composableLambda(-1637684328, new RouteActionsA(navController, 22)), 254);
      Checks.addComposeRoute(builder, "consignment_return/{poId}", null, ComposableLambdaFactory.composableLambda(-1982600073, new RouteActionsA(navController, 23)), 254);
      Checks.addComposeRoute(builder, "supplier_returns", null, ComposableLambdaFactory.composableLambda(1967451478, new RouteActionsA(navController, 24)), 254);
      Checks.addComposeRoute(builder, "supplier_return_form/{grId}", null, ComposableLambdaFactory.composableLambda(1622535733, new RouteActionsA(navController, 25)), 254);
      // initialTab is an optional, declared query value. This is the last destination registered
      // before the method returns.
      Checks.addComposeRoute(builder, "customer_orders?initialTab={initialTab}", DiscountUtils.singletonListOf(SafeArgs.navArgument("initialTab", new ArgumentSetupLambda(22))), ComposableLambdaFactory.composableLambda(-1670643361, new RouteActionsA(navController, 26)), 252);
      Checks.addComposeRoute(builder, "customer_order_detail/{orderId}", null, ComposableLambdaFactory.composableLambda(-2015559106, new RouteActionsA(navController, 27)), 254);
      // Returned only once every registration has run. If one call throws, the destinations added
      // before it stay in the builder, and the method does not return.
      return UnitValue.INSTANCE;
   }

   // Dispatches on index: id-based navigation, listener registration, or building the route graph
   @Override
   public final Object invoke(Object value) {
      // index is final, so one instance always takes the same branch no matter how often it is
      // invoked.
      int index = this.index;
      // Cases that only navigate return this Unit, as a Kotlin function type expects. Cases 9 and
      // 10 return other objects.
      kotlin.Unit unit = UnitValue.INSTANCE;
      NavController navController = this.navController;
      switch(index) {
      // Hands the boxed Long to the helper without unboxing it, so a null value is dealt with, or
      // not, by navigateWithId itself.
      case 0:
         NavigationHelpers.navigateWithId("vehicle_detail/", (Long) value, navController);
         return unit;
      case 1:
         // longValue() unboxes the Long. A null value throws NullPointerException, and a non-Long
         // throws ClassCastException, before any navigation happens. For example, 42 becomes
         // "receipt_preview/42". The same rule applies to every case below that unboxes.
         long receiptId = ((Long) value).longValue();
         NavController.navigate(navController, "receipt_preview/" + receiptId);
         return unit;
      case 2:
         long refundId = ((Long) value).longValue();
         // A plain concatenation. For example, 42 gives "refund_confirmation/42", which matches
         // the refund_confirmation route with transactionId = 42.
         NavController.navigate(navController, "refund_confirmation/" + refundId);
         return unit;
      case 3:
         long pdfReceiptId = ((Long) value).longValue();
         // Appends the query value as the literal text "true". For example, 42 gives
         // "receipt_preview/42?shareAsPdf=true".
         NavController.navigate(navController, "receipt_preview/" + pdfReceiptId + "?shareAsPdf=true");
         return unit;
      case 4:
         long workOrderId = ((Long) value).longValue();
         // For example, 5 gives "work_order_detail/5". Unlike case 11 and the default branch, this
         // case builds the string itself rather than calling navigateWithId.
         NavController.navigate(navController, "work_order_detail/" + workOrderId);
         return unit;
      case 5:
         long transactionId = ((Long) value).longValue();
         NavController.navigate(navController, "transaction_detail/" + transactionId);
         return unit;
      case 6:
         long refundTransactionId = ((Long) value).longValue();
         // Builds exactly the same string as case 2, so these two indexes lead to the same
         // destination for the same id.
         NavController.navigate(navController, "refund_confirmation/" + refundTransactionId);
         return unit;
      case 7:
         long expenseId = ((Long) value).longValue();
         NavController.navigate(navController, "edit_expense/" + expenseId);
         return unit;
      case 8:
         long copyFromId = ((Long) value).longValue();
         // The id becomes a query value, not a path segment. add_expense opens either way, and
         // without the value copyFrom is absent.
         NavController.navigate(navController, "add_expense?copyFrom=" + copyFromId);
         return unit;
      case 9:
         // The back stack entry is only checked for null, through the getClass call on the next
         // line. It is not used after that.
         BackStackEntry entry = (BackStackEntry) value;
         entry.getClass();
         // A fresh listener is created on every invocation, so repeated calls register separate
         // listeners on the controller.
         NavOptionsBuilder listener = new NavOptionsBuilder();
         navController.addListener(listener);
         // The returned object holds both the controller and the listener just added, so whoever
         // gets it has both references together.
         return new SuspendLambda2(7, navController, listener);
      case 10:
         // Delegates to buildRoutes, which expects a NavGraphBuilder and returns Unit after
         // registering every route.
         return buildRoutes(value);
      case 11:
         // Same destination prefix as the default branch. Passing the boxed Long leaves null
         // handling to navigateWithId.
         NavigationHelpers.navigateWithId("work_order_detail/", (Long) value, navController);
         return unit;
      case 12:
         // Reaches the same route as case 5 but through the helper, so a null id is not unboxed
         // here.
         NavigationHelpers.navigateWithId("transaction_detail/", (Long) value, navController);
         return unit;
      default:
         // Reached for every index outside 0 to 12, and behaves exactly like case 11.
         NavigationHelpers.navigateWithId("work_order_detail/", (Long) value, navController);
         return unit;
      }
   }
}
