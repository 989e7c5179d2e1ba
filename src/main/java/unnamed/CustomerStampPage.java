/*
 * Renders a customer detail screen in a composable slot that receives content insets, a composer
 * and change flags, following the Jetpack Compose composer protocol. A full-size box padded by the
 * insets holds either a scrollable column of customer sections or, when no customer is set, a
 * centred progress indicator. The column draws the header, contacts, summary, vehicles, an
 * owner-only section, the selected promo's stamp card, a filtered promo list and extras. Each
 * section is wired to navigation callbacks cached in remembered slots. A message host is drawn
 * last in the box on both paths.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.dao.VehicleDao;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.CustomerStampBalance;
import id.selberel.bengkel.data.entity.StampPromo;
import id.selberel.bengkel.data.entity.UserRole;

import java.util.List;

public final class CustomerStampPage implements ComposeLambda {
	public final Customer customer;
	public final MessageDispatcher content;
	public final List vehicles;
	public final double discount;
	public final int quantity;
	public final NavController onAction;
	public final long customerId;
	public final boolean isOwnerMode;
	public final List categories;
	public final UserRole role;
	public final boolean isLoading;
	public final NavigationAction navigator;
	public final ValidationState stampSource;
	public final List promos;
	public final List extras;
	public final MutableState loadingFlag;

	/**
	 * Only stores the sixteen arguments. All reading happens in invoke, and the final fields keep
	 * these values for the life of this lambda.
	 */
	public CustomerStampPage(Customer customer, MessageDispatcher messageDispatcher, List list, double d, int i2, NavController navController, long j, boolean z, List list2, UserRole userRole, boolean z2, NavigationAction routeGraph, ValidationState state, List list3, List list4, MutableState cartGroup) {
		this.customer = customer;
		this.content = messageDispatcher;
		this.vehicles = list;
		this.discount = d;
		this.quantity = i2;
		this.onAction = navController;
		this.customerId = j;
		this.isOwnerMode = z;
		this.categories = list2;
		this.role = userRole;
		this.isLoading = z2;
		this.navigator = routeGraph;
		this.stampSource = state;
		this.promos = list3;
		this.extras = list4;
		this.loadingFlag = cartGroup;
	}

	@Override 
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		kotlin.Unit unitValue;
		ContentInsets contentInsets = (ContentInsets) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// Calling getClass() on the insets throws NullPointerException for a null argument before
		// any composing starts.
		contentInsets.getClass();
		// When bits 1 and 2 (mask 6) are both clear, the caller has not said whether the insets
		// changed, so the composer is asked: 4 records changed and 2 records unchanged.
		if ((intValue & 6) == 0) {
			intValue |= composer.changed(contentInsets) ? 4 : 2;
		}
		// The second argument is false only when the masked flags equal 18. For example, flags 18
		// (insets unchanged plus bit 16) mask to 18, while flags 20 (insets changed) mask to 16
		// and so pass true.
		boolean b = composer.shouldExecute(intValue & 1, (intValue & 19) != 18);
		kotlin.Unit unitValue2 = UnitValue.INSTANCE;
		if (b) {
			FillModifier fillModifier = SizeModifiers.fillMaxSize;
			// The outer box fills the available size and is padded by the insets, so every child
			// sits inside them.
			Modifier androidBorder = PaddingModifiers.paddingFor(fillModifier, contentInsets);
			MeasurePolicy measureBlock = BoxLayout.boxPolicy(Alignment.topStart, false);
			int modifierValue = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap localMap = composer.currentLocalMap();
			Modifier modifierValue2 = SpacerModifiers.materialize(composer, androidBorder);
			ColumnDefaults.COMPANION.getClass();
			FontFamilyHolder blocktype = TextStyleKeys.nodeFactory;
			// A node is created only while the composer is inserting new content. On recomposition
			// the existing node is reused, and the setters that follow update its policy, locals,
			// key hash and modifier.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(blocktype);
			} else {
				composer.useNode();
			}
			ParamKey key7 = TextStyleKeys.setMeasurePolicy;
			ParamSetter.set(key7, composer, measureBlock);
			ParamKey key8 = TextStyleKeys.setLocalMap;
			ParamSetter.set(key8, composer, localMap);
			Integer modifierTo = modifierValue;
			ParamKey key9 = TextStyleKeys.setKeyHash;
			ParamSetter.set(key9, composer, modifierTo);
			TextStyle2 compositionType3 = TextStyleKeys.keyHashUpdate;
			ParamSetter.apply(composer, compositionType3);
			ParamKey key10 = TextStyleKeys.setModifier;
			ParamSetter.set(key10, composer, modifierValue2);
			Customer customer2 = this.customer;
			boolean z2 = this.isLoading;
			// A null customer leaves unitValue null, which the check after this block uses to pick
			// the loading view.
			if (customer2 == null) {
				// The two replace-group keys differ by one, so the empty and populated branches
				// keep separate slot groups.
				composer.startReplaceGroup(-1448778793);
				composer.end(false);
				unitValue = null;
			} else {
				composer.startReplaceGroup(-1448778792);
				Modifier modifierValue3 = LayoutSupport.scrollableContent(composer, ModifierExtras.wrap(fillModifier), true, 16.0f);
				// Sections in the column are spaced by 12 through the spaced arrangement and
				// start-aligned.
				ColumnPolicy columnPolicy = RememberHelper.columnPolicy(new SpacedArrangement(12.0f, true, new CoroutineChecksKt(10)), Alignment.start, composer, 6);
				int modifierValue4 = Long.hashCode(composer.compoundKeyHash);
				LocalValueMap localMap2 = composer.currentLocalMap();
				Modifier modifierValue5 = SpacerModifiers.materialize(composer, modifierValue3);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(blocktype);
				} else {
					composer.useNode();
				}
				ParamSetter.set(key7, composer, columnPolicy);
				ParamSetter.set(key8, composer, localMap2);
				CellFormatter.applyKeyHash(modifierValue4, composer, key9, composer, compositionType3);
				ParamSetter.set(key10, composer, modifierValue5);
				int m = Customer.$stable;
				CustomerStampPageKt.customerHeader(customer2, composer, m);
				CustomerStampPageKt.customerContacts(customer2, composer, m);
				// The summary count comes from the vehicles list passed in, not from the list
				// observed further down.
				int size = this.vehicles.size();
				// A remembered callback is rebuilt only when the nav controller instance or the
				// customer id changed, or when the slot still holds the empty sentinel. Otherwise
				// the cached object is reused. Each rememberedValue call reads the next slot, so
				// these blocks must keep their order and count across recompositions.
				boolean E = composer.changedInstance(this.onAction) | composer.changedLong(this.customerId);
				Object vObj = composer.rememberedValue();
				Object obj4 = ComposerSentinels.empty;
				if (E || vObj == obj4) {
					// The last argument tells the actions apart; this screen passes 0 to 5, one
					// value per use.
					vObj = new CustomerNavAction(this.onAction, this.customerId, 0);
					composer.updateRememberedValue(vObj);
				}

				ExportTask exportTask = (ExportTask) vObj;
				CustomerStampPageKt.customerSummary(customer2, size, this.discount, this.quantity, exportTask, composer, m);
				StoreOwner v = ViewModelHelper.currentOwner(composer);
				// Without a ViewModelStoreOwner the fail call runs and invoke returns null instead
				// of Unit.
				if (v == null) {
					CoroutineChecksKt.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return null;
				}

				ExtrasBundle a = ViewModelExtras.defaultExtras(v);
				// The view model is resolved for the current owner with its default extras. Its
				// vehicle query is keyed by customerId and starts as an empty list, so the list
				// shows nothing until the stream emits.
				WorkState viewModel = (WorkState) ViewModelResolver.resolve(ClassRefs.kotlinClass(WorkState.class), v, null, a, composer);
				List vehicles2 = (List) ValueHelper.collectWithInitial(((VehicleDao) viewModel.repository.dao).getByCustomer(this.customerId), EmptyList.INSTANCE, composer, 48).getValue();
				boolean onVehicleRemove = composer.changedInstance(this.onAction) | composer.changedLong(this.customerId);
				Object vObj2 = composer.rememberedValue();
				if (onVehicleRemove || vObj2 == obj4) {
					vObj2 = new CustomerNavAction(this.onAction, this.customerId, 1);
					composer.updateRememberedValue(vObj2);
				}

				ExportTask exportTask2 = (ExportTask) vObj2;
				boolean z3 = composer.changedInstance(this.onAction);
				Object vObj3 = composer.rememberedValue();
				if ((z3 || vObj3 == obj4)) {
					// This callback depends only on the nav controller, so the customer id is not
					// part of its key.
					vObj3 = new CustomerNavCallback(this.onAction, 0);
					composer.updateRememberedValue(vObj3);
				}

				Callback callback = (Callback) vObj3;
				boolean onVehicleSelect = composer.changedInstance(this.onAction) | composer.changedLong(this.customerId);
				Object vObj4 = composer.rememberedValue();
				if (onVehicleSelect || vObj4 == obj4) {
					vObj4 = new CustomerNavAction(this.onAction, this.customerId, 2);
					composer.updateRememberedValue(vObj4);
				}

				CustomerStampPageKt.vehicleList(vehicles2, exportTask2, callback, (ExportTask) vObj4, composer, 0);
				// The owner section is drawn only in owner mode, and its price editor is enabled
				// only for the OWNER role.
				if (this.isOwnerMode) {
					composer.startReplaceGroup(286959451);
					boolean showPriceEditor = this.role == UserRole.OWNER;
					NavigationAction navigationAction = this.navigator;
					boolean w = composer.changedInstance(navigationAction) | composer.changedInstance(customer2);
					Object priceChangeButton = composer.rememberedValue();
					if ((w || priceChangeButton == obj4)) {
						// The paired action captures the navigator and the customer and is rebuilt
						// when either instance changes.
						priceChangeButton = new PairedAction(7, navigationAction, customer2);
						composer.updateRememberedValue(priceChangeButton);
					}

					SuspendFunction suspendFunction = (SuspendFunction) priceChangeButton;
					boolean z8 = composer.changedInstance(this.onAction) | composer.changedLong(this.customerId);
					Object priceChanged = composer.rememberedValue();
					if (z8 || priceChanged == obj4) {
						priceChanged = new CustomerNavAction(this.onAction, this.customerId, 3);
						composer.updateRememberedValue(priceChanged);
					}

					ExportTask exportTask3 = (ExportTask) priceChanged;
					CustomerStampPageKt.ownerSection(customer2, this.categories, showPriceEditor, z2, suspendFunction, exportTask3, composer, m);
					composer.end(false);
				} else {
					composer.startReplaceGroup(287584101);
					composer.end(false);
				}

				ValidationState x0 = this.stampSource;
				// The selected promo is observed from the stamp source; with none selected, only
				// an empty group is emitted.
				StampPromo stampPromo3 = (StampPromo) ValueHelper.collect(x0.selectedPromo, composer).getValue();
				if (stampPromo3 == null) {
					composer.startReplaceGroup(287801596);
					composer.end(false);
				} else {
					composer.startReplaceGroup(287801597);
					long j = stampPromo3.getId();
					ValueStream stampRepository = x0.repository.dao.observeBalance(this.customerId, j);
					// The balance is observed per customer and promo id and starts from the
					// stream's own initial value.
					CustomerStampBalance customerStampBalance2 = (CustomerStampBalance) ValueHelper.collectWithInitial(stampRepository, stampRepository.initialValue(), composer, 0).getValue();
					boolean m1 = composer.changedInstance(this.onAction) | composer.changedInstance(stampPromo3);
					Object referenceValue3 = composer.rememberedValue();
					if (m1 || referenceValue3 == obj4) {
						referenceValue3 = new StampNavAction(this.onAction, stampPromo3, 0);
						composer.updateRememberedValue(referenceValue3);
					}

					ExportTask exportTask4 = (ExportTask) referenceValue3;
					// Stability flags for the two data parameters are packed at bit offsets 0 and
					// 3.
					CustomerStampPageKt.stampCard(stampPromo3, customerStampBalance2, exportTask4, composer, StampPromo.$stable | CustomerStampBalance.$stable << 3);
					composer.end(false);
				}

				ListSelector selector = new ListSelector(18);
				// Promos are filtered with selector 18; when none pass, no promo list is drawn.
				List allOf3 = CollectionUtils.select(this.promos, selector);
				if (allOf3.isEmpty()) {
					composer.startReplaceGroup(288686213);
					composer.end(false);
				} else {
					composer.startReplaceGroup(288453651);
					boolean color11 = composer.changedInstance(this.onAction) | composer.changedLong(this.customerId);
					Object referenceValue5 = composer.rememberedValue();
					if (color11 || referenceValue5 == obj4) {
						referenceValue5 = new CustomerNavAction(this.onAction, this.customerId, 4);
						composer.updateRememberedValue(referenceValue5);
					}

					CustomerStampPageKt.promoList(allOf3, (ExportTask) referenceValue5, composer, 0);
					composer.end(false);
				}

				boolean i = composer.changedInstance(this.onAction) | composer.changedLong(this.customerId);
				Object iObj = composer.rememberedValue();
				if (i || iObj == obj4) {
					iObj = new CustomerNavAction(this.onAction, this.customerId, 5);
					composer.updateRememberedValue(iObj);
				}

				ExportTask exportTask5 = (ExportTask) iObj;
				// The extras section receives the nav controller and customer id directly, as well
				// as the remembered action.
				CustomerStampPageKt.extrasSection(this.extras, this.onAction, this.customerId, exportTask5, composer, 0);
				// end(true) closes the column node and end(false) closes its replace group,
				// mirroring the opens above.
				composer.end(true);
				composer.end(false);
				unitValue = unitValue2;
			}

			// This is the loading view for the null-customer case: a centred column holding a
			// progress indicator.
			if (unitValue == null) {
				composer.startReplaceGroup(1893048654);
				MeasurePolicy measurePolicy2 = BoxLayout.boxPolicy(Alignment.center, false);
				int compare = Long.hashCode(composer.compoundKeyHash);
				LocalValueMap localMap3 = composer.currentLocalMap();
				Modifier fillTopAlignedModifier = SpacerModifiers.materialize(composer, fillModifier);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(blocktype);
				} else {
					composer.useNode();
				}

				ParamSetter.set(key7, composer, measurePolicy2);
				ParamSetter.set(key8, composer, localMap3);
				CellFormatter.applyKeyHash(compare, composer, key9, composer, compositionType3);
				ParamSetter.set(key10, composer, fillTopAlignedModifier);
				HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
				ColumnPolicy loadingColumnPolicy = RememberHelper.columnPolicy(new SpacedArrangement(12.0f, true, new CoroutineChecksKt(10)), horizontalAlignment, composer, 54);
				int compare3 = Long.hashCode(composer.compoundKeyHash);
				LocalValueMap localMap4 = composer.currentLocalMap();
				Modifier columnModifier = SpacerModifiers.materialize(composer, BaseModifier.INSTANCE);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(blocktype);
				} else {
					composer.useNode();
				}

				ParamSetter.set(key7, composer, loadingColumnPolicy);
				ParamSetter.set(key8, composer, localMap4);
				CellFormatter.applyKeyHash(compare3, composer, key9, composer, compositionType3);
				ParamSetter.set(key10, composer, columnModifier);
				ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
				// The message appears only when isLoading is set and the loading flag state holds
				// true. Reading the state here subscribes this scope to its changes.
				if (z2 && ((Boolean) this.loadingFlag.getValue()).booleanValue()) {
					composer.startReplaceGroup(1343323273);
					TextAppearance message2 = ((TypographySet) composer.consume(LocalThemeConfig.current)).body;
					TextLabel.render("Memuat data dari server...", null, ((ColorPalette) composer.consume(PaletteLocal.current)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, message2, composer, 6, 0, 131066);
					composer.end(false);
				} else {
					composer.startReplaceGroup(1343583425);
					composer.end(false);
				}

				LayoutSupport.endNodes(composer, true, true, false);
			} else {
				// When a customer is shown, the loading branch emits only an empty group.
				composer.startReplaceGroup(1892928281);
				composer.end(false);
			}

			// The message host is composed after the content in the same box, whichever branch
			// ran.
			MessageHost.render(this.content, null, composer, 8, 2);
			composer.end(true);
			return unitValue2;
		}

		// When skipping, nothing is re-emitted and the previous output stays.
		composer.skipToGroupEnd();
		return unitValue2;
	}
}
