/*
 * Drives a point-of-sale payment confirmation step: it turns a cart passed as JSON into a payment
 * screen, works out the money totals, and records the sale. PaymentConfirmationScreen restores the
 * cart, looks up its view models and remembers many Compose MutableState holders. On each pass it
 * derives subtotal, discount, points discount, tax, fees, rounding, amount due, change and credit
 * from those holders, then passes them into top bar, bottom bar and body lambdas and several
 * conditional dialogs. buildPaymentEffects and showCreditEffects add list items to a ScopeBuilder
 * according to feature flags and the chosen customer, while InfoCard, ItemsSection and StampCard
 * draw reusable cards. submitPayment reads the same holders, validates them, takes either a
 * pre-order path or a normal sale path, obtains a document number locally or from a server, builds
 * a Transaction and launches saving. The small getters at the end unwrap single holder values with
 * a cast.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;

import id.selberel.bengkel.data.dao.TransactionDao;
import id.selberel.bengkel.data.database.SelberelDatabase;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.CustomerStampBalance;
import id.selberel.bengkel.data.entity.LoyaltySettings;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.Shift;
import id.selberel.bengkel.data.entity.StampPromo;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.model.CartItem;
import id.selberel.bengkel.data.model.SplitPaymentEntry;
import id.selberel.bengkel.sync.MultiKasirManager;
import id.selberel.bengkel.sync.TransactionSyncHandler;
import id.selberel.bengkel.sync.client.SyncApiClient;
import id.selberel.bengkel.ui.screens.kasir.CartItemListTypeToken;
import id.selberel.bengkel.util.BluetoothPrinterHelper;
import id.selberel.bengkel.util.CurrencyFormatter;
import id.selberel.bengkel.util.DeviceHelper;
import id.selberel.bengkel.util.DocumentNumberGenerator;
import id.selberel.bengkel.util.QRISHelper;
import id.selberel.bengkel.util.SafeNavigation;
import id.selberel.bengkel.util.SessionManager;
import id.selberel.bengkel.util.SharedPreferencesExtKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static members. The screen, its list sections, its cards, the submit routine and the
 * holder getters share no fields, so all state travels through the MutableState parameters handed
 * between them.
 */
public abstract class PaymentConfirmationKt {

    /**
     * Unboxes a Boolean holder. A holder that contains null throws NullPointerException here, so
     * callers must only pass holders that start with a Boolean, such as showDueDatePicker.
     */
    public static final boolean getBooleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Leaves the payment step. With an open bill id present it only pops the back stack. Otherwise
     * it re-serializes the current cart and navigates to the kasir route, so the previous screen
     * is rebuilt from the cart as it is now and not as it was first passed in.
     */
    public static final void navigateToKasir(MutableState state, NavController navController, Long l2) {
        if (l2 != null) {
            SafeNavigation.popBackStack(navController);
            return;
        }
        // The list is serialized with a plain Gson instance. This must produce the shape that
        // PaymentConfirmationScreen parses back with CartItemListTypeToken, because the cart goes
        // back and forth between the two screens.
        String json = new Gson().toJson((List) state.getValue());
        // JSON carries brackets, quotes and slashes that would break a route path. Uri.encode
        // escapes them so the whole cart travels as one path segment. For example, an empty cart
        // "[]" becomes "%5B%5D", and the route becomes "kasir/%5B%5D".
        String parsedCart = Uri.encode(json);
        navController.d(CellFormatter.concat("kasir/", parsedCart), new ProcessorTask(9));
    }

    /**
     * Appends the upper sections of the payment list in a fixed order, so their order on screen is
     * the order of these calls. The navigation header and customer entry are always added, and a
     * final item (Icons.z) always closes the run. Every other section depends on the flags and
     * holders checked below. hideExtraSections drops staff, stamp, discount/tax/fee and note
     * sections but leaves customer, loyalty, order type and payment mode in place.
     */
    public static final void buildPaymentEffects(ScopeBuilder scope, boolean loyaltyEnabled, boolean restoCafeEnabled, boolean hideExtraSections, Long openBillId, MutableState cartItems, NavController navController, MutableState customerNameInput, MutableState selectedCustomer, MutableState showCustomerPicker, boolean usePoints, long customerPoints, long pointsEarned, MutableState usePointsState, MutableState pointsInput, double pointsDiscount, LoyaltySettings loyaltySettings, double grandTotal, MutableState orderType, MutableState tableNumber, MutableState kitchenNote, MutableState preOrderEnabled, MutableState paymentMode, MutableState dueDate, MutableState showDueDatePicker, ReadOnlyValue staffList, MutableState activeStampPromo, MessageDispatcher messageDispatcher, MutableState stampBalance, MutableState rewards, MutableState discountInput, MutableState discountType, MutableState stampSelections, MutableState claimedRewardIds, MutableState rewardProducts, MutableState rewardsClaimed, float taxRate, MutableState taxEnabled, MutableState additionalFeeInput, MutableState serviceChargeInput, MutableState paymentNote) {
        ScopeBuilder.item(scope, null, new ComposableLambda(new NavigateBlock(0, cartItems, navController, openBillId), true, 1363236451), 3);
        ScopeBuilder.item(scope, null, new ComposableLambda(new ContentBlock(customerNameInput, selectedCustomer, showCustomerPicker, 5), true, -971060724), 3);
        // Points belong to a customer, so the loyalty card needs loyalty switched on and a
        // customer chosen. Its block receives the derived points figures and the grand total so it
        // can display them next to the points input.
        if (loyaltyEnabled && ((Customer) selectedCustomer.getValue()) != null) {
            ScopeBuilder.item(scope, null, new ComposableLambda(new CreditBlock(usePoints, navController, customerPoints, pointsEarned, usePointsState, pointsInput, pointsDiscount, loyaltySettings, grandTotal, 0), true, 1007174760), 3);
        }
        // The order type selector appears whenever restaurant mode is on.
        if (restoCafeEnabled) {
            ScopeBuilder.item(scope, null, new ComposableLambda(new SectionBlock(4, orderType), true, 451037905), 3);
        }
        // The table and kitchen section also needs an order type. The screen seeds orderType with
        // "DINE_IN" when restaurant mode is on, so this section shows by default and only hides if
        // the type is cleared to null.
        if (restoCafeEnabled && ((String) orderType.getValue()) != null) {
            ScopeBuilder.item(scope, null, new ComposableLambda(new ContentBlock(orderType, tableNumber, kitchenNote, 7), true, -1733238032), 3);
        }
        // The payment mode and due date section requires a registered customer. It is left out
        // during a pre-order, because a pre-order carries its own paid, partial or unpaid status
        // in its place.
        if (((Customer) selectedCustomer.getValue()) != null && !((Boolean) preOrderEnabled.getValue()).booleanValue()) {
            ScopeBuilder.item(scope, null, new ComposableLambda(new ContentBlock(paymentMode, dueDate, showDueDatePicker, 10), true, 377453327), 3);
        }
        // Staff assignment is offered only when at least one staff member exists and extra
        // sections are not hidden.
        if (!((List) staffList.getValue()).isEmpty() && !hideExtraSections) {
            List items = (List) cartItems.getValue();
            // The staff section is only shown while no cart item has more than one assignee.
            boolean hasMultipleAssignees = false;
            // Scans every cart line and stops at the first line with more than one assignee. In
            // that case the section is skipped entirely, even if all other lines have zero or one
            // assignee. An empty cart leaves the flag false, so the section still shows.
            for (Object item : items) {
                if (((CartItem) item).getAssignees().size() > 1) {
                    hasMultipleAssignees = true;
                    break;
                }
            }
            if (!hasMultipleAssignees) {
                ScopeBuilder.item(scope, null, new ComposableLambda(new EmployeeBlock(2, cartItems, staffList), true, -1806822610), 3);
            }
        }

        // The stamp card section needs an active promo and a registered customer, because stamp
        // balances are kept per customer and per promo. It receives the discount holders together
        // with the claim holders, so the claimed rewards and the manual discount are handled in
        // one place.
        if (!hideExtraSections && ((Customer) selectedCustomer.getValue()) != null && ((StampPromo) activeStampPromo.getValue()) != null) {
            ScopeBuilder.item(scope, null, new ComposableLambda(new StampBlock(activeStampPromo, messageDispatcher, cartItems, stampBalance, rewards, discountInput, discountType, stampSelections, claimedRewardIds, rewardProducts, rewardsClaimed), true, 303868749), 3);
        }

        if (!hideExtraSections) {
            // Discount type and input, tax toggle, additional fee and service charge are edited
            // together here. These are the same holders the screen reads when it recomputes the
            // totals.
            ScopeBuilder.item(scope, null, new ComposableLambda(new NoteBlock(taxRate, discountType, discountInput, taxEnabled, additionalFeeInput, serviceChargeInput), true, -1880407188), 3);
        }

        if (!hideExtraSections) {
            ScopeBuilder.item(scope, null, new ComposableLambda(new SectionBlock(9, paymentNote), true, 230284171), 3);
        }

        // Added unconditionally, so the list always ends with this item, whichever sections were
        // added before it.
        ScopeBuilder.item(scope, null, Icons.z, 3);
    }

    /**
     * Tests whether two instants fall on the same calendar day in the device's default time zone.
     * A null due time is never the same day. Both the year and the day of year must match, so
     * 23:59 and 00:01 of the next day differ. The year check keeps 31 December and 1 January of
     * the next year from matching merely by day number.
     */
    public static final boolean isSameDay(long time, Long dueTime) {
        if (dueTime == null) {
            return false;
        }
        Calendar calDue = Calendar.getInstance();
        calDue.setTimeInMillis(dueTime);
        Calendar calNow = Calendar.getInstance();
        calNow.setTimeInMillis(time);

        return calDue.get(Calendar.YEAR) == calNow.get(Calendar.YEAR) &&
                calDue.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Appends the lower money sections. The summary card shows whenever payment sections are not
     * hidden. The payment form is added only when no pre-order is active and the sale is not a
     * full-credit sale for a registered customer.
     */
    public static final void showCreditEffects(ScopeBuilder scope, boolean hidePaymentSections, double subtotal, double discount, double pointsDiscount, double tax, SharedPreferences sharedPreferences, float taxRate, double additionalFee, double serviceCharge, double rounding, double roundedTotal, double amountDue, long pointsEarned, double grandTotal, double amountPaid, MutableState summaryExpanded, MutableState roundingDisabled, MutableState selectedCustomer, MutableState paymentMode, MutableState preOrderEnabled, MutableState preOrderStatus, Context context, List paymentMethods, double change, double creditAmount, CoroutineScope paymentScope, MessageDispatcher messageDispatcher, boolean isClient, MutableState selectedPaymentMethod, MutableState amountPaidInput, MutableState splitPaymentEnabled, MutableState splitPayments, MutableState qrisPaymentMethod, MutableState qrisAmount, MutableState showQrisDialog, MutableState paymentNote, MutableState dueDate, MutableState showDueDatePicker) {
        if (!hidePaymentSections) {
            // The summary card gets every derived figure plus the preferences, so it can show the
            // breakdown. It also gets the summaryExpanded and roundingDisabled holders, so it can
            // toggle its own detail view and switch rounding off.
            ScopeBuilder.item(scope, null, new ComposableLambda(new CreditEffectBlock(subtotal, discount, pointsDiscount, tax, sharedPreferences, taxRate, additionalFee, serviceCharge, rounding, roundedTotal, amountDue, pointsEarned, grandTotal, amountPaid, summaryExpanded, roundingDisabled, selectedCustomer, paymentMode, 0), true, 153727043), 3);
        }

        if (((Boolean) preOrderEnabled.getValue()).booleanValue() && !Equality.areEqual((String) preOrderStatus.getValue(), "PARTIAL")) {
            Equality.areEqual((String) preOrderStatus.getValue(), "PAID");
        }

        // A full-credit sale to a registered customer takes no money now, so the payment method
        // and amount form is hidden. Without a customer, FULL_CREDIT is ignored and the form still
        // shows, which matches the submit check that requires a method in that case.
        if (!hidePaymentSections && !((Boolean) preOrderEnabled.getValue()).booleanValue() && (((Customer) selectedCustomer.getValue()) == null || ((PaymentMode) paymentMode.getValue()) != PaymentMode.FULL_CREDIT)) {
            // Receives both the amount holders and the split payment and QRIS holders, so the
            // method choice, split entries and the QR dialog trigger are all edited from this
            // form.
            ScopeBuilder.item(scope, null, new ComposableLambda(new PaymentFormContent(context, paymentMethods, grandTotal, amountDue, change, rounding, creditAmount, paymentScope, messageDispatcher, isClient, selectedPaymentMethod, amountPaidInput, splitPaymentEnabled, splitPayments, qrisPaymentMethod, qrisAmount, showQrisDialog, paymentNote, dueDate, showDueDatePicker, selectedCustomer, paymentMode), true, 93353722), 3);
        }
    }

    /**
     * Draws a selectable card whose fill and border depend on the selected flag. line1, line2,
     * badge, highlighted and onClick are handed to the inner content lambda. Each tracked argument
     * adds one of two flag values to $dirty, depending on whether the composer reports it changed.
     * The body is skipped through composer.Y when composer.V returns false for those flags.
     */
    public static final void InfoCard(String line1, int line2, int line3, boolean selected, boolean highlighted, String badge, long badgeColor, ExportTask onClick, Composer composer, int $changed) {
        composer.g0(-1106990176);
        int $dirty = $changed;
        $dirty |= (composer.g(line1) ? 4 : 2) | (composer.e(line2) ? 32 : 16) | (composer.h(selected) ? 2048 : 1024) | (composer.h(highlighted) ? 16384 : 8192) | (composer.g(badge) ? 131072 : 65536) | (composer.i(onClick) ? 8388608 : 4194304);
        if (composer.V($dirty & 1, ($dirty & 4793363) != 4793362)) {
            boolean notSelected = !selected;
            long cardBg;
            // Unselected cards use the theme surface color at half opacity. A selected card is
            // tinted with the badge color at 8% opacity instead. For example, a selected card with
            // a solid badge color gets a faint wash of that color.
            if (!selected) {
                composer.e0(-1585120868);
                cardBg = Sizes.withAlpha(0.5f, ((OrderState) composer.k(StateKey.localColors)).surfaceColor);
                composer.q(false);
            } else {
                composer.e0(-1585015592);
                composer.q(false);
                cardBg = Sizes.withAlpha(0.08f, badgeColor);
            }
            long cardBorder;
            // The border follows the same rule as the fill: the theme outline color when
            // unselected, and the badge color at 40% opacity when selected. This gives a selected
            // card a stronger edge than its fill.
            if (!selected) {
                composer.e0(-1584937937);
                cardBorder = ((OrderState) composer.k(StateKey.localColors)).outlineColor;
                composer.q(false);
            } else {
                composer.e0(-1584850951);
                composer.q(false);
                cardBorder = Sizes.withAlpha(0.4f, badgeColor);
            }

            // The card is one surface with an 8-unit corner shape and a 1-unit stroke in the
            // chosen border color. All text and click handling live in InfoCardUpdate, which also
            // gets notSelected and the badge color to style its contents.
            SurfaceKt.a(Dp.f(Colors.c, 1.0f), Shapes.a(8.0f), cardBg, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, cardBorder), ComposableLambdaFactory.rememberLambda(94483877, new InfoCardUpdate(notSelected, badgeColor, selected, onClick, line2, line1, badge, highlighted), composer), composer, 12582918, 56);
        } else {
            composer.Y();
        }

        // When the composer returns a scope object, its block is set to a new object that captures
        // every argument and the incoming $changed value, so the card can be called again with
        // exactly the same inputs.
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ClaimStampCardUpdate(line1, line2, line3, selected, highlighted, badge, badgeColor, onClick, $changed);
        }
    }

    /**
     * Shows a scaffold-style panel listing items, with the current selection per item taken from
     * the selections map. The top bar is built from onDismiss, and the body gets the items, the
     * callback and the map. Only items, selections and onItemSelected feed the $dirty flags.
     */
    public static final void ItemsSection(List items, Map selections, Callback onItemSelected, ExportTask onDismiss, Composer composer, int $changed) {
        composer.g0(1652285057);
        int $dirty = $changed | (composer.g(items) ? 4 : 2) | (composer.g(selections) ? 32 : 16) | (composer.i(onItemSelected) ? 256 : 128);
        if (composer.V($dirty & 1, ($dirty & 1171) != 1170)) {
            // A fixed ARGB constant is used as the card color of the list, so it does not follow
            // the theme.
            long cardBg = ColorValues.fromArgb(4293467747L);
            ComposableLambda topBar = ComposableLambdaFactory.rememberLambda(-616024887, new ColumnBlock(6, onDismiss), composer);
            ComposableLambda bodyContentInternal = ComposableLambdaFactory.rememberLambda(165963214, new ItemsListBlock(items, onItemSelected, cardBg, selections, 11), composer);

            // The same onDismiss is given both to the panel and to its top bar lambda. Closing
            // from either place therefore runs one callback.
            ScaffoldKt.a(onDismiss, topBar, null, null, null, Icons.W, bodyContentInternal, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
        } else {
            composer.Y();
        }

        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // Captures all four arguments and $changed so the section can be called again
            // unchanged; the trailing 28 is passed to ItemsUpdate as is.
            scopeUpdate.block = new ItemsUpdate(items, selections, onItemSelected, onDismiss, $changed, 28);
        }
    }

    /**
     * Draws the stamp progress card for one promo and one customer balance. For each parameter,
     * flags that the caller already set in $changed are kept. Only when those bits are zero does
     * the card ask the composer, choosing between two comparisons by another caller-set bit. All
     * nine arguments are then judged together to decide whether the body runs.
     */
    public static final void StampCard(StampPromo promo, CustomerStampBalance balance, List claimedRewards, Map productsMap, Set toBeClaimed, ArrayList variantSelections, ExportTask onClaim, Callback onToggle, Callback onConfirm, Composer composer, int $changed) {
        composer.g0(183796979);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? composer.g(promo) : composer.i(promo)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.g(balance) : composer.i(balance)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? composer.g(claimedRewards) : composer.i(claimedRewards)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? composer.g(productsMap) : composer.i(productsMap)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= (($changed & 32768) == 0 ? composer.g(toBeClaimed) : composer.i(toBeClaimed)) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= (($changed & 262144) == 0 ? composer.g(variantSelections) : composer.i(variantSelections)) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.i(onClaim) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.i(onToggle) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.i(onConfirm) ? 67108864 : 33554432;
        }
        if (composer.V($dirty & 1, ($dirty & 38347923) != 38347922)) {
            long cardBg = ColorValues.fromArgb(4293467747L);
            // A customer with no balance row yet (null balance) counts as zero stamps and zero
            // available rewards, so the card still renders as empty progress.
            int claimed = balance != null ? balance.getStampCount() : 0;
            int availableRewards = balance != null ? balance.getAvailableRewards() : 0;

            int maxStamps = promo.getStampsRequired();
            // Progress is stamps divided by the required count, clamped to 0..1. For example, 7 of
            // 10 gives 0.7 and 12 of 10 gives 1.0. A required count below 1 is replaced by 1 to
            // avoid dividing by zero, so 3 stamps on a zero-stamp promo shows full progress.
            float progress = RangeUtils.coerceIn((float) claimed / (maxStamps < 1 ? 1 : maxStamps), 0.0f, 1.0f);
            // Only the mode string FINAL_PICK selects the final-pick behavior. Any other mode
            // value is treated as pick-one by the content lambda.
            boolean isPickOne = !Equality.areEqual(promo.getRewardMode(), "FINAL_PICK");

            Modifier cardModifier = Dp.f(Colors.c, 1.0f);
            CornerShape cardShape = Shapes.a(12.0f);

            long cardFill;
            // With at least one reward ready to claim, the card is tinted with the fixed color at
            // 10% opacity. Otherwise it uses the theme surface at 40% opacity, so claimable cards
            // stand out.
            if (availableRewards > 0) {
                composer.e0(535275910);
                composer.q(false);
                cardFill = Sizes.withAlpha(0.1f, cardBg);
            } else {
                composer.e0(535278885);
                cardFill = Sizes.withAlpha(0.4f, ((OrderState) composer.k(StateKey.localColors)).surfaceColor);
                composer.q(false);
            }

            // The fill color becomes button colors, because the whole card is a clickable button.
            // The claim and toggle actions are handled inside StampCardBlock.
            ButtonColors buttonColors = ButtonDefaults.a(cardFill, composer, 24576);

            long cardBorder;
            // The border mirrors the fill choice: the fixed color at 50% opacity when rewards are
            // available, otherwise the theme outline color.
            if (availableRewards > 0) {
                composer.e0(535283461);
                composer.q(false);
                cardBorder = Sizes.withAlpha(0.5f, cardBg);
            } else {
                composer.e0(535285921);
                cardBorder = ((OrderState) composer.k(StateKey.localColors)).outlineColor;
                composer.q(false);
            }

            // Everything the content needs is passed to StampCardBlock: progress, counts, reward
            // mode, claimed rewards, the products map, the pending claim set, the variant
            // selections and all three callbacks.
            ButtonComposable.render(cardModifier, cardShape, buttonColors, null, Borders.stroke(1.0f, cardBorder), ComposableLambdaFactory.rememberLambda(-2042785179, new StampCardBlock(progress, cardBg, variantSelections, isPickOne, claimedRewards, availableRewards, onClaim, promo, claimed, onConfirm, toBeClaimed, onToggle, productsMap), composer), composer, 196614, 8);
        } else {
            composer.Y();
        }

        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StampCardUpdate(promo, balance, claimedRewards, productsMap, toBeClaimed, variantSelections, onClaim, onToggle, onConfirm, $changed);
        }
    }

    /**
     * Root composable of the payment step. The route arguments are a cart as JSON, an optional
     * preselected customer id (also handed to the submit logic as the open-bill id), a stamp-claim
     * flag and an optional work order id. The body runs in a fixed order: settings and view models
     * first, then remembered holders and load effects, then derived totals, and last the scaffold
     * and dialogs. Each remembered holder is read back in later passes, so reordering calls
     * between passes is not allowed.
     */
    public static final void PaymentConfirmationScreen(NavController navController, String cartJson, Long preselectedCustomerId, boolean stampClaimMode, Long workOrderId, Composer composer, int $changed) {
        // One boxed zero serves as the starting value for the deposit, QRIS amount and
        // previous-due holders, so all of them start at 0.0.
        Double zero = 0.0;
        composer.g0(-343773481);

        // Each route argument adds a "changed" or "same" flag value to $dirty. Later checks pick
        // out those values: cartJson at 0x70 equal to 32, the customer id at 0x380 equal to 256,
        // and the work order id at 0xe000 equal to 16384. These decide when the cart is re-parsed
        // and when effects are rebuilt.
        int $dirty = $changed | (composer.i(navController) ? 4 : 2) | (composer.g(cartJson) ? 32 : 16) | (composer.g(preselectedCustomerId) ? 256 : 128) | (composer.h(stampClaimMode) ? 2048 : 1024) | (composer.g(workOrderId) ? 16384 : 8192);

        if (composer.V($dirty & 1, ($dirty & 9363) != 9362)) {
            Context context = (Context) composer.k(CompositionLocals.localContext);
            Object saved = composer.S();
            EmptyMarker empty = ComposerEmpty.empty;
            // Each holder below follows one pattern. Its value is built only when the composer
            // returns the ComposerEmpty.empty marker, and is then passed to composer.o0. Otherwise
            // the returned object is cast and used as is, so the preferences are not read again on
            // every pass.
            if (saved == empty) {
                // The payment confirmation setting defaults to enabled when never saved. It is
                // read once for the life of this composition, so a change made in settings is not
                // seen until the screen is composed anew.
                saved = context.getSharedPreferences("selberel_settings", 0).getBoolean("payment_confirm_enabled", true);
                composer.o0(saved);
            }
            boolean paymentConfirmEnabled = (Boolean) saved;
            Object saved2 = composer.S();
            if (saved2 == empty) {
                saved2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(saved2);
            }
            MutableState isProcessing = (MutableState) saved2;
            Object saved3 = composer.S();
            // Unlike the neighboring holders, the session manager comes from
            // rememberSessionManager when the empty marker is returned. Any other returned object
            // is cast and used directly.
            SessionManager sessionManager = (SessionManager) (saved3 == empty ? ExcelUtils.rememberSessionManager(context, composer) : saved3);
            Object saved4 = composer.S();
            if (saved4 == empty) {
                // The Bluetooth permission result is taken once and passed down to the bottom and
                // body bars. A permission granted later does not change this value while the
                // screen stays composed.
                saved4 = PermissionCheck.hasBluetoothPermission(context);
                composer.o0(saved4);
            }
            boolean bluetoothConnectGranted = (Boolean) saved4;
            long currentUserId = sessionManager.getUserId();
            UserRole userRole = sessionManager.getUserRole();
            // A session without a stored role is treated as a cashier. Since the owner-only
            // holders below start from role == OWNER, a missing role never starts with owner
            // rights.
            if (userRole == null) {
                userRole = UserRole.KASIR;
            }

            // Each view model lookup repeats one pattern: find the current ViewModelStoreOwner,
            // report through illegalState if there is none, and return. An early return skips the
            // rest of the body and the scope update at the end. The fourteen lookups before the
            // remembered objects all use this same guard.
            ViewModelStoreOwner owner = ViewModelStores.current(composer);
            if (owner == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key = DelayKt.f(owner);
            // Several local names differ from their types; for example customerRepository is an
            // ActionSink and viewModel is a CustomerOrderService. Callers below rely on the types,
            // so read each name through the cast on its line.
            PinRepository pinRepo = (PinRepository) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(PinRepository.class), owner, null, key, composer);

            ViewModelStoreOwner owner2 = ViewModelStores.current(composer);
            if (owner2 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key2 = DelayKt.f(owner2);
            ActionSink customerRepository = (ActionSink) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(ActionSink.class), owner2, null, key2, composer);

            ViewModelStoreOwner owner3 = ViewModelStores.current(composer);
            if (owner3 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key3 = DelayKt.f(owner3);
            OrderViewModel orderCache = (OrderViewModel) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(OrderViewModel.class), owner3, null, key3, composer);

            ViewModelStoreOwner owner4 = ViewModelStores.current(composer);
            if (owner4 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key4 = DelayKt.f(owner4);
            PaymentServices paymentMethodRepository = (PaymentServices) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(PaymentServices.class), owner4, null, key4, composer);

            ViewModelStoreOwner owner5 = ViewModelStores.current(composer);
            if (owner5 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key5 = DelayKt.f(owner5);
            StockRepository productRepository = (StockRepository) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(StockRepository.class), owner5, null, key5, composer);

            ViewModelStoreOwner owner6 = ViewModelStores.current(composer);
            if (owner6 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key6 = DelayKt.f(owner6);
            ProductVariantSource productVariantRepository = (ProductVariantSource) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(ProductVariantSource.class), owner6, null, key6, composer);

            ViewModelStoreOwner owner7 = ViewModelStores.current(composer);
            if (owner7 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key7 = DelayKt.f(owner7);
            RefundMethod refundRepository = (RefundMethod) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(RefundMethod.class), owner7, null, key7, composer);

            ViewModelStoreOwner owner8 = ViewModelStores.current(composer);
            if (owner8 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key8 = DelayKt.f(owner8);
            ConfigRepository configRepository = (ConfigRepository) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(ConfigRepository.class), owner8, null, key8, composer);

            ViewModelStoreOwner owner9 = ViewModelStores.current(composer);
            if (owner9 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key9 = DelayKt.f(owner9);
            ReportDataSource shiftRepository = (ReportDataSource) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(ReportDataSource.class), owner9, null, key9, composer);

            ViewModelStoreOwner owner10 = ViewModelStores.current(composer);
            if (owner10 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key10 = DelayKt.f(owner10);
            TransactionRepository transactionRepository = (TransactionRepository) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(TransactionRepository.class), owner10, null, key10, composer);

            ViewModelStoreOwner owner11 = ViewModelStores.current(composer);
            if (owner11 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key11 = DelayKt.f(owner11);
            ActionNavigator navCommands = (ActionNavigator) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(ActionNavigator.class), owner11, null, key11, composer);

            ViewModelStoreOwner owner12 = ViewModelStores.current(composer);
            if (owner12 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key12 = DelayKt.f(owner12);
            ValidationState validateUniqueTransactionNumber = (ValidationState) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(ValidationState.class), owner12, null, key12, composer);

            ViewModelStoreOwner owner13 = ViewModelStores.current(composer);
            if (owner13 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key13 = DelayKt.f(owner13);
            CustomerOrderService viewModel = (CustomerOrderService) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(CustomerOrderService.class), owner13, null, key13, composer);

            ViewModelStoreOwner owner14 = ViewModelStores.current(composer);
            if (owner14 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key14 = DelayKt.f(owner14);
            // Only the entries flow of PaymentController is kept. It is collected with an empty
            // starting list, so the body and the summary card see no methods until the first
            // emission arrives.
            Flow controllerEntries = ((PaymentController) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(PaymentController.class), owner14, null, key14, composer)).entries;
            EmptyList emptyList = EmptyList.c;
            MutableState paymentMethods = StateHelpers.collectAsStateWithInitial(controllerEntries, emptyList, composer, 48);

            Object saved5 = composer.S();
            if (saved5 == empty) {
                // One printer helper and one document number generator are kept per composition.
                // The generator is later used by submitPayment to build local transaction numbers.
                saved5 = new BluetoothPrinterHelper(context);
                composer.o0(saved5);
            }
            BluetoothPrinterHelper printerHelper = (BluetoothPrinterHelper) saved5;
            Object saved6 = composer.S();
            if (saved6 == empty) {
                saved6 = new DocumentNumberGenerator(context);
                composer.o0(saved6);
            }
            DocumentNumberGenerator docNumGenerator = (DocumentNumberGenerator) saved6;
            Object saved7 = composer.S();
            if (saved7 == empty) {
                // The coroutine scope is remembered so that launches from the payment form, the
                // QRIS dialog and submitPayment share one scope tied to this screen.
                saved7 = EffectHelpers.rememberCoroutineScope(Dispatchers.c, composer);
                composer.o0(saved7);
            }
            CoroutineScope paymentScope = (CoroutineScope) saved7;
            MessageDispatcher errorHandler = ErrorHandlers.rememberMessageDispatcher(composer);

            Object saved8 = composer.S();
            if (saved8 == empty) {
                // The multi-cashier manager is fetched once per composition. Its isClientMode and
                // getApiClient answers are read again at submit time, not taken from the values
                // held here.
                saved8 = MultiKasirManager.Companion.getInstance(context);
                composer.o0(saved8);
            }
            MultiKasirManager multiKasirManager = (MultiKasirManager) saved8;

            ViewModelStoreOwner owner15 = ViewModelStores.current(composer);
            if (owner15 == null) {
                CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelKey key15 = DelayKt.f(owner15);
            SessionViewModel sessionViewModel = (SessionViewModel) ProgressDefaults.getViewModel(ReflectionHelper.kotlinClassOf(SessionViewModel.class), owner15, null, key15, composer);

            // Connection mode comes from the session view model as state. isClientMode decides
            // whether shift, payment methods, customers and loyalty settings come from a server
            // client or from local repositories.
            MutableState connectionMode = Remembers.collectState(sessionViewModel.mode, composer);
            boolean isClientMode = getMode(connectionMode) == MultiKasirManager.Mode.CLIENT;

            Boolean clientKey = isClientMode;
            // The logging effect is rebuilt when either the client flag or the mode holder
            // changes. It is launched keyed only on the client flag, so it restarts when the mode
            // flips between client and host.
            boolean modeChanged = composer.h(isClientMode) | composer.g(connectionMode);
            Object loggingEffect = composer.S();
            if (modeChanged || loggingEffect == empty) {
                loggingEffect = new PaymentConfirmationLogger(isClientMode, connectionMode, null);
                composer.o0(loggingEffect);
            }
            EffectHelpers.launchedEffect((SuspendFunction) loggingEffect, composer, clientKey);

            // The API client exists only in client mode; in host mode it is null. Because it is
            // recomputed only when isClientMode changes, a client swapped inside the manager is
            // not picked up until the mode flips.
            boolean clientChanged = composer.h(isClientMode);
            Object clientRef = composer.S();
            if (clientChanged || clientRef == empty) {
                SyncApiClient rememberedClient;
                if (isClientMode) {
                    rememberedClient = sessionViewModel.multiKasirManager.getApiClient();
                } else {
                    rememberedClient = null;
                }
                composer.o0(rememberedClient);
                clientRef = rememberedClient;
            }
            SyncApiClient syncApiClient = (SyncApiClient) clientRef;

            // The device id follows the same rule: read from the session view model in client mode
            // and null otherwise, recomputed only on a mode change.
            boolean deviceChanged = composer.h(isClientMode);
            Object selfRef = composer.S();
            if (deviceChanged || selfRef == empty) {
                String rememberedDeviceId;
                if (isClientMode) {
                    rememberedDeviceId = sessionViewModel.getDeviceId();
                } else {
                    rememberedDeviceId = null;
                }
                composer.o0(rememberedDeviceId);
                selfRef = rememberedDeviceId;
            }
            String selfDeviceId = (String) selfRef;

            // A new sync handler is built only when the manager instance changes. Since the
            // manager is remembered once, in practice one handler serves the whole screen.
            boolean managerChanged = composer.g(multiKasirManager);
            Object handlerRef = composer.S();
            if (managerChanged || handlerRef == empty) {
                handlerRef = new TransactionSyncHandler(multiKasirManager);
                composer.o0(handlerRef);
            }
            TransactionSyncHandler syncTransactionHandler = (TransactionSyncHandler) handlerRef;

            // Keyed on the API client, so this effect restarts each time a different client is
            // returned. It also runs with a null client in host mode.
            boolean apiClientChanged = composer.i(syncApiClient);
            Object syncEffectRef = composer.S();
            if (apiClientChanged || syncEffectRef == empty) {
                syncEffectRef = new SyncApiBlock(syncApiClient, null, 5);
                composer.o0(syncEffectRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) syncEffectRef, composer, syncApiClient);

            // The local open shift of the current user is always collected. In host mode it is the
            // shift used for the sale.
            MutableState latestShift = StateHelpers.collectAsState(shiftRepository.repository.getOpenShift(currentUserId), composer);

            Object activeShiftRef = composer.S();
            if (activeShiftRef == empty) {
                activeShiftRef = StateFactory.mutableStateOf(null);
                composer.o0(activeShiftRef);
            }
            // In client mode the open shift has to come from the server, so SyncBlock fills this
            // separate holder. It restarts when the mode or the user id changes.
            MutableState activeShift = (MutableState) activeShiftRef;

            Boolean shiftClientKey = isClientMode;
            Long shiftUserKey = currentUserId;
            boolean shiftChanged = composer.h(isClientMode) | composer.i(syncApiClient) | composer.f(currentUserId);
            Object shiftSyncRef = composer.S();
            if (shiftChanged || shiftSyncRef == empty) {
                shiftSyncRef = new SyncBlock(isClientMode, syncApiClient, currentUserId, activeShift, null, 2);
                composer.o0(shiftSyncRef);
            }
            EffectHelpers.launchedEffectTwoKeys(shiftClientKey, shiftUserKey, (SuspendFunction) shiftSyncRef, composer);

            // Picks the shift from the holder that matches the mode. The chosen value can be null
            // when no shift is open, and then the transaction is saved without a shift id.
            Shift currentShiftValue = isClientMode ? getActiveShift(activeShift) : getShift(latestShift);

            // Restaurant mode (default off), tax rate (default 11.0) and the default tax toggle
            // (default off) are read once. Changing them in settings only takes effect when the
            // screen is composed anew.
            SharedPreferences ratePreferences = context.getSharedPreferences("selberel_settings", 0);
            Object restoRef = composer.S();
            if (restoRef == empty) {
                restoRef = ratePreferences.getBoolean("is_resto_cafe_enabled", false);
                composer.o0(restoRef);
            }
            boolean isRestoCafe = (Boolean) restoRef;

            Object taxRateRef = composer.S();
            if (taxRateRef == empty) {
                taxRateRef = SharedPreferencesExtKt.getTaxRate(ratePreferences, 11.0f);
                composer.o0(taxRateRef);
            }
            float taxRate = ((Number) taxRateRef).floatValue();

            Object taxEnabledRef = composer.S();
            if (taxEnabledRef == empty) {
                taxEnabledRef = ratePreferences.getBoolean("tax_enabled", false);
                composer.o0(taxEnabledRef);
            }
            Boolean taxEnabled = (Boolean) taxEnabledRef;

            // In host mode, payment methods come from the cache's active methods flow, collected
            // with an empty starting list.
            MutableState activePaymentMethods = StateHelpers.collectAsStateWithInitial(orderCache.getActivePaymentMethods(), emptyList, composer, 48);

            Object allMethodsRef = composer.S();
            if (allMethodsRef == empty) {
                allMethodsRef = StateFactory.mutableStateOf(emptyList);
                composer.o0(allMethodsRef);
            }
            MutableState allPaymentMethods = (MutableState) allMethodsRef;

            Boolean methodsClientKey = isClientMode;
            boolean methodsChanged = composer.h(isClientMode) | composer.i(sessionViewModel) | composer.i(errorHandler);
            Object methodsLoadRef = composer.S();
            if (methodsChanged || methodsLoadRef == empty) {
                // Loads all methods into allPaymentMethods, restarting on mode changes. It also
                // gets the message dispatcher so a load failure can be reported.
                methodsLoadRef = new PaymentServicesBlock(isClientMode, sessionViewModel, errorHandler, allPaymentMethods, null);
                composer.o0(methodsLoadRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) methodsLoadRef, composer, methodsClientKey);

            List paymentMethodsList;
            // In client mode the full server list is filtered down to active methods. For example,
            // cash active, card inactive and transfer active give a list of cash and transfer. In
            // host mode the cache list is used without further filtering.
            if (isClientMode) {
                List allMethods = (List) allPaymentMethods.getValue();
                ArrayList activeOnly = new ArrayList<>();
                paymentMethodsList = activeOnly;
                for (Object method : allMethods) {
                    if (((PaymentMethod) method).isActive()) {
                        activeOnly.add(method);
                    }
                }
            } else {
                paymentMethodsList = getPaymentMethods(activePaymentMethods);
            }

            MutableState activeCustomers = StateHelpers.collectAsStateWithInitial(customerRepository.customers, emptyList, composer, 48);

            // Deposit, work order info, the work order itself and its details start empty. Only
            // the work order load effect below fills them, so without a work order id they keep
            // these starting values.
            Object depositRef = composer.S();
            if (depositRef == empty) {
                depositRef = StateFactory.mutableStateOf(zero);
                composer.o0(depositRef);
            }
            MutableState depositAmount = (MutableState) depositRef;

            Object workOrderInfoRef = composer.S();
            if (workOrderInfoRef == empty) {
                workOrderInfoRef = StateFactory.mutableStateOf(null);
                composer.o0(workOrderInfoRef);
            }
            MutableState workOrderInfo = (MutableState) workOrderInfoRef;

            Object workOrderRef = composer.S();
            if (workOrderRef == empty) {
                workOrderRef = StateFactory.mutableStateOf(null);
                composer.o0(workOrderRef);
            }
            MutableState workOrderState = (MutableState) workOrderRef;

            Object workOrderDetailsRef = composer.S();
            if (workOrderDetailsRef == empty) {
                workOrderDetailsRef = StateFactory.mutableStateOf(null);
                composer.o0(workOrderDetailsRef);
            }
            MutableState workOrderDetails = (MutableState) workOrderDetailsRef;

            // Picks out the work order id flags set at the top. A value of 16384 means the
            // composer reported the id as changed, which forces the loader and the back action
            // below to be rebuilt.
            int workOrderBits = $dirty & 0xe000;
            boolean workOrderChanged = workOrderBits == 16384 | composer.i(context);
            Object workOrderLoadRef = composer.S();
            if (workOrderChanged || workOrderLoadRef == empty) {
                // Loads the work order, its details, any deposit already paid and the work order
                // info into the four holders, keyed on workOrderId. A deposit loaded here later
                // lowers the amount due and marks the sale as multi-payment.
                workOrderLoadRef = new ContextBlock(workOrderId, context, workOrderState, workOrderDetails, depositAmount, workOrderInfo, null, 15);
                composer.o0(workOrderLoadRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) workOrderLoadRef, composer, workOrderId);

            Boolean customersClientKey = isClientMode;
            boolean customersChanged = composer.h(isClientMode) | composer.i(customerRepository);
            Object customersLoadRef = composer.S();
            if (customersChanged || customersLoadRef == empty) {
                // Customer loading restarts when the mode flips, so the list comes from the source
                // that matches the current mode.
                customersLoadRef = new AccessBlock(isClientMode, customerRepository, null, 2);
                composer.o0(customersLoadRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) customersLoadRef, composer, customersClientKey);

            // Local and remote loyalty settings are both collected, but the loader restarts on
            // mode changes. The remote effect below is keyed on the remote value and rebuilt
            // whenever that holder changes.
            MutableState localLoyalty = StateHelpers.collectAsState(navCommands.loyaltySettings, composer);
            MutableState remoteLoyalty = StateHelpers.collectAsState(navCommands.remoteLoyaltySettings, composer);
            Boolean loyaltyClientKey = isClientMode;
            boolean loyaltyLoadChanged = composer.h(isClientMode) | composer.i(navCommands);
            Object loyaltyLoadRef = composer.S();
            if (loyaltyLoadChanged || loyaltyLoadRef == empty) {
                loyaltyLoadRef = new AccessBlock(isClientMode, navCommands, null, 3);
                composer.o0(loyaltyLoadRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) loyaltyLoadRef, composer, loyaltyClientKey);

            LoyaltySettings remoteLoyaltyValue = (LoyaltySettings) remoteLoyalty.getValue();
            boolean remoteLoyaltyChanged = composer.g(remoteLoyalty);
            Object remoteLoyaltyRef = composer.S();
            if (remoteLoyaltyChanged || remoteLoyaltyRef == empty) {
                remoteLoyaltyRef = new LoyaltySettingsBlock(remoteLoyalty, null, 1);
                composer.o0(remoteLoyaltyRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) remoteLoyaltyRef, composer, remoteLoyaltyValue);

            LoyaltySettings loyaltySettings;
            // Client mode uses the remote settings and host mode the local ones. With no settings
            // (null), loyalty counts as disabled, so no points are earned or redeemed.
            if (isClientMode) {
                loyaltySettings = (LoyaltySettings) remoteLoyalty.getValue();
            } else {
                loyaltySettings = getLoyaltySettings(localLoyalty);
            }
            boolean loyaltyEnabled;
            if (loyaltySettings != null) {
                loyaltyEnabled = loyaltySettings.isEnabled();
            } else {
                loyaltyEnabled = false;
            }
            Boolean toggleClientKey = isClientMode;
            Boolean toggleEnabledKey = loyaltyEnabled;
            boolean toggleChanged = composer.h(isClientMode) | composer.i(loyaltySettings) | composer.h(loyaltyEnabled);
            Object toggleRef = composer.S();
            if (toggleChanged || toggleRef == empty) {
                // Restarts whenever the mode, the settings object or the enabled flag changes, and
                // receives all three values.
                toggleRef = new LoyaltyToggleBlock(isClientMode, loyaltySettings, loyaltyEnabled, null);
                composer.o0(toggleRef);
            }
            EffectHelpers.launchedEffectThreeKeys(toggleClientKey, loyaltySettings, toggleEnabledKey, (SuspendFunction) toggleRef, composer);

            Object checkingRef = composer.S();
            // Three boolean holders all start as role == OWNER, so an owner begins with them true
            // and anyone else with false. RoleBlock, keyed on the role, receives the PIN
            // repository and all three holders and may change them. ownerPINCode later decides
            // owner rights in the customer picker.
            MutableState isCheckingSettings = (MutableState) (checkingRef == empty ? ErrorReporter.rememberBooleanState(userRole == UserRole.OWNER, composer) : checkingRef);
            Object pinRef = composer.S();
            MutableState ownerPINCode = (MutableState) (pinRef == empty ? ErrorReporter.rememberBooleanState(userRole == UserRole.OWNER, composer) : pinRef);
            Object accessRef = composer.S();
            MutableState ownerAccess = (MutableState) (accessRef == empty ? ErrorReporter.rememberBooleanState(userRole == UserRole.OWNER, composer) : accessRef);

            boolean roleChanged = composer.e(userRole.ordinal()) | composer.i(pinRepo);
            Object roleCheckRef = composer.S();
            if (roleChanged || roleCheckRef == empty) {
                roleCheckRef = new RoleBlock(userRole, pinRepo, isCheckingSettings, ownerPINCode, ownerAccess, null, 0);
                composer.o0(roleCheckRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) roleCheckRef, composer, userRole);

            // The cart is parsed again only when the cartJson flags report a change or the holder
            // does not exist yet. Re-parsing replaces the holder with a new one, so edits made to
            // the cart on this screen are dropped when a different cart arrives.
            boolean cartJsonChanged = ($dirty & 0x70) == 32;
            Object cartRef = composer.S();
            if (cartJsonChanged || cartRef == empty) {
                List restoredItemsList;
                // Any parse failure yields an empty list instead of an exception. Broken JSON
                // therefore shows an empty cart, which the submit logic rejects in the pre-order
                // path.
                try {
                    Type type = new CartItemListTypeToken().getType();
                    restoredItemsList = (List) new Gson().fromJson(cartJson, type);
                } catch (Exception parseError) {
                    restoredItemsList = emptyList;
                }
                cartRef = StateFactory.mutableStateOf(restoredItemsList);
                composer.o0(cartRef);
            }
            MutableState cartItemsSnapshot = (MutableState) cartRef;

            // The customer holder starts null. The work order, preselect and prefill effects
            // below, and the picker, are the code that may set it.
            Object customerRef = composer.S();
            if (customerRef == empty) {
                customerRef = StateFactory.mutableStateOf(null);
                composer.o0(customerRef);
            }
            MutableState activeCustomerInCart = (MutableState) customerRef;

            Object pickerRef = composer.S();
            if (pickerRef == empty) {
                pickerRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(pickerRef);
            }
            MutableState showCustomerPicker = (MutableState) pickerRef;

            Object customerNameRef = composer.S();
            if (customerNameRef == empty) {
                customerNameRef = StateFactory.mutableStateOf("");
                composer.o0(customerNameRef);
            }
            MutableState customerNameInput = (MutableState) customerNameRef;

            WorkOrder workOrder = getWorkOrder(workOrderState);
            List customerList = (List) activeCustomers.getValue();
            boolean customerListChanged = composer.g(activeCustomers);
            Object workOrderCustomerRef = composer.S();
            if (customerListChanged || workOrderCustomerRef == empty) {
                // Matches the work order's customer against the customer list and fills the
                // customer and name holders. It restarts when either the work order or the list
                // changes, so a list that arrives late still gets matched.
                workOrderCustomerRef = new WorkOrderCustomerBlock(workOrderState, activeCustomerInCart, activeCustomers, customerNameInput, null, 1);
                composer.o0(workOrderCustomerRef);
            }
            EffectHelpers.launchedEffectTwoKeys(workOrder, customerList, (SuspendFunction) workOrderCustomerRef, composer);

            Object[] noInputs = new Object[0];
            Object prefilledInit = composer.S();
            if (prefilledInit == empty) {
                prefilledInit = new SaveableInit(19);
                composer.o0(prefilledInit);
            }
            // Two saveable holders are built from initializers with no inputs. They track whether
            // the customer was already prefilled and the prefill state, so the prefill below does
            // not repeat on every list update.
            MutableState customerPrefilled = (MutableState) SaveableState.rememberSaveable(noInputs, (ExportTask) prefilledInit, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object prefillStateInit = composer.S();
            if (prefillStateInit == empty) {
                prefillStateInit = new SaveableInit(20);
                composer.o0(prefillStateInit);
            }
            MutableState customerPrefillState = (MutableState) SaveableState.rememberSaveable(noInputs2, (ExportTask) prefillStateInit, composer, 48);

            List prefillCustomers = (List) activeCustomers.getValue();
            Boolean prefilledValue = (Boolean) customerPrefilled.getValue();
            Boolean prefillClientKey = isClientMode;
            boolean prefillChanged = composer.g(customerPrefilled) | composer.h(isClientMode) | composer.i(customerRepository) | composer.g(activeCustomers) | composer.g(customerPrefillState);
            Object prefillRef = composer.S();
            if (prefillChanged || prefillRef == empty) {
                // Keyed on the customer list, the prefilled flag and the mode. It receives the
                // picker holder as well, so it can set the customer, the prefill flags and the
                // picker visibility together.
                prefillRef = new CustomerPrefillBlock(isClientMode, customerRepository, customerPrefilled, activeCustomers, customerPrefillState, activeCustomerInCart, showCustomerPicker, null);
                composer.o0(prefillRef);
            }
            EffectHelpers.launchedEffectThreeKeys(prefillCustomers, prefilledValue, prefillClientKey, (SuspendFunction) prefillRef, composer);

            // Payment starts as full payment. Switching to FULL_CREDIT with a registered customer
            // hides the payment form and relaxes the method and amount checks at submit.
            Object paymentModeRef = composer.S();
            if (paymentModeRef == empty) {
                paymentModeRef = StateFactory.mutableStateOf(PaymentMode.FULL_PAYMENT);
                composer.o0(paymentModeRef);
            }
            MutableState paymentMode = (MutableState) paymentModeRef;
            Object dueDateRef = composer.S();
            if (dueDateRef == empty) {
                dueDateRef = StateFactory.mutableStateOf(null);
                composer.o0(dueDateRef);
            }
            MutableState dueDate = (MutableState) dueDateRef;
            Object dueDatePickerRef = composer.S();
            if (dueDatePickerRef == empty) {
                dueDatePickerRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(dueDatePickerRef);
            }
            MutableState showDueDatePicker = (MutableState) dueDatePickerRef;
            Object usePointsRef = composer.S();
            if (usePointsRef == empty) {
                usePointsRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(usePointsRef);
            }
            MutableState usePoints = (MutableState) usePointsRef;
            Object pointsInputRef = composer.S();
            if (pointsInputRef == empty) {
                pointsInputRef = StateFactory.mutableStateOf("");
                composer.o0(pointsInputRef);
            }
            MutableState pointsInput = (MutableState) pointsInputRef;
            Object discountInputRef = composer.S();
            if (discountInputRef == empty) {
                discountInputRef = StateFactory.mutableStateOf("");
                composer.o0(discountInputRef);
            }
            MutableState discountInput = (MutableState) discountInputRef;
            Object discountTypeRef = composer.S();
            if (discountTypeRef == empty) {
                // The discount type is either "Rp" for a fixed amount or "%" for a percentage.
                // Only the exact string "%" makes the discount a percentage, so any other value is
                // read as a fixed amount.
                discountTypeRef = StateFactory.mutableStateOf("Rp");
                composer.o0(discountTypeRef);
            }
            MutableState discountType = (MutableState) discountTypeRef;
            Object taxEnabledStateRef = composer.S();
            if (taxEnabledStateRef == empty) {
                // Seeded from the tax_enabled preference read above, so the toggle starts from the
                // saved setting but can then be changed for this sale alone.
                taxEnabledStateRef = StateFactory.mutableStateOf(taxEnabled);
                composer.o0(taxEnabledStateRef);
            }
            MutableState taxEnabledState = (MutableState) taxEnabledStateRef;
            Object additionalFeeRef = composer.S();
            if (additionalFeeRef == empty) {
                additionalFeeRef = StateFactory.mutableStateOf("");
                composer.o0(additionalFeeRef);
            }
            MutableState additionalFeeInput = (MutableState) additionalFeeRef;
            Object serviceChargeRef = composer.S();
            if (serviceChargeRef == empty) {
                serviceChargeRef = StateFactory.mutableStateOf("");
                composer.o0(serviceChargeRef);
            }
            MutableState serviceChargeInput = (MutableState) serviceChargeRef;
            Object roundingRef = composer.S();
            if (roundingRef == empty) {
                roundingRef = StateFactory.mutableStateOf("");
                composer.o0(roundingRef);
            }
            MutableState roundingInput = (MutableState) roundingRef;
            Object selectedMethodRef = composer.S();
            if (selectedMethodRef == empty) {
                selectedMethodRef = StateFactory.mutableStateOf(null);
                composer.o0(selectedMethodRef);
            }
            MutableState selectedPaymentMethod = (MutableState) selectedMethodRef;
            Object amountPaidRef = composer.S();
            if (amountPaidRef == empty) {
                amountPaidRef = StateFactory.mutableStateOf("");
                composer.o0(amountPaidRef);
            }
            MutableState amountPaidInput = (MutableState) amountPaidRef;
            Object tableNumberRef = composer.S();
            if (tableNumberRef == empty) {
                tableNumberRef = StateFactory.mutableStateOf("");
                composer.o0(tableNumberRef);
            }
            MutableState tableNumber = (MutableState) tableNumberRef;
            Object kitchenNoteRef = composer.S();
            if (kitchenNoteRef == empty) {
                kitchenNoteRef = StateFactory.mutableStateOf("");
                composer.o0(kitchenNoteRef);
            }
            MutableState kitchenNote = (MutableState) kitchenNoteRef;
            Object orderTypeRef = composer.S();
            if (orderTypeRef == empty) {
                // Restaurant mode starts as dine-in. Outside restaurant mode the type stays null,
                // and the restaurant check in submitPayment never applies.
                orderTypeRef = StateFactory.mutableStateOf(isRestoCafe ? "DINE_IN" : null);
                composer.o0(orderTypeRef);
            }
            MutableState orderType = (MutableState) orderTypeRef;
            Object paymentNoteRef = composer.S();
            if (paymentNoteRef == empty) {
                paymentNoteRef = StateFactory.mutableStateOf("");
                composer.o0(paymentNoteRef);
            }
            MutableState paymentNote = (MutableState) paymentNoteRef;
            Object messageDialogRef = composer.S();
            if (messageDialogRef == empty) {
                messageDialogRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(messageDialogRef);
            }
            MutableState showMessageDialog = (MutableState) messageDialogRef;
            Object messageRef = composer.S();
            if (messageRef == empty) {
                messageRef = StateFactory.mutableStateOf("");
                composer.o0(messageRef);
            }
            MutableState messageText = (MutableState) messageRef;
            Object extraOptionRef = composer.S();
            if (extraOptionRef == empty) {
                extraOptionRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(extraOptionRef);
            }
            MutableState extraOptionChecked = (MutableState) extraOptionRef;
            Object todayRef = composer.S();
            if (todayRef == empty) {
                // Starts a window at a point built by the two ErrorReporter calls and ends
                // 86,399,999 ms later, one day minus one millisecond (24 × 60 × 60 × 1000 − 1).
                // The count flow covers that single day and is created once per composition, so
                // the window does not move past midnight while the screen stays open.
                long startOfDay = ErrorReporter.millisWith(ErrorReporter.calendarWith(11, 0, 12, 0), 13, 0, 14, 0);
                todayRef = ((TransactionDao) refundRepository.repository.transactionDao).countBetween(startOfDay, startOfDay + 86399999L);
                composer.o0(todayRef);
            }
            // Today's count starts at 0 until the flow emits. submitPayment compares it with its
            // fixed limit of 20.
            MutableState todayTransactionCount = StateHelpers.collectAsStateWithInitial((Flow) todayRef, 0, composer, 48);
            Object limitDialogRef = composer.S();
            if (limitDialogRef == empty) {
                limitDialogRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(limitDialogRef);
            }
            MutableState showLimitDialog = (MutableState) limitDialogRef;
            Object pinDialogRef = composer.S();
            if (pinDialogRef == empty) {
                pinDialogRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(pinDialogRef);
            }
            MutableState showPinDialog = (MutableState) pinDialogRef;
            Object qrisDialogRef = composer.S();
            if (qrisDialogRef == empty) {
                qrisDialogRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(qrisDialogRef);
            }
            MutableState showQrisDialog = (MutableState) qrisDialogRef;
            Object preOrderRef = composer.S();
            if (preOrderRef == empty) {
                preOrderRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(preOrderRef);
            }
            MutableState preOrderEnabled = (MutableState) preOrderRef;
            Object qrisMethodRef = composer.S();
            if (qrisMethodRef == empty) {
                qrisMethodRef = StateFactory.mutableStateOf(null);
                composer.o0(qrisMethodRef);
            }
            MutableState qrisPaymentMethod = (MutableState) qrisMethodRef;
            Object qrisAmountRef = composer.S();
            if (qrisAmountRef == empty) {
                qrisAmountRef = StateFactory.mutableStateOf(zero);
                composer.o0(qrisAmountRef);
            }
            MutableState qrisAmount = (MutableState) qrisAmountRef;
            Object splitEnabledRef = composer.S();
            if (splitEnabledRef == empty) {
                splitEnabledRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(splitEnabledRef);
            }
            MutableState splitPaymentEnabled = (MutableState) splitEnabledRef;
            Object splitPaymentsRef = composer.S();
            if (splitPaymentsRef == empty) {
                splitPaymentsRef = StateFactory.mutableStateOf(emptyList);
                composer.o0(splitPaymentsRef);
            }
            MutableState splitPayments = (MutableState) splitPaymentsRef;
            Object pendingFlagRef = composer.S();
            if (pendingFlagRef == empty) {
                pendingFlagRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(pendingFlagRef);
            }
            MutableState pendingFlag = (MutableState) pendingFlagRef;
            Object pendingValueRef = composer.S();
            if (pendingValueRef == empty) {
                pendingValueRef = StateFactory.mutableStateOf(null);
                composer.o0(pendingValueRef);
            }
            MutableState pendingValue = (MutableState) pendingValueRef;
            Object roundingDisabledRef = composer.S();
            if (roundingDisabledRef == empty) {
                roundingDisabledRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(roundingDisabledRef);
            }
            MutableState roundingDisabled = (MutableState) roundingDisabledRef;
            Object pickupDateRef = composer.S();
            if (pickupDateRef == empty) {
                pickupDateRef = StateFactory.mutableStateOf(null);
                composer.o0(pickupDateRef);
            }
            MutableState pickupDate = (MutableState) pickupDateRef;
            Object datePickerRef = composer.S();
            if (datePickerRef == empty) {
                datePickerRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(datePickerRef);
            }
            MutableState showDatePicker = (MutableState) datePickerRef;
            Object preOrderStatusRef = composer.S();
            if (preOrderStatusRef == empty) {
                // A pre-order starts as UNPAID. The submit logic also recognizes PARTIAL (down
                // payment) and PAID, and treats any other value like unpaid, taking no money now.
                preOrderStatusRef = StateFactory.mutableStateOf("UNPAID");
                composer.o0(preOrderStatusRef);
            }
            MutableState preOrderStatus = (MutableState) preOrderStatusRef;
            Object downPaymentRef = composer.S();
            if (downPaymentRef == empty) {
                downPaymentRef = StateFactory.mutableStateOf("");
                composer.o0(downPaymentRef);
            }
            MutableState downPaymentInput = (MutableState) downPaymentRef;
            Object preOrderNoteRef = composer.S();
            if (preOrderNoteRef == empty) {
                preOrderNoteRef = StateFactory.mutableStateOf("");
                composer.o0(preOrderNoteRef);
            }
            MutableState preOrderNote = (MutableState) preOrderNoteRef;
            Object preOrderFlagRef = composer.S();
            if (preOrderFlagRef == empty) {
                preOrderFlagRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(preOrderFlagRef);
            }
            MutableState preOrderFlag = (MutableState) preOrderFlagRef;

            // When the method list or the context changes, this effect is rebuilt and restarted
            // with the list as its key, so a default method can be chosen for
            // selectedPaymentMethod from the fresh list.
            boolean defaultMethodChanged = composer.i(paymentMethodsList) | composer.i(context);
            Object defaultMethodRef = composer.S();
            if (defaultMethodChanged || defaultMethodRef == empty) {
                defaultMethodRef = new PaymentMethodDefaultBlock(paymentMethodsList, context, selectedPaymentMethod, null, 15);
                composer.o0(defaultMethodRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) defaultMethodRef, composer, paymentMethodsList);

            Object methodSelectionRef = composer.S();
            if (methodSelectionRef == empty) {
                methodSelectionRef = StateFactory.mutableStateOf(null);
                composer.o0(methodSelectionRef);
            }
            MutableState paymentMethodSelection = (MutableState) methodSelectionRef;

            List allMethodsValue = (List) allPaymentMethods.getValue();
            Boolean clientMethodsKey = isClientMode;
            boolean clientMethodsChanged = composer.h(isClientMode) | composer.i(paymentMethodsList) | composer.i(orderCache);
            Object clientMethodsRef = composer.S();
            if (clientMethodsChanged || clientMethodsRef == empty) {
                // Keyed on the displayed list, the full server list and the mode. It receives the
                // cache and paymentMethodSelection, so it can fill that holder, which the bottom
                // bar reads when saving.
                clientMethodsRef = new ClientPaymentMethodBlock(isClientMode, paymentMethodsList, orderCache, allPaymentMethods, paymentMethodSelection, null);
                composer.o0(clientMethodsRef);
            }
            EffectHelpers.launchedEffectThreeKeys(paymentMethodsList, allMethodsValue, clientMethodsKey, (SuspendFunction) clientMethodsRef, composer);

            Customer currentCustomer = getCustomer(activeCustomerInCart);
            Object customerChangeRef = composer.S();
            if (customerChangeRef == empty) {
                // Created once. It restarts each time the selected customer changes and receives
                // the customer and payment mode holders.
                customerChangeRef = new CustomerChangeBlock(activeCustomerInCart, paymentMode, null, 5);
                composer.o0(customerChangeRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) customerChangeRef, composer, currentCustomer);

            Customer customerForLoad = getCustomer(activeCustomerInCart);
            // Keyed on the customer id instead of the object, so a refreshed copy of the same
            // customer does not restart the load. Clearing the customer turns the key to null and
            // restarts it.
            Long customerLoadKey = customerForLoad != null ? Long.valueOf(customerForLoad.getId()) : null;
            boolean customerLoadChanged = composer.i(context);
            Object customerLoadRef = composer.S();
            if (customerLoadChanged || customerLoadRef == empty) {
                customerLoadRef = new CustomerLoadBlock(context, 1, null);
                composer.o0(customerLoadRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) customerLoadRef, composer, customerLoadKey);

            // Rebuilt when the preselected id flags report a change, when the repository or the
            // customer list holder changes. It restarts only when the id itself changes. It can
            // set table, kitchen note, order type, service charge, customer and name, so an open
            // bill restores these fields.
            boolean preselectChanged = ($dirty & 0x380) == 256 | composer.i(transactionRepository) | composer.g(activeCustomers);
            Object preselectRef = composer.S();
            if (preselectChanged || preselectRef == empty) {
                preselectRef = new PrefillBlock(preselectedCustomerId, transactionRepository, tableNumber, kitchenNote, orderType, serviceChargeInput, activeCustomers, activeCustomerInCart, customerNameInput, null, 3);
                composer.o0(preselectRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) preselectRef, composer, preselectedCustomerId);

            MutableState activeStampPromo = StateHelpers.collectAsState(validateUniqueTransactionNumber.activeStampPromo, composer);
            Customer stampCustomer = getCustomer(activeCustomerInCart);
            Long stampCustomerKey = stampCustomer != null ? Long.valueOf(stampCustomer.getId()) : null;
            StampPromo promoValue = (StampPromo) activeStampPromo.getValue();
            Long stampPromoKey = promoValue != null ? Long.valueOf(promoValue.getId()) : null;
            boolean stampCustomerChanged = composer.g(stampCustomerKey);
            boolean stampKeysChanged = composer.g(stampPromoKey) | stampCustomerChanged;
            Object balanceFlowRef = composer.S();
            // A stamp balance flow needs both a customer id and a promo id. When either is missing
            // it is a constant flow of null, so StampCard shows zero stamps. The flow is rebuilt
            // when either id changes, not when the objects are merely refreshed.
            if (stampKeysChanged || balanceFlowRef == empty) {
                Customer balanceCustomer = getCustomer(activeCustomerInCart);
                Long balanceCustomerId;
                if (balanceCustomer != null) {
                    balanceCustomerId = balanceCustomer.getId();
                } else {
                    balanceCustomerId = null;
                }
                StampPromo balancePromo = (StampPromo) activeStampPromo.getValue();
                Long balancePromoId;
                if (balancePromo != null) {
                    balancePromoId = balancePromo.getId();
                } else {
                    balancePromoId = null;
                }
                if (balanceCustomerId != null && balancePromoId != null) {
                    long customerIdValue = balanceCustomerId;
                    long promoIdValue = balancePromoId;
                    balanceFlowRef = validateUniqueTransactionNumber.repository.stampDao.getBalance(customerIdValue, promoIdValue);
                } else {
                    balanceFlowRef = new ConstantFlow(null);
                }
                composer.o0(balanceFlowRef);
            }
            MutableState stampBalance = StateHelpers.collectAsState((Flow) balanceFlowRef, composer);

            StampPromo rewardsPromo = (StampPromo) activeStampPromo.getValue();
            boolean rewardsPromoChanged = composer.g(rewardsPromo != null ? Long.valueOf(rewardsPromo.getId()) : null);
            Object rewardsFlowRef = composer.S();
            // Rewards depend only on the promo id. Without an active promo the list is a constant
            // empty flow, so no rewards are offered.
            if (rewardsPromoChanged || rewardsFlowRef == empty) {
                StampPromo promoForRewards = (StampPromo) activeStampPromo.getValue();
                Long rewardsPromoId;
                if (promoForRewards != null) {
                    rewardsPromoId = promoForRewards.getId();
                } else {
                    rewardsPromoId = null;
                }
                if (rewardsPromoId != null) {
                    rewardsFlowRef = validateUniqueTransactionNumber.rewardsFor(rewardsPromoId);
                } else {
                    rewardsFlowRef = new ConstantFlow(emptyList);
                }
                composer.o0(rewardsFlowRef);
            }
            MutableState stampRewards = StateHelpers.collectAsStateWithInitial((Flow) rewardsFlowRef, emptyList, composer, 48);

            Object stampSelectionsRef = composer.S();
            if (stampSelectionsRef == empty) {
                stampSelectionsRef = StateFactory.mutableStateOf(EmptyMap.c);
                composer.o0(stampSelectionsRef);
            }
            MutableState stampSelections = (MutableState) stampSelectionsRef;

            Customer resetCustomer = getCustomer(activeCustomerInCart);
            Long resetCustomerKey = resetCustomer != null ? Long.valueOf(resetCustomer.getId()) : null;
            StampPromo resetPromo = (StampPromo) activeStampPromo.getValue();
            Long resetPromoKey = resetPromo != null ? Long.valueOf(resetPromo.getId()) : null;
            CustomerStampBalance currentStampBalance = getStampBalance(stampBalance);
            boolean resetChanged = composer.g(activeStampPromo) | composer.i(validateUniqueTransactionNumber);
            Object resetRef = composer.S();
            if (resetChanged || resetRef == empty) {
                // Restarts when the customer, the promo or the balance value changes. It receives
                // the selections holder, so selections made for one customer or balance are
                // handled again when any of these changes.
                resetRef = new StampClaimResetBlock(validateUniqueTransactionNumber, activeCustomerInCart, activeStampPromo, stampSelections, null);
                composer.o0(resetRef);
            }
            EffectHelpers.launchedEffectThreeKeys(resetCustomerKey, resetPromoKey, currentStampBalance, (SuspendFunction) resetRef, composer);

            Object claimedRef = composer.S();
            if (claimedRef == empty) {
                claimedRef = StateFactory.mutableStateOf(EmptySet.c);
                composer.o0(claimedRef);
            }
            MutableState claimedRewardIds = (MutableState) claimedRef;
            List rewardsList = getRewards(stampRewards);
            boolean rewardsChanged = composer.g(stampRewards) | composer.i(paymentMethodRepository);
            Object rewardProductsRef = composer.S();
            if (rewardsChanged || rewardProductsRef == empty) {
                // Rebuilt when the rewards holder or the product repository changes, and restarted
                // when the rewards list changes. The claimed ids holder is passed in so the
                // product lookup can take it into account.
                rewardProductsRef = new RewardProductsBlock(null, stampRewards, claimedRewardIds, paymentMethodRepository);
                composer.o0(rewardProductsRef);
            }
            EffectHelpers.launchedEffect((SuspendFunction) rewardProductsRef, composer, rewardsList);

            Object rewardProductsStateRef = composer.S();
            if (rewardProductsStateRef == empty) {
                rewardProductsStateRef = StateFactory.mutableStateOf(emptyList);
                composer.o0(rewardProductsStateRef);
            }
            MutableState rewardProducts = (MutableState) rewardProductsStateRef;
            Object rewardsClaimedRef = composer.S();
            if (rewardsClaimedRef == empty) {
                rewardsClaimedRef = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.o0(rewardsClaimedRef);
            }
            MutableState rewardsClaimed = (MutableState) rewardsClaimedRef;

            // The subtotal is the plain sum of line subtotals. For example, 15,000 + 25,000 gives
            // 40,000, and an empty cart gives 0.
            List cartForSubtotal = (List) cartItemsSnapshot.getValue();
            double subtotal = 0.0;
            for (CartItem item : (Iterable<CartItem>) cartForSubtotal) {
                subtotal = item.getSubtotal() + subtotal;
            }
            List cartForLockCheck = (List) cartItemsSnapshot.getValue();
            if (!cartForLockCheck.isEmpty()) {
                Iterator lockIterator = cartForLockCheck.iterator();
                while (lockIterator.hasNext() && !((CartItem) lockIterator.next()).isLocked()) {}
            }

            String discountText = (String) discountInput.getValue();
            String discountTypeValue = (String) discountType.getValue();
            // The derived discount is recalculated only when the text, the type or the subtotal
            // changes, and the cached result is used otherwise.
            boolean discountChanged = composer.g(discountText) | composer.g(discountTypeValue) | composer.c(subtotal);
            Object discountRef = composer.S();
            if (discountChanged || discountRef == empty) {
                String rawDiscount = (String) discountInput.getValue();
                // The raw text goes through the same non-digit pattern and empty replacement that
                // the points parsing below applies explicitly. A null result, as for an empty
                // field, means no discount.
                Double parsedDiscount = NumberParsing.digitsToDouble("\\D", rawDiscount, rawDiscount, "");
                double discountValue = parsedDiscount != null ? parsedDiscount.doubleValue() : 0.0;
                // In percent mode the number is a share of the subtotal. For example, "10" with a
                // subtotal of 40,000 gives 0.10 × 40,000 = 4,000. In "Rp" mode the number is used
                // as is, so "5000" gives 5,000.
                discountRef = Equality.areEqual((String) discountType.getValue(), "%") ? discountValue / 100.0 * subtotal : discountValue;
                composer.o0(discountRef);
            }
            double discount = ((Number) discountRef).doubleValue();

            Customer pointsCustomer = getCustomer(activeCustomerInCart);
            long noPoints = 0L;
            long customerPoints;
            if (pointsCustomer != null) {
                customerPoints = pointsCustomer.getPoints();
            } else {
                customerPoints = 0L;
            }
            String pointsText = (String) pointsInput.getValue();
            boolean usePointsValue = (Boolean) usePoints.getValue();
            boolean pointsChanged = composer.g(pointsText) | composer.h(usePointsValue);
            Object pointsRef = composer.S();
            // Points are parsed only when usePoints is on. Non-digits are stripped before parsing,
            // so "1.500" becomes "1500", that is 1,500. An empty or unparseable field, or the
            // toggle being off, gives 0.
            if (pointsChanged || pointsRef == empty) {
                long requestedPoints;
                if ((Boolean) usePoints.getValue()) {
                    String rawPoints = (String) pointsInput.getValue();
                    Pattern pattern = Pattern.compile("\\D");
                    String digits = pattern.matcher(rawPoints).replaceAll("");
                    Long parsedPoints = LongParsing.toLongOrNull(digits);
                    if (parsedPoints != null) {
                        requestedPoints = parsedPoints;
                    } else {
                        requestedPoints = 0L;
                    }
                } else {
                    requestedPoints = 0L;
                }
                pointsRef = requestedPoints;
                composer.o0(pointsRef);
            }
            // The request is capped at the customer's balance. For example, asking 500 with 300
            // available uses 300, and without a customer the cap is 0, so no points are used.
            long pointsUsed = Math.min(((Number) pointsRef).longValue(), customerPoints);
            boolean pointsDiscountChanged = composer.f(pointsUsed) | composer.g(loyaltySettings);
            Object pointsDiscountRef = composer.S();
            if (pointsDiscountChanged || pointsDiscountRef == empty) {
                double pointsValue;
                // A points discount requires enabled loyalty and a positive point count. The
                // conversion from points to money is left entirely to
                // LoyaltySettings.pointsToDiscount.
                if (loyaltySettings != null && (loyaltySettings.isEnabled() && pointsUsed > 0L)) {
                    pointsValue = loyaltySettings.pointsToDiscount(pointsUsed);
                } else {
                    pointsValue = 0.0;
                }
                pointsDiscountRef = pointsValue;
                composer.o0(pointsDiscountRef);
            }
            double pointsDiscount = ((Number) pointsDiscountRef).doubleValue();
            // The manual discount and the points discount are combined before tax, so both lower
            // the taxable base.
            double totalDiscount = discount + pointsDiscount;
            boolean taxChanged = composer.h((Boolean) taxEnabledState.getValue()) | composer.c(subtotal) | composer.c(totalDiscount);
            Object taxRef = composer.S();
            if (taxChanged || taxRef == empty) {
                double taxValue;
                if ((Boolean) taxEnabledState.getValue()) {
                    // Tax applies to the discounted subtotal. For example, with a rate of 11,
                    // subtotal 40,000 and discount 4,000, the tax is 0.11 × 36,000 = 3,960. With
                    // tax off it is 0.
                    taxValue = taxRate / 100.0 * (subtotal - totalDiscount);
                } else {
                    taxValue = 0.0;
                }
                taxRef = taxValue;
                composer.o0(taxRef);
            }
            double tax = ((Number) taxRef).doubleValue();
            boolean additionalFeeChanged = composer.g((String) additionalFeeInput.getValue());
            Object additionalFeeValueRef = composer.S();
            if (additionalFeeChanged || additionalFeeValueRef == empty) {
                String rawFee = (String) additionalFeeInput.getValue();
                // The additional fee and the service charge are parsed like the discount. Empty
                // input is 0, and both are added after tax, so they are not taxed.
                Double parsedFee = NumberParsing.digitsToDouble("\\D", rawFee, rawFee, "");
                additionalFeeValueRef = parsedFee != null ? parsedFee.doubleValue() : 0.0;
                composer.o0(additionalFeeValueRef);
            }
            double additionalFee = ((Number) additionalFeeValueRef).doubleValue();
            boolean serviceChargeChanged = composer.g((String) serviceChargeInput.getValue());
            Object serviceChargeValueRef = composer.S();
            if (serviceChargeChanged || serviceChargeValueRef == empty) {
                String rawCharge = (String) serviceChargeInput.getValue();
                Double parsedCharge = NumberParsing.digitsToDouble("\\D", rawCharge, rawCharge, "");
                serviceChargeValueRef = parsedCharge != null ? parsedCharge.doubleValue() : 0.0;
                composer.o0(serviceChargeValueRef);
            }
            double serviceCharge = ((Number) serviceChargeValueRef).doubleValue();
            boolean roundingChanged = composer.g((String) roundingInput.getValue());
            Object roundingValueRef = composer.S();
            if (roundingChanged || roundingValueRef == empty) {
                // Rounding is parsed without stripping characters, so a leading minus sign is kept
                // and a negative adjustment can lower the total. Text that does not parse counts
                // as 0.
                Double parsedRounding = DoubleParsing.toDoubleOrNull((String) roundingInput.getValue());
                roundingValueRef = parsedRounding != null ? parsedRounding.doubleValue() : 0.0;
                composer.o0(roundingValueRef);
            }
            double rounding = ((Number) roundingValueRef).doubleValue();
            // The pre-rounding total is rounded up to a whole unit. For example, 36,000 + 3,960 =
            // 39,960 stays 39,960, while 39,960.4 would become 39,961.
            double ceil = Math.ceil(subtotal - totalDiscount + tax + additionalFee + serviceCharge);
            // With rounding switched off, any typed rounding is ignored, for both the grand total
            // and the figures passed to the UI.
            if (isRoundingDisabled(roundingDisabled)) {
                rounding = 0.0;
            }
            // Example: 39,960 with a rounding of −60 gives a grand total of 39,900.
            double grandTotal = ceil + rounding;
            double amountDue;
            // A work order deposit is taken off the grand total, but the result never goes below
            // zero through RangeUtils.nonNegative. For example, a deposit of 10,000 leaves 29,900
            // due, and a deposit of 50,000 leaves 0.
            if (getDepositAmount(depositAmount) > 0.0) {
                amountDue = RangeUtils.nonNegative(grandTotal - getDepositAmount(depositAmount));
            } else {
                amountDue = grandTotal;
            }
            boolean eligibleChanged = composer.g((List) cartItemsSnapshot.getValue()) | composer.g(loyaltySettings);
            Object eligibleRef = composer.S();
            if (eligibleChanged || eligibleRef == empty) {
                double eligibleTotal;
                // Only lines whose category passes the loyalty rule count toward points. A line's
                // variant category takes precedence over its product category. With loyalty off or
                // absent, the eligible total is 0.
                if (loyaltySettings != null && loyaltySettings.isEnabled()) {
                    List cartForLoyalty = (List) cartItemsSnapshot.getValue();
                    ArrayList eligibleItems = new ArrayList<>();
                    for (Object element : cartForLoyalty) {
                        CartItem item = (CartItem) element;
                        ProductVariant variant = item.getVariant();
                        if (loyaltySettings.isEligible(variant != null ? variant.getCategoryId() : item.getProduct().getCategoryId())) {
                            eligibleItems.add(element);
                        }
                    }
                    int size = eligibleItems.size();
                    eligibleTotal = 0.0;
                    int index = 0;
                    while (index < size) {
                        Object element = eligibleItems.get(index);
                        index++;
                        eligibleTotal = ((CartItem) element).getSubtotal() + eligibleTotal;
                    }
                } else {
                    eligibleTotal = 0.0;
                }
                eligibleRef = eligibleTotal;
                composer.o0(eligibleRef);
            }
            double eligibleSubtotal = ((Number) eligibleRef).doubleValue();
            Customer earningCustomer = getCustomer(activeCustomerInCart);
            boolean eligibleKeysChanged = composer.c(eligibleSubtotal) | composer.g(loyaltySettings);
            boolean earnedChanged = composer.g(earningCustomer) | eligibleKeysChanged;
            Object earnedRef = composer.S();
            if (earnedChanged || earnedRef == empty) {
                // Points are earned only with loyalty on, a customer chosen and a positive
                // eligible total. The amount itself comes from pointsEarned on the eligible
                // subtotal, not on the grand total.
                earnedRef = loyaltySettings != null && loyaltySettings.isEnabled() && getCustomer(activeCustomerInCart) != null && eligibleSubtotal > 0.0 ? loyaltySettings.pointsEarned(eligibleSubtotal)
                        : noPoints;
                composer.o0(earnedRef);
            }
            long pointsEarned = ((Number) earnedRef).longValue();
            boolean amountPaidChanged = composer.g((String) amountPaidInput.getValue());
            Object amountPaidValueRef = composer.S();
            if (amountPaidChanged || amountPaidValueRef == empty) {
                String rawPaid = (String) amountPaidInput.getValue();
                Double parsedPaid = NumberParsing.digitsToDouble("\\D", rawPaid, rawPaid, "");
                amountPaidValueRef = parsedPaid != null ? parsedPaid.doubleValue() : 0.0;
                composer.o0(amountPaidValueRef);
            }
            double amountPaid = ((Number) amountPaidValueRef).doubleValue();
            // Change is never negative. For example, paying 50,000 on 39,900 due gives 10,100
            // change, and paying less gives 0.
            double change = Math.max(0.0, amountPaid - amountDue);
            double creditAmount;
            // A shortfall becomes credit only when a customer is chosen. For example, 30,000 paid
            // on 39,900 due gives 9,900 credit. Without a customer the shortfall stays uncovered,
            // and submitPayment rejects it.
            if (getCustomer(activeCustomerInCart) != null && amountPaid < amountDue) {
                creditAmount = amountDue - amountPaid;
            } else {
                creditAmount = 0.0;
            }
            Object previousDueRef = composer.S();
            if (previousDueRef == empty) {
                previousDueRef = StateFactory.mutableStateOf(zero);
                composer.o0(previousDueRef);
            }
            MutableState previousDue = (MutableState) previousDueRef;
            PaymentMode paymentModeValue = (PaymentMode) paymentMode.getValue();
            Double amountDueKey = amountDue;
            PaymentMethod chosenMethod = getPaymentMethod(selectedPaymentMethod);
            Long chosenMethodId = chosenMethod != null ? Long.valueOf(chosenMethod.getId()) : null;
            boolean amountDueChanged = composer.c(amountDue);
            Object paymentModeEffectRef = composer.S();
            if (amountDueChanged || paymentModeEffectRef == empty) {
                // PaymentModeBlock is rebuilt when the amount due changes. It restarts when the
                // mode, the amount due or the chosen method id changes, and receives the amount
                // input, the method and the previousDue holder, so it can update the amount input
                // for the new situation.
                paymentModeEffectRef = new PaymentModeBlock(amountDue, paymentMode, amountPaidInput, selectedPaymentMethod, previousDue, null, 0);
                composer.o0(paymentModeEffectRef);
            }
            EffectHelpers.launchedEffectThreeKeys(paymentModeValue, amountDueKey, chosenMethodId, (SuspendFunction) paymentModeEffectRef, composer);
            boolean backChanged = workOrderBits == 16384 | composer.i(navController) | composer.g(cartItemsSnapshot);
            Object backRef = composer.S();
            if (backChanged || backRef == empty) {
                // The system back action gets the current cart holder, the navigation controller
                // and the work order id. It is rebuilt when any of them changes, so going back
                // always carries the latest cart.
                backRef = new BackAction(1, cartItemsSnapshot, navController, workOrderId);
                composer.o0(backRef);
            }
            BackHandling.handleBack(false, (ExportTask) backRef, composer, 0, 1);
            // A configured screen width of 800 dp or more counts as wide. The body lambda gets
            // this flag to choose its layout.
            boolean wideScreen = ((Configuration) composer.k(CompositionLocals.localConfiguration)).screenWidthDp >= 800;
            // The scaffold gets three lambdas. The top bar handles the stamp-claim title and back
            // navigation. The bottom bar holds every figure, repository and holder needed to
            // submit. The body renders the sections. All three read the same holders, so a change
            // in the body, such as the discount, reaches the bottom bar on the next pass.
            ScreenScaffold.show(null, ComposableLambdaFactory.rememberLambda(-711804005, new TopBarContent(stampClaimMode, workOrderId, navController, cartItemsSnapshot, 7), composer),
                    ComposableLambdaFactory.rememberLambda(-9869412,
                    new BottomBarContent(stampClaimMode, preselectedCustomerId, cartItemsSnapshot, serviceCharge, navController, transactionRepository, bluetoothConnectGranted, todayTransactionCount, grandTotal, viewModel, subtotal, totalDiscount,
                    tax, additionalFee, context, amountPaid, amountDue, currentUserId, paymentMethodsList, workOrderId,
                    multiKasirManager, pointsUsed, docNumGenerator, change, discount, rounding, currentShiftValue, isClientMode, paymentScope,
                    syncTransactionHandler, syncApiClient, errorHandler, loyaltyEnabled, navCommands, pointsEarned, eligibleSubtotal, validateUniqueTransactionNumber, refundRepository, productRepository, paymentMethodRepository, customerRepository, creditAmount,
                    roundingDisabled, preOrderStatus, downPaymentInput, activeCustomerInCart, paymentMode, depositAmount, preOrderEnabled, tableNumber, customerNameInput, kitchenNote,
                    orderType, messageText, showMessageDialog, paymentConfirmEnabled, isProcessing, isRestoCafe, extraOptionChecked, showLimitDialog,
                    pickupDate, preOrderNote, preOrderFlag, selectedPaymentMethod, paymentNote, splitPaymentEnabled, splitPayments, paymentMethodSelection, workOrderState, workOrderDetails, dueDate, rewardProducts,
                    workOrderInfo, 0), composer), null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(-883645338,
                    new BodyContent(wideScreen, cartItemsSnapshot, workOrderId, navController, loyaltyEnabled, customerPoints, loyaltySettings, grandTotal, pointsDiscount, pointsEarned, paymentMethods, stampClaimMode, activeStampPromo, errorHandler, stampBalance, stampRewards,
                    subtotal, discount, tax, ratePreferences, additionalFee, serviceCharge, rounding, amountDue, amountPaid, creditAmount, context, paymentMethodsList,
                    ceil, change, paymentScope, isClientMode, isRestoCafe, showCustomerPicker, activeCustomerInCart, customerNameInput, bluetoothConnectGranted, usePoints, pointsInput, orderType,
                    tableNumber, kitchenNote, roundingDisabled, paymentMode, dueDate, showDueDatePicker, claimedRewardIds, discountType, discountInput, rewardProducts, stampSelections, rewardsClaimed, taxRate, taxEnabledState,
                    additionalFeeInput, serviceChargeInput, paymentNote, depositAmount, workOrderInfo, preOrderStatus, selectedPaymentMethod, amountPaidInput, roundingInput, splitPaymentEnabled, splitPayments, qrisPaymentMethod, qrisAmount,
                    showQrisDialog, isCheckingSettings, showPinDialog), composer), composer, 805306800, 505);
            // The due date picker starts at the stored due date, or at the current time plus
            // 604,800,000 ms (7 × 24 × 60 × 60 × 1000, one week) when none is set. Confirming
            // writes to dueDate and closes the picker.
            if (getBooleanValue(showDueDatePicker)) {
                composer.e0(-1898086672);
                Long dueDateValue = (Long) dueDate.getValue();
                DatePickerStateHolder dueDateState = DatePickerStates.remember(dueDateValue != null ? dueDateValue.longValue() : System.currentTimeMillis() + 604800000L,
                        new DateFilter(0), composer, 14);
                Object dismissRef = composer.S();
                if (dismissRef == empty) {
                    dismissRef = new DismissAction(0, showDueDatePicker);
                    composer.o0(dismissRef);
                }
                DateDialog.show((ExportTask) dismissRef, ComposableLambdaFactory.rememberLambda(-881921852, new DateConfirmButton(dueDateState, dueDate, showDueDatePicker, 4), composer), null,
                        ComposableLambdaFactory.rememberLambda(-1697969082, new DialogPart(13, showDueDatePicker), composer), null, null, null, ComposableLambdaFactory.rememberLambda(68660379, new DatePickerContent(dueDateState, 5), composer),
                        composer, 100666422, 244);
                composer.t();
            } else {
                composer.e0(-1896830645);
                composer.t();
            }
            // The pickup date picker starts at the chosen pickup date or, when none is set, at the
            // current time. Its confirm button writes the result into pickupDate and closes this
            // picker.
            if (isDatePickerVisible(showDatePicker)) {
                composer.e0(-1896722765);
                Long selectedDate = getSelectedDate(pickupDate);
                DatePickerStateHolder pickupDateState = DatePickerStates.remember(selectedDate != null ? selectedDate.longValue() : System.currentTimeMillis(), new DateFilter(1), composer, 14);
                Object dismissRef = composer.S();
                if (dismissRef == empty) {
                    dismissRef = new ClearFlagAction(25, showDatePicker);
                    composer.o0(dismissRef);
                }
                DateDialog.show((ExportTask) dismissRef, ComposableLambdaFactory.rememberLambda(-230872773, new DateConfirmButton(pickupDateState, pickupDate, showDatePicker, 3), composer), null,
                        ComposableLambdaFactory.rememberLambda(1526754365, new DialogPart(10, showDatePicker), composer), null, null, null,
                        ComposableLambdaFactory.rememberLambda(-1549382830, new DatePickerContent(pickupDateState, 4), composer), composer, 100666422, 244);
                composer.t();
            } else {
                composer.e0(-1895531125);
                composer.t();
            }
            // The transaction limit dialog appears when submitPayment finds the day's count at its
            // limit. Its confirm button receives the navigation controller together with the flag.
            if (isLimitDialogVisible(showLimitDialog)) {
                composer.e0(-1895456415);
                Object dismissRef = composer.S();
                if (dismissRef == empty) {
                    dismissRef = new ClearFlagAction(26, showLimitDialog);
                    composer.o0(dismissRef);
                }
                ExportTask onDismiss = (ExportTask) dismissRef;
                ComposableLambda confirmButton = ComposableLambdaFactory.rememberLambda(-2097305566, new LimitConfirmButton(navController, showLimitDialog, 9), composer);
                ComposableLambda dialogText = ComposableLambdaFactory.rememberLambda(-582868611, new LimitDialogText(5), composer);
                ScaffoldKt.a(onDismiss, confirmButton, null, null, null, Icons.L, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.t();
            } else {
                composer.e0(-1894124469);
                composer.t();
            }
            // Shows the current message text. Dismissing it only clears the visibility flag, and
            // the text stays in messageText.
            if (isMessageDialogVisible(showMessageDialog)) {
                composer.e0(-1894093779);
                String message = getMessage(messageText);
                Object dismissRef = composer.S();
                if (dismissRef == empty) {
                    dismissRef = new ClearFlagAction(27, showMessageDialog);
                    composer.o0(dismissRef);
                }
                MessageDialog.show(null, message, (ExportTask) dismissRef, composer, 384);
                composer.t();
            } else {
                composer.e0(-1893972693);
                composer.t();
            }
            // The picker lists the customers currently loaded and marks the chosen one. Selecting
            // writes the customer holder. The refresh action is rebuilt when the prefill holders,
            // the list or the navigation controller change. Owner rights come from the
            // ownerPINCode holder set by RoleBlock.
            if (isCustomerPickerVisible(showCustomerPicker)) {
                composer.e0(-1893880964);
                List pickerCustomers = (List) activeCustomers.getValue();
                Customer pickedCustomer = getCustomer(activeCustomerInCart);
                Object selectRef = composer.S();
                if (selectRef == empty) {
                    selectRef = new CustomerSelectAction(18, activeCustomerInCart);
                    composer.o0(selectRef);
                }
                Callback onSelect = (Callback) selectRef;
                boolean refreshChanged = composer.g(customerPrefillState) | composer.g(activeCustomers) | composer.g(customerPrefilled) | composer.i(navController);
                Object refreshRef = composer.S();
                if (refreshChanged || refreshRef == empty) {
                    CustomerRefreshAction refreshAction = new CustomerRefreshAction(1, activeCustomers, customerPrefillState, customerPrefilled, navController);
                    composer.o0(refreshAction);
                    refreshRef = refreshAction;
                }
                ExportTask onRefresh = (ExportTask) refreshRef;
                Object closeRef = composer.S();
                if (closeRef == empty) {
                    closeRef = new ClearFlagAction(28, showCustomerPicker);
                    composer.o0(closeRef);
                }
                CustomerPickerSheet.show(pickerCustomers, pickedCustomer, onSelect, onRefresh, (ExportTask) closeRef, isOwner(ownerPINCode), composer, Customer.$stable << 3 | 0x6180, 0);
                composer.t();
            } else {
                composer.e0(-1893251509);
                composer.t();
            }
            // The PIN input and error holders are created only while this dialog shows. Confirm
            // runs through ItemsUpdate with the cache, while cancel and dismiss get the same three
            // holders.
            if (isPinDialogVisible(showPinDialog)) {
                composer.e0(-1893112753);
                Object pinInputRef = composer.S();
                if (pinInputRef == empty) {
                    pinInputRef = StateFactory.mutableStateOf("");
                    composer.o0(pinInputRef);
                }
                MutableState pinInput = (MutableState) pinInputRef;
                Object pinErrorRef = composer.S();
                if (pinErrorRef == empty) {
                    pinErrorRef = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.o0(pinErrorRef);
                }
                MutableState pinError = (MutableState) pinErrorRef;
                Object pinDismissRef = composer.S();
                if (pinDismissRef == empty) {
                    pinDismissRef = new PinDismissAction(showPinDialog, pinInput, pinError, 9);
                    composer.o0(pinDismissRef);
                }
                ExportTask onPinDismiss = (ExportTask) pinDismissRef;
                ComposableLambda pinConfirm = ComposableLambdaFactory.rememberLambda(799382885, new ItemsUpdate(27, orderCache, pinInput, pinError, showPinDialog), composer);
                ComposableLambda pinCancel = ComposableLambdaFactory.rememberLambda(1405157667, new PinConfirmButton(showPinDialog, pinInput, pinError, 13), composer);
                ComposableLambda pinText = ComposableLambdaFactory.rememberLambda(-1981147456, new PinDialogText(pinInput, pinError, 20), composer);
                ScaffoldKt.a(onPinDismiss, pinConfirm, null, pinCancel, null, Icons.O, pinText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.t();
            } else {
                composer.e0(-1890994709);
                composer.t();
            }
            // The QR dialog opens only when the flag is set and the chosen QRIS method has QRIS
            // data. Otherwise this branch renders nothing, even with the flag on.
            if (isQrisDialogVisible(showQrisDialog)) {
                PaymentMethod qrisMethod = (PaymentMethod) qrisPaymentMethod.getValue();
                if ((qrisMethod != null ? qrisMethod.getQrisData() : null) != null) {
                    composer.e0(-1890536684);
                    PaymentMethod qrisMethodValue = (PaymentMethod) qrisPaymentMethod.getValue();
                    String qrisString;
                    if (qrisMethodValue != null) {
                        qrisString = qrisMethodValue.getQrisString();
                    } else {
                        qrisString = null;
                    }
                    double qrisAmountValue = getQrisAmount(qrisAmount);
                    boolean qrisStringChanged = composer.g(qrisString);
                    boolean qrisChanged = composer.c(qrisAmountValue) | qrisStringChanged;
                    Object bitmapRef = composer.S();
                    // The bitmap is rebuilt only when the QRIS string or the amount changes. It
                    // needs a string, an amount above zero and a non-null payload from
                    // buildPayload, and otherwise stays null, so hasQrCode is false and the
                    // content shows no code.
                    if (qrisChanged || bitmapRef == empty) {
                        String payload;
                        Bitmap qrBitmap;
                        if (qrisString != null && getQrisAmount(qrisAmount) > 0.0
                                && (payload = QRISHelper.buildPayload(QRISHelper.INSTANCE, qrisString, getQrisAmount(qrisAmount))) != null) {
                            // The payload string is drawn into a bitmap with the size argument
                            // 560.
                            qrBitmap = QRISHelper.generateQrBitmap(560, payload);
                        } else {
                            qrBitmap = null;
                        }
                        composer.o0(qrBitmap);
                        bitmapRef = qrBitmap;
                    }
                    Bitmap bitmap = (Bitmap) bitmapRef;
                    boolean hasQrCode = bitmap != null;
                    // The saving and result holders are shared by the confirm button and the
                    // dialog content, so a save started from the button shows its progress and
                    // outcome inside the dialog.
                    Object qrisSavingRef = composer.S();
                    if (qrisSavingRef == empty) {
                        qrisSavingRef = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.o0(qrisSavingRef);
                    }
                    MutableState qrisSaving = (MutableState) qrisSavingRef;
                    Object qrisResultRef = composer.S();
                    if (qrisResultRef == empty) {
                        qrisResultRef = StateFactory.mutableStateOf(null);
                        composer.o0(qrisResultRef);
                    }
                    MutableState qrisResult = (MutableState) qrisResultRef;
                    Object qrisDismissRef = composer.S();
                    if (qrisDismissRef == empty) {
                        qrisDismissRef = new ClearFlagAction(29, showQrisDialog);
                        composer.o0(qrisDismissRef);
                    }
                    ScaffoldKt.a((ExportTask) qrisDismissRef, ComposableLambdaFactory.rememberLambda(1764945702, new DialogPart(11, showQrisDialog), composer), null,
                            ComposableLambdaFactory.rememberLambda(-1924246812,
                            new QrisConfirmButton(paymentScope, qrisSaving, qrisResult, qrisPaymentMethod, qrisAmount, context, qrisString, hasQrCode), composer), null,
                            ComposableLambdaFactory.rememberLambda(-1318472030, new DialogPart(12, qrisPaymentMethod), composer),
                            ComposableLambdaFactory.rememberLambda(-1015584639, new QrisDialogContent(hasQrCode, bitmap, qrisPaymentMethod, qrisAmount, qrisSaving, qrisResult), composer), null, 0L, 0L, 0L,
                            0L, 0.0F, null, composer, 1772598, 0, 16276);
                    composer.t();
                } else {
                    composer.e0(-1880704693);
                    composer.t();
                }
            } else {
                composer.e0(-1880704693);
                composer.t();
            }
        } else {
            composer.Y();
        }
        // On every path, including a skipped body, the scope update is refreshed with the five
        // route arguments and the incoming $changed, so the screen can be composed again with the
        // same inputs.
        ScopeUpdate scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenUpdate(navController, cartJson, preselectedCustomerId, stampClaimMode, workOrderId, $changed));
        }
    }

    /**
     * The mode holder is filled from the session view model's mode flow.
     */
    public static final MultiKasirManager.Mode getMode(MutableState state) {
        return (MultiKasirManager.Mode) state.getValue();
    }

    public static final PaymentMethod getPaymentMethod(MutableState state) {
        return (PaymentMethod) state.getValue();
    }

    public static final boolean isMessageDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes a boxed Boolean. It is used after each error message is set, so the message and its
     * visibility change together.
     */
    public static final void setShowError(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    public static final String getMessage(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isLimitDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isPinDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isQrisDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the holder as Number so that any boxed numeric value works. The holder starts at the
     * boxed 0.0 set in the screen.
     */
    public static final double getQrisAmount(MutableState state) {
        return ((Number) state.getValue()).doubleValue();
    }

    public static final Shift getShift(MutableState state) {
        return (Shift) state.getValue();
    }

    /**
     * Split payment counts only when this flag is true and the entry list is not empty. Both
     * conditions are checked in submitPayment.
     */
    public static final boolean isSplitPaymentEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Read each time totals are derived, so switching rounding off takes effect on the next pass.
     */
    public static final boolean isRoundingDisabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final Long getSelectedDate(MutableState state) {
        return (Long) state.getValue();
    }

    public static final boolean isDatePickerVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final Shift getActiveShift(MutableState state) {
        return (Shift) state.getValue();
    }

    public static final CustomerStampBalance getStampBalance(MutableState state) {
        return (CustomerStampBalance) state.getValue();
    }

    public static final List getRewards(MutableState state) {
        return (List) state.getValue();
    }

    public static final List getPaymentMethods(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Checks and records one sale. A second call while isProcessing is true returns at once.
     * Checks then run in order, each returning early with a message in errorMessage and showError
     * set. A pre-order takes its own path and launches through customerOrderService. A normal sale
     * computes the paid total, credit, payment method, notes and document number, builds a
     * Transaction and either sends it through the client submit block or inserts it locally.
     */
    public static final void submitPayment(boolean transactionLimitEnabled, double grandTotal, CustomerOrderService customerOrderService, double subtotal, double totalDiscount, double tax, double additionalFee, double serviceCharge,
            boolean restoCafeEnabled, double amountPaid, double amountDue, long userId, List paymentMethods, Context context, Long workOrderId, MultiKasirManager multiKasirManager,
            Long openBillId, long pointsUsed, DocumentNumberGenerator generator, double change, double discount, double rounding, Shift shift,
            boolean isClient, CoroutineScope paymentScope, RefundMethod transactionViewModel, MutableState isProcessing, MutableState preOrderEnabled, ReadOnlyValue todayTransactionCount, MutableState showLimitDialog, MutableState selectedCustomer, MutableState customerNameInput, MutableState errorMessage, MutableState showError, MutableState pickupDate,
            MutableState preOrderStatus, MutableState downPaymentInput, MutableState amountReceivedInput, MutableState preOrderSubmitting, MutableState cartItems, MutableState selectedPaymentMethod, MutableState notes, NavController navController, MutableState orderType, MutableState paymentMode, MutableState splitPaymentEnabled,
            MutableState splitPayments, MutableState creditPaymentMethodId, MutableState tableNumber, MutableState kitchenNote, MutableState workOrderState, MutableState workOrderInfo, MutableState depositAmount, TransactionSyncHandler syncHandler,
            SyncApiClient apiClient, MessageDispatcher messageDispatcher, boolean loyaltyEnabled, ActionNavigator actionNavigator, long pointsEarned, double eligibleSubtotal, ValidationState validationState, TransactionRepository transactionRepository, MutableState stampSelections, MutableState claimedRewardIds,
            MutableState rewardProducts, StockRepository stockRepository, PaymentServices paymentServices, ActionSink customerRepository) {
        if ((Boolean) isProcessing.getValue()) {
            return;
        }
        // The daily cap applies only when limiting is on and the sale is not a pre-order. For
        // example, with 20 transactions already counted today, the 21st attempt shows the limit
        // dialog instead of saving.
        if (transactionLimitEnabled && !(Boolean) preOrderEnabled.getValue() && ((Number) todayTransactionCount.getValue()).intValue() >= 20) {
            showLimitDialog.setValue(Boolean.TRUE);
            return;
        }
        if ((Boolean) preOrderEnabled.getValue()) {
            Customer customer = (Customer) selectedCustomer.getValue();
            String customerName;
            // A registered customer's stored name wins. Without a customer, or with a customer
            // whose name is null, the trimmed name input is used. A blank result stops the
            // pre-order with a message.
            if (customer == null || (customerName = customer.getName()) == null) {
                customerName = StringChecks.trim((String) customerNameInput.getValue()).toString();
            }
            if (StringChecks.isBlank(customerName)) {
                errorMessage.setValue("Pilih pelanggan atau isi nama customer");
                setShowError(showError, true);
                return;
            }
            if ((Long) pickupDate.getValue() == null) {
                errorMessage.setValue("Pilih tanggal pengambilan");
                setShowError(showError, true);
                return;
            }
            // Without a registered customer a pre-order must be fully paid. Partial or unpaid
            // pre-orders leave a balance, and the balance is tied to a customer record.
            if ((Customer) selectedCustomer.getValue() == null && !Equality.areEqual((String) preOrderStatus.getValue(), "PAID")) {
                errorMessage.setValue("Pre-Order dengan DP atau Bayar Nanti harus pakai pelanggan terdaftar supaya sisa tagihannya bisa dilacak. Pilih pelanggan dari daftar, atau ganti opsi ke Lunas.");
                setShowError(showError, true);
                return;
            }
            String status = (String) preOrderStatus.getValue();
            double paidNow;
            // How much is paid now depends on the status. PAID takes the whole grand total.
            // PARTIAL takes the parsed down payment, which must be above 0 and below the grand
            // total. For example, 20,000 on 39,900 passes, while 39,900 is rejected. Any other
            // status pays 0 now.
            if (Equality.areEqual(status, "PAID")) {
                paidNow = grandTotal;
            } else if (Equality.areEqual(status, "PARTIAL")) {
                String rawDownPayment = (String) downPaymentInput.getValue();
                Double parsedDownPayment = NumberParsing.digitsToDouble("\\D", rawDownPayment, rawDownPayment, "");
                if (parsedDownPayment != null) {
                    paidNow = parsedDownPayment;
                } else {
                    paidNow = 0.0;
                }
                if (paidNow <= 0.0) {
                    errorMessage.setValue("Masukkan jumlah DP");
                    setShowError(showError, true);
                    return;
                }
                if (paidNow >= grandTotal) {
                    errorMessage.setValue("Jumlah DP harus kurang dari total. Gunakan 'Bayar Lunas' jika ingin bayar penuh.");
                    setShowError(showError, true);
                    return;
                }
            } else {
                paidNow = 0.0;
            }
            String rawReceived = (String) amountReceivedInput.getValue();
            Double parsedReceived = NumberParsing.digitsToDouble("\\D", rawReceived, rawReceived, "");
            double received;
            if (parsedReceived != null) {
                received = parsedReceived;
            } else {
                received = 0.0;
            }
            // A received amount below the amount owed now is rejected. An empty received field
            // means exact money and skips this check.
            if (received > 0.0 && paidNow > 0.0 && received < paidNow) {
                errorMessage.setValue(CellFormatter.concatAll("Uang diterima (", CurrencyFormatter.format(received),
                        ") kurang dari yang harus dibayar (", CurrencyFormatter.format(paidNow),
                        "). Kosongkan kolom Uang Diterima kalau uangnya pas."));
                setShowError(showError, true);
                return;
            }
            double preOrderChange;
            // Change is counted only when money was received and it covers the amount owed now.
            // For example, 50,000 received on a down payment of 20,000 gives 30,000 change, and an
            // empty field gives 0.
            if (!(received > 0.0) || (preOrderChange = received - paidNow) < 0.0) {
                preOrderChange = 0.0;
            }
            // The submitting flag goes up before the last checks, and SubmitErrorAction is built
            // with the same holder, so the early returns below report through onError instead of
            // leaving the flag raised silently.
            preOrderSubmitting.setValue(Boolean.TRUE);
            Customer phoneCustomer = (Customer) selectedCustomer.getValue();
            String customerPhone = phoneCustomer != null ? phoneCustomer.getPhone() : null;
            Customer idCustomer = (Customer) selectedCustomer.getValue();
            Long customerId = idCustomer != null ? Long.valueOf(idCustomer.getId()) : null;
            Long pickupDateValue = (Long) pickupDate.getValue();
            long pickupTime = pickupDateValue;
            List cart = (List) cartItems.getValue();
            String statusValue = (String) preOrderStatus.getValue();
            PaymentMethod methodForId;
            Long methodId;
            // A payment method id and name are recorded only when money changes hands now. An
            // unpaid pre-order saves both as null even if a method is selected.
            if (paidNow > 0.0 && (methodForId = (PaymentMethod) selectedPaymentMethod.getValue()) != null) {
                methodId = methodForId.getId();
            } else {
                methodId = null;
            }
            PaymentMethod methodForName;
            String methodName;
            if (paidNow > 0.0 && (methodForName = (PaymentMethod) selectedPaymentMethod.getValue()) != null) {
                methodName = methodForName.getName();
            } else {
                methodName = null;
            }
            String noteValue = (String) notes.getValue();
            // A blank note is saved as null rather than as an empty or whitespace string.
            if (StringChecks.isBlank(noteValue)) {
                noteValue = null;
            }
            SubmitSuccessAction onSuccess = new SubmitSuccessAction(context, navController, preOrderSubmitting, 24);
            SubmitErrorAction onError = new SubmitErrorAction(preOrderSubmitting, errorMessage, showError, 5);
            if (cart.isEmpty()) {
                onError.report("Keranjang belanja kosong");
                return;
            }
            if (StringChecks.isBlank(customerName)) {
                onError.report("Nama pelanggan tidak boleh kosong");
                return;
            }
            // The pre-order is created on the order service's own scope on the background
            // dispatcher, and then this call returns. onSuccess and onError carry the result back
            // to the screen holders.
            ScopeHandle orderScope = ViewModelScopes.of(customerOrderService);
            Launcher.launch(orderScope, BackgroundDispatcher.instance, null,
                    new PreOrderSubmitBlock(customerOrderService, cart, customerId, customerName, customerPhone, pickupTime, subtotal, totalDiscount, tax, additionalFee, serviceCharge, grandTotal, paidNow, statusValue, noteValue, methodId, methodName, preOrderChange,
                    onError, onSuccess, null), 2);
            return;
        }
        // In restaurant mode a normal sale needs an order type. Since the screen seeds dine-in,
        // this only fires if the type was cleared.
        if (restoCafeEnabled && (String) orderType.getValue() == null) {
            errorMessage.setValue("Pilih tipe pesanan (Dine-in/Take Away/Delivery)");
            setShowError(showError, true);
            return;
        }
        // A method is required unless this is a full-credit sale to a registered customer.
        // FULL_CREDIT without a customer still needs one.
        if ((PaymentMethod) selectedPaymentMethod.getValue() == null
                && ((Customer) selectedCustomer.getValue() == null || (PaymentMode) paymentMode.getValue() != PaymentMode.FULL_CREDIT)) {
            errorMessage.setValue("Pilih metode pembayaran");
            setShowError(showError, true);
            return;
        }
        double paidTotal;
        // With split payment active, only entries that report isValid count. For example, valid
        // entries of 30,000 and 10,000 plus one invalid entry give a paid total of 40,000.
        // Otherwise the single amount paid is used.
        if (isSplitPaymentEnabled(splitPaymentEnabled) && !((List) splitPayments.getValue()).isEmpty()) {
            List entries = (List) splitPayments.getValue();
            ArrayList validEntries = new ArrayList<>();
            for (Object entry : entries) {
                if (((SplitPaymentEntry) entry).isValid()) {
                    validEntries.add(entry);
                }
            }
            int size = validEntries.size();
            paidTotal = 0.0;
            int index = 0;
            while (index < size) {
                Object entry = validEntries.get(index);
                index++;
                paidTotal += ((SplitPaymentEntry) entry).getAmount();
            }
        } else {
            paidTotal = amountPaid;
        }
        // Underpayment is allowed only as credit, which needs a registered customer.
        if (paidTotal < amountDue && (Customer) selectedCustomer.getValue() == null) {
            errorMessage.setValue("Jumlah pembayaran kurang dari total. Pilih pelanggan untuk kredit.");
            setShowError(showError, true);
            return;
        }
        // A zero or negative payment passes only for a full-credit sale to a registered customer.
        // For example, FULL_PAYMENT with 0 entered is rejected even when a customer is chosen.
        if (paidTotal <= 0.0 && ((Customer) selectedCustomer.getValue() == null || (PaymentMode) paymentMode.getValue() != PaymentMode.FULL_CREDIT)) {
            errorMessage.setValue("Masukkan jumlah pembayaran");
            setShowError(showError, true);
            return;
        }
        // From here on every early return clears isProcessing again before leaving, so a failed
        // check never locks the submit button.
        isProcessing.setValue(Boolean.TRUE);
        double creditAmount;
        // Credit is worked out again from the split-aware paid total. For example, 40,000 split
        // across two methods on 39,900 due gives 0 credit, and 30,000 gives 9,900.
        if ((Customer) selectedCustomer.getValue() != null && paidTotal < amountDue) {
            creditAmount = amountDue - paidTotal;
        } else {
            creditAmount = 0.0;
        }
        if (creditAmount > 0.0 && (Customer) selectedCustomer.getValue() != null) {
            Customer limitCustomer = (Customer) selectedCustomer.getValue();
            // A customer with a credit limit of zero or below cannot take any credit, however
            // small the shortfall.
            if (limitCustomer.getCreditLimit() <= 0.0) {
                errorMessage.setValue("Customer belum diset limit kredit. Silakan set limit kredit di data pelanggan (minimal Rp 1).");
                setShowError(showError, true);
                isProcessing.setValue(Boolean.FALSE);
                return;
            }
            Customer creditCustomer = (Customer) selectedCustomer.getValue();
            // The final limit decision belongs to canTakeCredit. When it refuses, the message
            // shows both the limit and the customer's current debt, formatted as currency.
            if (!creditCustomer.canTakeCredit(creditAmount)) {
                Customer limitSource = (Customer) selectedCustomer.getValue();
                double creditLimit = limitSource.getCreditLimit();
                String formattedLimit = CurrencyFormatter.format(creditLimit);
                Customer debtSource = (Customer) selectedCustomer.getValue();
                errorMessage.setValue("Melebihi limit kredit. Limit: " + formattedLimit + ", Piutang saat ini: "
                        + CurrencyFormatter.format(debtSource.getCurrentDebt()));
                setShowError(showError, true);
                isProcessing.setValue(Boolean.FALSE);
                return;
            }
        }
        // A user id of zero or below stops the sale and asks for a new login, because the id is
        // stored as the cashier of the transaction.
        if (userId <= 0L) {
            errorMessage.setValue("Sesi tidak valid. Silakan login ulang.");
            setShowError(showError, true);
            isProcessing.setValue(Boolean.FALSE);
            return;
        }
        long paymentMethodId;
        // The method is picked in order of preference. A full-credit sale uses the credit method
        // id when one is set. Otherwise the selected method is used, and failing that the first
        // active method in the list. With no active method at all, the sale stops with a message.
        if ((PaymentMode) paymentMode.getValue() == PaymentMode.FULL_CREDIT && (Long) creditPaymentMethodId.getValue() != null) {
            Long creditMethodId = (Long) creditPaymentMethodId.getValue();
            paymentMethodId = creditMethodId;
        } else if ((PaymentMethod) selectedPaymentMethod.getValue() != null) {
            PaymentMethod selected = (PaymentMethod) selectedPaymentMethod.getValue();
            paymentMethodId = selected.getId();
        } else {
            ArrayList activeMethods = new ArrayList<>();
            Iterator iterator = paymentMethods.iterator();
            while (iterator.hasNext()) {
                Object method = iterator.next();
                if (((PaymentMethod) method).isActive()) {
                    activeMethods.add(method);
                }
            }
            PaymentMethod firstActive = (PaymentMethod) Lists.firstOrNull(activeMethods);
            if (firstActive == null) {
                errorMessage.setValue("Tidak ada metode pembayaran aktif. Tambahkan metode pembayaran di Pengaturan.");
                setShowError(showError, true);
                isProcessing.setValue(Boolean.FALSE);
                return;
            }
            paymentMethodId = firstActive.getId();
        }
        // Builds one notes string from three optional parts, each trimmed: a table line, a kitchen
        // instruction line, then the free note. A newline is added only when a later part follows,
        // so table 5 with no other notes gives just the table line with no trailing newline.
        StringBuilder builder = new StringBuilder();
        if (!StringChecks.isBlank((String) tableNumber.getValue())) {
            builder.append("Meja: " + StringChecks.trim((String) tableNumber.getValue()).toString());
            if (!StringChecks.isBlank((String) kitchenNote.getValue()) || !StringChecks.isBlank((String) notes.getValue())) {
                builder.append("\n");
            }
        }
        if (!StringChecks.isBlank((String) kitchenNote.getValue())) {
            builder.append("Instruksi Dapur: " + StringChecks.trim((String) kitchenNote.getValue()).toString());
            if (!StringChecks.isBlank((String) notes.getValue())) {
                builder.append("\n");
            }
        }
        if (!StringChecks.isBlank((String) notes.getValue())) {
            builder.append(StringChecks.trim((String) notes.getValue()).toString());
        }
        String combinedNotes = builder.toString();
        SelberelDatabase database = SelberelDatabase.PROVIDER.getDatabase(context);
        Long validWorkOrderId;
        // A work order id of zero or below counts as no work order.
        if (workOrderId != null && workOrderId.longValue() > 0L) {
            validWorkOrderId = workOrderId;
        } else {
            validWorkOrderId = null;
        }
        boolean clientModeForCheck = multiKasirManager.isClientMode();
        Dispatchers emptyContext = Dispatchers.c;
        // In host mode, sales that touch a work order, an open bill or points first run
        // CustomerCheckBlock and wait for its result. A non-null string is an error that stops the
        // sale. Client mode skips this local check.
        if (!clientModeForCheck && (validWorkOrderId != null || openBillId != null || pointsUsed > 0L)) {
            String checkError = (String) Blocking.run(emptyContext, new CustomerCheckBlock(context, validWorkOrderId, database, openBillId, pointsUsed, selectedCustomer, workOrderState, workOrderInfo, depositAmount, null));
            if (checkError != null) {
                errorMessage.setValue(checkError);
                setShowError(showError, true);
                isProcessing.setValue(Boolean.FALSE);
                return;
            }
        }
        boolean clientMode = multiKasirManager.isClientMode();
        SyncApiClient serverClient;
        if (clientMode) {
            serverClient = multiKasirManager.getApiClient();
        } else {
            serverClient = null;
        }
        Log.d("PaymentConfirmation",
                "Generating doc number - isClientMode: " + clientMode + ", apiClient: " + (serverClient != null));
        String documentNumber;
        // In client mode the number comes from the server. The request runs asynchronously, and
        // TimeoutBlock waits for it. A null outcome is turned into a Failure, and any failure
        // stops the sale with a message that includes the reason when there is one.
        if (clientMode && serverClient != null) {
            Log.d("PaymentConfirmation", "Requesting transaction number from server...");
            PendingResult numberRequest = Launcher.async(Scopes.create(BackgroundDispatcher.instance), null, new FetchNumberBlock(serverClient, null, 18), 3);
            Outcome outcome = (Outcome) Blocking.run(emptyContext, new TimeoutBlock(numberRequest, null, 1));
            Object result;
            if (outcome != null) {
                result = outcome.value;
            } else {
                Exception timeout = new Exception("server tidak menjawab dalam 4 detik");
                result = new Failure(timeout);
            }
            Throwable failure = Outcome.exceptionOrNull(result);
            if (failure != null) {
                Log.e("PaymentConfirmation", "Failed to get number from server: " + failure.getMessage());
                String message = failure.getMessage();
                errorMessage.setValue("Tidak dapat mengambil nomor transaksi dari server ("
                        + (message == null ? "koneksi terputus" : message)
                        + "). Periksa koneksi ke HP utama, lalu coba lagi.");
                setShowError(showError, true);
                isProcessing.setValue(Boolean.FALSE);
                return;
            }
            documentNumber = (String) result;
            Log.d("PaymentConfirmation", "Got transaction number from server: " + documentNumber);
        } else {
            Log.d("PaymentConfirmation", "Local mode - generating number locally");
            // In host mode the last stored number is read from the database on the background
            // dispatcher and waited for. The generator then produces the next transaction number
            // from it.
            String lastNumber = (String) Blocking.run(BackgroundDispatcher.instance, new LastNumberBlock(database, null, 6));
            documentNumber = generator.generate(DocumentNumberGenerator.DocumentType.TRANSACTION, lastNumber);
        }
        Log.d("PaymentConfirmation", "Final transaction document number: " + documentNumber);
        boolean hasDeposit;
        // A loaded work order deposit makes this sale a multi-payment record even when only one
        // method is used now.
        if (((Number) depositAmount.getValue()).doubleValue() > 0.0) {
            hasDeposit = true;
        } else {
            hasDeposit = false;
        }
        ValueTriple payment;
        // For split payment, the transaction records the method of the first valid entry, or the
        // computed method id if that entry has no method. It also records the sum of applied
        // amounts and the sum of change amounts over valid entries. For example, entries applying
        // 30,000 and 9,900 with 100 change give 39,900 paid and 100 change.
        if ((Boolean) splitPaymentEnabled.getValue() && !((List) splitPayments.getValue()).isEmpty()) {
            Iterator iterator = ((List) splitPayments.getValue()).iterator();
            SplitPaymentEntry firstValid;
            do {
                if (!iterator.hasNext()) {
                    isProcessing.setValue(Boolean.FALSE);
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                firstValid = (SplitPaymentEntry) iterator.next();
            } while (!firstValid.isValid());
            List appliedSource = (List) splitPayments.getValue();
            ArrayList appliedEntries = new ArrayList<>();
            for (Object entry : appliedSource) {
                if (((SplitPaymentEntry) entry).isValid()) {
                    appliedEntries.add(entry);
                }
            }
            int appliedSize = appliedEntries.size();
            double appliedTotal = 0.0;
            int appliedIndex = 0;
            while (appliedIndex < appliedSize) {
                Object entry = appliedEntries.get(appliedIndex);
                appliedIndex++;
                appliedTotal += ((SplitPaymentEntry) entry).getAppliedAmount();
            }
            List changeSource = (List) splitPayments.getValue();
            ArrayList changeEntries = new ArrayList<>();
            for (Object entry : changeSource) {
                if (((SplitPaymentEntry) entry).isValid()) {
                    changeEntries.add(entry);
                }
            }
            int changeSize = changeEntries.size();
            double changeTotal = 0.0;
            int changeIndex = 0;
            while (changeIndex < changeSize) {
                Object entry = changeEntries.get(changeIndex);
                changeIndex++;
                changeTotal = ((SplitPaymentEntry) entry).getChangeAmount() + changeTotal;
            }
            PaymentMethod firstMethod;
            payment = new ValueTriple((firstMethod = firstValid.getMethod()) != null ? firstMethod.getId() : paymentMethodId, appliedTotal, changeTotal);
        } else {
            // Without split payment, the single method, the typed amount paid and the screen's
            // change are recorded as they are.
            payment = new ValueTriple(paymentMethodId, amountPaid, change);
        }
        long finalMethodId = ((Number) payment.first).longValue();
        double finalPaid = ((Number) payment.second).doubleValue();
        double finalChange = ((Number) payment.third).doubleValue();
        Long cashierId = userId;
        Customer transactionCustomer = (Customer) selectedCustomer.getValue();
        Long customerId = transactionCustomer != null ? Long.valueOf(transactionCustomer.getId()) : null;
        Customer namedCustomer = (Customer) selectedCustomer.getValue();
        String customerName;
        // The saved customer name uses the same rule as the pre-order path, except that a blank
        // typed name is stored as null instead of being rejected.
        if (namedCustomer == null || (customerName = namedCustomer.getName()) == null) {
            customerName = StringChecks.trim((String) customerNameInput.getValue()).toString();
            if (StringChecks.isBlank(customerName)) {
                customerName = null;
            }
        }
        // A sale is fully paid exactly when no credit remains.
        boolean fullyPaid = creditAmount <= 0.0;
        String orderTypeValue = (String) orderType.getValue();
        Long shiftId = shift != null ? Long.valueOf(shift.getId()) : null;
        String transactionNotes = combinedNotes.length() == 0 ? null : combinedNotes;
        String deviceId = DeviceHelper.getDeviceId(context);
        // Multi-payment is true when split payment is on with more than one entry in the list, or
        // when a deposit exists. The size counts every entry, valid or not, and the deposit alone
        // is enough.
        boolean multiPayment = (Boolean) splitPaymentEnabled.getValue() && ((List) splitPayments.getValue()).size() > 1 || hasDeposit;
        // The id 0 and the trailing 0L and null arguments are left for the repository layer. The
        // grand total, method, paid and change figures, the credit amount, the customer, the
        // shift, the notes, the device id and the document number carry this sale.
        Transaction transaction = new Transaction(0L, grandTotal, finalMethodId, finalPaid, finalChange, discount, tax, additionalFee,
                serviceCharge, rounding, cashierId, customerId, customerName, creditAmount, creditAmount, fullyPaid, orderTypeValue, shiftId, null, null, null, 0L, transactionNotes, deviceId, documentNumber, multiPayment, 0L, 71041025, null);
        // In client mode the transaction and every follow-up input go to ClientSubmitBlock on the
        // screen's payment scope, and this method returns without inserting locally.
        if (isClient) {
            Launcher.launch(paymentScope, null, null,
                    new ClientSubmitBlock(discount, syncHandler, transaction, creditAmount, context, apiClient, messageDispatcher, loyaltyEnabled, transactionLimitEnabled, pointsUsed, actionNavigator, documentNumber, pointsEarned, eligibleSubtotal, validationState, grandTotal, openBillId,
                    transactionRepository, navController, finalPaid, finalChange, cartItems, selectedCustomer, stampSelections, claimedRewardIds, isProcessing, null), 3);
            return;
        }
        // In host mode, TransactionSavedAction collects everything needed after the insert: the
        // stock and payment repositories, loyalty points, stamp selections, work order, deposit,
        // cart and navigation, together with isProcessing. It runs once InsertTransactionBlock has
        // saved the transaction on the view model's scope.
        TransactionSavedAction onSaved = new TransactionSavedAction(documentNumber, context, discount, paymentScope, creditAmount, generator, loyaltyEnabled, transactionLimitEnabled, openBillId, transactionRepository, workOrderId, cartItems, messageDispatcher, isProcessing, hasDeposit, finalMethodId, amountDue, amountPaid, change, grandTotal,
                finalPaid, finalChange, splitPaymentEnabled, splitPayments, workOrderState, rewardProducts, depositAmount, selectedPaymentMethod, stockRepository, paymentServices, selectedCustomer, database, customerRepository, stampSelections, pointsUsed, actionNavigator, pointsEarned, eligibleSubtotal,
                validationState, claimedRewardIds, navController);
        ScopeHandle transactionScope = ViewModelScopes.of(transactionViewModel);
        Launcher.launch(transactionScope, BackgroundDispatcher.instance, null, new InsertTransactionBlock(transactionViewModel, transaction, onSaved, null, 5), 2);
    }

    /**
     * The deposit holder starts at 0.0, so without a work order deposit this returns 0 and the
     * amount due equals the grand total.
     */
    public static final double getDepositAmount(MutableState state) {
        return ((Number) state.getValue()).doubleValue();
    }

    public static final WorkOrder getWorkOrder(MutableState state) {
        return (WorkOrder) state.getValue();
    }

    public static final LoyaltySettings getLoyaltySettings(MutableState state) {
        return (LoyaltySettings) state.getValue();
    }

    /**
     * Reads the ownerPINCode holder, whose value starts from the user's role and may be changed by
     * RoleBlock.
     */
    public static final boolean isOwner(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns null when no customer is chosen. Most callers above check for null before reading
     * the customer's id, points or name.
     */
    public static final Customer getCustomer(MutableState state) {
        return (Customer) state.getValue();
    }

    public static final boolean isCustomerPickerVisible(MutableState state) {
        return (Boolean) state.getValue();
    }
}
