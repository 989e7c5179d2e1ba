/*
 * Draws one small fixed piece of UI, chosen by caseIndex, each time it is invoked with a composer
 * and its flags. Cases 0 to 28 each show one text label or one icon, and every other index shows a
 * padded "Non Aktif" badge. Each case first asks the composer whether it must run, passing bit 0
 * of the flags and whether bits 0 and 1 differ from 2; when it need not run, skipToGroupEnd keeps
 * the earlier output. Every call returns the unit value and keeps no state beyond caseIndex.
 */
package unnamed;

public final class TextLabelContent implements SuspendFunction {
    /**
     * Fixed at construction. Any value from 0 to 28 picks its own case; any other value, negative
     * ones included, reaches the default badge.
     */
    public final int caseIndex;

    public TextLabelContent(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.caseIndex;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        // Serves only as the false outcome of the flag test. With flags 2 the second argument is
        // false, and with flags 0, 1 or 3 it is true.
        boolean forceExecute = false;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Top-bar title. It passes Sizes.TOP_BAR_CONTENT in the third slot instead of
                    // 0L, and with it uses 390 and 262138 in place of the 6 and 262142 of plain
                    // labels. Keep these values paired when changing the arguments.
                    TextField.text("Pengaturan Nomor Dokumen", null, Sizes.TOP_BAR_CONTENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Back-arrow icon described as "Back". Icons passing Sizes.TOP_BAR_CONTENT in
                    // the fourth slot use 3120 and 4 as their trailing values.
                    ActionButton.icon(Resources.back(), "Back", null, Sizes.TOP_BAR_CONTENT, composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer3 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label in the default style, the pattern most text cases share: only
                    // the string differs, with 6 and 262142 as trailing values.
                    TextField.text("Kode Kasir", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer4 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Kosongkan untuk tidak menggunakan", with the same arguments as
                    // case 2.
                    TextField.text("Kosongkan untuk tidak menggunakan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                Composer composer5 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Info icon with no description and 0L in the fourth slot. Icons passing 0L
                    // there use 48 and 12 instead of 3120 and 4.
                    ActionButton.icon(InfoIcon.get(), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Composer composer6 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Second top-bar title, built exactly like case 0 with a different string.
                    TextField.text("Komisi Karyawan", null, Sizes.TOP_BAR_CONTENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 390, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer7 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer7.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Back icon described as "Kembali". Cases 7 and 24 draw the same icon with the
                    // same arguments.
                    ActionButton.icon(Resources.back(), "Kembali", null, Sizes.TOP_BAR_CONTENT, composer7, 3120, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer8 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    String str = "Kembali";
                    // Same output as case 6; the description only passes through a local first.
                    ActionButton.icon(Resources.back(), str, null, Sizes.TOP_BAR_CONTENT, composer8, 3120, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            }
            case 8: {
                Composer composer9 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer9.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Nomor Telepon", in the default style of case 2.
                    TextField.text("Nomor Telepon", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer10 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Masukkan nomor telepon", default style.
                    TextField.text("Masukkan nomor telepon", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                Composer composer11 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Short plain label "SA". Cases 10 to 12 are three labels built the same way.
                    TextField.text("SA", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer12 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer12.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Mekanik", built like case 10.
                    TextField.text("Mekanik", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Composer composer13 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer13.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Keduanya", built like case 10.
                    TextField.text("Keduanya", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer14 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer14.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Icon from Modifier2.icon(), sized 18 by Dp.size on the base modifier and
                    // without a description. Passing a modifier pairs with 432 and 8.
                    ActionButton.icon(Modifier2.icon(), null, Dp.size(baseModifier, 18.0f), 0L, composer14, 432, 8);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Composer composer15 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer15.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Persentase (%)"; the parentheses and percent sign are part of
                    // the text.
                    TextField.text("Persentase (%)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Composer composer16 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer16.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Same 18-sized icon with the same arguments as case 13.
                    ActionButton.icon(Modifier2.icon(), null, Dp.size(baseModifier, 18.0f), 0L, composer16, 432, 8);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                Composer composer17 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer17.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Nominal Tetap", default style.
                    TextField.text("Nominal Tetap", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
            }
            case 17: {
                Composer composer18 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer18.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Shows the literal text "0", not a number formatted at run time.
                    TextField.text("0", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unitValue;
            }
            case 18: {
                Composer composer19 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer19.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Catatan", default style.
                    TextField.text("Catatan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                Composer composer20 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer20.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Masukkan catatan tambahan", default style.
                    TextField.text("Masukkan catatan tambahan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unitValue;
            }
            case 20: {
                Composer composer21 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer21.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Remove-person icon described as "Hapus Karyawan". It is built with the same
                    // trailing values as the back icons in cases 1 and 6.
                    ActionButton.icon(RemovePersonIcon.get(), "Hapus Karyawan", null, Sizes.TOP_BAR_CONTENT, composer21, 3120, 4);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unitValue;
            }
            case 21: {
                Composer composer22 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer22.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Nama Karyawan *"; the asterisk is part of the string.
                    TextField.text("Nama Karyawan *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unitValue;
            }
            case 22: {
                Composer composer23 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Masukkan nama karyawan", default style.
                    TextField.text("Masukkan nama karyawan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unitValue;
            }
            case 23: {
                Composer composer24 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer24.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Third top-bar title, built like case 0.
                    TextField.text("Data Karyawan", null, Sizes.TOP_BAR_CONTENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 390, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unitValue;
            }
            case 24: {
                Composer composer25 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer25.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Back icon described as "Kembali", identical to cases 6 and 7.
                    ActionButton.icon(Resources.back(), "Kembali", null, Sizes.TOP_BAR_CONTENT, composer25, 3120, 4);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unitValue;
            }
            case 25: {
                Composer composer26 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer26.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Add icon described as "Tambah Karyawan" with Sizes.TOP_BAR_CONTENT, hence
                    // the 3120 and 4 pairing.
                    ActionButton.icon(AddIcon.get(), "Tambah Karyawan", null, Sizes.TOP_BAR_CONTENT, composer26, 3120, 4);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unitValue;
            }
            case 26: {
                Composer composer27 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer27.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Plain label "Cari karyawan..." with three literal dots.
                    TextField.text("Cari karyawan...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unitValue;
            }
            case 27: {
                Composer composer28 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer28.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Search icon without a description, built like the info icon in case 4.
                    ActionButton.icon(SearchIcon.get(), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unitValue;
            }
            case 28: {
                Composer composer29 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer29.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Delete icon described as "Hapus", but with 0L in the fourth slot, so it uses
                    // 48 and 12 like case 4.
                    ActionButton.icon(Icons.delete(), "Hapus", null, 0L, composer29, 48, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer30 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                if (composer30.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : forceExecute)) {
                    // Reads labelStyle from the holder the composer supplies for
                    // TypographyLocal.CURRENT, so the badge follows the current typography rather
                    // than a fixed style.
                    TextStyle textStyle = ((Sizes2Holder) composer30.consume(TypographyLocal.CURRENT)).labelStyle;
                    // Fixed color for the badge text, built by ColorValues.fromArgb from a
                    // constant.
                    long color = ColorValues.fromArgb(4294924066L);
                    // Badge text padded by paddingSymmetric with 6 and 2. Passing a modifier,
                    // color and style changes the trailing values to 438 and 131064.
                    TextField.text("Non Aktif", PaddingModifiers.paddingSymmetric(baseModifier, 6.0f, 2.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer30, 438, 0, 131064);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
