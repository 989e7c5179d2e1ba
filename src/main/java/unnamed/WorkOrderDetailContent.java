/*
 * Composable bodies for a work order detail screen, sharing one class through variant. Variant 0
 * draws a service info section, and any other value draws a vehicle header section. Both emit a
 * padded column node and then add rows only for data that is present. Paired group keys keep the
 * composer's slot layout consistent when an item appears or disappears. The order is read through
 * getters only, and invoke expects a scope, a Composer and an Integer change mask.
 */
package unnamed;

import id.selberel.bengkel.data.entity.WorkOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WorkOrderDetailContent implements ComposeLambda {
    public final int variant;
    public final WorkOrder $order;

    /**
     * The order is captured once and shared by both variants. variant is not checked here, so any
     * value other than 0 selects the vehicle section.
     */
    public WorkOrderDetailContent(WorkOrder workOrder, int i) {
        this.variant = i;
        this.$order = workOrder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Colors modifierRoot = Colors.INSTANCE;
        WorkOrder order = this.$order;
        switch (variant) {
            case 0:
                {
                    ComposeScopeHolder scope = (ComposeScopeHolder) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass fails fast with a NullPointerException when no scope is passed.
                    scope.getClass();
                    // The body runs unless the masked bits equal 16. For example, changed 16 gives
                    // 16 & 0x11 = 16 and allows skipping, while 17 gives 17 and forces a run.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = PaddingModifiers.padding(modifierRoot, 12.0F);
                        // The column policy is built from an 8.0 value and start alignment; the
                        // vehicle variant passes 6.0 here instead.
                        Painter columnPolicy = RememberHelper.rememberValue(
                                new BorderStroke(8.0F, true, new CoroutineChecksKt(10)), Alignment.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ColumnDefaults.companion.getClass();
                        NodeFactory factory = TextStyleKeys.constructor;
                        // Emits the column node, reusing it when not inserting.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Properties follow the same order as every other node emitted here:
                        // measure policy, locals, key hash, attach callback, modifier.
                        ParamSetter.set(TextStyleKeys.setMeasurePolicy, composer, columnPolicy);
                        ParamSetter.set(TextStyleKeys.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        ParamSetter.set(TextStyleKeys.setKeyHash, composer, boxedHash);
                        ParamSetter.run(composer, TextStyleKeys.onAttach);
                        ParamSetter.set(TextStyleKeys.setModifier, composer, materialized);
                        TextStyle headline = ((Typography) composer.consume(TypographyKey.local)).headline;
                        FontWeights semiBold = FontWeights.semiBold;
                        // The section title is a fixed string in the brand primary color with
                        // semi-bold weight.
                        TextField.render("Service Info", null, BrandColors.primary, 0L, semiBold, null, 0L, null, null,
                                0L, 0, false, 0, 0, headline, composer, 1572870, 0, 131002);
                        String complaint = order.getComplaint();
                        // Blank text is treated like null, so a complaint of only spaces shows no
                        // row.
                        if (complaint == null || TextChecks.isBlank(complaint)) {
                            complaint = null;
                        }
                        // The absent and present branches use consecutive group keys, such as
                        // 124464089 and 124464090, so the composer tracks each case separately.
                        // The same pattern repeats for diagnosis, advisor and estimate.
                        if (complaint == null) {
                            composer.startGroup(124464089);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(124464090);
                            DetailRows.infoRow("Keluhan", complaint, composer, 6);
                            composer.endGroup(false);
                        }
                        String diagnosis = order.getDiagnosis();
                        if (diagnosis == null || TextChecks.isBlank(diagnosis)) {
                            diagnosis = null;
                        }
                        if (diagnosis == null) {
                            composer.startGroup(124596087);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(124596088);
                            DetailRows.infoRow("Diagnosis", diagnosis, composer, 6);
                            composer.endGroup(false);
                        }
                        String serviceAdvisor = order.getServiceAdvisor();
                        if (serviceAdvisor == null || TextChecks.isBlank(serviceAdvisor)) {
                            serviceAdvisor = null;
                        }
                        if (serviceAdvisor == null) {
                            composer.startGroup(124738718);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(124738719);
                            DetailRows.infoRow("SA", serviceAdvisor, composer, 6);
                            composer.endGroup(false);
                        }
                        // The estimate is a millisecond timestamp; null skips the row.
                        Number estimatedDone = order.getEstimatedDoneAt();
                        if (estimatedDone == null) {
                            composer.startGroup(124855929);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(124855930);
                            long millis = estimatedDone.longValue();
                            // The formatter is remembered in this group's slot. It is built only
                            // when the slot holds the EMPTY marker and is then stored, so later
                            // recompositions reuse it.
                            Object cachedFormat = composer.rememberedValue();
                            if (cachedFormat == ComposeJvmUtils.EMPTY) {
                                // Formats as day, abbreviated month and four-digit year in the
                                // Indonesian locale, so month names follow id-ID rather than the
                                // device default.
                                cachedFormat = new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"));
                                composer.updateRememberedValue(cachedFormat);
                            }
                            String formatted = ((SimpleDateFormat) cachedFormat).format(new Date(millis));
                            formatted.getClass();
                            // getClass asserts that the formatter returned a non-null string
                            // before it becomes a row value.
                            DetailRows.infoRow("Estimasi selesai", formatted, composer, 6);
                            composer.endGroup(false);
                        }
                        // Closes the column node emitted at the top of this branch.
                        composer.endGroup(true);
                    } else {
                        // When skipping, the previously composed content stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeScopeHolder scope = (ComposeScopeHolder) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = PaddingModifiers.padding(modifierRoot, 12.0F);
                        // Same column setup as variant 0, but with 6.0 in place of 8.0.
                        Painter columnPolicy = RememberHelper.rememberValue(
                                new BorderStroke(6.0F, true, new CoroutineChecksKt(10)), Alignment.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ColumnDefaults.companion.getClass();
                        NodeFactory factory = TextStyleKeys.constructor;
                        // Emits the column node, reusing it when not inserting.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ParamKey setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
                        ParamSetter.set(setMeasurePolicy, composer, columnPolicy);
                        ParamKey setLocals = TextStyleKeys.setLocals;
                        ParamSetter.set(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        ParamKey setKeyHash = TextStyleKeys.setKeyHash;
                        ParamSetter.set(setKeyHash, composer, boxedHash);
                        LinkedTreeMap onAttach = TextStyleKeys.onAttach;
                        ParamSetter.run(composer, onAttach);
                        ParamKey setModifier = TextStyleKeys.setModifier;
                        ParamSetter.set(setModifier, composer, materialized);
                        ExtensionProps centerVertically = Alignment.centerVertically;
                        // The header row, centered vertically, holds the vehicle icon, an 8.0-wide
                        // spacer and the plate number.
                        RowLayoutPolicy rowPolicy = ShapeFactory.create(ExtensionAssociation.start, centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues rowLocals = composer.currentLocals();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        // Emits the header row node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ParamSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ParamSetter.set(setLocals, composer, rowLocals);
                        // applyKeyHash runs the key-hash and attach steps in one call, with the
                        // same keys the column used.
                        CellFormatter.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        ParamSetter.set(setModifier, composer, rowModifier);
                        // Only the exact string MOBIL picks the car icon; any other vehicle type
                        // shows the motorcycle icon.
                        IconComposable.show(Equality.areEqual(order.getVehicleType(), "MOBIL") ? CarIcons.get()
                                : MotorcycleIcons.get(), null, null, BrandColors.primary, composer, 48, 4);
                        Spacers.spacer(composer, Dp.width(modifierRoot, 8.0F));
                        // The plate number is shown as it is, in bold headline style with the
                        // default color.
                        String plateNumber = order.getPlateNumber();
                        LocalKey typographyKey = TypographyKey.local;
                        TextStyle headline = ((Typography) composer.consume(typographyKey)).headline;
                        TextField.render(plateNumber, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, headline, composer, 1572864, 0, 131006);
                        // Closes the header row so the following text lines stack in the column.
                        composer.endGroup(true);
                        // Brand and model are joined with a space after nulls are dropped. A blank
                        // result becomes null, so it is dropped again in the next join.
                        String brandModel = CollectionText.joinToString(
                                ArrayLists.nonNullList(new String[]{order.getBrand(), order.getModel()}), " ", null,
                                null, null, 62);
                        String vehicleName = TextChecks.isBlank(brandModel) ? null : brandModel;
                        Integer year = order.getYear();
                        // Vehicle name, year and color are joined with a bullet separator. For
                        // example, name Honda Beat, year 2020 and a null color give Honda Beat •
                        // 2020.
                        String details = CollectionText.joinToString(ArrayLists.nonNullList(new String[]{vehicleName,
                                year != null ? String.valueOf(year.intValue()) : null, order.getColor()}),
                                " \u2022 ", null, null, null, 62);
                        // When every part is missing, the joined text is blank and the details
                        // line is left out under its own empty group.
                        if (!TextChecks.isBlank(details)) {
                            composer.startGroup(-1550341945);
                            TextStyle body = ((Typography) composer.consume(typographyKey)).body;
                            TextField.render(details, null,
                                    ((Sizes) composer.consume(AppDimensionKey.local)).onSurfaceVariant, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1550226191);
                            composer.endGroup(false);
                        }
                        Number mileage = order.getMileageIn();
                        // Mileage is shown as a body line prefixed with KM masuk: only when it is
                        // present.
                        if (mileage == null) {
                            composer.startGroup(-1550201237);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1550201236);
                            TextField.render(TextConcat.withPrefix(mileage.longValue(), "KM masuk: "), null, 0L, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        }
                        // Closes the outer column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
