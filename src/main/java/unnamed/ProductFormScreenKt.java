/*
 * Builds the create-or-edit product form in Jetpack Compose and turns its field values into a
 * saved Product. ProductFormScreen resolves its view models through Koin and remembers several
 * dozen MutableState holders. It registers activity-result launchers for the gallery, camera,
 * permission, crop and scan flows and starts effects that fill the fields from a loaded product.
 * It then draws a Scaffold and a series of conditional dialogs and sheets. The form states are
 * passed by reference into the handler objects, so a write from any handler recomposes the screen.
 * saveProduct checks the form with isFormValid, applies a product-count gate, parses the text
 * fields into a Product and launches one of two save coroutines.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.ui.CustomUCropActivity;
import id.selberel.bengkel.util.FeatureManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, and abstract keeps it from being instantiated. Each composition reads
 * the shared lambdas and the cached icon from these statics.
 */
public abstract class ProductFormScreenKt {

    /**
     * Built once in the static initializer so that every composition gets the same
     * ComposableLambda instance.
     */
    public static final ComposableLambda unitLabelLambda;
    public static final ComposableLambda priceLambda;
    public static final ComposableLambda stockLambda;
    public static final ComposableLambda descriptionLambda;
    public static final ComposableLambda emptyLambda;

    /**
     * Null until the first call to getEventAvailableIcon, which builds the vector and stores it
     * here.
     */
    public static ImageVector eventAvailableIcon;

    static {
        // Each wrapper takes a lambda object and an integer key. The integer passed to the
        // LambdaBlock, LambdaUnit or LambdaEmpty constructor selects that object's body, and the
        // same classes are reused with different selectors elsewhere in this file.
        LambdaBlock lambdaBlock = new LambdaBlock(27);
        unitLabelLambda = new ComposableLambda(lambdaBlock, false, -327640029);

        LambdaBlock lambdaBlock1 = new LambdaBlock(28);
        priceLambda = new ComposableLambda(lambdaBlock1, false, 1493583043);

        LambdaUnit lambdaUnit = new LambdaUnit(1);
        stockLambda = new ComposableLambda(lambdaUnit, false, -663951276);

        LambdaBlock lambdaBlock3 = new LambdaBlock(29);
        descriptionLambda = new ComposableLambda(lambdaBlock3, false, -395775144);

        LambdaEmpty lambdaEmpty = new LambdaEmpty(0);
        emptyLambda = new ComposableLambda(lambdaEmpty, false, -436730505);
    }

    /**
     * The Boolean getters below unbox state.getValue(). They throw if the state holds null or a
     * non-Boolean, so each one must only be given a state created with Boolean.TRUE or
     * Boolean.FALSE.
     */
    public static final boolean isSubmitting(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Returns null while no product is loaded, including for a new product, where productState is
     * the remembered holder created with null.
     */
    public static final Product getProduct(MutableState state) {
        return (Product) state.getValue();
    }

    public static final UiStateValue getUiState(MutableState state) {
        return (UiStateValue) state.getValue();
    }

    /**
     * Reads whatever Boolean state it is given. ProductFormScreen calls it with
     * showActivateDialog.
     */
    public static final boolean isStockEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Reads whatever Boolean state it is given. ProductFormScreen uses it to read
     * showValidationDialog.
     */
    public static final boolean isVariantEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Reads whatever Boolean state it is given. isFormValid passes isUnitEnabled, and the variant
     * sheet passes trackStock.
     */
    public static final boolean isPriceEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final String getNameValue(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * ProductFormScreen calls this with showUnitChangeDialog to decide whether the unit-change
     * confirmation is drawn.
     */
    public static final boolean isSaveEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * ProductFormScreen calls this with showNoStockDialog.
     */
    public static final boolean isLoading(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Gates run in a fixed order: field validation, then the product-count limit for new products,
     * then any pending error message. Each gate returns before isSubmittingState is set, so a
     * rejected save leaves the form idle. After the gates, the text fields are parsed into
     * numbers, values the form does not edit are copied from the loaded product, and a Product is
     * built. Edits go to SaveProductCoroutine and new products go to SaveSimpleProductCoroutine.
     * Each coroutine is given the state holders it needs to read or reset afterwards.
     */
    public static final void saveProduct(boolean isEdit, Context context, NavController actions, CoroutineScope scope, Long productId, MutableState isVariantState, MutableState nameState, MutableState barcodeState, MutableState isUnitEnabled, MutableState unitState, MutableState costState, MutableState priceState, MutableState stockQtyState, MutableState validationState, MutableState productLimitState, MutableState errorState, SnackbarHostState errorReporter, MutableState isSubmittingState, MutableState priceTextState, MutableState stockTextState, MutableState productStateRef, MutableState expiryDateState, MutableState descriptionState, MutableState categoryState, MutableState trackingState, MutableState variantListState, MutableState hasBatchFlag, MutableState batchNoState, MutableState batchPriceState, MutableState unitLabelState, ProductSource productSource, PriceState priceState2, RefundCallbacks refundCallbacks, ProductVariantSource productVariantSource, CategoryResolver categoryResolver, MutableState originalUnitState, MutableState originalTrackStockState, MutableState variantsChangedState, MutableState wholesalePricesState, MutableState multiUnitState, MutableState variantStocksState, MutableState variantCostsState, MutableState variantPricesState, MutableState pricesChangedState, MutableState unitConversionsState, MutableState expiryMillisState, MutableState originalUnitsState) {
        double minStock;
        double stock;
        Double parsedStockText;
        Double parsedPrice;
        Double parsedCost;
        Double parsedPriceText;
        // On failure only validationState is set to true and nothing is parsed or launched.
        if (!isFormValid(isVariantState, nameState, barcodeState, isUnitEnabled, unitState, costState, priceState, stockQtyState)) {
            validationState.setValue(Boolean.TRUE);
            return;
        }
        // Applies only to new products. When PermissionCheck reports a tier lock and the count
        // held in productLimitState is at least 25, the user is routed to
        // "tier_locked/product_limit". For example, a count of 25 navigates and a count of 24
        // continues. Edits skip this check entirely.
        if (!isEdit && PermissionCheck.isTierLocked(context) && ((Number) productLimitState.getValue()).intValue() >= 25) {
            NavController.navigate(actions, "tier_locked/product_limit");
            return;
        }
        // Any non-null text in errorState blocks the save. Instead of saving, a ShowErrorAction is
        // launched on the scope with the snackbar host.
        if (((String) errorState.getValue()) != null) {
            BuildersKt.launch(scope, null, null, new ShowErrorAction(errorReporter, null, 28), 3);
            return;
        }
        // Set before any value is parsed, so from this point the save counts as in progress until
        // a coroutine changes the flag again.
        isSubmittingState.setValue(Boolean.TRUE);
        // In variant mode the price is 0.0. Otherwise priceTextState is parsed directly, and text
        // that NumberParser cannot parse also gives 0.0. The same value later feeds stock for new
        // products and is handed to SaveSimpleProductCoroutine.
        double priceDoubleValue = ((Boolean) isVariantState.getValue()).booleanValue() ? 0.0d : (parsedPriceText = NumberParser.toDoubleOrNull((String) priceTextState.getValue())) != null ? parsedPriceText.doubleValue() : 0.0d;
        // Cost is 0.0 in variant mode or when digitsToDouble returns null. The helper is given the
        // "\\D" pattern, the field text twice and an empty replacement string.
        double costDoubleValue2 = (((Boolean) isVariantState.getValue()).booleanValue() || (parsedCost = RegexUtil.digitsToDouble("\\D", (String) costState.getValue(), (String) costState.getValue(), "")) == null) ? 0.0d : parsedCost.doubleValue();
        // Same rule as cost, applied to priceState. This value becomes the Product's price
        // argument and is also passed to both coroutines.
        double priceDoubleValue2 = (((Boolean) isVariantState.getValue()).booleanValue() || (parsedPrice = RegexUtil.digitsToDouble("\\D", (String) priceState.getValue(), (String) priceState.getValue(), "")) == null) ? 0.0d : parsedPrice.doubleValue();
        // Stays null unless the product is not in variant mode and the parsed value is strictly
        // positive. For example, "0" or unparsable text gives null rather than 0.0.
        Double stockValue = (((Boolean) isVariantState.getValue()).booleanValue() || (parsedStockText = RegexUtil.digitsToDouble("\\D", (String) stockTextState.getValue(), (String) stockTextState.getValue(), "")) == null || !(parsedStockText.doubleValue() > 0.0d)) ? null : parsedStockText;
        // With units disabled the unit is "-", which is not blank, so the "pcs" fallback below
        // only applies when units are enabled and the unit field is blank.
        String unit = ((Boolean) isUnitEnabled.getValue()).booleanValue() ? (String) unitState.getValue() : "-";
        if (StringHelper.isBlank(unit)) {
            unit = "pcs";
        }
        String unitValue = unit;
        // With units enabled, minimum stock comes from stockQtyState and falls back to 5.0 when
        // unparsable. For example, "abc" gives 5.0. With units disabled the minimum is 0.0.
        if (((Boolean) isUnitEnabled.getValue()).booleanValue()) {
            Double parsedMinStock = NumberParser.toDoubleOrNull((String) stockQtyState.getValue());
            minStock = parsedMinStock != null ? parsedMinStock.doubleValue() : 5.0d;
        } else {
            minStock = 0.0d;
        }
        double minStockValue = minStock;
        // A new product gets id 0; an edit reuses the route's productId.
        long durationMillis = productId != null ? productId.longValue() : 0L;
        String name = (String) nameState.getValue();
        Product product = (Product) productStateRef.getValue();
        // An edit keeps the stock already stored on the loaded product. Only when that product has
        // not arrived yet is priceTextState parsed instead, with 0.0 as the fallback.
        if (isEdit) {
            if (product != null) {
                stock = product.getStock();
            } else {
                Double parsedStock = NumberParser.toDoubleOrNull((String) priceTextState.getValue());
                stock = parsedStock != null ? parsedStock.doubleValue() : 0.0d;
            }
        } else {
            // For a new product the stock starts as priceDoubleValue, except that it becomes 0.0
            // when units are enabled, the value is positive and variant mode is off. For example,
            // units on with 10 gives 0.0, while units off with 10 gives 10.0.
            stock = (!((Boolean) isUnitEnabled.getValue()).booleanValue() || !(priceDoubleValue > 0.0d) || ((Boolean) isVariantState.getValue()).booleanValue()) ? priceDoubleValue : 0.0d;
        }
        Long l = (Long) expiryDateState.getValue();
        String description = (String) descriptionState.getValue();
        // A blank description is stored as null rather than as whitespace.
        if (StringHelper.isBlank(description)) {
            description = null;
        }
        String category = (String) categoryState.getValue();
        boolean unitEnabled = ((Boolean) isUnitEnabled.getValue()).booleanValue();
        boolean tracking = ((Boolean) trackingState.getValue()).booleanValue();
        // Variant mode alone is not enough. The list must also be non-empty, so switching to
        // variants without adding any saves hasVariants as false.
        boolean hasVariants = ((Boolean) isVariantState.getValue()).booleanValue() && !((List) variantListState.getValue()).isEmpty();
        // Active, pinned, image path and creation time are carried over from the loaded product.
        // Without one, they default to true, false, null and the current time.
        Product product2 = (Product) productStateRef.getValue();
        boolean active = product2 != null ? product2.isActive() : true;
        Product product3 = (Product) productStateRef.getValue();
        boolean pinned = product3 != null ? product3.isPinned() : false;
        Product product4 = (Product) productStateRef.getValue();
        String imagePath = product4 != null ? product4.getImagePath() : null;
        Product product5 = (Product) productStateRef.getValue();
        long timeInMillis = product5 != null ? product5.getCreatedAt() : System.currentTimeMillis();
        long updatedAt = System.currentTimeMillis();
        // Batch number and batch price are read only when hasBatchFlag is true; otherwise both
        // stay null.
        String batchNo = ((Boolean) hasBatchFlag.getValue()).booleanValue() ? (String) batchNoState.getValue() : null;
        Double batchPrice = ((Boolean) hasBatchFlag.getValue()).booleanValue() ? NumberParser.toDoubleOrNull((String) batchPriceState.getValue()) : null;
        // Arguments are positional, so a new or reordered Product field must be mirrored here. The
        // last two arguments are passed through unchanged.
        Product product6 = new Product(durationMillis, name, priceDoubleValue2, costDoubleValue2, stockValue, stock, minStockValue, unitValue, l, description, category, imagePath, pinned, unitEnabled, tracking, hasVariants, active, timeInMillis, updatedAt, null, batchNo, batchPrice, (String) unitLabelState.getValue(), 524288, null);
        // Only the edit path receives productId and the original unit, track-stock and
        // variant-change states, which the edit coroutine can compare against the new values.
        if (isEdit) {
            BuildersKt.launch(scope, null, null, new SaveProductCoroutine(productSource, product6, productId, priceState2, refundCallbacks, productVariantSource, categoryResolver, priceDoubleValue2, stockValue, context, errorReporter, actions, originalUnitState, originalTrackStockState, isUnitEnabled, productStateRef, isVariantState, variantListState, variantsChangedState, wholesalePricesState, multiUnitState, unitState, isSubmittingState, variantStocksState, variantCostsState, variantPricesState, pricesChangedState, null), 3);
            return;
        }
        // The create path receives the raw priceDoubleValue and costDoubleValue2 along with the
        // unit-conversion and expiry states.
        BuildersKt.launch(scope, null, null, new SaveSimpleProductCoroutine(productSource, product6, refundCallbacks, priceState2, priceDoubleValue, costDoubleValue2, categoryResolver, priceDoubleValue2, actions, errorReporter, isVariantState, variantListState, isUnitEnabled, unitConversionsState, wholesalePricesState, variantStocksState, variantPricesState, expiryMillisState, originalUnitsState, unitState, isSubmittingState, null), 3);
    }

    /**
     * Starts a square crop of the picked image. The output goes to a new JPEG in the app cache,
     * with a 1:1 aspect, at most 1080 by 1080, quality 90 and free-style crop enabled. The result
     * arrives through the launcher's callback. Any exception while preparing or launching is
     * logged under "ProductFormScreen" and swallowed, so the caller gets no crop screen and no
     * error.
     */
    public static final void launchImageCrop(Context context, ManagedActivityResultLauncher launcher, Uri uri) {
        try {
            // The millisecond timestamp in the name gives each crop its own file, so two crops in
            // a row do not share an output path.
            File file = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            Uri originalUri = uri;
            Uri destinationUri = Uri.fromFile(file);

            UCrop uCrop = UCrop.of(originalUri, destinationUri);

            // These keys are UCrop's option extras. They are written into the bundle UCrop already
            // holds, so the source and destination extras set by UCrop.of stay in place.
            Bundle options = uCrop.cropOptionsBundle;
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
            options.putInt("com.yalantis.ucrop.MaxSizeX", 1080);
            options.putInt("com.yalantis.ucrop.MaxSizeY", 1080);

            // Built separately and then merged with putAll. A key present in both bundles takes
            // the extraOptions value.
            Bundle extraOptions = new Bundle();
            extraOptions.putInt("com.yalantis.ucrop.CompressionQuality", 90);
            extraOptions.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
            extraOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
            extraOptions.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Gambar Produk");

            options.putAll(extraOptions);

            // setClass is called twice, and the second call wins, so the crop screen that starts
            // is CustomUCropActivity with UCrop's options as extras.
            Intent intent = uCrop.cropIntent;
            intent.setClass(context, UCropActivity.class);
            intent.putExtras(options);
            intent.setClass(context, CustomUCropActivity.class);

            launcher.launch(intent);
        } catch (Exception e) {
            Log.e("ProductFormScreen", "Error starting UCrop", e);
        }
    }

    /**
     * In variant mode, name and barcode are required, and unit too when isUnitEnabled is true;
     * cost and price are not checked. In simple mode, name, cost, price and barcode are all
     * required, and stockQtyState and unit too when units are enabled. For example, a simple
     * product with units off, name "A", cost "1000", empty price and barcode "X" is invalid
     * because the price is blank.
     */
    public static final boolean isFormValid(MutableState isVariantState, MutableState nameState, MutableState barcodeState, MutableState isUnitEnabled, MutableState unitState,
                                             MutableState costState, MutableState priceState, MutableState stockQtyState) {
        if (((Boolean) isVariantState.getValue()).booleanValue()) {
            // True only when both name and barcode have non-whitespace text.
            boolean z = (StringHelper.isBlank((String) nameState.getValue()) || StringHelper.isBlank((String) barcodeState.getValue())) ? false : true;
            if (!isPriceEnabled(isUnitEnabled)) {
                return z;
            }
            if (!z || StringHelper.isBlank((String) unitState.getValue())) {
                return false;
            }
        } else {
            boolean z2 = (StringHelper.isBlank((String) nameState.getValue()) || StringHelper.isBlank((String) costState.getValue()) || StringHelper.isBlank((String) priceState.getValue()) || StringHelper.isBlank((String) barcodeState.getValue())) ? false : true;
            // True when units are off, or when both the minimum-stock text and the unit are
            // non-blank.
            boolean z3 = !isPriceEnabled(isUnitEnabled) || (!StringHelper.isBlank((String) stockQtyState.getValue()) && !StringHelper.isBlank((String) unitState.getValue()));
            if (!z2 || !z3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts the range only when 0 ≤ i ≤ i2 ≤ i3. The bounds test runs first, so i = -1 reports
     * out-of-bounds with the size. The order test runs second, so i = 3, i2 = 2, i3 = 5 reaches
     * the fromIndex > toIndex message.
     */
    public static void checkRangeBounds(int i, int i2, int i3) {
        if (i >= 0 && i2 <= i3) {
            if (i <= i2) {
                return;
            }
            Errors.illegalArgument(SharedHelpers.rangeMessage(i, i2, "fromIndex: ", " > toIndex: "));
            return;
        }
        IndexErrors.outOfBounds(i3, Concat.indexMessage("fromIndex: ", i, ", toIndex: ", i2, ", size: "));
    }

    /**
     * Builds the vector on the first call and stores it in eventAvailableIcon. Every later call
     * returns the stored instance without rebuilding.
     */
    public static final ImageVector getEventAvailableIcon() {
        ImageVector icon = eventAvailableIcon;
        if (icon != null) {
            return icon;
        }
        // Named "Filled.EventAvailable" with a 24 by 24 default size and a 24 by 24 viewport, so
        // the path coordinates below are in viewport units.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.EventAvailable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(Color.Black);
        // The first subpath is a closed polyline that starts at (16.53, 11.06) and moves in
        // relative steps.
        PathBuilder path = SharedHelpers.startPath(16.53f, 11.06f, 15.47f, 10.0f);
        path.lineToRelative(-4.88f, 4.88f);
        path.lineToRelative(-2.12f, -2.12f);
        path.lineToRelative(-1.06f, 1.06f);
        path.lineTo(10.59f, 17.0f);
        path.lineToRelative(5.94f, -5.94f);
        path.close();
        // The second subpath starts at (19, 3) and runs around an outer frame, with curves at the
        // corners, down to (3, 19) and across to (21, 5). The SharedHelpers calls then append one
        // more line segment and a rectangle to the same path.
        path.moveTo(19.0f, 3.0f);
        BuilderHelpers.horizontalVerticalPath(path, -1.0f, 18.0f, 1.0f, -2.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(8.0f, 3.0f);
        path.lineTo(8.0f, 1.0f);
        path.lineTo(6.0f, 1.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(5.0f, 3.0f);
        path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.lineTo(3.0f, 19.0f);
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(21.0f, 5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        SharedHelpers.lineThenHorizontal(path, 19.0f, 19.0f, 5.0f, 19.0f);
        SharedHelpers.rectangle(path, 5.0f, 8.0f, 14.0f, 11.0f);
        // All nodes collected on the PathBuilder go into a single path filled with solid black.
        ArrayList nodes = (ArrayList) path.nodes;
        ImageVector.Builder.addPath(builder, nodes, fill);
        // The assignment caches the built icon and returns it in one step.
        return eventAvailableIcon = builder.build();
    }

    /**
     * Takes a NavController, an optional product id (null opens the create form) and a content
     * callback that is forwarded to ExitConfirmDialog. $changed and $default are the usual Compose
     * change and default bit masks. The body resolves dependencies, remembers state in a fixed
     * order, registers launchers and effects, and draws the scaffold and overlays. A restart scope
     * is registered at the end so the screen can recompose with the same arguments.
     */
    public static final void ProductFormScreen(NavController callback, Long l, Function0 content, Composer $composer, int $changed, int $default) {
        Integer zero = 0;
        $composer.startRestartGroup(-367675251);
        // The bit pairs record each parameter's change status: 4 or 2 for callback, 32 or 16 for
        // l, and 256 or 128 for content. The higher value of each pair means the value changed
        // since the last composition.
        int dirty = $changed | ($composer.changedInstance(callback) ? 4 : 2);
        int productIdDefault = $default & 2;
        int dirty1;
        Long productId;
        // When l was defaulted its bits are set to 0x30 without asking the composer, and productId
        // is replaced with null inside the executing branch.
        if (productIdDefault != 0) {
            dirty1 = dirty | 0x30;
            productId = l;
        } else {
            productId = l;
            dirty1 = dirty | ($composer.changed(l) ? 32 : 16);
        }
        int flags = dirty1 | ($composer.changedInstance(content) ? 256 : 128);
        Long restartProductId;
        // Bits 0x93 cover bit 0 plus the low bit of each parameter pair. With all three parameters
        // unchanged the masked value is 2 + 16 + 128 = 146, so the second argument is false. In
        // that case the composer may skip straight to skipToGroupEnd.
        if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (productIdDefault != 0) {
                productId = null;
            }
            // Every Koin view-model lookup needs a ViewModelStoreOwner from the composition. If
            // none is provided, an illegal-state error is raised and the method returns before any
            // state is remembered. The same pattern repeats for each of the eight view models
            // below.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current($composer);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ViewModelExtras.defaultExtras(owner);
            ProductSource productSource = (ProductSource) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(ProductSource.class), owner, null, extras, $composer);
            ViewModelStoreOwner owner1 = LocalViewModelStoreOwner.current($composer);
            if (owner1 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras1 = ViewModelExtras.defaultExtras(owner1);
            CategoryViewModel categoryViewModel = (CategoryViewModel) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), owner1, null, extras1, $composer);
            ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.current($composer);
            if (owner2 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras2 = ViewModelExtras.defaultExtras(owner2);
            StoreViewModel storeViewModel = (StoreViewModel) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(StoreViewModel.class), owner2, null, extras2, $composer);
            ViewModelStoreOwner owner3 = LocalViewModelStoreOwner.current($composer);
            if (owner3 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras3 = ViewModelExtras.defaultExtras(owner3);
            PriceState priceState = (PriceState) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(PriceState.class), owner3, null, extras3, $composer);
            ViewModelStoreOwner owner4 = LocalViewModelStoreOwner.current($composer);
            if (owner4 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras4 = ViewModelExtras.defaultExtras(owner4);
            CategoryResolver categoryResolver = (CategoryResolver) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(CategoryResolver.class), owner4, null, extras4, $composer);
            ViewModelStoreOwner owner5 = LocalViewModelStoreOwner.current($composer);
            if (owner5 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras5 = ViewModelExtras.defaultExtras(owner5);
            RefundCallbacks refundCallbacks = (RefundCallbacks) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(RefundCallbacks.class), owner5, null, extras5, $composer);
            ViewModelStoreOwner owner6 = LocalViewModelStoreOwner.current($composer);
            if (owner6 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras6 = ViewModelExtras.defaultExtras(owner6);
            UnitViewModel unitViewModel = (UnitViewModel) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(UnitViewModel.class), owner6, null, extras6, $composer);
            ViewModelStoreOwner owner7 = LocalViewModelStoreOwner.current($composer);
            if (owner7 == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras7 = ViewModelExtras.defaultExtras(owner7);
            ProductVariantSource variantSource = (ProductVariantSource) KoinViewModels.resolveViewModel(Reflection.getOrCreateKotlinClass(ProductVariantSource.class), owner7, null, extras7, $composer);
            // The Context comes from LocalContext. It is captured by many handlers below, which
            // are rebuilt when the context instance changes.
            Context context = (Context) $composer.consume(AndroidCompositionLocals.LocalContext);
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Created only when the slot is empty, so one FeatureManager lives as long as this
            // call stays in composition.
            if (remembered == empty) {
                remembered = new FeatureManager(context);
                $composer.updateRememberedValue(remembered);
            }
            FeatureManager manager = (FeatureManager) remembered;
            // Only the first composition reads the flag, with true as the default. A later change
            // to "is_variant_enabled" is not seen until this slot leaves composition and is
            // remembered again.
            SharedPreferences sharedPreferences = context.getSharedPreferences("selberel_settings", 0);
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = sharedPreferences.getBoolean("is_variant_enabled", true);
                $composer.updateRememberedValue(remembered);
            }
            boolean variantEnabled = (Boolean) remembered;
            StateFlow categoryFlow = categoryViewModel.categories;
            EmptyList emptyList = EmptyList.INSTANCE;
            // Starts as an empty list until the category flow emits.
            MutableState categories = SnapshotFlowKt.collectAsState(categoryFlow, emptyList, $composer);
            MutableState productState;
            // The product flow is collected only in edit mode. Each branch has its own replace
            // group, so switching between branches does not misalign the remembered slots that
            // follow.
            if (productId == null) {
                $composer.startReplaceGroup(-1245739276);
                $composer.endReplaceGroup();
                productState = null;
            } else {
                $composer.startReplaceGroup(-1245739275);
                productState = SnapshotFlowKt.collectAsState(productSource.getProduct(productId.longValue()), null, $composer);
                $composer.endReplaceGroup();
            }
            // In create mode a remembered holder containing null is used, so productState is never
            // null from here on. getProduct then returns null for a new product.
            if (productState == null) {
                $composer.startReplaceGroup(-1245672780);
                remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = SnapshotStateKt.mutableStateOf(null);
                    $composer.updateRememberedValue(remembered);
                }
                productState = (MutableState) remembered;
            } else {
                $composer.startReplaceGroup(-1148564099);
            }
            $composer.endReplaceGroup();
            boolean isEdit;
            if (productId != null) {
                isEdit = true;
            } else {
                isEdit = false;
            }
            // Everything from here to the launchers is read with rememberedValue in a fixed order.
            // Adding, removing or reordering one of these blocks shifts every later slot, so a
            // change must keep them in sequence.
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState nameText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState barcodeText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // The stock field starts at "0" for a new product.
                remembered = SnapshotStateKt.mutableStateOf("0");
                $composer.updateRememberedValue(remembered);
            }
            MutableState stockText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // Minimum stock starts at "5", the same number the save and variant-sheet code
                // fall back to when the text cannot be parsed.
                remembered = SnapshotStateKt.mutableStateOf("5");
                $composer.updateRememberedValue(remembered);
            }
            MutableState minStockText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState unitText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState costPriceText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState sellPriceText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState maxStockText = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState categoryName = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState categoryId = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState imagePath = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showImageDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(zero);
                $composer.updateRememberedValue(remembered);
            }
            MutableState imageVersion = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showImageSourceSheet = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showAddCategoryDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showCategoryPicker = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showDeleteDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showCannotDeleteDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState deleteBlockState = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showActivateDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showValidationDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showMenu = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState submitting = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState trackStock = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState originalTrackStock = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // The product type starts as "PART" until PopulateFormEffect is given a loaded
                // product.
                remembered = SnapshotStateKt.mutableStateOf("PART");
                $composer.updateRememberedValue(remembered);
            }
            MutableState productType = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState originalUnit = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showUnitChangeDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showNoStockDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState isDecimalStock = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState isProcessing = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showExitDialog = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showPendingConfirm = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState pendingAction = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showCostCalculator = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showFormSheet = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState errorMessage = (MutableState) remembered;
            SnackbarHostState snackbarHostState = SnackbarHelpers.rememberSnackbarHostState($composer);
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // The scope belongs to the composition, so coroutines launched from handlers are
                // cancelled when this screen leaves composition.
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState expiryDate = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showDatePicker = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // A single Indonesian-locale "dd MMM yyyy" formatter is remembered and passed to
                // the content for showing the expiry date.
                remembered = new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"));
                $composer.updateRememberedValue(remembered);
            }
            SimpleDateFormat format = (SimpleDateFormat) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantMode = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyList);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variants = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantsChanged = (MutableState) remembered;
            // With no keys, rememberSaveable keeps showVariantSheet across configuration changes
            // using the value produced by SaveableInit(26), so an open variant sheet stays open
            // after rotation.
            Object[] variantSheetKeys = new Object[0];
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SaveableInit(26);
                $composer.updateRememberedValue(remembered);
            }
            MutableState showVariantSheet = (MutableState) RememberSaveableKt.rememberSaveable(variantSheetKeys, (Function0) remembered, $composer, 48);
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyList);
                $composer.updateRememberedValue(remembered);
            }
            MutableState wholesalePrices = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState pricesChanged = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            // The four variant and unit maps and unitStocks all start as the shared empty map.
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyMap);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantStocks = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyMap);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantCosts = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyMap);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantPrices = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyMap);
                $composer.updateRememberedValue(remembered);
            }
            MutableState unitConversions = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState hasDiscount = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("PERCENT");
                $composer.updateRememberedValue(remembered);
            }
            MutableState discountType = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            MutableState discountValue = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState multiUnit = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyList);
                $composer.updateRememberedValue(remembered);
            }
            MutableState productUnits = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyMap);
                $composer.updateRememberedValue(remembered);
            }
            MutableState unitStocks = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(emptyList);
                $composer.updateRememberedValue(remembered);
            }
            MutableState originalUnits = (MutableState) remembered;
            boolean variantLocked;
            // The variant feature is locked when variant mode is on but the stored preference
            // disables it. Multi-unit is locked when it is on without premium. Either one sets
            // featureLocked. For example, multiUnit true on a free plan with variants off gives
            // featureLocked true.
            if (isVariantMode(variantMode) && !variantEnabled) {
                variantLocked = true;
            } else {
                variantLocked = false;
            }
            boolean multiUnitLocked;
            if ((Boolean) multiUnit.getValue() && !manager.isPremium()) {
                multiUnitLocked = true;
            } else {
                multiUnitLocked = false;
            }
            boolean featureLocked = variantLocked || multiUnitLocked;
            // LaunchedEffect is keyed by the current form event, so FormStateEffect restarts each
            // time productSource.formState emits a different value. Rebuilding the lambda when the
            // other inputs change does not restart it by itself.
            MutableState formState = SnapshotFlowKt.collectAsState(productSource.formState, null, $composer);
            PricingState formEvent = getFormEvent(formState);
            boolean formEffectChanged = $composer.changed(formState) | $composer.changedInstance(productSource) | $composer.changedInstance(callback) | $composer.changedInstance(snackbarHostState);
            Object formEffect = $composer.rememberedValue();
            if (formEffectChanged || formEffect == empty) {
                FormStateEffect effect = new FormStateEffect(formState, productSource, callback, snackbarHostState, null, 17);
                $composer.updateRememberedValue(effect);
                formEffect = effect;
            }
            EffectsKt.LaunchedEffect((Function2) formEffect, $composer, formEvent);
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState loadedProduct = (MutableState) remembered;
            Product product = getProduct(productState);
            // PopulateFormEffect is keyed by the loaded product, so it restarts when the product
            // flow delivers a new Product. It is handed the loaded-product holder and every field
            // state it may write into.
            boolean populateChanged = $composer.changed(productState) | $composer.changed(categories) | $composer.changedInstance(scope) | $composer.changedInstance(refundCallbacks) | $composer.changedInstance(priceState);
            Object populateEffect = $composer.rememberedValue();
            if (populateChanged || populateEffect == empty) {
                populateEffect = new PopulateFormEffect(productState, loadedProduct, scope, nameText, barcodeText, stockText, minStockText, unitText, costPriceText, sellPriceText,
                        maxStockText, imagePath, categoryId, trackStock, originalTrackStock, originalUnit, isDecimalStock, variantMode, productType, hasDiscount,
                        discountType, discountValue, categories, categoryName, refundCallbacks, priceState, variants, productUnits, wholesalePrices, pricesChanged,
                        variantStocks, variantCosts, variantPrices, unitStocks, multiUnit, null);
                $composer.updateRememberedValue(populateEffect);
            }
            Function2 populateBlock = (Function2) populateEffect;
            Product.Companion companion = Product.Companion;
            EffectsKt.LaunchedEffect(populateBlock, $composer, product);
            List categoryList = (List) categories.getValue();
            String categoryNameValue = getCategoryName(categoryName);
            boolean categoriesChanged = $composer.changed(categories);
            Object categoryEffect = $composer.rememberedValue();
            if (categoriesChanged || categoryEffect == empty) {
                categoryEffect = new CategoryMatchEffect(categoryName, categoryId, categories, null, 1);
                $composer.updateRememberedValue(categoryEffect);
            }
            // Restarts whenever the category list or the selected category name changes, giving
            // CategoryMatchEffect the current list, name and id states.
            EffectsKt.LaunchedEffect(categoryList, categoryNameValue, (Function2) categoryEffect, $composer);
            // The crop launcher is registered first because the gallery and camera handlers each
            // take it as an argument. The camera launcher is then passed to the permission
            // handler, so the chain runs permission, camera, crop.
            ResultContract cropContract = new ResultContract(5);
            boolean cropChanged = $composer.changedInstance(context);
            Object cropResult = $composer.rememberedValue();
            if (cropChanged || cropResult == empty) {
                cropResult = new ImagePickedHandler(context, imagePath, imageVersion, 0);
                $composer.updateRememberedValue(cropResult);
            }
            ManagedActivityResultLauncher cropLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cropContract, (Function1) cropResult, $composer, 0);
            ResultContract galleryContract = new ResultContract(1);
            boolean galleryChanged = $composer.changedInstance(context) | $composer.changedInstance(cropLauncher);
            Object galleryResult = $composer.rememberedValue();
            if (galleryChanged || galleryResult == empty) {
                galleryResult = new GalleryResultHandler(context, cropLauncher, 0);
                $composer.updateRememberedValue(galleryResult);
            }
            ManagedActivityResultLauncher galleryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(galleryContract, (Function1) galleryResult, $composer, 0);
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            // Shared by the camera result handler, the permission handler and the image-source
            // sheet, so all three see the same URI for the photo being taken.
            MutableState cameraUri = (MutableState) remembered;
            ResultContract cameraContract = new ResultContract(6);
            boolean cameraChanged = $composer.changedInstance(context) | $composer.changedInstance(cropLauncher);
            Object cameraResult = $composer.rememberedValue();
            if (cameraChanged || cameraResult == empty) {
                cameraResult = new CameraResultHandler(cameraUri, context, cropLauncher, 1);
                $composer.updateRememberedValue(cameraResult);
            }
            ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) cameraResult, $composer, 0);
            ResultContract permissionContract = new ResultContract(4);
            boolean permissionChanged = $composer.changedInstance(context) | $composer.changedInstance(cameraLauncher) | $composer.changedInstance(snackbarHostState);
            Object permissionResult = $composer.rememberedValue();
            if (permissionChanged || permissionResult == empty) {
                permissionResult = new CameraPermissionHandler(context, cameraLauncher, snackbarHostState, cameraUri, 0);
                $composer.updateRememberedValue(permissionResult);
            }
            ManagedActivityResultLauncher cameraPermissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, (Function1) permissionResult, $composer, 0);
            ResultContract scanContract = new ResultContract(5);
            boolean scopeOrSourceChanged = $composer.changedInstance(scope) | $composer.changedInstance(productSource);
            // Equals 32 only when l was marked changed, and handlers that capture productId are
            // rebuilt in that case.
            int productIdFlags = flags & 0x70;
            boolean scanChanged = scopeOrSourceChanged | (productIdFlags == 32) | $composer.changedInstance(refundCallbacks) | $composer.changedInstance(priceState);
            Object scanResult = $composer.rememberedValue();
            if (scanChanged || scanResult == empty) {
                scanResult = new PickerResultHandler(scope, barcodeText, errorMessage, productSource, productId, refundCallbacks, priceState, 0);
                $composer.updateRememberedValue(scanResult);
            }
            ManagedActivityResultLauncher scanLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(scanContract, (Function1) scanResult, $composer, 0);
            Object[] variantImageKeys = new Object[0];
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SaveableInit(23);
                $composer.updateRememberedValue(remembered);
            }
            // Three saveable holders keep the variant image URI, the target and the photo path
            // across configuration changes while the variant crop flow is in progress.
            SaveableUriState variantImageUri = (SaveableUriState) RememberSaveableKt.rememberSaveable(variantImageKeys, (Function0) remembered, $composer, 48);
            Object[] variantTargetKeys = new Object[0];
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SaveableInit(24);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantImageTarget = (MutableState) RememberSaveableKt.rememberSaveable(variantTargetKeys, (Function0) remembered, $composer, 48);
            Object[] variantPhotoKeys = new Object[0];
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SaveableInit(25);
                $composer.updateRememberedValue(remembered);
            }
            MutableState variantPhotoPath = (MutableState) RememberSaveableKt.rememberSaveable(variantPhotoKeys, (Function0) remembered, $composer, 48);
            ResultContract variantCropContract = new ResultContract(5);
            boolean variantCropChanged = $composer.changedInstance(scope) | $composer.changed(variantImageUri) | $composer.changed(variantPhotoPath) | $composer.changedInstance(refundCallbacks) | $composer.changedInstance(productSource) | (productIdFlags == 32) | $composer.changedInstance(priceState) | $composer.changedInstance(snackbarHostState)
                    | $composer.changed(variantImageTarget);
            Object variantCropResult = $composer.rememberedValue();
            if (variantCropChanged || variantCropResult == empty) {
                // The variant crop handler is given the variants list and barcode text along with
                // the sources, so a cropped variant image can be tied back to a variant.
                variantCropResult = new VariantImageResultHandler(scope, refundCallbacks, productSource, productId, priceState, snackbarHostState, variantImageUri, variants, barcodeText, variantPhotoPath, variantImageTarget, 2);
                $composer.updateRememberedValue(variantCropResult);
            }
            ManagedActivityResultLauncher variantCropLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(variantCropContract, (Function1) variantCropResult, $composer, 0);
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(zero);
                $composer.updateRememberedValue(remembered);
            }
            MutableState productCount = (MutableState) remembered;
            boolean countChanged = $composer.changed(isEdit) | $composer.changedInstance(productSource);
            Object countEffect = $composer.rememberedValue();
            if (countChanged || countEffect == empty) {
                // Keyed on Unit, so LoadCountEffect starts once when this call enters composition
                // and is not restarted by recompositions. It receives isEdit and writes into
                // productCount.
                countEffect = new LoadCountEffect(isEdit, productSource, productCount, null, 3);
                $composer.updateRememberedValue(countEffect);
            }
            EffectsKt.LaunchedEffect((Function2) countEffect, $composer, Unit.INSTANCE);
            restartProductId = productId;
            // The top bar and body lambdas are remembered with fixed keys. ProductFormContent
            // receives almost every state holder, and the save flow that takes those holders
            // starts from there.
            ScaffoldKt.Scaffold(null,
                    ComposableLambdaKt.rememberComposableLambda(-877457071,
                    new ProductFormTopBar(isEdit, callback, featureLocked, scope, productSource, productState, showActivateDialog, showMenu, deleteBlockState, showCannotDeleteDialog,
                    showDeleteDialog), $composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-622662884,
                    new ProductFormContent(snackbarHostState, featureLocked, variantEnabled, isEdit, showVariantSheet, productId, manager, context, callback,
                    priceState, unitViewModel, productSource, refundCallbacks, variantLocked, multiUnitLocked, imagePath, showImageDialog, showImageSourceSheet, imageVersion,
                    scope, nameText, productType, barcodeText, errorMessage, scanLauncher, isProcessing, sellPriceText,
                    showExitDialog, pendingAction, showPendingConfirm, trackStock, originalTrackStock, showNoStockDialog, variantMode,
                    variants, stockText, costPriceText, variantsChanged, unitText, expiryDate, format,
                    showDatePicker, minStockText, isDecimalStock, categoryName, showCategoryPicker, showCostCalculator, multiUnit,
                    maxStockText, originalUnits, hasDiscount, discountType, discountValue, productState, variantSource, categoryResolver,
                    submitting, originalUnit, showUnitChangeDialog, showValidationDialog, productCount, categoryId, wholesalePrices, variantStocks, variantCosts, variantPrices,
                    pricesChanged, unitConversions), $composer), $composer, 805306416, 509);
            // Each optional overlay below sits in its own replace group with a distinct key, and
            // the empty else-group keeps the slot layout stable when the overlay is hidden.
            if (isImageDialogVisible(showImageDialog)) {
                $composer.startReplaceGroup(-1116032578);
                // Dismiss callbacks that capture only state holders are remembered once and never
                // rebuilt.
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateActions(29, showImageDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                AlertDialogKt.AlertDialog((Function0) dismiss, ComposableLambdaKt.rememberComposableLambda(710492704, new StatePairLambda(imagePath, showImageDialog, 29), $composer), null, null, ProductFormSingletons.imageDialogIcon, ProductFormSingletons.imageDialogTitle, ProductFormSingletons.imageDialogText, null,
                        0L, 0L, 0L, 0L, 0.0F, null, $composer, 1794102, 0, 16268);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1114626635);
                $composer.endReplaceGroup();
            }
            // The new-category text state is remembered inside this group. It is discarded when
            // the dialog leaves composition, so reopening the dialog starts with an empty name.
            if (isAddCategoryDialogVisible(showAddCategoryDialog)) {
                $composer.startReplaceGroup(-1114444696);
                Object newNameValue = $composer.rememberedValue();
                if (newNameValue == empty) {
                    newNameValue = SnapshotStateKt.mutableStateOf("");
                    $composer.updateRememberedValue(newNameValue);
                }
                MutableState newCategoryName = (MutableState) newNameValue;
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
                long containerColor = ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).surface;
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogToggles(0, showAddCategoryDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1869013481, new AddCategoryConfirm(categoryViewModel, newCategoryName, categoryName, showAddCategoryDialog, 1), $composer);
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(25320405, new AddCategoryDismiss(newCategoryName, showAddCategoryDialog, 0), $composer);
                ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-1428146062, new DialogTextContent(27, newCategoryName), $composer);
                AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, null, ProductFormSingletons.addCategoryTitle, text, shape, containerColor, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 0, 15892);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1110772715);
                $composer.endReplaceGroup();
            }
            // The Calendar is remembered while the picker is visible and set to the stored expiry
            // when one exists. The picker starts at the expiry date, or at the current time when
            // none is set.
            if (isDatePickerVisible(showDatePicker)) {
                $composer.startReplaceGroup(-1110654419);
                Object calendarValue = $composer.rememberedValue();
                if (calendarValue == empty) {
                    calendarValue = Calendar.getInstance();
                    $composer.updateRememberedValue(calendarValue);
                }
                Calendar calendar = (Calendar) calendarValue;
                if ((Long) expiryDate.getValue() != null) {
                    Long selected = (Long) expiryDate.getValue();
                    calendar.setTimeInMillis(selected);
                }
                Long initial = (Long) expiryDate.getValue();
                DatePickerState datePickerState = DatePickerStateKt.rememberDatePickerState(initial != null ? initial.longValue() : System.currentTimeMillis(), null, $composer, 30);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogToggles(1, showDatePicker);
                    $composer.updateRememberedValue(dismiss);
                }
                DatePickerDialogKt.DatePickerDialog((Function0) dismiss, ComposableLambdaKt.rememberComposableLambda(2142479282, new DateConfirmButton(datePickerState, expiryDate, showDatePicker, 5), $composer), null,
                        ComposableLambdaKt.rememberComposableLambda(-1807659852, new DialogTextContent(28, showDatePicker), $composer), null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1429920457, new DatePickerContent(datePickerState, 6), $composer), $composer, 100666422, 244);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1108986123);
                $composer.endReplaceGroup();
            }
            // The validation summary is given the name, category, variant mode, tracking, unit,
            // cost, price and minimum-stock states so it can list what is missing.
            if (isVariantEnabled(showValidationDialog)) {
                $composer.startReplaceGroup(-1108794822);
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
                long containerColor = ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).surface;
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogToggles(2, showValidationDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1007179879, new DialogTextContent(29, showValidationDialog), $composer);
                ValidationDialogContent validationContent = new ValidationDialogContent(nameText, categoryName, variantMode, trackStock, unitText, costPriceText, sellPriceText, minStockText);
                ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-566312460, validationContent, $composer);
                AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, null, null, ProductFormSingletons.validationDialogTitle, text, shape, containerColor, 0L, 0L, 0L, 0.0F, null, $composer, 1769526, 0, 15900);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1105134187);
                $composer.endReplaceGroup();
            }
            // Delete is offered only when editing. The confirmation names the product, and a null
            // product name is handed to Texts.quote as it is.
            if (isEdit && isDeleteDialogVisible(showDeleteDialog)) {
                $composer.startReplaceGroup(-1105017689);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogToggles(3, showDeleteDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                Product current = getProduct(productState);
                String message = Texts.quote("Apakah Anda yakin ingin menghapus produk \"", current != null ? current.getName() : null,
                        "\"? Tindakan ini tidak dapat dibatalkan.");
                ImageVector icon = WarningIconKt.getWarning();
                ImageVector confirmIcon = DeleteIconKt.getDelete();
                ImageVector dismissIcon = CloseIconKt.getClose();
                boolean confirmChanged = $composer.changed(productState) | $composer.changedInstance(productSource);
                Object confirm = $composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new ProductStatusAction(showDeleteDialog, productState, productSource, 1);
                    $composer.updateRememberedValue(confirm);
                }
                ConfirmDialogKt.ConfirmDialog(onDismiss, "Hapus Produk", message, icon, null, "Hapus", confirmIcon, dismissIcon, (Function0) confirm, true, $composer, 12779574, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1104389195);
                $composer.endReplaceGroup();
            }
            // When originalUnit is null, the old unit is shown as "-". The message is assembled
            // from the old unit, the current unit text and fixed explanatory lines. The confirm
            // action UnitChangeConfirm is given every field state, so it can continue the save
            // once the user accepts.
            if (isSaveEnabled(showUnitChangeDialog)) {
                $composer.startReplaceGroup(-1104222167);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogToggles(4, showUnitChangeDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                String oldUnitValue = (String) originalUnit.getValue();
                String oldUnit = oldUnitValue == null ? "-" : oldUnitValue;
                String newUnit = getUnitText(unitText);
                String oldUnitValue2 = (String) originalUnit.getValue();
                String message = RegexUtil.concat(oldUnitValue2 != null ? oldUnitValue2 : "-",
                        "\"\n\u2022 Stok dan transaksi baru akan memakai satuan \"", getUnitText(unitText),
                        "\"\n\u2022 Laporan periode lama tampil dengan satuan lama, periode baru dengan satuan baru\n\u2022 Konversi multi-unit (kalau ada) tidak diubah \u2014 periksa kembali kalau makna satuan berubah (mis. pcs \u2192 meter)\n\nLanjutkan?",
                        Concat.of("Mengubah satuan dari \"", oldUnit, "\" ke \"", newUnit,
                        "\":\n\n\u2022 Stok dan transaksi yang lama tetap memakai satuan \""));
                ImageVector icon = WarningIconKt.getWarning();
                ImageVector confirmIcon = SwapIconKt.getSwap();
                ImageVector dismissIcon = CloseIconKt.getClose();
                // The confirm action is rebuilt when any captured dependency or the productId bits
                // change, so it never saves with a stale scope, context or source.
                boolean confirmChanged = $composer.changed(isEdit) | $composer.changedInstance(context) | $composer.changedInstance(callback) | $composer.changedInstance(scope) | $composer.changedInstance(snackbarHostState) | (productIdFlags == 32) | $composer.changed(productState)
                        | $composer.changedInstance(productSource) | $composer.changedInstance(priceState) | $composer.changedInstance(refundCallbacks) | $composer.changedInstance(variantSource) | $composer.changedInstance(categoryResolver);
                Object confirm = $composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new UnitChangeConfirm(showUnitChangeDialog, isEdit, context, callback, scope, productId, variantMode,
                            nameText, categoryName, trackStock, unitText, costPriceText, sellPriceText,
                            minStockText, showValidationDialog, productCount, errorMessage, snackbarHostState, submitting, stockText, maxStockText, productState,
                            categoryId, barcodeText, imagePath, isDecimalStock, variants, hasDiscount, discountType, discountValue, productType, productSource, priceState,
                            refundCallbacks, variantSource, categoryResolver, originalUnit, originalTrackStock, variantsChanged, wholesalePrices, multiUnit, variantStocks, variantCosts, variantPrices, pricesChanged, unitConversions,
                            expiryDate, originalUnits);
                    $composer.updateRememberedValue(confirm);
                }
                ConfirmDialogKt.ConfirmDialog(onDismiss, "Ubah Satuan?", message, icon, null, "Ya, Ubah", confirmIcon, dismissIcon, (Function0) confirm, false, $composer, 12779574, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1103165067);
                $composer.endReplaceGroup();
            }
            // NoStockConfirm captures only showNoStockDialog and trackStock, so it is remembered
            // once.
            if (isLoading(showNoStockDialog)) {
                $composer.startReplaceGroup(-1103100029);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DialogToggles(5, showNoStockDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                ImageVector icon = WarningIconKt.getWarning();
                ImageVector confirmIcon = SwapIconKt.getSwap();
                ImageVector dismissIcon = CloseIconKt.getClose();
                Object confirm = $composer.rememberedValue();
                if (confirm == empty) {
                    confirm = new NoStockConfirm(showNoStockDialog, trackStock, 0);
                    $composer.updateRememberedValue(confirm);
                }
                ConfirmDialogKt.ConfirmDialog(onDismiss, "Ubah ke Tanpa Stok?",
                        "Dengan mengubah ke mode Tanpa Stok:\n\n\u2022 Semua stok akan direset ke 0\n\u2022 Data batch & kadaluarsa akan dihapus\n\u2022 Perubahan akan dicatat di riwayat stok\n\nTindakan ini tidak dapat dibatalkan.",
                        icon, null, "Ya, Ubah", confirmIcon, dismissIcon, (Function0) confirm, true, $composer, 818085942, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1102252427);
                $composer.endReplaceGroup();
            }
            // The message lists the blocking usages, one per line, formatted by UsageFormatter.
            // With no block state, or no usages, the list part is empty.
            if (isEdit && isSubmitting(showCannotDeleteDialog)) {
                $composer.startReplaceGroup(-1102096404);
                UiStateValue blockState = getUiState(deleteBlockState);
                ArrayList usages;
                if (blockState != null) {
                    usages = blockState.getUsages();
                } else {
                    usages = null;
                }
                String joined;
                if (usages == null) {
                    $composer.startReplaceGroup(-1102072938);
                    $composer.endReplaceGroup();
                    joined = null;
                } else {
                    $composer.startReplaceGroup(-1143929397);
                    Object formatter = $composer.rememberedValue();
                    if (formatter == empty) {
                        formatter = new UsageFormatter(0);
                        $composer.updateRememberedValue(formatter);
                    }
                    joined = CollectionsKt.joinToString(usages, "\n", null, null, (Function1) formatter, 30);
                    $composer.endReplaceGroup();
                }
                String usageText = joined == null ? "" : joined;
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing clears both the dialog flag and the stored delete-block state
                    // through a single StatePairAction.
                    dismiss = new StatePairAction(showCannotDeleteDialog, deleteBlockState, 26);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                Product current;
                String message = BuilderHelpers.appendAll(new StringBuilder(Texts.quote("Produk \"",
                        (current = getProduct(productState)) != null ? current.getName() : null,
                        "\" tidak bisa dihapus permanen karena masih dipakai di:\n\n")), usageText,
                        "\n\nMau dinonaktifkan saja? Produk akan disembunyikan dari kasir tapi data riwayat tetap aman.");
                ImageVector icon = WarningIconKt.getWarning();
                ImageVector confirmIcon = VisibilityOffIconKt.getVisibilityOff();
                ImageVector dismissIcon = CloseIconKt.getClose();
                boolean confirmChanged = $composer.changed(productState) | $composer.changedInstance(productSource);
                Object confirm = $composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    // DeactivateAction is given the product source, the dialog state, the block
                    // state and the product, so it can deactivate the product and close the
                    // dialog.
                    confirm = new DeactivateAction(22, productSource, showCannotDeleteDialog, deleteBlockState, productState);
                    $composer.updateRememberedValue(confirm);
                }
                ConfirmDialogKt.ConfirmDialog(onDismiss, "Tidak Dapat Dihapus", message, icon, null, "Nonaktifkan", confirmIcon, dismissIcon, (Function0) confirm, true, $composer, 12779574,
                        16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1100980683);
                $composer.endReplaceGroup();
            }
            // Reactivation is offered only in edit mode, with a fixed packed colour for the
            // confirm button and a check-circle icon.
            if (isEdit && isStockEnabled(showActivateDialog)) {
                $composer.startReplaceGroup(-1100831325);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateActions(5, showActivateDialog);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                Product current = getProduct(productState);
                String message = Texts.quote("Produk \"", current != null ? current.getName() : null,
                        "\" akan diaktifkan kembali dan akan muncul di halaman kasir.");
                ImageVector icon = CheckCircleIconKt.getCheckCircle();
                Color confirmColor = Color.box(ColorKt.color(4283215696L));
                ImageVector confirmIcon = CheckCircleIconKt.getCheckCircle();
                ImageVector dismissIcon = CloseIconKt.getClose();
                boolean confirmChanged = $composer.changed(productState) | $composer.changedInstance(productSource);
                Object confirm = $composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new ProductStatusAction(showActivateDialog, productState, productSource, 0);
                    $composer.updateRememberedValue(confirm);
                }
                ConfirmDialogKt.ConfirmDialog(onDismiss, "Aktifkan Produk", message, icon, confirmColor, "Aktifkan", confirmIcon, dismissIcon, (Function0) confirm, false, $composer, 12804150, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1100075979);
                $composer.endReplaceGroup();
            }
            // The picker sheet is composed on every pass and receives its visibility as an
            // argument, unlike the dialogs above, which are left out when hidden.
            boolean pickerVisible = isCategoryPickerVisible(showCategoryPicker);
            List categoryItems = (List) categories.getValue();
            Long selectedCategory = getSelectedCategoryId(categoryId);
            boolean pickerCategoriesChanged = $composer.changed(categories);
            Object onSelect = $composer.rememberedValue();
            if (pickerCategoriesChanged || onSelect == empty) {
                // Rebuilt whenever the category list changes, so the selection handler resolves
                // ids against the current list.
                onSelect = new CategorySelectHandler(categories, categoryName, categoryId, 7);
                $composer.updateRememberedValue(onSelect);
            }
            Function1 onCategorySelected = (Function1) onSelect;
            Object onPickerDismiss = $composer.rememberedValue();
            if (onPickerDismiss == empty) {
                onPickerDismiss = new StateActions(6, showCategoryPicker);
                $composer.updateRememberedValue(onPickerDismiss);
            }
            Function0 onDismissPicker = (Function0) onPickerDismiss;
            Object onAdd = $composer.rememberedValue();
            if (onAdd == empty) {
                onAdd = new StateActions(7, showAddCategoryDialog);
                $composer.updateRememberedValue(onAdd);
            }
            CategoryPickerKt.CategoryPickerSheet(pickerVisible, categoryItems, selectedCategory, onCategorySelected, onDismissPicker, (Function0) onAdd, false, null, $composer, 1794048, 128);
            if (isImageSourceSheetVisible(showImageSourceSheet)) {
                $composer.startReplaceGroup(-1099267778);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateActions(8, showImageSourceSheet);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                SheetState sheetState = ModalBottomSheetKt.rememberSheetState(6, 2, $composer, true);
                ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(696715461, new ImageSourceSheetContent(galleryLauncher, context, cameraLauncher, snackbarHostState, cameraPermissionLauncher, showImageSourceSheet, cameraUri, 1), $composer);
                ModalBottomSheetKt.ModalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, sheetContent, $composer, 6, 3072, 8186);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1093710315);
                $composer.endReplaceGroup();
            }
            // The upgrade callback is supplied only when the tier is locked; otherwise the sheet
            // gets null.
            if (isVariantSheetVisible(showVariantSheet)) {
                $composer.startReplaceGroup(-1093412219);
                Function0 onUpgrade;
                if (PermissionCheck.isTierLocked(context)) {
                    $composer.startReplaceGroup(-1093411847);
                    boolean callbackChanged = $composer.changedInstance(callback);
                    Object upgrade = $composer.rememberedValue();
                    if (callbackChanged || upgrade == empty) {
                        upgrade = new NavigateAction(callback, 5);
                        $composer.updateRememberedValue(upgrade);
                    }
                    onUpgrade = (Function0) upgrade;
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1093347120);
                    $composer.endReplaceGroup();
                    onUpgrade = null;
                }
                String productName = getNameValue(nameText);
                // Dots are stripped before parsing, so "15.000" becomes "15000" and parses as
                // 15000.0. Unparsable text gives 0.0.
                Double parsedSell = NumberParser.toDoubleOrNull(StringReplacer.replace(getSellPriceText(sellPriceText), ".", ""));
                double fallback = 0.0;
                double sellPrice;
                if (parsedSell != null) {
                    sellPrice = parsedSell;
                } else {
                    sellPrice = 0.0;
                }
                Double parsedCostPrice = NumberParser.toDoubleOrNull(StringReplacer.replace(getCostPriceText(costPriceText), ".", ""));
                double costPrice = parsedCostPrice != null ? parsedCostPrice.doubleValue() : fallback;
                List variantList = getVariants(variants);
                boolean stockTracked = isPriceEnabled(trackStock);
                String unitValue = getUnitText(unitText);
                String unitLabel = StringHelper.isBlank(unitValue) ? "pcs" : unitValue;
                boolean decimalStock = (Boolean) isDecimalStock.getValue();
                Double parsedMinStock = NumberParser.toDoubleOrNull(getMinStockText(minStockText));
                // Uses the same 5.0 fallback as saveProduct when the minimum-stock text cannot be
                // parsed.
                double minStock = parsedMinStock != null ? parsedMinStock.doubleValue() : 5.0;
                List wholesaleList = (List) wholesalePrices.getValue();
                Map variantStockMap = (Map) variantStocks.getValue();
                Map variantCostMap = (Map) variantCosts.getValue();
                Map variantPriceMap = (Map) variantPrices.getValue();
                String photoPath = getVariantPhotoPath(variantPhotoPath);
                Map conversions = getUnitConversions(unitConversions);
                Iterable units = getProductUnits(productUnits);
                ArrayList activeUnits = new ArrayList<>();
                // Keeps only units that are neither the base unit nor the child of another unit.
                // For example, a base "pcs" and a unit with a parent id are dropped, while a
                // standalone "box" is kept.
                for (Object item : units) {
                    ProductUnit unit = (ProductUnit) item;
                    if (!unit.isBaseUnit() && unit.getParentUnitId() == null) {
                        activeUnits.add(item);
                    }
                }
                Map unitStockMap = getUnitStocks(unitStocks);
                Function2 onEditVariant;
                // Editing existing variants from the sheet is enabled only in edit mode, through
                // VariantEditHandler, which captures the NavController.
                if (isEdit) {
                    $composer.startReplaceGroup(-1087647800);
                    boolean editChanged = $composer.changed(showVariantSheet) | $composer.changedInstance(callback);
                    Object edit = $composer.rememberedValue();
                    if (editChanged || edit == empty) {
                        edit = new VariantEditHandler(callback, showVariantSheet, 11);
                        $composer.updateRememberedValue(edit);
                    }
                    onEditVariant = (Function2) edit;
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1087475472);
                    $composer.endReplaceGroup();
                    onEditVariant = null;
                }
                boolean sheetChanged = $composer.changed(showVariantSheet);
                Object sheetDismiss = $composer.rememberedValue();
                if (sheetChanged || sheetDismiss == empty) {
                    sheetDismiss = new StateActions(9, showVariantSheet);
                    $composer.updateRememberedValue(sheetDismiss);
                }
                Function0 onSheetDismiss = (Function0) sheetDismiss;
                // Each StateSetter simply writes its argument into one holder. Because they
                // capture only holders, they are remembered once.
                Object setVariants = $composer.rememberedValue();
                if (setVariants == empty) {
                    setVariants = new StateSetter(22, variants);
                    $composer.updateRememberedValue(setVariants);
                }
                Function1 onVariantsChange = (Function1) setVariants;
                Object setWholesale = $composer.rememberedValue();
                if (setWholesale == empty) {
                    setWholesale = new StateSetter(23, wholesalePrices);
                    $composer.updateRememberedValue(setWholesale);
                }
                Function1 onWholesaleChange = (Function1) setWholesale;
                Object setVariantStocks = $composer.rememberedValue();
                if (setVariantStocks == empty) {
                    setVariantStocks = new StateSetter(24, variantStocks);
                    $composer.updateRememberedValue(setVariantStocks);
                }
                Function1 onVariantStocksChange = (Function1) setVariantStocks;
                Object setVariantCosts = $composer.rememberedValue();
                if (setVariantCosts == empty) {
                    setVariantCosts = new StateSetter(25, variantCosts);
                    $composer.updateRememberedValue(setVariantCosts);
                }
                Function1 onVariantCostsChange = (Function1) setVariantCosts;
                Object setVariantPrices = $composer.rememberedValue();
                if (setVariantPrices == empty) {
                    setVariantPrices = new StateSetter(26, variantPrices);
                    $composer.updateRememberedValue(setVariantPrices);
                }
                Function1 onVariantPricesChange = (Function1) setVariantPrices;
                boolean photoChanged = $composer.changed(variantImageUri) | $composer.changedInstance(context) | $composer.changedInstance(variantCropLauncher);
                Object takePhoto = $composer.rememberedValue();
                if (photoChanged || takePhoto == empty) {
                    takePhoto = new TakePhotoAction(context, variantCropLauncher, variantImageUri, 26);
                    $composer.updateRememberedValue(takePhoto);
                }
                Function1 onTakePhoto = (Function1) takePhoto;
                boolean barcodeChanged = $composer.changedInstance(context) | $composer.changedInstance(callback) | $composer.changedInstance(scope) | $composer.changedInstance(snackbarHostState);
                Object barcode = $composer.rememberedValue();
                if (barcodeChanged || barcode == empty) {
                    barcode = new BarcodeHandler(context, callback, scope, nameText, snackbarHostState, showExitDialog,
                            pendingAction, showPendingConfirm);
                    $composer.updateRememberedValue(barcode);
                }
                Function1 onBarcode = (Function1) barcode;
                boolean saveChanged = $composer.changedInstance(refundCallbacks) | $composer.changedInstance(productSource) | (productIdFlags == 32) | $composer.changedInstance(priceState);
                Object save = $composer.rememberedValue();
                if (saveChanged || save == empty) {
                    // SaveVariantsAction is rebuilt when the sources or the productId bits change,
                    // and it uses the current barcode and variant list states.
                    save = new SaveVariantsAction(null, barcodeText, variants, priceState, refundCallbacks, productSource, productId);
                    $composer.updateRememberedValue(save);
                }
                Function3 onSaveVariants = (Function3) save;
                boolean photoPathChanged = $composer.changed(variantPhotoPath);
                Object clearPhoto = $composer.rememberedValue();
                if (photoPathChanged || clearPhoto == empty) {
                    clearPhoto = new StateActions(10, variantPhotoPath);
                    $composer.updateRememberedValue(clearPhoto);
                }
                Function0 onClearPhoto = (Function0) clearPhoto;
                Object setConversions = $composer.rememberedValue();
                if (setConversions == empty) {
                    setConversions = new StateSetter(27, unitConversions);
                    $composer.updateRememberedValue(setConversions);
                }
                Function1 onConversionsChange = (Function1) setConversions;
                Object setUnitStocks = $composer.rememberedValue();
                if (setUnitStocks == empty) {
                    setUnitStocks = new StateSetter(28, unitStocks);
                    $composer.updateRememberedValue(setUnitStocks);
                }
                Function1 onUnitStocksChange = (Function1) setUnitStocks;
                boolean saverChanged = $composer.changedInstance(context);
                Object imageSaver = $composer.rememberedValue();
                if (saverChanged || imageSaver == empty) {
                    imageSaver = new VariantImageSaver(context, null);
                    $composer.updateRememberedValue(imageSaver);
                }
                Function2 onSaveImage = (Function2) imageSaver;
                boolean messageChanged = $composer.changedInstance(scope) | $composer.changedInstance(snackbarHostState);
                Object showMessage = $composer.rememberedValue();
                if (messageChanged || showMessage == empty) {
                    showMessage = new SnackbarMessageAction(scope, snackbarHostState, 1);
                    $composer.updateRememberedValue(showMessage);
                }
                Function1 onMessage = (Function1) showMessage;
                // The last argument includes the productId change bits, which are forwarded with
                // the other flags into the sheet's own mask.
                VariantSheetKt.VariantSheet(onSheetDismiss, productName, sellPrice, costPrice, variantList, onVariantsChange, isEdit, stockTracked, unitLabel, null, decimalStock, minStock, wholesaleList, onWholesaleChange, onUpgrade, variantStockMap,
                        onVariantStocksChange, variantCostMap, onVariantCostsChange, variantPriceMap, onVariantPricesChange, onTakePhoto, onBarcode, onSaveVariants, photoPath, onClearPhoto, conversions, onConversionsChange, unitViewModel, activeUnits, unitStockMap, productId, priceState, onUnitStocksChange, onSaveImage,
                        onMessage, onEditVariant, $composer, 196608, productIdFlags | 0xe00);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1087455755);
                $composer.endReplaceGroup();
            }
            boolean calculatorVisible = isCostCalculatorVisible(showCostCalculator);
            Object calculatorDismiss = $composer.rememberedValue();
            if (calculatorDismiss == empty) {
                calculatorDismiss = new StateActions(11, showCostCalculator);
                $composer.updateRememberedValue(calculatorDismiss);
            }
            Function0 onCalculatorDismiss = (Function0) calculatorDismiss;
            Object calculatorResult = $composer.rememberedValue();
            if (calculatorResult == empty) {
                calculatorResult = new StatePairLambda(costPriceText, showCostCalculator, 26);
                $composer.updateRememberedValue(calculatorResult);
            }
            // BarcodeScannerDialog is driven by the cost-calculator flag, and its result lambda
            // writes into costPriceText and showCostCalculator.
            BarcodeScannerDialogKt.BarcodeScannerDialog(calculatorVisible, onCalculatorDismiss, (Function2) calculatorResult, null, null, $composer, 432, 24);
            if (isFormSheetVisible(showFormSheet)) {
                $composer.startReplaceGroup(-1087028420);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateActions(12, showFormSheet);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                Object sheetContent = $composer.rememberedValue();
                // The form sheet content is remembered once with no change keys. It captures the
                // field states directly, so it always reads their current values.
                if (sheetContent == empty) {
                    sheetContent = new FormSheetContent(nameText, sellPriceText, costPriceText, stockText, unitText, minStockText, trackStock, variantMode, variants, wholesalePrices, originalUnits, multiUnit,
                            showFormSheet);
                    $composer.updateRememberedValue(sheetContent);
                }
                FullScreenSheetKt.FullScreenSheet(54, onDismiss, (Function1) sheetContent, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1086143339);
                $composer.endReplaceGroup();
            }
            // A non-null pendingAction holds a Triple of two Strings and a Number, unpacked here.
            // A different component in the Triple rebuilds the confirm action.
            if ((Triple) pendingAction.getValue() != null) {
                $composer.startReplaceGroup(-1085915954);
                Triple pending = (Triple) pendingAction.getValue();
                String pendingFirst = (String) pending.first;
                String pendingSecond = (String) pending.second;
                double pendingAmount = ((Number) pending.third).doubleValue();
                boolean confirmVisible = isPendingConfirmVisible(showPendingConfirm);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing clears the confirm flag and the pending Triple together, which
                    // also removes this group on the next pass.
                    dismiss = new StatePairAction(showPendingConfirm, pendingAction, 27);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean confirmChanged = $composer.changedInstance(context) | $composer.changedInstance(scope) | $composer.changed(pendingFirst) | $composer.changed(pendingSecond) | $composer.changed(pendingAmount) | $composer.changedInstance(snackbarHostState);
                Object confirm = $composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new PendingConfirmAction(context, scope, showPendingConfirm, isProcessing, snackbarHostState, pendingFirst, pendingSecond, pendingAmount, pendingAction);
                    $composer.updateRememberedValue(confirm);
                }
                PendingConfirmDialogKt.PendingConfirmDialog(confirmVisible, onDismiss, (Function2) confirm, $composer, 48);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1082649515);
                $composer.endReplaceGroup();
            }
            boolean exitVisible = isExitDialogVisible(showExitDialog);
            Object exitDismiss = $composer.rememberedValue();
            if (exitDismiss == empty) {
                exitDismiss = new StateActions(13, showExitDialog);
                $composer.updateRememberedValue(exitDismiss);
            }
            // Bits 0x380 pass content's change status through to ExitConfirmDialog, and 0x30 is
            // added to the forwarded flags.
            ExitConfirmDialogKt.ExitConfirmDialog(exitVisible, (Function0) exitDismiss, content, $composer, flags & 0x380 | 0x30);
        } else {
            $composer.skipToGroupEnd();
            restartProductId = productId;
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the restart lambda calls the screen again with the same callback, content and masks,
        // plus the productId resolved in this pass.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ProductFormScreenRestart(callback, restartProductId, content, $changed, $default, 20));
        }
    }

    /**
     * The visibility getters that follow share one rule: each one unboxes a Boolean state and
     * fails the same way if that state holds null.
     */
    public static final boolean isExitDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isPendingConfirmVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isCostCalculatorVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isFormSheetVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isDatePickerVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isVariantMode(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Returns the raw List from the variants state; it starts as the shared empty list until a
     * setter replaces it.
     */
    public static final List getVariants(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    public static final boolean isChecked(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isVariantSheetVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Starts as the shared empty map until StateSetter(27) writes a new map from the variant
     * sheet.
     */
    public static final Map getUnitConversions(MutableState mutableState) {
        return (Map) mutableState.getValue();
    }

    public static final List getProductUnits(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    public static final String getMinStockText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final Map getUnitStocks(MutableState mutableState) {
        return (Map) mutableState.getValue();
    }

    /**
     * Returns null until productSource.formState emits. The null value is still used as the
     * LaunchedEffect key.
     */
    public static final PricingState getFormEvent(MutableState mutableState) {
        return (PricingState) mutableState.getValue();
    }

    public static final String getVariantPhotoPath(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Returns the unit text as typed, which may be blank. The callers apply their own "pcs" or "-"
     * fallbacks.
     */
    public static final String getUnitText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String getCostPriceText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String getSellPriceText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final String getCategoryName(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Null means no category is selected. This value is passed straight to the picker as its
     * current selection.
     */
    public static final Long getSelectedCategoryId(MutableState mutableState) {
        return (Long) mutableState.getValue();
    }

    public static final boolean isImageDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isImageSourceSheetVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isAddCategoryDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isCategoryPickerVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final boolean isDeleteDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }
}
