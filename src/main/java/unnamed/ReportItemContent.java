/*
 * Draws one row of a lazy list by picking one of eighteen branches from an integer fixed at
 * construction: 0 through 16 each expect a specific element type, and every other value falls to a
 * work-order branch. Each branch casts the four raw arguments to an item scope, a row index, a
 * composer and a change-flag word. It then merges whether the scope and index changed into that
 * word and asks the composer whether the row must run; if not, it skips to the group end. When the
 * row runs, the branch reads the list element at the index, reuses or rebuilds a remembered click
 * callback keyed on the handler and the element, and passes both to a row renderer or a clickable
 * card. The list and handler are read by every branch and never modified here.
 */
package unnamed;

import id.selberel.bengkel.data.dao.CustomerDebtReport;
import id.selberel.bengkel.data.dao.CustomerDebtReportFiltered;
import id.selberel.bengkel.data.dao.CustomerLoyaltyReport;
import id.selberel.bengkel.data.dao.CustomerSalesReport;
import id.selberel.bengkel.data.dao.OverdueDebtWithCustomer;
import id.selberel.bengkel.data.dao.ProductBatchDao;
import id.selberel.bengkel.data.dao.UpcomingDebtWithCustomer;
import id.selberel.bengkel.data.dao.WorkOrderSummary;
import id.selberel.bengkel.data.entity.ConsignmentSettlement;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.CustomerDebt;
import id.selberel.bengkel.data.entity.CustomerOrder;
import id.selberel.bengkel.data.entity.Supplier;
import id.selberel.bengkel.data.entity.SupplierDebt;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.model.ProductWithCategory;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Four-argument function whose arguments arrive in a fixed order: item scope, index, composer,
 * flag word. Each is typed Object and is cast inside the chosen branch, so a caller passing them
 * in another order fails with ClassCastException.
 */
public final class ReportItemContent implements FourArgFunction {

    /**
     * Read only by the switch in invoke. No range check is made, so any int is accepted, and any
     * value outside 0 to 16, negatives included, selects the work-order branch.
     */
    public final int classId;
    /**
     * Raw list addressed by the row index. Its elements must be of the type the chosen branch
     * casts to, or the cast throws ClassCastException. An index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List $items;
    /**
     * Handler captured into every row callback built below. A different handler instance fails the
     * changedInstance check, so each branch then discards its remembered callback and builds a new
     * one.
     */
    public final ItemHandler $callback;

    /**
     * The parameter order (list, handler, id) differs from the field order, and the branch
     * selector is the last argument.
     */
    public ReportItemContent(List list, ItemHandler item2, int id) {
        this.classId = id;
        this.$items = list;
        this.$callback = item2;
    }

    // Renders one row of a lazy list; classId selects which kind of row.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // a2 is assigned only after the switch, and noteCallback is set only by branch 8; both are
        // declared here so that they outlive the individual cases.
        Object a2;
        NoArgCallback noteCallback;
        switch (this.classId) {
            case 0:
                // The index arrives as a Number and is narrowed with intValue, so a Long outside
                // int range would wrap instead of failing. The last argument is the caller's flag
                // word, which this method then extends.
                ItemScope lazyItemScope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                ComposeContext composer = (ComposeContext) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // The bits under mask 6 describe the scope. When the caller left them zero, the
                // composer is asked, and 4 is recorded if changed reports true, otherwise 2. After
                // this step the scope's state is always one of those two values.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // Same step for the index, under mask 48: 32 when changed reports true, 16 when it
                // reports false.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // The second argument is false only when the flags masked with 147 equal 146,
                // meaning bits 2, 16 and 128 are set and bit 1 is clear. Example: incoming 0 with
                // nothing changed becomes 2|16 = 18, and 18 & 147 = 18, so the argument is true.
                // Only a caller that already set 128 can make it false.
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    // The list is read only inside the run path. A skipped row never indexes or
                    // casts its element, so a short or mistyped list surfaces only for rows that
                    // actually run.
                    CustomerDebtReport customerDebtReport = (CustomerDebtReport) this.$items.get(iIntValue);
                    // Every branch opens its group with its own constant key and closes it with
                    // endReplaceableGroup(false) before break. The start and end calls are paired
                    // on each path through the branch, and any new code inside must keep that
                    // pairing.
                    composer.startReplaceableGroup(1583966812);
                    // The bitwise | rather than || means both changedInstance calls run on every
                    // pass, whatever the first one returns.
                    boolean z = composer.changedInstance(this.$callback) | composer.changedInstance(customerDebtReport);
                    Object value = composer.rememberedValue();
                    // The callback is rebuilt when the handler or row element differs by instance,
                    // or when the slot still holds the EMPTY marker on a first pass. Otherwise the
                    // stored callback is reused, so the renderer receives the same object across
                    // passes.
                    if (z || value == SlotMarkers.EMPTY) {
                        // ItemClickAction receives a small integer plus the handler and the row
                        // element. Each branch passes a different integer, and that number is the
                        // only thing separating these callbacks besides the element.
                        value = new ItemClickAction(3, this.$callback, customerDebtReport);
                        composer.updateRememberedValue(value);
                    }
                    // The trailing argument hands the element type's $stable value to the renderer
                    // as its flag word.
                    CustomerDebtReportUi.reportItem(customerDebtReport, (NoArgCallback) value, composer, CustomerDebtReport.$stable);
                    composer.endReplaceableGroup(false);
                } else {
                    // The row is not needed, so the composer moves past this group's content
                    // without the list being read.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ItemScope lazyItemScope2 = (ItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                ComposeContext composer2 = (ComposeContext) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    // Filtered debt rows follow the same steps as branch 0, with their own group
                    // key and 5 as the ItemClickAction integer.
                    CustomerDebtReportFiltered customerDebtReportFiltered = (CustomerDebtReportFiltered) this.$items.get(iIntValue3);
                    composer2.startReplaceableGroup(-397433753);
                    // The element used for the instance check is the same one passed to the
                    // renderer, so a list update with a new object at this index rebuilds the
                    // callback.
                    boolean z2 = composer2.changedInstance(this.$callback) | composer2.changedInstance(customerDebtReportFiltered);
                    Object value2 = composer2.rememberedValue();
                    if (z2 || value2 == SlotMarkers.EMPTY) {
                        value2 = new ItemClickAction(5, this.$callback, customerDebtReportFiltered);
                        composer2.updateRememberedValue(value2);
                    }
                    FilteredDebtReportUi.reportItem(customerDebtReportFiltered, (NoArgCallback) value2, composer2, CustomerDebtReportFiltered.$stable);
                    composer2.endReplaceableGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                ItemScope lazyItemScope3 = (ItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                ComposeContext composer3 = (ComposeContext) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.changed(iIntValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(iIntValue6 & 1, (iIntValue6 & 147) != 146)) {
                    // Loyalty report rows use ItemClickAction with 7 and the loyalty renderer; the
                    // flag handling is identical to branch 0.
                    CustomerLoyaltyReport customerLoyaltyReport = (CustomerLoyaltyReport) this.$items.get(iIntValue5);
                    composer3.startReplaceableGroup(-1853353596);
                    boolean z3 = composer3.changedInstance(this.$callback) | composer3.changedInstance(customerLoyaltyReport);
                    Object value3 = composer3.rememberedValue();
                    if (z3 || value3 == SlotMarkers.EMPTY) {
                        value3 = new ItemClickAction(7, this.$callback, customerLoyaltyReport);
                        composer3.updateRememberedValue(value3);
                    }
                    LoyaltyReportUi.reportItem(customerLoyaltyReport, (NoArgCallback) value3, composer3, CustomerLoyaltyReport.$stable);
                    composer3.endReplaceableGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                ItemScope lazyItemScope4 = (ItemScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                ComposeContext composer4 = (ComposeContext) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.changed(lazyItemScope4) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer4.changed(iIntValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute(iIntValue8 & 1, (iIntValue8 & 147) != 146)) {
                    // Customer orders are drawn by orderItem rather than a report renderer, with 8
                    // as the ItemClickAction integer.
                    CustomerOrder customerOrder = (CustomerOrder) this.$items.get(iIntValue7);
                    composer4.startReplaceableGroup(-91189515);
                    boolean z4 = composer4.changedInstance(this.$callback) | composer4.changedInstance(customerOrder);
                    Object value4 = composer4.rememberedValue();
                    if (z4 || value4 == SlotMarkers.EMPTY) {
                        value4 = new ItemClickAction(8, this.$callback, customerOrder);
                        composer4.updateRememberedValue(value4);
                    }
                    CustomerOrderUi.orderItem(customerOrder, (NoArgCallback) value4, composer4, CustomerOrder.$stable);
                    composer4.endReplaceableGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                ItemScope lazyItemScope5 = (ItemScope) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                ComposeContext composer5 = (ComposeContext) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer5.changed(lazyItemScope5) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer5.changed(iIntValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute(iIntValue10 & 1, (iIntValue10 & 147) != 146)) {
                    // Plain customer rows use 9 as the ItemClickAction integer and are drawn by
                    // customerItem.
                    Customer customer = (Customer) this.$items.get(iIntValue9);
                    composer5.startReplaceableGroup(834120018);
                    boolean z5 = composer5.changedInstance(this.$callback) | composer5.changedInstance(customer);
                    Object value5 = composer5.rememberedValue();
                    if (z5 || value5 == SlotMarkers.EMPTY) {
                        value5 = new ItemClickAction(9, this.$callback, customer);
                        composer5.updateRememberedValue(value5);
                    }
                    CustomerUi.customerItem(customer, (NoArgCallback) value5, composer5, Customer.$stable);
                    composer5.endReplaceableGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                ItemScope lazyItemScope6 = (ItemScope) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                ComposeContext composer6 = (ComposeContext) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                if ((iIntValue12 & 6) == 0) {
                    iIntValue12 |= composer6.changed(lazyItemScope6) ? 4 : 2;
                }
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= composer6.changed(iIntValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute(iIntValue12 & 1, (iIntValue12 & 147) != 146)) {
                    // Customer list entries use 10 as the ItemClickAction integer and are drawn by
                    // entryItem.
                    CustomerListEntry customerListEntry = (CustomerListEntry) this.$items.get(iIntValue11);
                    composer6.startReplaceableGroup(-315500825);
                    boolean z6 = composer6.changedInstance(this.$callback) | composer6.changedInstance(customerListEntry);
                    Object value6 = composer6.rememberedValue();
                    if (z6 || value6 == SlotMarkers.EMPTY) {
                        value6 = new ItemClickAction(10, this.$callback, customerListEntry);
                        composer6.updateRememberedValue(value6);
                    }
                    CustomerUi.entryItem(customerListEntry, (NoArgCallback) value6, composer6, Customer.$stable);
                    composer6.endReplaceableGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 6:
                ItemScope lazyItemScope7 = (ItemScope) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                ComposeContext composer7 = (ComposeContext) obj3;
                int iIntValue14 = ((Number) obj4).intValue();
                if ((iIntValue14 & 6) == 0) {
                    iIntValue14 |= composer7.changed(lazyItemScope7) ? 4 : 2;
                }
                if ((iIntValue14 & 48) == 0) {
                    iIntValue14 |= composer7.changed(iIntValue13) ? 32 : 16;
                }
                if (composer7.shouldExecute(iIntValue14 & 1, (iIntValue14 & 147) != 146)) {
                    // Sales report rows use 11 as the ItemClickAction integer and are drawn by the
                    // sales report renderer.
                    CustomerSalesReport customerSalesReport = (CustomerSalesReport) this.$items.get(iIntValue13);
                    composer7.startReplaceableGroup(-1889941178);
                    boolean z7 = composer7.changedInstance(this.$callback) | composer7.changedInstance(customerSalesReport);
                    Object value7 = composer7.rememberedValue();
                    if (z7 || value7 == SlotMarkers.EMPTY) {
                        value7 = new ItemClickAction(11, this.$callback, customerSalesReport);
                        composer7.updateRememberedValue(value7);
                    }
                    SalesReportUi.reportItem(customerSalesReport, (NoArgCallback) value7, composer7, CustomerSalesReport.$stable);
                    composer7.endReplaceableGroup(false);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 7:
                ItemScope lazyItemScope8 = (ItemScope) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                ComposeContext composer8 = (ComposeContext) obj3;
                int iIntValue16 = ((Number) obj4).intValue();
                if ((iIntValue16 & 6) == 0) {
                    iIntValue16 |= composer8.changed(lazyItemScope8) ? 4 : 2;
                }
                if ((iIntValue16 & 48) == 0) {
                    iIntValue16 |= composer8.changed(iIntValue15) ? 32 : 16;
                }
                if (composer8.shouldExecute(iIntValue16 & 1, (iIntValue16 & 147) != 146)) {
                    // Transaction rows use 12 as the ItemClickAction integer and are drawn by
                    // transactionItem.
                    Transaction transaction = (Transaction) this.$items.get(iIntValue15);
                    composer8.startReplaceableGroup(-1656722536);
                    boolean z8 = composer8.changedInstance(this.$callback) | composer8.changedInstance(transaction);
                    Object value8 = composer8.rememberedValue();
                    if (z8 || value8 == SlotMarkers.EMPTY) {
                        value8 = new ItemClickAction(12, this.$callback, transaction);
                        composer8.updateRememberedValue(value8);
                    }
                    TransactionUi.transactionItem(transaction, (NoArgCallback) value8, composer8, Transaction.$stable);
                    composer8.endReplaceableGroup(false);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 8:
                ItemScope lazyItemScope9 = (ItemScope) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                ComposeContext composer9 = (ComposeContext) obj3;
                int iIntValue18 = ((Number) obj4).intValue();
                if ((iIntValue18 & 6) == 0) {
                    iIntValue18 |= composer9.changed(lazyItemScope9) ? 4 : 2;
                }
                if ((iIntValue18 & 48) == 0) {
                    iIntValue18 |= composer9.changed(iIntValue17) ? 32 : 16;
                }
                if (composer9.shouldExecute(iIntValue18 & 1, (iIntValue18 & 147) != 146)) {
                    // Customer debt rows use CustomerDebtAction instead of ItemClickAction and can
                    // build two callbacks, told apart by the trailing 0 or 1.
                    CustomerDebt customerDebt = (CustomerDebt) this.$items.get(iIntValue17);
                    composer9.startReplaceableGroup(-1491290319);
                    boolean z9 = composer9.changedInstance(this.$callback) | composer9.changedInstance(customerDebt);
                    Object value9 = composer9.rememberedValue();
                    if (z9 || value9 == SlotMarkers.EMPTY) {
                        // The main row callback, with 0 as the last argument, is remembered in the
                        // first slot read inside this group.
                        value9 = new CustomerDebtAction(this.$callback, customerDebt, 0);
                        composer9.updateRememberedValue(value9);
                    }
                    NoArgCallback function0 = (NoArgCallback) value9;
                    // The second callback is only offered when the debt has a note.
                    if (customerDebt.getNote() != null) {
                        // The note callback sits in its own nested group with its own key. Its
                        // rememberedValue slot is therefore separate from the main callback's
                        // slot, and both are rebuilt by the same handler-or-debt check.
                        composer9.startReplaceableGroup(-1491010824);
                        boolean z10 = composer9.changedInstance(this.$callback) | composer9.changedInstance(customerDebt);
                        Object value10 = composer9.rememberedValue();
                        if (z10 || value10 == SlotMarkers.EMPTY) {
                            value10 = new CustomerDebtAction(this.$callback, customerDebt, 1);
                            composer9.updateRememberedValue(value10);
                        }
                        noteCallback = (NoArgCallback) value10;
                        composer9.endReplaceableGroup(false);
                    } else {
                        // On the path without a note, an empty group with a different key still
                        // opens and closes. Both paths thus produce exactly one group at this
                        // point and differ only by key.
                        composer9.startReplaceableGroup(-1490875975);
                        composer9.endReplaceableGroup(false);
                        // null is passed to debtItem as the note action when the debt has no note.
                        noteCallback = null;
                    }
                    CustomerDebtUi.debtItem(customerDebt, function0, noteCallback, composer9, CustomerDebt.$stable);
                    // The outer group closes only after the nested group has closed, keeping the
                    // start and end calls properly nested.
                    composer9.endReplaceableGroup(false);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                ItemScope lazyItemScope10 = (ItemScope) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                ComposeContext composer10 = (ComposeContext) obj3;
                int iIntValue20 = ((Number) obj4).intValue();
                if ((iIntValue20 & 6) == 0) {
                    iIntValue20 |= composer10.changed(lazyItemScope10) ? 4 : 2;
                }
                if ((iIntValue20 & 48) == 0) {
                    iIntValue20 |= composer10.changed(iIntValue19) ? 32 : 16;
                }
                if (composer10.shouldExecute(iIntValue20 & 1, (iIntValue20 & 147) != 146)) {
                    // Product batch rows are drawn with false as batchItem's second argument, and
                    // the click callback is a BatchItemAction built from handler and batch.
                    ProductBatchDao.BatchWithProductInfo batchWithProductInfo = (ProductBatchDao.BatchWithProductInfo) this.$items.get(iIntValue19);
                    composer10.startReplaceableGroup(1610511115);
                    boolean z11 = composer10.changedInstance(this.$callback) | composer10.changedInstance(batchWithProductInfo);
                    Object value11 = composer10.rememberedValue();
                    if (z11 || value11 == SlotMarkers.EMPTY) {
                        value11 = new BatchItemAction(this.$callback, batchWithProductInfo);
                        composer10.updateRememberedValue(value11);
                    }
                    // The flag word here is the batch type's $stable with 48 ORed in, unlike the
                    // plain $stable used by most other branches.
                    BatchUi.batchItem(batchWithProductInfo, false, (NoArgCallback) value11, composer10, ProductBatchDao.BatchWithProductInfo.$stable | 48);
                    composer10.endReplaceableGroup(false);
                    // break appears in both arms instead of after the if, which gives the same
                    // result as the other branches.
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                ItemScope lazyItemScope11 = (ItemScope) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                ComposeContext composer11 = (ComposeContext) obj3;
                int iIntValue22 = ((Number) obj4).intValue();
                if ((iIntValue22 & 6) == 0) {
                    iIntValue22 |= composer11.changed(lazyItemScope11) ? 4 : 2;
                }
                if ((iIntValue22 & 48) == 0) {
                    iIntValue22 |= composer11.changed(iIntValue21) ? 32 : 16;
                }
                if (composer11.shouldExecute(iIntValue22 & 1, (iIntValue22 & 147) != 146)) {
                    // This branch uses the same element type as branch 9 but passes true to
                    // batchItem, and its callback is a BatchDetailRoute. Two lists of batches can
                    // therefore share a renderer yet differ in display flag and click target.
                    ProductBatchDao.BatchWithProductInfo batchWithProductInfo2 = (ProductBatchDao.BatchWithProductInfo) this.$items.get(iIntValue21);
                    composer11.startReplaceableGroup(37887395);
                    boolean z12 = composer11.changedInstance(this.$callback) | composer11.changedInstance(batchWithProductInfo2);
                    Object value12 = composer11.rememberedValue();
                    if (z12 || value12 == SlotMarkers.EMPTY) {
                        value12 = new BatchDetailRoute(this.$callback, batchWithProductInfo2);
                        composer11.updateRememberedValue(value12);
                    }
                    // As in branch 9, 48 is ORed into the flag word alongside the fixed boolean.
                    BatchUi.batchItem(batchWithProductInfo2, true, (NoArgCallback) value12, composer11, ProductBatchDao.BatchWithProductInfo.$stable | 48);
                    composer11.endReplaceableGroup(false);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                ItemScope lazyItemScope12 = (ItemScope) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                ComposeContext composer12 = (ComposeContext) obj3;
                int iIntValue24 = ((Number) obj4).intValue();
                if ((iIntValue24 & 6) == 0) {
                    iIntValue24 |= composer12.changed(lazyItemScope12) ? 4 : 2;
                }
                if ((iIntValue24 & 48) == 0) {
                    iIntValue24 |= composer12.changed(iIntValue23) ? 32 : 16;
                }
                if (composer12.shouldExecute(iIntValue24 & 1, (iIntValue24 & 147) != 146)) {
                    // Overdue debts paired with customer data use 21 as the ItemClickAction
                    // integer and are drawn by overdueItem.
                    OverdueDebtWithCustomer overdueDebtWithCustomer = (OverdueDebtWithCustomer) this.$items.get(iIntValue23);
                    composer12.startReplaceableGroup(-150617950);
                    boolean z13 = composer12.changedInstance(this.$callback) | composer12.changedInstance(overdueDebtWithCustomer);
                    Object value13 = composer12.rememberedValue();
                    if (z13 || value13 == SlotMarkers.EMPTY) {
                        value13 = new ItemClickAction(21, this.$callback, overdueDebtWithCustomer);
                        composer12.updateRememberedValue(value13);
                    }
                    DebtReminderUi.overdueItem(overdueDebtWithCustomer, (NoArgCallback) value13, composer12, OverdueDebtWithCustomer.$stable);
                    composer12.endReplaceableGroup(false);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 12:
                ItemScope lazyItemScope13 = (ItemScope) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                ComposeContext composer13 = (ComposeContext) obj3;
                int iIntValue26 = ((Number) obj4).intValue();
                if ((iIntValue26 & 6) == 0) {
                    iIntValue26 |= composer13.changed(lazyItemScope13) ? 4 : 2;
                }
                if ((iIntValue26 & 48) == 0) {
                    iIntValue26 |= composer13.changed(iIntValue25) ? 32 : 16;
                }
                if (composer13.shouldExecute(iIntValue26 & 1, (iIntValue26 & 147) != 146)) {
                    // Upcoming debts use 22 as the ItemClickAction integer and are drawn by
                    // upcomingItem from the same reminder UI as branch 11.
                    UpcomingDebtWithCustomer upcomingDebtWithCustomer = (UpcomingDebtWithCustomer) this.$items.get(iIntValue25);
                    composer13.startReplaceableGroup(-1842920034);
                    boolean z14 = composer13.changedInstance(this.$callback) | composer13.changedInstance(upcomingDebtWithCustomer);
                    Object value14 = composer13.rememberedValue();
                    if (z14 || value14 == SlotMarkers.EMPTY) {
                        value14 = new ItemClickAction(22, this.$callback, upcomingDebtWithCustomer);
                        composer13.updateRememberedValue(value14);
                    }
                    DebtReminderUi.upcomingItem(upcomingDebtWithCustomer, (NoArgCallback) value14, composer13, UpcomingDebtWithCustomer.$stable);
                    composer13.endReplaceableGroup(false);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 13:
                // Consignment settlements are drawn directly as a clickable card with a content
                // lambda rather than through a dedicated row renderer. The variables are named for
                // that purpose, but the flag steps match every other branch.
                ItemScope settlementItemScope = (ItemScope) obj;
                int settlementIndex = ((Number) obj2).intValue();
                ComposeContext settlementComposer = (ComposeContext) obj3;
                int settlementChanged = ((Number) obj4).intValue();
                if ((settlementChanged & 6) == 0) {
                    settlementChanged |= settlementComposer.changed(settlementItemScope) ? 4 : 2;
                }
                if ((settlementChanged & 48) == 0) {
                    settlementChanged |= settlementComposer.changed(settlementIndex) ? 32 : 16;
                }
                if (settlementComposer.shouldExecute(settlementChanged & 1, (settlementChanged & 147) != 146)) {
                    ConsignmentSettlement consignmentSettlement = (ConsignmentSettlement) this.$items.get(settlementIndex);
                    settlementComposer.startReplaceableGroup(1727183362);
                    // A new formatter is created each time this branch runs and is not remembered.
                    // The id-ID tag makes month abbreviations follow Indonesian, and HH gives
                    // 24-hour time.
                    SimpleDateFormat settlementDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"));
                    // Applying fraction 1.0 to the empty modifier makes the card span the full
                    // width of the row.
                    UiModifier fullWidthModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                    boolean settlementInputsChanged = settlementComposer.changedInstance(this.$callback) | settlementComposer.changedInstance(consignmentSettlement);
                    Object settlementValue = settlementComposer.rememberedValue();
                    if (settlementInputsChanged || settlementValue == SlotMarkers.EMPTY) {
                        // SettlementAction takes the handler, the settlement and 0, remembered
                        // under the same instance check as the other callbacks.
                        settlementValue = new SettlementAction(this.$callback, consignmentSettlement, 0);
                        settlementComposer.updateRememberedValue(settlementValue);
                    }
                    // The card body is wrapped by ComposableLambdas.of with its own key and
                    // captures the settlement and this run's formatter. The remaining positional
                    // arguments, including the two trailing integers, go to clickableCard
                    // unchanged.
                    CardComponents.clickableCard(fullWidthModifier, (NoArgCallback) settlementValue, null, false, 0, 0L, null, false, false, ComposableLambdas.of(-1460867843, new SettlementCardContent(consignmentSettlement, settlementDateFormat, 0), settlementComposer), settlementComposer, 805306374, 508);
                    settlementComposer.endReplaceableGroup(false);
                } else {
                    settlementComposer.skipToGroupEnd();
                }
                break;
            case 14:
                ItemScope lazyItemScope14 = (ItemScope) obj;
                int iIntValue27 = ((Number) obj2).intValue();
                ComposeContext composer14 = (ComposeContext) obj3;
                int iIntValue28 = ((Number) obj4).intValue();
                if ((iIntValue28 & 6) == 0) {
                    iIntValue28 |= composer14.changed(lazyItemScope14) ? 4 : 2;
                }
                if ((iIntValue28 & 48) == 0) {
                    iIntValue28 |= composer14.changed(iIntValue27) ? 32 : 16;
                }
                if (composer14.shouldExecute(iIntValue28 & 1, (iIntValue28 & 147) != 146)) {
                    // Products with their category use 27 as the ItemClickAction integer and are
                    // drawn by productItem.
                    ProductWithCategory productWithCategory = (ProductWithCategory) this.$items.get(iIntValue27);
                    composer14.startReplaceableGroup(-1235100669);
                    boolean z15 = composer14.changedInstance(this.$callback) | composer14.changedInstance(productWithCategory);
                    Object value15 = composer14.rememberedValue();
                    if (z15 || value15 == SlotMarkers.EMPTY) {
                        value15 = new ItemClickAction(27, this.$callback, productWithCategory);
                        composer14.updateRememberedValue(value15);
                    }
                    ProductReportUi.productItem(productWithCategory, (NoArgCallback) value15, composer14, ProductWithCategory.$stable);
                    composer14.endReplaceableGroup(false);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            case 15:
                ItemScope lazyItemScope15 = (ItemScope) obj;
                int iIntValue29 = ((Number) obj2).intValue();
                ComposeContext composer15 = (ComposeContext) obj3;
                int iIntValue30 = ((Number) obj4).intValue();
                if ((iIntValue30 & 6) == 0) {
                    iIntValue30 |= composer15.changed(lazyItemScope15) ? 4 : 2;
                }
                if ((iIntValue30 & 48) == 0) {
                    iIntValue30 |= composer15.changed(iIntValue29) ? 32 : 16;
                }
                if (composer15.shouldExecute(iIntValue30 & 1, (iIntValue30 & 147) != 146)) {
                    // Supplier debts also build a card directly, like branch 13, but with
                    // different arguments.
                    SupplierDebt supplierDebt = (SupplierDebt) this.$items.get(iIntValue29);
                    composer15.startReplaceableGroup(-291754086);
                    // This pattern shows the date only, with no time, and like branch 13 it
                    // creates a new formatter on each run.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"));
                    boolean z16 = composer15.changedInstance(this.$callback) | composer15.changedInstance(supplierDebt);
                    Object value16 = composer15.rememberedValue();
                    if (z16 || value16 == SlotMarkers.EMPTY) {
                        value16 = new SupplierDebtAction(this.$callback, supplierDebt, 0);
                        composer15.updateRememberedValue(value16);
                    }
                    // The modifier is null here rather than full width. The card content receives
                    // the handler as well as the debt and formatter, so code inside the card can
                    // invoke it apart from the card's own click callback.
                    CardComponents.clickableCard(null, (NoArgCallback) value16, null, false, 0, 0L, null, false, false, ComposableLambdas.of(-1374408814, new SupplierDebtCardContent(supplierDebt, this.$callback, simpleDateFormat, 1), composer15), composer15, 805306368, 509);
                    composer15.endReplaceableGroup(false);
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            case 16:
                ItemScope lazyItemScope16 = (ItemScope) obj;
                int iIntValue31 = ((Number) obj2).intValue();
                ComposeContext composer16 = (ComposeContext) obj3;
                int iIntValue32 = ((Number) obj4).intValue();
                if ((iIntValue32 & 6) == 0) {
                    iIntValue32 |= composer16.changed(lazyItemScope16) ? 4 : 2;
                }
                if ((iIntValue32 & 48) == 0) {
                    iIntValue32 |= composer16.changed(iIntValue31) ? 32 : 16;
                }
                if (composer16.shouldExecute(iIntValue32 & 1, (iIntValue32 & 147) != 146)) {
                    // Suppliers are drawn by supplierItem with a ListItemAction created with 0.
                    Supplier supplier = (Supplier) this.$items.get(iIntValue31);
                    composer16.startReplaceableGroup(-1625110128);
                    boolean z17 = composer16.changedInstance(this.$callback) | composer16.changedInstance(supplier);
                    Object value17 = composer16.rememberedValue();
                    if (z17 || value17 == SlotMarkers.EMPTY) {
                        // ListItemAction is distinct from ItemClickAction; its leading integer, 0
                        // here and 6 in the default branch, separates the two uses.
                        value17 = new ListItemAction(0, this.$callback, supplier);
                        composer16.updateRememberedValue(value17);
                    }
                    SupplierUi.supplierItem(supplier, (NoArgCallback) value17, composer16, Supplier.$stable);
                    composer16.endReplaceableGroup(false);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            default:
                // The default branch catches every classId outside 0 to 16 and treats the list as
                // work-order summaries. A wrong id combined with a list of another type therefore
                // fails on the cast only when a row runs.
                ItemScope lazyItemScope17 = (ItemScope) obj;
                int iIntValue33 = ((Number) obj2).intValue();
                ComposeContext composer17 = (ComposeContext) obj3;
                int iIntValue34 = ((Number) obj4).intValue();
                if ((iIntValue34 & 6) == 0) {
                    iIntValue34 |= composer17.changed(lazyItemScope17) ? 4 : 2;
                }
                if ((iIntValue34 & 48) == 0) {
                    iIntValue34 |= composer17.changed(iIntValue33) ? 32 : 16;
                }
                if (composer17.shouldExecute(iIntValue34 & 1, (iIntValue34 & 147) != 146)) {
                    WorkOrderSummary workOrderSummary2 = (WorkOrderSummary) this.$items.get(iIntValue33);
                    composer17.startReplaceableGroup(-35964703);
                    boolean z18 = composer17.changedInstance(this.$callback) | composer17.changedInstance(workOrderSummary2);
                    Object value18 = composer17.rememberedValue();
                    if (z18 || value18 == SlotMarkers.EMPTY) {
                        // The work-order callback is a ListItemAction created with 6, remembered
                        // under the handler-and-element check.
                        value18 = new ListItemAction(6, this.$callback, workOrderSummary2);
                        composer17.updateRememberedValue(value18);
                    }
                    // The row is drawn by showWorkOrderItem with the summary type's $stable as its
                    // flag word.
                    WorkOrderScreens.showWorkOrderItem(workOrderSummary2, (NoArgCallback) value18, composer17, WorkOrderSummary.$stable);
                    composer17.endReplaceableGroup(false);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
        }
        // Every path, skipped rows included, ends here and returns the same VoidResult instance.
        // The result carries no data, and callers see the work only through the composer.
        a2 = VoidResult.INSTANCE;
        return a2;
    }
}
