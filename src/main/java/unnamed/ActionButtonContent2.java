/*
 * Builds one small, fixed piece of UI per call, chosen by an index fixed at construction, for use
 * as a two-argument callback that takes a Composer and an Integer flags value. Each call picks one
 * of thirty branches: most emit a TextField with a constant label, and the rest emit an
 * ActionButton with an icon and an optional description. Every branch first asks the composer
 * through shouldExecute, using bits of the flags, and calls skipCurrentGroup when the answer is
 * false. Two branches draw toggle icons with a path builder and cache them in static fields, so
 * later calls reuse the same vector. Every branch returns the same UnitValue instance.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One class serves many call sites by switching on screenIndex instead of defining one class per
 * UI fragment; which element is drawn depends only on that index.
 */
public final class ActionButtonContent2 implements SuspendFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 map to their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int screenIndex;

    /**
     * Does not validate the index. An out-of-range value does not fail here; it only routes invoke
     * to the default branch.
     */
    public ActionButtonContent2(int i) {
        this.screenIndex = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer. A wrong type throws ClassCastException, and a
     * null obj2 throws NullPointerException at intValue, but only inside the branch that is
     * chosen.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The field is final, so reading it once into a local gives the same branch for the whole
        // call.
        int i2 = this.screenIndex;
        // Only cases 6, 8, 10, 12, 14 and 24 use this, as the receiver for Dp.of or
        // PaddingModifiers.padding.
        Colors colors = Colors.INSTANCE;
        // Every branch returns this object, so callers get nothing useful back; the value of a
        // call lies in what it emits through the composer.
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is the lowest flag bit, and the second is true unless the two
                // lowest bits equal binary 10. Flags 2 gives (0, false), flags 3 gives (1, true)
                // and flags 0 gives (0, true). All thirty branches repeat this exact test.
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Riwayat Pembayaran Piutang", null, 0L, 0L, ColorValue.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    // On the false path nothing is emitted, but the group is still skipped, so the
                    // composer's position stays consistent with the true path.
                    composer.skipCurrentGroup();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(BackIcons.get(), "Kembali", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Unlike the title branches 0 and 5, this passes null in the fifth slot, with
                    // 6 and 262142 as the trailing ints. The same shape recurs in branches 18, 20
                    // and 27 and in the default branch.
                    TextField.show("Cari nama pelanggan...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This has the same call shape as branches 3 and 17: no description, null size
                    // and the trailing pair 48, 12.
                    ActionButton.show(SearchIcons.get(), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(ClearIcons.get(), "Bersihkan", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipCurrentGroup();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Laporan Piutang Pelanggan", null, 0L, 0L, ColorValue.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1572870, 0, 262078);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 6, 8, 10 and 14 make exactly this call, and case 12 differs only in
                    // using MenuIcons. Wherever a Dp.of size is passed instead of null, the
                    // trailing ints read 432, 8 rather than 48, 12.
                    ActionButton.show(Modifier2.get(), null, Dp.of(colors, 16.0f), 0L, composer7, 432, 8);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The theme lookup sits inside the true branch, so consume runs only when the
                    // composer says to execute. Cases 11, 13 and 15 share this shape, passing
                    // bodyStyle and 131070 where plain labels pass null and 262142.
                    TextField.show("Lunas", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer8.consume(LocalThemeConfig.KEY)).bodyStyle, composer8, 6, 0, 131070);
                } else {
                    composer8.skipCurrentGroup();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(Modifier2.get(), null, Dp.of(colors, 16.0f), 0L, composer9, 432, 8);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(Resources.get(), "Kembali", null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(Modifier2.get(), null, Dp.of(colors, 16.0f), 0L, composer11, 432, 8);
                } else {
                    composer11.skipCurrentGroup();
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Custom", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer12.consume(LocalThemeConfig.KEY)).bodyStyle, composer12, 6, 0, 131070);
                } else {
                    composer12.skipCurrentGroup();
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(MenuIcons.get(), null, Dp.of(colors, 16.0f), 0L, composer13, 432, 8);
                } else {
                    composer13.skipCurrentGroup();
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer14.consume(LocalThemeConfig.KEY)).bodyStyle, composer14, 6, 0, 131070);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(Modifier2.get(), null, Dp.of(colors, 16.0f), 0L, composer15, 432, 8);
                } else {
                    composer15.skipCurrentGroup();
                }
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Belum Lunas", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer16.consume(LocalThemeConfig.KEY)).bodyStyle, composer16, 6, 0, 131070);
                } else {
                    composer16.skipCurrentGroup();
                }
                return unitValue;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextStyle titleStyle = ((LocalConfiguration) composer17.consume(LocalThemeConfig.KEY)).titleStyle;
                    // This is the only branch that reads titleStyle. It also passes
                    // Sizes.contentColor in the third slot and ColorValue.PRIMARY in the fifth,
                    // which changes the trailing ints to 1573254 and 131002.
                    TextField.show("Detail Pelanggan", null, Sizes.contentColor, 0L, ColorValue.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer17, 1573254, 0, 131002);
                } else {
                    composer17.skipCurrentGroup();
                }
                return unitValue;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(ToggleIcons.get(), null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipCurrentGroup();
                }
                return unitValue;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Nonaktifkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipCurrentGroup();
                }
                return unitValue;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Build the icon on first use and cache it
                    Scope scope = ComposeRouteRegistrar.toggleOffIcon;
                    // The static field starts null. The first executing call builds and stores the
                    // vector, and every later call skips straight to the ActionButton with the
                    // cached object, so the path is built at most once per stored value.
                    if (scope == null) {
                        // The vector is named "Filled.ToggleOff" and the four 24 arguments give it
                        // a 24 by 24 size. The blackColor local read next is never used; only
                        // Sizes.iconFillColor feeds the fill.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ToggleOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blackColor = ColorPalette.blackColor;
                        SolidColor solidColor = new SolidColor(Sizes.iconFillColor);
                        // The nodes form two closed subpaths. The outline begins at (17, 7) and
                        // ends with the first close, and the inner shape begins at the next
                        // moveTo. Calls must stay in this order, because each step continues from
                        // the previous point.
                        PathBuilder pathBuilder = new PathBuilder(28);
                        pathBuilder.moveTo(17.0f, 7.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.curveTo(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder.relativeCurveTo(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.curveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder.relativeCurveTo(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.close();
                        // The inner subpath starts at x = 7. Case 21 draws the same steps starting
                        // at (17, 15), and after the first move and line this is the only
                        // coordinate that differs between the two icons.
                        pathBuilder.moveTo(7.0f, 15.0f);
                        pathBuilder.curveTo(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        pathBuilder.relativeCurveTo(1.34f, -3.0f, 3.0f, -3.0f);
                        pathBuilder.relativeCurveTo(3.0f, 1.34f, 3.0f, 3.0f);
                        pathBuilder.relativeCurveTo(-1.34f, 3.0f, -3.0f, 3.0f);
                        pathBuilder.close();
                        // All nodes go into a single path with the solid fill. This must happen
                        // before build, or the cached vector would lack the shape.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
                        scope = imageVectorBuilder.build();
                        // The field belongs to ComposeRouteRegistrar, so any other code reading
                        // toggleOffIcon sees this same vector once it is set.
                        ComposeRouteRegistrar.toggleOffIcon = scope;
                    }
                    // scope here is either the cached vector or the one just built, and both reach
                    // the same ActionButton call.
                    ActionButton.show(scope, null, null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipCurrentGroup();
                }
                return unitValue;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Aktifkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipCurrentGroup();
                }
                return unitValue;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Build the icon on first use and cache it
                    Scope scope2 = ToggleOnCache.icon;
                    if (scope2 == null) {
                        // This mirrors case 19, differing only in the vector name
                        // "Filled.ToggleOn" and the cache field used.
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.ToggleOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blackColor = ColorPalette.blackColor;
                        SolidColor solidColor2 = new SolidColor(Sizes.iconFillColor);
                        // It takes the four numbers 17, 7, 7, 7, which match the moveTo(17, 7) and
                        // horizontalLineTo(7) that case 19 issues explicitly; the remaining steps
                        // match case 19 until the second moveTo.
                        PathBuilder pathBuilder2 = ExcelUtils.startPath(17.0f, 7.0f, 7.0f, 7.0f);
                        pathBuilder2.curveTo(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder2.relativeCurveTo(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder2.verticalLineTo(10.0f);
                        pathBuilder2.curveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder2.relativeCurveTo(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder2.close();
                        // Starting the inner subpath at x = 17 instead of case 19's 7 places it at
                        // the other end of the same outline.
                        pathBuilder2.moveTo(17.0f, 15.0f);
                        pathBuilder2.curveTo(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        pathBuilder2.relativeCurveTo(1.34f, -3.0f, 3.0f, -3.0f);
                        pathBuilder2.relativeCurveTo(3.0f, 1.34f, 3.0f, 3.0f);
                        pathBuilder2.relativeCurveTo(-1.34f, 3.0f, -3.0f, 3.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilder2.nodes, solidColor2);
                        scope2 = imageVectorBuilder2.build();
                        // This uses a separate field from case 19, so the two toggle icons are
                        // cached independently and never overwrite each other.
                        ToggleOnCache.icon = scope2;
                    }
                    ActionButton.show(scope2, null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipCurrentGroup();
                }
                return unitValue;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Sizes.dangerColor goes in the third slot here, and case 23 gives the
                    // matching delete icon the same color as its fourth ActionButton argument,
                    // with trailing ints 3120, 4.
                    TextField.show("Hapus Pelanggan", null, Sizes.dangerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 390, 0, 262138);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unitValue;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(DeleteIcons.get(), null, null, Sizes.dangerColor, composer24, 3120, 4);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unitValue;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This is the only branch that builds a padding modifier, and it creates it
                    // again on every executing call from colors with 8.0 and 2.0.
                    Modifier padding = PaddingModifiers.padding(colors, 8.0f, 2.0f);
                    TextStyle textStyle = ((LocalConfiguration) composer25.consume(LocalThemeConfig.KEY)).inactiveStyle;
                    // This is the only branch that fills the second slot, passing the padding with
                    // a literal color from ColorValues.of, ColorValue.MUTED and inactiveStyle; the
                    // trailing ints change accordingly to 1573302 and 131000.
                    TextField.show("Tidak Aktif", padding, ColorValues.of(4294929259L), 0L, ColorValue.MUTED, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer25, 1573302, 0, 131000);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unitValue;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Cases 25 and 28 make this identical call. Case 9 uses the same icon and
                    // label but passes 0L instead of Sizes.contentColor, with trailing ints 48,
                    // 12.
                    ActionButton.show(Resources.get(), "Kembali", null, Sizes.contentColor, composer26, 3120, 4);
                } else {
                    composer26.skipCurrentGroup();
                }
                return unitValue;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // SpacerModifiers.get supplies the icon here, paired with the description
                    // "Menu" and the content color shape shared with cases 25 and 28.
                    ActionButton.show(SpacerModifiers.get(), "Menu", null, Sizes.contentColor, composer27, 3120, 4);
                } else {
                    composer27.skipCurrentGroup();
                }
                return unitValue;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextField.show("Edit Pelanggan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipCurrentGroup();
                }
                return unitValue;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    ActionButton.show(Resources.get(), "Kembali", null, Sizes.contentColor, composer29, 3120, 4);
                } else {
                    composer29.skipCurrentGroup();
                }
                return unitValue;
            // This catches index 29 and every value outside 0 to 28, so a mistyped or negative
            // screenIndex still draws this text label instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This uses the plain-label shape of case 2, with no color, style or modifier
                    // and the trailing ints 6, 0 and 262142.
                    TextField.show("Masukkan nomor telepon", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipCurrentGroup();
                }
                return unitValue;
        }
    }
}
