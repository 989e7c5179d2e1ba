/*
 * Draws one piece of content, picked by the screenIndex given at construction, each time m is
 * called with a composer and a changed-flags Integer. Cases 0 to 28 plus a default each run the
 * same gate check on the flags. When the gate passes, a case emits text through cp8.b, an element
 * through ul4.a, or a node opened by i0 and closed by q(true) that wraps them; when it fails, the
 * case calls composer.Y(). Cases 27 and 28 go through the two private helpers, and every path
 * returns m09.a.
 */
package unnamed;

// Composable label and icon contents; screenIndex picks which one is drawn.
public final class ScreenContentLambda2 implements da4 {

    /**
     * Fixed at construction and read on every call to m, so one instance always draws the same
     * branch; values outside 0 to 28 select the default branch.
     */
    public final int screenIndex;

    public ScreenContentLambda2(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Body of case 28. The casts throw ClassCastException if m is given anything but an nb4 and an
     * Integer, and a null $changed fails when it is unboxed to int.
     */
    private final Object composePinConfirmContent(Object $composer, Object $changed) {
        nb4 composer = (nb4) $composer;
        int changedFlags = (Integer) $changed;
        // The gate passes the lowest flag bit and whether the two low bits differ from 2: flags 2
        // gives V(0, false), flags 3 gives V(1, true), and flags 6 gives V(0, false) because 6 & 3
        // is 2. The text is drawn only when V returns true.
        if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
            cp8.b("Konfirmasi PIN *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // Y replaces the drawing, and m09.a is still returned below, so callers get the same
            // value whether content was emitted or skipped.
            composer.Y();
        }
        return m09.a;
    }

    /**
     * Body of case 27, identical in shape to the case 28 helper apart from the string, so a change
     * to the shared call pattern must be made in both.
     */
    private final Object composePinHintContent(Object $composer, Object $changed) {
        nb4 composer = (nb4) $composer;
        int changedFlags = (Integer) $changed;
        if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
            cp8.b("4-6 digit angka", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Y();
        }
        return m09.a;
    }

    @Override
    public final Object m(Object $composer, Object $changed) {
        // Read once before the switch; every branch uses this same base value, either directly or
        // as the input to fna.l, u08.p or kla.e.
        aq5 sectionCards = aq5.c;
        // Each case returns from inside its own block, so no case falls through into the next;
        // cases 27 and 28 return the helpers' result directly.
        switch (this.screenIndex) {
            case 0: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Cases 0, 1, 2 and 10 share this whole block and differ only in the element
                    // passed to ul4.a and the text; the 4.0F given to jt here becomes 2.0F in
                    // cases 5 to 7.
                    qj7 shape = pj7.a(new jt(4.0F, true, new j(10)), h42.w0, composer, 54);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its high and low
                    // halves: T of 5 gives 5, and T of 1L << 32 gives 1. The result is stored
                    // under je2.g below.
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, sectionCards);
                    // The result is discarded; the call only throws NullPointerException if ke2.n
                    // is null, before any node work starts.
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    // i0 starts the node that q(true) ends after the children. Every branch that
                    // calls i0 also reaches q(true) on the same path, and the ul4.a and cp8.b
                    // calls emitted between them come in that order.
                    composer.i0();
                    // When S is set, l receives the factory key read above; otherwise r0 is called
                    // with no argument. Both paths then run the same ina calls.
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    // The shape, placeable, hash and spacer computed above are stored through
                    // ina.e under je2.f, e, g and d, with ina.d given je2.h between g and d; each
                    // node-building case keeps this order.
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Passes flags 432 and 8 with the size from u08.p(sectionCards, 16.0F) and a
                    // 0L value; cases 5 to 7 use 12.0F, an rka.c color and flags 3504, 0 instead.
                    ul4.a(l6a.b(), null, u08.p(sectionCards, 16.0F), 0L, composer, 432, 8);
                    // The text style is field l of the nz8 read through composer.k(pz8.a); the
                    // plain label cases pass null here and use flags 262142 instead of 131070.
                    cp8.b("Dine-in", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).l, composer, 6, 0, 131070);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                // m09.a is returned whether the content was drawn or skipped.
                return m09.a;
            }
            case 1: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    qj7 shape = pj7.a(new jt(4.0F, true, new j(10)), h42.w0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, sectionCards);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Same as case 0 except for the rda.c element and the "Take Away" text.
                    ul4.a(rda.c(), null, u08.p(sectionCards, 16.0F), 0L, composer, 432, 8);
                    cp8.b("Take Away", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).l, composer, 6, 0, 131070);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 2: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    qj7 shape = pj7.a(new jt(4.0F, true, new j(10)), h42.w0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, sectionCards);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Same as case 0 except for the fk9.b element and the "Delivery" text.
                    ul4.a(fk9.b(), null, u08.p(sectionCards, 16.0F), 0L, composer, 432, 8);
                    cp8.b("Delivery", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).l, composer, 6, 0, 131070);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 3: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Cases 3, 4 and 12 draw text only, with a modifier from fna.l(sectionCards,
                    // 6.0F, 2.0F), an rka.c color, q64.s0 and style field o; they differ only in
                    // the string and the color constant.
                    cp8.b("REFUND", fna.l(sectionCards, 6.0F, 2.0F), rka.c(4293212469L), 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1573302, 0, 131000);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 4: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("PRE-ORDER", fna.l(sectionCards, 6.0F, 2.0F), rka.c(4284364209L), 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1573302, 0, 131000);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 5: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Cases 5, 6 and 7 pass this fna.l result to kla.e in place of the bare
                    // sectionCards, so the node receives fna.l(sectionCards, 6.0F, 3.0F); they
                    // also give jt 2.0F.
                    dq5 spacingModifier = fna.l(sectionCards, 6.0F, 3.0F);
                    qj7 shape = pj7.a(new jt(2.0F, true, new j(10)), h42.w0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, spacingModifier);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Cases 5 and 7 pass the same rja.d element and both colors, and differ only
                    // in the text; case 6 uses b0a.n with its own pair of colors.
                    ul4.a(rja.d(), null, u08.p(sectionCards, 12.0F), rka.c(4283215696L), composer, 3504, 0);
                    cp8.b("Refunded", null, rka.c(4281236786L), 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1573254, 0, 131002);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 6: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    dq5 spacingModifier = fna.l(sectionCards, 6.0F, 3.0F);
                    qj7 shape = pj7.a(new jt(2.0F, true, new j(10)), h42.w0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, spacingModifier);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Only the element, its color and the text color differ from case 5; the node
                    // setup and flags are the same.
                    ul4.a(b0a.n(), null, u08.p(sectionCards, 12.0F), rka.c(4294278144L), composer, 3504, 0);
                    cp8.b("Piutang", null, rka.c(4293284096L), 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1573254, 0, 131002);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 7: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    dq5 spacingModifier = fna.l(sectionCards, 6.0F, 3.0F);
                    qj7 shape = pj7.a(new jt(2.0F, true, new j(10)), h42.w0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, spacingModifier);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    ul4.a(rja.d(), null, u08.p(sectionCards, 12.0F), rka.c(4283215696L), composer, 3504, 0);
                    // Same element and colors as case 5; only the text "Lunas" differs from
                    // "Refunded".
                    cp8.b("Lunas", null, rka.c(4281236786L), 0L, q64.Z, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1573254, 0, 131002);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 8: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Cases 8 and 13 both pass c5a.a with "Kembali", but this one passes n62.e and
                    // flags 3120, 4, while case 13 passes 0L and flags 48, 12, so the two calls
                    // are not interchangeable.
                    ul4.a(c5a.a(), "Kembali", null, n62.e, composer, 3120, 4);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 9: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Same call shape as case 8, with the fu.m element and the string "Filter
                    // Tanggal".
                    ul4.a(fu.m(), "Filter Tanggal", null, n62.e, composer, 3120, 4);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 10: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    qj7 shape = pj7.a(new jt(4.0F, true, new j(10)), h42.w0, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, sectionCards);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, shape);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Same as case 0 except for the bja.a element and the "Semua" text.
                    ul4.a(bja.a(), null, u08.p(sectionCards, 16.0F), 0L, composer, 432, 8);
                    cp8.b("Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).l, composer, 6, 0, 131070);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 11: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Unlike the plain labels, this text sets q64.s0 and style field h, so it uses
                    // flags 1572870 and 131006.
                    cp8.b("Profit Per Transaksi", null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).h, composer, 1572870, 0, 131006);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 12: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    dq5 spacingModifier = fna.l(sectionCards, 6.0F, 2.0F);
                    // Makes the same cp8.b call as case 3; the modifier is only held in a local
                    // first.
                    cp8.b("REFUND", spacingModifier, rka.c(4293212469L), 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1573302, 0, 131000);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 13: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Passes 0L in place of the n62.e used by case 8, with flags 48 and 12.
                    ul4.a(c5a.a(), "Kembali", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 14: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Cases 14 to 18, 22 to 26, the two private helpers and the default all make
                    // this same cp8.b call with default arguments and flags 6, 0, 262142; only the
                    // string changes.
                    cp8.b("Terbaru", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 15: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("Profit Tertinggi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 16: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("Profit Terendah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 17: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("Margin Tertinggi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 18: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("Margin Terendah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 19: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Cases 19 and 20 build the node with vh0.c(h42.Z, false) instead of pj7.a and
                    // place a single ul4.a element sized by u08.p(sectionCards, 20.0F), with no
                    // cp8.b text.
                    gl5 painter = vh0.c(h42.Z, false);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, sectionCards);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, painter);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // The string is passed as ul4.a's second argument, the same slot cases 8, 9
                    // and 13 use, with n62.e and flags 3504, 0.
                    ul4.a(t4a.b(), "Kurangi", u08.p(sectionCards, 20.0F), n62.e, composer, 3504, 0);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 20: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    gl5 painter = vh0.c(h42.Z, false);
                    int keyHash = Long.hashCode(composer.T);
                    kk6 placeable = composer.m();
                    dq5 spacer = kla.e(composer, sectionCards);
                    ke2.n.getClass();
                    df2 factoryKey = je2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factoryKey);
                    } else {
                        composer.r0();
                    }
                    ina.e(je2.f, composer, painter);
                    ina.e(je2.e, composer, placeable);
                    ina.e(je2.g, composer, Integer.valueOf(keyHash));
                    ina.d(composer, je2.h);
                    ina.e(je2.d, composer, spacer);
                    // Same as case 19 except for the x0a.d element and the string "Tambah".
                    ul4.a(x0a.d(), "Tambah", u08.p(sectionCards, 20.0F), n62.e, composer, 3504, 0);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 21: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Unlike cases 3, 4 and 12, the color is field a of the u62 read through
                    // composer.k(w62.a) rather than a fixed rka.c value, and the flags become
                    // 1572918.
                    cp8.b("BASE", fna.l(sectionCards, 6.0F, 2.0F), ((u62) composer.k(w62.a)).a, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, ((nz8) composer.k(pz8.a)).o, composer, 1572918, 0, 131000);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 22: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Plain label; same arguments as case 14 with its own string.
                    cp8.b("Akses Ditolak", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 23: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Plain label with default arguments, like the helpers for cases 27 and 28.
                    cp8.b("Username *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 24: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("Nomor WhatsApp", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 25: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Longest string here, yet passed like the short labels, with every optional
                    // argument left as null, 0 or false.
                    cp8.b("Dipakai untuk Lupa PIN \u2014 permintaan reset harus dikirim dari WhatsApp nomor ini", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 26: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Same plain call as case 23; only the string differs.
                    cp8.b("PIN *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
            case 27:
                // Cases 27 and 28 delegate instead of inlining, and the helpers return m09.a just
                // like the inline cases.
                return this.composePinHintContent($composer, $changed);
            case 28:
                return this.composePinConfirmContent($composer, $changed);
            // Reached for 29 and above and for any negative index, so an index outside 0 to 28
            // still draws the "Kasir" label instead of throwing.
            default: {
                nb4 composer = (nb4) $composer;
                int changedFlags = (Integer) $changed;
                if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    cp8.b("Kasir", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return m09.a;
            }
        }
    }
}
