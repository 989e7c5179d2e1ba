/*
 * Supplies one fixed piece of UI per kind value: invoke switches on kind and draws either a text
 * element through TextField.draw or an icon through Icon.draw, using literal labels and fixed flag
 * arguments. Every branch shares one gate: it casts the composer, reads the changed mask as an
 * Integer, and calls composer.shouldRender with the mask's low bit and whether its two low bits
 * differ from 2. When that returns false it calls composer.skip instead of drawing. Each branch
 * returns UnitValue.INSTANCE, so callers get no value back.
 */
package unnamed;

/**
 * Because kind is final, one instance stays tied to a single kind and draws the same element on
 * every invoke.
 */
public final class CustomerFormContent implements TwoArgFunction {
    /**
     * Selects the branch. Values 0 to 28 each name a fixed element, and any other value, negative
     * ones included, falls through to the default share icon.
     */
    public final int kind;

    public CustomerFormContent(int kind) {
        this.kind = kind;
    }

    /**
     * Expects a Composer and an Integer. A different type fails its cast, and a null mask fails on
     * unboxing, before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Branches differ only in what they draw. The gate and the skip path are identical in all
        // thirty, so a change to the gate has to be repeated in each one.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // With flags 2 the two low bits equal 2, so the second argument is false and the
                // low bit passed is 0. With flags 3 the second argument is true and the low bit is
                // 1. What shouldRender does with these is decided by Composer.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This is the plain text call: only the label and the composer vary. Every
                    // style slot is null, 0L, 0 or false, followed by the fixed ints 6, 0 and
                    // 262142 that the other plain-text kinds repeat.
                    TextField.draw("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when the gate refuses: nothing is drawn for this call, and the branch
                    // still returns UnitValue.INSTANCE.
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 1 draws the literal "Masukkan email" through the same plain call as
                    // kind 0, so changing one label leaves the other kind untouched.
                    TextField.draw("Masukkan email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 0 to 8, 10 to 12 and 17 to 19 all use this identical plain call, and
                    // only the literal differs between them.
                    TextField.draw("Alamat", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 3 passes its literal as is; no formatting or lookup happens in this
                    // class.
                    TextField.draw("Masukkan alamat lengkap", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 4 draws "Limit Kredit", and kinds 5 and 6 that follow draw the literals
                    // "0" and "Rp ".
                    TextField.draw("Limit Kredit", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The "0" here is a fixed literal, not a number formatted from data; this
                    // class has no value to draw beyond what kind selects.
                    TextField.draw("0", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The literal keeps its trailing space, and the text is passed exactly as
                    // written here.
                    TextField.draw("Rp ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 7 and 8 draw "Catatan" and "Masukkan catatan tambahan" with the same
                    // plain call.
                    TextField.draw("Catatan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Masukkan catatan tambahan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 9 is the first icon branch. DeleteIcon.get supplies the image, "Hapus
                    // Pelanggan" is the second argument, and Sizes.contentColor pairs with the
                    // ints 3120 and 4. Kinds 15, 16 and 28 and the default branch use the same
                    // pairing.
                    Icon.draw(DeleteIcon.get(), "Hapus Pelanggan", null, Sizes.contentColor, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 10 to 12 return to the plain text call with "Nama Pelanggan *",
                    // "Masukkan nama pelanggan" and "Nomor Telepon"; the asterisk is part of the
                    // literal.
                    TextField.draw("Nama Pelanggan *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Masukkan nama pelanggan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Nomor Telepon", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 13 differs from the colored icons: it passes 0L instead of
                    // Sizes.contentColor, together with the ints 48 and 12. Kind 27 uses the same
                    // pairing with the back arrow.
                    Icon.draw(Icons.close(), "Tutup", null, 0L, composer, 48, 12);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 14 is the only text branch that fills the third slot, with
                    // Sizes.contentColor. Its trailing ints are 390 and 262138 rather than 6 and
                    // 262142.
                    TextField.draw("Pelanggan", null, Sizes.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 15 and 28 make the identical call with Resources.backArrow and
                    // Sizes.contentColor, so they are separate kinds with the same output.
                    Icon.draw(Resources.backArrow(), "Kembali", null, Sizes.contentColor, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 16 draws AddIcon.get with the colored pairing of kind 9.
                    Icon.draw(AddIcon.get(), "Tambah Pelanggan", null, Sizes.contentColor, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 17 to 19 draw "Semua", "Aktif" and "Non Aktif" as plain text. Kind 21
                    // draws "Semua" again but with a label style, so the two kinds are not
                    // interchangeable.
                    TextField.draw("Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Aktif", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Non Aktif", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Only kind 20 passes FontWeights.title in the fifth slot, with 1572870 and
                    // 262078 as its trailing ints.
                    TextField.draw("Laporan Customer Loyalty", null, 0L, 0L, FontWeights.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 21 to 26 read LocalThemeConfig.current through composer.read at draw
                    // time and cast it to LocalConfiguration. Its labelStyle goes in the fifteenth
                    // slot, and the last int becomes 131070. The lookup runs only when the gate
                    // passes, and a value of another type fails the cast.
                    TextField.draw("Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((LocalConfiguration) composer.read(LocalThemeConfig.current)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("VIP", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((LocalConfiguration) composer.read(LocalThemeConfig.current)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Gold", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((LocalConfiguration) composer.read(LocalThemeConfig.current)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Lifetime", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((LocalConfiguration) composer.read(LocalThemeConfig.current)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kinds 25 and 26 draw "Transaksi" and "Terbaru" with that same styled call,
                    // reading the configuration afresh on each invoke.
                    TextField.draw("Transaksi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((LocalConfiguration) composer.read(LocalThemeConfig.current)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextField.draw("Terbaru", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((LocalConfiguration) composer.read(LocalThemeConfig.current)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Kind 27 is the uncolored back arrow: same image and text as kind 15, but
                    // with 0L and the ints 48 and 12.
                    Icon.draw(Resources.backArrow(), "Kembali", null, 0L, composer, 48, 12);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    Icon.draw(Resources.backArrow(), "Kembali", null, Sizes.contentColor, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Reached for kind 29 and for every value outside 0 to 28, this branch draws
                    // ShareIcon.get with "Bagikan" in the colored pairing.
                    Icon.draw(ShareIcon.get(), "Bagikan", null, Sizes.contentColor, composer, 3120, 4);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
