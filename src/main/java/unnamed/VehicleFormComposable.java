/*
 * Lays out a vehicle form through a composer. A full-size box holds a padded, scrolling column
 * with a title, a two-choice vehicle type row, a licence plate field, a customer field, paired
 * rows for colour and address and for year and phone, description and email fields, an optional
 * switch, a submit button and a message host. Each field reads its value from a WorkState passed
 * to the constructor and gets a change callback that writes back to that same state. Each layout
 * node follows one fixed order: start a reusable node, create or reuse it, set its measure policy,
 * locals, key hash and modifier, then end it. The submit action is rebuilt only when active,
 * amount, vehicleType or state change.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Customer;
import unnamed.vehicleform.ExportTask;
import unnamed.vehicleform.SpacerKt;
import unnamed.vehicleform.WorkState;

public final class VehicleFormComposable implements ComposeLambda {
   /**
    * Despite its name, this holds the MessageHostState that is handed to the message host at the
    * bottom of the form.
    */
   public final MessageHostState modifier;
   public final Customer customer;
   /**
    * Controls three things: whether the switch row is shown, what the button content is built
    * from, and part of the submit action's inputs.
    */
   public final boolean active;
   /**
    * Used only by the submit action; a change to it forces that action to be rebuilt.
    */
   public final long amount;
   public final WorkState vehicleType;
   /**
    * Passed only to the submit action; a different instance forces that action to be rebuilt.
    */
   public final VehicleViewModel state;
   public final WorkState vehicleTypeState;
   public final WorkState licensePlate;
   public final WorkState brand;
   public final WorkState color;
   public final WorkState address;
   public final WorkState year;
   /**
    * Feeds both the year field's supporting text and the submit action.
    */
   public final int maxLength;
   public final WorkState phone;
   public final WorkState description;
   public final WorkState email;
   public final WorkState enabledState;
   /**
    * Reaches only the submit action, and a new value alone does not rebuild that action.
    */
   public final WorkState onSubmit;

   public VehicleFormComposable(MessageHostState modifier, Customer customer, boolean active, long amount, WorkState vehicleType,
         VehicleViewModel state, WorkState vehicleTypeState, WorkState licensePlate, WorkState brand, WorkState color,
         WorkState address, WorkState year, int maxLength, WorkState phone, WorkState description, WorkState email,
         WorkState enabledState, WorkState onSubmit) {
      this.modifier = modifier;
      this.customer = customer;
      this.active = active;
      this.amount = amount;
      this.vehicleType = vehicleType;
      this.state = state;
      this.vehicleTypeState = vehicleTypeState;
      this.licensePlate = licensePlate;
      this.brand = brand;
      this.color = color;
      this.address = address;
      this.year = year;
      this.maxLength = maxLength;
      this.phone = phone;
      this.description = description;
      this.email = email;
      this.enabledState = enabledState;
      this.onSubmit = onSubmit;
   }

   /**
    * Runs with a scope, a composer and an int of change flags. It either emits the whole form or,
    * when allowed, skips to the end of its group, and it always returns the unit instance.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RecomposeScope scope = (RecomposeScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // getClass on a null reference throws NullPointerException, so a null scope fails here,
      // before any node is started.
      scope.getClass();
      // Bits 2 and 4 record whether the scope is known to have changed. When neither is set, the
      // composer compares the scope and sets 4 if it changed or 2 if it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The second argument is false only when the flags masked with 19 equal 18. For example, 18
      // or 22 give 18, so skipping is possible; 20 gives 16, and 2 gives 2, so the body must run.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         FillModifier fillMaxSize = Dimens.fillMaxSize;
         Modifier boxModifier = PaddingModifiers.scoped(fillMaxSize, scope);
         LayoutPolicy boxPolicy = ColumnKt.measurePolicy(Alignment.boxDefault, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap boxLocals = composer.currentLocalMap();
         Modifier boxMaterialized = SpacerModifiers.materialize(composer, boxModifier);
         ColumnDefaults.companion.getClass();
         NodeFactory nodeFactory = TextStyleKeys.nodeFactory;
         // On first composition (inserting) a new node is built from the factory; on later passes
         // the existing node is reused, and the setters below update it in place.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = TextStyleKeys.setMeasurePolicy;
         SpacerKt.update(setPolicy, composer, boxPolicy);
         NodeSetter setLocals = TextStyleKeys.setLocalMap;
         SpacerKt.update(setLocals, composer, boxLocals);
         // The key hash is boxed to Integer because the setter takes an object.
         Integer boxKey = boxKeyHash;
         NodeSetter setKeyHash = TextStyleKeys.setCompositeKeyHash;
         SpacerKt.update(setKeyHash, composer, boxKey);
         NodeAction applyKeyHash = TextStyleKeys.applyKeyHash;
         SpacerKt.apply(composer, applyKeyHash);
         NodeSetter setModifier = TextStyleKeys.setModifier;
         SpacerKt.update(setModifier, composer, boxMaterialized);
         // The column fills the box, scrolls vertically with a scroll state remembered in the
         // composer, and is padded by 16 on every side.
         Modifier scrollModifier = PaddingModifiers.padding(ProgressDefaults.verticalScroll(fillMaxSize, ProgressDefaults.rememberScrollState(composer), true), 16.0F);
         // Children of the column are spaced 12 apart and aligned to the start.
         ColumnPolicy columnPolicy = AppImagePainter.columnPolicy(new BorderStroke(12.0F, true, new AlignmentFunction(10)), Alignment.start, composer, 6);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap columnLocals = composer.currentLocalMap();
         Modifier columnMaterialized = SpacerModifiers.materialize(composer, scrollModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SpacerKt.update(setPolicy, composer, columnPolicy);
         SpacerKt.update(setLocals, composer, columnLocals);
         // Does in one call the key-hash update and apply step that the box performs as two
         // separate calls.
         NodeUpdates.setKeyAndApply(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
         SpacerKt.update(setModifier, composer, columnMaterialized);
         // The title uses the title style read from the theme local.
         TextStyle titleStyle = ((ScrollConfig)composer.consume(LocalThemeConfig.current)).titleStyle;
         Text.render("Jenis Kendaraan", null, 0L, 0L, ColorValue.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
               131006);
         BorderStroke rowSpacing = new BorderStroke(8.0F, true, new AlignmentFunction(10));
         CrossAxisAlignment top = Alignment.top;
         // The vehicle type row spaces its children 8 apart and aligns them to the top. The two
         // later paired rows reuse the same spacing and alignment.
         RowPolicy typeRowPolicy = ShapeFactory.rowPolicy(rowSpacing, top, composer, 6);
         int typeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap typeRowLocals = composer.currentLocalMap();
         ColorScheme emptyModifier = ColorScheme.empty;
         Modifier typeRowMaterialized = SpacerModifiers.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SpacerKt.update(setPolicy, composer, typeRowPolicy);
         SpacerKt.update(setLocals, composer, typeRowLocals);
         NodeUpdates.setKeyAndApply(typeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         SpacerKt.update(setModifier, composer, typeRowMaterialized);
         IconImage motorIcon = ComposeFactory.motorIcon();
         WorkState vehicleTypeState = this.vehicleTypeState;
         // An option shows as selected only when the stored type equals "MOTOR" exactly. For
         // "MOBIL", a null value or any other text, this option is not selected.
         boolean motorSelected = Intrinsics.areEqual((String)vehicleTypeState.getValue(), "MOTOR");
         ComposeMarker rowScope = ComposeMarker.instance;
         // Both options get weight 1, so they split the row width equally.
         Modifier motorModifier = rowScope.weight(emptyModifier, 1.0F, true);
         // rememberedValue returns the empty marker on first composition. The click action is then
         // built and stored, and every later pass reuses it, keeping the WorkState captured at
         // first composition.
         Object motorClick = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.empty;
         if (motorClick == empty) {
            motorClick = new ExportTask(11, vehicleTypeState);
            composer.updateRememberedValue(motorClick);
         }

         VehicleFormKt.vehicleTypeOption("Motor", motorIcon, motorSelected, motorModifier, (Action)motorClick, composer, 24582);
         IconImage carIcon = Scope.carIcon();
         boolean carSelected = Intrinsics.areEqual((String)vehicleTypeState.getValue(), "MOBIL");
         Modifier carModifier = rowScope.weight(emptyModifier, 1.0F, true);
         Object carClick = composer.rememberedValue();
         if (carClick == empty) {
            carClick = new ExportTask(13, vehicleTypeState);
            composer.updateRememberedValue(carClick);
         }

         VehicleFormKt.vehicleTypeOption("Mobil", carIcon, carSelected, carModifier, (Action)carClick, composer, 24582);
         // Closes the vehicle type row node.
         composer.end(true);
         WorkState licensePlate = this.licensePlate;
         String plateValue = (String)licensePlate.getValue();
         Modifier plateModifier = Dimens.fillMaxWidth(emptyModifier, 1.0F);
         InputSpacing plateShape = InputSpacingKt.rounded(12.0F);
         // The same remember-once pattern gives each text field one setter bound to its own
         // WorkState; the numeric tags in these constructors differ for each field.
         Object plateChange = composer.rememberedValue();
         if (plateChange == empty) {
            plateChange = new InputValueSetter(6, licensePlate);
            composer.updateRememberedValue(plateChange);
         }

         SchemaValidator.textField(plateValue, (Callback)plateChange, plateModifier, false, false, null, StateUpdater.licensePlateLabel, StateUpdater.licensePlatePlaceholder, StateUpdater.licensePlateIcon, null, null, null, null, false, null,
               null, null, true, 0, 0, plateShape, null, composer, 114819504, 12582912, 6159928);
         // Show the customer's display name, falling back to the name when it is missing or blank
         Customer customer = this.customer;
         // The result is the empty string when there is no customer, or when both names are null
         // or blank. For example, a display name of "  " is blank, so the name is used; if that
         // name is null, the field shows "".
         String customerName;
         if (customer != null) {
            customerName = customer.getDisplayName();
            if (customerName != null) {
               if (StringHelper.isBlank(customerName)) {
                  customerName = null;
               }

               if (customerName == null) {
                  customerName = customer.getName();
               }
            } else {
               customerName = customer.getName();
            }

            if (customerName == null) {
               customerName = "";
            }
         } else {
            customerName = "";
         }

         Modifier customerWidth = Dimens.fillMaxWidth(emptyModifier, 1.0F);
         Object customerClick = composer.rememberedValue();
         WorkState brand = this.brand;
         if (customerClick == empty) {
            // The tap action for the customer field is remembered once and captures the brand
            // state.
            customerClick = new ExportTask(14, brand);
            composer.updateRememberedValue(customerClick);
         }

         Modifier customerModifier = Scope.clickable(15, (Action)customerClick, customerWidth, null, false);
         InputSpacing customerShape = InputSpacingKt.rounded(12.0F);
         LocalKey localColors = StateKey.localColors;
         // These theme colours are read from the same local. The outline colour is passed to the
         // field colours in three positions, and surfaceVariant and primary in one each.
         long primary = ((AppDimensions)composer.consume(localColors)).primary;
         long surfaceVariant = ((AppDimensions)composer.consume(localColors)).surfaceVariant;
         long outline = ((AppDimensions)composer.consume(localColors)).outline;
         FieldColors customerColors = Alignment.textFieldColors(0L, 0L, primary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, surfaceVariant, 0L, 0L, 0L, ((AppDimensions)composer.consume(localColors)).outline, 0L,
               0L, 0L, ((AppDimensions)composer.consume(localColors)).outline, 0L, 0L, 0L, outline, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               composer, 3072, 2111692795, 4095);
         Object customerChange = composer.rememberedValue();
         if (customerChange == empty) {
            // This callback captures no form state. The customer field's text comes only from
            // customerName, not from a WorkState.
            customerChange = new TypeConverter(26);
            composer.updateRememberedValue(customerChange);
         }

         Callback noChange = (Callback)customerChange;
         WorkState vehicleType = this.vehicleType;
         // The trailing content of the customer field captures both the vehicleType and brand
         // states.
         ComposableContent customerTrailing = ComposableLambdaFactory.composableLambda(-2007622257, new VehicleFormState(vehicleType, brand, 16), composer);
         SchemaValidator.textField(customerName, noChange, customerModifier, false, true, null, StateUpdater.customerLabel, StateUpdater.customerPlaceholder, StateUpdater.customerIcon, customerTrailing, null, null, null, false, null, null, null,
               false, 0, 0, customerShape, customerColors, composer, 920153136, 0, 2096160);
         RowPolicy colorRowPolicy = ShapeFactory.rowPolicy(new BorderStroke(8.0F, true, new AlignmentFunction(10)), top, composer, 6);
         int colorRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap colorRowLocals = composer.currentLocalMap();
         Modifier colorRowMaterialized = SpacerModifiers.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SpacerKt.update(setPolicy, composer, colorRowPolicy);
         SpacerKt.update(setLocals, composer, colorRowLocals);
         NodeUpdates.setKeyAndApply(colorRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         SpacerKt.update(setModifier, composer, colorRowMaterialized);
         WorkState color = this.color;
         String colorValue = (String)color.getValue();
         // Colour and address each take weight 1, so they share their row equally.
         Modifier colorModifier = rowScope.weight(emptyModifier, 1.0F, true);
         InputSpacing colorShape = InputSpacingKt.rounded(12.0F);
         Object colorChange = composer.rememberedValue();
         if (colorChange == empty) {
            colorChange = new InputValueSetter(7, color);
            composer.updateRememberedValue(colorChange);
         }

         SchemaValidator.textField(colorValue, (Callback)colorChange, colorModifier, false, false, null, StateUpdater.colorLabel, StateUpdater.colorPlaceholder, null, null, null, null, null, false, null,
               null, null, true, 0, 0, colorShape, null, composer, 14155824, 12582912, 6160184);
         WorkState address = this.address;
         String addressValue = (String)address.getValue();
         Modifier addressModifier = rowScope.weight(emptyModifier, 1.0F, true);
         InputSpacing addressShape = InputSpacingKt.rounded(12.0F);
         Object addressChange = composer.rememberedValue();
         if (addressChange == empty) {
            addressChange = new InputValueSetter(8, address);
            composer.updateRememberedValue(addressChange);
         }

         SchemaValidator.textField(addressValue, (Callback)addressChange, addressModifier, false, false, null, StateUpdater.addressLabel, StateUpdater.addressPlaceholder, null, null, null, null, null, false, null,
               null, null, true, 0, 0, addressShape, null, composer, 14155824, 12582912, 6160184);
         // Closes the colour and address row node.
         composer.end(true);
         RowPolicy yearRowPolicy = ShapeFactory.rowPolicy(new BorderStroke(8.0F, true, new AlignmentFunction(10)), top, composer, 6);
         int yearRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap yearRowLocals = composer.currentLocalMap();
         Modifier yearRowMaterialized = SpacerModifiers.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SpacerKt.update(setPolicy, composer, yearRowPolicy);
         SpacerKt.update(setLocals, composer, yearRowLocals);
         NodeUpdates.setKeyAndApply(yearRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         SpacerKt.update(setModifier, composer, yearRowMaterialized);
         WorkState year = this.year;
         String yearValue = (String)year.getValue();
         // The year and description fields both pass a ConfigDefaults built from 3, 0, 123, in the
         // same argument position.
         ConfigDefaults yearKeyboard = new ConfigDefaults(3, 0, 123);
         Modifier yearModifier = rowScope.weight(emptyModifier, 1.0F, true);
         InputSpacing yearShape = InputSpacingKt.rounded(12.0F);
         Object yearChange = composer.rememberedValue();
         if (yearChange == empty) {
            yearChange = new InputValueSetter(9, year);
            composer.updateRememberedValue(yearChange);
         }

         Callback yearCallback = (Callback)yearChange;
         int maxLength = this.maxLength;
         // The supporting text under the year field is built from maxLength.
         ComposableContent yearSupport = ComposableLambdaFactory.composableLambda(345845686, new SupportingText(maxLength, 28), composer);
         SchemaValidator.textField(yearValue, yearCallback, yearModifier, false, false, null, StateUpdater.yearLabel, yearSupport, null, null, null, null, null, false, null, yearKeyboard, null,
               true, 0, 0, yearShape, null, composer, 14155824, 12779520, 6127416);
         WorkState phone = this.phone;
         String phoneValue = (String)phone.getValue();
         Modifier phoneModifier = rowScope.weight(emptyModifier, 1.0F, true);
         InputSpacing phoneShape = InputSpacingKt.rounded(12.0F);
         Object phoneChange = composer.rememberedValue();
         if (phoneChange == empty) {
            phoneChange = new InputValueSetter(2, phone);
            composer.updateRememberedValue(phoneChange);
         }

         SchemaValidator.textField(phoneValue, (Callback)phoneChange, phoneModifier, false, false, null, StateUpdater.phoneLabel, StateUpdater.phonePlaceholder, null, null, null, null, null, false, null,
               null, null, true, 0, 0, phoneShape, null, composer, 14155824, 12582912, 6160184);
         // Closes the year and phone row node.
         composer.end(true);
         WorkState description = this.description;
         String descriptionValue = (String)description.getValue();
         ConfigDefaults descriptionKeyboard = new ConfigDefaults(3, 0, 123);
         Modifier descriptionModifier = Dimens.fillMaxWidth(emptyModifier, 1.0F);
         InputSpacing descriptionShape = InputSpacingKt.rounded(12.0F);
         Object descriptionChange = composer.rememberedValue();
         if (descriptionChange == empty) {
            descriptionChange = new InputValueSetter(3, description);
            composer.updateRememberedValue(descriptionChange);
         }

         SchemaValidator.textField(descriptionValue, (Callback)descriptionChange, descriptionModifier, false, false, null, StateUpdater.descriptionLabel, StateUpdater.descriptionPlaceholder, StateUpdater.descriptionIcon, null, null, null, null, false, null,
               descriptionKeyboard, null, true, 0, 0, descriptionShape, null, composer, 114819504, 12779520, 6127160);
         WorkState email = this.email;
         String emailValue = (String)email.getValue();
         Modifier emailModifier = Dimens.fillMaxWidth(emptyModifier, 1.0F);
         InputSpacing emailShape = InputSpacingKt.rounded(12.0F);
         Object emailChange = composer.rememberedValue();
         if (emailChange == empty) {
            emailChange = new InputValueSetter(4, email);
            composer.updateRememberedValue(emailChange);
         }

         // Unlike the other fields, email passes false, 4, 2 where they pass true, 0, 0, and it
         // has no placeholder or icon.
         SchemaValidator.textField(emailValue, (Callback)emailChange, emailModifier, false, false, null, StateUpdater.emailLabel, null, null, null, null, null, null, false, null,
               null, null, false, 4, 2, emailShape, null, composer, 1573296, 905969664, 5504952);
         boolean active = this.active;
         WorkState enabledState = this.enabledState;
         // The "Aktif" switch is only shown when the flag is set
         if (active) {
            // The two branches open replace groups with different keys, so the composer keeps the
            // switch content apart from the empty branch when active flips.
            composer.startReplaceGroup(-1704473274);
            Modifier activeRowModifier = Dimens.fillMaxWidth(emptyModifier, 1.0F);
            CrossAxisAlignment centerVertically = Alignment.centerVertically;
            RowPolicy activeRowPolicy = ShapeFactory.rowPolicy(Arrangements.spaceBetween, centerVertically, composer, 48);
            int activeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap activeRowLocals = composer.currentLocalMap();
            Modifier activeRowMaterialized = SpacerModifiers.materialize(composer, activeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            SpacerKt.update(setPolicy, composer, activeRowPolicy);
            SpacerKt.update(setLocals, composer, activeRowLocals);
            NodeUpdates.setKeyAndApply(activeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            SpacerKt.update(setModifier, composer, activeRowMaterialized);
            // The label takes weight 1, which pushes the switch to the far end of the spaceBetween
            // row.
            Text.render("Aktif", rowScope.weight(emptyModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262140);
            boolean enabled = (Boolean)enabledState.getValue();
            Object enabledChange = composer.rememberedValue();
            if (enabledChange == empty) {
               enabledChange = new InputValueSetter(5, enabledState);
               composer.updateRememberedValue(enabledChange);
            }

            // The switch shows enabledState and writes changes back to it through its remembered
            // setter.
            SwitchKt.toggle(enabled, (Callback)enabledChange, null, false, null, composer, 48, 124);
            // end(true) closes the switch row node; the following end(false) closes the replace
            // group.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1704109055);
            // An empty group keeps the group structure the same shape when the switch row is
            // hidden.
            composer.end(false);
         }

         Spacers.spacer(composer, Dimens.height(emptyModifier, 8.0F));
         boolean activeChanged = composer.changedBoolean(active);
         long amount = this.amount;
         // The non-short-circuit | makes every changed check run on each pass, so no later check
         // is skipped when an earlier one already reports a change.
         boolean inputsChanged = activeChanged | composer.changedLong(amount) | composer.changed(vehicleType);
         VehicleViewModel state = this.state;
         boolean anyChanged = inputsChanged | composer.changedInstance(state);
         Object submit = composer.rememberedValue();
         // The action is rebuilt when any of the four tracked inputs differs from the last pass.
         // For example, amount going from 0 to 5 makes changedLong true, and a new action replaces
         // the stored one. Changes to the other captured values alone keep the old action.
         if (anyChanged || submit == empty) {
            submit = new SaveVehicleAction(maxLength, active, amount, state, licensePlate, this.onSubmit, year, description, vehicleTypeState, vehicleType, color, address, phone, email, enabledState);
            composer.updateRememberedValue(submit);
         }

         Action submitAction = (Action)submit;
         // The button fills the width and has a height of 48.
         Modifier buttonModifier = Dimens.height(Dimens.fillMaxWidth(emptyModifier, 1.0F), 48.0F);
         InputSpacing buttonShape = InputSpacingKt.rounded(12.0F);
         ButtonStyle buttonDefaults = ButtonKt.defaults;
         // The button colours start from the highlight colour, and its content is built from the
         // active flag.
         Buttons.button(submitAction, buttonModifier, false, buttonShape, ButtonKt.colors(VehicleFormKt.highlightColor, 0L, 0L, 0L, composer, 14), null, null, null,
               ComposableLambdaFactory.composableLambda(2067240209, new FormContent(active, 13), composer), composer, 805306416, 484);
         ProgressDefaults2.verticalSpacer(emptyModifier, 16.0F, composer, true);
         FormKt.messageHost(this.modifier, null, composer, 8, 2);
         composer.end(true);
      } else {
         // When skipping is allowed, the content emitted on the previous pass is kept unchanged.
         composer.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
