/*
 * Composable functions for a vehicle list: an empty-state panel, a snackbar wrapper, a vehicle
 * card and the list screen itself. VehicleListScreen obtains role, vehicle and customer view
 * models from the ViewModelStoreOwner and collects vehicles, customers and events. It remembers
 * derived values in composer slots: a customer-by-id map, the search query, the type filter and
 * the filtered list. That list, the map and both filter states go to VehicleListContent, and a
 * computed title goes to VehicleTopBar. Each function calls g0 with its own key, folds argument
 * changes into a bit mask, composes or calls Y, and then hands a recomposer holding its original
 * arguments to the scope update returned by u.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.dao.VehicleDao;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.util.SessionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.vehiclelist.Effects;
import unnamed.vehiclelist.MessageHost;

public abstract class VehicleComposables {
    public static final int DefaultFlags;
    /**
     * Set once in the static initializer from a colour literal through ColorValues.argb.
     */
    public static final long AccentColor;

    /**
     * flag picks the message: true gives the not-found text alone, and false gives the empty text
     * followed by a hint line about the + button.
     */
    public static final void EmptyVehicleState(boolean flag, Composer composer, int i) {
        int j;
        boolean flag2;
        composer.g0(1261737293);
        // Bit 4 marks flag as changed and bit 2 as unchanged. For example, i = 0 with flag
        // unchanged gives j = 2, so (j & 3) == 2 and V's second argument is false.
        j = i | (composer.h(flag) ? 4 : 2);
        flag2 = true;
        if (!composer.V(j & 1, (j & 3) != 2))
            flag2 = false;
        if (flag2) {
            Modifier padded = PaddingModifiers.padding(Dimens.fillAll, 32);
            ColumnMeasure columnmeasure;
            int l;
            LocalsMap localsMap;
            Modifier modifier;
            FontFamilyHolder factory;
            NodeSetter setLocals;
            NodeSetter setKeyHash;
            // The outer node fills the available space with 32 padding. The centred column inside
            // it holds the icon, the message and the optional hint.
            columnmeasure = RowColumnDefaults.measure(Alignment.Z, false);
            l = Long.hashCode(composer.T);
            localsMap = composer.m();
            modifier = SpacerModifiers.materialize(composer, padded);
            ColumnDefaults.companion.getClass();
            factory = TextStyleKeys.factory;
            composer.i0();
            if (composer.S)
                composer.l(factory);
            else
                composer.r0();
            ParamSetter.set(TextStyleKeys.setPolicy, composer, columnmeasure);
            setLocals = TextStyleKeys.setLocals;
            ParamSetter.set(setLocals, composer, localsMap);
            setKeyHash = TextStyleKeys.setKeyHash;
            ParamSetter.set(setKeyHash, composer, Integer.valueOf(l));
            ParamSetter.apply(composer, TextStyleKeys.keyHashCallback);
            ParamSetter.set(TextStyleKeys.setModifier, composer, modifier);
            HorizontalAlignment horizontalAlignment = Alignment.z0;
            // The inner column is nested in the outer node; the two q(true) calls at the end close
            // it first and then the outer node.
            ColumnLayout columnLayout = ImagePainterFactory.create(Arrangements.center, horizontalAlignment, composer, 48);
            l = Long.hashCode(composer.T);
            localsMap = composer.m();
            modifier = SpacerModifiers.materialize(composer, EmptyModifier.INSTANCE);
            composer.i0();
            if (composer.S)
                composer.l(factory);
            else
                composer.r0();
            ParamSetter.set(TextStyleKeys.setPolicy, composer, columnLayout);
            ParamSetter.set(setLocals, composer, localsMap);
            ComposeNodeHelpers.applyKeyHash(l, composer, setKeyHash, composer, TextStyleKeys.keyHashCallback);
            ParamSetter.set(TextStyleKeys.setModifier, composer, modifier);
            ActionButton.show(IconProvider.icon(), null, Dimens.size(EmptyModifier.INSTANCE, 64), Sizes.withAlpha(0.5F, ((OrderState)composer.k(AppDimensionKey.key)).mutedColor), composer, 432, 0);
            ComposeUtils.spacer(composer, Dimens.height(EmptyModifier.INSTANCE, 16));
            String s = "Belum ada kendaraan";
            if (flag) {
                s = "Kendaraan tidak ditemukan";
            }
            TypographyKey typographykey = LocalThemeConfig.key;
            TextStyle bodyStyle = ((TypographySet)composer.k(typographykey)).bodyStyle;
            Label.text(s, null, ((OrderState)composer.k(AppDimensionKey.key)).mutedColor, 0, null, null, 0, null, null, 0, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // groupSpacer is given its own key, and the q(false) after the hint closes the group.
            // The else branch opens and closes an empty group, so both paths leave the same
            // nesting.
            if (!flag) {
                RememberHelper.groupSpacer(composer, -119058897, EmptyModifier.INSTANCE, 8, composer);
                TextStyle textstyle = ((TypographySet)composer.k(typographykey)).hintStyle;
                Label.text("Tambahkan kendaraan dengan tombol + di atas", null, Sizes.withAlpha(0.7F, ((OrderState)composer.k(AppDimensionKey.key)).mutedColor), 0, null, null, 0, null, null, 0, 0, false, 0, 0, textstyle, composer, 6, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(-118741767);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        // When u returns a scope update, its block gets a FlagRecomposer built from the original i
        // and flag, not from the computed mask.
        ScopeUpdate scopeupdate = composer.u();
        if (scopeupdate != null)
            scopeupdate.block = new FlagRecomposer(i, 26, flag);
    }

    /**
     * Only flag is folded into the mask (32 changed, 16 unchanged); s and the block are not
     * compared here.
     */
    public static final void SnackbarMessage(String s, boolean flag, ComposableBlock composableblock, Composer composer, int i) {
        int j;
        boolean flag2;
        composer.g0(1893819666);
        j = i | (composer.h(flag) ? 32 : 16);
        flag2 = true;
        if (!composer.V(j & 1, (j & 147) != 146))
            flag2 = false;
        if (flag2) {
            // j >> 3 & 14 shifts flag's bits down for MessageHost's first argument; with flag
            // changed, 32 >> 3 = 4. The message text is wrapped as TextContent with selector 14.
            MessageHost.show(flag, composableblock, ComposableLambdas.wrap(1974469503, new TextContent(s, 14), composer), null, false, null, null, null, null, null, null, composer, j >> 3 & 14 | 432, 4088);
        } else {
            composer.Y();
        }
        ScopeUpdate scopeupdate = composer.u();
        if (scopeupdate != null)
            scopeupdate.block = new TextFlagRecomposer(s, flag, composableblock, i, 4);
    }

    /**
     * Each argument's bits are filled in only when the caller left them at zero: vehicle uses 4/2,
     * s uses 32/16 and the block uses 256/128. Bit 8 of i being clear selects g for comparing the
     * vehicle, and being set selects i.
     */
    public static final void VehicleCard(Vehicle vehicle, String s, ComposableBlock composableblock, Composer composer, int i) {
        int j;
        boolean flag;
        composer.g0(922612905);
        j = i;
        if ((i & 6) == 0)
            j |= ((i & 8) == 0 ? composer.g(vehicle) : composer.i(vehicle)) ? 4 : 2;
        if ((i & 48) == 0)
            j |= composer.g(s) ? 32 : 16;
        if ((i & 384) == 0)
            j |= composer.i(composableblock) ? 256 : 128;
        flag = true;
        // 146 is 2 + 16 + 128, the three unchanged bits, so V's second argument is false only when
        // all three arguments report unchanged and bit 0 is clear.
        if (!composer.V(j & 1, (j & 147) != 146))
            flag = false;
        if (flag) {
            Modifier fullWidth = Dimens.fillWidth(EmptyModifier.INSTANCE, 1);
            // The card spans the full width and receives the block as its second argument. j >> 3
            // & 112 moves the block's 128/256 bits to 16/32 for that argument. The content is a
            // ReceiptPanels with selector 9 holding vehicle and s.
            CardSurface.show(fullWidth, composableblock, null, false, 0, 0, null, false, false, ComposableLambdas.wrap(-1570789481, new ReceiptPanels(9, vehicle, s), composer), composer, j >> 3 & 112 | 0x30000006, 508);
        } else {
            composer.Y();
        }
        ScopeUpdate scopeupdate = composer.u();
        if (scopeupdate != null)
            scopeupdate.block = new VehicleCardRecomposer(vehicle, s, composableblock, i);
    }

    /**
     * accessViewModel is used only when bit 1 of i is set and E() returns false; otherwise one is
     * obtained from the ViewModelStoreOwner. Every path that reaches the end passes the view model
     * it used to the recomposer.
     */
    public static final void VehicleListScreen(ScreenNavigator navigator, long l, RoleAccessViewModel accessViewModel, Composer composer, int i) {
        // getClass throws NullPointerException for a null navigator before anything is composed.
        navigator.getClass();
        composer.g0(343074668);
        int j = i | (composer.i(navigator) ? 4 : 2);
        boolean changed = composer.f(l);
        int minCapacity = 16;
        // 0x80 is always OR-ed in, and both paths below clear 0x380 from the mask, so flags keeps
        // only bit 0 and the navigator and l bits.
        int k = j | (changed ? 32 : 16) | 0x80;
        RoleAccessViewModel resolvedAccessViewModel;
        if (composer.V(k & 1, (k & 147) != 146)) {
            composer.a0();
            int flags;
            RoleAccessViewModel accessModel;
            if ((i & 1) != 0 && !composer.E()) {
                composer.Y();
                flags = k & ~0x380;
                accessModel = accessViewModel;
            } else {
                // A missing ViewModelStoreOwner is reported through CoroutineStateChecks.fail and
                // the function returns without registering a recomposer. The same guard precedes
                // each of the three view model lookups.
                ViewModelStoreOwner accessOwner = LocalViewModelStoreOwner.a(composer);
                if (accessOwner == null) {
                    CoroutineStateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationParams accessExtras = ViewModelExtras.defaultExtras(accessOwner);
                accessModel = (RoleAccessViewModel) ViewModelLoader.get(ClassRefs.of(RoleAccessViewModel.class), accessOwner, null, accessExtras, composer);
                flags = k & ~0x380;
            }
            composer.r();
            ViewModelStoreOwner vehicleOwner = LocalViewModelStoreOwner.a(composer);
            if (vehicleOwner == null) {
                CoroutineStateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationParams vehicleExtras = ViewModelExtras.defaultExtras(vehicleOwner);
            VehicleViewModel vehicleViewModel = (VehicleViewModel) ViewModelLoader.get(ClassRefs.of(VehicleViewModel.class), vehicleOwner, null, vehicleExtras, composer);
            ViewModelStoreOwner customerOwner = LocalViewModelStoreOwner.a(composer);
            if (customerOwner == null) {
                CoroutineStateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationParams customerExtras = ViewModelExtras.defaultExtras(customerOwner);
            ActionSink customerViewModel = (ActionSink) ViewModelLoader.get(ClassRefs.of(ActionSink.class), customerOwner, null, customerExtras, composer);
            MessageState messageState = MessageStates.remember(composer);
            boolean flag1;
            if (l > 0L) {
                flag1 = true;
            } else {
                flag1 = false;
            }
            Context context = (Context) composer.k(CompositionLocals.context);
            Object rememberedSession = composer.S();
            Object empty = ComposerEmpty.EMPTY;
            // When the remembered slot is empty, ExcelUtils.rememberSession supplies the
            // SessionManager. A null stored role falls back to KASIR.
            UserRole storedRole = ((SessionManager) (rememberedSession == empty ? ExcelUtils.rememberSession(context, composer) : rememberedSession)).getRole();
            UserRole role = storedRole == null ? UserRole.KASIR : storedRole;
            Object rememberedScope = composer.S();
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.rememberScope(ScopeContexts.empty, composer);
                composer.o0(rememberedScope);
            }
            UiScope scope = (UiScope) rememberedScope;
            Object rememberedOwnerState = composer.S();
            // ownerState starts as whether the role is OWNER. The role task and the top bar both
            // receive it.
            MutableState ownerState = (MutableState) (rememberedOwnerState == empty ? RememberHelper.stateOf(role == UserRole.OWNER, composer) : rememberedOwnerState);
            // The role task is rebuilt when the role ordinal, the scope or the access model
            // reports a change. launch receives the role as its key.
            boolean roleChanged = composer.e(role.ordinal()) | composer.i(scope) | composer.i(accessModel);
            Object roleTask = composer.S();
            if (!roleChanged && roleTask != empty) {
                resolvedAccessViewModel = accessModel;
            } else {
                no3 task = new no3(role, scope, resolvedAccessViewModel = accessModel, ownerState, null, 3);
                composer.o0(task);
                roleTask = task;
            }
            EffectRunner.launch((SuspendBlock) roleTask, composer, role);
            // A positive id limits the list to the vehicles of one customer
            DataStream vehicleStream = new DataStream(flag1 ? ((VehicleDao) vehicleViewModel.repository.dao).observeByCustomerId(l) : vehicleViewModel.vehicles);
            CollectContexts emptyContext = CollectContexts.empty;
            CollectedState vehicleState = SpreadState.collect(vehicleStream, emptyContext, composer, 48);
            CollectedState customerListState = SpreadState.collect(customerViewModel.customers, emptyContext, composer, 48);
            boolean customersChanged = composer.g((List) customerListState.getValue());
            Object rememberedMap = composer.S();
            // The map is rebuilt whenever the customer list reports a change, and a computed
            // capacity below 16 is raised to 16. Customers sharing an id keep only the later
            // value, at the earlier one's position in the map.
            if (customersChanged || rememberedMap == empty) {
                Iterable customers = (List) customerListState.getValue();
                int capacity = MapCapacity.capacity(DiscountUtils.sizeOrDefault(customers, 10));
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap byId = new LinkedHashMap<>(initialCapacity);
                rememberedMap = byId;
                for (Object customer : customers) {
                    byId.put(((Customer) customer).getId(), customer);
                }
                composer.o0(rememberedMap);
            }
            Map customersById = (Map) rememberedMap;
            Long customerKey = l;
            boolean loaderChanged = composer.h(flag1) | composer.i(customerViewModel);
            int idFlags = flags & 0x70;
            // idFlags == 32 means l was marked changed in the mask. So a new id, a mode switch or
            // a new customer view model rebuilds the loader, and produce is keyed on the boxed id.
            boolean reload = idFlags == 32 | loaderChanged;
            Object rememberedLoader = composer.S();
            if (reload || rememberedLoader == empty) {
                CustomerLoader loader = new CustomerLoader(flag1, customerViewModel, l, null);
                composer.o0(loader);
                rememberedLoader = loader;
            }
            CollectedState customerState = StateProducers.produce(null, customerKey, (SuspendBlock) rememberedLoader, composer, idFlags | 6);
            MutableState eventState = SpreadState.collectState(vehicleViewModel.events, composer);
            VehicleEvent event = (VehicleEvent) eventState.getValue();
            // The event effect is rebuilt when eventState, the message state or the vehicle view
            // model changes. It is launched with the current event as key and given the message
            // state and view model.
            boolean eventChanged = composer.g(eventState) | composer.i(messageState) | composer.i(vehicleViewModel);
            Object rememberedEffect = composer.S();
            Object eventEffect;
            MessageState resolvedMessageState;
            if (!eventChanged && rememberedEffect != empty) {
                eventEffect = rememberedEffect;
                resolvedMessageState = messageState;
            } else {
                eventEffect = new Effects(eventState, resolvedMessageState = messageState, vehicleViewModel, null, 27);
                composer.o0(eventEffect);
            }
            EffectRunner.launch((SuspendBlock) eventEffect, composer, event);
            Object rememberedQuery = composer.S();
            // Query and type filter are created once, as "" and "ALL", and then live in their
            // slots on later passes.
            if (rememberedQuery == empty) {
                rememberedQuery = StateFactory.of("");
                composer.o0(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedType = composer.S();
            if (rememberedType == empty) {
                rememberedType = StateFactory.of("ALL");
                composer.o0(rememberedType);
            }
            MutableState typeFilter = (MutableState) rememberedType;
            List currentVehicles = (List) vehicleState.getValue();
            String currentQuery = (String) query.getValue();
            String currentType = (String) typeFilter.getValue();
            // The filtered list is recomputed only when the vehicles, the query, the type or the
            // customers change. Otherwise the stored list is reused.
            boolean filterChanged = composer.g(currentVehicles) | composer.g(currentQuery) | composer.g(currentType) | composer.g(customersById);
            Object rememberedList = composer.S();
            if (filterChanged || rememberedList == empty) {
                Iterable allVehicles = (List) vehicleState.getValue();
                // Keep vehicles matching the selected type ("ALL" keeps every vehicle)
                ArrayList typeFiltered = new ArrayList<>();
                // Any type value other than MOBIL or MOTOR passes every vehicle, not only ALL. For
                // example, with MOTOR selected a vehicle typed MOBIL is dropped.
                for (Object item : allVehicles) {
                    Vehicle vehicle = (Vehicle) item;
                    String type = (String) typeFilter.getValue();
                    if (Intrinsics.areEqual(type, "MOBIL") ? Intrinsics.areEqual(vehicle.getVehicleType(), "MOBIL")
                            : Intrinsics.areEqual(type, "MOTOR") ? Intrinsics.areEqual(vehicle.getVehicleType(), "MOTOR") : true) {
                        typeFiltered.add(item);
                    }
                }
                // Keep vehicles whose plate, brand, model or owner name contains the query
                ArrayList searchFiltered = new ArrayList<>();
                int size = typeFiltered.size();
                int index = 0;
                while (index < size) {
                    Object item = typeFiltered.get(index);
                    index++;
                    Vehicle vehicle = (Vehicle) item;
                    // A blank query keeps every vehicle. Otherwise the trimmed query is tried
                    // against plate, then brand, model and owner name; a null brand or model moves
                    // on to the next check. A vehicle whose customer is absent from customersById
                    // and that matched nothing else is dropped. For example, " ab " becomes "ab",
                    // and a car with a non-matching plate, a null brand and model "Cabrio" is
                    // kept.
                    if (!StringHelper.isBlank((String) query.getValue())) {
                        String needle = StringHelper.trim((String) query.getValue()).toString();
                        if (!StringHelper.contains(vehicle.getPlateNumber(), needle, true)) {
                            String brand = vehicle.getBrand();
                            if (brand == null || !StringHelper.contains(brand, needle, true)) {
                                String model = vehicle.getModel();
                                if (model == null || !StringHelper.contains(model, needle, true)) {
                                    Customer customer = (Customer) customersById.get(vehicle.getCustomerId());
                                    if (customer == null) {
                                        continue;
                                    }
                                    String name = customer.getName();
                                    if (name == null || !StringHelper.contains(name, needle, true)) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    searchFiltered.add(item);
                }
                // The new list is stored in the slot so passes with no reported change reuse it.
                composer.o0(searchFiltered);
                rememberedList = searchFiltered;
            }
            List vehicles = (List) rememberedList;
            String title;
            if (flag1) {
                // Until the loader yields a customer, or while its name is null, the title falls
                // back to "Pelanggan", giving "Kendaraan Pelanggan".
                Customer customer = (Customer) customerState.getValue();
                String name;
                if (customer == null || (name = customer.getName()) == null) {
                    name = "Pelanggan";
                }
                title = "Kendaraan ".concat(name);
            } else {
                title = "Daftar Kendaraan";
            }
            // The top bar receives the title, navigator, mode flag, id and ownerState. The content
            // receives the message state, filtered list, customer map, navigator and both filter
            // states.
            ScreenScaffold.show(null, ComposableLambdas.wrap(-1747740368, new VehicleTopBar(title, navigator, flag1, l, ownerState), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.wrap(651228091, new VehicleListContent(resolvedMessageState, vehicles, customersById, navigator, query, typeFilter), composer), composer, 805306416, 509);
        } else {
            composer.Y();
            // A skipped pass keeps the caller's view model, so the recomposer below passes it back
            // unchanged.
            resolvedAccessViewModel = accessViewModel;
        }
        ScopeUpdate scopeupdate = composer.u();
        if (scopeupdate != null)
            scopeupdate.block = new ScreenRecomposer(navigator, l, resolvedAccessViewModel, i, 2);
    }

    static {
        // Both constants are assigned here, once, when the class is initialised.
        DefaultFlags = 0;
        AccentColor = ColorValues.argb(4279858898L);
    }
}
