/*
 * Implements a three-argument Kotlin function whose invoke runs one of 30 bodies, cases 0 to 28
 * plus a default, chosen by the index fixed at construction. Every body casts its arguments the
 * same way: the first to a scope type (z45, sj7 or l72), the second to nb4 and the third to an
 * unboxed int. It then checks the scope for null and does its work only when composer.V accepts
 * the flag bits, calling composer.Y() otherwise. The work passes strings, icons and spacers to
 * cp8.b, ul4.a and nha.b, and some bodies wrap these in nested blocks opened with i0 and closed
 * with q(true). Besides the index, the only shared state is the static icon cache t9a.u used by
 * the default body, and every path returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content lambdas; the index picks which one runs.
public final class ScreenContentLambda implements Function3 {
    /**
     * Read only by invoke, where it picks the switch branch; it is final, so one instance always
     * runs the same body on every call.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so 29, a negative number or any other value outside 0
     * to 28 is not rejected here and later reaches the default branch of invoke.
     */
    public ScreenContentLambda(int index) {
        this.index = index;
    }

    /**
     * Body for index 18: after the usual casts and gate, it passes "Lihat Lisensi" to cp8.b
     * together with ila.d(12) and q64.r0. These are the only non-default style arguments, and the
     * flag word 1597446 goes with them instead of the 6 used by the plain-label bodies.
     */
    private final Object showLicenseNotice(Object scopeObject, Object composerObject, Object flagsObject) {
        // A first argument of any other type fails this cast with ClassCastException before
        // anything is emitted; the nb4 cast on the next line behaves the same way.
        sj7 scope = (sj7) scopeObject;
        nb4 composer = (nb4) composerObject;
        // Unboxing means a null third argument throws NullPointerException here, and a non-Integer
        // one throws ClassCastException.
        int flags = (Integer) flagsObject;
        // Calling getClass on the scope throws NullPointerException when it is null, so a null
        // scope stops the body even though the scope is never used afterwards.
        scope.getClass();
        // The gate hands composer.V the lowest flag bit and whether bits 0x11 together differ from
        // 16. For flags 16 these are 0 and false (16 & 0x11 = 16); for flags 17 they are 1 and
        // true (17 & 0x11 = 17); for flags 0 they are 0 and true.
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            cp8.b("Lihat Lisensi", null, 0L, ila.d(12), q64.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262062);
        } else {
            // Taken whenever composer.V returns false; nothing else is passed to the composer on
            // this path, and the method still returns Unit.INSTANCE.
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 21: opens one nested block sized by a modifier chain and a policy, places
     * p17.a inside it with a 24-unit u08.p modifier, then closes the block with q(true).
     */
    private final Object showLoadingIndicator(Object scopeObject, Object composerObject, Object flagsObject) {
        z45 scope = (z45) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            aq5 modifierBase = aq5.c;
            // The modifier is built inside-out: u08.f with 1.0F is applied to the base first, and
            // fna.k with 16.0F is then applied to that result.
            dq5 boxModifier = fna.k(u08.f(modifierBase, 1.0F), 16.0F);
            gl5 boxPolicy = vh0.c(h42.Z, false);
            // The hash of composer.T, the m() result and the materialized modifier are all read
            // before i0 opens the block, so they describe the state outside it.
            int keyHash = Long.hashCode(composer.T);
            kk6 locals = composer.m();
            dq5 materialized = kla.e(composer, boxModifier);
            ke2.n.getClass();
            df2 nodeFactory = je2.b;
            // Opens the block; the q(true) at the end of this branch is its only matching close,
            // and emitting p17.a between the two places it inside.
            composer.i0();
            // When composer.S is true, the node factory je2.b is handed to composer.l; otherwise
            // composer.r0() is called instead. Both paths then run the same setter sequence.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // The same five steps in the same order appear in every block in this class: policy
            // via je2.f, locals via je2.e, key hash via je2.g, ina.d with je2.h, and finally the
            // modifier via je2.d.
            ina.e(je2.f, composer, boxPolicy);
            ina.e(je2.e, composer, locals);
            // ina.e takes its value as an object, so the int hash is autoboxed before it is passed
            // on.
            Integer keyHashBoxed = keyHash;
            ina.e(je2.g, composer, keyHashBoxed);
            ina.d(composer, je2.h);
            ina.e(je2.d, composer, materialized);
            // The 6 and 62 trailing ints are flag words passed with the call; this is the only
            // content placed inside the block.
            p17.a(u08.p(modifierBase, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            composer.q(true);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 19: passes "Coba Lagi" to cp8.b with every optional argument at its zero or
     * null value, flag 6 and mask 262142.
     */
    private final Object showRetryAction(Object scopeObject, Object composerObject, Object flagsObject) {
        sj7 scope = (sj7) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            cp8.b("Coba Lagi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 20: makes exactly the same cp8.b call as the index-19 body, so both indices
     * yield identical output.
     */
    private final Object showRetryPrompt(Object scopeObject, Object composerObject, Object flagsObject) {
        sj7 scope = (sj7) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            cp8.b("Coba Lagi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 22: builds a modifier from u08.f 1.0F and then u08.h 200.0F on the base, and
     * passes it to n3a.a with xha.i and flag word 805306374.
     */
    private final Object showLinearProgress(Object scopeObject, Object composerObject, Object flagsObject) {
        z45 scope = (z45) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            n3a.a(u08.h(u08.f(aq5.c, 1.0F), 200.0F), null, null, false, 0, 0L, null, false, false, xha.i, composer,
                    805306374, 510);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 24: passes "Ringkasan Profit" to cp8.b with a padding modifier, weight q64.s0
     * and a style read from the composer, so both the modifier and the style are non-null.
     */
    private final Object showProfitSummary(Object scopeObject, Object composerObject, Object flagsObject) {
        z45 scope = (z45) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // Resolves the nz8 value held under key pz8.a through composer.k and takes its h
            // member. Other bodies pick i, k or l from the same object for other texts.
            aq8 titleStyle = ((nz8) composer.k(pz8.a)).h;
            q64 weight = q64.s0;
            // fna.o receives 8.0F in its second position and 13 as its last argument; the mask
            // 131004 differs from the plain 262142 because the modifier, weight and style slots
            // are filled.
            cp8.b("Ringkasan Profit", fna.o(aq5.c, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 1572918, 0, 131004);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 25: emits an icon, a horizontal gap and the string "Tambah" in that order.
     * The index-28 body and the default body follow the same three-step shape with different icons
     * and text.
     */
    private final Object showAddButton(Object scopeObject, Object composerObject, Object flagsObject) {
        sj7 scope = (sj7) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            // lga.b() supplies the icon; the default branch instead builds its icon inline and
            // caches it in a static field.
            nn4 icon = lga.b();
            aq5 modifierBase = aq5.c;
            // The icon receives an 18-unit u08.p modifier and flag 432. Cases 9 and 13 pass null
            // for the modifier and use flag 48.
            ul4.a(icon, null, u08.p(modifierBase, 18.0F), 0L, composer, 432, 8);
            // An 8-unit u08.t spacer separates the icon from the following text.
            nha.b(composer, u08.t(modifierBase, 8.0F));
            cp8.b("Tambah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 26: passes "Batal" to cp8.b with the plain argument set. Cases 6, 8 and 12
     * make the same call.
     */
    private final Object showCancelButton(Object scopeObject, Object composerObject, Object flagsObject) {
        sj7 scope = (sj7) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            cp8.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 27: emits only nha.b with an 8-unit u08.h modifier. Case 23 is the same
     * except it uses 16.0F.
     */
    private final Object showVerticalSpacer(Object scopeObject, Object composerObject, Object flagsObject) {
        z45 scope = (z45) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            nha.b(composer, u08.h(aq5.c, 8.0F));
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 28: qba.c() icon with an 18-unit modifier, an 8-unit gap, then the string
     * "Beri Izin Pasang Aplikasi".
     */
    private final Object showInstallPermissionButton(Object scopeObject, Object composerObject, Object flagsObject) {
        sj7 scope = (sj7) scopeObject;
        nb4 composer = (nb4) composerObject;
        int flags = (Integer) flagsObject;
        scope.getClass();
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            nn4 icon = qba.c();
            aq5 modifierBase = aq5.c;
            ul4.a(icon, null, u08.p(modifierBase, 18.0F), 0L, composer, 432, 8);
            nha.b(composer, u08.t(modifierBase, 8.0F));
            cp8.b("Beri Izin Pasang Aplikasi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the body selected by index and always returns Unit.INSTANCE. Indices 18 to 22 and 24 to
     * 28 delegate to the private methods above; cases 0 to 17, case 23 and the default are written
     * inline.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        int variant = this.index;
        // These four locals are computed before the switch on every call, including for indices
        // whose body never uses them.
        gt verticalArrangement = z17.c;
        ft horizontalArrangement = z17.a;
        aq5 modifierBase = aq5.c;
        Unit unit = Unit.INSTANCE;
        // Every index outside 0 to 28 ends in the default branch, so a new inline body must take a
        // number not already used here, or it will be shadowed or sent to the default.
        switch (variant) {
            case 0:
                {
                    // Case 0: a full-width u08.f 1.0F modifier, a color set from oha.a and content
                    // lha.a are passed to qha.b.
                    z45 scope = (z45) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // The color comes from the c member of the u62 value read under key w62.a.
                        // Cases 2 and 4 pass rka.c constants instead and use flag 24582 rather
                        // than 24576.
                        zs1 colors = oha.a(((u62) composer.k(w62.a)).c, composer, 24576);
                        // The 196614 and 26 trailing ints are flag words. Only the final content
                        // argument (lha.a, lha.c, lha.e) and the colors differ among cases 0, 2
                        // and 4.
                        qha.b(u08.f(modifierBase, 1.0F), null, colors, null, null, lha.a, composer, 196614, 26);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1: an outer block built from horizontalArrangement holds an icon and an
                    // inner block built from verticalArrangement; the inner block holds a title
                    // and a body string, both with the same rka.c color.
                    l72 scope = (l72) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // The outer block's modifier adds fna.k 16.0F to the base.
                        dq5 outerModifier = fna.k(modifierBase, 16.0F);
                        // The outer policy comes from pj7.a with h42.v0, while the inner one comes
                        // from i72.a with h42.y0; pj7.a returns qj7 and i72.a returns k72.
                        qj7 outerPolicy = pj7.a(horizontalArrangement, h42.v0, composer, 48);
                        // The outer key hash is read before the outer i0, and the inner one is
                        // read again at the inner i0, after the outer block is open and the icon
                        // is emitted.
                        int outerKeyHash = Long.hashCode(composer.T);
                        kk6 outerLocals = composer.m();
                        dq5 outerMaterialized = kla.e(composer, outerModifier);
                        ke2.n.getClass();
                        df2 nodeFactory = je2.b;
                        // First of two i0 calls in this case; the two q(true) calls at the end
                        // close them, inner first and outer last.
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // The setter handles are kept in locals so the inner block can reuse them;
                        // the outer block needs all five, in the fixed order.
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, outerPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, outerKeyHashBoxed);
                        zg afterKeyHash = je2.h;
                        ina.d(composer, afterKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, outerMaterialized);
                        // oz9.e() supplies the icon; its tint is an rka.c constant and flag 3504
                        // accompanies the explicit tint and size.
                        nn4 icon = oz9.e();
                        long iconTint = rka.c(4293212469L);
                        ul4.a(icon, null, u08.p(modifierBase, 24.0F), iconTint, composer, 3504, 0);
                        // uw5.d receives the base, 12.0F, the composer, 1.0F and true, and its w35
                        // result becomes the inner block's modifier. Case 3 uses a plain 12-unit
                        // spacer here instead.
                        w35 innerModifier = uw5.d(modifierBase, 12.0F, composer, 1.0F, true);
                        k72 innerPolicy = i72.a(verticalArrangement, h42.y0, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.T);
                        kk6 innerLocals = composer.m();
                        dq5 innerMaterialized = kla.e(composer, innerModifier);
                        // Opens the inner block with the node factory captured for the outer one;
                        // the same S check chooses between l and r0.
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, innerPolicy);
                        ina.e(setLocals, composer, innerLocals);
                        // fo0.r receives the inner key hash together with the je2.g and je2.h
                        // handles, the two values the outer block passed separately to ina.e and
                        // ina.d.
                        fo0.r(innerKeyHash, composer, setKeyHash, composer, afterKeyHash);
                        ina.e(setModifier, composer, innerMaterialized);
                        // pz8.a is kept so the title and body styles below are read under the same
                        // key.
                        il3 stylesKey = pz8.a;
                        aq8 titleStyle = ((nz8) composer.k(stylesKey)).i;
                        q64 weight = q64.r0;
                        // The title uses style i, weight q64.r0 and flag 1573254; the body that
                        // follows uses style l, no weight and flag 390.
                        cp8.b("Kode Perangkat Belum Diset", null, rka.c(4291176488L), 0L, weight, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0, 131002);
                        // hu3.h receives the base, 4.0F, the composer and the style key, and its
                        // result is cast to nz8 to read style l.
                        aq8 bodyStyle = ((nz8) hu3.h(modifierBase, 4.0F, composer, stylesKey)).l;
                        cp8.b("Untuk menghindari duplikasi nomor dokumen saat sync antar perangkat, Anda harus mengatur kode perangkat terlebih dahulu.",
                                null, rka.c(4291176488L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 390, 0, 131066);
                        // First q(true) closes the inner block opened second, and the next closes
                        // the outer block; swapping them would not change the count but the order
                        // is the reverse of opening.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2: same shape as case 0 with a fixed rka.c color and content lha.c.
                    z45 scope = (z45) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        zs1 colors = oha.a(rka.c(4294962158L), composer, 24582);
                        qha.b(u08.f(modifierBase, 1.0F), null, colors, null, null, lha.c, composer, 196614, 26);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3: the same two-block layout as case 1, with ro9.d() as the icon, a
                    // separate 12-unit spacer, and the strings "Penting" and a compatibility note.
                    l72 scope = (l72) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        dq5 outerModifier = fna.k(modifierBase, 16.0F);
                        qj7 outerPolicy = pj7.a(horizontalArrangement, h42.v0, composer, 48);
                        int outerKeyHash = Long.hashCode(composer.T);
                        kk6 outerLocals = composer.m();
                        dq5 outerMaterialized = kla.e(composer, outerModifier);
                        ke2.n.getClass();
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, outerPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, outerKeyHashBoxed);
                        zg afterKeyHash = je2.h;
                        ina.d(composer, afterKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, outerMaterialized);
                        nn4 icon = ro9.d();
                        long iconTint = rka.c(4294940672L);
                        ul4.a(icon, null, u08.p(modifierBase, 24.0F), iconTint, composer, 3504, 0);
                        // The spacer sits in the outer block before the inner block opens, which
                        // is why the inner block's modifier is the plain base.
                        nha.b(composer, u08.t(modifierBase, 12.0F));
                        k72 innerPolicy = i72.a(verticalArrangement, h42.y0, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.T);
                        kk6 innerLocals = composer.m();
                        // Because the inner modifier here is the unmodified base, kla.e
                        // materializes only the base.
                        dq5 innerMaterialized = kla.e(composer, modifierBase);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, innerPolicy);
                        ina.e(setLocals, composer, innerLocals);
                        fo0.r(innerKeyHash, composer, setKeyHash, composer, afterKeyHash);
                        ina.e(setModifier, composer, innerMaterialized);
                        il3 stylesKey = pz8.a;
                        aq8 titleStyle = ((nz8) composer.k(stylesKey)).i;
                        q64 weight = q64.r0;
                        // Title and body share the rka.c color passed in the third argument; the
                        // title again uses style i and weight q64.r0.
                        cp8.b("Penting", null, rka.c(4293284096L), 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1573254, 0, 131002);
                        aq8 bodyStyle = ((nz8) hu3.h(modifierBase, 4.0F, composer, stylesKey)).l;
                        cp8.b("Pastikan semua perangkat menggunakan versi aplikasi yang sama untuk menghindari masalah kompatibilitas.",
                                null, rka.c(4293284096L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 390, 0, 131066);
                        // Closes the inner block, then the outer one, matching the two i0 calls of
                        // this case.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: same shape as cases 0 and 2 with another rka.c constant and content
                    // lha.e.
                    z45 scope = (z45) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        zs1 colors = oha.a(rka.c(4294964192L), composer, 24582);
                        qha.b(u08.f(modifierBase, 1.0F), null, colors, null, null, lha.e, composer, 196614, 26);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5: passes "Ya, Gabungkan" to cp8.b with the plain argument set.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Ya, Gabungkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6: passes "Batal", the same call as cases 8, 12 and the index-26
                    // method.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7: passes "Simpan & Lanjutkan" with the plain argument set.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Simpan & Lanjutkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8: another "Batal" body, identical to case 6.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9: b77.g() icon with no size or tint, an 8-unit gap, then "Lanjut
                    // Konfirmasi" with weight q64.s0 and flag 1572870.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // Flag 48 and mask 12 go with the null modifier and zero tint; the sized
                        // icons elsewhere use 432 and 8.
                        ul4.a(b77.g(), null, null, 0L, composer, 48, 12);
                        nha.b(composer, u08.t(modifierBase, 8.0F));
                        cp8.b("Lanjut Konfirmasi", null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1572870, 0, 262078);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10: an outer block holds an inner block with an icon and a title; after
                    // the inner block closes, BulletList is placed in the outer block, before its
                    // own close.
                    l72 scope = (l72) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        dq5 outerModifier = fna.k(modifierBase, 16.0F);
                        // The outer policy comes from i72.a with a new jt(6.0F, true, new j(10))
                        // instead of the shared verticalArrangement, and flag 6. Case 15 passes
                        // 8.0F to jt.
                        k72 outerPolicy = i72.a(new jt(6.0F, true, new j(10)), h42.y0, composer, 6);
                        int outerKeyHash = Long.hashCode(composer.T);
                        kk6 outerLocals = composer.m();
                        dq5 outerMaterialized = kla.e(composer, outerModifier);
                        ke2.n.getClass();
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, outerPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, outerKeyHashBoxed);
                        zg afterKeyHash = je2.h;
                        ina.d(composer, afterKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, outerMaterialized);
                        // The inner policy uses pj7.a with h42.w0, unlike the h42.v0 used by the
                        // outer blocks of cases 1 and 3.
                        qj7 innerPolicy = pj7.a(horizontalArrangement, h42.w0, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.T);
                        kk6 innerLocals = composer.m();
                        dq5 innerMaterialized = kla.e(composer, modifierBase);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, innerPolicy);
                        ina.e(setLocals, composer, innerLocals);
                        fo0.r(innerKeyHash, composer, setKeyHash, composer, afterKeyHash);
                        ina.e(setModifier, composer, innerMaterialized);
                        // The icon tint and the title color use the same rka.c constant, so both
                        // change together only if both literals are edited.
                        ul4.a(oja.e(), null, null, rka.c(4281236786L), composer, 3120, 4);
                        nha.b(composer, u08.t(modifierBase, 8.0F));
                        aq8 titleStyle = ((nz8) composer.k(pz8.a)).h;
                        q64 weight = q64.s0;
                        cp8.b("Tidak Pernah Dihapus", null, rka.c(4281236786L), 0L, weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 1573254, 0, 131002);
                        // Closes the inner block only; the BulletList call after it lands in the
                        // outer block, and the q(true) below closes that.
                        composer.q(true);
                        // h62.n builds the list from a four-element String array, and BulletList
                        // receives it with flag 6.
                        BulletListKt.BulletList(h62.n(new String[]{"Akun User & PIN", "Permission (Menu & Sub-Menu)",
                                "Setting Toko (SharedPreferences)", "Lisensi Device"}), composer, 6);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 11:
                {
                    // Case 11: passes "Reset Sekarang" with color n62.e in the third argument, so
                    // the flag becomes 390 and the mask 262138.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Reset Sekarang", null, n62.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 390, 0, 262138);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12: another "Batal" body with the plain argument set.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 13:
                {
                    // Case 13: mka.a() icon with no modifier, an 8-unit gap, then "Backup
                    // Sekarang".
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        ul4.a(mka.a(), null, null, 0L, composer, 48, 12);
                        nha.b(composer, u08.t(modifierBase, 8.0F));
                        cp8.b("Backup Sekarang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 14:
                {
                    // Case 14: outer block, inner block with icon and title, then in the outer
                    // block a body line, a ten-item BulletList, np9.a with a padded modifier and
                    // two note strings, before the final close.
                    l72 scope = (l72) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        dq5 outerModifier = fna.k(modifierBase, 16.0F);
                        k72 outerPolicy = i72.a(new jt(6.0F, true, new j(10)), h42.y0, composer, 6);
                        int outerKeyHash = Long.hashCode(composer.T);
                        kk6 outerLocals = composer.m();
                        dq5 outerMaterialized = kla.e(composer, outerModifier);
                        ke2.n.getClass();
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, outerPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, outerKeyHashBoxed);
                        zg afterKeyHash = je2.h;
                        ina.d(composer, afterKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, outerMaterialized);
                        qj7 innerPolicy = pj7.a(horizontalArrangement, h42.w0, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.T);
                        kk6 innerLocals = composer.m();
                        dq5 innerMaterialized = kla.e(composer, modifierBase);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, innerPolicy);
                        ina.e(setLocals, composer, innerLocals);
                        fo0.r(innerKeyHash, composer, setKeyHash, composer, afterKeyHash);
                        ina.e(setModifier, composer, innerMaterialized);
                        // The tint is BulletListKt.dangerColor rather than an rka.c literal, and
                        // the title passes 0L for its color.
                        ul4.a(if9.f(), null, null, BulletListKt.dangerColor, composer, 3120, 4);
                        nha.b(composer, u08.t(modifierBase, 8.0F));
                        il3 stylesKey = pz8.a;
                        aq8 titleStyle = ((nz8) composer.k(stylesKey)).h;
                        cp8.b("Selalu Dihapus", null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572870, 0, 131006);
                        // Closes the inner block right after the title; everything from the body
                        // line onward goes into the outer block.
                        composer.q(true);
                        aq8 bodyStyle = ((nz8) composer.k(stylesKey)).l;
                        // The body color is the s member of the u62 value under w62.a, and the
                        // body style is l from the same styles object as the title.
                        cp8.b("Data transaksional ini akan selalu dihapus saat reset:", null,
                                ((u62) composer.k(w62.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 6, 0, 131066);
                        // h62.n receives ten strings; reordering the array reorders the list.
                        BulletListKt.BulletList(h62.n(new String[]{"Semua Transaksi & Item + Payment",
                                "Work Order & Item (bengkel)", "Riwayat Stok + FIFO Batch", "Pengeluaran (Expense)",
                                "Purchase Order & Goods Receiving", "Supplier Return & Consignment",
                                "Customer Order, Open Order", "Shift (buka/tutup kasir)",
                                "Loyalty History, Stamp History, Reward Claim",
                                "Customer Stamp Balance, Piutang & Hutang"}), composer, 6);
                        // fna.m receives 4.0F in its second position and 1 as its mask; np9.a gets
                        // flag 6 and mask 6.
                        np9.a(fna.m(modifierBase, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                        aq8 noteStyle = ((nz8) composer.k(stylesKey)).l;
                        // Both note lines use weight q64.Z and style l; the second reads style l
                        // inline rather than reusing noteStyle.
                        q64 noteWeight = q64.Z;
                        cp8.b("\ud83d\udd04 Stok Produk & Varian akan di-reset ke 0", null, 0L, 0L, noteWeight, null,
                                0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 1572870, 0, 131006);
                        cp8.b("\ud83d\udd04 Cache currentDebt, loyaltyPoints, totalPurchases di Customer/Supplier akan reset",
                                null, 0L, 0L, noteWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((nz8) composer.k(stylesKey)).l, composer, 1572870, 0, 131006);
                        // Closes the outer block, matching the first i0 of this case.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 15:
                {
                    // Case 15: same outer and inner layout as case 14 with jt spacing 8.0F;
                    // n9a.b() icon, a title, then a body string in the outer block.
                    l72 scope = (l72) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        dq5 outerModifier = fna.k(modifierBase, 16.0F);
                        k72 outerPolicy = i72.a(new jt(8.0F, true, new j(10)), h42.y0, composer, 6);
                        int outerKeyHash = Long.hashCode(composer.T);
                        kk6 outerLocals = composer.m();
                        dq5 outerMaterialized = kla.e(composer, outerModifier);
                        ke2.n.getClass();
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = je2.f;
                        ina.e(setPolicy, composer, outerPolicy);
                        rm setLocals = je2.e;
                        ina.e(setLocals, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        rm setKeyHash = je2.g;
                        ina.e(setKeyHash, composer, outerKeyHashBoxed);
                        zg afterKeyHash = je2.h;
                        ina.d(composer, afterKeyHash);
                        rm setModifier = je2.d;
                        ina.e(setModifier, composer, outerMaterialized);
                        qj7 innerPolicy = pj7.a(horizontalArrangement, h42.w0, composer, 48);
                        int innerKeyHash = Long.hashCode(composer.T);
                        kk6 innerLocals = composer.m();
                        dq5 innerMaterialized = kla.e(composer, modifierBase);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(setPolicy, composer, innerPolicy);
                        ina.e(setLocals, composer, innerLocals);
                        fo0.r(innerKeyHash, composer, setKeyHash, composer, afterKeyHash);
                        ina.e(setModifier, composer, innerMaterialized);
                        nn4 icon = n9a.b();
                        // w62.a is kept so the icon tint (member a) and the body color (member s)
                        // are read under the same key.
                        il3 colorsKey = w62.a;
                        ul4.a(icon, null, null, ((u62) composer.k(colorsKey)).a, composer, 48, 4);
                        nha.b(composer, u08.t(modifierBase, 8.0F));
                        il3 stylesKey = pz8.a;
                        aq8 titleStyle = ((nz8) composer.k(stylesKey)).h;
                        cp8.b("Data Skenario Bengkel Motor", null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 1572870, 0, 131006);
                        composer.q(true);
                        // The body uses style k, unlike the l used in cases 1, 3 and 14, and its
                        // flag word is 0.
                        aq8 bodyStyle = ((nz8) composer.k(stylesKey)).k;
                        cp8.b("Insert data minimum buat coba flow Work Order: customer + motor, katalog jasa/sparepart, dan karyawan. Aman dijalankan berulang \u2014 data yang sudah ada (cek by nama/plat) di-skip.",
                                null, ((u62) composer.k(colorsKey)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 0, 0, 131066);
                        // Closes the outer block after the body string; the inner block was closed
                        // right after the title.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 16:
                {
                    // Case 16: a single block with a title and six IconLabelRow calls, each given
                    // an icon, a string and flag 48.
                    l72 scope = (l72) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        dq5 outerModifier = fna.k(modifierBase, 16.0F);
                        k72 outerPolicy = i72.a(new jt(6.0F, true, new j(10)), h42.y0, composer, 6);
                        int outerKeyHash = Long.hashCode(composer.T);
                        kk6 outerLocals = composer.m();
                        dq5 outerMaterialized = kla.e(composer, outerModifier);
                        ke2.n.getClass();
                        df2 nodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // This case passes the je2 handles directly, since there is no inner block
                        // to reuse them.
                        ina.e(je2.f, composer, outerPolicy);
                        ina.e(je2.e, composer, outerLocals);
                        Integer outerKeyHashBoxed = outerKeyHash;
                        ina.e(je2.g, composer, outerKeyHashBoxed);
                        ina.d(composer, je2.h);
                        ina.e(je2.d, composer, outerMaterialized);
                        aq8 titleStyle = ((nz8) composer.k(pz8.a)).i;
                        cp8.b("Yang akan diinsert:", null, 0L, 0L, q64.s0, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572870, 0, 131006);
                        IconLabelRowKt.IconLabelRow(mia.f(), "10 kategori (Oli, Filter, Kelistrikan, Rem, Ban, dll)",
                                composer, 48);
                        IconLabelRowKt.IconLabelRow(b8a.b(), "5 karyawan (montir, SA, dan dual-role)", composer, 48);
                        IconLabelRowKt.IconLabelRow(ho9.b(), "5 pelanggan dengan kontak", composer, 48);
                        IconLabelRowKt.IconLabelRow(tma.b(), "5 motor (Beat, Mio, Vario, NMAX, PCX)", composer, 48);
                        IconLabelRowKt.IconLabelRow(waa.f(),
                                "15 jasa service (ganti oli, tune up, spooring, overhaul, dll)", composer, 48);
                        IconLabelRowKt.IconLabelRow(iaa.d(), "25 sparepart dengan stok awal & harga modal", composer,
                                48);
                        // The only q(true) of this case closes the single block opened by i0.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 17:
                {
                    // Case 17: passes "Kembali" with the plain argument set.
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        cp8.b("Kembali", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 18:
                return showLicenseNotice(scopeObject, composerObject, flagsObject);
            case 19:
                return showRetryAction(scopeObject, composerObject, flagsObject);
            case 20:
                return showRetryPrompt(scopeObject, composerObject, flagsObject);
            case 21:
                return showLoadingIndicator(scopeObject, composerObject, flagsObject);
            case 22:
                return showLinearProgress(scopeObject, composerObject, flagsObject);
            case 23:
                {
                    // Case 23: emits only a 16-unit u08.h spacer, twice the height used by the
                    // index-27 method.
                    z45 scope = (z45) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        nha.b(composer, u08.h(modifierBase, 16.0F));
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 24:
                return showProfitSummary(scopeObject, composerObject, flagsObject);
            case 25:
                return showAddButton(scopeObject, composerObject, flagsObject);
            case 26:
                return showCancelButton(scopeObject, composerObject, flagsObject);
            case 27:
                return showVerticalSpacer(scopeObject, composerObject, flagsObject);
            case 28:
                return showInstallPermissionButton(scopeObject, composerObject, flagsObject);
            default:
                {
                    // Default: any index not matched above, such as 29. Emits an icon built on
                    // demand, an 8-unit gap and "Pasang Sekarang".
                    sj7 scope = (sj7) scopeObject;
                    nb4 composer = (nb4) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                        // The icon is read from the static field t9a.u, so every instance and
                        // every call of this branch shares one cached value once it is set.
                        nn4 icon = t9a.u;
                        // Build the install icon once and cache it.
                        if (icon == null) {
                            // mn4 receives a name string, four 24.0F sizes and 96 as its last
                            // argument.
                            mn4 builder = new mn4("Filled.InstallMobile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFill = y69.a;
                            long fillColor;
                            // n62.b is stored both in the first fill and in fillColor, which f15.h
                            // also receives below.
                            v38 fill = new v38(fillColor = n62.b);
                            // The first path is built with successive coordinate calls and ended
                            // with r() before its f list is taken.
                            cj7 phonePath = new cj7(28);
                            phonePath.D(17.0F, 18.0F);
                            phonePath.x(7.0F);
                            phonePath.M(6.0F);
                            phonePath.y(7.0F);
                            phonePath.M(1.0F);
                            phonePath.x(7.0F);
                            phonePath.s(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                            phonePath.N(18.0F);
                            phonePath.t(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            phonePath.y(10.0F);
                            phonePath.t(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            phonePath.N(-5.0F);
                            phonePath.y(-2.0F);
                            phonePath.M(18.0F);
                            phonePath.r();
                            // f15.h receives the builder, the first path's f list, the fill and
                            // the color, and returns a v38 that then serves as the fill for the
                            // second path.
                            v38 arrowFill = f15.h(builder, (ArrayList) phonePath.f, fill, fillColor);
                            // uw5.f starts the second path with four floats, and C calls follow
                            // until r() ends it.
                            cj7 arrowPath = uw5.f(18.0F, 14.0F, 5.0F, -5.0F);
                            arrowPath.C(-1.41F, -1.41F);
                            arrowPath.C(-2.59F, 2.58F);
                            arrowPath.C(0.0F, -7.17F);
                            arrowPath.C(-2.0F, 0.0F);
                            arrowPath.C(0.0F, 7.17F);
                            arrowPath.C(-2.59F, -2.58F);
                            arrowPath.C(-1.41F, 1.41F);
                            arrowPath.r();
                            // mn4.a adds the second path's list with the fill returned by f15.h,
                            // so the two paths must be added in this order.
                            mn4.a(builder, (ArrayList) arrowPath.f, arrowFill);
                            // builder.b() produces the nn4, which is stored in t9a.u so later
                            // calls skip the build.
                            icon = builder.b();
                            t9a.u = icon;
                        }
                        // Size, gap and text flags match the index-25 and index-28 bodies, so all
                        // three give the same icon-gap-text layout.
                        ul4.a(icon, null, u08.p(modifierBase, 18.0F), 0L, composer, 432, 8);
                        nha.b(composer, u08.t(modifierBase, 8.0F));
                        cp8.b("Pasang Sekarang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
