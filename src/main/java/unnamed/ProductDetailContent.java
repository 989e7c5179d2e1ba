/*
 * A three-argument content lambda with two layouts chosen by kind. The constructor used fixes kind
 * at 0 or 1 and spreads its arguments over shared fields. Kind 0 draws nothing unless enabled is
 * false and the first or second state is true; it then shows an lla.b element and a wj.a element
 * whose open flag comes from thirdState. Its gs2 handlers on thirdState are kept in the composer
 * slot, and its content comes from an er2 built from all stored values. Kind 1 emits a node
 * holding pu7.a and uba.a elements of equal weight, each with an r37 action, and both share one
 * enabled rule.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Supplier;

import java.util.List;

public final class ProductDetailContent implements fa4 {

    public final long id;
    /**
     * navigation, payload, holder and source change type with kind. For kind 0 they hold the by5
     * controller, the Customer, the d03 sink and an nv5. For kind 1 they hold the Supplier, the
     * List, the Context and the t47 cart.
     */
    public final Object navigation;
    public final Object payload;
    /**
     * For kind 0 this is showAnalytics, where true hides everything. For kind 1 it is isEnabled,
     * which is only passed into r37 and checked with composer.h.
     */
    public final boolean enabled;
    public final Object holder;
    public final nv5 firstState;
    public final nv5 secondState;
    public final nv5 thirdState;
    public final int kind;
    public final Object source;

    public ProductDetailContent(long id, d03 actionSink, nv5 firstState,
                                          nv5 secondState, nv5 thirdState,
                                          nv5 cartViewModel, by5 navController,
                                          Customer customer,
                                          boolean showAnalytics) {
        kind = 0;
        this.enabled = showAnalytics;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.navigation = navController;
        this.id = id;
        this.payload = customer;
        this.holder = actionSink;
        this.source = cartViewModel;
    }


    public ProductDetailContent(t47 cart, Supplier supplier, List list, boolean isEnabled,
                                          long eachFlavor, Context context, nv5 aCached,
                                          nv5 aCachingDisabled, nv5 aCachingEnabled) {
        kind = 1;
        this.source = cart;
        this.navigation = supplier;
        this.payload = list;
        this.enabled = isEnabled;
        this.id = eachFlavor;
        this.holder = context;
        this.firstState = aCached;
        this.secondState = aCachingDisabled;
        this.thirdState = aCachingEnabled;
    }

    @Override
    public final Object l(Object p0, Object p1, Object p2) {
        m09 unit = m09.a;
        aq5 baseModifier = aq5.c;
        mr5 empty = qe2.a;

        // No constructor sets a kind other than 0 or 1, so default always handles the kind 1
        // layout.
        switch (kind) {
            case 0: {
                by5 navController = (by5) navigation;
                Customer customer = (Customer) payload;
                d03 actionSink = (d03) holder;
                nv5 cartViewModel = (nv5) source;
                sj7 columnScope = (sj7) p0;
                nb4 composer = (nb4) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // For example, enabled false with firstState true and secondState false shows
                    // both elements, while enabled true shows nothing whatever the states hold.
                    if (!enabled && ((Boolean) firstState.getValue() || (Boolean) secondState.getValue())) {
                        composer.e0(-659064699);
                        Object onMenuClick = composer.S();
                        // Both gs2 handlers are built only when S returns the qe2.a value, then
                        // stored with o0 and not rebuilt on later runs. They depend only on
                        // thirdState, which is fixed per instance.
                        if (onMenuClick == empty) {
                            onMenuClick = new gs2(5, thirdState);
                            composer.o0(onMenuClick);
                        }

                        lla.b((n94) onMenuClick, null, false, null, null, v0a.c, composer, 1572870, 62);
                        boolean expanded = (Boolean) thirdState.getValue();
                        Object onDismiss = composer.S();
                        if (onDismiss == empty) {
                            onDismiss = new gs2(6, thirdState);
                            composer.o0(onDismiss);
                        }

                        wj.a(expanded,
                                (n94) onDismiss, if9.b(baseModifier, n62.e, mn2.a),
                                0L, null, null, null,
                                0L, 0.0F,
                                dla.g(1928425442, new er2(navController, this.id, customer, actionSink,
                                        this.firstState, this.thirdState, this.secondState, cartViewModel), composer),
                                composer, 432, 2040);
                        composer.q(false);
                        // Returning here skips the e0(-655840544) and q(false) pair below, which
                        // runs only on the path that draws nothing.
                        return unit;
                    }

                    composer.e0(-655840544);
                    composer.q(false);
                } else {
                    composer.Y();
                }

                return unit;
            }
            default: {
                t47 cart = (t47) source;
                Supplier supplier = (Supplier) navigation;
                List list = (List) payload;
                Context context = (Context) holder;
                z45 itemScope = (z45) p0;
                nb4 composer = (nb4) p1;
                int changed = (Integer) p2;
                itemScope.getClass();

                // This mirrors kind 0 with masks 17 and 16: the second argument to V is false only
                // when the bits under mask 17 equal 16.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    dq5 rowModifier = u08.f(baseModifier, 1.0F);
                    qj7 measurePolicy = pj7.a(new jt(12.0F, true, new j(10)), h42.v0, composer, 6);
                    // The node setup order is fixed. The hash and local map are read and the
                    // modifier is passed through kla.e. Then i0 is called, followed by
                    // l(nodeFactory) when the composer's S flag is true or r0 otherwise, and the
                    // five ina calls come last.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    kk6 localMap = composer.m();
                    dq5 materialized = kla.e(composer, rowModifier);
                    ke2.n.getClass();
                    df2 nodeFactory = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, measurePolicy);
                    ina.e(je2.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ina.e(je2.g, composer, keyHash);
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, materialized);

                    // The three nv5 states are not part of this check; only supplier, list,
                    // enabled, cart, id and context lead to a new r37, which here gets final
                    // argument 1 and the other gets 0.
                    boolean invalid = composer.i(supplier) | composer.i(list) | composer.h(enabled)
                            | composer.i(cart) | composer.f(id) | composer.i(context);
                    Object firstAction = composer.S();
                    if (invalid || firstAction == empty) {
                        firstAction = new r37(supplier, list, enabled, cart, id, context, this.firstState,
                                this.secondState, this.thirdState, 1);
                        composer.o0(firstAction);
                    }
                    n94 onFirstClick = (n94) firstAction;
                    // 1.0F is greater than zero, so jp4.a is never reached, and the ternary yields
                    // 1.0F because it does not exceed Float.MAX_VALUE. Both elements therefore get
                    // weight 1.0F.
                    if (!(1.0F > 0.0)) {
                        jp4.a("invalid weight; must be greater than zero");
                    }
                    // The element is enabled only when supplier is non-null, list is non-empty and
                    // firstState is false. list is read only after the supplier check, so a null
                    // list throws only when a supplier is set.
                    pu7.a(onFirstClick, new w35(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            supplier != null && !list.isEmpty() && !(Boolean) firstState.getValue(), jj7.a(12.0F),
                            null, null, null, waa.i, composer, 805306368, 496);

                    boolean invalidSecond = composer.i(supplier) | composer.i(list) | composer.h(enabled)
                            | composer.i(cart) | composer.f(id) | composer.i(context);
                    Object secondAction = composer.S();
                    if (invalidSecond || secondAction == empty) {
                        secondAction = new r37(supplier, list, enabled, cart, id, context, this.firstState,
                                this.secondState, this.thirdState, 0);
                        composer.o0(secondAction);
                    }
                    n94 onSecondClick = (n94) secondAction;
                    if (!(1.0F > 0.0)) {
                        jp4.a("invalid weight; must be greater than zero");
                    }
                    w35 weight = new w35(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    boolean buttonEnabled = supplier != null && !list.isEmpty() && !(Boolean) firstState.getValue();
                    ij7 shape = jj7.a(12.0F);
                    ka6 defaultPadding = il0.a;
                    uba.a(onSecondClick, weight, buttonEnabled, shape,
                            il0.a(rka.c(4284513675L), 0L, 0L, 0L, composer, 14), null, null, null,
                            dla.g(-1109487254, new s16(24, firstState), composer), composer, 805306368, 480);
                    // q(true) matches the i0 call above, so both elements are emitted between the
                    // two calls.
                    composer.q(true);
                } else {
                    composer.Y();
                }

                return unit;
            }
        }
    }
}
