/*
 * Compose screens for a work order list in lowered composer form, plus two small helpers.
 * showWorkOrderScreen gets the view models and session role, keeps the tab index, search text and
 * derived lists in composer slots, and hands the filtered list to d9a.a. showWorkOrderItem and
 * showEmptyState draw a row and an empty message. Each composable calls composer.g0 with a fixed
 * key and lets composer.V decide whether to run or skip via composer.Y. It then leaves a lambda on
 * the scope from composer.u, so it can run again with the same arguments.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.dao.WorkOrderSummary;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.util.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class WorkOrderScreens {
    /**
     * Four shared ca2 wrappers around sa2 variants 17 to 20, each with its own int key, built once
     * when the class loads.
     */
    public static final ca2 emptyStateLambda = new ca2(new sa2(17), false, -76720911);
    public static final ca2 headerLambda = new ca2(new sa2(18), false, -78415493);
    public static final ca2 screenLambda = new ca2(new sa2(19), false, -1089955214);
    public static final ca2 footerLambda = new ca2(new sa2(20), false, -2100621261);

    public static final void showEmptyState(boolean hasFilter, nb4 composer, int i) {
        composer.g0(-85110003);
        // Bit 4 marks hasFilter as changed, bit 2 as unchanged. Worked example: i = 0 with an
        // unchanged value gives i2 = 2, so (i2 & 3) != 2 is false and the body may be skipped; a
        // change gives 4 and runs it.
        int i2 = i | (composer.h(hasFilter) ? 4 : 2);
        if (composer.V(i2 & 1, (i2 & 3) != 2)) {
            dq5 boxModifier = fna.k(u08.c, 32.0F);
            gl5 boxPolicy = vh0.c(h42.Z, false);
            int iHashCode = Long.hashCode(composer.T);
            kk6 localsMap = composer.m();
            dq5 modifierE = kla.e(composer, boxModifier);
            ke2.n.getClass();
            df2 nodeFactory = je2.b;
            composer.i0();
            // When composer.S is set, a new node comes from nodeFactory; otherwise r0 reuses the
            // existing one. The inner column repeats this choice.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm key = je2.f;
            ina.e(key, composer, boxPolicy);
            rm key2 = je2.e;
            ina.e(key2, composer, localsMap);
            Integer hashValue = iHashCode;
            rm key3 = je2.g;
            ina.e(key3, composer, hashValue);
            zg setter2 = je2.h;
            ina.d(composer, setter2);
            rm key4 = je2.d;
            ina.e(key4, composer, modifierE);
            wd0 horizontalAlignment = h42.z0;
            k72 columnPolicy = i72.a(z17.c, horizontalAlignment, composer, 48);
            int iHashCode2 = Long.hashCode(composer.T);
            kk6 localsMap2 = composer.m();
            aq5 modifier = aq5.c;
            dq5 modifierE2 = kla.e(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ina.e(key, composer, columnPolicy);
            ina.e(key2, composer, localsMap2);
            fo0.r(iHashCode2, composer, key3, composer, setter2);
            ina.e(key4, composer, modifierE2);
            nn4 icon = waa.f();
            dq5 modifierP = u08.p(modifier, 64.0F);
            il3 colorScheme = w62.a;
            ul4.a(icon, null, modifierP, n62.c(0.5F, ((u62) composer.k(colorScheme)).s), composer, 432, 0);
            nha.b(composer, u08.h(modifier, 16.0F));
            // hasFilter true means a filter left nothing to show, so the hint about adding a work
            // order appears only when it is false.
            String strE = hasFilter ? "Tidak ada hasil" : "Belum ada Work Order";
            il3 typography = pz8.a;
            aq8 b2 = ((nz8) composer.k(typography)).j;
            cp8.b(strE, null, ((u62) composer.k(colorScheme)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, b2, composer, 0, 0, 131066);
            if (!hasFilter) {
                rr2.v(composer, -220033779, modifier, 8.0F, composer);
                aq8 b4 = ((nz8) composer.k(typography)).k;
                cp8.b("Tambahkan WO/Estimasi dengan tombol + di atas", null, n62.c(0.7F, ((u62) composer.k(colorScheme)).s), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, b4, composer, 6, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(-219714727);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        ja7 ja = composer.u();
        // When u returns a scope, px1 is stored on it so this function can run again with the same
        // hasFilter and flags.
        if (ja != null) {
            ja.d = new px1(i, 28, hasFilter);
        }
    }

    public static final void showWorkOrderItem(WorkOrderSummary wo, n94 onClick, nb4 composer, int i) {
        int i2;
        composer.g0(-1507590270);
        // Bits 2 and 4 hold wo's change state and are computed only when the caller left both
        // clear, with bit 8 choosing composer.i over composer.g. onClick uses bits 16 and 32 the
        // same way.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(wo) : composer.i(wo)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(onClick) ? 32 : 16;
        }
        // Worked example: both arguments unchanged gives i2 = 2 | 16 = 18, so (18 & 19) != 18 is
        // false and the body may be skipped.
        if (composer.V(i2 & 1, (i2 & 19) != 18)) {
            WorkOrderStatusStyle statusStyle = WorkOrderStatus.styleOf(wo.getStatus());
            n3a.a(u08.f(aq5.c, 1.0F), onClick, null, false, 0, 0L, null, false, false,
                    dla.g(-1923947408, new kx7(11, wo, statusStyle), composer), composer, i2 & 48 | 0x30000006, 508);
        } else {
            composer.Y();
        }
        ja7 ja = composer.u();
        if (ja != null) {
            ja.d = new nw6(wo, onClick, i, 12);
        }
    }

    public static final void showWorkOrderScreen(by5 navController, RoleAccessViewModel roleViewModel, nb4 composer, int i) {
        navController.getClass();
        composer.g0(-1996505947);
        // 16 is always set for roleViewModel, so skipping turns on navController's bits alone.
        // Unchanged gives 2 | 16 = 18, which may skip.
        int i2 = (composer.i(navController) ? 4 : 2) | i | 16;
        RoleAccessViewModel currentRoleViewModel;
        if (composer.V(i2 & 1, (i2 & 19) != 18)) {
            composer.a0();
            // The passed roleViewModel is kept only when bit 1 of i is set and composer.E is
            // false; otherwise one is looked up from the ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.E()) {
                composer.Y();
                currentRoleViewModel = roleViewModel;
            } else {
                da9 viewModelStoreOwnerA = ld5.a(composer);
                if (viewModelStoreOwnerA == null) {
                    // Without a ViewModelStoreOwner, j.v gets the message and the function returns
                    // at once.
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 extras = lr5.f(viewModelStoreOwnerA);
                currentRoleViewModel = (RoleAccessViewModel) yk5.l(ic7.a(RoleAccessViewModel.class), viewModelStoreOwnerA, null, extras, composer);
            }
            composer.r();
            da9 viewModelStoreOwnerA2 = ld5.a(composer);
            if (viewModelStoreOwnerA2 == null) {
                j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ro2 extras2 = lr5.f(viewModelStoreOwnerA2);
            WorkOrderViewModel materialsViewModel = (WorkOrderViewModel) yk5.l(ic7.a(WorkOrderViewModel.class), viewModelStoreOwnerA2, null, extras2, composer);
            fx4 onPrintWo = qba.d(composer);
            Context context = (Context) composer.k(wh.b);
            Object objS = composer.S();
            mr5 companion = qe2.a;
            // A stored SessionManager is reused; otherwise f15.i builds one from the Context. A
            // null role falls back to KASIR, so later steps always have a role.
            UserRole role = ((SessionManager) (objS == companion ? f15.i(context, composer) : objS)).getRole();
            if (role == null) {
                role = UserRole.KASIR;
            }
            Object objS2 = composer.S();
            if (objS2 == companion) {
                objS2 = hka.i(sp3.c, composer);
                composer.o0(objS2);
            }
            nm2 coroutineScope = (nm2) objS2;
            Object objS3 = composer.S();
            nv5 ownerState = (nv5) (objS3 == companion ? rr2.g(role == UserRole.OWNER, composer) : objS3);
            // The no3 effect is rebuilt when the role's ordinal, the scope or the role view model
            // changes, and hka.d runs it keyed on the role.
            boolean zE = composer.e(role.ordinal()) | composer.i(coroutineScope) | composer.i(currentRoleViewModel);
            Object objS4 = composer.S();
            if (zE || objS4 == companion) {
                no3 action = new no3(role, coroutineScope, currentRoleViewModel, ownerState, null, 4);
                objS4 = action;
                composer.o0(action);
            }
            hka.d((da4) objS4, composer, role);
            Object[] buttons = new Object[0];
            Object objS5 = composer.S();
            if (objS5 == companion) {
                objS5 = new kg9(2);
                composer.o0(objS5);
            }
            ie6 filterState = (ie6) r4a.c(buttons, (n94) objS5, composer, 48);
            List count = h62.n(new String[]{"Estimasi", "Aktif", "Riwayat", "Semua"});
            boolean zE2 = composer.e(filterState.g());
            Object objS6 = composer.S();
            if (zE2 || objS6 == companion) {
                int filterIndex = filterState.g();
                // Tabs map to status lists by index. Worked example: index 1 gives activeStatuses,
                // while index 3, Semua, or any index outside 0 to 2 gives null, which below means
                // no status filter.
                if (filterIndex == 0) {
                    objS6 = WorkOrderStatus.estimateStatuses;
                } else if (filterIndex == 1) {
                    objS6 = WorkOrderStatus.activeStatuses;
                } else if (filterIndex != 2) {
                    objS6 = null;
                } else {
                    objS6 = WorkOrderStatus.historyStatuses;
                }
                composer.o0(objS6);
            }
            List allowedStatuses = (List) objS6;
            z68 workOrders = cja.e(materialsViewModel.workOrders, vp3.c, composer, 48);
            // Recomputed only when the order list or the status list changed since the last pass,
            // or when the slot is still empty.
            boolean zG = composer.g((List) workOrders.getValue()) | composer.g(allowedStatuses);
            Object objS7 = composer.S();
            if (zG || objS7 == companion) {
                if (allowedStatuses == null) {
                    objS7 = (List) workOrders.getValue();
                } else {
                    Iterable allOrders = (List) workOrders.getValue();
                    ArrayList matchingStatus = new ArrayList<>();
                    for (Object element : allOrders) {
                        if (allowedStatuses.contains(((WorkOrderSummary) element).getStatus())) {
                            matchingStatus.add(element);
                        }
                    }
                    objS7 = matchingStatus;
                }
                composer.o0(objS7);
            }
            Iterable filtered = (List) objS7;
            Object[] error = new Object[0];
            Object objS8 = composer.S();
            if (objS8 == companion) {
                objS8 = new kg9(3);
                composer.o0(objS8);
            }
            nv5 searchQuery = (nv5) r4a.c(error, (n94) objS8, composer, 48);
            String str = (String) searchQuery.getValue();
            boolean zH = composer.g(filtered) | composer.g(str);
            Object objS9 = composer.S();
            if (zH || objS9 == companion) {
                // Unless w98.G holds for the text, its w98.b0 form is tested with w98.u, flag
                // true, against WO number, customer name and plate number. A hit on any one keeps
                // the order, in list order.
                if (!w98.G((String) searchQuery.getValue())) {
                    String query = w98.b0((String) searchQuery.getValue()).toString();
                    ArrayList matchingQuery = new ArrayList<>();
                    for (Object element2 : filtered) {
                        WorkOrderSummary it = (WorkOrderSummary) element2;
                        if (w98.u(it.getWoNumber(), query, true) || w98.u(it.getCustomerName(), query, true) || w98.u(it.getPlateNumber(), query, true)) {
                            matchingQuery.add(element2);
                        }
                    }
                    filtered = matchingQuery;
                }
                // Without search text, the status-filtered list itself is stored, so query2 is
                // always the list passed on to ii2.
                composer.o0(filtered);
                objS9 = filtered;
            }
            List query2 = (List) objS9;
            nv5 wouldBlock = cja.d(materialsViewModel.event, composer);
            // The event value keys the dg9 effect, which also receives the event state, the print
            // handle and the view model.
            WorkOrderEvent billed = (WorkOrderEvent) wouldBlock.getValue();
            boolean zH2 = composer.g(wouldBlock) | composer.i(onPrintWo) | composer.i(materialsViewModel);
            Object objS10 = composer.S();
            if (zH2 || objS10 == companion) {
                dg9 action2 = new dg9(wouldBlock, onPrintWo, materialsViewModel, null, 1);
                objS10 = action2;
                composer.o0(action2);
            }
            hka.d((da4) objS10, composer, billed);
            d9a.a(null, dla.g(1907704673, new rx1(navController, ownerState, 17), composer), null, null, null, 0, 0L, 0L, null,
                    dla.g(-1033684426, new ii2(onPrintWo, searchQuery, query2, navController, filterState, count), composer), composer, 805306416, 509);
        } else {
            composer.Y();
            currentRoleViewModel = roleViewModel;
        }
        ja7 ja = composer.u();
        if (ja != null) {
            ja.d = new g69(navController, currentRoleViewModel, i);
        }
    }

    /**
     * Reads the platform emoji consistency set by reflection. Any Throwable from the lookup or the
     * call, a null result, or a single element that is not an int[] yields the empty set. Callers
     * therefore get either a set of only int[] values or an empty one.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set emojiSet = (Set) result;
            for (Object value : emojiSet) {
                if (!(value instanceof int[])) {
                    emojiSet = Collections.EMPTY_SET;
                    return emojiSet;
                }
            }
            return emojiSet;
        } catch (Throwable ignored) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * ZigZag decoding: the low bit gives the sign and the rest gives the magnitude. Worked
     * example: 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2. -1 gives Integer.MIN_VALUE because >>>
     * shifts in a zero.
     */
    public static int decodeZigZag(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }
}
