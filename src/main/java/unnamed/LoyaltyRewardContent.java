/*
 * Renders one of ten Jetpack Compose sections from a single Function3 object. Each constructor
 * stores its arguments in seven shared Object slots and fixes stepIndex. invoke then receives a
 * scope, a Composer and an Integer flag word, switches on stepIndex, casts the slots back to the
 * types that step needs, and emits the section. The sections are a category list, a supplier list
 * with a summary card, buttons backed by BackupHelper or a file list, a cash-drawer printer
 * setting, loyalty stamp rule fields, a data-merge card, a vehicle and odometer form, and a
 * work-order item card. Event handlers are built while composing and reused on later passes unless
 * the empty marker or a change check says otherwise.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.util.BackupHelper;
import id.selberel.bengkel.util.BluetoothPrinterHelper;
import id.selberel.bengkel.util.DocumentNumberGenerator;

import java.util.List;

/**
 * The three invoke arguments are a layout scope (cast to ia6 only in cases 0 and 1), the Composer,
 * and the Integer flag word. invoke always returns Unit.INSTANCE. Which slots hold what depends
 * only on which constructor ran.
 */
public final class LoyaltyRewardContent implements Function3 {
    /**
     * Picks the branch in invoke. The typed constructors fix it at 0, 2, 4, 5, 6, 8 or 9. Cases 1,
     * 3 and 7 have no typed constructor, so they can only be reached through the generic
     * constructor's step argument. A value with no matching case, 9 included, falls to the default
     * branch.
     */
    public final int stepIndex;
    /**
     * The seven slots are plain Objects with no meaning of their own. Each constructor puts its
     * parameters into them in its own order, and the matching case in invoke must cast each slot
     * to the same type in the same place. If a constructor's mapping changes without the matching
     * case changing, invoke throws ClassCastException the first time it runs.
     */
    public final Object content;
    public final Object items;
    public final Object extra;
    public final Object typeState;
    public final Object countState;
    public final Object valueState;
    /**
     * Often, but not always, holds a NavController or another click target. In the list-card
     * constructor it holds onAdd, and in cases 1, 3 and 7 it holds a MutableState.
     */
    public final Object callback;

    /**
     * Step 2 (supplier list). navController goes into callback, summaryState into extra, debtState
     * into valueState, searchQuery into typeState and selectedTab into countState. Case 2 reads
     * them back from those same slots, and reads summaryState and debtState only through the State
     * interface.
     */
    public LoyaltyRewardContent(MessageDispatcher snackbarHost, List list, NavController navController, MutableState summaryState, MutableState debtState, MutableState searchQuery, MutableState selectedTab) {
        this.stepIndex = 2;
        this.content = snackbarHost;
        this.items = list;
        this.callback = navController;
        this.extra = summaryState;
        this.valueState = debtState;
        this.typeState = searchQuery;
        this.countState = selectedTab;
    }

    /**
     * Step 0 (category list). The viewModel goes into extra and dialogState into valueState. The
     * other slots follow the step 2 layout, so cases 0 and 2 can share most of their casting
     * pattern.
     */
    public LoyaltyRewardContent(MessageDispatcher snackbarHost, List list, RegexUtil viewModel, NavController navController, MutableState searchQuery, MutableState selectedTab, MutableState dialogState) {
        this.stepIndex = 0;
        this.content = snackbarHost;
        this.items = list;
        this.extra = viewModel;
        this.callback = navController;
        this.typeState = searchQuery;
        this.countState = selectedTab;
        this.valueState = dialogState;
    }

    /**
     * Generic constructor with no type checks. The caller chooses step and must supply slot
     * contents in exactly the form that case expects. The parameter order differs from the field
     * order because extra and callback come last. For example, case 1 expects a CoroutineScope
     * first and a Context second, while case 7 expects a DocumentNumberGenerator first and a
     * DocumentGroup second.
     */
    public LoyaltyRewardContent(Object first, Object second, MutableState typeState, MutableState countState, MutableState valueState, MutableState extra, MutableState callback, int step) {
        this.stepIndex = step;
        this.content = first;
        this.items = second;
        this.typeState = typeState;
        this.countState = countState;
        this.valueState = valueState;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Step 5 (cash-drawer setting). The BluetoothPrinterHelper goes into extra and the
     * DrawerHandler into callback. The three MutableStates fill typeState, countState and
     * valueState in parameter order.
     */
    public LoyaltyRewardContent(Context context, CoroutineScope coroutineScope, BluetoothPrinterHelper printerHelper, MutableState drawerEnabled, MutableState testResult, MutableState testing, DrawerHandler drawerHandler) {
        this.stepIndex = 5;
        this.content = context;
        this.items = coroutineScope;
        this.extra = printerHelper;
        this.typeState = drawerEnabled;
        this.countState = testResult;
        this.valueState = testing;
        this.callback = drawerHandler;
    }

    /**
     * Step 4. The parameter order does not carry through to the slots: context goes into content
     * and coroutineScope into items, the reverse of how they are passed. messageState ends up in
     * extra, which case 4 reads back as messageState.
     */
    public LoyaltyRewardContent(NavController navController, CoroutineScope coroutineScope, Context context, MutableState filesState, MutableState loadingState, MutableState resultState, MutableState messageState) {
        this.stepIndex = 4;
        this.callback = navController;
        this.content = context;
        this.items = coroutineScope;
        this.typeState = filesState;
        this.countState = loadingState;
        this.valueState = resultState;
        this.extra = messageState;
    }

    /**
     * Step 6 (loyalty rule fields). The two ArrayListCopy lists go into content (included) and
     * extra (excluded). composePromoRules reads them from those slots, so swapping them would swap
     * what the two editors show.
     */
    public LoyaltyRewardContent(MutableState ruleType, ArrayListCopy includedItems, List products, MutableState pickerState, NavController navController, ArrayListCopy excludedItems, MutableState minPurchase) {
        this.stepIndex = 6;
        this.typeState = ruleType;
        this.content = includedItems;
        this.items = products;
        this.countState = pickerState;
        this.callback = navController;
        this.extra = excludedItems;
        this.valueState = minPurchase;
    }

    /**
     * Step 8 (vehicle section). previousOdometer may be null. composeVehicleSection then leaves
     * out the supporting text but still builds the placeholder from the null value. vehicle may
     * also be null, in which case the picker field shows an empty label.
     */
    public LoyaltyRewardContent(Vehicle vehicle, Long previousOdometer, MutableState odometerText, List workOrders, NavController navController, MutableState pickerVisible, MutableState selectedVehicleId) {
        this.stepIndex = 8;
        this.content = vehicle;
        this.extra = previousOdometer;
        this.typeState = odometerText;
        this.items = workOrders;
        this.callback = navController;
        this.countState = pickerVisible;
        this.valueState = selectedVehicleId;
    }

    /**
     * Step 9, handled by the default case. The list must hold WorkOrderItem elements because that
     * case casts it to List<WorkOrderItem> and iterates it. onAdd, onEdit and onDelete are stored
     * as plain functions and wrapped per item during composition.
     */
    public LoyaltyRewardContent(List list, ImageVector icon, String title, Function0 onAdd, String buttonText, Function1 onEdit, Function1 onDelete) {
        this.stepIndex = 9;
        this.items = list;
        this.content = icon;
        this.extra = title;
        this.callback = onAdd;
        this.typeState = buttonText;
        this.countState = onEdit;
        this.valueState = onDelete;
    }

    /**
     * Copies every slot into a local before switching, so each case only casts locals. Each case
     * ends by returning the Unit held in unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        int step = this.stepIndex;
        aq5 modifierCompanion = aq5.c;
        Unit unit = Unit.INSTANCE;
        // The shared marker object. Throughout invoke, a handler is (re)built when the object
        // returned by composer.S() is this marker. Handlers with input checks are also rebuilt
        // when a check on those inputs is true. Otherwise the returned object is reused.
        mr5 empty = qe2.a;
        Object valueRef = this.valueState;
        Object countRef = this.countState;
        Object typeRef = this.typeState;
        Object callbackRef = this.callback;
        Object extraRef = this.extra;
        Object first = this.content;
        Object second = this.items;
        switch (step) {
            // Category list. An outer node uses the padded size modifier, and an inner column
            // holds a search field, a tab row, then either an empty-state block or a lazy list,
            // followed by snackbarHost. Both layout nodes follow the same open sequence used
            // throughout the file.
            case 0:
                {
                    int changedFlag = 4;
                    MessageDispatcher snackbarHost = (MessageDispatcher) first;
                    List list = (List) second;
                    RegexUtil viewModel = (RegexUtil) extraRef;
                    NavController navController = (NavController) callbackRef;
                    MutableState searchQuery = (MutableState) typeRef;
                    MutableState selectedTab = (MutableState) countRef;
                    MutableState dialogState = (MutableState) valueRef;
                    ia6 padding = (ia6) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    // When the caller left bits 1–2 of changed at zero, they are filled from
                    // composer.g(padding): 4 when it returns true, 2 when false (changedFlag holds
                    // the 4). For example, flags 0 with a true result gives changed = 4.
                    if ((changed & 6) == 0) {
                        changed |= !composer.g(padding) ? 2 : changedFlag;
                    }
                    // The second argument is false only when the bits under mask 0x13 equal
                    // exactly 18. For changed = 4, 4 & 0x13 = 4 ≠ 18, so it is true. For changed =
                    // 18, it is false. When composer.V returns false, the whole body is skipped
                    // and composer.Y() runs instead.
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        b04 fillMax = u08.c;
                        Modifier boxModifier = fna.j(fillMax, padding);
                        gl5 boxPolicy = vh0.c(h42.f, false);
                        // The long composer.T is folded to an int with Long.hashCode. The result
                        // is handed to the node through setKeyHash below.
                        int keyHash = Long.hashCode(composer.T);
                        kk6 localMap = composer.m();
                        Modifier materialized = kla.e(composer, boxModifier);
                        df2 nodeFactory = je2.b;
                        // The boolean field composer.S decides between composer.l(nodeFactory) and
                        // composer.r0(). It is a field, distinct from the composer.S() method used
                        // for handlers. The same i0 / l-or-r0 sequence opens every layout node in
                        // this file.
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // The five ina calls push the measure policy, the local map, the key hash
                        // and the materialized modifier in a fixed order, with ina.d(applyKeyHash)
                        // between the key hash and the modifier. Later nodes repeat this order, so
                        // keep it the same when adding a node.
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, boxPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, keyHashValue);
                        zg applyKeyHash = je2.h;
                        ina.d(composer, applyKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, materialized);
                        // The inner column's modifier starts from vx9.e(fillMax) and passes 16.0
                        // and 0.0 to fna.m with mask 2. Its policy comes from i72.a with z17.c and
                        // h42.y0.
                        Modifier columnModifier = fna.m(vx9.e(fillMax), 16.0F, 0.0F, 2);
                        k72 columnPolicy = i72.a(z17.c, h42.y0, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        kk6 columnLocals = composer.m();
                        Modifier columnMaterialized = kla.e(composer, columnModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, columnPolicy);
                        ina.e(setLocals, composer, columnLocals);
                        // For nested nodes, fo0.r receives the same setKeyHash and applyKeyHash
                        // values that the outer node passed separately to ina.e and ina.d, along
                        // with the new key hash.
                        fo0.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ina.e(setModifier, composer, columnMaterialized);
                        // rr2.h takes the 16.0 value together with searchQuery, and its result is
                        // cast to String as the field's current text. The cast assumes searchQuery
                        // always holds a String.
                        String query = (String) rr2.h(modifierCompanion, 16.0F, composer, searchQuery);
                        // Built only when composer.S() returns the empty marker. No input check is
                        // made, so the CategorySearchSetter stays bound to the first searchQuery
                        // object it received.
                        Object onQueryChange = composer.S();
                        if (onQueryChange == empty) {
                            onQueryChange = new CategorySearchSetter(14, searchQuery);
                            composer.o0(onQueryChange);
                        }
                        // Search field. It gets the current query, the setter, a modifier chain
                        // built from 1.0, 48.0 and three 12.0 values plus colors A and p from
                        // fg4.d, a text style derived from fg4.i(composer).l, and a decoration
                        // from CategorySearchDecoration bound to searchQuery. The trailing ints
                        // 100663344 and 32472 are passed through unchanged.
                        hb0.b(query, (Function1) onQueryChange,
                                fna.l(if9.b(daa.a(u08.h(u08.f(modifierCompanion, 1.0F), 48.0F), 1.0F, n62.c(0.5F, fg4.d(composer).A),
                                jj7.a(12.0F)), fg4.d(composer).p, jj7.a(12.0F)), 12.0F, 12.0F), false, false,
                                aq8.a(fg4.i(composer).l, fg4.d(composer).q, 0L, null, null, 0L, 0L, null, 16777214), null, null,
                                true, 0, 0, null, null, null, null, dla.g(1222873540, new CategorySearchDecoration(2, searchQuery), composer), composer,
                                100663344, 32472);
                        // The selected tab is read as a Number and narrowed to int. It is both
                        // passed to eka.c and reused below when the empty-state title is chosen.
                        int tabIndex = ((Number) rr2.h(modifierCompanion, 12.0F, composer, selectedTab)).intValue();
                        long tabColor = fg4.d(composer).p;
                        // The tab row content comes from ClickAction bound to selectedTab, so tab
                        // clicks write back into the same state that drives the empty-state
                        // wording.
                        eka.c(tabIndex, u08.f(modifierCompanion, 1.0F), tabColor, 0L, null, null, dla.g(33869753, new ClickAction(10, selectedTab), composer), composer,
                                1572912, 56);
                        nha.b(composer, u08.h(modifierCompanion, 12.0F));
                        // The empty test uses only list.isEmpty(). A list emptied by the current
                        // search query still takes this branch, and the title then depends on
                        // whether searchQuery has text.
                        if (list.isEmpty()) {
                            // Each branch opens its own group with a distinct literal key
                            // (1090101696 here, 1091814136 in the other branch), so the two
                            // layouts do not share stored state.
                            composer.e0(1090101696);
                            Modifier emptyModifier = fna.k(fillMax, 32.0F);
                            gl5 emptyBoxPolicy = vh0.c(h42.Z, false);
                            int emptyKeyHash = Long.hashCode(composer.T);
                            kk6 emptyLocals = composer.m();
                            Modifier emptyMaterialized = kla.e(composer, emptyModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(setPolicy, composer, emptyBoxPolicy);
                            ina.e(setLocals, composer, emptyLocals);
                            fo0.r(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ina.e(setModifier, composer, emptyMaterialized);
                            wd0 centerHorizontally = h42.z0;
                            // The empty block's column uses 12.0 spacing and centerHorizontally,
                            // with flag 54. It holds an icon, a title and a hint, in that order.
                            k72 emptyColumnPolicy = i72.a(new jt(12.0F, true, new j(10)), centerHorizontally, composer, 54);
                            int emptyColumnKeyHash = Long.hashCode(composer.T);
                            kk6 emptyColumnLocals = composer.m();
                            Modifier emptyColumnMaterialized = kla.e(composer, modifierCompanion);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(setPolicy, composer, emptyColumnPolicy);
                            ina.e(setLocals, composer, emptyColumnLocals);
                            fo0.r(emptyColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ina.e(setModifier, composer, emptyColumnMaterialized);
                            ul4.a(mia.f(), null, u08.p(modifierCompanion, 64.0F), n62.c(0.5F, fg4.d(composer).s), composer, 432, 0);
                            // A non-empty query wins over the tab. For example, query "ab" gives
                            // "Tidak ada kategori yang cocok". With an empty query, tab 0 gives
                            // "Belum ada kategori produk" and any other tab value gives "Belum ada
                            // kategori pengeluaran". The trailing space in the first literal keeps
                            // the words apart after concat.
                            String emptyTitle = ((String) searchQuery.getValue()).length() > 0 ? "Tidak ada kategori yang cocok"
                                    : "Belum ada kategori "
                                    .concat(((Number) selectedTab.getValue()).intValue() == 0 ? "produk" : "pengeluaran");
                            aq8 titleStyle = fg4.i(composer).h;
                            cp8.b(emptyTitle, null, fg4.d(composer).s, 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                    1572864, 0, 131002);
                            aq8 hintStyle = fg4.i(composer).k;
                            cp8.b("Tambah kategori baru dengan tombol + di atas", null, n62.c(0.7F, fg4.d(composer).s), 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                            // This branch ends with uw5.t(composer, true, true, false), while the
                            // list branch ends with composer.q(false). Both branches are followed
                            // by the same two composer.q(true) calls, so changing what one branch
                            // opens means changing its own ending.
                            uw5.t(composer, true, true, false);
                        } else {
                            composer.e0(1091814136);
                            jt spacing = new jt(10.0F, true, new j(10));
                            // Only the fourth value passed to fna.c is non-zero, and it comes from
                            // the scope's padding. For example, padding.b() = 56 gives 72, so the
                            // last row clears the area the scope reserves plus 16.
                            ka6 contentPadding = fna.c(0.0F, 0.0F, 0.0F, padding.b() + 16.0F, 7);
                            // Uses the non-short-circuit | so that composer.i runs for all three
                            // inputs on every pass. dialogState is not checked, so a new
                            // dialogState object alone does not rebuild CategoryListContent.
                            boolean changedList = composer.i(list) | composer.i(navController) | composer.i(viewModel);
                            Object listContent = composer.S();
                            if (changedList || listContent == empty) {
                                listContent = new CategoryListContent(list, navController, viewModel, dialogState, 3);
                                composer.o0(listContent);
                            }
                            // The lazy list receives the content lambda, the padding and the 10.0
                            // spacing. Its own modifier argument is null and the mask is 491.
                            fha.a(null, null, contentPadding, spacing, null, null, false, null, (Function1) listContent, composer, 24576, 491);
                            composer.q(false);
                        }
                        composer.q(true);
                        // qba.a receives snackbarHost after the column's closing call and before
                        // the outer node's closing call, so it is placed as a second child of the
                        // outer node, next to the column.
                        qba.a(snackbarHost, null, composer, 8, 2);
                        composer.q(true);
                    } else {
                        // When composer.V returned false, composer.Y() is the only call made and
                        // nothing else in this case runs.
                        composer.Y();
                    }
                    return unit;
                }
            // Backed only by the generic constructor. first is a CoroutineScope, second a Context,
            // and the five slots after them are MutableStates that ContextAction receives.
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    Context context = (Context) second;
                    MutableState dialogState = (MutableState) typeRef;
                    MutableState loadingState = (MutableState) countRef;
                    MutableState messageState = (MutableState) valueRef;
                    MutableState resultState = (MutableState) extraRef;
                    MutableState confirmState = (MutableState) callbackRef;
                    ia6 padding = (ia6) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if ((changed & 6) == 0) {
                        // Same flag rule as case 0 written directly: bits 1–2 get 4 when
                        // composer.g(padding) is true and 2 otherwise, but only when they were
                        // zero on entry.
                        changed |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        // fna.j applies the scope padding to u08.c and fna.k then adds 16.0 on
                        // top. The list content therefore sits inside both.
                        Modifier listModifier = fna.k(fna.j(u08.c, padding), 16.0F);
                        jt spacing = new jt(10.0F, true, new j(10));
                        // Only the scope and the context are checked. The five state objects are
                        // captured once in ContextAction and kept until one of those two changes
                        // or the empty marker is seen.
                        boolean changedDeps = composer.i(coroutineScope) | composer.i(context);
                        Object listContent = composer.S();
                        if (changedDeps || listContent == empty) {
                            ContextAction contextAction = new ContextAction(dialogState, loadingState, coroutineScope, context, messageState, resultState, confirmState);
                            composer.o0(contextAction);
                            listContent = contextAction;
                        }
                        fha.a(listModifier, null, null, spacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Supplier list. It has the same outer node and inner column as case 0, plus a summary
            // card before the search field. The card's content reads summaryState and debtState
            // through SupplierSummaryContent.
            case 2:
                {
                    int changedFlag = 4;
                    MessageDispatcher snackbarHost = (MessageDispatcher) first;
                    List list = (List) second;
                    NavController navController = (NavController) callbackRef;
                    State summaryState = (State) extraRef;
                    State debtState = (State) valueRef;
                    MutableState searchQuery = (MutableState) typeRef;
                    MutableState selectedTab = (MutableState) countRef;
                    ia6 padding = (ia6) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if ((changed & 6) == 0) {
                        // Same flag rule as case 0: with flags 0 and a true composer.g(padding),
                        // changed becomes 4.
                        changed |= !composer.g(padding) ? 2 : changedFlag;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        b04 fillMax = u08.c;
                        Modifier boxModifier = fna.j(fillMax, padding);
                        gl5 boxPolicy = vh0.c(h42.f, false);
                        int keyHash = Long.hashCode(composer.T);
                        kk6 localMap = composer.m();
                        Modifier materialized = kla.e(composer, boxModifier);
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, boxPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, keyHashValue);
                        zg applyKeyHash = je2.h;
                        ina.d(composer, applyKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, materialized);
                        Modifier columnModifier = fna.m(vx9.e(fillMax), 16.0F, 0.0F, 2);
                        k72 columnPolicy = i72.a(z17.c, h42.y0, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        kk6 columnLocals = composer.m();
                        Modifier columnMaterialized = kla.e(composer, columnModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, columnPolicy);
                        ina.e(setLocals, composer, columnLocals);
                        fo0.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ina.e(setModifier, composer, columnMaterialized);
                        // hu3.e takes modifierCompanion twice with 16.0 and 1.0 to build the card
                        // modifier. The card colors come from oha.a with a fixed color from rka.c.
                        Modifier cardModifier = hu3.e(modifierCompanion, 16.0F, composer, modifierCompanion, 1.0F);
                        zs1 cardColors = oha.a(rka.c(4286141768L), composer, 24582);
                        // The card content lambda is keyed -1856496163 through dla.g. Only the two
                        // State objects are captured. A change in their values reaches the card
                        // through those objects, not through this invoke.
                        qha.b(cardModifier, jj7.a(12.0F), cardColors, null, null, dla.g(-1856496163, new SupplierSummaryContent(summaryState, debtState, 1), composer), composer, 196614,
                                24);
                        String query = (String) rr2.h(modifierCompanion, 16.0F, composer, searchQuery);
                        Object onQueryChange = composer.S();
                        if (onQueryChange == empty) {
                            // Built once, when composer.S() returns the marker. It has no input
                            // check, like the category search setter in case 0.
                            onQueryChange = new SupplierSearchSetter(0, searchQuery);
                            composer.o0(onQueryChange);
                        }
                        hb0.b(query, (Function1) onQueryChange,
                                fna.l(if9.b(daa.a(u08.h(u08.f(modifierCompanion, 1.0F), 48.0F), 1.0F, n62.c(0.5F, fg4.d(composer).A),
                                jj7.a(12.0F)), fg4.d(composer).p, jj7.a(12.0F)), 12.0F, 12.0F), false, false,
                                aq8.a(fg4.i(composer).l, fg4.d(composer).q, 0L, null, null, 0L, 0L, null, 16777214), null, null,
                                true, 0, 0, null, null, null, null, dla.g(-2111169934, new SupplierSearchDecoration(8, searchQuery), composer), composer,
                                100663344, 32472);
                        int tabIndex = ((Number) rr2.h(modifierCompanion, 12.0F, composer, selectedTab)).intValue();
                        long tabColor = fg4.d(composer).p;
                        eka.c(tabIndex, u08.f(modifierCompanion, 1.0F), tabColor, 0L, null, null, dla.g(1073063783, new SupplierTabsContent(18, selectedTab), composer),
                                composer, 1572912, 56);
                        nha.b(composer, u08.h(modifierCompanion, 12.0F));
                        // As in case 0, the empty test is list.isEmpty() alone, and the group keys
                        // -1799953810 and -1798091733 keep the two branches apart.
                        if (list.isEmpty()) {
                            composer.e0(-1799953810);
                            Modifier emptyModifier = fna.k(fillMax, 32.0F);
                            gl5 emptyBoxPolicy = vh0.c(h42.Z, false);
                            int emptyKeyHash = Long.hashCode(composer.T);
                            kk6 emptyLocals = composer.m();
                            Modifier emptyMaterialized = kla.e(composer, emptyModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(setPolicy, composer, emptyBoxPolicy);
                            ina.e(setLocals, composer, emptyLocals);
                            fo0.r(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ina.e(setModifier, composer, emptyMaterialized);
                            wd0 centerHorizontally = h42.z0;
                            k72 emptyColumnPolicy = i72.a(new jt(12.0F, true, new j(10)), centerHorizontally, composer, 54);
                            int emptyColumnKeyHash = Long.hashCode(composer.T);
                            kk6 emptyColumnLocals = composer.m();
                            Modifier emptyColumnMaterialized = kla.e(composer, modifierCompanion);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(setPolicy, composer, emptyColumnPolicy);
                            ina.e(setLocals, composer, emptyColumnLocals);
                            fo0.r(emptyColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ina.e(setModifier, composer, emptyColumnMaterialized);
                            ul4.a(mja.d(), null, u08.p(modifierCompanion, 64.0F), n62.c(0.5F, fg4.d(composer).s), composer, 432, 0);
                            String emptyTitle;
                            // The query check wins. With an empty query, tab 0 gives "Belum ada
                            // supplier aktif", tab 1 gives "Belum ada supplier dengan hutang" and
                            // any other value, for example 2, gives "Belum ada supplier".
                            if (((String) searchQuery.getValue()).length() > 0) {
                                emptyTitle = "Tidak ada supplier yang cocok";
                            } else {
                                int tab = ((Number) selectedTab.getValue()).intValue();
                                emptyTitle = tab != 0
                                        ? tab != 1 ? "Belum ada supplier" : "Belum ada supplier dengan hutang"
                                        : "Belum ada supplier aktif";
                            }
                            aq8 titleStyle = fg4.i(composer).h;
                            cp8.b(emptyTitle, null, fg4.d(composer).s, 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                    1572864, 0, 131002);
                            aq8 hintStyle = fg4.i(composer).k;
                            cp8.b("Tambah supplier baru dengan tombol + di atas", null, n62.c(0.7F, fg4.d(composer).s), 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                            uw5.t(composer, true, true, false);
                        } else {
                            composer.e0(-1798091733);
                            jt spacing = new jt(10.0F, true, new j(10));
                            ka6 contentPadding = fna.c(0.0F, 0.0F, 0.0F, padding.b() + 16.0F, 7);
                            // Unlike case 0, only list and navController are checked, because
                            // SupplierListContent captures nothing else besides the literal 10.
                            boolean changedList = composer.i(list) | composer.i(navController);
                            Object listContent = composer.S();
                            if (changedList || listContent == empty) {
                                listContent = new SupplierListContent(list, navController, 10);
                                composer.o0(listContent);
                            }
                            fha.a(null, null, contentPadding, spacing, null, null, false, null, (Function1) listContent, composer, 24576, 491);
                            composer.q(false);
                        }
                        composer.q(true);
                        qba.a(snackbarHost, null, composer, 8, 2);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Has no layout scope argument, so the flag check uses mask 0x11 against 16. For
            // example, changed = 16 skips to composer.Y() and changed = 17 composes. Backed only
            // by the generic constructor.
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    BackupHelper helper = (BackupHelper) second;
                    MutableState dialogState = (MutableState) typeRef;
                    MutableState loadingState = (MutableState) countRef;
                    MutableState messageState = (MutableState) valueRef;
                    MutableState resultState = (MutableState) extraRef;
                    MutableState confirmState = (MutableState) callbackRef;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The action is rebuilt when the scope or helper changes. The five
                        // MutableStates are captured as they were at the last rebuild.
                        boolean changedDeps = composer.i(coroutineScope) | composer.i(helper);
                        Object onClick = composer.S();
                        if (changedDeps || onClick == empty) {
                            ExportAction action = new ExportAction(coroutineScope, helper, dialogState, loadingState, messageState, resultState, confirmState);
                            composer.o0(action);
                            onClick = action;
                        }
                        // The button content is the shared BackupButtonSingletons.buttonContent,
                        // so this case adds no text of its own. Only the click handler varies.
                        lla.b((Function0) onClick, null, false, null, null, BackupButtonSingletons.buttonContent, composer, 1572864, 62);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Export-style button whose enabled flag depends on two states. Its label content is
            // keyed 1449821558 and reads loadingState through ClickAction.
            case 4:
                {
                    Context context = (Context) first;
                    NavController navController = (NavController) callbackRef;
                    MutableState filesState = (MutableState) typeRef;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    MutableState loadingState = (MutableState) countRef;
                    MutableState resultState = (MutableState) valueRef;
                    MutableState messageState = (MutableState) extraRef;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // filesState is checked with composer.g while the other three use
                        // composer.i. loadingState, resultState and messageState are not checked
                        // at all.
                        boolean changedDeps = composer.i(context) | composer.i(navController) | composer.g(filesState) | composer.i(coroutineScope);
                        Object onClick = composer.S();
                        if (changedDeps || onClick == empty) {
                            ExportAction action = new ExportAction(navController, coroutineScope, context, filesState, loadingState, resultState, messageState);
                            composer.o0(action);
                            onClick = action;
                        }
                        // Enabled only when filesState's list is non-empty and loadingState is
                        // false. For example, two files while loading gives disabled, and no files
                        // gives disabled whatever the loading flag is. filesState must hold a List
                        // and loadingState a Boolean, or the casts fail.
                        lla.b((Function0) onClick, null, !((List) filesState.getValue()).isEmpty() && !(Boolean) loadingState.getValue(), null,
                                null, dla.g(1449821558, new ClickAction(26, loadingState), composer), composer, 1572864, 58);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Cash-drawer setting. A column holds a row (icon plus a text column, then a toggle)
            // and a full-width test button underneath.
            case 5:
                {
                    Context context = (Context) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    BluetoothPrinterHelper helper = (BluetoothPrinterHelper) extraRef;
                    MutableState drawerEnabled = (MutableState) typeRef;
                    MutableState testResult = (MutableState) countRef;
                    MutableState testing = (MutableState) valueRef;
                    DrawerHandler drawerHandler = (DrawerHandler) callbackRef;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // Column spacing is 12.0, with start alignment from h42.y0, which is
                        // reused later for the inner text column.
                        jt spacing = new jt(12.0F, true, new j(10));
                        wd0 start = h42.y0;
                        k72 columnPolicy = i72.a(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        kk6 localMap = composer.m();
                        Modifier materialized = kla.e(composer, modifierCompanion);
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, columnPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, keyHashValue);
                        zg applyKeyHash = je2.h;
                        ina.d(composer, applyKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, materialized);
                        Modifier rowModifier = u08.f(modifierCompanion, 1.0F);
                        xd0 centerVertically = h42.w0;
                        // The outer row uses z17.f with vertical centering and fills the width.
                        // The label row nested inside it uses 12.0 spacing and takes only the
                        // space it needs.
                        qj7 rowPolicy = pj7.a(z17.f, centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        kk6 rowLocals = composer.m();
                        Modifier rowMaterialized = kla.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, rowPolicy);
                        ina.e(setLocals, composer, rowLocals);
                        fo0.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ina.e(setModifier, composer, rowMaterialized);
                        qj7 labelRowPolicy = pj7.a(new jt(12.0F, true, new j(10)), centerVertically, composer, 54);
                        int labelRowKeyHash = Long.hashCode(composer.T);
                        kk6 labelRowLocals = composer.m();
                        Modifier labelRowMaterialized = kla.e(composer, modifierCompanion);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, labelRowPolicy);
                        ina.e(setLocals, composer, labelRowLocals);
                        fo0.r(labelRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ina.e(setModifier, composer, labelRowMaterialized);
                        ImageVector icon = pp9.c();
                        il3 colorSchemeLocal = w62.a;
                        // The icon tint is field a of the color scheme read through
                        // composer.k(colorSchemeLocal). The subtitle below uses field s of the
                        // same scheme.
                        long iconTint = ((u62) composer.k(colorSchemeLocal)).a;
                        ul4.a(icon, null, u08.p(modifierCompanion, 24.0F), iconTint, composer, 432, 0);
                        k72 textColumnPolicy = i72.a(z17.c, start, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.T);
                        kk6 textColumnLocals = composer.m();
                        Modifier textColumnMaterialized = kla.e(composer, modifierCompanion);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, textColumnPolicy);
                        ina.e(setLocals, composer, textColumnLocals);
                        fo0.r(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ina.e(setModifier, composer, textColumnMaterialized);
                        il3 typographyLocal = pz8.a;
                        aq8 titleStyle = ((nz8) composer.k(typographyLocal)).h;
                        cp8.b("Buka Cash Drawer", null, 0L, 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572870, 0, 131006);
                        aq8 bodyStyle = ((nz8) composer.k(typographyLocal)).l;
                        cp8.b("Otomatis buka laci kas saat cetak struk", null, ((u62) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // Four nodes were opened above (column, row, label row, text column). The
                        // two composer.q(true) calls here come right after the texts, one follows
                        // the toggle and one follows the button. Keep the count equal to the nodes
                        // opened.
                        composer.q(true);
                        composer.q(true);
                        // drawerEnabled must hold a Boolean. A null value would fail when it is
                        // unboxed to boolean.
                        boolean enabled = (Boolean) drawerEnabled.getValue();
                        Object onToggle = composer.S();
                        // ToggleAction is built only on the empty marker, with no input check, so
                        // it stays bound to the first drawerEnabled object.
                        if (onToggle == empty) {
                            onToggle = new ToggleAction(16, drawerEnabled);
                            composer.o0(onToggle);
                        }
                        vg8.a(enabled, (Function1) onToggle, null, false, null, composer, 48, 124);
                        composer.q(true);
                        // The test action captures testResult, testing and drawerHandler as well,
                        // but only context, scope and helper trigger a rebuild.
                        boolean changedDeps = composer.i(context) | composer.i(coroutineScope) | composer.i(helper);
                        Object onTest = composer.S();
                        if (changedDeps || onTest == empty) {
                            SuspendActionTask action = new SuspendActionTask(context, coroutineScope, testResult, helper, testing, drawerHandler);
                            composer.o0(action);
                            onTest = action;
                        }
                        // The button is enabled while testing is false. Its label content, keyed
                        // -681338826, also reads testing through TestButtonContent, so the text
                        // can follow the same flag that disables the button.
                        pu7.a((Function0) onTest, u08.f(modifierCompanion, 1.0F), !(Boolean) testing.getValue(), null, null, null, null,
                                dla.g(-681338826, new TestButtonContent(4, testing), composer), composer, 805306416, 504);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 6:
                return composePromoRules(scope, composerArg, flags);
            // Backed only by the generic constructor. merging and importing are MutableStates read
            // only through State, and the remaining three slots are passed into MergeDataAction.
            case 7:
                {
                    DocumentNumberGenerator generator = (DocumentNumberGenerator) first;
                    DocumentGroup documents = (DocumentGroup) second;
                    State merging = (MutableState) typeRef;
                    State importing = (MutableState) countRef;
                    MutableState messageState = (MutableState) valueRef;
                    MutableState resultState = (MutableState) extraRef;
                    MutableState dialogState = (MutableState) callbackRef;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        ImageVector icon = rp9.a();
                        long iconColor = rka.c(4280391411L);
                        // Label choice: while merging is true the button reads "Menggabungkan...",
                        // otherwise "Pilih dari Google Drive".
                        String buttonText = ((Boolean) merging.getValue()).booleanValue() ? "Menggabungkan..."
                                : "Pilih dari Google Drive";
                        // Disabled when either flag is true. For example, merging false and
                        // importing true gives disabled, and only false/false enables it.
                        boolean enabled = !(Boolean) merging.getValue() && !(Boolean) importing.getValue();
                        boolean changedDeps = composer.i(generator) | composer.i(documents);
                        Object onClick = composer.S();
                        if (changedDeps || onClick == empty) {
                            // MergeDataAction receives documents before generator, the reverse of
                            // the slot order, along with the literal 15. Only generator and
                            // documents trigger a rebuild.
                            onClick = new MergeDataAction((Object) documents, (Object) generator, messageState, resultState, (Object) dialogState, 15);
                            composer.o0(onClick);
                        }
                        // The fixed title, subtitle and description strings, the icon, the color
                        // from rka.c, the computed label and enabled flag, and the click handler
                        // all go to ImportSection.actionCard, with mask 25014.
                        ImportSection.actionCard("Gabungkan Data", "Gabungkan data dari perangkat lain",
                                "Pilih file dari Google Drive atau Downloads untuk digabungkan dengan data yang ada",
                                icon, iconColor, buttonText, enabled, (Function0) onClick, composer, 25014);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 8:
                return composeVehicleSection(scope, composerArg, flags);
            // Handles step 9 and any other value without its own case. Work-order item card: a
            // header row with icon, title and an add button, then either an empty message or one
            // row per item.
            default:
                {
                    List list = (List) second;
                    ImageVector icon = (ImageVector) first;
                    String title = (String) extraRef;
                    Function0 onAdd = (Function0) callbackRef;
                    String buttonText = (String) typeRef;
                    Function1 onEdit = (Function1) countRef;
                    Function1 onDelete = (Function1) valueRef;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flags;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // Card padding is 12.0. The column spacing is 8.0 with start alignment,
                        // and the flag is 6.
                        Modifier cardModifier = fna.k(modifierCompanion, 12.0F);
                        k72 columnPolicy = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        kk6 localMap = composer.m();
                        Modifier materialized = kla.e(composer, cardModifier);
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, columnPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, keyHashValue);
                        zg applyKeyHash = je2.h;
                        ina.d(composer, applyKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, materialized);
                        xd0 centerVertically = h42.w0;
                        qj7 rowPolicy = pj7.a(z17.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        kk6 rowLocals = composer.m();
                        Modifier rowMaterialized = kla.e(composer, modifierCompanion);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, rowPolicy);
                        ina.e(setLocals, composer, rowLocals);
                        fo0.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ina.e(setModifier, composer, rowMaterialized);
                        // The header icon uses the fixed ThemeColors.accent tint rather than a
                        // color read from the composer.
                        long iconTint = ThemeColors.accent;
                        ul4.a(icon, null, u08.p(modifierCompanion, 18.0F), iconTint, composer, 432, 0);
                        nha.b(composer, u08.t(modifierCompanion, 8.0F));
                        il3 typographyLocal = pz8.a;
                        aq8 titleStyle = ((nz8) composer.k(typographyLocal)).i;
                        q64 titleWeight = q64.r0;
                        // The title gets w35(1.0F, true) as its modifier and weight q64.r0, so it
                        // is styled differently from the empty-state text.
                        cp8.b(title, new w35(1.0F, true), 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131004);
                        // The add button calls onAdd directly with no wrapper. Its inner spacing
                        // is a ka6 of 10, 4, 10, 4, the same type fna.c returned for the list
                        // padding in case 0, and its content shows buttonText through
                        // ButtonTextContent.
                        uba.e(onAdd, null, false, null, null, new ka6(10.0F, 4.0F, 10.0F, 4.0F),
                                dla.g(-1753502571, new ButtonTextContent(buttonText, 24), composer), composer, 817889280, 382);
                        composer.q(true);
                        // With an empty list, only the "Belum ada item" text is emitted, styled
                        // with typography field l and color scheme field s. The two branches use
                        // different group keys.
                        if (list.isEmpty()) {
                            composer.e0(-1308307894);
                            aq8 emptyStyle = ((nz8) composer.k(typographyLocal)).l;
                            cp8.b("Belum ada item", null, ((u62) composer.k(w62.a)).s, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                            composer.q(false);
                        } else {
                            composer.e0(-1308091018);
                            // The list is cast unchecked to List<WorkOrderItem>. A
                            // non-WorkOrderItem element fails here with ClassCastException when it
                            // is read.
                            for (WorkOrderItem item : (List<WorkOrderItem>) list) {
                                // The edit wrapper is rebuilt when onEdit or the item changes.
                                // Because composer.S() is called once per item per handler, each
                                // item gets its own pair of stored wrappers in iteration order.
                                boolean changedEdit = composer.g(onEdit) | composer.i(item);
                                Object editAction = composer.S();
                                if (changedEdit || editAction == empty) {
                                    editAction = new ItemCallbackAction(onEdit, item, 2);
                                    composer.o0(editAction);
                                }
                                Function0 onEditItem = (Function0) editAction;
                                boolean changedDelete = composer.g(onDelete) | composer.i(item);
                                Object deleteAction = composer.S();
                                if (changedDelete || deleteAction == empty) {
                                    deleteAction = new ItemCallbackAction(onDelete, item, 3);
                                    composer.o0(deleteAction);
                                }
                                // Each row receives the item plus zero-argument wrappers. The rows
                                // never see onEdit or onDelete themselves, only ItemCallbackAction
                                // objects that pair them with the item (tags 2 and 3).
                                WorkOrderScreensKt.workOrderItemRow(item, onEditItem, (Function0) deleteAction, composer, WorkOrderItem.$stable);
                            }
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Loyalty stamp rule section for step 6. It shows three rule-type options, then fields that
     * depend on which type ruleType holds. Returns Unit.INSTANCE.
     */
    private final Object composePromoRules(Object scope, Object composerArg, Object flags) {
        MutableState ruleType = (MutableState) this.typeState;
        ArrayListCopy includedItems = (ArrayListCopy) content;
        List products = (List) items;
        MutableState pickerState = (MutableState) this.countState;
        NavController navController = (NavController) this.callback;
        ArrayListCopy excludedItems = (ArrayListCopy) this.extra;
        MutableState minPurchase = (MutableState) this.valueState;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // Each option's selected flag is dt4.h applied to ruleType's current String and a
            // fixed type name. ruleType is read again for each option rather than once.
            boolean perVisit = dt4.h((String) ruleType.getValue(), "PER_VISIT");
            boolean changedType = composer.g(ruleType);
            Object selectPerVisit = composer.S();
            mr5 empty = qe2.a;
            // Each option's select handler is a RuleTypeSelectAction bound to ruleType, with tag
            // 22, 23 or 24. It is rebuilt only when composer.g(ruleType) is true or the empty
            // marker is seen.
            if (changedType || selectPerVisit == empty) {
                selectPerVisit = new RuleTypeSelectAction(22, ruleType);
                composer.o0(selectPerVisit);
            }
            LoyaltyRuleFields.ruleTypeOption("Per Transaksi (1 stamp setiap transaksi)", perVisit, (Function0) selectPerVisit, composer, 6);
            boolean perQualifying = dt4.h((String) ruleType.getValue(), "PER_QUALIFYING");
            boolean changedType1 = composer.g(ruleType);
            Object selectPerQualifying = composer.S();
            if (changedType1 || selectPerQualifying == empty) {
                selectPerQualifying = new RuleTypeSelectAction(23, ruleType);
                composer.o0(selectPerQualifying);
            }
            LoyaltyRuleFields.ruleTypeOption("Per Pembelian Produk (multi: produk/varian/kategori)", perQualifying, (Function0) selectPerQualifying, composer, 6);
            boolean minPurchaseType = dt4.h((String) ruleType.getValue(), "MIN_PURCHASE");
            boolean changedType2 = composer.g(ruleType);
            Object selectMinPurchase = composer.S();
            if (changedType2 || selectMinPurchase == empty) {
                selectMinPurchase = new RuleTypeSelectAction(24, ruleType);
                composer.o0(selectMinPurchase);
            }
            LoyaltyRuleFields.ruleTypeOption("Min. Belanja (1 stamp per transaksi yang memenuhi)", minPurchaseType, (Function0) selectMinPurchase, composer, 6);
            // The value is read once into selectedType for the branch below. dt4.h is checked
            // against "PER_QUALIFYING" first, then against "MIN_PURCHASE", and any other value,
            // null included, takes the empty group.
            String selectedType = (String) ruleType.getValue();
            boolean qualifyingSelected = dt4.h(selectedType, "PER_QUALIFYING");
            aq5 modifierCompanion = aq5.c;
            if (qualifyingSelected) {
                // rr2.v receives the group key -985306649, modifierCompanion and 12.0 before the
                // editors. The minimum-purchase branch passes -982856936 and 8.0, and the fallback
                // uses composer.e0 directly.
                rr2.v(composer, -985306649, modifierCompanion, 12.0F, composer);
                // Both picker handlers depend on pickerState and navController. The included and
                // excluded editors use OpenPickerAction with tags 12 and 13, which is the only
                // difference between them.
                boolean changedIncludedPicker = composer.g(pickerState) | composer.i(navController);
                Object addIncludedAction = composer.S();
                if (changedIncludedPicker || addIncludedAction == empty) {
                    addIncludedAction = new OpenPickerAction(navController, pickerState, 12);
                    composer.o0(addIncludedAction);
                }
                Function0 onAddIncluded = (Function0) addIncludedAction;
                boolean changedIncluded = composer.g(includedItems);
                Object updateIncludedAction = composer.S();
                if (changedIncluded || updateIncludedAction == empty) {
                    // ListEntryUpdater and ListEntryRemover get tag 0 here and tag 1 for the
                    // excluded list. Each is rebuilt only when its own list object changes.
                    updateIncludedAction = new ListEntryUpdater(includedItems, 0);
                    composer.o0(updateIncludedAction);
                }
                da4 onUpdateIncluded = (da4) updateIncludedAction;
                boolean changedIncluded1 = composer.g(includedItems);
                Object removeIncludedAction = composer.S();
                if (changedIncluded1 || removeIncludedAction == empty) {
                    removeIncludedAction = new ListEntryRemover(includedItems, 0);
                    composer.o0(removeIncludedAction);
                }
                // The included editor receives the included list, the full product list, and the
                // add, update and remove handlers. The hint text says that leaving it empty lets
                // all products earn.
                LoyaltyRuleFields.selectionEditor("Produk/Varian/Kategori yang earn stamp",
                        "Kosongkan = semua produk earn. Tambah produk/varian/kategori untuk membatasi.", includedItems, products, onAddIncluded,
                        onUpdateIncluded, (Function1) removeIncludedAction, composer, 54);
                // Adds 12.0 of space between the two editors. The excluded editor reuses the same
                // products list and pickerState.
                nha.b(composer, u08.h(modifierCompanion, 12.0F));
                boolean changedExcludedPicker = composer.g(pickerState) | composer.i(navController);
                Object addExcludedAction = composer.S();
                if (changedExcludedPicker || addExcludedAction == empty) {
                    addExcludedAction = new OpenPickerAction(navController, pickerState, 13);
                    composer.o0(addExcludedAction);
                }
                Function0 onAddExcluded = (Function0) addExcludedAction;
                boolean changedExcluded = composer.g(excludedItems);
                Object updateExcludedAction = composer.S();
                if (changedExcluded || updateExcludedAction == empty) {
                    updateExcludedAction = new ListEntryUpdater(excludedItems, 1);
                    composer.o0(updateExcludedAction);
                }
                da4 onUpdateExcluded = (da4) updateExcludedAction;
                boolean changedExcluded1 = composer.g(excludedItems);
                Object removeExcludedAction = composer.S();
                if (changedExcluded1 || removeExcludedAction == empty) {
                    removeExcludedAction = new ListEntryRemover(excludedItems, 1);
                    composer.o0(removeExcludedAction);
                }
                // The excluded editor mirrors the included one apart from the strings, the list
                // and the tags. Both editors pass mask 54.
                LoyaltyRuleFields.selectionEditor("Pengecualian (tidak earn meskipun masuk inklusi)",
                        "Mis. inklusi semua kategori treatment, kecuali produk \"cuci rambut\".", excludedItems, products, onAddExcluded, onUpdateExcluded,
                        (Function1) removeExcludedAction, composer, 54);
                composer.q(false);
            } else if (dt4.h(selectedType, "MIN_PURCHASE")) {
                rr2.v(composer, -982856936, modifierCompanion, 8.0F, composer);
                String amount = (String) minPurchase.getValue();
                Modifier fieldModifier = u08.f(modifierCompanion, 1.0F);
                boolean changedAmount = composer.g(minPurchase);
                Object amountChangeAction = composer.S();
                if (changedAmount || amountChangeAction == empty) {
                    // MinPurchaseSetter (tag 0) is rebuilt only when minPurchase itself changes.
                    amountChangeAction = new MinPurchaseSetter(0, minPurchase);
                    composer.o0(amountChangeAction);
                }
                // The field gets the label "Minimum Belanja", a full-width modifier, the
                // placeholder "0", two false flags and masks 200064 and 80.
                NumberInputs.numberField(amount, (Function1) amountChangeAction, "Minimum Belanja", fieldModifier, false, "0", false, composer, 200064, 80);
                composer.q(false);
            } else {
                // For any other rule type, an empty group with key -982398539 is opened and
                // closed, so the group structure stays the same whichever type is chosen.
                composer.e0(-982398539);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Vehicle section for step 8. It shows a vehicle picker field and an odometer field with
     * optional history of the previous reading, then a work-order history when a vehicle id is
     * selected. Returns Unit.INSTANCE.
     */
    private final Object composeVehicleSection(Object scope, Object composerArg, Object flags) {
        Vehicle vehicle = (Vehicle) content;
        Long previousOdometer = (Long) this.extra;
        MutableState odometerText = (MutableState) this.typeState;
        List workOrders = (List) items;
        NavController navController = (NavController) this.callback;
        MutableState pickerVisible = (MutableState) this.countState;
        State selectedVehicleId = (MutableState) this.valueState;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            aq5 modifierCompanion = aq5.c;
            Modifier cardModifier = fna.k(modifierCompanion, 12.0F);
            k72 columnPolicy = i72.a(new jt(10.0F, true, new j(10)), h42.y0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            kk6 localMap = composer.m();
            Modifier materialized = kla.e(composer, cardModifier);
            df2 nodeFactory = je2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // Unlike the inline cases, this method passes the je2 fields to ina directly instead
            // of through locals, but the order is the same: policy, locals, key hash, apply,
            // modifier.
            ina.e(je2.f, composer, columnPolicy);
            ina.e(je2.e, composer, localMap);
            Integer keyHashValue = keyHash;
            ina.e(je2.g, composer, keyHashValue);
            ina.d(composer, je2.h);
            ina.e(je2.d, composer, materialized);
            WorkOrderScreensKt.sectionLabel("Kendaraan *", composer, 6);
            String vehicleLabel;
            // Falls back to "" when vehicle is null or getDisplayName() returns null. For example,
            // before any vehicle is picked, the field shows only its hint texts.
            if (vehicle == null || (vehicleLabel = vehicle.getDisplayName()) == null) {
                vehicleLabel = "";
            }
            ImageVector vehicleIcon = xo9.f();
            Object openPickerAction = composer.S();
            mr5 empty = qe2.a;
            // The open action has no input check, so it stays bound to the first pickerVisible
            // object.
            if (openPickerAction == empty) {
                openPickerAction = new VehiclePickerOpenAction(6, pickerVisible);
                composer.o0(openPickerAction);
            }
            WorkOrderScreensKt.pickerField(vehicleLabel, "Pilih kendaraan", "Plat + merk + tipe", vehicleIcon, (Function0) openPickerAction, null, composer, 25008, 32);
            String odometerValue = (String) odometerText.getValue();
            ca2 supportingText;
            // With no previous reading, an empty group (key 1428508744) is opened and closed and
            // supportingText stays null. Otherwise the previous value is unboxed and wrapped in
            // ItemFunction inside a group with key 1428508745.
            if (previousOdometer == null) {
                composer.e0(1428508744);
                composer.q(false);
                supportingText = null;
            } else {
                composer.e0(1428508745);
                long previousValue = previousOdometer.longValue();
                supportingText = dla.g(1257953855, new ItemFunction(previousValue, 12, (byte) 0), composer);
                composer.q(false);
            }
            // Keyboard options are built from the fixed values 3, 0 and 123, passed through as
            // given.
            d15 keyboardOptions = new d15(3, 0, 123);
            Modifier fieldModifier = u08.f(modifierCompanion, 1.0F);
            ij7 fieldShape = jj7.a(12.0F);
            boolean changedOdometer = composer.g(odometerText);
            Object odometerChangeAction = composer.S();
            if (changedOdometer || odometerChangeAction == empty) {
                // TextStateSetter (tag 27) writes into odometerText. It is rebuilt only when
                // composer.g(odometerText) is true or the empty marker is seen.
                odometerChangeAction = new TextStateSetter(27, odometerText);
                composer.o0(odometerChangeAction);
            }
            Function1 onOdometerChange = (Function1) odometerChangeAction;
            // The placeholder is built on every pass from previousOdometer, even when it is null.
            // ExtraFunction (tag 3) receives that null unchanged.
            ca2 placeholder = dla.g(-897815164, new ExtraFunction(previousOdometer, 3), composer);
            // ona.b receives the odometer text and setter, the shared label and leading icon from
            // VehicleFormSingletons, the placeholder, the optional supporting text, the keyboard
            // options, 12.0 rounding and three masks.
            ona.b(odometerValue, onOdometerChange, fieldModifier, false, false, null, VehicleFormSingletons.fieldLabel, placeholder, VehicleFormSingletons.fieldLeadingIcon,
                    null, null, null, supportingText, false, null, keyboardOptions, null,
                    true, 0, 0, fieldShape, null, composer, 114819456, 12779520, 6123064);
            // Only whether selectedVehicleId holds a non-null Long matters here. The history shows
            // workOrders as passed in, whatever id is selected.
            if ((Long) selectedVehicleId.getValue() != null) {
                composer.e0(1429176919);
                boolean changedNavigation = composer.i(navController);
                Object itemClickAction = composer.S();
                if (changedNavigation || itemClickAction == empty) {
                    // RouteGraph with tag 13 wraps navController as the history item click
                    // handler. It is rebuilt only when navController changes.
                    itemClickAction = new RouteGraph(navController, 13);
                    composer.o0(itemClickAction);
                }
                WorkOrderScreensKt.workOrderHistory(workOrders, (Function1) itemClickAction, composer, 0);
                composer.q(false);
            } else {
                // With no vehicle selected, an empty group is opened and closed. The trailing
                // composer.q(true) then closes the column opened at the start of the method.
                composer.e0(1429515191);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
