/*
 * Renders one of five Compose-style UI bodies from a single function object that implements da4.
 * The constructor chosen fixes kind, and m() switches on it. Kind 0 draws a cart line item with
 * its thumbnail, price, chips, discount link and quantity controls. Kind 1 delegates to
 * CartSection.content. Kind 2 builds a top bar. Kind 3 draws a button whose click is a
 * ListItemCallback. Kind 4 draws a confirm button guarded by an amount check. The seven shared
 * Object fields hold different types per kind, and m() casts them back. Every branch returns
 * m09.a.
 */
package unnamed;

import id.selberel.bengkel.data.model.CartItem;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One instance serves exactly one kind for its whole life, because every field is final and set
 * once by the constructor for that kind; adding a body means adding a constructor, a new kind
 * value and a matching case in m().
 */
public final class CartItemLambda implements da4 {

    // selects which composable body m() renders
    public final int kind;
    /**
     * Its type depends on kind: the CartItem for 0, the label String for 1, the by5 treated as a
     * navController for 2, the item List for 3, and the nv5 read as the amount text state for 4.
     */
    public final Object target;
    /**
     * In kind 0 it goes into both quantity click actions. Kind 3 passes it to ListItemCallback and
     * compares it for rebuilds. Kinds 1 and 2 forward it. In kind 4 it must be false for the
     * confirm button to be enabled.
     */
    public final boolean firstFlag;
    /**
     * In kind 0 it enables the increase button and picks its colour. In kind 3 it is the enabled
     * argument of the button. In kind 4 it must be false for the confirm button to be enabled.
     */
    public final boolean secondFlag;
    /**
     * Kind 0 hands it to ValueHolder as the quantity dialog state. Kind 1 reads it as a
     * CartStateHolder. Kind 2 reads it as the first nv5 state. Kind 3 reads it as the dialog
     * state. Kind 4 reads it as the amount text whose parsed value gates the button.
     */
    public final Object state;
    /**
     * Read in kind 0 as the discount click, in kind 1 as the click callback, in kind 2 as the
     * first EmployeeStateValue, in kind 3 as the ArrayListCopy selection and in kind 4 as the
     * error-text state.
     */
    public final Object action;
    /**
     * Read in kind 0 as the remove click, in kind 1 as the field modifier, in kind 2 as the second
     * nv5 state, in kind 3 as the LongToStringMap and in kind 4 as the dialog state.
     */
    public final Object extra;
    /**
     * Read in kind 0 as the quantity-change callback, in kind 1 as the value String, in kind 2 as
     * the second EmployeeStateValue, and in kinds 3 and 4 as the p94 callback.
     */
    public final Object listener;

    /**
     * Kind 0, the cart row. Parameter names do not match their roles in m(): action becomes the
     * discount click, extra the remove click and listener the quantity callback.
     */
    public CartItemLambda(CartItem item, n94 action, n94 extra, boolean firstFlag, p94 listener, boolean secondFlag, nv5 state) {
        kind = 0;
        target = item;
        this.action = action;
        this.extra = extra;
        this.firstFlag = firstFlag;
        this.listener = listener;
        this.secondFlag = secondFlag;
        this.state = state;
    }

    /**
     * Kind 2, the top bar. m() casts action and listener to EmployeeStateValue, so the nv5 values
     * given here must also be of that type or the cast fails.
     */
    public CartItemLambda(by5 navController, boolean firstFlag, boolean secondFlag, nv5 state, nv5 action, nv5 extra, nv5 listener) {
        kind = 2;
        target = navController;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.state = state;
        this.action = action;
        this.extra = extra;
        this.listener = listener;
    }

    /**
     * Kind 3. The list and the three helper objects are stored as given and only handed to
     * ListItemCallback inside m().
     */
    public CartItemLambda(List list, boolean firstFlag, p94 listener, boolean secondFlag, ArrayListCopy action, nv5 state, LongToStringMap extra) {
        kind = 3;
        target = list;
        this.firstFlag = firstFlag;
        this.listener = listener;
        this.secondFlag = secondFlag;
        this.action = action;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Kind 4. target carries an nv5 here, unlike the other kinds, and m() reads it as the text
     * state checked by w98.G.
     */
    public CartItemLambda(boolean firstFlag, boolean secondFlag, p94 listener, nv5 state, nv5 target, nv5 action, nv5 extra) {
        kind = 4;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.listener = listener;
        this.state = state;
        this.target = target;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Kind 1. The modifier is stored in extra and the value String in listener, so the field names
     * say nothing about their use in this kind.
     */
    public CartItemLambda(String label, dq5 modifier, boolean firstFlag, boolean secondFlag, n94 action, String listener, CartStateHolder state, int changed) {
        kind = 1;
        target = label;
        extra = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object m(Object first, Object second) {
        int kind = this.kind;
        // Sentinel compared with what composer.S() returns: every remembered callback below is
        // rebuilt only when a compared input changed or the returned object equals this value.
        mr5 empty = qe2.a;
        m09 unit = m09.a;
        Object extra = this.extra;
        Object action = this.action;
        Object target = this.target;
        Object state = this.state;
        Object listener = this.listener;
        switch (kind) {
            case 0:
                {
                    CartItem item = (CartItem) target;
                    n94 onDiscountClick = (n94) action;
                    n94 onRemoveClick = (n94) extra;
                    p94 onQuantityChange = (p94) listener;
                    nv5 quantityDialogState = (nv5) state;
                    nb4 composer = (nb4) first;
                    int changed = (Integer) second;
                    xd0 verticalAlignment = h42.v0;
                    wd0 horizontalAlignment = h42.y0;
                    // The two arguments come from the low bits of changed: changed = 2 gives (1 &
                    // 2) = 0 and (2 & 3) != 2 false, while changed = 3 gives 1 and true.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        aq5 modifier = aq5.c;
                        // Root column: full-width modifier passed through fna.k with 12.0F, and
                        // children spaced by the jt of 8.0F. It is closed by the last
                        // composer.q(true) of this case.
                        dq5 rootModifier = fna.k(u08.f(modifier, 1.0F), 12.0F);
                        k72 rootPolicy = i72.a(new jt(8.0F, true, new j(10)), horizontalAlignment, composer, 6);
                        int rootHash = Long.hashCode(composer.T);
                        kk6 rootLocals = composer.m();
                        dq5 rootMaterialized = kla.e(composer, rootModifier);
                        df2 nodeFactory = je2.b;
                        // Each layout opened below repeats this order. It reads the hash from
                        // composer.T, reads locals with m(), materializes the modifier through
                        // kla.e and calls i0(). It then branches on composer.S between
                        // l(nodeFactory) and r0(). Last it applies policy, locals, hash and
                        // modifier through the je2 setters. Keep the order when adding a layout.
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm measurePolicySetter = je2.f;
                        ina.e(measurePolicySetter, composer, rootPolicy);
                        rm localsSetter = je2.e;
                        ina.e(localsSetter, composer, rootLocals);
                        Integer rootHashValue = rootHash;
                        rm keyHashSetter = je2.g;
                        ina.e(keyHashSetter, composer, rootHashValue);
                        zg keyHashApplier = je2.h;
                        ina.d(composer, keyHashApplier);
                        rm modifierSetter = je2.d;
                        ina.e(modifierSetter, composer, rootMaterialized);
                        dq5 rowModifier = u08.f(modifier, 1.0F);
                        // Main row of thumbnail, info column and total, spaced by 12.0F and
                        // aligned with verticalAlignment. It is closed by the composer.q(true)
                        // after the total text.
                        qj7 rowPolicy = pj7.a(new jt(12.0F, true, new j(10)), verticalAlignment, composer, 54);
                        int rowHash = Long.hashCode(composer.T);
                        kk6 rowLocals = composer.m();
                        dq5 rowMaterialized = kla.e(composer, rowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(measurePolicySetter, composer, rowPolicy);
                        ina.e(localsSetter, composer, rowLocals);
                        // fo0.r takes the hash, the key hash setter and the applier together,
                        // doing in one call what the root block did with ina.e and ina.d.
                        fo0.r(rowHash, composer, keyHashSetter, composer, keyHashApplier);
                        ina.e(modifierSetter, composer, rowMaterialized);
                        dq5 thumbnailSize = u08.p(modifier, 44.0F);
                        dq5 thumbnailBackground;
                        // Same image-URL test as the box content below, so the translucent
                        // background (0.3F on theme colour r) always pairs with the loaded image.
                        // The two-stop gradient of theme colour a at 0.8F and 0.6F always pairs
                        // with the initials text.
                        if (item.getProduct().getImageUrl() != null) {
                            // Each e0 key opened in a branch here is closed by q(false) before the
                            // branch ends, so both sides of every if leave the same group depth.
                            composer.e0(-1016189800);
                            thumbnailBackground = if9.b(modifier, n62.c(0.3F, fg4.d(composer).r), jj7.a(10.0F));
                            composer.q(false);
                        } else {
                            composer.e0(-1015892014);
                            n62[] gradientColors = new n62[2];
                            long startColor = n62.c(0.8F, fg4.d(composer).a);
                            gradientColors[0] = new n62(startColor);
                            long endColor = n62.c(0.6F, fg4.d(composer).a);
                            gradientColors[1] = new n62(endColor);
                            List colorList = h62.n(gradientColors);
                            thumbnailBackground = if9.a(modifier, new oa5(colorList, 0L, 9187343241974906880L), jj7.a(10.0F), 4);
                            composer.q(false);
                        }
                        dq5 thumbnailModifier = thumbnailSize.d(thumbnailBackground);
                        gl5 boxPolicy = vh0.c(h42.Z, false);
                        int thumbnailHash = Long.hashCode(composer.T);
                        kk6 thumbnailLocals = composer.m();
                        dq5 thumbnailMaterialized = kla.e(composer, thumbnailModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(measurePolicySetter, composer, boxPolicy);
                        ina.e(localsSetter, composer, thumbnailLocals);
                        fo0.r(thumbnailHash, composer, keyHashSetter, composer, keyHashApplier);
                        ina.e(modifierSetter, composer, thumbnailMaterialized);
                        // With a URL, dy6.b loads the image clipped to the 10.0F shape; otherwise
                        // the box shows uppercase initials instead.
                        if (item.getProduct().getImageUrl() != null) {
                            composer.e0(-213785706);
                            dy6.b(item.getProduct().getImageUrl(), wj5.b(u08.c, jj7.a(10.0F)), pk2.a, 0, composer, 384, 8);
                            composer.q(false);
                        } else {
                            composer.e0(-213380319);
                            // initials of up to the first two words of the product name
                            Iterable words = g62.a0(w98.R(item.getProduct().getName(), new String[]{" "}, 6), 2);
                            ArrayList initials = new ArrayList<>();
                            for (String word : (Iterable<String>) words) {
                                Character firstChar = w98.A(word);
                                String letter;
                                if (firstChar != null) {
                                    // Only non-null first characters are uppercased with
                                    // Locale.ROOT and kept, so empty words add nothing to the
                                    // initials.
                                    letter = fo0.g(firstChar).toUpperCase(Locale.ROOT);
                                } else {
                                    letter = null;
                                }
                                if (letter != null) {
                                    initials.add(letter);
                                }
                            }
                            String joined = g62.O(initials, "", null, null, null, 62);
                            // When no initial was collected, as for an empty name, the box shows
                            // "P".
                            String initialsText = joined.length() == 0 ? "P" : joined;
                            aq8 initialsStyle = fg4.i(composer).h;
                            q64 initialsWeight = q64.s0;
                            cp8.b(initialsText, null, n62.e, 0L, initialsWeight, null, 0L, null, null, 0L, 0, false, 0, 0, initialsStyle, composer, 1573248,
                                    0, 131002);
                            composer.q(false);
                        }
                        w35 weightModifier = rr2.f(composer, true, 1.0F, true);
                        // Info column with 2.0F spacing, laid out with weightModifier from rr2.f;
                        // it holds the name row, price text, optional chips and discount link.
                        k72 infoPolicy = i72.a(z17.q(2.0F), horizontalAlignment, composer, 6);
                        int infoHash = Long.hashCode(composer.T);
                        kk6 infoLocals = composer.m();
                        dq5 infoMaterialized = kla.e(composer, weightModifier);
                        df2 infoNodeFactory = je2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(infoNodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm infoMeasurePolicySetter = je2.f;
                        ina.e(infoMeasurePolicySetter, composer, infoPolicy);
                        rm infoLocalsSetter = je2.e;
                        ina.e(infoLocalsSetter, composer, infoLocals);
                        Integer infoHashValue = infoHash;
                        rm infoKeyHashSetter = je2.g;
                        ina.e(infoKeyHashSetter, composer, infoHashValue);
                        zg infoKeyHashApplier = je2.h;
                        ina.d(composer, infoKeyHashApplier);
                        rm infoModifierSetter = je2.d;
                        ina.e(infoModifierSetter, composer, infoMaterialized);
                        xd0 rowAlignment = h42.w0;
                        // Name row: the name is limited by the arguments 2 and 1 to cp8.b, and a
                        // promo badge with CommissionScreenKt.homeLambda content follows only for
                        // free promo items.
                        qj7 nameRowPolicy = pj7.a(z17.q(6.0F), rowAlignment, composer, 54);
                        int nameRowHash = Long.hashCode(composer.T);
                        kk6 nameRowLocals = composer.m();
                        dq5 nameRowMaterialized = kla.e(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(infoNodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(infoMeasurePolicySetter, composer, nameRowPolicy);
                        ina.e(infoLocalsSetter, composer, nameRowLocals);
                        fo0.r(nameRowHash, composer, infoKeyHashSetter, composer, infoKeyHashApplier);
                        ina.e(infoModifierSetter, composer, nameRowMaterialized);
                        String name = item.getProduct().getName();
                        aq8 nameStyle = fg4.i(composer).k;
                        q64 nameWeight = q64.r0;
                        cp8.b(name, new w35(1.0F, false), 0L, 0L, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer,
                                1572864, 24960, 110524);
                        if (item.isFreePromoItem()) {
                            composer.e0(1911867220);
                            vf8.a(null, jj7.a(4.0F), rka.c(4283215696L), 0L, 0.0F, 0.0F, null, CommissionScreenKt.homeLambda, composer, 12583296, 121);
                            composer.q(false);
                        } else {
                            composer.e0(1912519739);
                            composer.q(false);
                        }
                        // Closes the name row opened above; the info column stays open until after
                        // the discount section.
                        composer.q(true);
                        String quantityText;
                        // Whole quantities print through an int cast, so 3.0 shows as "3". Any
                        // fraction such as 2.5 instead goes through the "%.2f" format with "," and
                        // "." and then two w98.c0 passes with '0' and '.'.
                        if (item.getQuantity() % 1.0 == 0.0) {
                            quantityText = String.valueOf((int) item.getQuantity());
                        } else {
                            quantityText = w98.c0(w98.c0(rr2.o(new Object[]{item.getQuantity()}, 1, "%.2f", ",", "."), '0'), '.');
                        }
                        String priceText;
                        // Free promo items always show "x @ Rp0 (Promo)" after the quantity.
                        // Others show the quantity, "x @ " and CurrencyFormatter.format of
                        // getEffectivePrice(), so 2 units give "2x @ " plus the formatted unit
                        // price.
                        if (item.isFreePromoItem()) {
                            priceText = hu3.l(quantityText, "x @ Rp0 (Promo)");
                        } else {
                            double price = item.getEffectivePrice();
                            priceText = rr2.k(quantityText, "x @ ", CurrencyFormatter.format(price));
                        }
                        aq8 priceStyle = fg4.i(composer).l;
                        long priceColor;
                        // Promo prices use the fixed colour constant shared with the other promo
                        // elements; regular prices use theme colour s.
                        if (item.isFreePromoItem()) {
                            priceColor = rr2.c(composer, 1900768724, false, 4283215696L);
                        } else {
                            composer.e0(1900770291);
                            priceColor = fg4.d(composer).s;
                            composer.q(false);
                        }
                        cp8.b(priceText, null, priceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 131066);
                        // The chip row appears only when a variant or a unit is selected. Each
                        // chip is then drawn independently, with ImageLambda(item, 2) for the
                        // variant and ImageLambda(item, 3) for the unit.
                        if (item.getSelectedVariant() == null && item.getSelectedUnit() == null) {
                            composer.e0(-1203806593);
                            composer.q(false);
                        } else {
                            composer.e0(-1205429722);
                            qj7 chipRowPolicy = pj7.a(z17.q(4.0F), verticalAlignment, composer, 6);
                            int chipRowHash = Long.hashCode(composer.T);
                            kk6 chipRowLocals = composer.m();
                            dq5 chipRowMaterialized = kla.e(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(infoNodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(infoMeasurePolicySetter, composer, chipRowPolicy);
                            ina.e(infoLocalsSetter, composer, chipRowLocals);
                            fo0.r(chipRowHash, composer, infoKeyHashSetter, composer, infoKeyHashApplier);
                            ina.e(infoModifierSetter, composer, chipRowMaterialized);
                            if (item.getSelectedVariant() != null) {
                                composer.e0(459125745);
                                vf8.a(null, jj7.a(4.0F), n62.c(0.1F, rka.c(4288423856L)), 0L, 0.0F, 0.0F, null,
                                        dla.g(1005873176, new ImageLambda(item, 2), composer), composer, 12583296, 121);
                                composer.q(false);
                            } else {
                                composer.e0(459816704);
                                composer.q(false);
                            }
                            if (item.getSelectedUnit() != null) {
                                composer.e0(459902140);
                                vf8.a(null, jj7.a(4.0F), n62.c(0.1F, rka.c(4280391411L)), 0L, 0.0F, 0.0F, null,
                                        dla.g(-1720121457, new ImageLambda(item, 3), composer), composer, 12583296, 121);
                                composer.q(false);
                            } else {
                                composer.e0(460582528);
                                composer.q(false);
                            }
                            // Closes the chip row layout and then its e0 group, in that order.
                            composer.q(true);
                            composer.q(false);
                        }
                        // The discount link is drawn only for non-promo items. Its click is
                        // remembered as ClickAction(9, onDiscountClick) and rebuilt only when
                        // onDiscountClick changes.
                        if (!item.isFreePromoItem()) {
                            composer.e0(-1203612223);
                            jt discountSpacing = z17.q(4.0F);
                            dq5 discountClip = wj5.b(modifier, jj7.a(4.0F));
                            boolean discountChanged = composer.g(onDiscountClick);
                            Object discountClick = composer.S();
                            if (discountChanged || discountClick == empty) {
                                discountClick = new ClickAction(9, onDiscountClick);
                                composer.o0(discountClick);
                            }
                            dq5 discountModifier = fna.m(xo9.d(15, (n94) discountClick, discountClip, null, false), 0.0F, 2.0F, 1);
                            qj7 discountRowPolicy = pj7.a(discountSpacing, rowAlignment, composer, 54);
                            int discountRowHash = Long.hashCode(composer.T);
                            kk6 discountRowLocals = composer.m();
                            dq5 discountRowMaterialized = kla.e(composer, discountModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(infoNodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(infoMeasurePolicySetter, composer, discountRowPolicy);
                            ina.e(infoLocalsSetter, composer, discountRowLocals);
                            fo0.r(discountRowHash, composer, infoKeyHashSetter, composer, infoKeyHashApplier);
                            ina.e(infoModifierSetter, composer, discountRowMaterialized);
                            nn4 discountIcon = fp9.h();
                            long discountIconColor;
                            // hasDiscount() drives the icon colour, the label and the text colour
                            // together; without a discount both colours use theme colour s at
                            // 0.6F.
                            if (item.hasDiscount()) {
                                discountIconColor = rr2.c(composer, -1644178262, false, 4283215696L);
                            } else {
                                composer.e0(-1644176149);
                                discountIconColor = n62.c(0.6F, fg4.d(composer).s);
                                composer.q(false);
                            }
                            ul4.a(discountIcon, null, u08.p(modifier, 14.0F), discountIconColor, composer, 432, 0);
                            String discountLabel;
                            // The label falls back to "Tambah Diskon" when there is no discount or
                            // getDiscountLabel() returns null. A discounted item with label "10%"
                            // shows "10%".
                            if (!item.hasDiscount() || (discountLabel = item.getDiscountLabel()) == null) {
                                discountLabel = "Tambah Diskon";
                            }
                            aq8 discountStyle = fg4.i(composer).o;
                            long discountTextColor;
                            if (item.hasDiscount()) {
                                discountTextColor = rr2.c(composer, -1644157718, false, 4283215696L);
                            } else {
                                composer.e0(-1644155605);
                                discountTextColor = n62.c(0.6F, fg4.d(composer).s);
                                composer.q(false);
                            }
                            cp8.b(discountLabel, null, discountTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, discountStyle, composer, 0, 0,
                                    131066);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.e0(-1202208481);
                            composer.q(false);
                        }
                        // Closes the info column; the total then sits as the last child of the
                        // main row.
                        composer.q(true);
                        // The total shown is getNetTotal(), not quantity times the effective price
                        // computed here, so any discount logic stays inside CartItem.
                        double netTotal = item.getNetTotal();
                        String totalText = CurrencyFormatter.format(netTotal);
                        aq8 totalStyle = fg4.i(composer).h;
                        q64 totalWeight = q64.s0;
                        cp8.b(totalText, null, fg4.d(composer).a, 0L, totalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 1572864,
                                0, 131002);
                        // Closes the main row; the bottom row that follows belongs to the root
                        // column.
                        composer.q(true);
                        dq5 bottomRowModifier = u08.f(modifier, 1.0F);
                        // Bottom row, arranged by z17.f, holds either the automatic quantity note
                        // for promo items or the four quantity controls.
                        qj7 bottomRowPolicy = pj7.a(z17.f, rowAlignment, composer, 54);
                        int bottomRowHash = Long.hashCode(composer.T);
                        kk6 bottomRowLocals = composer.m();
                        dq5 bottomRowMaterialized = kla.e(composer, bottomRowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(infoNodeFactory);
                        } else {
                            composer.r0();
                        }
                        ina.e(infoMeasurePolicySetter, composer, bottomRowPolicy);
                        ina.e(infoLocalsSetter, composer, bottomRowLocals);
                        fo0.r(bottomRowHash, composer, infoKeyHashSetter, composer, infoKeyHashApplier);
                        ina.e(infoModifierSetter, composer, bottomRowMaterialized);
                        // Promo items get no controls, only an icon and a read-only quantity.
                        // Their quantity is built by rr2.A from "Qty: ", the quantity formatted as
                        // above and " (otomatis)", so 2.0 gives "Qty: 2 (otomatis)".
                        if (item.isFreePromoItem()) {
                            composer.e0(736170188);
                            qj7 promoRowPolicy = pj7.a(z17.q(6.0F), rowAlignment, composer, 54);
                            int promoRowHash = Long.hashCode(composer.T);
                            kk6 promoRowLocals = composer.m();
                            dq5 promoRowMaterialized = kla.e(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(infoNodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(infoMeasurePolicySetter, composer, promoRowPolicy);
                            ina.e(infoLocalsSetter, composer, promoRowLocals);
                            fo0.r(promoRowHash, composer, infoKeyHashSetter, composer, infoKeyHashApplier);
                            ina.e(infoModifierSetter, composer, promoRowMaterialized);
                            nn4 promoIcon = oja.e();
                            long promoColor = rka.c(4283215696L);
                            ul4.a(promoIcon, null, u08.p(modifier, 16.0F), promoColor, composer, 3504, 0);
                            String autoQuantityText = rr2.A("Qty: ",
                                    item.getQuantity() % 1.0 == 0.0 ? String.valueOf((int) item.getQuantity())
                                    : w98.c0(w98.c0(rr2.o(new Object[]{Double.valueOf(item.getQuantity())}, 1, "%.2f", ",", "."),
                                    '0'), '.'), " (otomatis)");
                            aq8 autoQuantityStyle = fg4.i(composer).l;
                            cp8.b(autoQuantityText, null, rka.c(4283215696L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, autoQuantityStyle,
                                    composer, 384, 0, 131066);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.e0(737426463);
                            // Controls row in order: remove, decrease, quantity, increase, each a
                            // 32.0F clipped box with an 8.0F shape.
                            qj7 controlsPolicy = pj7.a(z17.q(6.0F), rowAlignment, composer, 54);
                            int controlsHash = Long.hashCode(composer.T);
                            kk6 controlsLocals = composer.m();
                            dq5 controlsMaterialized = kla.e(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(infoNodeFactory);
                            } else {
                                composer.r0();
                            }
                            ina.e(infoMeasurePolicySetter, composer, controlsPolicy);
                            ina.e(infoLocalsSetter, composer, controlsLocals);
                            fo0.r(controlsHash, composer, infoKeyHashSetter, composer, infoKeyHashApplier);
                            ina.e(infoModifierSetter, composer, controlsMaterialized);
                            dq5 removeClip = wj5.b(u08.p(modifier, 32.0F), jj7.a(8.0F));
                            boolean removeChanged = composer.g(onRemoveClick);
                            Object removeClick = composer.S();
                            // Remove click is remembered as ClickAction(10, onRemoveClick) and
                            // rebuilt only when onRemoveClick changes.
                            if (removeChanged || removeClick == empty) {
                                removeClick = new ClickAction(10, onRemoveClick);
                                composer.o0(removeClick);
                            }
                            vf8.a(xo9.d(15, (n94) removeClick, removeClip, null, false), jj7.a(8.0F), rka.c(4294924066L), 0L, 0.0F,
                                    0.0F, null, CommissionScreenKt.workOrdersLambda, composer, 12583296, 120);
                            dq5 decreaseClip = wj5.b(u08.p(modifier, 32.0F), jj7.a(8.0F));
                            boolean flag = this.firstFlag;
                            // The decrease action is rebuilt when firstFlag, the item or
                            // onQuantityChange changes. It takes (flag, item, callback, 3), while
                            // increase takes (flag, callback, item, 2), so keep each argument
                            // order as is.
                            boolean decreaseChanged = composer.h(flag) | composer.i(item) | composer.g(onQuantityChange);
                            Object decreaseClick = composer.S();
                            if (decreaseChanged || decreaseClick == empty) {
                                decreaseClick = new CartItemClickAction(flag, item, onQuantityChange, 3);
                                composer.o0(decreaseClick);
                            }
                            vf8.a(xo9.d(15, (n94) decreaseClick, decreaseClip, null, false), jj7.a(8.0F), rka.c(4294940672L), 0L, 0.0F,
                                    0.0F, null, CommissionScreenKt.kasirLambda, composer, 12583296, 120);
                            // No input is compared here: ValueHolder(16, quantityDialogState) is
                            // created only when nothing is stored yet and is then reused on later
                            // passes.
                            Object quantityClick = composer.S();
                            if (quantityClick == empty) {
                                quantityClick = new ValueHolder(16, quantityDialogState);
                                composer.o0(quantityClick);
                            }
                            n94 onQuantityClick = (n94) quantityClick;
                            dq5 quantityModifier = u08.h(u08.b(modifier, 40.0F, 0.0F, 2), 32.0F);
                            ij7 quantityShape = jj7.a(8.0F);
                            ka6 defaultPadding = il0.a;
                            // The quantity button shows CartItemPrinter(item, 1) as its content
                            // with 12.0F horizontal padding and calls onQuantityClick.
                            uba.e(onQuantityClick, quantityModifier, false, quantityShape, il0.j(rka.c(4283215696L), n62.e, composer, 12),
                                    new ka6(12.0F, 0.0F, 12.0F, 0.0F), dla.g(802976937, new CartItemPrinter(item, 1), composer), composer,
                                    817889334, 356);
                            dq5 increaseClip = wj5.b(u08.p(modifier, 32.0F), jj7.a(8.0F));
                            boolean increaseChanged = composer.h(flag) | composer.g(onQuantityChange) | composer.i(item);
                            Object increaseClick = composer.S();
                            if (increaseChanged || increaseClick == empty) {
                                increaseClick = new CartItemClickAction(flag, onQuantityChange, item, 2);
                                composer.o0(increaseClick);
                            }
                            n94 onIncreaseClick = (n94) increaseClick;
                            // secondFlag both enables the increase click through xo9.d and fades
                            // its background to 0.5F when false, so the two always agree.
                            boolean enabled = this.secondFlag;
                            dq5 increaseModifier = xo9.d(14, onIncreaseClick, increaseClip, null, enabled);
                            ij7 increaseShape = jj7.a(8.0F);
                            long increaseColor = rka.c(4283215696L);
                            vf8.a(increaseModifier, increaseShape, !enabled ? n62.c(0.5F, increaseColor) : increaseColor, 0L, 0.0F, 0.0F, null,
                                    CommissionScreenKt.addLambda, composer, 12582912, 120);
                            // Closes the controls row and its e0 group.
                            composer.q(true);
                            composer.q(false);
                        }
                        // These two closes end the bottom row and then the root column, matching
                        // the two layouts opened at the start of this case.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    String label = (String) target;
                    dq5 fieldModifier = (dq5) extra;
                    n94 onClick = (n94) action;
                    String value = (String) listener;
                    CartStateHolder holder = (CartStateHolder) state;
                    nb4 composer = (nb4) first;
                    // The flags passed on are computed by v2a.d(49), and the caller's second
                    // argument plays no part in them.
                    int changedFlags = v2a.d(49);
                    CartSection.content(label, fieldModifier, this.firstFlag, this.secondFlag, onClick, value, holder, composer, changedFlags);
                    return unit;
                }
            case 2:
                {
                    by5 navController = (by5) target;
                    nv5 firstState = (nv5) state;
                    EmployeeStateValue firstValue = (EmployeeStateValue) action;
                    nv5 secondState = (nv5) extra;
                    EmployeeStateValue secondValue = (EmployeeStateValue) listener;
                    nb4 composer = (nb4) first;
                    int changed = (Integer) second;
                    if (composer.V(1 & changed, (changed & 3) != 2)) {
                        // The navigation icon wraps NavigationAction(navController, 24). The
                        // actions slot wraps ScreenContent built from both flags, both nv5 states
                        // and both EmployeeStateValue objects.
                        ca2 navigationIcon = dla.g(-1544347767, new NavigationAction(navController, 24), composer);
                        ca2 content = dla.g(-114208704, new ScreenContent(this.firstFlag, this.secondFlag, firstState, firstValue, secondState, secondValue), composer);
                        zt8 barColors = ama.h(q62.n, 0L, 0L, 0L, composer, 62);
                        // The bar title is always TopBarContent.title, and the colours come from
                        // ama.h with q62.n.
                        tp.c(TopBarContent.title, null, navigationIcon, content, 0.0F, null, barColors, composer, 3462, 178);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    List items = (List) target;
                    p94 onSelect = (p94) listener;
                    ArrayListCopy selection = (ArrayListCopy) action;
                    nv5 dialogState = (nv5) state;
                    LongToStringMap mapping = (LongToStringMap) extra;
                    nb4 composer = (nb4) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        boolean itemsChanged = composer.i(items);
                        boolean flag = this.firstFlag;
                        // The callback is rebuilt when items, firstFlag or onSelect changes.
                        // dialogState, selection and mapping are not compared, so a kept callback
                        // uses the ones given when it was built.
                        boolean anyChanged = itemsChanged | composer.h(flag) | composer.g(onSelect);
                        Object remembered = composer.S();
                        if (anyChanged || remembered == empty) {
                            ListItemCallback callback = new ListItemCallback(onSelect, dialogState, selection, mapping, items, flag);
                            composer.o0(callback);
                            remembered = callback;
                        }
                        n94 onClick = (n94) remembered;
                        ka6 defaultPadding = il0.a;
                        hl0 buttonColors = il0.a(WorkOrderStatus.defaultColor, 0L, 0L, 0L, composer, 14);
                        // The button shows CardShapes.buttonContent with colours from
                        // WorkOrderStatus.defaultColor and is enabled by secondFlag.
                        uba.a(onClick, null, this.secondFlag, null, buttonColors, null, null, null, CardShapes.buttonContent, composer, 805306368, 490);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    p94 onConfirm = (p94) listener;
                    nv5 amountState = (nv5) state;
                    nv5 textState = (nv5) target;
                    nv5 errorState = (nv5) action;
                    nv5 dialogState = (nv5) extra;
                    nb4 composer = (nb4) first;
                    int changed = (Integer) second;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        boolean flag = this.firstFlag;
                        boolean flagChanged = composer.h(flag);
                        boolean otherFlag = this.secondFlag;
                        // AmountValidator is rebuilt when either flag or onConfirm changes; the
                        // four nv5 states are captured at build time and not compared.
                        boolean anyChanged = flagChanged | composer.h(otherFlag) | composer.g(onConfirm);
                        Object remembered = composer.S();
                        if (anyChanged || remembered == empty) {
                            remembered = new AmountValidator(flag, otherFlag, onConfirm, amountState, textState, errorState, dialogState);
                            composer.o0(remembered);
                        }
                        n94 onClick = (n94) remembered;
                        // Worked cases with no error and both flags false: a parsed 2.0 enables
                        // the button, while 1.0, 0.0, a negative value or a failed parse disable
                        // it. Any true flag or non-null error text also disables it.
                        Number parsed;
                        double amount;
                        boolean enabled;
                        // enabled only for a positive amount other than 1 with no error and both flags off
                        if (!w98.G((String) textState.getValue())
                                && (parsed = ca8.h(da8.n((String) amountState.getValue(), ",", "."))) != null
                                && (amount = parsed.doubleValue()) > 0.0 && amount != 1.0 && !flag
                                && (String) errorState.getValue() == null && !otherFlag) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        // The confirm button shows AmountDialogContent.confirmContent and runs the
                        // remembered AmountValidator when clicked.
                        uba.a(onClick, null, enabled, null, null, null, null, null, AmountDialogContent.confirmContent, composer, 805306368, 506);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

}
