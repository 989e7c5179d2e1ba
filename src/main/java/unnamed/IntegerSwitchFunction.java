/*
 * Emits one piece of UI content, either a text call or an icon call, picked by an integer kind
 * that is fixed at construction. invoke casts its two arguments to a Composer and an int, and a
 * switch on kind picks the call. Every branch first asks composer.shouldExecute using bits of that
 * int, and when it returns false it calls composer.skipToGroupEnd instead of drawing. Some
 * branches read a style or a tint from the composer through consume before they draw. The instance
 * keeps no state beyond kind, and invoke returns UnitValue.INSTANCE after whichever branch runs.
 */
package unnamed;

// Composable content selected by kind; each entry either draws its content or skips the group.
public final class IntegerSwitchFunction implements SuspendFunction {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, negatives included, falls to the default branch. It is set once in the constructor
     * and never changed.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is accepted and later draws the default
     * label.
     */
    public IntegerSwitchFunction(int i) {
        kind = i;
    }

    /**
     * The composer comes first and the integer flags second. Both are cast without checks, so the
     * argument order matters. Each case ends in break, so exactly one branch runs per call and
     * none falls through to the next.
     */
    @Override // unnamed.SuspendFunction
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) o;
        // Unboxing throws NullPointerException if o1 is null, and the cast throws
        // ClassCastException if o1 is not an Integer.
        int i = (Integer) o1;
        // Dispatch is on the field, not on an argument, so one instance always picks the same case
        // on every call.
        switch (kind) {
            case 0:
                // The guard passes the lowest bit of i, plus a flag that is false only when the
                // two low bits equal binary 10. For i = 2, (2 & 3) is 2, so the flag is false; for
                // i = 0 or i = 3 it is true. When shouldExecute returns false the branch skips
                // instead of drawing. The same guard repeats in every case.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Ditukar", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    // This runs only on the path where nothing is drawn, so each call either draws
                    // or skips, never both.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Penyesuaian", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Unlabelled icon sized through Dp.size with 18.0f. Cases 2, 22, 24 and 25
                    // share this size and the trailing 432, 8 pair, while cases 14, 16 and 17 use
                    // 16.0f with the same pair.
                    ActionButton.icon(IconsA.getIcon(), null, Dp.size(Colors.base, 18.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ActionButton.icon(IconsB.getIcon(), null, Dp.size(Colors.base, 18.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Unlike the plain labels, this passes ColorValue.accent as the fifth
                    // argument, along with different trailing integers.
                    TextField.text("Laporan Penjualan Per Pelanggan", null, 0L, 0L, ColorValue.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Labelled icon with no size passed. Case 13 draws the same icon and label but
                    // supplies Sizes.standard as the fourth argument, with different trailing
                    // integers.
                    ActionButton.icon(Resources.getIcon(), "Kembali", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The theme lookup sits inside the drawing branch, so it runs only when
                    // content is drawn. The cast throws ClassCastException if the value under
                    // LocalThemeConfig.key is not a LocalConfiguration. Cases 7 and 8 read the
                    // same primaryStyle; case 15 reads secondaryStyle.
                    TextField.text("Penjualan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer.consume(LocalThemeConfig.key)).primaryStyle, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Transaksi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer.consume(LocalThemeConfig.key)).primaryStyle, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Rata-rata", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer.consume(LocalThemeConfig.key)).primaryStyle, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The tint comes from the OrderState found under StateKey.key and is read only
                    // on the drawing path. This is the one icon case that passes a looked-up value
                    // rather than a constant as the fourth argument.
                    ActionButton.icon(Icons.getIcon(), "Tutup", null, ((OrderState) composer.consume(StateKey.key)).iconTint, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Cari nama atau telepon...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 11:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ActionButton.icon(ButtonStyles.getIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 12:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ActionButton.icon(DeleteIcons.getIcon(), "Hapus", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 13:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Sizes.standard fills the fourth argument here, where case 5 passes 0L, and
                    // the trailing pair becomes 3120, 4.
                    ActionButton.icon(Resources.getIcon(), "Kembali", null, Sizes.standard, composer, 3120, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 14:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Cases 14 and 17 make the identical call, so those two kinds draw the same
                    // icon.
                    ActionButton.icon(Modifier2.getIcon(), null, Dp.size(Colors.base, 16.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Custom", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer.consume(LocalThemeConfig.key)).secondaryStyle, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 16:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Same icon source as case 25 but at 16.0f instead of 18.0f, so the two kinds
                    // differ only in size.
                    ActionButton.icon(AddIcons.getIcon(), null, Dp.size(Colors.base, 16.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 17:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ActionButton.icon(Modifier2.getIcon(), null, Dp.size(Colors.base, 16.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 18:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Nama Promo", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 19:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Sampai Jam", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 20:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Contoh: Promo Senin Ceria", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 21:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("17:00", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 22:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // DeleteIcons with the "Hapus" label at 18.0f. Case 12 uses the same icon and
                    // label but passes no size and the 48, 12 pair.
                    ActionButton.icon(DeleteIcons.getIcon(), "Hapus", Dp.size(Colors.base, 18.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 23:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ActionButton.icon(ClearIcons.getIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 24:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Uses Icons with the "Hapus" label, while case 22 uses DeleteIcons with that
                    // label and size. Case 9 uses the same Icons source labelled "Tutup".
                    ActionButton.icon(Icons.getIcon(), "Hapus", Dp.size(Colors.base, 18.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 25:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ActionButton.icon(AddIcons.getIcon(), null, Dp.size(Colors.base, 18.0f), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 26:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Persen (%)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 27:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Jam Mulai", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 28:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Jam Selesai", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Reached for kind 29 and for every value outside 0 to 28, so an unknown kind still
            // draws this label rather than failing.
            default:
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TextField.text("Potongan (Rp)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Returned on both the drawing and the skipping paths, so the result carries no
        // information about what was drawn.
        return UnitValue.INSTANCE;
    }
}
