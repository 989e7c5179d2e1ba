/*
 * Composes a product entry form as one column of text fields, reading every shown value from the
 * nv5 states it was built with. The product, selected-variant and services fields get modifiers
 * from xo9.d that wrap onClick, onVariantClick and onServiceClick in CartGroupHandler objects.
 * Title and subtitle share a row. The services and store name fields appear only when serviceType
 * holds "SERVICE". Each field is drawn by ona.b with a callback kept in the composer's slots. The
 * column and row nodes must be opened and closed in matching order, and each conditional opens and
 * closes its own group on both branches.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.util.List;

/**
 * m is the composable body. It takes the composer and change bits and always returns m09.a.
 */
public final class ProductDetailContent2 implements da4 {
    public final nv5 product;
    public final nv5 selectedVariant;
    public final nv5 title;
    public final nv5 subtitle;
    public final nv5 serviceList;
    public final nv5 storeName;
    public final nv5 description;
    public final nv5 onClick;
    public final nv5 onVariantClick;
    public final nv5 onServiceClick;
    public final nv5 serviceType;
    public final nv5 variantLabel;
    /**
     * Read only when the service list has more than one entry. It must be above 0 for the price
     * supporting text to be built.
     */
    public final double minPrice;

    public ProductDetailContent2(double minPrice, nv5 storeName, nv5 description, nv5 product, nv5 onClick, nv5 variantLabel, nv5 selectedVariant, nv5 onVariantClick, nv5 title, nv5 subtitle, nv5 serviceType, nv5 serviceList, nv5 onServiceClick) {
        this.minPrice = minPrice;
        this.product = product;
        this.storeName = storeName;
        this.description = description;
        this.onClick = onClick;
        this.variantLabel = variantLabel;
        this.selectedVariant = selectedVariant;
        this.onVariantClick = onVariantClick;
        this.title = title;
        this.subtitle = subtitle;
        this.serviceType = serviceType;
        this.serviceList = serviceList;
        this.onServiceClick = onServiceClick;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        nb4 composer = (nb4) obj;
        int changed = (Integer) obj2;
        // V decides whether the body runs. With changed = 2 the second argument is false, while
        // any value whose low two bits are not 2 passes true. If V returns false, Y skips the
        // whole form and nothing is emitted.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            aq5 modifierCompanion = aq5.c;
            dq5 modifierPadding = yk5.i(u08.j(u08.f(modifierCompanion, 1.0F), 0.0F, 480.0F, 1), yk5.e(composer), true);
            // Children of the column are spaced by 10; the row further down uses 8.
            k72 columnMeasurePolicy = i72.a(new jt(10.0F, true, new j(10)), h42.y0, composer, 6);
            int hashCodeConstructor = Long.hashCode(composer.T);
            kk6 compositionLocal = composer.m();
            dq5 modifierPadded = kla.e(composer, modifierPadding);
            df2 nodeFactory = je2.b;
            // Opens the column node. While composer.S is true a new node comes from nodeFactory,
            // otherwise the existing node is reused. The setters then push the measure policy,
            // locals, composite key and modifier. The node stays open until composer.q(true) after
            // the description field.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = je2.f;
            ina.e(setMeasurePolicy, composer, columnMeasurePolicy);
            rm setLocals = je2.e;
            ina.e(setLocals, composer, compositionLocal);
            Integer compositeKey = hashCodeConstructor;
            rm setCompositeKey = je2.g;
            ina.e(setCompositeKey, composer, compositeKey);
            zg applyCompositeKey = je2.h;
            ina.d(composer, applyCompositeKey);
            rm setModifier = je2.d;
            ina.e(setModifier, composer, modifierPadded);

            // A variant-based product shows only its name. Any other product shows the name
            // followed by the formatted price in brackets, e.g. a product named Oil becomes "Oil
            // (<formatted price>)". A null product gives "".
            Product product = (Product) this.product.getValue();
            String variantText = "";
            String text;
            if (product != null) {
                if (product.isVariantBased()) {
                    text = product.getName();
                } else {
                    text = MessageFormatter.concat(product.getName(), " (", CurrencyFormatter.format(product.getPrice()), ")");
                }
                // Guards a null result so that the field is never given null text.
                if (text == null) {
                    text = "";
                }
            } else {
                text = "";
            }
            dq5 modifierWeight = u08.f(modifierCompanion, 1.0F);
            // composer.S() returns the value stored in the current slot, and qe2.a marks an empty
            // slot. The CartGroupHandler around onClick is therefore built on the first
            // composition only and reused afterwards.
            Object rememberedValue = composer.S();
            mr5 empty = qe2.a;
            if (rememberedValue == empty) {
                rememberedValue = new CartGroupHandler(9, this.onClick);
                composer.o0(rememberedValue);
            }
            dq5 modifierClickable = xo9.d(15, (n94) rememberedValue, modifierWeight, null, false);
            ij7 shape = jj7.a(10.0F);
            dn8 textFieldColors = h42.h(0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, fg4.d(composer).A, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                    3072, 2113921019, 4095);
            Object rememberedValue2 = composer.S();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new FieldCallback(22);
                composer.o0(rememberedValue2);
            }
            // The fifth argument is true here, as for the variant label, selected variant and
            // services fields. The typed fields (title, subtitle, store name and description) pass
            // false.
            ona.b(
                    text,
                    (p94) rememberedValue2, modifierClickable, false, true, null,
                    TextParams.productLabel, null, null,
                    TextParams.productTrailingIcon, null,
                    null, null, false, null,
                    null, null, false, 0, 0, shape, textFieldColors, composer, 806906928, 0, 2096544);

            // This field is always shown, unlike the selected-variant field below. Its changes go
            // to FieldCallback(23), not back to variantLabel.
            String str = (String) this.variantLabel.getValue();
            dq5 modifierWeight2 = u08.f(modifierCompanion, 1.0F);
            ij7 shape2 = jj7.a(10.0F);
            dn8 textFieldColors2 = h42.h(
                    0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L,
                    fg4.d(composer).A, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L,
                    composer, 3072, 2113921019, 4095);
            Object rememberedValue3 = composer.S();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new FieldCallback(23);
                composer.o0(rememberedValue3);
            }
            ona.b(
                    str, (p94) rememberedValue3, modifierWeight2, false, true, null,
                    TextParams.variantNameLabel, TextParams.variantNamePlaceholder, null,
                    null, null,
                    null, null,
                    false, null, null, null,
                    true,
                    0, 0, shape2,
                    textFieldColors2, composer,
                    14183856, 12582912, 1965856);

            // The selected-variant field exists only for variant-based products. A null product or
            // a product without variants takes the empty group 172351356.
            Product product2 = (Product) this.product.getValue();
            if (product2 != null && product2.isVariantBased()) {
                composer.e0(170850677);
                // variantText stays "" when no variant is selected or when the selected variant's
                // label is null.
                ProductVariant productVariant = (ProductVariant) this.selectedVariant.getValue();
                if (productVariant != null) {
                    String label = productVariant.getLabel();
                    if (label != null) {
                        variantText = label;
                    }
                }
                ProductVariant productVariant2 = (ProductVariant) this.selectedVariant.getValue();

                ca2 variantSupportingText;
                // Supporting content is built only when a variant is chosen. The empty branch
                // still opens and closes its own group, so both paths emit one group.
                if (productVariant2 == null) {
                    composer.e0(171115850);
                    composer.q(false);
                    variantSupportingText = null;
                } else {
                    composer.e0(171115851);
                    variantSupportingText = dla.g(
                            1235962684,
                            new VariantContent(productVariant2, 7),
                            composer);
                    composer.q(false);
                }
                // noVariantSelected goes in as the fourteenth ona.b argument. The same null test
                // picks the border colour: w with no selection, A with one.
                boolean noVariantSelected = ((ProductVariant) this.selectedVariant.getValue()) == null;
                dq5 modifierWeight3 = u08.f(modifierCompanion, 1.0F);
                Object rememberedValue5 = composer.S();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new CartGroupHandler(1, this.onVariantClick);
                    composer.o0(rememberedValue5);
                }
                // The CartGroupHandler around onVariantClick is also created only once, on the
                // first composition.
                dq5 modifierClickable2 = xo9.d(15, (n94) rememberedValue5, modifierWeight3, null, false);
                ij7 shape3 = jj7.a(10.0F);
                long textColor = fg4.d(composer).q;
                long borderColor;
                if (((ProductVariant) this.selectedVariant.getValue()) == null) {
                    composer.e0(975377099);
                    borderColor = fg4.d(composer).w;
                    composer.q(false);
                } else {
                    composer.e0(975379309);
                    borderColor = fg4.d(composer).A;
                    composer.q(false);
                }
                dn8 textFieldColors3 = h42.h(0L, 0L, textColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, borderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, fg4.d(composer).s, 0L, 0L, 0L, fg4.d(composer).s, 0L, fg4.d(composer).s, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, composer, 3072, 1577050107, 4091);
                Object rememberedValue6 = composer.S();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new FieldCallback(24);
                    composer.o0(rememberedValue6);
                }
                ona.b(variantText, (p94) rememberedValue6, modifierClickable2, false, true, null,
                        TextParams.selectedVariantLabel, TextParams.selectedVariantPlaceholder, null,
                        TextParams.selectedVariantTrailingIcon,
                        null, null, variantSupportingText, noVariantSelected,
                        null, null, null, false, 0, 0, shape3, textFieldColors3, composer, 819489840, 0, 2084128);
                // Closes group 170850677, which was opened for the variant-based branch.
                composer.q(false);
            } else {
                composer.e0(172351356);
                composer.q(false);
            }

            // Opens the row that holds the title and subtitle fields, with the same node steps as
            // the column.
            qj7 rowMeasurePolicy = pj7.a(new jt(8.0F, true, new j(10)), h42.v0, composer, 6);
            int hashCodeConstructor2 = Long.hashCode(composer.T);
            kk6 compositionLocal2 = composer.m();
            dq5 modifierRow = kla.e(composer, modifierCompanion);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ina.e(setMeasurePolicy, composer, rowMeasurePolicy);
            ina.e(setLocals, composer, compositionLocal2);
            // CellFormatter.set receives the key setter and the apply step that the column used as
            // two separate calls.
            CellFormatter.set(hashCodeConstructor2, composer, setCompositeKey, composer, applyCompositeKey);
            ina.e(setModifier, composer, modifierRow);

            nv5 titleState = this.title;
            String title = (String) titleState.getValue();
            d15 titleKeyboardOptions = new d15(3, 0, 123);
            // For the constant 1.0 this check never fails, and the clamp to Float.MAX_VALUE only
            // acts above that limit. titleWeight therefore gets 1.0, and subtitleWeight below gets
            // 2.0.
            if (!(1.0F > 0.0)) {
                jp4.a("invalid weight; must be greater than zero");
            }
            w35 titleWeight = new w35(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ij7 shape4 = jj7.a(10.0F);
            // Unlike the click callbacks, this setter is rebuilt whenever composer.g reports that
            // titleState changed, so edits always reach the current state object.
            boolean titleChanged = composer.g(titleState);
            Object rememberedValue10 = composer.S();
            if (titleChanged || rememberedValue10 == empty) {
                rememberedValue10 = new ValueStateSetter(29, titleState);
                composer.o0(rememberedValue10);
            }
            ona.b(title, (p94) rememberedValue10, titleWeight, false, false, null,
                    TextParams.titleLabel, null, null, null,
                    null,
                    null, null, false, null, titleKeyboardOptions, null, true,
                    0, 0, shape4, null, composer,
                    1572864, 12779520, 6127544);

            nv5 subtitleState = this.subtitle;
            String subtitle = (String) subtitleState.getValue();
            d15 subtitleKeyboardOptions = new d15(3, 0, 123);
            float weight = 2.0F;
            if (!(2.0F > 0.0)) {
                jp4.a("invalid weight; must be greater than zero");
            }
            w35 subtitleWeight = new w35(2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ij7 shape5 = jj7.a(10.0F);
            boolean subtitleChanged = composer.g(subtitleState);
            Object rememberedValue12 = composer.S();
            if (subtitleChanged || rememberedValue12 == empty) {
                rememberedValue12 = new StateTextSetter(0, subtitleState);
                composer.o0(rememberedValue12);
            }
            ona.b(
                    subtitle, (p94) rememberedValue12, subtitleWeight, false, false,
                    null,
                    TextParams.subtitleLabel, null,
                    null,
                    null, TextParams.subtitlePrefix, null,
                    null, false,
                    null, subtitleKeyboardOptions, null, true, 0, 0, shape5, null, composer,
                    1572864, 12779526, 6126520);
            // Closes the row node opened for the title and subtitle.
            composer.q(true);

            // serviceType is read and compared with "SERVICE" here, and again before the store
            // name field.
            if (dt4.h((String) this.serviceType.getValue(), "SERVICE")) {
                composer.e0(173795987);

                nv5 serviceListState = this.serviceList;
                List services = (List) serviceListState.getValue();
                Object rememberedValue13 = composer.S();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new FieldCallback(25);
                    composer.o0(rememberedValue13);
                }
                // Maps each item through FieldCallback(25) and joins the results with ", ". E.g.
                // two items mapped to A and B give "A, B", and an empty list gives an empty join.
                String serviceNames = g62.O(services, ", ", null, null, (p94) rememberedValue13, 30);
                double price;
                ca2 priceSupportingText;
                // Price is assigned only after the size check passes. Three services with minPrice
                // 0, or one service with minPrice 50000, both give no supporting text.
                if (((List) serviceListState.getValue()).size() > 1 && (price = this.minPrice) > 0.0) {
                    composer.e0(174275216);
                    priceSupportingText = dla.g(-1103291956,
                            new ServiceListBlock(price, serviceListState, 7),
                            composer);
                    composer.q(false);
                } else {
                    composer.e0(174415831);
                    composer.q(false);
                    priceSupportingText = null;
                }
                dq5 modifierWeight6 = u08.f(modifierCompanion, 1.0F);
                Object rememberedValue14 = composer.S();
                // onServiceClick is captured twice: in this remembered click handler, and in the
                // trailing content built below.
                nv5 serviceClickState = this.onServiceClick;
                if (rememberedValue14 == empty) {
                    rememberedValue14 = new CartGroupHandler(10, serviceClickState);
                    composer.o0(rememberedValue14);
                }
                dq5 modifierClickable3 = xo9.d(15, (n94) rememberedValue14, modifierWeight6, null, false);
                ij7 shape6 = jj7.a(10.0F);
                dn8 textFieldColors4 = h42.h(0L, 0L, fg4.d(composer).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, fg4.d(composer).A, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L, 0L, 0L, 0L, fg4.d(composer).s, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, composer, 3072, 2113921019, 4091);
                Object rememberedValue15 = composer.S();
                if (rememberedValue15 == empty) {
                    rememberedValue15 = new FieldCallback(28);
                    composer.o0(rememberedValue15);
                }
                // The label and the trailing content are composable lambdas over serviceListState,
                // and the trailing one also holds serviceClickState.
                ona.b(serviceNames, (p94) rememberedValue15, modifierClickable3, false, true, null,
                        dla.g(913464762, new CartGroupHandler2(22, serviceListState), composer), null, null,
                        dla.g(-250138627, new CartGroupHandler3(serviceListState, serviceClickState, 17), composer), null, null, priceSupportingText, false,
                        null, null, null, false, 0, 0, shape6, textFieldColors4, composer, 806906928,
                        0, 2092448);
                composer.q(false);
            } else {
                composer.e0(175852124);
                composer.q(false);
            }

            if (dt4.h((String) this.serviceType.getValue(), "SERVICE")) {
                composer.e0(176107564);
                nv5 storeNameState = this.storeName;
                String storeName = (String) storeNameState.getValue();
                dq5 modifierWeight7 = u08.f(modifierCompanion, 1.0F);
                ij7 shape7 = jj7.a(10.0F);
                boolean storeNameChanged = composer.g(storeNameState);
                Object rememberedValue16 = composer.S();
                if (storeNameChanged || rememberedValue16 == empty) {
                    rememberedValue16 = new StateTextSetter(1, storeNameState);
                    composer.o0(rememberedValue16);
                }
                // This field passes 8 and 3 in the two int slots; the description passes 3 and 1,
                // and the other fields pass 0 and 0.
                ona.b(storeName, (p94) rememberedValue16, modifierWeight7, false, false, null,
                        TextParams.storeNameLabel,
                        TextParams.storeNamePlaceholder,
                        null,
                        null,
                        null, null, null, false,
                        null, null, null, false, 8, 3, shape7, null, composer,
                        14156160, 905969664, 5504824);
                composer.q(false);
            } else {
                composer.e0(176663580);
                composer.q(false);
            }

            // The description field is shown for every serviceType and product state.
            nv5 descriptionState = this.description;
            String str12 = (String) descriptionState.getValue();
            dq5 modifierWeight8 = u08.f(modifierCompanion, 1.0F);
            ij7 shape8 = jj7.a(10.0F);
            boolean descriptionChanged = composer.g(descriptionState);
            Object rememberedValue17 = composer.S();
            if (descriptionChanged || rememberedValue17 == empty) {
                rememberedValue17 = new StateTextSetter(2, descriptionState);
                composer.o0(rememberedValue17);
            }
            // Like title, subtitle and store name, its setter is rebuilt when composer.g reports a
            // changed state.
            ona.b(str12, (p94) rememberedValue17, modifierWeight8, false, false, null,
                    TextParams.descriptionLabel, null,
                    null,
                    null, null, null, null, false, null, null,
                    null,
                    false, 3, 1, shape8,
                    null, composer, 1573248, 905969664, 5504952);
            // Closes the column node opened at the top of the body.
            composer.q(true);
        } else {
            composer.Y();
        }
        return m09.a;
    }
}
