/*
 * Draws one lazy-list row for one of five item kinds picked by caseId: redemption products,
 * products with a category, stock-history entries under per-day summary headers, variant items and
 * product variants. Each g call gets the list scope, the row index, the composer and a flags int.
 * It fills in any missing flag bits, then either draws items.get(index) or calls composer.Y(). The
 * types of extra, config, holder and state change with caseId, so the constructor arguments must
 * match the branch. Click handlers are read back with composer.S() and are rebuilt and stored with
 * o0() only when an input check returns true or the stored value is qe2.a.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.RedemptionProduct;
import id.selberel.bengkel.data.entity.StockHistory;
import id.selberel.bengkel.data.model.ProductWithCategory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductListContent implements ga4 {
    /**
     * Cases 0 to 3 each have their own branch in g, and every other value, negative ones included,
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * Per case: a Set of hd6 id pairs (0), a MessageDispatcher (1), the header-title
     * SimpleDateFormat (2), the List given to VariantClickLambda (3), and the VariantItem list
     * counted per row (default).
     */
    public final Object config;
    /**
     * Per case: a Map of Product keyed by product id (0), a NavController (1), the day-key
     * SimpleDateFormat (2), a String for VariantSection (3), and the full ProductVariant list
     * searched with indexOf (default).
     */
    public final Object extra;
    /**
     * Per case: an fa4 (0), an nv5 (1), a NavController (2), a p94 toggle handler (3), and an l38
     * looked up with index_id keys (default).
     */
    public final Object holder;
    public final List items;
    /**
     * Per case: an nv5 holding a Map of ProductVariant by variant id (0), an nv5 holding a Set of
     * product ids (1), a StockHistory List (2), and an nv5 handed to IndexedLambda (3 and
     * default).
     */
    public final z68 state;

    /**
     * g casts these arguments without checks, so an argument of the wrong type for the caseId
     * fails with ClassCastException only when a row is drawn.
     */
    public ProductListContent(List list, Object obj, Object obj2, Object obj3, z68 readOnlyValue, int i) {
        this.caseId = i;
        this.items = list;
        this.extra = obj;
        this.config = obj2;
        this.holder = obj3;
        this.state = readOnlyValue;
    }

    /**
     * Sets up case 1: the NavController goes into extra, the dispatcher into config, selection
     * into state (read as a Set of ids) and cartGroup into holder.
     */
    public ProductListContent(List list, NavController navController, MessageDispatcher dispatcher, nv5 selection, nv5 cartGroup) {
        this.caseId = 1;
        this.items = list;
        this.extra = navController;
        this.config = dispatcher;
        this.state = selection;
        this.holder = cartGroup;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        int caseId = this.caseId;
        kotlin.Unit unitValue = m09.a;
        z68 readOnlyValue = this.state;
        mr5 composerEmpty = qe2.a;
        Object obj = this.holder;
        Object obj2 = this.config;
        Object obj3 = this.extra;
        List list = this.items;
        int i = 32;
        int i2 = 4;
        // caseId selects which kind of list item this lambda renders
        switch (caseId) {
            case 0:
                z45 LazyColumn = (z45) p1;
                int intValue = ((Number) p2).intValue();
                nb4 composer = (nb4) p3;
                int intValue2 = ((Number) p4).intValue();
                fa4 composeLambda = (fa4) obj;
                // The scope bits are set only when the caller left bits 6 clear: 4 if
                // composer.g(LazyColumn) returns true, else 2. The index bits at 48 follow the
                // same rule with 32 or 16. Starting from 0 with both checks false gives 2 | 16 =
                // 18.
                int i3 = intValue2 & 6;
                if (i3 == 0) {
                    if (!composer.g(LazyColumn)) {
                        i2 = 2;
                    }
                    intValue2 |= i2;
                }
                if ((intValue2 & 48) == 0) {
                    if (!composer.e(intValue)) {
                        i = 16;
                    }
                    intValue2 |= i;
                }
                // The second argument of V is false only when flags & 147 equals 146. For example,
                // flags 146 (128 + 16 + 2) gives false, while 18 & 147 = 18 gives true.
                if (composer.V(intValue2 & 1, (intValue2 & 147) != 146)) {
                    RedemptionProduct redemptionProduct = (RedemptionProduct) list.get(intValue);
                    // Each composer.e0 call is matched by a composer.q(false) on every path, inner
                    // groups included, and new branches must keep that pairing.
                    composer.e0(-950321755);
                    // A product id missing from the Map gives null, and then nothing is drawn
                    // beyond the group calls.
                    Product product = (Product) ((Map) obj3).get(redemptionProduct.getProductId());
                    Number variantNumber = redemptionProduct.getVariantId();
                    ProductVariant productVariant = variantNumber != null ? (ProductVariant) ((Map) ((nv5) readOnlyValue).getValue()).get(variantNumber.longValue()) : null;
                    Set set = (Set) obj2;
                    Long productId = redemptionProduct.getProductId();
                    Long variantId = redemptionProduct.getVariantId();
                    // Selection is checked with the product id and the variant id together, so a
                    // null variant id is part of the key.
                    boolean contains = set.contains(new hd6(productId, variantId));
                    if (product != null) {
                        composer.e0(-950032495);
                        // The handler is rebuilt when the check on the fa4, the redemption, the
                        // product or the variant returns true; otherwise the stored one is reused.
                        boolean changed = composer.g(composeLambda) | composer.i(redemptionProduct) | composer.i(product) | composer.i(productVariant);
                        Object remembered = composer.S();
                        if (changed || remembered == composerEmpty) {
                            remembered = new ProductActionLambda(composeLambda, redemptionProduct, product, productVariant, 7);
                            composer.o0(remembered);
                        }
                        ProductCard.show(redemptionProduct, product, productVariant, contains, (n94) remembered, composer, RedemptionProduct.$stable | (Product.$stable << 3) | (ProductVariant.$stable << 6));
                        composer.q(false);
                    } else {
                        composer.e0(-949582747);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return unitValue;
            case 1:
                z45 LazyColumn2 = (z45) p1;
                int intValue3 = ((Number) p2).intValue();
                nb4 composer2 = (nb4) p3;
                int intValue4 = ((Number) p4).intValue();
                int i5 = intValue4 & 6;
                if (i5 == 0) {
                    intValue4 |= composer2.g(LazyColumn2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    if (!composer2.e(intValue3)) {
                        i = 16;
                    }
                    intValue4 |= i;
                }
                if (composer2.V(intValue4 & 1, (intValue4 & 147) != 146)) {
                    ProductWithCategory productWithCategory = (ProductWithCategory) list.get(intValue3);
                    composer2.e0(-1793251310);
                    boolean contains2 = ((Set) ((nv5) readOnlyValue).getValue()).contains(productWithCategory.getProduct().getId());
                    NavController navController = (NavController) obj3;
                    MessageDispatcher messageDispatcher = (MessageDispatcher) obj2;
                    boolean changed2 = composer2.i(navController) | composer2.i(productWithCategory) | composer2.i(messageDispatcher);
                    Object remembered2 = composer2.S();
                    if (changed2 || remembered2 == composerEmpty) {
                        remembered2 = new ProductActionLambda(navController, productWithCategory, messageDispatcher, (nv5) obj, 9);
                        composer2.o0(remembered2);
                    }
                    CategoryCard.show(productWithCategory, contains2, null, null, (n94) remembered2, composer2, ProductWithCategory.$stable);
                    composer2.q(false);
                } else {
                    composer2.Y();
                }
                return unitValue;
            case 2:
                z45 LazyColumn3 = (z45) p1;
                int intValue5 = ((Number) p2).intValue();
                nb4 composer3 = (nb4) p3;
                int intValue6 = ((Number) p4).intValue();
                int i7 = intValue6 & 6;
                if (i7 == 0) {
                    if (!composer3.g(LazyColumn3)) {
                        i2 = 2;
                    }
                    intValue6 |= i2;
                }
                if ((intValue6 & 48) == 0) {
                    if (!composer3.e(intValue5)) {
                        i = 16;
                    }
                    intValue6 |= i;
                }
                if (composer3.V(intValue6 & 1, (intValue6 & 147) != 146)) {
                    StockHistory stockHistory = (StockHistory) list.get(intValue5);
                    composer3.e0(1300286235);
                    String format = ((SimpleDateFormat) obj3).format(new Date(stockHistory.getTimestamp()));
                    // A header is drawn when dt4.h returns false for this row's day key against
                    // the previous row's key, which is null for index 0. The previous row is read
                    // from the List in state, not from items, so both lists must share order and
                    // indexes.
                    if (!dt4.h(format, intValue5 > 0 ? ((SimpleDateFormat) obj3).format(new Date(((StockHistory) ((List) readOnlyValue.getValue()).get(intValue5 - 1)).getTimestamp())) : null)) {
                        composer3.e0(1300493190);
                        Iterable iterable = (Iterable) readOnlyValue.getValue();
                        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) obj3;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj4 : iterable) {
                            if (dt4.h(simpleDateFormat.format(new Date(((StockHistory) obj4).getTimestamp())), format)) {
                                arrayList.add(obj4);
                            }
                        }
                        String format2 = ((SimpleDateFormat) obj2).format(new Date(stockHistory.getTimestamp()));
                        List variants = arrayList;
                        int i8 = 0;
                        int i9 = 0;
                        for (Object obj5 : variants) {
                            // i9 counts quantities above zero and i8 counts those below zero, so a
                            // zero quantity counts in neither. For example, quantities 5, -2, 0
                            // and 3 give the label "2 masuk · 1 keluar".
                            if (((StockHistory) obj5).getQuantity() > 0.0d && (i9 = i9 + 1) < 0) {
                                h62.r();
                                throw null;
                            }
                        }
                        for (Object obj6 : variants) {
                            if (((StockHistory) obj6).getQuantity() < 0.0d && (i8 = i8 + 1) < 0) {
                                h62.r();
                                throw null;
                            }
                        }
                        StockHistoryCard.showSummary(format2, i9 + " masuk · " + i8 + " keluar", intValue5 == 0, composer3, 0);
                        composer3.q(false);
                    } else {
                        composer3.e0(1300997715);
                        composer3.q(false);
                    }
                    // The entry row is drawn after the optional header on both paths.
                    boolean changed3 = composer3.i(stockHistory) | composer3.i((NavController) obj);
                    Object remembered3 = composer3.S();
                    if (changed3 || remembered3 == composerEmpty) {
                        remembered3 = new StockHistoryAction(stockHistory, false, (NavController) obj, 28);
                        composer3.o0(remembered3);
                    }
                    StockHistoryCard.showItem(stockHistory, (n94) remembered3, composer3, StockHistory.$stable);
                    composer3.q(false);
                } else {
                    composer3.Y();
                }
                return unitValue;
            case 3:
                z45 LazyColumn4 = (z45) p1;
                int intValue7 = ((Number) p2).intValue();
                nb4 composer4 = (nb4) p3;
                int intValue8 = ((Number) p4).intValue();
                p94 onToggle = (p94) obj;
                int i11 = intValue8 & 6;
                if (i11 == 0) {
                    if (!composer4.g(LazyColumn4)) {
                        i2 = 2;
                    }
                    intValue8 |= i2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.e(intValue7) ? 32 : 16;
                }
                if (composer4.V(intValue8 & 1, (intValue8 & 147) != 146)) {
                    VariantItem variantItem = (VariantItem) list.get(intValue7);
                    composer4.e0(-763415597);
                    String str = (String) obj3;
                    // When flags & 112 is 32, i15 is 16, so the rebuild flag comes from (flags &
                    // 48) == 32 alone. composer.e(index) is consulted only when bit 64 is set, for
                    // example 80 ^ 48 = 96.
                    int i15 = (intValue8 & 112) ^ 48;
                    boolean changed4 = (i15 > 32 && composer4.e(intValue7)) || (intValue8 & 48) == 32;
                    Object remembered4 = composer4.S();
                    if (changed4 || remembered4 == composerEmpty) {
                        // This handler captures only the index and state, so a different
                        // VariantItem at the same index keeps the stored handler.
                        remembered4 = new IndexedLambda(intValue7, 3, (nv5) readOnlyValue);
                        composer4.o0(remembered4);
                    }
                    n94 indexedLambda = (n94) remembered4;
                    List callback = (List) obj2;
                    boolean changed5 = composer4.i(callback) | ((i15 > 32 && composer4.e(intValue7)) || (intValue8 & 48) == 32) | composer4.g(onToggle);
                    Object remembered5 = composer4.S();
                    if (changed5 || remembered5 == composerEmpty) {
                        remembered5 = new VariantClickLambda(intValue7, onToggle, callback);
                        composer4.o0(remembered5);
                    }
                    VariantSection.show(variantItem, str, indexedLambda, (n94) remembered5, composer4, 0);
                    composer4.q(false);
                } else {
                    composer4.Y();
                }
                return unitValue;
            default:
                z45 LazyColumn5 = (z45) p1;
                int intValue9 = ((Number) p2).intValue();
                nb4 composer5 = (nb4) p3;
                int intValue10 = ((Number) p4).intValue();
                int i12 = intValue10 & 6;
                if (i12 == 0) {
                    intValue10 |= composer5.g(LazyColumn5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    if (!composer5.e(intValue9)) {
                        i = 16;
                    }
                    intValue10 |= i;
                }
                if (composer5.V(intValue10 & 1, (intValue10 & 147) != 146)) {
                    ProductVariant productVariant2 = (ProductVariant) list.get(intValue9);
                    composer5.e0(-1519586278);
                    // List.indexOf gives -1 when the variant is absent, and that -1 is then used
                    // unchanged in the keys and in the click handler.
                    int indexOf = ((List) obj3).indexOf(productVariant2);
                    List list2 = (List) obj2;
                    int i13;
                    // i13 counts the VariantItems whose key passes containsKey on the l38, and an
                    // empty list gives 0. For example, index 2 with ids 7 and 9 looks up "2_7" and
                    // "2_9".
                    if (list2 != null && list2.isEmpty()) {
                        i13 = 0;
                    } else {
                        Iterator it = list2.iterator();
                        int i14 = 0;
                        while (it.hasNext()) {
                            if (((l38) obj).containsKey(indexOf + "_" + ((VariantItem) it.next()).id) && (i14 = i14 + 1) < 0) {
                                h62.r();
                                throw null;
                            }
                        }
                        i13 = i14;
                    }
                    dq5 dq = u08.f(aq5.c, 1.0f);
                    boolean changed6 = composer5.e(indexOf);
                    Object remembered6 = composer5.S();
                    if (changed6 || remembered6 == composerEmpty) {
                        // Keyed only on indexOf, so this handler follows the position, not the
                        // variant object.
                        remembered6 = new IndexedLambda(indexOf, 4, (nv5) readOnlyValue);
                        composer5.o0(remembered6);
                    }
                    SurfaceCard.show(Shapes.clickable(15, (n94) remembered6, dq, null, false), jj7.a(12.0f), n62.c(0.5f, ((u62) composer5.k(w62.a)).r), 0L, 0.0f, 0.0f, null, dla.g(-373674365, new VariantContent(productVariant2, i13), composer5), composer5, 12582912, 120);
                    composer5.q(false);
                } else {
                    composer5.Y();
                }
                return unitValue;
        }
    }
}
