/*
 * Emits one of fifteen small UI blocks through a composer. The index field picks the case in
 * invoke, and the boolean field picks, inside that case, between two labels, colours, icons or
 * optional sub-blocks. Each case casts its three arguments to a scope, a composer and an int of
 * change flags. It then either emits its content or, when the flags and the composer report
 * nothing to update, skips to the group end. Layout blocks build nested nodes in a fixed order:
 * start a reusable node, create or reuse it, set its properties, emit the children, then close it
 * with endGroup(true).
 */
package unnamed;

/**
 * Holds no state beyond the two final fields set in the constructor, so each instance always
 * renders the same block with the same variant; different blocks or variants need different
 * instances.
 */
public final class BackupFlowContent implements ComposeLambda {

   /**
    * Selects the case in invoke; values 0 through 13 have their own blocks, and any other value,
    * including negatives and 14 or more, falls into the default block.
    */
   public final int index;
   /**
    * Read once into a local at the top of invoke and used in every case as the variant switch; in
    * case 0 a false value adds a warning line, while in the button cases it chooses which of two
    * labels is shown.
    */
   public final boolean hasLicense;

   /**
    * Parameters arrive as (flag, index), the reverse of the field declaration order, so callers
    * must pass the boolean first.
    */
   public BackupFlowContent(boolean hasLicense, int index) {
      this.index = index;
      this.hasLicense = hasLicense;
   }

   // Renders one of several small composable blocks, selected by index.
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Labels and layout defaults are hoisted here because several cases share them: this text is
      // used by cases 2 and 3, the saveChanges text by cases 7, 13 and the default, top by cases 5
      // and 6, and start by cases 6 and 8.
      String creatingBackup = "Membuat Backup...";
      VerticalArrangement top = Defaults.top;
      HorizontalArrangement start = Defaults.start;
      String saveChanges = "Simpan Perubahan";
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      kotlin.Unit unit = UnitValue.INSTANCE;
      // Always false, so the expression "cond ? true : defaultFlag" in cases 10 through 13 and the
      // default reduces to cond itself, the same test the earlier cases use.
      boolean defaultFlag = false;
      boolean flag = this.hasLicense;
      // Every case returns the same Unit value, so the caller gets nothing back but the composer's
      // side effects.
      switch (this.index) {
         case 0: {
            // A wrong argument type fails here with ClassCastException, and a null changedArg
            // fails on the unboxing two lines below with NullPointerException.
            ComposeScopeHolder scope = (ComposeScopeHolder) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Dereferences the scope only so that a null scope fails fast with
            // NullPointerException; the scope is not used otherwise.
            scope.getClass();
            // The second argument is true unless bits 0x11 of changed equal 16. For example,
            // changed = 16 gives 16 & 0x11 = 16, so it is false, while changed = 17 gives 17 and 0
            // gives 0, both true. Bit 0 is passed separately, and when shouldUpdate returns false
            // the else branch skips the whole group.
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // Builds the column's measure policy with 8-unit spacing and centred horizontal
               // alignment; the result is stored on the node below under the PAINTER key.
               RememberValue column = RememberHelper.rememberValue(new BorderStroke(8.0F, true, new CoroutineChecksKt(10)), Alignment.CENTER, composer, 6);
               // Long.hashCode folds the 64-bit composite key into an int by XOR of its high and
               // low halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3, and that
               // value is then stored on the node under HASH_CODE.
               int keyHash = Long.hashCode(composer.compositeKey);
               Placeable locals = composer.getPlaceable();
               Modifier columnModifier = SpacerModifiers.apply(composer, modifier);
               ColumnDefaults.INSTANCE.getClass();
               FontFamilyHolder factory = TextStyleKeys.NODE_CONSTRUCTOR;
               // Must come before the property setters: the node has to exist, either freshly
               // created while inserting or reused from the previous pass, before PAINTER,
               // MEASURE_POLICY, HASH_CODE and MODIFIER can be written to it.
               composer.startReusableNode();
               // The inserting flag distinguishes a first composition, where the node is created
               // with the factory, from a recomposition, where the existing node is reused in
               // place.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The order here is policy, locals, hash, the DENSITY default, then modifier; the
               // nested nodes in later cases use the same order.
               ParamSetter.set(TextStyleKeys.PAINTER, composer, column);
               ParamSetter.set(TextStyleKeys.MEASURE_POLICY, composer, locals);
               // Boxed to Integer because ParamSetter.set takes an object value.
               Integer hashValue = keyHash;
               ParamSetter.set(TextStyleKeys.HASH_CODE, composer, hashValue);
               ParamSetter.setDefault(composer, TextStyleKeys.DENSITY);
               ParamSetter.set(TextStyleKeys.MODIFIER, composer, columnModifier);
               ColorValue titleWeight = ColorValue.DEFAULT;
               // The title is always shown, followed by the body text; the trailing integers are
               // call-site flags passed through to render unchanged.
               TextField.render("Apa itu Backup Cloud?", null, 0L, TextSizes.sp(14), titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
               long bodySize = TextSizes.sp(12);
               TextField.render("Semua data toko (produk, transaksi, stok, pelanggan) tersimpan otomatis ke server TokoPintar. Kalau HP hilang atau rusak, data bisa dipulihkan ke HP baru.", null, ColorValues.of(4285887861L), bodySize, null, null, 0L, null, null, TextSizes.sp(17), 0, false, 0, 0, null, composer, 24960, 48, 260074);
               // The warning is emitted only when flag is false. Both branches open a replaceable
               // group with a different key, so the composer can tell which branch was taken last
               // time and replace the content when flag flips.
               if (!flag) {
                  composer.startReplaceableGroup(246991933);
                  long warningSize = TextSizes.sp(12);
                  TextField.render("\u26a0 Aktifkan lisensi TokoPintar dulu untuk menggunakan Backup Cloud.", null, ColorValues.of(4293284096L), warningSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                  composer.endGroup(false);
               } else {
                  // Opens and immediately closes an empty group so that the group structure stays
                  // balanced when no warning is shown.
                  composer.startReplaceableGroup(247217613);
                  composer.endGroup(false);
               }

               // Closes the column node opened by startReusableNode; it must match that call
               // one-to-one.
               composer.endGroup(true);
            } else {
               // Reached when shouldUpdate says nothing changed, so the block keeps its previous
               // output instead of emitting again.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            LazyItemScope itemScope = (LazyItemScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            itemScope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               String howTo;
               // When flag is true, a short text explains that this device is an added device and
               // that new devices are added from the main one; otherwise a numbered three-step
               // guide is shown, ending with a note on device slots.
               if (flag) {
                  howTo = "HP ini adalah HP Tambahan. Penambahan HP baru dilakukan dari HP UTAMA (pemilik lisensi): di halaman ini pada HP utama ada tombol \"Buat Kode Tambah HP\".";
               } else {
                  howTo = "1. Di HP ini (HP utama): ketuk \"Buat Kode Tambah HP\" \u2014 muncul kode berlaku sementara.\n2. Di HP baru: install TokoPintar, lalu di halaman aktivasi pilih \"HP tambahan? Gabung ke Toko pakai kode\" dan masukkan kodenya.\n3. Tunggu data toko masuk otomatis \u2014 HP baru langsung bisa dipakai, tanpa perlu lisensi sendiri.\n\nJumlah HP yang bisa ditambahkan mengikuti slot paket di kartu Langganan Cloud.";
               }

               // Icon, title and the chosen body are passed to one card call; this block opens no
               // node or group of its own here.
               InfoCard.show(StatusIcons.info(), "Cara tambah HP ke toko", howTo, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // Icon, then an 8-unit vertical spacer, then the label; flag only swaps the label
               // to the shared in-progress text, and the icon stays the same.
               ActionButton.show(SqlExecutor.cloudIcon(), null, Dp.size(modifier, 18.0F), 0L, composer, 432, 8);
               ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
               // Negated test: flag false shows "Backup Gambar", flag true shows the shared
               // creatingBackup text.
               TextField.render(!flag ? "Backup Gambar" : creatingBackup, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.show(ActionIcons.icon(), null, Dp.size(modifier, 18.0F), 0L, composer, 432, 8);
               ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
               // Same layout as case 2 but with a different icon; flag false shows "Backup
               // Sekarang", and flag true shows the same in-progress text as case 2.
               TextField.render(!flag ? "Backup Sekarang" : creatingBackup, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(1 & changed, (changed & 0x11) != 16)) {
               // When flag is true, a 16-unit spinner replaces the icon and label entirely;
               // otherwise a print icon, a 4-unit spacer and "Test" are shown in the theme's label
               // style. Each branch has its own group key.
               if (flag) {
                  composer.startReplaceableGroup(1885735464);
                  IconKt.spinner(Dp.size(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(1885879025);
                  ActionButton.show(PrintIcons.print(), null, Dp.size(modifier, 16.0F), 0L, composer, 432, 8);
                  ComposeUtils.spacer(composer, Dp.height(modifier, 4.0F));
                  // The label style is read from the composition local under LocalThemeConfig.key,
                  // so the text follows the theme in scope rather than a fixed size.
                  TextField.render("Test", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer.consume(LocalThemeConfig.key)).labelStyle, composer, 6, 0, 131070);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            ComposeScopeHolder scope = (ComposeScopeHolder) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // Fills the available height and pads by 16 on each side before the row node is
               // built.
               Modifier padded = PaddingModifiers.padding(Dp.fillHeight(modifier, 1.0F), 16.0F);
               VerticalAlignment centerStart = Alignment.CENTER_START;
               // Builds a row policy with 12-unit spacing and centre-start vertical alignment; the
               // row holds the key icon and a nested text column.
               RowPolicy row = ShapeFactory.create(new BorderStroke(12.0F, true, new CoroutineChecksKt(10)), centerStart, composer, 54);
               int keyHash = Long.hashCode(composer.compositeKey);
               Placeable locals = composer.getPlaceable();
               Modifier rowModifier = SpacerModifiers.apply(composer, padded);
               ColumnDefaults.INSTANCE.getClass();
               FontFamilyHolder factory = TextStyleKeys.NODE_CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The four keys are bound to locals because the nested column below reuses them,
               // together with the same factory, through the CellFormatter.setHash path.
               ParamKey setPolicy = TextStyleKeys.PAINTER;
               ParamSetter.set(setPolicy, composer, row);
               ParamKey setLocals = TextStyleKeys.MEASURE_POLICY;
               ParamSetter.set(setLocals, composer, locals);
               Integer hashValue = keyHash;
               ParamKey setHash = TextStyleKeys.HASH_CODE;
               ParamSetter.set(setHash, composer, hashValue);
               KeyHashSetter hashSetter = TextStyleKeys.DENSITY;
               ParamSetter.setDefault(composer, hashSetter);
               ParamKey setModifier = TextStyleKeys.MODIFIER;
               ParamSetter.set(setModifier, composer, rowModifier);
               IconImage keyIcon = KeyIcons.key();
               LocalKey colorsKey;
               long iconColor;
               // Only the icon colour depends on flag: offlineColor when true, onlineColor when
               // false, both read from the same composition local. The colour key is kept in
               // colorsKey for reuse by the subtitle.
               if (flag) {
                  composer.startReplaceableGroup(-2001485307);
                  colorsKey = AppDimensionKey.key;
                  iconColor = ((OrderState) composer.consume(colorsKey)).offlineColor;
               } else {
                  composer.startReplaceableGroup(-2001484121);
                  colorsKey = AppDimensionKey.key;
                  iconColor = ((OrderState) composer.consume(colorsKey)).onlineColor;
               }

               // A single close serves whichever replaceable group the branch above opened, so
               // exactly one group is always open at this point.
               composer.endGroup(false);
               ActionButton.show(keyIcon, null, Dp.size(modifier, 40.0F), iconColor, composer, 432, 0);
               // The nested column uses top arrangement and centre alignment and gets its own node
               // with its own hash, taken after the icon was emitted.
               RememberValue column = RememberHelper.rememberValue(top, Alignment.CENTER, composer, 0);
               int columnHash = Long.hashCode(composer.compositeKey);
               Placeable columnLocals = composer.getPlaceable();
               Modifier columnModifier = SpacerModifiers.apply(composer, modifier);
               // Opens the inner column node inside the row; the first endGroup(true) below closes
               // it and the second closes the row.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamSetter.set(setPolicy, composer, column);
               ParamSetter.set(setLocals, composer, columnLocals);
               // Takes the place of the explicit HASH_CODE set and DENSITY default used for the
               // outer node, and receives the same two keys.
               CellFormatter.setHash(columnHash, composer, setHash, composer, hashSetter);
               ParamSetter.set(setModifier, composer, columnModifier);
               // flag true gives the reset-another-user wording and flag false gives the
               // change-your-own-PIN wording; the subtitle below follows the same choice.
               String title = flag ? "Reset PIN User" : "Ganti PIN Anda";
               LocalKey typographyKey = LocalThemeConfig.key;
               TextStyle titleStyle = ((LocalConfiguration) composer.consume(typographyKey)).titleStyle;
               TextField.render(title, null, 0L, 0L, ColorValue.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
               ComposeUtils.spacer(composer, Dp.width(modifier, 4.0F));
               String subtitle = flag ? "Atur PIN baru untuk user ini" : "PIN digunakan untuk login ke aplikasi";
               TextStyle subtitleStyle = ((LocalConfiguration) composer.consume(typographyKey)).bodyStyle;
               // The subtitle colour comes from colorsKey, the same composition local the icon
               // colour read from.
               TextField.render(subtitle, null, ((OrderState) composer.consume(colorsKey)).subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
               // Inner column closed first, then the outer row; reversing or dropping either call
               // would leave the node tree unbalanced.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            ComposeScopeHolder scope = (ComposeScopeHolder) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // Same padded, full-height modifier as case 5; the row uses the shared start
               // arrangement with centre-start alignment.
               Modifier padded = PaddingModifiers.padding(Dp.fillHeight(modifier, 1.0F), 16.0F);
               RowPolicy row = ShapeFactory.create(start, Alignment.CENTER_START, composer, 48);
               int keyHash = Long.hashCode(composer.compositeKey);
               Placeable locals = composer.getPlaceable();
               Modifier rowModifier = SpacerModifiers.apply(composer, padded);
               ColumnDefaults.INSTANCE.getClass();
               FontFamilyHolder factory = TextStyleKeys.NODE_CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamKey setPolicy = TextStyleKeys.PAINTER;
               ParamSetter.set(setPolicy, composer, row);
               ParamKey setLocals = TextStyleKeys.MEASURE_POLICY;
               ParamSetter.set(setLocals, composer, locals);
               Integer hashValue = keyHash;
               ParamKey setHash = TextStyleKeys.HASH_CODE;
               ParamSetter.set(setHash, composer, hashValue);
               KeyHashSetter hashSetter = TextStyleKeys.DENSITY;
               ParamSetter.setDefault(composer, hashSetter);
               ParamKey setModifier = TextStyleKeys.MODIFIER;
               ParamSetter.set(setModifier, composer, rowModifier);
               // The 48-unit circle sits behind the receipt icon; its background colour depends on
               // flag.
               Modifier circleSize = Dp.size(modifier, 48.0F);
               long circleColor;
               // flag true uses white at 0.2 alpha and false uses the theme accentColor at 0.5
               // alpha. The true branch closes its group before computing the colour because it
               // reads no composition local, while the false branch reads one inside its group.
               if (flag) {
                  composer.startReplaceableGroup(-1311111495);
                  composer.endGroup(false);
                  circleColor = Sizes.withAlpha(0.2F, Sizes.white);
               } else {
                  composer.startReplaceableGroup(-1311107687);
                  circleColor = Sizes.withAlpha(0.5F, ((OrderState) composer.consume(AppDimensionKey.key)).accentColor);
                  composer.endGroup(false);
               }

               // Applies the chosen colour as a background on the sized modifier; the box node
               // below uses this as its modifier.
               Modifier circle = Backgrounds.background(circleSize, circleColor, Shapes.RECTANGLE);
               // A box node nests inside the row to hold the icon, aligned top-centre; the false
               // argument is passed through to Boxes.box.
               BoxMeasurePolicy box = Boxes.box(Alignment.TOP_CENTER, false);
               int boxHash = Long.hashCode(composer.compositeKey);
               Placeable boxLocals = composer.getPlaceable();
               Modifier boxModifier = SpacerModifiers.apply(composer, circle);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamSetter.set(setPolicy, composer, box);
               ParamSetter.set(setLocals, composer, boxLocals);
               CellFormatter.setHash(boxHash, composer, setHash, composer, hashSetter);
               ParamSetter.set(setModifier, composer, boxModifier);
               IconImage receiptIcon = ReceiptIcons.receipt();
               long iconColor;
               // The icon is white when flag is true, matching the light circle, and the theme
               // onlineColor when it is false.
               if (flag) {
                  composer.startReplaceableGroup(-473343322);
                  composer.endGroup(false);
                  iconColor = Sizes.white;
               } else {
                  composer.startReplaceableGroup(-473342136);
                  iconColor = ((OrderState) composer.consume(AppDimensionKey.key)).onlineColor;
                  composer.endGroup(false);
               }

               ActionButton.show(receiptIcon, null, Dp.size(modifier, 28.0F), iconColor, composer, 432, 0);
               // Closes only the box node; the row stays open for the spacer, text column and
               // optional check icon that follow.
               composer.endGroup(true);
               ComposeUtils.spacer(composer, Dp.height(modifier, 16.0F));
               // The text column takes the remaining row width through a fill weight of 1.0,
               // pushing the check icon to the end.
               FillSize fill = new FillSize(1.0F, true);
               RememberValue column = RememberHelper.rememberValue(top, Alignment.CENTER, composer, 0);
               int columnHash = Long.hashCode(composer.compositeKey);
               Placeable columnLocals = composer.getPlaceable();
               Modifier columnModifier = SpacerModifiers.apply(composer, fill);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamSetter.set(setPolicy, composer, column);
               ParamSetter.set(setLocals, composer, columnLocals);
               CellFormatter.setHash(columnHash, composer, setHash, composer, hashSetter);
               ParamSetter.set(setModifier, composer, columnModifier);
               LocalKey typographyKey = LocalThemeConfig.key;
               TextStyle titleStyle = ((LocalConfiguration) composer.consume(typographyKey)).titleStyle;
               ColorValue titleWeight = ColorValue.DEFAULT;
               long titleColor;
               // Title and subtitle colours follow the same pattern as the circle: white when flag
               // is true, and theme mutedColor or subtitleColor when it is false.
               if (flag) {
                  composer.startReplaceableGroup(-1965600874);
                  composer.endGroup(false);
                  titleColor = Sizes.white;
               } else {
                  composer.startReplaceableGroup(-1965599686);
                  titleColor = ((OrderState) composer.consume(AppDimensionKey.key)).mutedColor;
                  composer.endGroup(false);
               }

               TextField.render("Pelanggan Walk-in", null, titleColor, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
               TextStyle bodyStyle = ((LocalConfiguration) composer.consume(typographyKey)).bodyStyle;
               long subtitleColor;
               if (flag) {
                  composer.startReplaceableGroup(-1965592445);
                  composer.endGroup(false);
                  // White at 0.9 alpha keeps the subtitle slightly dimmer than the white title in
                  // the true variant.
                  subtitleColor = Sizes.withAlpha(0.9F, Sizes.white);
               } else {
                  composer.startReplaceableGroup(-1965590847);
                  subtitleColor = ((OrderState) composer.consume(AppDimensionKey.key)).subtitleColor;
                  composer.endGroup(false);
               }

               TextField.render("Lanjutkan tanpa pelanggan", null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
               // Closes the text column; the row stays open until the final endGroup(true) after
               // the optional check icon.
               composer.endGroup(true);
               // The check icon with the "Dipilih" description is added only when flag is true;
               // the empty false group keeps the group structure balanced.
               if (flag) {
                  composer.startReplaceableGroup(-1988412905);
                  IconImage checkIcon = ColorPalette.primary();
                  long checkColor = Sizes.white;
                  ActionButton.show(checkIcon, "Dipilih", Dp.size(modifier, 28.0F), checkColor, composer, 3504, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-1988179909);
                  composer.endGroup(false);
               }

               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // The only output is a single label: flag false shows "Simpan Promo" and true shows
               // the shared saveChanges text.
               TextField.render(!flag ? "Simpan Promo" : saveChanges, null, 0L, 0L, ColorValue.DEFAULT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            ComposeScopeHolder scope = (ComposeScopeHolder) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // The outer column holds four parts in order: a header row, a numbered steps
               // column, a divider with a heading, and a notes column.
               Modifier padded = PaddingModifiers.padding(Dp.fillHeight(modifier, 1.0F), 16.0F);
               BorderStroke spacing = new BorderStroke(12.0F, true, new CoroutineChecksKt(10));
               HorizontalAlignment startAlignment = Alignment.CENTER;
               // startAlignment is reused for the steps and notes columns below, so all three
               // columns share the same horizontal alignment.
               RememberValue column = RememberHelper.rememberValue(spacing, startAlignment, composer, 6);
               int keyHash = Long.hashCode(composer.compositeKey);
               Placeable locals = composer.getPlaceable();
               Modifier columnModifier = SpacerModifiers.apply(composer, padded);
               ColumnDefaults.INSTANCE.getClass();
               FontFamilyHolder factory = TextStyleKeys.NODE_CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamKey setPolicy = TextStyleKeys.PAINTER;
               ParamSetter.set(setPolicy, composer, column);
               ParamKey setLocals = TextStyleKeys.MEASURE_POLICY;
               ParamSetter.set(setLocals, composer, locals);
               Integer hashValue = keyHash;
               ParamKey setHash = TextStyleKeys.HASH_CODE;
               ParamSetter.set(setHash, composer, hashValue);
               KeyHashSetter hashSetter = TextStyleKeys.DENSITY;
               ParamSetter.setDefault(composer, hashSetter);
               ParamKey setModifier = TextStyleKeys.MODIFIER;
               ParamSetter.set(setModifier, composer, columnModifier);
               // The header row sits inside the column and is closed by the endGroup(true) after
               // its two children.
               RowPolicy row = ShapeFactory.create(start, Alignment.CENTER_START, composer, 48);
               int rowHash = Long.hashCode(composer.compositeKey);
               Placeable rowLocals = composer.getPlaceable();
               Modifier rowModifier = SpacerModifiers.apply(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamSetter.set(setPolicy, composer, row);
               ParamSetter.set(setLocals, composer, rowLocals);
               CellFormatter.setHash(rowHash, composer, setHash, composer, hashSetter);
               ParamSetter.set(setModifier, composer, rowModifier);
               IconImage infoIcon = StatusIcons.info();
               long headerColor = ColorValues.of(4281236786L);
               ActionButton.show(infoIcon, null, Dp.size(modifier, 20.0F), headerColor, composer, 3504, 0);
               ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
               ColorValue boldWeight = ColorValue.SECONDARY;
               // The header text reuses the same colour value as the header icon, so both render
               // in one colour.
               TextField.render("Lalu di HP Baru", null, ColorValues.of(4281236786L), 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
               composer.endGroup(true);
               // The steps column has 10-unit spacing against the outer column's 12, and its node
               // is built the same way as the header row.
               RememberValue steps = RememberHelper.rememberValue(new BorderStroke(10.0F, true, new CoroutineChecksKt(10)), startAlignment, composer, 6);
               int stepsHash = Long.hashCode(composer.compositeKey);
               Placeable stepsLocals = composer.getPlaceable();
               Modifier stepsModifier = SpacerModifiers.apply(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamSetter.set(setPolicy, composer, steps);
               ParamSetter.set(setLocals, composer, stepsLocals);
               CellFormatter.setHash(stepsHash, composer, setHash, composer, hashSetter);
               ParamSetter.set(setModifier, composer, stepsModifier);
               Steps.step(1, "Install aplikasi TokoPintar", composer, 54);
               Steps.step(2, "Masukkan kode lisensi yang tadi disalin", composer, 54);
               // Only the third step depends on flag: true shows the cloud-restore instruction and
               // false shows the file-restore instruction.
               Steps.step(3, flag ? "Pilih \"Pulihkan dari Cloud\" \u2014 seluruh data tertarik otomatis"
                     : "Buka Pengaturan \u2192 Backup & Restore, lalu pilih file backup yang tadi dikirim",
                     composer, 6);
               // Closes the steps column; the divider and heading that follow belong to the outer
               // column.
               composer.endGroup(true);
               Dividers.divider(null, 0.0F, ColorValues.of(4291356361L), composer, 384, 3);
               TextStyle labelStyle = ((LocalConfiguration) composer.consume(LocalThemeConfig.key)).labelStyle;
               TextField.render("Set ulang sekali di HP baru", null, ColorValues.of(4281236786L), 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1573254, 0, 131002);
               // The notes column has the tightest spacing, 4 units, for its short list of items.
               RememberValue notes = RememberHelper.rememberValue(new BorderStroke(4.0F, true, new CoroutineChecksKt(10)), startAlignment, composer, 6);
               int notesHash = Long.hashCode(composer.compositeKey);
               Placeable notesLocals = composer.getPlaceable();
               Modifier notesModifier = SpacerModifiers.apply(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ParamSetter.set(setPolicy, composer, notes);
               ParamSetter.set(setLocals, composer, notesLocals);
               CellFormatter.setHash(notesHash, composer, setHash, composer, hashSetter);
               ParamSetter.set(setModifier, composer, notesModifier);
               Steps.note("Koneksi printer", composer, 6);
               Steps.note("Pengaturan \u2192 Pengaturan Bisnis", composer, 6);
               // The third note is added only when flag is false. Both branches open a group with
               // its own key and share the single close below.
               if (!flag) {
                  composer.startReplaceableGroup(455492521);
                  Steps.note("Cloud & Multi HP (kalau toko memakainya)", composer, 6);
               } else {
                  composer.startReplaceableGroup(1235420081);
               }

               composer.endGroup(false);
               // The first close ends the notes column and the second ends the outer column;
               // together they balance the four startReusableNode calls in this case.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
               // When flag is true, a spinner, an 8-unit spacer and the in-progress text replace
               // the print icon and "Test Print". Each branch has its own replaceable group key.
               if (flag) {
                  composer.startReplaceableGroup(640581722);
                  IconKt.spinner(Dp.size(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                  ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
                  TextField.render("Mencetak\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(640885956);
                  ActionButton.show(PrintIcons.print(), null, Dp.size(modifier, 18.0F), 0L, composer, 432, 8);
                  ComposeUtils.spacer(composer, Dp.height(modifier, 6.0F));
                  TextField.render("Test Print", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // Because defaultFlag is false, this passes the same value as the plain comparison in
            // the earlier cases; only the label below depends on flag.
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               TextField.render(flag ? "Batal Pilih Semua" : "Pilih Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               // flag true shows the open-as-added-device label and false shows the move-now
               // label; nothing else in the block changes.
               TextField.render(flag ? "Buka sebagai HP Tambahan" : "Pindah Sekarang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               // Key icon sized 20, then an 8-unit spacer; flag true shows "Ganti PIN" and false
               // shows "Reset PIN".
               ActionButton.show(KeyIcons.key(), null, Dp.size(modifier, 20.0F), 0L, composer, 432, 8);
               ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
               TextField.render(flag ? "Ganti PIN" : "Reset PIN", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               // Unlike the other icon buttons, this one passes a null size modifier with
               // different trailing flags, so it uses whatever default size ActionButton.show
               // applies.
               ActionButton.show(ActionIcons.icon(), null, null, 0L, composer, 48, 12);
               ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
               TextField.render(!flag ? "Tambah Kendaraan" : saveChanges, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Reached for any index outside 0 to 13. It mirrors case 13, differing only in its
         // flag-false label, "Buat Work Order".
         default: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
               ActionButton.show(ActionIcons.icon(), null, null, 0L, composer, 48, 12);
               ComposeUtils.spacer(composer, Dp.height(modifier, 8.0F));
               // flag false shows the create label and true shows the shared saveChanges text, the
               // same pairing as in cases 7 and 13.
               TextField.render(!flag ? "Buat Work Order" : saveChanges, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
