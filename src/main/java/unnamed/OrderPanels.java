/*
 * Draws the work-order screen and its parts as composable functions on the composer nb4.
 * drawOrderScreen obtains two view models and reads the session role. It sets up a role effect and
 * an order-loading effect, keyed by role and by orderId. It then observes the order from
 * WorkOrderDao and passes the resulting states to d9a.a. The other functions render a card, a list
 * with cancelled orders filtered out, a vehicle badge, a vehicle-and-customer block and a label
 * row. Each function collects per-parameter change flags in $dirty and skips its body when nothing
 * changed. When it reaches the end, it registers a restart object built from its arguments with
 * the current scope.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.dao.WorkOrderDao;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.util.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OrderPanels {
    /**
     * Colors packed by rka.c from the literals in the static block. drawVehicleBadge picks
     * COLOR_CAR or COLOR_MOTORCYCLE, and drawOrderCard draws its border from COLOR_SURFACE.
     */
    public static final long COLOR_MOTORCYCLE;

    public static final long COLOR_CAR;

    public static final long COLOR_SURFACE;

    public static final int ZERO;

    static {
        ZERO = 0;
        COLOR_SURFACE = rka.c(4279592384L);
        COLOR_MOTORCYCLE = rka.c(4279858898L);
        COLOR_CAR = rka.c(4281896508L);
    }

    public static final void drawOrderScreen(by5 navController, long orderId, xm5 viewModel, nb4 composer, int $changed) {
        composer.g0(-2004254772);
        // $dirty holds three bits per parameter, where 4 means changed and 2 means unchanged.
        // navController is at shift 0, orderId at shift 3, and viewModel is fixed at 0x80
        // (unchanged). Masking with 0x93 and comparing to 146 is false only when bit 0 is clear
        // and all three slots read unchanged.
        int $dirty = $changed | (composer.i(navController) ? 4 : 2) | (composer.f(orderId) ? 32 : 16) | 0x80;
        xm5 usedViewModel;
        if (composer.V($dirty & 1, ($dirty & 0x93) != 146)) {
            composer.a0();
            int dirtyAfterDefaults;
            xm5 homeVm;
            // The passed viewModel is reused only when bit 0 of $changed is set and composer.E()
            // is false. Otherwise one is looked up from the ViewModelStoreOwner. On both paths the
            // viewModel slot is cleared from the flags used later.
            if (($changed & 1) != 0 && !composer.E()) {
                composer.Y();
                dirtyAfterDefaults = $dirty & ~0x380;
                homeVm = viewModel;
            } else {
                da9 owner = ld5.a(composer);
                if (owner == null) {
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ro2 extras = lr5.f(owner);
                homeVm = (xm5) yk5.l(ic7.a(xm5.class), owner, null, extras, composer);
                dirtyAfterDefaults = $dirty & ~0x380;
            }
            composer.r();
            Context context = (Context) composer.k(wh.b);
            da9 orderOwner = ld5.a(composer);
            if (orderOwner == null) {
                j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ro2 orderExtras = lr5.f(orderOwner);
            gh9 orderVm = (gh9) yk5.l(ic7.a(gh9.class), orderOwner, null, orderExtras, composer);
            Object sessionCached = composer.S();
            mr5 empty = qe2.a;
            // The SessionManager comes from the cached slot or from f15.i. A missing role falls
            // back to KASIR, so every later step gets a non-null role.
            UserRole storedRole = ((SessionManager) (sessionCached == empty ? f15.i(context, composer) : sessionCached)).getRole();
            UserRole userRole = storedRole == null ? UserRole.KASIR : storedRole;
            Object scopeCached = composer.S();
            if (scopeCached == empty) {
                scopeCached = hka.i(sp3.c, composer);
                composer.o0(scopeCached);
            }
            nm2 coroutineScope = (nm2) scopeCached;
            Object ownerFlagCached = composer.S();
            // Starts as whether the role is OWNER. The no3 effect and the j37 lambda both receive
            // this state.
            nv5 isOwnerState = (nv5) (ownerFlagCached == empty ? rr2.g(userRole == UserRole.OWNER, composer) : ownerFlagCached);
            // The no3 effect is rebuilt when the role ordinal, the coroutine scope or the view
            // model differs, or when no effect is cached. On both paths usedViewModel ends up as
            // homeVm.
            boolean roleEffectChanged = composer.e(userRole.ordinal()) | composer.i(coroutineScope) | composer.i(homeVm);
            Object roleEffect = composer.S();
            if (!roleEffectChanged && roleEffect != empty) {
                usedViewModel = homeVm;
            } else {
                no3 effect = new no3(userRole, coroutineScope, usedViewModel = homeVm, isOwnerState, null, 2);
                composer.o0(effect);
                roleEffect = effect;
            }
            hka.d((da4) roleEffect, composer, userRole);
            // Two states start at null and are created only when their slots are empty. The vw6
            // load effect and the content lambdas share them.
            Object primaryCached = composer.S();
            if (primaryCached == empty) {
                primaryCached = jha.c(null);
                composer.o0(primaryCached);
            }
            nv5 primaryState = (nv5) primaryCached;
            Object secondaryCached = composer.S();
            if (secondaryCached == empty) {
                secondaryCached = jha.c(null);
                composer.o0(secondaryCached);
            }
            nv5 secondaryState = (nv5) secondaryCached;
            Long orderKey = orderId;
            // 0x70 selects orderId's slot, which reads 32 when the value changed. vw6 is rebuilt
            // in that case, when the context differs, or when no effect is cached.
            boolean loadChanged = (dirtyAfterDefaults & 0x70) == 32 | composer.i(context);
            Object loadEffect = composer.S();
            if (loadChanged || loadEffect == empty) {
                vw6 effect = new vw6(orderId, context, primaryState, secondaryState, null);
                composer.o0(effect);
                loadEffect = effect;
            }
            hka.d((da4) loadEffect, composer, orderKey);
            // Turns the DAO query for orderId into a state through cja.e with vp3.c. The k88
            // content lambda reads this state.
            nv5 workOrderState = cja.e(((WorkOrderDao) orderVm.c.c).getById(orderId), vp3.c, composer, 48);
            // j37 receives orderId, primaryState, the owner flag and navController. k88 receives
            // navController, both order states and the work-order state.
            d9a.a(null, dla.g(619949968, new j37(1, orderId, primaryState, isOwnerState, navController), composer), null, null, null, 0, 0L, 0L, null,
                    dla.g(-379925349, new k88(primaryState, navController, secondaryState, workOrderState), composer), composer, 805306416, 509);
        } else {
            composer.Y();
            usedViewModel = viewModel;
        }
        // Stores an io3 built from the arguments and $changed, so the scope can run this function
        // again with the same inputs.
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new io3(navController, orderId, usedViewModel, $changed, 1);
        }
    }

    public static final void drawOrderCard(String vehicle, String unitInfo, String orderCode, String status, Long total, double progress, n94 onClick, nb4 composer, int $changed) {
        composer.g0(1765154650);
        // Seven parameters get three-bit slots at shifts 0 to 18. The mask 0x92493 keeps bit 0
        // plus each slot's middle bit. The result equals 599186 (0x92492) only when every slot
        // reads unchanged, so any changed argument runs the body.
        int $dirty = $changed | (composer.g(vehicle) ? 4 : 2) | (composer.g(unitInfo) ? 32 : 16) | (composer.g(orderCode) ? 256 : 128) | (composer.g(status) ? 2048 : 1024)
                | (composer.g(total) ? 16384 : 8192) | (composer.c(progress) ? 131072 : 65536) | (composer.i(onClick) ? 1048576 : 524288);
        if (composer.V($dirty & 1, (0x92493 & $dirty) != 599186)) {
            ij7 shape = jj7.a(10.0F);
            // The container is derived from theme color r with 0.4. The border is 1.0 wide and
            // derived from COLOR_SURFACE with 0.25.
            long container = n62.c(0.4F, ((u62) composer.k(w62.a)).r);
            bh0 border = gaa.a(1.0F, n62.c(0.25F, OrderPanels.COLOR_SURFACE));
            dq5 modifier = u08.f(aq5.c, 1.0F);
            // onClick sits at shift 18, so its changed flag 4 reads as 1048576 under mask
            // 0x380000. The mr6 wrapper is rebuilt then, or when the slot is empty.
            boolean onClickChanged = ($dirty & 0x380000) == 1048576;
            Object clickHandler = composer.S();
            if (onClickChanged || clickHandler == qe2.a) {
                clickHandler = new mr6(17, onClick);
                composer.o0(clickHandler);
            }
            vf8.a(xo9.d(15, (n94) clickHandler, modifier, null, false), shape, container, 0L, 0.0F, 0.0F, border,
                    dla.g(-2012548129, new j79(status, vehicle, unitInfo, orderCode, total, progress, 0), composer), composer, 14155776, 56);
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new k79(vehicle, unitInfo, orderCode, status, total, progress, onClick, $changed, 0);
        }
    }

    public static final void drawOrderList(List orders, p94 onClick, nb4 composer, int $changed) {
        composer.g0(59652982);
        int $dirty = $changed | (composer.g(orders) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            // The filtered list is recomputed only when the orders slot reads 4 or nothing is
            // cached. Orders for which dt4.h(status, "CANCELLED") holds are dropped, and the input
            // list itself is left unchanged.
            boolean ordersChanged = ($dirty & 0xe) == 4;
            Object cached = composer.S();
            if (ordersChanged || cached == qe2.a) {
                ArrayList active = new ArrayList<>();
                cached = active;
                Iterator iterator = orders.iterator();
                while (iterator.hasNext()) {
                    Object order = iterator.next();
                    if (!dt4.h(((WorkOrder) order).getStatus(), "CANCELLED")) {
                        active.add(order);
                    }
                }
                composer.o0(cached);
            }
            List activeOrders = (List) cached;
            n3a.a(u08.f(aq5.c, 1.0F), null, null, false, 0, 0L, null, false, false,
                    dla.g(-1062736952, new i58(1, onClick, activeOrders), composer), composer, 805306374, 510);
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            // Registers l79 with the original $changed, onClick and orders for the restart.
            scope.d = new l79($changed, 0, onClick, orders);
        }
    }

    public static final void drawVehicleBadge(Vehicle vehicle, nb4 composer, int $changed) {
        composer.g0(-1420867219);
        int $dirty;
        // When the caller supplies no flags for vehicle (bits 1-2 clear), bit 3 chooses the
        // comparison: composer.g when clear, composer.i when set.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.g(vehicle) : composer.i(vehicle)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.V($dirty & 1, ($dirty & 3) != 2)) {
            // isMobil selects COLOR_CAR with the xo9.f icon; otherwise COLOR_MOTORCYCLE with the
            // tma.b icon.
            long color = vehicle.isMobil() ? OrderPanels.COLOR_CAR : OrderPanels.COLOR_MOTORCYCLE;
            nn4 icon = vehicle.isMobil() ? xo9.f() : tma.b();
            n3a.a(u08.f(aq5.c, 1.0F), null, null, false, 0, 0L, null, false, false,
                    dla.g(1136618431, new cm0(color, vehicle, icon, 6), composer), composer, 805306374, 510);
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new so(vehicle, $changed, 21);
        }
    }

    public static final void drawVehicleCustomer(Vehicle vehicle, Customer customer, nb4 composer, int $changed) {
        composer.g0(-72872766);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.g(vehicle) : composer.i(vehicle)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // customer uses the next slot: 0x30 holds supplied flags, 0x40 chooses between g and i,
        // and 32 or 16 marks changed or unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.g(customer) : composer.i(customer)) ? 32 : 16;
        }
        if (composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            n3a.a(u08.f(aq5.c, 1.0F), null, null, false, 0, 0L, null, false, false,
                    dla.g(860752432, new kx7(8, customer, vehicle), composer), composer, 805306374, 510);
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            scope.d = new nw6(vehicle, customer, $changed, 9);
        }
    }

    public static final void labelRow(String label, String value, nb4 composer, int $changed) {
        composer.g0(2097202806);
        int $dirty;
        // Only value is compared here, at shift 3. label's slot is taken from $changed as given.
        if (($changed & 0x30) == 0) {
            $dirty = $changed | (composer.g(value) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if (composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            k72 columnPolicy = i72.a(z17.c, h42.y0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            kk6 localMap = composer.m();
            dq5 modifier = kla.e(composer, aq5.c);
            df2 constructor = je2.b;
            // Opens a node. While composer.S is set, a new node is created with je2.b; otherwise
            // the existing one is reused. The ina calls then apply the column policy, the locals,
            // the key hash, je2.h and the modifier.
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            ina.e(je2.f, composer, columnPolicy);
            ina.e(je2.e, composer, localMap);
            ina.e(je2.g, composer, compositeKeyHash);
            ina.d(composer, je2.h);
            ina.e(je2.d, composer, modifier);
            il3 typographyLocal = pz8.a;
            aq8 labelStyle = ((nz8) composer.k(typographyLocal)).o;
            // The label uses typography style o with theme color s. The value uses style k and
            // gets its flags from $dirty shifted down three bits, so 32 becomes 4 in the callee's
            // first slot.
            cp8.b(label, null, ((u62) composer.k(w62.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                    131066);
            cp8.b(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(typographyLocal)).k, composer,
                    $dirty >> 3 & 0xe, 0, 131070);
            // Closes the node opened above, so both texts become its children.
            composer.q(true);
        } else {
            composer.Y();
        }
        ja7 scope = composer.u();
        if (scope != null) {
            // Registers pj6 with $changed, label and value for the restart.
            scope.d = new pj6($changed, 2, label, value);
        }
    }
}
