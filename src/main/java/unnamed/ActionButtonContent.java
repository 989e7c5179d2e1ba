/*
 * Renders one of thirty fixed pieces of content through a single two-argument callback: the
 * constructor stores a case index, and m switches on that index each time it is called with an nb4
 * and a boxed Integer. Every branch passes the Integer's lowest bit, and a test of its two lowest
 * bits, to V on the nb4. When V returns true, the branch emits either an icon through ul4.a or a
 * text through cp8.b; otherwise it calls Y. All branches return the same kotlin.Unit value from
 * m09.a, so callers get nothing back beyond the calls made on the nb4.
 */
package unnamed;

public final class ActionButtonContent implements da4 {
    /**
     * Selects the branch in m. Being final, it makes one instance render the same content on every
     * call. Any value outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int caseIndex;

    public ActionButtonContent(int i) {
        this.caseIndex = i;}

    @Override
    public final Object m(Object composer, Object num) {
        int i = this.caseIndex;
        kotlin.Unit unit = m09.a;
        // Never reassigned, so each ternary below gives the same result as the plain comparison
        // (intValue & 3) != 2.
        boolean fallback = false;
        switch (i) {
            case 0:
                nb4 composer2 = (nb4) composer;
                int intValue = ((Integer) num).intValue();
                // For num 3 this passes 1 and true. For num 2 it passes 0 and false, since 2 & 3
                // is 2. For num 6 it gives the same as for 2, because only the two lowest bits
                // count. The value V returns alone decides between emitting and calling Y.
                if (composer2.V(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    nn4 icon = az8.h();
                    // The tint is not a constant: it is field w of the u62 returned by k(w62.a),
                    // read on every call.
                    long tint = ((u62) composer2.k(w62.a)).w;
                    // This is the only icon branch that passes a modifier: u08.p applied to aq5.c
                    // and 20.0F. It passes the trailing ints 432 and 0.
                    ul4.a(icon, "Hapus", u08.p(aq5.c, 20.0F), tint, composer2, 432, 0);
                } else {
                    // This is the only call made when V returns false: neither ul4.a nor cp8.b
                    // runs on this path, yet unit is still returned.
                    composer2.Y();
                }
                return unit;
            case 1:
                nb4 composer3 = (nb4) composer;
                int intValue2 = ((Integer) num).intValue();
                if (composer3.V(intValue2 & 1, (intValue2 & 3) != 2 ? true : fallback)) {
                    // Uses the same eka.e() icon as case 21, but takes its tint from field s of
                    // the same u62 lookup and passes no modifier.
                    ul4.a(eka.e(), "Tutup", null, ((u62) composer3.k(w62.a)).s, composer3, 48, 4);
                } else {
                    composer3.Y();
                }
                return unit;
            case 2:
                nb4 composer4 = (nb4) composer;
                int intValue3 = ((Integer) num).intValue();
                if (composer4.V(intValue3 & 1, (intValue3 & 3) != 2 ? true : fallback)) {
                    // Text branches like this one give cp8.b only the string and the nb4. They
                    // leave every other slot null, zero or false and pass the trailing ints 6, 0
                    // and 262142. Case 28 is the only text branch that departs from this.
                    cp8.b("HP walk-in (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Y();
                }
                return unit;
            case 3:
                nb4 composer5 = (nb4) composer;
                int intValue4 = ((Integer) num).intValue();
                if (composer5.V(intValue4 & 1, (intValue4 & 3) != 2 ? true : fallback)) {
                    cp8.b("KM masuk", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.Y();
                }
                return unit;
            case 4:
                nb4 composer6 = (nb4) composer;
                int intValue5 = ((Integer) num).intValue();
                if (composer6.V(intValue5 & 1, (intValue5 & 3) != 2 ? true : fallback)) {
                    // Identical to case 6: both draw the vha.c() icon with no label, modifier or
                    // tint, so indexes 4 and 6 give the same output.
                    ul4.a(vha.c(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.Y();
                }
                return unit;
            case 5:
                nb4 composer7 = (nb4) composer;
                int intValue6 = ((Integer) num).intValue();
                if (composer7.V(intValue6 & 1, (intValue6 & 3) != 2 ? true : fallback)) {
                    cp8.b("Keluhan customer", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Y();
                }
                return unit;
            case 6:
                nb4 composer8 = (nb4) composer;
                int intValue7 = ((Integer) num).intValue();
                if (composer8.V(intValue7 & 1, (intValue7 & 3) != 2 ? true : fallback)) {
                    // Duplicate of case 4. Each index is matched on its own, so changing one of
                    // the two leaves the other as it is.
                    ul4.a(vha.c(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.Y();
                }
                return unit;
            case 7:
                nb4 composer9 = (nb4) composer;
                int intValue8 = ((Integer) num).intValue();
                if (composer9.V(intValue8 & 1, (intValue8 & 3) != 2 ? true : fallback)) {
                    cp8.b("Diagnosis montir", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.Y();
                }
                return unit;
            case 8:
                nb4 composer10 = (nb4) composer;
                int intValue9 = ((Integer) num).intValue();
                if (composer10.V(intValue9 & 1, (intValue9 & 3) != 2 ? true : fallback)) {
                    cp8.b("Catatan internal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.Y();
                }
                return unit;
            case 9:
                nb4 composer11 = (nb4) composer;
                int intValue10 = ((Integer) num).intValue();
                if (composer11.V(intValue10 & 1, (intValue10 & 3) != 2 ? true : fallback)) {
                    cp8.b("Target KM service", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.Y();
                }
                return unit;
            case 10:
                nb4 composer12 = (nb4) composer;
                int intValue11 = ((Integer) num).intValue();
                if (composer12.V(intValue11 & 1, (intValue11 & 3) != 2 ? true : fallback)) {
                    // The text is the string "15000", passed exactly like the labels. It is never
                    // parsed as a number here.
                    cp8.b("15000", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.Y();
                }
                return unit;
            case 11:
                nb4 composer13 = (nb4) composer;
                int intValue12 = ((Integer) num).intValue();
                if (composer13.V(intValue12 & 1, (intValue12 & 3) != 2 ? true : fallback)) {
                    // This text shares its first word with the "Hapus" label of the icon in case
                    // 0, but the two are separate literals and must be changed separately.
                    cp8.b("Hapus item?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return unit;
            case 12:
                nb4 composer14 = (nb4) composer;
                int intValue13 = ((Integer) num).intValue();
                if (composer14.V(intValue13 & 1, (intValue13 & 3) != 2 ? true : fallback)) {
                    // Cases 12, 17 and 22 all emit this same g5a.a() icon with no label, modifier
                    // or tint.
                    ul4.a(g5a.a(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.Y();
                }
                return unit;
            case 13:
                nb4 composer15 = (nb4) composer;
                int intValue14 = ((Integer) num).intValue();
                if (composer15.V(intValue14 & 1, (intValue14 & 3) != 2 ? true : fallback)) {
                    cp8.b("Nama item *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.Y();
                }
                return unit;
            case 14:
                nb4 composer16 = (nb4) composer;
                int intValue15 = ((Integer) num).intValue();
                if (composer16.V(intValue15 & 1, (intValue15 & 3) != 2 ? true : fallback)) {
                    cp8.b("Pilih dari katalog dulu", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.Y();
                }
                return unit;
            case 15:
                nb4 composer17 = (nb4) composer;
                int intValue16 = ((Integer) num).intValue();
                if (composer17.V(intValue16 & 1, (intValue16 & 3) != 2 ? true : fallback)) {
                    cp8.b("Varian *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.Y();
                }
                return unit;
            case 16:
                nb4 composer18 = (nb4) composer;
                int intValue17 = ((Integer) num).intValue();
                if (composer18.V(intValue17 & 1, (intValue17 & 3) != 2 ? true : fallback)) {
                    cp8.b("Pilih varian", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.Y();
                }
                return unit;
            case 17:
                nb4 composer19 = (nb4) composer;
                int intValue18 = ((Integer) num).intValue();
                if (composer19.V(intValue18 & 1, (intValue18 & 3) != 2 ? true : fallback)) {
                    // Same output as cases 12 and 22.
                    ul4.a(g5a.a(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.Y();
                }
                return unit;
            case 18:
                nb4 composer20 = (nb4) composer;
                int intValue19 = ((Integer) num).intValue();
                if (composer20.V(intValue19 & 1, (intValue19 & 3) != 2 ? true : fallback)) {
                    cp8.b("Qty *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.Y();
                }
                return unit;
            case 19:
                nb4 composer21 = (nb4) composer;
                int intValue20 = ((Integer) num).intValue();
                if (composer21.V(intValue20 & 1, (intValue20 & 3) != 2 ? true : fallback)) {
                    cp8.b("Harga *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.Y();
                }
                return unit;
            case 20:
                nb4 composer22 = (nb4) composer;
                int intValue21 = ((Integer) num).intValue();
                if (composer22.V(intValue21 & 1, (intValue21 & 3) != 2 ? true : fallback)) {
                    cp8.b("Rp ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.Y();
                }
                return unit;
            case 21:
                nb4 composer23 = (nb4) composer;
                int intValue22 = ((Integer) num).intValue();
                if (composer23.V(intValue22 & 1, (intValue22 & 3) != 2 ? true : fallback)) {
                    // Uses the same eka.e() icon as case 1, but with a different label. It passes
                    // 0L instead of a tint from the u62 lookup, and the trailing ints 48 and 12.
                    ul4.a(eka.e(), "Lepas semua", null, 0L, composer23, 48, 12);
                } else {
                    composer23.Y();
                }
                return unit;
            case 22:
                nb4 composer24 = (nb4) composer;
                int intValue23 = ((Integer) num).intValue();
                if (composer24.V(intValue23 & 1, (intValue23 & 3) != 2 ? true : fallback)) {
                    ul4.a(g5a.a(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.Y();
                }
                return unit;
            case 23:
                nb4 composer25 = (nb4) composer;
                int intValue24 = ((Integer) num).intValue();
                if (composer25.V(intValue24 & 1, (intValue24 & 3) != 2 ? true : fallback)) {
                    cp8.b("Rincian pekerjaan (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.Y();
                }
                return unit;
            case 24:
                nb4 composer26 = (nb4) composer;
                int intValue25 = ((Integer) num).intValue();
                if (composer26.V(intValue25 & 1, (intValue25 & 3) != 2 ? true : fallback)) {
                    // The string holds three newline characters, so all four lines of text go out
                    // in one cp8.b call rather than one call per line.
                    cp8.b("Satu pekerjaan per baris, contoh:\nBongkar dan pasang mesin\nPembersihan komponen\nSetel klep", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.Y();
                }
                return unit;
            case 25:
                nb4 composer27 = (nb4) composer;
                int intValue26 = ((Integer) num).intValue();
                if (composer27.V(intValue26 & 1, (intValue26 & 3) != 2 ? true : fallback)) {
                    cp8.b("Catatan (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.Y();
                }
                return unit;
            case 26:
                nb4 composer28 = (nb4) composer;
                int intValue27 = ((Integer) num).intValue();
                if (composer28.V(intValue27 & 1, (intValue27 & 3) != 2 ? true : fallback)) {
                    cp8.b("Data tidak lengkap", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.Y();
                }
                return unit;
            case 27:
                nb4 composer29 = (nb4) composer;
                int intValue28 = ((Integer) num).intValue();
                if (composer29.V(intValue28 & 1, (intValue28 & 3) != 2 ? true : fallback)) {
                    cp8.b("Pilih dari katalog *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.Y();
                }
                return unit;
            case 28:
                nb4 composer30 = (nb4) composer;
                int intValue29 = ((Integer) num).intValue();
                if (composer30.V(intValue29 & 1, (intValue29 & 3) != 2 ? true : fallback)) {
                    // This is the only text branch that fills the third slot, with n62.e. It
                    // passes 390 and 262138 where the other text branches pass 6 and 262142.
                    cp8.b("Work Order", null, n62.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 390, 0, 262138);
                } else {
                    composer30.Y();
                }
                return unit;
            // Reached for index 29 and for every index not listed, including negatives. It draws
            // the c5a.a() icon with the label "Kembali" and n62.e in the fourth slot, where case 0
            // passes its tint.
            default:
                nb4 composer31 = (nb4) composer;
                int intValue30 = ((Integer) num).intValue();
                if (composer31.V(intValue30 & 1, (intValue30 & 3) != 2 ? true : fallback)) {
                    ul4.a(c5a.a(), "Kembali", null, n62.e, composer31, 3120, 4);
                } else {
                    composer31.Y();
                }
                return unit;
        }
    }
}
