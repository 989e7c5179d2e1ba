/*
 * Draws the screen for one route of the product, promotion and data-management part of the
 * navigation graph. The index fixed at construction selects a case, which reads that route's
 * arguments from the back-stack entry's Bundle and calls the screen with the controller and
 * composer. Several routes share one screen with different inputs, such as the two product-list
 * routes, the four bulk-edit routes and the two pickers built on ProductSelectRoute. Optional ids
 * go through optionalId, which turns a missing or non-positive value into null.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Route bodies of RouteGraph (group B): the index picks the route, whose arguments are read from
 * the back-stack entry and whose screen is drawn with the composer.
 */
public final class RouteActionsB implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    /**
     * Chosen at construction; an index with no case draws nothing.
     */
    public final int index;

    public RouteActionsB(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (index) {
            case 0: // products
                // The plain products route and products_list share ProductsRoute; here the tab is
                // null, while case 1 passes the tab query value.
                ProductListScreensKt.ProductsRoute(navController, null, composer, 0);
                break;
            case 1: { // products_list?tab={tab}
                android.os.Bundle arguments = entry.getArguments();
                // The tab is passed on as the raw string, null when absent, with no check made
                // here.
                ProductListScreensKt.ProductsRoute(navController, arguments != null ? arguments.getString("tab") : null, composer, 0);
                break;
            }
            case 8: // loss_making
                ProductListScreensKt.LossMakingRoute(navController, composer, 0);
                break;
            case 9: // low_stock
                ProductListScreensKt.LowStockRoute(navController, composer, 0);
                break;
            case 10: // expiring_products
                ProductListScreensKt.ExpiringProductsRoute(navController, composer, 0);
                break;
            case 5: // home
                HomeScreenKt.HomeScreen(navController, composer, 0);
                break;
            case 28: // add_product
                ProductFormScreensKt.ProductFormRoute(navController, null, composer, 0);
                break;
            case 11: // price_tier_products
                PriceTierScreensKt.PriceTierProductsRoute(navController, composer, 0);
                break;
            case 27: { // price_tier_form/{productId}
                android.os.Bundle arguments = entry.getArguments();
                String productId = arguments != null ? arguments.getString("productId") : null;
                // The product id segment is a string parsed to a long, with 0 when the Bundle or
                // key is missing.
                PriceTierScreensKt.PriceTierFormRoute(navController, productId != null ? Long.parseLong(productId) : 0L, composer, 0);
                break;
            }
            case 2: // bulk_edit_price/{ids}
            case 3: // bulk_edit_category/{ids}
            case 4: // bulk_edit_minstock/{ids}
            case 6: { // bulk_edit_status/{ids}
                android.os.Bundle arguments = entry.getArguments();
                // The route index picks the mode: 2 gives PRICE, 3 CATEGORY, 4 MIN_STOCK, and 6,
                // the only case left, STATUS. The ids segment passes through unparsed, null when
                // absent.
                BulkEditMode mode = index == 2 ? BulkEditMode.PRICE : index == 3 ? BulkEditMode.CATEGORY : index == 4 ? BulkEditMode.MIN_STOCK : BulkEditMode.STATUS;
                BulkEditScreensKt.BulkEditRoute(navController, mode, arguments != null ? arguments.getString("ids") : null, composer, 0);
                break;
            }
            case 12: // product_import
                ProductImportScreenKt.ProductImportRoute(navController, composer, 0);
                break;
            case 13: // barcode_print
                BarcodePrintScreenKt.BarcodePrintRoute(navController, composer, 0);
                break;
            case 14: // redemption_promos
                PromoScreensKt.RedemptionPromosRoute(navController, composer, 0);
                break;
            case 15: // redemption_promo_form?promoId={promoId}
                // promoId is read as a long; redemption_promo_form without it, or with 0 or -1,
                // opens the form with null.
                PromoScreensKt.RedemptionPromoFormRoute(navController, optionalId(entry, "promoId"), composer, 0);
                break;
            case 17: { // redemption_product_select?excludedProductIds={excludedProductIds}&excludedVariantIds={excludedVariantIds}
                android.os.Bundle a = entry.getArguments();
                ProductSelectRoutesKt.ProductSelectRoute(navController, "Pilih Produk Tebusan", ProductSelectRoutesKt.PICKED_REDEMPTION_PRODUCT,
                        a != null ? a.getString("excludedProductIds") : null, a != null ? a.getString("excludedVariantIds") : null, false, composer, 0);
                break;
            }
            case 20: { // bgf_product_select?resultKey={resultKey}&title={title}
                android.os.Bundle a = entry.getArguments();
                String title = a != null ? a.getString("title") : null;
                String resultKey = a != null ? a.getString("resultKey") : null;
                // Both query values are optional: a missing title shows "Pilih Produk" and a
                // missing resultKey becomes an empty string; no exclude lists are passed.
                ProductSelectRoutesKt.ProductSelectRoute(navController, title != null ? title : "Pilih Produk", resultKey != null ? resultKey : "", null, null, false, composer, 0);
                break;
            }
            case 18: // buy_get_free_promos
                PromoScreensKt.BuyGetFreePromosRoute(navController, composer, 0);
                break;
            case 19: // buy_get_free_promo_form?promoId={promoId}
                // The buy-get-free and stamp promo forms use the same optionalId rule as the
                // redemption form.
                PromoScreensKt.BuyGetFreePromoFormRoute(navController, optionalId(entry, "promoId"), composer, 0);
                break;
            case 21: // stamp_promos
                PromoScreensKt.StampPromosRoute(navController, composer, 0);
                break;
            case 23: // stamp_promo_form?promoId={promoId}
                PromoScreensKt.StampPromoFormRoute(navController, optionalId(entry, "promoId"), composer, 0);
                break;
            case 24: // day_discounts
                PromoScreensKt.DayDiscountsRoute(navController, composer, 0);
                break;
            case 25: // day_discount_form?id={id}
                // The day-discount form's key is id rather than promoId, but the same null rule
                // applies.
                DayDiscountRoutesKt.DayDiscountFormRoute(navController, optionalId(entry, "id"), composer, 0);
                break;
            case 26: // day_discount_product_select?existingProductIds={existingProductIds}
                // The existing product ids pass through as the raw query string, null when absent.
                DayDiscountRoutesKt.DayDiscountProductSelectRoute(navController, entry.getArguments() == null ? null
                        : entry.getArguments().getString("existingProductIds"), composer, 0);
                break;
            case 29: // device_transfer
                DataSyncScreensKt.DeviceTransferScreen(navController, composer, 0);
                break;
            case 22: // logout_options
                LogoutOptionsScreenKt.LogoutOptionsScreen(navController, composer, 0);
                break;
            case 7: // reset_data_uji_coba
                // The same reset and demo screens are also reached from RouteActionsD's reset_data
                // and demo_data routes.
                ResetAndDemoDataScreensKt.ResetDataScreen(navController, composer, 0);
                break;
            case 16: // seed_test_data
                ResetAndDemoDataScreensKt.DemoDataScreen(navController, composer, 0);
                break;
            default:
                break;
        }
        // Every case ends in a Unit result.
        return Unit.INSTANCE;
    }

    /** A route's optional id (NavArgumentConfig's optionalId: -1 when left out), null when left out. */
    private static Long optionalId(NavBackStackEntry entry, String key) {
        android.os.Bundle arguments = entry.getArguments();
        long id = arguments != null ? arguments.getLong(key, -1L) : -1L;
        // getLong falls back to -1 when the key is missing, and any id of 0 or less maps to null,
        // so promoId=5 gives 5 while a missing or 0 promoId gives null.
        return id > 0 ? id : null;
    }
}
