/*
 * Supplies small composable bodies, either text labels or buttons with an icon and an optional
 * label, through one two-argument callable whose kind, fixed at construction, selects which piece
 * to emit. invoke casts its first argument to Composer and its second to an Integer of change
 * flags, then asks the composer whether the body must run. If it need not run, invoke calls skip
 * instead of emitting. Every branch returns kotlin.Unit. Labels are literal strings, some buttons
 * take a colour read from the current OrderState, and the trailing integer arguments to render are
 * fixed per branch.
 */
package unnamed;

public final class ComposableActions implements SuspendFunction {
    /**
     * Values 0 to 28 pick a specific branch; anything else, including negatives, renders the
     * select button.
     */
    public final int kind;

    public ComposableActions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A caller passing another type fails here with ClassCastException, and a null second
        // argument fails with NullPointerException, before any branch runs.
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.kind;
        // The same Unit instance is returned from every branch, whether it rendered or skipped.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Passes bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 give (0, false), flags 3 give (1, true) and flags 0 give (0,
                // true). The same test guards every branch.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Text branches pass the label plus null or zero for every other parameter,
                    // and the same trailing integers as the other plain text branches.
                    TextField.render("Tipe / Model", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Skipping tells the composer that nothing new is emitted for this call.
                    composer.skip();
                }
                return unitValue;
            case 1:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Beat", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 2:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Tahun", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 3:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Warna", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 4:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Hitam", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 5:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("KM Terakhir (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 6:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("12500", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 7:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Button branches take an icon, an optional label, an extra null argument and
                    // a tint; this one uses the shared default tint.
                    ActionButton.render(Resources.back(), "Kembali", null, Sizes.defaultTint, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 8:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ActionButton.render(AddIcons.add(), "Tambah Kendaraan", null, Sizes.defaultTint, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 9:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Cari plat / merk / pemilik...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 10:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Icon only: the label is null and the tint is 0L, with different trailing
                    // integers than the labelled buttons.
                    ActionButton.render(SearchIcons.search(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 11:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ActionButton.render(Icons.close(), "Hapus", null, 0L, composer, 48, 12);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 12:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The only text branch that passes a colour, ColorValue.emphasis, and with it
                    // different trailing integers than the other text branches.
                    TextField.render("Mulai dari awal?", null, 0L, 0L, ColorValue.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 13:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Reads the current OrderState from the composer at render time, so the tint
                    // follows whatever OrderState the composer provides for StateKey.current.
                    ActionButton.render(Icons.close(), "Tutup", null, ((OrderState) composer.read(StateKey.current)).closeColor, composer, 48, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 14:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Barcode (Opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 15:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Same label and arguments as kind 14, so both kinds render the same field.
                    TextField.render("Barcode (Opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 16:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Tint comes from the current OrderState, read the same way as in kind 13.
                    ActionButton.render(GenerateIcons.generate(), "Generate Barcode", null, ((OrderState) composer.read(StateKey.current)).generateColor, composer, 48, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 17:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Kinds 7, 17 and 25 render the same back button with the default tint.
                    ActionButton.render(Resources.back(), "Kembali", null, Sizes.defaultTint, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 18:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Disetujui oleh", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 19:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Nama customer / penyetuju", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 20:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Terima DP", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 21:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Metode Pembayaran", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 22:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ActionButton.render(EditIcons.edit(), "Edit", null, Sizes.defaultTint, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 23:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The delete tint is also looked up through StateKey.current on each render.
                    ActionButton.render(DeleteIcons.delete(), "Hapus", null, ((OrderState) composer.read(StateKey.current)).deleteColor, composer, 48, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 24:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Setujui Estimasi?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 25:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ActionButton.render(Resources.back(), "Kembali", null, Sizes.defaultTint, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 26:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Data tidak lengkap", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 27:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextField.render("Atau nama walk-in", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return unitValue;
            case 28:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Like kind 11, passes tint 0L rather than a colour from OrderState.
                    ActionButton.render(Icons.close(), "Lepas", null, 0L, composer, 48, 12);
                } else {
                    composer.skip();
                }
                return unitValue;
            // Every kind not matched above, not only 29, lands here and renders the select button.
            default:
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ActionButton.render(IconsProvider.select(), "Pilih", null, 0L, composer, 48, 12);
                } else {
                    composer.skip();
                }
                return unitValue;
        }
    }
}
