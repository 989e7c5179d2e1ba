/*
 * Draws one stamp reward card as a composable body. It is a padded row holding a round badge, a
 * weighted text column with a title and subtitle, and then either an action button or a small
 * icon. The claimed flag drives the badge color, the title color, and the subtitle's text and
 * color, while showAction picks the trailing element. All inputs are captured in final fields at
 * construction, so invoke only reads them. invoke must be called with a Composer and an Integer
 * change mask.
 */
package unnamed;

public final class ClaimStampCard implements SuspendFunction {
    public final boolean $claimed;
    public final long $stampId;
    public final boolean $showAction;
    public final ExportTask $action;
    public final int $stampCount;
    public final String $title;
    public final String $subtitle;
    public final boolean $canExchange;

    public ClaimStampCard(boolean z, long j, boolean z2, ExportTask exportTask, int i, String str, String str2, boolean z3) {
        this.$claimed = z;
        this.$stampId = j;
        this.$showAction = z2;
        this.$action = exportTask;
        this.$stampCount = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$canExchange = z3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when the composer cannot skip. The second flag is false only when the low
        // two bits of changed are 2: for example, changed 6 gives 6 & 3 = 2, which lets an
        // unchanged call jump to the group end in the else branch.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Colors modifierRoot = Colors.INSTANCE;
            Modifier padded = PaddingModifiers.padding(modifierRoot, 10.0F);
            ExtensionProps centerVertically = Alignment.centerVertically;
            RowLayoutPolicy rowPolicy = ShapeFactory.create(ExtensionAssociation.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ColumnDefaults.companion.getClass();
            NodeFactory factory = TextStyleKeys.constructor;
            // Emits the card row node, reusing it when not inserting.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node properties are applied in a fixed order (measure policy, locals, key hash,
            // attach callback, modifier), and the column node below repeats the same sequence.
            ParamKey setMeasurePolicy = TextStyleKeys.setMeasurePolicy;
            ParamSetter.set(setMeasurePolicy, composer, rowPolicy);
            ParamKey setLocals = TextStyleKeys.setLocals;
            ParamSetter.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            ParamKey setKeyHash = TextStyleKeys.setKeyHash;
            ParamSetter.set(setKeyHash, composer, boxedHash);
            LinkedTreeMap onAttach = TextStyleKeys.onAttach;
            ParamSetter.run(composer, onAttach);
            ParamKey setModifier = TextStyleKeys.setModifier;
            ParamSetter.set(setModifier, composer, materialized);
            // The $stampId value is used as a color. It tints the unclaimed badge, the unclaimed
            // subtitle and the button colors.
            boolean claimed = this.$claimed;
            long accent = this.$stampId;
            long badgeColor;
            if (claimed) {
                // Each branch opens its own group key, and the unclaimed branch opens an empty
                // one. This lets the composer tell the two layouts apart when claimed flips
                // between recompositions.
                composer.startGroup(123892763);
                badgeColor = ColorUtils.withAlpha(0.2F, ((Sizes) composer.consume(AppDimensionKey.local)).primary);
                composer.endGroup(false);
            } else {
                composer.startGroup(123893519);
                composer.endGroup(false);
                badgeColor = accent;
            }
            CornerShape circle = ShapeDefaults.circle;
            // The same 50.0 corner object is used for all four corners of the badge shape.
            RoundedCorner corner = new RoundedCorner(50.0F);
            // isClaimed and stampCount are assigned inside the badge content arguments below and
            // then read again by the text column, so they must stay bound to those arguments.
            boolean isClaimed;
            int stampCount;
            SurfaceBox.show(null, new CornerShape(corner, corner, corner, corner), badgeColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.create(221275236,
                            new StampBadgeContent(stampCount = this.$stampCount, isClaimed = claimed), composer),
                    composer, 12582912, 121);
            WeightModifier weighted = StringBuilderFactoryKt.rowWeight(modifierRoot, 10.0F, composer, 1.0F, true);
            Painter columnPolicy = RememberHelper.rememberValue(ExtensionAssociation.top, Alignment.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weighted);
            // Emits the text column node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ParamSetter.set(setMeasurePolicy, composer, columnPolicy);
            ParamSetter.set(setLocals, composer, columnLocals);
            // applyKeyHash does the key-hash and attach steps in one call, taking the same keys
            // the row node used.
            CellFormatter.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
            ParamSetter.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = TypographyKey.local;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).title;
            FontWeights medium = FontWeights.medium;
            long titleColor;
            // colorsKey is assigned in both branches and read again for the subtitle and icon
            // colors further down.
            LocalKey colorsKey;
            if (isClaimed) {
                composer.startGroup(-2070586362);
                colorsKey = AppDimensionKey.local;
                titleColor = ((Sizes) composer.consume(colorsKey)).primary;
            } else {
                composer.startGroup(-2070584248);
                colorsKey = AppDimensionKey.local;
                titleColor = ((Sizes) composer.consume(colorsKey)).onSurface;
            }
            // One endGroup closes whichever of the two groups was opened just above.
            composer.endGroup(false);
            TextField.render(this.$title, null, titleColor, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131002);
            // Claimed cards show the caller's subtitle. Unclaimed ones show an exchange prompt
            // built from stampCount when canExchange is set, and a fixed claim-now text otherwise.
            String subtitle = isClaimed ? this.$subtitle
                    : this.$canExchange ? CellFormatter.concat(stampCount, "Tukar dengan ", " stamp")
                    : "Bisa diklaim sekarang";
            TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).caption;
            long subtitleColor;
            if (isClaimed) {
                composer.startGroup(-2070571386);
                subtitleColor = ((Sizes) composer.consume(colorsKey)).primary;
                composer.endGroup(false);
            } else {
                composer.startGroup(-2070570971);
                composer.endGroup(false);
                subtitleColor = accent;
            }
            TextField.render(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 131066);
            // Closes the text column node, returning emission to the row.
            composer.endGroup(true);
            // With showAction set, the card ends in a 34-high button that runs $action, colored
            // from the accent value. Otherwise a primary-tinted icon of size 18 takes its place.
            // Each case sits under its own group key.
            if (this.$showAction) {
                composer.startGroup(-452599940);
                ButtonColorSet buttonColors = BorderStrokeFactory.buttonColors(accent, 0L, 0L, 0L, composer, 14);
                Padding contentPadding = new Padding(12.0F, 6.0F, 12.0F, 6.0F);
                Modifier buttonModifier = Dp.height(modifierRoot, 34.0F);
                ButtonView.show(this.$action, buttonModifier, false, null, buttonColors, null, null, contentPadding,
                        RewardSingletons.claimLabel, composer, 817889328, 364);
                composer.endGroup(false);
            } else {
                composer.startGroup(-452007437);
                IconImage icon = RewardIcons.get();
                long tint = ((Sizes) composer.consume(colorsKey)).primary;
                IconComposable.show(icon, null, Dp.size(modifierRoot, 18.0F), tint, composer, 432, 0);
                composer.endGroup(false);
            }
            // Closes the row node opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
