/*
 * Packs the arguments of one of twelve composable calls into a single object so the composer can
 * run that call again later. Each specialised constructor fixes caseIndex and spreads its
 * arguments over the shared first, second, third, extra, flag and changedFlags slots. The two
 * generic constructors take caseIndex from the caller instead. When m is called with a composer
 * and an Integer, it switches on caseIndex, casts the slots back to the types that branch needs,
 * calls the matching composable and returns the Unit value m09.a. Which slot holds which argument
 * differs from case to case, so a constructor and its branch in m must agree on the layout.
 */
package unnamed;

import id.selberel.bengkel.data.entity.MenuPermission;
import id.selberel.bengkel.data.entity.PriceTier;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.RedemptionProduct;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.data.model.ProductWithCategory;

import java.util.List;

public final class ScreenContentLambda3 implements da4 {
    /**
     * Selects the branch in m. Values 0 to 10 have their own branches; any other value, including
     * the 11 set by the WorkOrderItem constructor, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Shared argument slots whose meaning depends on caseIndex: for example, first holds a
     * PriceTier for case 7 but the permission list for case 4, whose MenuPermission sits in extra.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The single boolean argument; every branch passes it on unchanged.
     */
    public final boolean flag;
    public final Object extra;
    /**
     * Change bits recorded at construction. Most branches pass changedFlags | 1 to v2a.d, so a
     * stored 6 becomes v2a.d(7). Cases 0 and 3 instead pass it unmodified as a separate argument.
     */
    public final int changedFlags;

    /**
     * Builds case 11, which m handles in its default branch; the first action goes to extra and
     * the second to third.
     */
    public ScreenContentLambda3(WorkOrderItem workOrderItem, List list, boolean z, n94 action, n94 otherAction, int i) {
        this.caseIndex = 11;
        this.first = workOrderItem;
        this.second = list;
        this.flag = z;
        this.extra = action;
        this.third = otherAction;
        this.changedFlags = i;
    }

    /**
     * Case 4: the MenuPermission goes in extra and the list in first, the reverse of most
     * constructors; the listener goes in second and the callback in third.
     */
    public ScreenContentLambda3(MenuPermission menuPermission, List list, boolean z, ga4 listener, da4 callback, int i) {
        this.caseIndex = 4;
        this.extra = menuPermission;
        this.first = list;
        this.flag = z;
        this.second = listener;
        this.third = callback;
        this.changedFlags = i;
    }

    /**
     * Case 7, one price tier row: the callback goes in third and the action in extra.
     */
    public ScreenContentLambda3(PriceTier priceTier, String str, boolean z, p94 callback, n94 action, int i) {
        this.caseIndex = 7;
        this.first = priceTier;
        this.second = str;
        this.flag = z;
        this.third = callback;
        this.extra = action;
        this.changedFlags = i;
    }

    /**
     * Case 5: the boolean comes last in the parameter list but is still stored in flag.
     */
    public ScreenContentLambda3(ProductUnit productUnit, String str, n94 action, n94 otherAction, boolean z, int i) {
        this.caseIndex = 5;
        this.first = productUnit;
        this.second = str;
        this.extra = action;
        this.third = otherAction;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * Case 0: only the second int is kept, as changedFlags; the branch passes a fixed v2a.d(1) for
     * the other flag argument.
     */
    public ScreenContentLambda3(int i, int changedFlags, n94 action, nn4 scope, dq5 modifier, String str, boolean z) {
        this.caseIndex = 0;
        this.extra = action;
        this.first = scope;
        this.second = str;
        this.third = modifier;
        this.flag = z;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form for cases whose index is passed in (1, 2, 8 and 9 read these slots). The slots
     * follow argument order, with the boolean fourth.
     */
    public ScreenContentLambda3(Object firstValue, Object secondValue, Object thirdValue, boolean z, n94 action, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.flag = z;
        this.extra = action;
        this.changedFlags = i;
    }

    /**
     * Same slot layout as the constructor above; only the boolean's position in the parameter list
     * differs.
     */
    public ScreenContentLambda3(Object firstValue, boolean z, Object secondValue, Object thirdValue, n94 action, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = firstValue;
        this.flag = z;
        this.second = secondValue;
        this.third = thirdValue;
        this.extra = action;
        this.changedFlags = i;
    }

    /**
     * Case 6: the String goes in second and the list in first, matching the order in which
     * PriceTierSelector takes them in m.
     */
    public ScreenContentLambda3(String str, boolean z, List list, p94 callback, n94 action, int i) {
        this.caseIndex = 6;
        this.second = str;
        this.flag = z;
        this.first = list;
        this.third = callback;
        this.extra = action;
        this.changedFlags = i;
    }

    /**
     * Case 3: the start and end Longs go in first and second, and changedFlags takes the last int;
     * the int before it is not stored.
     */
    public ScreenContentLambda3(boolean z, n94 action, Long startValue, Long endValue, da4 callback, int i, int changedFlags) {
        this.caseIndex = 3;
        this.flag = z;
        this.extra = action;
        this.first = startValue;
        this.second = endValue;
        this.third = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 10: the ij7 value goes in first, the sr8 value in second and the content block in
     * third.
     */
    public ScreenContentLambda3(boolean z, ij7 value, n94 action, sr8 otherValue, ca2 content, int i) {
        this.caseIndex = 10;
        this.flag = z;
        this.first = value;
        this.extra = action;
        this.second = otherValue;
        this.third = content;
        this.changedFlags = i;
    }

    @Override
    public Object m(Object obj, Object obj2) {
        int i = this.caseIndex;
        int changedFlags = this.changedFlags;
        switch (i) {
            case 0: {
                n94 action = (n94) this.extra;
                nn4 scope = (nn4) this.first;
                String str = (String) this.second;
                dq5 modifier = (dq5) this.third;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // Case 0 ignores the incoming bits and uses a fixed v2a.d(1) here; the stored
                // changedFlags goes as the separate second argument.
                int changed = v2a.d(1);
                LabeledItemsKt.LabeledItem(changed, this.changedFlags, action, composer, scope, modifier, str, this.flag);
                return m09.a;
            }
            case 1: {
                nn4 scope = (nn4) this.first;
                String text = (String) this.second;
                String otherText = (String) this.third;
                n94 action = (n94) this.extra;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // Case 1 comes from a generic constructor: first is the scope, and second and
                // third are the two texts.
                InfoRowsKt.InfoRow(scope, text, otherText, this.flag, action, composer, v2a.d(changedFlags | 1));
                return m09.a;
            }
            case 2: {
                List list = (List) this.first;
                Long value = (Long) this.second;
                p94 callback = (p94) this.third;
                n94 action = (n94) this.extra;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).intValue();
                SelectionDialogsKt.SelectionDialog(list, this.flag, value, callback, action, composer, v2a.d(changedFlags | 1));
                return m09.a;
            }
            case 3:
                // Case 3 does not touch obj2 at all. It passes the fixed v2a.d(24625) and the raw
                // changedFlags as the last argument.
                RangeDialogsKt.RangeDialog(this.flag, (n94) this.extra, (Long) this.first, (Long) this.second, (da4) this.third, (nb4) obj, v2a.d(24625), this.changedFlags);
                return m09.a;
            case 4:
                // Reads the MenuPermission from extra and the list from first, mirroring the
                // case-4 constructor.
                PermissionRowsKt.PermissionRow((MenuPermission) this.extra, (List) this.first, this.flag, (ga4) this.second, (da4) this.third, (nb4) obj, v2a.d(changedFlags | 1));
                return m09.a;
            case 5:
                ProductUnitComposablesKt.ProductUnitCard((ProductUnit) this.first, (String) this.second, (n94) this.extra, (n94) this.third, this.flag, (nb4) obj, v2a.d(changedFlags | 1));
                return m09.a;
            case 6:
                // The String comes from second and the list from first, as the case-6 constructor
                // stored them.
                PriceTierViewsKt.PriceTierSelector((String) this.second, this.flag, (List) this.first, (p94) this.third, (n94) this.extra, (nb4) obj, v2a.d(changedFlags | 1));
                return m09.a;
            case 7: {
                PriceTier priceTier = (PriceTier) this.first;
                String str = (String) this.second;
                boolean z = this.flag;
                p94 callback = (p94) this.third;
                n94 action = (n94) this.extra;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).intValue();
                PriceTierViewsKt.PriceTierRow(priceTier, str, z, callback, action, composer, v2a.d(changedFlags | 1));
                return m09.a;
            }
            case 8: {
                // Case 8 casts second and third to ProductVariantSource and UnitActionHost, so the
                // generic constructor must have received those types in that order.
                ProductWithCategory productWithCategory = (ProductWithCategory) this.first;
                ProductRowsKt.ProductRow(
                        productWithCategory, this.flag, (ProductVariantSource) this.second, (UnitActionHost) this.third, (n94) this.extra, (nb4) obj,
                        v2a.d(changedFlags | 1));
                return m09.a;
            }
            case 9: {
                // Case 9 expects a RedemptionProduct, a Product and a ProductVariant in first,
                // second and third.
                RedemptionProduct redemptionProduct = (RedemptionProduct) this.first;
                Product product = (Product) this.second;
                ProductVariant productVariant = (ProductVariant) this.third;
                n94 action = (n94) this.extra;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                RedemptionRowsKt.RedemptionProductRow(redemptionProduct, product, productVariant, this.flag, action, composer, v2a.d(changedFlags | 1));
                return m09.a;
            }
            case 10: {
                ij7 value = (ij7) this.first;
                n94 action = (n94) this.extra;
                sr8 otherValue = (sr8) this.second;
                ca2 content = (ca2) this.third;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                // ExpandableSection takes the boolean first, whereas most branches pass it after
                // their data arguments.
                ExpandableSectionsKt.ExpandableSection(
                        this.flag, value, action, otherValue, content, composer,
                        v2a.d(changedFlags | 1));
                return m09.a;
            }
            // Reached for case 11 and for any index outside 0 to 10. With any other index, the
            // casts below throw unless the slots happen to hold these types.
            default: {
                WorkOrderItem workOrderItem = (WorkOrderItem) this.first;
                List list = (List) this.second;
                n94 action = (n94) this.extra;
                n94 otherAction = (n94) this.third;
                nb4 composer = (nb4) obj;
                ((Integer) obj2).getClass();
                int changed = v2a.d(changedFlags | 1);
                WorkOrderScreens2.ItemExpandableRow(workOrderItem, list, this.flag, action, otherAction, composer, changed);
                return m09.a;
            }
        }
    }
}
