/*
 * Renders one navigation destination per instance, acting as a four-argument callback. The classId
 * given at construction picks a branch of invoke. That branch casts its arguments to a
 * ContentScope, a CartItem2 entry, a SlotComposer and an Integer, reads route arguments from the
 * entry's bundle, and calls the matching screen function with the shared NavController. Many
 * branches also keep action or callback objects in the composer between calls, building new ones
 * only when the navigator changes or the slot is empty. Each branch returns the unit value.
 * Depending on the branch, a missing string id becomes 0, null or an exception on malformed text.
 */
package unnamed;

import android.os.BaseBundle;

public final class ActionRouter implements QuadFunction {
    /**
     * Set once in the constructor, so an instance always takes the same branch of invoke. Values 0
     * to 28 each have their own case, and any other value, negative ones included, reaches the
     * default branch, which shows HomeScreen.
     */
    public final int classId;
    /**
     * Passed to every screen function and used as the key of every remembered action. A different
     * navigator on a later call therefore makes each branch build fresh actions instead of reusing
     * the stored ones.
     */
    public final NavController navigator;

    public ActionRouter(NavController navigator, int classId) {
        this.classId = classId;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int classId = this.classId;
        // Compared by identity with rememberedValue() to spot a slot that has never been filled,
        // which forces a new action to be built even when the navigator is unchanged.
        SlotMarker empty = SlotSentinel.EMPTY;
        // Starts null on every call, and each case returns, so a case that writes it sees only its
        // own value. Several cases store a nullable id or date here and pass it on unchanged. In
        // case 12 it is read but never written, so it stays null there.
        Long optionalId = null;
        // Fallback tab for case 3 when the tab argument is missing or does not parse.
        int tab = 0;
        NavController navigator = this.navigator;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Each case ends in its own return, so no case falls through into the next one.
        switch (classId) {
            case 0:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    // The bundle comes from NavArgs.checkedArguments, which receives obj4, the
                    // scope and the entry. If it returns null, or the bundle has no productId,
                    // optionalId stays null.
                    BaseBundle args = NavArgs.checkedArguments((Integer) obj4, scope, entry);
                    if (args != null) {
                        String productId = args.getString("productId");
                        if (productId != null) {
                            // Long.parseLong throws NumberFormatException on malformed text,
                            // unlike the parseLongOrNull branches. For example, "15" gives 15,
                            // while an absent key keeps null, so ProductFormScreen can tell a
                            // missing id from 0.
                            optionalId = Long.parseLong(productId);
                        }
                    }
                    // Remember pattern: the stored ScreenAction is reused on later calls with the
                    // same navigator. A new one is built and stored only when changed() reports a
                    // different navigator or the slot is still empty, so the screen receives the
                    // same object across repeated calls.
                    boolean changed = composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(navigator, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ProductFormScreenKt.ProductFormScreen(navigator, optionalId, (ExportTask) remembered, composer, 0, 0);
                    return unit;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = NavArgs.checkedArguments((Integer) obj4, scope, entry);
                    String productId;
                    long productIdValue;
                    // A missing bundle or key gives 0 rather than null, because openProduct takes
                    // a primitive long. A malformed value still throws from Long.parseLong.
                    if (args != null && (productId = args.getString("productId")) != null) {
                        productIdValue = Long.parseLong(productId);
                    } else {
                        productIdValue = 0L;
                    }
                    boolean changed = composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(navigator, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    ProductViewKt.openProduct(navigator, productIdValue, null, null, null, (ExportTask) remembered, composer, 0);
                    return unit;
                }
            case 2:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = NavArgs.checkedArguments((Integer) obj4, scope, entry);
                    String productId;
                    long productIdValue;
                    if (args != null && (productId = args.getString("productId")) != null) {
                        productIdValue = Long.parseLong(productId);
                    } else {
                        productIdValue = 0L;
                    }
                    // No remembered action here, so openBatch gets just the navigator, the parsed
                    // id and a null it never fills.
                    BatchViewKt.openBatch(this.navigator, productIdValue, null, composer, 0);
                    return unit;
                }
            case 3:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = NavArgs.checkedArguments((Integer) obj4, scope, entry);
                    String productId;
                    Long parsedId;
                    long productIdValue;
                    // parseLongOrNull is used for the id, so a non-null value is required before
                    // assignment. Any null result, such as for malformed text, leaves 0 instead of
                    // throwing as cases 1 and 2 would.
                    if (args != null && (productId = args.getString("productId")) != null
                            && (parsedId = StringUtils.parseLongOrNull(productId)) != null) {
                        productIdValue = parsedId;
                    } else {
                        productIdValue = 0L;
                    }
                    // The tab is read from entry.getArguments() directly, not from the checked
                    // bundle. "2" gives tab 2, while a missing bundle, a missing key or a null
                    // parse result keeps the initial 0.
                    BaseBundle tabArgs = entry.getArguments();
                    if (tabArgs != null) {
                        String tabText = tabArgs.getString("tab");
                        if (tabText != null) {
                            Integer parsedTab = StringUtils.parseIntOrNull(tabText);
                            if (parsedTab != null) {
                                tab = parsedTab;
                            }
                        }
                    }
                    ReportScreenKt.ReportScreen(this.navigator, productIdValue, tab, composer, 0);
                    return unit;
                }
            case 4:
                {
                    // Unlike cases 0 to 3, this branch makes no NavArgs or RouteChecks call and
                    // ignores obj and obj4, reading the entry's arguments as they are.
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String productId;
                    long productIdValue;
                    if (args != null && (productId = args.getString("productId")) != null) {
                        productIdValue = Long.parseLong(productId);
                    } else {
                        productIdValue = 0L;
                    }
                    ProductEditKt.editProduct(navigator, productIdValue, composer, 0);
                    return unit;
                }
            case 5:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String batchId;
                    long batchIdValue;
                    // Reads batchId rather than productId. An absent key gives 0, and malformed
                    // text throws NumberFormatException.
                    if (args != null && (batchId = args.getString("batchId")) != null) {
                        batchIdValue = Long.parseLong(batchId);
                    } else {
                        batchIdValue = 0L;
                    }
                    BatchEditKt.editBatch(navigator, batchIdValue, composer, 0);
                    return unit;
                }
            case 6:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    // The result of RouteChecks.checkArguments is discarded, since ListScreen
                    // takes no route arguments; the same holds in every branch that calls it.
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    ListScreenKt.ListScreen(navigator, null, null, composer, 0);
                    return unit;
                }
            case 7:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    // This opens the same screen as case 8, but with a null id in place of a
                    // parsed categoryId, and the type of the category list's tab.
                    BaseBundle args = entry.getArguments();
                    // The type string is passed on without parsing and is null when the entry has
                    // no bundle or no type key.
                    CategoryScreenKt.CategoryScreen(navigator, null, args != null ? args.getString("type") : null, composer, 0, 2);
                    return unit;
                }
            case 8:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String categoryId;
                    long categoryIdValue;
                    // An absent categoryId gives 0 rather than null, while case 7 passes null in
                    // this position.
                    if (args != null && (categoryId = args.getString("categoryId")) != null) {
                        categoryIdValue = Long.parseLong(categoryId);
                    } else {
                        categoryIdValue = 0L;
                    }
                    CategoryScreenKt.CategoryScreen(navigator, categoryIdValue, null, composer, 0, 0);
                    return unit;
                }
            case 9:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    ScanScreenKt.ScanScreen(navigator, composer, 0);
                    return unit;
                }
            case 10:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    ReferenceScreenKt.ReferenceScreen(navigator, null, null, composer, 0);
                    return unit;
                }
            case 11:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    SettingsScreenKt.SettingsScreen(navigator, composer, 0);
                    return unit;
                }
            case 12:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = NavArgs.checkedArguments((Integer) obj4, scope, entry);
                    // cartJson is taken from the checked bundle as a raw string and is null when
                    // the bundle or the key is missing. No parsing happens here.
                    String cartJson = args != null ? args.getString("cartJson") : null;
                    BaseBundle reorderArgs = entry.getArguments();
                    long reorderTransactionId;
                    if (reorderArgs != null) {
                        // BaseBundle.getLong returns 0 for an absent key, so this id is 0 whether
                        // the whole bundle or only the key is missing. The same holds for
                        // addToCustomerOrderId below.
                        reorderTransactionId = reorderArgs.getLong("reorderTransactionId");
                    } else {
                        reorderTransactionId = 0L;
                    }
                    BaseBundle orderArgs = entry.getArguments();
                    long addToCustomerOrderId;
                    if (orderArgs != null) {
                        addToCustomerOrderId = orderArgs.getLong("addToCustomerOrderId");
                    } else {
                        addToCustomerOrderId = 0L;
                    }
                    // Only positive ids survive: 42 stays 42, while 0 or -5 become null. A missing
                    // argument and a non-positive one therefore look the same to CashierScreen.
                    Long reorderId = reorderTransactionId > 0L ? Long.valueOf(reorderTransactionId) : null;
                    // The fallback is optionalId, which this branch never sets, so any
                    // addToCustomerOrderId of 0 or below yields null.
                    Long customerOrderId = addToCustomerOrderId > 0L ? Long.valueOf(addToCustomerOrderId) : optionalId;
                    CashierScreenKt.CashierScreen(this.navigator, cartJson, reorderId, customerOrderId, composer, 0);
                    return unit;
                }
            case 13:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    // Case 14 calls the same screen but passes "view_batch" as the second argument
                    // instead of null, with different trailing ints.
                    ViewBatchKt.ViewBatchScreen(navigator, null, composer, 0, 2);
                    return unit;
                }
            case 14:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    ViewBatchKt.ViewBatchScreen(navigator, "view_batch", composer, 48, 0);
                    return unit;
                }
            case 15:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = NavArgs.checkedArguments((Integer) obj4, scope, entry);
                    String productId;
                    Long parsedProductId;
                    long productIdValue;
                    if (args != null && (productId = args.getString("productId")) != null
                            && (parsedProductId = StringUtils.parseLongOrNull(productId)) != null) {
                        productIdValue = parsedProductId;
                    } else {
                        productIdValue = 0L;
                    }
                    // variantId is optional. A missing bundle, key or parse result leaves
                    // optionalId null, so VariantScreen receives null rather than 0, unlike the
                    // product id.
                    BaseBundle variantArgs = entry.getArguments();
                    if (variantArgs != null) {
                        String variantId = variantArgs.getString("variantId");
                        if (variantId != null) {
                            optionalId = StringUtils.parseLongOrNull(variantId);
                        }
                    }
                    VariantScreenKt.VariantScreen(this.navigator, productIdValue, optionalId, composer, 0);
                    return unit;
                }
            case 16:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    HistoryScreenKt.HistoryScreen(navigator, composer, 0);
                    return unit;
                }
            case 17:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    // This branch ignores obj and obj4, and reads both ids from the same raw
                    // bundle without a NavArgs or RouteChecks call.
                    BaseBundle args = entry.getArguments();
                    String productId;
                    Long parsedId;
                    long productIdValue;
                    if (args != null && (productId = args.getString("productId")) != null
                            && (parsedId = StringUtils.parseLongOrNull(productId)) != null) {
                        productIdValue = parsedId;
                    } else {
                        productIdValue = 0L;
                    }
                    String variantId = args != null ? args.getString("variantId") : null;
                    // variantId is parsed only when present. A missing bundle or key, or a null
                    // parse result, passes null to openLink.
                    ProductLinkKt.openLink(navigator, productIdValue, variantId != null ? StringUtils.parseLongOrNull(variantId) : null, composer, 0);
                    return unit;
                }
            case 18:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    ReportsKt.ReportsScreen(this.navigator, null, null, null, composer, 0);
                    return unit;
                }
            case 19:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String startDate;
                    Long startMillis;
                    // Both dates go through parseLongOrNull and stay null when the bundle or key
                    // is missing. The end date is kept in optionalId and passed directly after the
                    // start date.
                    if (args != null && (startDate = args.getString("startDate")) != null) {
                        startMillis = StringUtils.parseLongOrNull(startDate);
                    } else {
                        startMillis = null;
                    }
                    BaseBundle endArgs = entry.getArguments();
                    if (endArgs != null) {
                        String endDate = endArgs.getString("endDate");
                        if (endDate != null) {
                            optionalId = StringUtils.parseLongOrNull(endDate);
                        }
                    }
                    // Four remembered values are read in a fixed order, and each rememberedValue
                    // call reads the next stored slot. Adding, removing or reordering these
                    // blocks, or making one conditional, would hand a screen an object stored for
                    // a different parameter. All four are keyed only on the navigator.
                    boolean firstChanged = composer.changed(navigator);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ScreenAction(navigator, 24);
                        composer.updateRememberedValue(firstValue);
                    }
                    ExportTask firstAction = (ExportTask) firstValue;
                    boolean secondChanged = composer.changed(navigator);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ScreenAction(navigator, 25);
                        composer.updateRememberedValue(secondValue);
                    }
                    ExportTask secondAction = (ExportTask) secondValue;
                    boolean thirdChanged = composer.changed(navigator);
                    Object thirdValue = composer.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new RouteGraph(navigator, 7);
                        composer.updateRememberedValue(thirdValue);
                    }
                    Callback firstCallback = (Callback) thirdValue;
                    boolean fourthChanged = composer.changed(navigator);
                    Object fourthValue = composer.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new RouteGraph(navigator, 8);
                        composer.updateRememberedValue(fourthValue);
                    }
                    // The four nulls after the two dates fill parameters this route never
                    // supplies.
                    PeriodReportKt.PeriodReportScreen(firstAction, secondAction, firstCallback, (Callback) fourthValue, startMillis, optionalId, null, null, null, null, composer, 0);
                    return unit;
                }
            case 20:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    if (args != null) {
                        String copyFrom = args.getString("copyFrom");
                        if (copyFrom != null) {
                            // copyFrom goes into the third parameter of ExpenseScreen, while case
                            // 21 puts expenseId into the second, and the trailing ints differ. A
                            // malformed copyFrom gives null rather than throwing.
                            optionalId = StringUtils.parseLongOrNull(copyFrom);
                        }
                    }
                    ExpenseScreenKt.ExpenseScreen(this.navigator, null, optionalId, null, null, null, null, composer, 0, 122);
                    return unit;
                }
            case 21:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    if (args != null) {
                        String expenseId = args.getString("expenseId");
                        if (expenseId != null) {
                            // expenseId uses Long.parseLong, so malformed text throws
                            // NumberFormatException, while an absent key leaves null.
                            optionalId = Long.parseLong(expenseId);
                        }
                    }
                    ExpenseScreenKt.ExpenseScreen(this.navigator, optionalId, null, null, null, null, null, composer, 0, 124);
                    return unit;
                }
            case 22:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String startDate;
                    Long startMillis;
                    // Same date handling as case 19: the start date is parsed here and the end
                    // date lands in optionalId, and either is null when missing.
                    if (args != null && (startDate = args.getString("startDate")) != null) {
                        startMillis = StringUtils.parseLongOrNull(startDate);
                    } else {
                        startMillis = null;
                    }
                    BaseBundle endArgs = entry.getArguments();
                    if (endArgs != null) {
                        String endDate = endArgs.getString("endDate");
                        if (endDate != null) {
                            optionalId = StringUtils.parseLongOrNull(endDate);
                        }
                    }
                    // Same slot-order rule as case 19, here with two ScreenActions and two
                    // RouteGraphs. Each is rebuilt only when the navigator changes or its slot is
                    // empty.
                    boolean firstChanged = composer.changed(navigator);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ScreenAction(navigator, 17);
                        composer.updateRememberedValue(firstValue);
                    }
                    ExportTask firstAction = (ExportTask) firstValue;
                    boolean secondChanged = composer.changed(navigator);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new RouteGraph(navigator, 5);
                        composer.updateRememberedValue(secondValue);
                    }
                    Callback firstCallback = (Callback) secondValue;
                    boolean thirdChanged = composer.changed(navigator);
                    Object thirdValue = composer.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new RouteGraph(navigator, 6);
                        composer.updateRememberedValue(thirdValue);
                    }
                    Callback secondCallback = (Callback) thirdValue;
                    boolean fourthChanged = composer.changed(navigator);
                    Object fourthValue = composer.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new ScreenAction(navigator, 18);
                        composer.updateRememberedValue(fourthValue);
                    }
                    TransactionComposables.TransactionListScreen(firstAction, firstCallback, secondCallback, (ExportTask) fourthValue, startMillis, optionalId, null, null, composer, 0);
                    return unit;
                }
            case 23:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String transactionId;
                    long transactionIdValue;
                    // An absent transactionId gives 0, and malformed text throws.
                    if (args != null && (transactionId = args.getString("transactionId")) != null) {
                        transactionIdValue = Long.parseLong(transactionId);
                    } else {
                        transactionIdValue = 0L;
                    }
                    boolean firstChanged = composer.changed(navigator);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ScreenAction(navigator, 27);
                        composer.updateRememberedValue(firstValue);
                    }
                    ExportTask firstAction = (ExportTask) firstValue;
                    // The IdAction holds transactionIdValue, so its key includes that id. Going
                    // from transaction 7 to 8 with the same navigator rebuilds it. The
                    // non-short-circuit | makes both changed checks run on every call, so the
                    // sequence of checks stays the same each time.
                    boolean secondChanged = composer.changed(navigator) | composer.changedLong(transactionIdValue);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new IdAction(navigator, transactionIdValue, 1);
                        composer.updateRememberedValue(secondValue);
                    }
                    TransactionScreenKt.TransactionScreen(transactionIdValue, firstAction, (Callback) secondValue, null, null, null, null, null, null, null, composer, 0);
                    return unit;
                }
            case 24:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String refundTransactionId;
                    long refundTransactionIdValue;
                    // An absent refundTransactionId gives 0, and malformed text throws. The id is
                    // passed to RefundScreen but to none of the remembered actions.
                    if (args != null && (refundTransactionId = args.getString("refundTransactionId")) != null) {
                        refundTransactionIdValue = Long.parseLong(refundTransactionId);
                    } else {
                        refundTransactionIdValue = 0L;
                    }
                    boolean firstChanged = composer.changed(navigator);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ScreenAction(navigator, 3);
                        composer.updateRememberedValue(firstValue);
                    }
                    ExportTask firstAction = (ExportTask) firstValue;
                    boolean secondChanged = composer.changed(navigator);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ScreenAction(navigator, 4);
                        composer.updateRememberedValue(secondValue);
                    }
                    RefundScreenKt.RefundScreen(refundTransactionIdValue, firstAction, (ExportTask) secondValue, null, composer, 0);
                    return unit;
                }
            case 25:
                {
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    BaseBundle args = entry.getArguments();
                    String transactionId;
                    long transactionIdValue;
                    if (args != null && (transactionId = args.getString("transactionId")) != null) {
                        transactionIdValue = Long.parseLong(transactionId);
                    } else {
                        transactionIdValue = 0L;
                    }
                    // Seven remembered values follow in a fixed order. Only the fourth, an
                    // IdAction, holds the transaction id and is keyed on it as well as on the
                    // navigator.
                    boolean firstChanged = composer.changed(navigator);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ScreenAction(navigator, 0);
                        composer.updateRememberedValue(firstValue);
                    }
                    ExportTask firstAction = (ExportTask) firstValue;
                    boolean secondChanged = composer.changed(navigator);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new RouteGraph(navigator, 1);
                        composer.updateRememberedValue(secondValue);
                    }
                    Callback firstCallback = (Callback) secondValue;
                    boolean thirdChanged = composer.changed(navigator);
                    Object thirdValue = composer.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new RouteGraph(navigator, 2);
                        composer.updateRememberedValue(thirdValue);
                    }
                    Callback secondCallback = (Callback) thirdValue;
                    boolean fourthChanged = composer.changed(navigator) | composer.changedLong(transactionIdValue);
                    Object fourthValue = composer.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new IdAction(navigator, transactionIdValue, 0);
                        composer.updateRememberedValue(fourthValue);
                    }
                    Callback thirdCallback = (Callback) fourthValue;
                    boolean fifthChanged = composer.changed(navigator);
                    Object fifthValue = composer.rememberedValue();
                    if (fifthChanged || fifthValue == empty) {
                        fifthValue = new RouteGraph(navigator, 3);
                        composer.updateRememberedValue(fifthValue);
                    }
                    Callback fourthCallback = (Callback) fifthValue;
                    boolean sixthChanged = composer.changed(navigator);
                    Object sixthValue = composer.rememberedValue();
                    if (sixthChanged || sixthValue == empty) {
                        sixthValue = new ScreenAction(navigator, 1);
                        composer.updateRememberedValue(sixthValue);
                    }
                    ExportTask secondAction = (ExportTask) sixthValue;
                    boolean seventhChanged = composer.changed(navigator);
                    Object seventhValue = composer.rememberedValue();
                    if (seventhChanged || seventhValue == empty) {
                        seventhValue = new RouteGraph(navigator, 4);
                        composer.updateRememberedValue(seventhValue);
                    }
                    // The argument order must match the positions set above: two ExportTasks and
                    // five Callbacks, in the order they were remembered.
                    TransactionUiKt.TransactionDetailScreen(transactionIdValue, firstAction, firstCallback, secondCallback, thirdCallback, fourthCallback, secondAction, (Callback) seventhValue, null, null, null, composer, 0);
                    return unit;
                }
            case 26:
                {
                    // Reads no route arguments; obj, obj2 and obj4 are never cast or used.
                    SlotComposer composer = (SlotComposer) obj3;
                    boolean firstChanged = composer.changed(navigator);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new ScreenAction(navigator, 19);
                        composer.updateRememberedValue(firstValue);
                    }
                    ExportTask firstAction = (ExportTask) firstValue;
                    boolean secondChanged = composer.changed(navigator);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ScreenAction(navigator, 20);
                        composer.updateRememberedValue(secondValue);
                    }
                    ExportTask secondAction = (ExportTask) secondValue;
                    boolean thirdChanged = composer.changed(navigator);
                    Object thirdValue = composer.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new ScreenAction(navigator, 21);
                        composer.updateRememberedValue(thirdValue);
                    }
                    ExportTask thirdAction = (ExportTask) thirdValue;
                    boolean fourthChanged = composer.changed(navigator);
                    Object fourthValue = composer.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        fourthValue = new ScreenAction(navigator, 22);
                        composer.updateRememberedValue(fourthValue);
                    }
                    // The four actions are passed in the order they were remembered, followed by
                    // two nulls.
                    ReceiptScreenKt.ReceiptScreen(navigator, firstAction, secondAction, thirdAction, (ExportTask) fourthValue, null, null, composer, 0);
                    return unit;
                }
            case 27:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    AboutScreenKt.AboutScreen(navigator, composer, 0);
                    return unit;
                }
            case 28:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    // Only one action is remembered, keyed on the navigator, before the preview is
                    // shown.
                    boolean changed = composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScreenAction(navigator, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ReceiptScreenKt.ReceiptPreview(navigator, (ExportTask) remembered, null, composer, 0);
                    return unit;
                }
            default:
                {
                    ContentScope scope = (ContentScope) obj;
                    CartItem2 entry = (CartItem2) obj2;
                    SlotComposer composer = (SlotComposer) obj3;
                    RouteChecks.checkArguments((Integer) obj4, scope, entry);
                    HomeScreenKt.HomeScreen(navigator, null, null, composer, 48);
                    return unit;
                }
        }
    }
}
