/*
 * Renders several unrelated screen fragments through one ComposeLambda type: a product row, an
 * order card, a title and message block, a point-expiry card, a pair of action buttons, a receipt
 * button, a vehicle card and a refund notice. One further body is not UI and only launches a
 * work-order coroutine. Each instance fixes its branch through kind at construction, along with
 * one accent color and two untyped values, payload and state, whose real types depend on that
 * branch. invoke switches on kind and casts payload and state; for the UI branches it treats its
 * second and third arguments as the Composer and the change flags. Each UI body repeats one
 * pattern: open a reusable layout node, set its measure policy, local map, key hash and modifier,
 * emit children, then close the node, so every end call must stay balanced with the start it
 * belongs to.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.CustomerOrder;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Composable content lambdas; `kind` selects which body runs.
public final class ComposeScreenLambda implements ComposeLambda {
    /**
     * Branch selector read by invoke: 0 product row, 1 order card, 2 title and message, 3 point
     * expiry, 4 action buttons, 5 receipt button, 6 vehicle card, 7 refund section. Any other
     * value runs the work-order launch.
     */
    public final int kind;
    /**
     * Packed color value used as the accent tint; several branches derive translucent fills from
     * it through Sizes.withAlpha.
     */
    public final long color;
    /**
     * Branch-specific primary value, cast in invoke to Product, CustomerOrder, the message String,
     * PointExpiry, ActionCallback, ReceiptHandler, Vehicle, SimpleDateFormat or WorkOrderViewModel
     * depending on kind. If payload does not match its kind, a ClassCastException is thrown when
     * that branch first runs.
     */
    public final Object payload;
    /**
     * Branch-specific secondary value, such as the tag text, a MutableState, the title String, a
     * date format, a ReadableState, an Android Context or an icon.
     */
    public final Object state;

    /**
     * Builds the title-and-message variant. The title goes into state and the message into
     * payload, which is how case 2 reads them back.
     */
    public ComposeScreenLambda(long color, String title, String message) {
        kind = 2;
        this.state = title;
        this.color = color;
        this.payload = message;
    }

    /**
     * Builds the receipt-button variant, keeping the handler as payload and the Context as state
     * so the remembered ReceiptAction can capture both.
     */
    public ComposeScreenLambda(ReceiptHandler handler, Context context, long color) {
        this.kind = 5;
        this.payload = handler;
        this.state = context;
        this.color = color;
    }

    /**
     * General constructor for the remaining kinds; the caller must pass a payload and state of the
     * types the chosen kind casts to.
     */
    public ComposeScreenLambda(long color, Object payload, Object state, int kind) {
        this.kind = kind;
        this.color = color;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Same as the previous constructor with payload and color swapped in the parameter list; Java
     * tells the two overloads apart by the position of the long parameter.
     */
    public ComposeScreenLambda(Object payload, long color, Object state, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.color = color;
        this.state = state;
    }

    /**
     * Body for kind 7: a padded row with a refund icon, a weighted text column and, when a refund
     * transaction is known, a trailing icon. The payload must be a SimpleDateFormat and the state
     * a MutableState holding a Transaction or null. The first argument is ignored, the second is
     * the Composer and the third the change flags. The result is Unit.INSTANCE on both the drawing
     * and the skipping path.
     */
    private final Object drawRefundSection(Object paramObject, Object paramObject1, Object paramObject2) {
        DateFormat dateFormat = (SimpleDateFormat) this.payload;
        ReadableState transactionState = (MutableState) this.state;
        Composer contentComp = (Composer) paramObject1;
        int flags = (Integer) paramObject2;

        // The second test is false only when bit 0 is clear and bit 4 is set. For example, flags
        // 16 gives 16 & 0x11 = 16, while flags 17 gives 17. When shouldExecute returns false, the
        // whole body is replaced by skipToGroupEnd.
        if (contentComp.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Colors colors1 = Colors.instance;
            // Padding of 12 dp around the row, applied to the plain base modifier.
            Modifier rootMod = SpacerModifiers.padding(colors1, 12.0F);
            VerticalBias centerStart = Alignment.centerVertically;
            // Row measure policy with 10-dp spacing and vertical centering; 54 is a flags argument
            // passed through as given.
            Shape rootShape1 = ShapeFactory.create(new BorderStroke(10.0F, true, new CoroutineStateChecks(10)), centerStart, contentComp, 54);
            // Long.hashCode folds the 64-bit compound key to an int by XOR of its upper and lower
            // 32 bits; the result is stored on the node as its key hash.
            int hashCode1 = Long.hashCode(contentComp.compoundKeyHash);
            Placeable composablePlaceable = contentComp.currentLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(contentComp, rootMod);
            FontFamilyHolder columnFonts = TextStyleKeys.nodeFactory;

            // Opens the row node: a new node is created only while the composer is inserting,
            // otherwise the existing one is reused. This node stays open until the final end(true)
            // at the bottom of the method.
            contentComp.startReusableNode();
            if (contentComp.inserting) {
                contentComp.createNode(columnFonts);
            } else {
                contentComp.useNode();
            }

            // The setters below must run after the node is opened and before any child is emitted,
            // because they configure the node just created or reused.
            ParamKey paramKey1 = TextStyleKeys.measurePolicySetter;
            ParamSetter.set(paramKey1, contentComp, rootShape1);
            ParamKey paramKey2 = TextStyleKeys.localMapSetter;
            ParamSetter.set(paramKey2, contentComp, composablePlaceable);
            Integer hash1 = hashCode1;
            ParamKey paramKey3 = TextStyleKeys.keyHashSetter;
            ParamSetter.set(paramKey3, contentComp, hash1);
            TextStyle2 textStyle2 = TextStyleKeys.keyHashUpdater;
            // Applies the key-hash updater after the hash is set; every node in this class uses
            // this order.
            ParamSetter.apply(contentComp, textStyle2);
            ParamKey paramKey4 = TextStyleKeys.modifierSetter;
            ParamSetter.set(paramKey4, contentComp, composedModifier);

            IconImage textStyleHolder1 = ComposeUtils.refundIcon();
            Modifier textModifier1 = Dimens.size(colors1, 22.0F);
            long contentColor5 = this.color;
            // Refund icon, 22 dp, with no content description, tinted with the instance color.
            ActionButton.icon(textStyleHolder1, null, textModifier1, contentColor5, contentComp, 432, 0);

            // Weight 1 with fill true lets the text column take the width left after the icon and
            // the optional trailing icon.
            WeightModifier row1 = new WeightModifier(1.0F, true);
            // Column arranged from the top with children aligned to the start.
            Painter rowPainter = ImagePainterFactory.create(SpaceArrangement.top, Alignment.start, contentComp, 0);

            int hashCode2 = Long.hashCode(contentComp.compoundKeyHash);
            Placeable rowPlaceable = contentComp.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(contentComp, row1);

            // Opens the nested text column. It is closed by the end(true) after the description
            // text, before the trailing icon is emitted.
            contentComp.startReusableNode();
            if (contentComp.inserting) {
                contentComp.createNode(columnFonts);
            } else {
                contentComp.useNode();
            }

            ParamSetter.set(paramKey1, contentComp, rowPainter);
            ParamSetter.set(paramKey2, contentComp, rowPlaceable);
            // Sets the key hash and applies the updater in one call, replacing the two separate
            // steps used for the outer node.
            CellFormatter.updateKeyHash(hashCode2, contentComp, paramKey3, contentComp, textStyle2);
            ParamSetter.set(paramKey4, contentComp, rowModifier);

            TypographyKey configKey1 = TypographyLocals.localTypography;
            TextStyle bodyStyle = ((LocalConfiguration) contentComp.consume(configKey1)).bodyMedium;
            // Fixed first line of the notice, drawn in the accent color with medium weight.
            TextField.text("Pelunasan WO ini sudah direfund", null, contentColor5, 0L, ColorValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, contentComp, 1572870, 0, 131002);

            // Reading the transaction from the state during composition means a later change of
            // that state can trigger recomposition of this section.
            Transaction refund = (Transaction) transactionState.getValue();
            String descText;
            // A non-blank code is used as is. A null or blank code falls back to the transaction
            // number formatted with %04d plus the '#' prefix argument, so number 7 is padded to
            // 0007.
            if (refund != null) {
                String codeText = refund.getCode();
                if (codeText != null) {
                    // A code made only of whitespace counts as absent and is replaced just below.
                    if (StringHelper.isBlank(codeText)) {
                        codeText = null;
                    }
                    if (codeText == null) {
                        codeText = ExcelUtils.formatWithPrefix("%04d", new Object[]{refund.getNumber()}, 1, "#");
                    }
                } else {
                    codeText = ExcelUtils.formatWithPrefix("%04d", new Object[]{refund.getNumber()}, 1, "#");
                }
                // The transaction date is treated as epoch milliseconds and rendered with the
                // payload's date format.
                String dateText = dateFormat.format(new Date(refund.getDate()));
                double amount = refund.getTotal();
                // Joins three parts, code, date and the currency-formatted total, with a
                // middle-dot separator between each pair.
                descText = CellFormatter.concat(codeText, " \u00b7 ", dateText, " \u00b7 ", CurrencyFormatter.format(amount));
            } else {
                // Fallback text shown while no refund transaction is available.
                descText = "Uang & stok sudah dikembalikan lewat transaksi refund";
            }

            TextStyle contentTextStyle = ((LocalConfiguration) contentComp.consume(configKey1)).bodySmall;
            // Description in the small body style, tinted with onSurfaceVariant from the local
            // color set.
            TextField.text(descText, null, ((AppDimensions) contentComp.consume(AppDimensionKey.localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, contentTextStyle, contentComp, 0, 0, 131066);

            // Closes the text column so the trailing icon becomes a sibling inside the outer row.
            contentComp.end(true);

            // The state is read a second time here. Both branches open a replace group with its
            // own key, so the slot structure stays distinct when the transaction appears or
            // disappears.
            if ((Transaction) transactionState.getValue() != null) {
                contentComp.startReplaceGroup(2086537510);
                // Trailing icon with the fixed accessibility label 'Buka transaksi refund', tinted
                // with the accent color.
                ActionButton.icon(TrailingIcons.trailing(), "Buka transaksi refund", null, contentColor5, contentComp, 48, 4);
                contentComp.end(false);
            } else {
                // An empty group keeps the slot layout balanced when no trailing icon is drawn.
                contentComp.startReplaceGroup(2086657635);
                contentComp.end(false);
            }

            // Closes the outer row opened at the start of the method.
            contentComp.end(true);
        } else {
            contentComp.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. For the UI kinds the first argument is unused, the second must
     * be the Composer and the third an Integer of change flags. For the default kind the arguments
     * are an estimate Double, a Long id and a notes String. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3) {
        int kind = this.kind;
        // Values read before the switch are shared by the branches; arrangement1 is used only by
        // the point-expiry header row and the vehicle row.
        HorizontalArrangement arrangement1 = SpaceArrangement.start;
        long color1 = this.color;
        Colors colorsKey1 = Colors.instance;
        Unit unitValue = Unit.INSTANCE;
        Object state = this.state;
        Object payload = this.payload;
        // Always false; it is used only as the fallback of the flag test in case 5, so that test
        // gives the same result as in the other branches.
        boolean flag = false;
        switch (kind) {
            case 0:
                {
                    // Kind 0: product row. The payload is the Product, and the state is a String
                    // shown as a small tag under the name when it is non-empty.
                    Product productPayload = (Product) payload;
                    String avatarText = (String) state;
                    Composer composer = (Composer) paramObject2;
                    int flags = (Integer) paramObject3;
                    VerticalBias contentAlign = Alignment.centerVertically;
                    // Same skip test as in drawRefundSection; on false only skipToGroupEnd runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier rootSizeMod = Dimens.fillMaxWidth(colorsKey1, 1.0F);

                        // Outer row with 12-dp spacing and vertical centering, filling the full
                        // width.
                        BorderStroke rootStroke = new BorderStroke(12.0F, true, new CoroutineStateChecks(10));
                        Shape rootShape1 = ShapeFactory.create(rootStroke, contentAlign, composer, 54);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        Placeable composablePlaceable = composer.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer, rootSizeMod);
                        FontFamilyHolder columnFont = TextStyleKeys.nodeFactory;

                        // Opens the outer row node, which the last end(true) of this case closes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnFont);
                        } else {
                            composer.useNode();
                        }
                        ParamKey paramKey1 = TextStyleKeys.measurePolicySetter;
                        ParamSetter.set(paramKey1, composer, rootShape1);
                        ParamKey paramKey2 = TextStyleKeys.localMapSetter;
                        ParamSetter.set(paramKey2, composer, composablePlaceable);
                        Integer hash1 = hashCode1;
                        ParamKey paramKey3 = TextStyleKeys.keyHashSetter;
                        ParamSetter.set(paramKey3, composer, hash1);
                        TextStyle2 textStyle2 = TextStyleKeys.keyHashUpdater;
                        ParamSetter.apply(composer, textStyle2);
                        ParamKey paramKey4 = TextStyleKeys.modifierSetter;
                        ParamSetter.set(paramKey4, composer, composedModifier);

                        // 64-dp thumbnail box with a surfaceVariant fill at 30% alpha, 12-dp
                        // rounded corners and a 1-dp border in a fixed color. The clip below uses
                        // the same radius so the content matches the frame.
                        Modifier innerSizeMod = Dimens.size(colorsKey1, 64.0F);
                        float innerAlpha = 0.3F;
                        long innerColor = Sizes.withAlpha(innerAlpha, ColorScheme.colors(composer).surfaceVariant);
                        Modifier shapedModifier = BrushModifiers.colorBackground(innerSizeMod, innerColor, ConstantsKt.rounded(12.0F));

                        long badgeColor = 4293454056L;
                        Modifier styledMod = DiscountUtils.border(shapedModifier, 1.0F, ColorValues.fromArgb(badgeColor), ConstantsKt.rounded(12.0F));
                        BiasHolder center = Alignment.center;
                        // Box policy that centers its single child.
                        BoxPolicy centerBox = RowDefaults.boxPolicy(center, false);

                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        Placeable boxPlaceable = composer.currentLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, styledMod);

                        // Opens the thumbnail box. It stays open across both branches below and is
                        // closed by RippleHelper.endNodeAndWeight, because the later end calls
                        // account only for the name column, the price row and the outer row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnFont);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(paramKey1, composer, centerBox);
                        ParamSetter.set(paramKey2, composer, boxPlaceable);
                        CellFormatter.updateKeyHash(hashCode2, composer, paramKey3, composer, textStyle2);
                        ParamSetter.set(paramKey4, composer, boxModifier);

                        // With an image URL, the image fills the box, clipped to the rounded shape
                        // and center-cropped; otherwise an initials tile is drawn. Each branch has
                        // its own replace-group key.
                        if (productPayload.getImageUrl() != null) {
                            composer.startReplaceGroup(556132262);
                            Modifier sizedMod = SizeModifiers.clip(Dimens.fillMaxSize, ConstantsKt.rounded(12.0F));
                            ImageKt.asyncImage(productPayload.getImageUrl(), sizedMod, ContentScale.crop, 0, composer, 384, 8);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(556337606);
                            Modifier sizedMod = SizeModifiers.clip(Dimens.fillMaxSize, ConstantsKt.rounded(12.0F));

                            // Two-stop gradient from the accent color at 80% alpha to 60% alpha.
                            Sizes[] gradientStops = new Sizes[2];
                            float stopAlpha1 = 0.8F;
                            long stopColor1 = Sizes.withAlpha(stopAlpha1, color1);
                            gradientStops[0] = new Sizes(stopColor1);

                            float stopAlpha2 = 0.6F;
                            long stopColor2 = Sizes.withAlpha(stopAlpha2, color1);
                            gradientStops[1] = new Sizes(stopColor2);

                            List stopList = ListFactory.listOf(gradientStops);
                            // The start and end values are packed longs passed to LinearGradient
                            // as given; the avatar ring in kind 3 uses the same pair.
                            long gradientStart = 0L;
                            long gradientEnd = 9187343241974906880L;
                            LinearGradient linearGradient = new LinearGradient(stopList, gradientStart, gradientEnd);
                            Modifier brushMod = BrushModifiers.brushBackground(sizedMod, linearGradient, null, 6);

                            BoxPolicy initialsBox = RowDefaults.boxPolicy(center, false);

                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            Placeable initialsPlaceable = composer.currentLocalMap();
                            Modifier initialsModifier = ModifierMaterializer.materialize(composer, brushMod);

                            // Opens the initials box inside the thumbnail; the end(true) after the
                            // text closes it.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(columnFont);
                            } else {
                                composer.useNode();
                            }

                            ParamSetter.set(paramKey1, composer, initialsBox);
                            ParamSetter.set(paramKey2, composer, initialsPlaceable);
                            CellFormatter.updateKeyHash(hashCode3, composer, paramKey3, composer, textStyle2);
                            ParamSetter.set(paramKey4, composer, initialsModifier);

                            // initials of the first two words of the product name
                            Iterable chunks = CollectionUtils.take(StringHelper.split(productPayload.getName(), new String[]{" "}, 6), 2);
                            ArrayList initialParts = new ArrayList<>();
                            // A chunk with no first character, such as an empty string, gives null
                            // and is skipped. Each letter is upper-cased with Locale.ROOT, so 'oli
                            // mesin' yields 'O' and 'M' and the joined text 'OM'.
                            for (String chunk : (Iterable<String>) chunks) {
                                Character firstChar = StringHelper.firstOrNull(chunk);
                                String initialChar;
                                if (firstChar != null) {
                                    initialChar = CellFormatter.asString(firstChar).toUpperCase(Locale.ROOT);
                                } else {
                                    initialChar = null;
                                }
                                if (initialChar != null) {
                                    initialParts.add(initialChar);
                                }
                            }
                            String initials = CollectionUtils.joinToString(initialParts, "", null, null, null, 62);
                            // If no chunk produced a letter, for example when the name is empty,
                            // the tile falls back to 'P'.
                            String initialsText = initials.length() == 0 ? "P" : initials;
                            TextStyle bodyTextStyle = ColorScheme.typography(composer).headlineSmall;
                            ColorValue colorValue = ColorValue.bold;
                            TextField.text(initialsText, null, Sizes.white, 0L, colorValue, null, 0L, null, null, 0L, 0, false, 0, 0, bodyTextStyle, composer, 1573248, 0, 131002);

                            // Closes the initials box and then its replace group; the thumbnail
                            // box itself is still open at this point.
                            composer.end(true);

                            composer.end(false);
                        }

                        // Closes the thumbnail box and returns a weight-1 filling modifier, so the
                        // name column takes the width left before the trailing arrow.
                        WeightModifier nameWeight = RippleHelper.endNodeAndWeight(composer, true, 1.0F, true);
                        // Column with 4-dp spacing between the name, the optional tag and the
                        // price row.
                        BorderStroke columnStroke = new BorderStroke(4.0F, true, new CoroutineStateChecks(10));
                        Painter columnPainter = ImagePainterFactory.create(columnStroke, Alignment.start, composer, 6);
                        int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                        Placeable contentPlaceable = composer.currentLocalMap();
                        Modifier matchSizeModifier = ModifierMaterializer.materialize(composer, nameWeight);
                        FontFamilyHolder columnFontHolder = TextStyleKeys.nodeFactory;

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnFontHolder);
                        } else {
                            composer.useNode();
                        }

                        ParamKey imageKey = TextStyleKeys.measurePolicySetter;
                        ParamSetter.set(imageKey, composer, columnPainter);
                        ParamKey placeableKey = TextStyleKeys.localMapSetter;
                        ParamSetter.set(placeableKey, composer, contentPlaceable);
                        Integer hash3 = hashCode4;
                        ParamKey hashKey = TextStyleKeys.keyHashSetter;
                        ParamSetter.set(hashKey, composer, hash3);
                        TextStyle2 stylePair = TextStyleKeys.keyHashUpdater;
                        ParamSetter.apply(composer, stylePair);
                        ParamKey modifierKey = TextStyleKeys.modifierSetter;
                        ParamSetter.set(modifierKey, composer, matchSizeModifier);

                        String productName = productPayload.getName();
                        TextStyle nameStyle = ColorScheme.typography(composer).titleMedium;
                        // Product name in titleMedium with medium weight, in the default color.
                        TextField.text(productName, null, 0L, 0L, ColorValue.medium, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1572864, 24960, 110526);

                        // The tag surface is drawn only for a non-empty state text; an empty
                        // string gives an empty replace group. The surface content is a remembered
                        // lambda built from the text and the accent color.
                        if (avatarText.length() > 0) {
                            composer.startReplaceGroup(129175670);
                            float overlayAlpha = 0.15F;
                            long overlayColor = Sizes.withAlpha(overlayAlpha, color1);
                            SurfaceKt.surface(null, ConstantsKt.rounded(4.0F), overlayColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1941504030, new ComposeLambdaHelper(avatarText, color1, 0), composer), composer, 12582912, 121);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(129462606);
                            composer.end(false);
                        }

                        // Row with 8-dp spacing for the variant badge or the price. It is
                        // materialized from the plain base modifier and does not fill the width.
                        BorderStroke badgeBorder = new BorderStroke(8.0F, true, new CoroutineStateChecks(10));
                        Shape badgeShape = ShapeFactory.create(badgeBorder, contentAlign, composer, 54);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        Placeable badgePlaceable = composer.currentLocalMap();
                        Modifier colorModifier = ModifierMaterializer.materialize(composer, colorsKey1);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnFontHolder);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(imageKey, composer, badgeShape);
                        ParamSetter.set(placeableKey, composer, badgePlaceable);
                        CellFormatter.updateKeyHash(hashCode5, composer, hashKey, composer, stylePair);
                        ParamSetter.set(modifierKey, composer, colorModifier);

                        // Products with variants show a badge surface and the fixed hint text in
                        // place of a price.
                        if (productPayload.hasVariants()) {
                            composer.startReplaceGroup(1569129748);
                            long badgeAlpha = ColorValues.fromArgb(4292984551L);
                            SurfaceKt.surface(null, ConstantsKt.rounded(4.0F), badgeAlpha, 0L, 0.0F, 0.0F, null, ProductBadges.variantBadge, composer, 12583296, 121);

                            TextStyle badgeTextStyle = ColorScheme.typography(composer).labelSmall;
                            TextField.text("Pilih varian untuk lihat harga", null, ColorScheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, badgeTextStyle, composer, 6, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1569933485);
                            // Price formatted with CurrencyFormatter, semi-bold, in the theme's
                            // primary color.
                            double priceValue = productPayload.getPrice();
                            String priceText = CurrencyFormatter.format(priceValue);
                            TextStyle priceStyle = ColorScheme.typography(composer).bodyMedium;
                            ColorValue priceColorValue = ColorValue.semiBold;
                            TextField.text(priceText, null, ColorScheme.colors(composer).primary, 0L, priceColorValue, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131002);

                            composer.end(false);
                        }

                        // Closes the badge row and then the name column, in that order.
                        composer.end(true);
                        composer.end(true);

                        // Trailing 24-dp arrow icon, placed after the weighted column so it sits
                        // at the end of the row.
                        IconImage iconHolder = TrailingIcons.trailing();
                        long iconTint = ColorScheme.colors(composer).onSurfaceVariant;
                        ActionButton.icon(iconHolder, null, Dimens.size(colorsKey1, 24.0F), iconTint, composer, 432, 0);

                        // Closes the outer row.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 1:
                {
                    // Kind 1: order card. The payload is the CustomerOrder and the state a
                    // MutableState that is passed on to the row content.
                    CustomerOrder order = (CustomerOrder) payload;
                    MutableState orderDraft = (MutableState) state;
                    Composer composer = (Composer) paramObject2;
                    int flags = (Integer) paramObject3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // An order is marked deletable only when its status equals 'PENDING'
                        // exactly; areEqual also accepts a null status. The flag is handed to
                        // OrderRowLambda rather than used here.
                        boolean deletable = EqualityKt.areEqual(order.getStatus(), "PENDING");
                        Modifier fillMod = Dimens.fillMaxWidth(colorsKey1, 1.0F);
                        OrderRowLambda rowContent = new OrderRowLambda(order, this.color, deletable, orderDraft);
                        // The row content is wrapped through ComposableLambdas.remember under a
                        // fixed key before it is passed to DeleteButtonKt.show as its content.
                        ComposableLambda rowBody = ComposableLambdas.remember(948280016, rowContent, composer);
                        DeleteButtonKt.show(fillMod, null, null, false, 0, 0L, null, false, false, rowBody, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 2:
                {
                    // Kind 2: a centered column with a bold title in the accent color and a small
                    // message below it in onSurfaceVariant.
                    String refundTitle = (String) state;
                    String refundMessage = (String) payload;
                    Composer earnerComp = (Composer) paramObject2;
                    int earnerFlags = (Integer) paramObject3;
                    if (earnerComp.shouldExecute(earnerFlags & 1, (earnerFlags & 0x11) != 16)) {
                        Modifier earnerRootMod = Dimens.fillMaxWidth(colorsKey1, 1.0F);
                        HorizontalBias earnerAlign = Alignment.centerHorizontally;

                        // 4-dp vertical spacing with children centered horizontally.
                        BorderStroke earnerStroke = new BorderStroke(4.0F, true, new CoroutineStateChecks(10));
                        Painter earnerPainter = ImagePainterFactory.create(earnerStroke, earnerAlign, earnerComp, 54);
                        int earnerHash = Long.hashCode(earnerComp.compoundKeyHash);
                        Placeable earnerPH = earnerComp.currentLocalMap();
                        Modifier earnerMod = ModifierMaterializer.materialize(earnerComp, earnerRootMod);

                        FontFamilyHolder earnerColumn = TextStyleKeys.nodeFactory;
                        earnerComp.startReusableNode();
                        if (earnerComp.inserting) {
                            earnerComp.createNode(earnerColumn);
                        } else {
                            earnerComp.useNode();
                        }

                        ParamSetter.set(TextStyleKeys.measurePolicySetter, earnerComp, earnerPainter);
                        ParamSetter.set(TextStyleKeys.localMapSetter, earnerComp, earnerPH);
                        Integer earnerHashBoxed = earnerHash;
                        ParamSetter.set(TextStyleKeys.keyHashSetter, earnerComp, earnerHashBoxed);
                        ParamSetter.apply(earnerComp, TextStyleKeys.keyHashUpdater);
                        ParamSetter.set(TextStyleKeys.modifierSetter, earnerComp, earnerMod);

                        TypographyKey earnerType1 = TypographyLocals.localTypography;
                        TextStyle earnerTitle = ((LocalConfiguration) earnerComp.consume(earnerType1)).titleMedium;
                        ColorValue earnerTextColor = ColorValue.bold;
                        TextField.text(refundTitle, null, this.color, 0L, earnerTextColor, null, 0L, null, null, 0L, 0, false, 0, 0, earnerTitle, earnerComp, 1572864, 0, 131002);

                        TextStyle earnerBody = ((LocalConfiguration) earnerComp.consume(earnerType1)).labelSmall;
                        TextField.text(refundMessage, null, ((AppDimensions) earnerComp.consume(AppDimensionKey.localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, earnerBody, earnerComp, 0, 0, 131066);

                        // Closes the column opened above.
                        earnerComp.end(true);
                    } else {
                        earnerComp.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 3:
                {
                    // Kind 3: point-expiry card. The payload is a PointExpiry and the state the
                    // SimpleDateFormat for its expiry date. The layout is a padded column holding
                    // a header row (avatar, name and phone, badge), a spacer, a bottom row with
                    // the point count and the expiry date, and a total-points line.
                    PointExpiry expiry = (PointExpiry) payload;
                    DateFormat dateFormat = (SimpleDateFormat) state;
                    Composer composer = (Composer) paramObject2;
                    int customerFlags = (Integer) paramObject3;
                    if (composer.shouldExecute(customerFlags & 1, (customerFlags & 0x11) != 16)) {
                        // Outer column fills the width with 16-dp padding, arranged from the top
                        // and aligned to the start.
                        Modifier customerRootMod = SpacerModifiers.padding(Dimens.fillMaxWidth(colorsKey1, 1.0F), 16.0F);
                        HorizontalBias customerAlign = Alignment.start;
                        VerticalArrangement customerArrangement = SpaceArrangement.top;

                        Painter customerPainter = ImagePainterFactory.create(customerArrangement, customerAlign, composer, 0);
                        int customerHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable customerPH = composer.currentLocalMap();
                        Modifier customerMod = ModifierMaterializer.materialize(composer, customerRootMod);
                        FontFamilyHolder customerColumn = TextStyleKeys.nodeFactory;

                        // Opens the outer card column, which the last end(true) of this case
                        // closes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamKey customerKey1 = TextStyleKeys.measurePolicySetter;
                        ParamSetter.set(customerKey1, composer, customerPainter);
                        ParamKey customerKey2 = TextStyleKeys.localMapSetter;
                        ParamSetter.set(customerKey2, composer, customerPH);
                        Integer customerHashBoxed = customerHash;
                        ParamKey customerKey3 = TextStyleKeys.keyHashSetter;
                        ParamSetter.set(customerKey3, composer, customerHashBoxed);
                        TextStyle2 customerStyle = TextStyleKeys.keyHashUpdater;
                        ParamSetter.apply(composer, customerStyle);
                        ParamKey customerKey4 = TextStyleKeys.modifierSetter;
                        ParamSetter.set(customerKey4, composer, customerMod);

                        // Header row using the shared start arrangement and vertical centering.
                        Modifier avatarRootMod = Dimens.fillMaxWidth(colorsKey1, 1.0F);
                        VerticalBias avatarAlign = Alignment.centerVertically;
                        Shape avatarShape = ShapeFactory.create(arrangement1, avatarAlign, composer, 48);
                        int avatarHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable avatarPH = composer.currentLocalMap();
                        Modifier avatarMod = ModifierMaterializer.materialize(composer, avatarRootMod);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, avatarShape);
                        ParamSetter.set(customerKey2, composer, avatarPH);
                        CellFormatter.updateKeyHash(avatarHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, avatarMod);

                        // 48-dp avatar box with a two-stop gradient of one fixed color at 80% and
                        // 60% alpha, and 12-dp rounded corners.
                        Modifier ringInset = Dimens.size(colorsKey1, 48.0F);
                        Sizes[] ringStops = new Sizes[2];
                        long ringStartColor = Sizes.withAlpha(0.8F, ColorValues.fromArgb(4282339765L));
                        ringStops[0] = new Sizes(ringStartColor);

                        long ringEndColor = Sizes.withAlpha(0.6F, ColorValues.fromArgb(4282339765L));
                        ringStops[1] = new Sizes(ringEndColor);

                        List ringColors = ListFactory.listOf(ringStops);
                        long ringGradientStart = 0L;
                        long ringGradientEnd = 9187343241974906880L;
                        LinearGradient ringGradient = new LinearGradient(ringColors, ringGradientStart, ringGradientEnd);
                        Modifier ringGradientMod = BrushModifiers.brushBackground(ringInset, ringGradient, ConstantsKt.rounded(12.0F), 4);

                        // The box centers the initial letter inside the gradient.
                        BoxPolicy ringInnerAlign = RowDefaults.boxPolicy(Alignment.center, false);
                        int ringHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable ringPH = composer.currentLocalMap();
                        Modifier ringMod = ModifierMaterializer.materialize(composer, ringGradientMod);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, ringInnerAlign);
                        ParamSetter.set(customerKey2, composer, ringPH);
                        CellFormatter.updateKeyHash(ringHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, ringMod);

                        Customer customer = expiry.customer;
                        // First character of the customer name, upper-cased with Locale.ROOT, so
                        // 'budi' gives 'B'; an empty name falls back to 'C'.
                        Character nameChar = StringHelper.firstOrNull(customer.getName());
                        String initialText;
                        if (nameChar != null) {
                            initialText = CellFormatter.asString(nameChar).toUpperCase(Locale.ROOT);
                        } else {
                            initialText = "C";
                        }
                        TextStyle ringTextStyle = ColorScheme.typography(composer).titleLarge;
                        ColorValue ringColorValue = ColorValue.bold;
                        TextField.text(initialText, null, Sizes.white, 0L, ringColorValue, null, 0L, null, null, 0L, 0, false, 0, 0, ringTextStyle, composer, 1573248, 0, 131002);

                        // Closes the avatar box; the header row is still open.
                        composer.end(true);

                        // 12-dp gap between the avatar and the name column.
                        SpacerKt.spacer(composer, Dimens.width(colorsKey1, 12.0F));

                        // The name column takes the remaining header width, leaving room for the
                        // badge surface after it.
                        WeightModifier nameWeight = new WeightModifier(1.0F, true);
                        Painter strokePainter = ImagePainterFactory.create(customerArrangement, customerAlign, composer, 0);
                        int strokeHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable strokePH = composer.currentLocalMap();
                        Modifier strokeMod = ModifierMaterializer.materialize(composer, nameWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, strokePainter);
                        ParamSetter.set(customerKey2, composer, strokePH);
                        CellFormatter.updateKeyHash(strokeHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, strokeMod);

                        String customerNameText = customer.getName();
                        TextStyle nameStyle = ColorScheme.typography(composer).titleMedium;
                        TextField.text(customerNameText, null, 0L, 0L, ColorValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0, 131006);

                        // The phone line appears only when a phone number exists; the empty else
                        // group keeps both outcomes structurally distinct.
                        if (customer.getPhone() != null) {
                            composer.startReplaceGroup(-1883074538);
                            String phoneText = customer.getPhone();
                            TextStyle bodyStyle = ColorScheme.typography(composer).bodySmall;
                            TextField.text(phoneText, null, ColorScheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1882823996);
                            composer.end(false);
                        }

                        // Closes the name column.
                        composer.end(true);

                        // Badge surface in a fixed color with 8-dp corners; its content lambda is
                        // built from the accent color.
                        SurfaceKt.surface(null, ConstantsKt.rounded(8.0F), ColorValues.fromArgb(4294929259L), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1282511513, new ColorContentLambda(color1, 6, (byte) 0), composer), composer, 12583296, 121);

                        // Closes the header row, since the end calls that follow balance only the
                        // nodes opened after this point, and places 12-dp spacing before the
                        // bottom row.
                        DividerKt.endNodeAndSpace(composer, true, colorsKey1, 12.0F, composer);

                        Modifier rowSizeMod = Dimens.fillMaxWidth(colorsKey1, 1.0F);
                        // The bottom row pushes its two columns apart with spaceBetween and aligns
                        // them to the bottom.
                        Shape rowShape = ShapeFactory.create(SpaceArrangement.spaceBetween, Alignment.bottom, composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable rowPH = composer.currentLocalMap();
                        Modifier rowMod = ModifierMaterializer.materialize(composer, rowSizeMod);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, rowShape);
                        ParamSetter.set(customerKey2, composer, rowPH);
                        CellFormatter.updateKeyHash(rowHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, rowMod);

                        // Left column: a fixed label, then a row with the point icon and the
                        // count.
                        Painter infoPainter = ImagePainterFactory.create(customerArrangement, customerAlign, composer, 0);
                        int infoHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable infoPH = composer.currentLocalMap();
                        Modifier infoMod = ModifierMaterializer.materialize(composer, colorsKey1);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, infoPainter);
                        ParamSetter.set(customerKey2, composer, infoPH);
                        CellFormatter.updateKeyHash(infoHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, infoMod);

                        TextStyle expiringStyle = ColorScheme.typography(composer).labelSmall;
                        TextField.text("Point Akan Expired", null, ColorScheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, expiringStyle, composer, 6, 0, 131066);

                        BorderStroke collapsedStroke = new BorderStroke(4.0F, true, new CoroutineStateChecks(10));
                        // Inner row with 4-dp spacing, vertically centered like the header row.
                        Shape collapsedShape = ShapeFactory.create(collapsedStroke, avatarAlign, composer, 54);
                        int collapsedHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable collapsedPH = composer.currentLocalMap();
                        Modifier collapsedMod = ModifierMaterializer.materialize(composer, colorsKey1);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, collapsedShape);
                        ParamSetter.set(customerKey2, composer, collapsedPH);
                        CellFormatter.updateKeyHash(collapsedHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, collapsedMod);

                        // 20-dp point icon in the same fixed color used for the count text.
                        ActionButton.icon(PointIcons.icon(), null, Dimens.size(colorsKey1, 20.0F), ColorValues.fromArgb(4294929259L), composer, 3504, 0);

                        // The point count is formatted with grouping separators from the default
                        // locale; 12500 becomes 12,500 under an English locale. Arrays.copyOf only
                        // passes the one-element argument array along.
                        Object[] pointArgs = new Object[1];
                        pointArgs[0] = expiry.points;
                        String pointText = String.format("%,d", Arrays.copyOf(pointArgs, 1));

                        TextStyle pointStyle = ColorScheme.typography(composer).titleLarge;
                        // The count uses titleLarge in bold, reusing ringColorValue, and the same
                        // fixed color as the icon.
                        TextField.text(pointText, null, ColorValues.fromArgb(4294929259L), 0L, ringColorValue, null, 0L, null, null, 0L, 0, false, 0, 0, pointStyle, composer, 1573248, 0, 131002);

                        // Closes the icon-and-count row, then the left column.
                        composer.end(true);
                        composer.end(true);

                        // Right column aligned to the end, holding the 'Expired' label and the
                        // date.
                        Painter expiryPainter = ImagePainterFactory.create(customerArrangement, Alignment.end, composer, 48);
                        int expiryHash = Long.hashCode(composer.compoundKeyHash);
                        Placeable expiryPH = composer.currentLocalMap();
                        Modifier expiryMod = ModifierMaterializer.materialize(composer, colorsKey1);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(customerColumn);
                        } else {
                            composer.useNode();
                        }

                        ParamSetter.set(customerKey1, composer, expiryPainter);
                        ParamSetter.set(customerKey2, composer, expiryPH);
                        CellFormatter.updateKeyHash(expiryHash, composer, customerKey3, composer, customerStyle);
                        ParamSetter.set(customerKey4, composer, expiryMod);

                        TextStyle style1 = ColorScheme.typography(composer).labelSmall;
                        TextField.text("Expired", null, ColorScheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style1, composer, 6, 0, 131066);

                        // expiresAt is treated as epoch milliseconds and formatted with the
                        // state's date format.
                        String expiredText = dateFormat.format(new Date(expiry.expiresAt));
                        TextStyle style2 = ColorScheme.typography(composer).bodyMedium;
                        TextField.text(expiredText, null, 0L, 0L, ColorValue.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 1572864, 0, 131006);

                        // Closes the right column and the bottom row, then adds an 8-dp spacer
                        // before the total line.
                        SpacerKt.spacer(composer, ExcelUtils.endGroupsAndHeight(composer, true, true, colorsKey1, 8.0F));

                        // The customer's total points, formatted with grouping after the 'Total
                        // point: ' prefix argument.
                        String totalText = ExcelUtils.formatWithPrefix("%,d", new Object[]{customer.getPoints()}, 1, "Total point: ");
                        TextStyle totalStyle = ColorScheme.typography(composer).labelSmall;
                        TextField.text(totalText, null, ColorScheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 131066);

                        // Closes the outer card column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 4:
                {
                    // Kind 4: a row of up to two buttons that share its width. The payload is the
                    // ActionCallback, and the state is a ReadableState whose value is a
                    // WeightValue or null.
                    ActionCallback callback = (ActionCallback) payload;
                    ReadableState stateHolder = (ReadableState) state;
                    Composer rowComposer = (Composer) paramObject2;
                    int rowFlags = (Integer) paramObject3;
                    if (rowComposer.shouldExecute(rowFlags & 1, (rowFlags & 0x11) != 16)) {
                        Modifier rowContainerModifier = Dimens.fillMaxWidth(colorsKey1, 1.0F);

                        // Row with 8-dp spacing, aligned to the top; 6 is forwarded as a flags
                        // argument.
                        BorderStroke stroke = new BorderStroke(8.0F, true, new CoroutineStateChecks(10));
                        Shape shape = ShapeFactory.create(stroke, Alignment.top, rowComposer, 6);
                        int hashCode = Long.hashCode(rowComposer.compoundKeyHash);
                        Placeable placeable = rowComposer.currentLocalMap();
                        Modifier mergedModifier = ModifierMaterializer.materialize(rowComposer, rowContainerModifier);
                        FontFamilyHolder fontFamily = TextStyleKeys.nodeFactory;
                        rowComposer.startReusableNode();
                        if (rowComposer.inserting) {
                            rowComposer.createNode(fontFamily);
                        } else {
                            rowComposer.useNode();
                        }
                        ParamSetter.set(TextStyleKeys.measurePolicySetter, rowComposer, shape);
                        ParamSetter.set(TextStyleKeys.localMapSetter, rowComposer, placeable);
                        Integer hash = hashCode;
                        ParamSetter.set(TextStyleKeys.keyHashSetter, rowComposer, hash);
                        ParamSetter.apply(rowComposer, TextStyleKeys.keyHashUpdater);
                        ParamSetter.set(TextStyleKeys.modifierSetter, rowComposer, mergedModifier);

                        // A null value, or a primaryAmount of zero or less, hides the filled
                        // button; the same rules on secondaryAmount hide the outlined button. When
                        // both are hidden, the row is still emitted, but empty.
                        WeightValue expenseValue = (WeightValue) stateHolder.getValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (expenseValue != null && expenseValue.primaryAmount > 0.0) {
                            rowComposer.startReplaceGroup(1770578408);
                            // The non-short-circuit | evaluates both change checks on every pass.
                            // A new ScopeWrapper is built only when the callback or color changed
                            // or when nothing was remembered yet.
                            boolean changed = rowComposer.changed(callback) | rowComposer.changedLong(color1);
                            Object next = rowComposer.rememberedValue();
                            if (changed || next == empty) {
                                // ScopeWrapper receives 13 here and 14 for the outlined button;
                                // both buttons share the same callback and color.
                                next = new ScopeWrapper(callback, color1, 13);
                                rowComposer.updateRememberedValue(next);
                            }
                            ComposableBlock scopeWrapper = (ComposableBlock) next;
                            // The weight must be positive and is capped at Float.MAX_VALUE. The
                            // fixed 1.0 passes both checks unchanged, so when both buttons show,
                            // each takes half of the row.
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            WeightModifier expenseWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                            RoundedCornerShape expenseRadius = ConstantsKt.rounded(12.0F);
                            // Filled button with 12-dp corners, a fixed container color and the
                            // first label lambda.
                            ProgressKt.button(scopeWrapper, expenseWeight, false, expenseRadius, ProgressDefaults.colors(ColorValues.fromArgb(4294940672L), 0L, 0L, 0L, rowComposer, 14), null, null, null, ProgressLambdas.firstLabel, rowComposer, 805306368, 484);

                            rowComposer.end(false);
                        } else {
                            rowComposer.startReplaceGroup(1771541330);
                            rowComposer.end(false);
                        }

                        WeightValue positiveValue = (WeightValue) stateHolder.getValue();
                        if (positiveValue != null && positiveValue.secondaryAmount > 0.0) {
                            rowComposer.startReplaceGroup(1771707211);
                            boolean changedPositive = rowComposer.changed(callback) | rowComposer.changedLong(color1);
                            Object nextPositive = rowComposer.rememberedValue();
                            if (changedPositive || nextPositive == empty) {
                                nextPositive = new ScopeWrapper(callback, color1, 14);
                                rowComposer.updateRememberedValue(nextPositive);
                            }
                            ComposableBlock scopeWrapperPositive = (ComposableBlock) nextPositive;
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            // Outlined button with 12-dp corners, a 1-dp border in a fixed color
                            // and the second label lambda.
                            SetUnion.outlinedButton(scopeWrapperPositive, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                                    ConstantsKt.rounded(12.0F), null, GradientKt.stroke(1.0F, ColorValues.fromArgb(4294198070L)), null, ProgressLambdas.secondLabel, rowComposer, 806879232,
                                    436);

                            rowComposer.end(false);
                        } else {
                            rowComposer.startReplaceGroup(1772851762);
                            rowComposer.end(false);
                        }

                        // Closes the button row.
                        rowComposer.end(true);
                    } else {
                        rowComposer.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 5:
                {
                    // Kind 5: an icon-text button labelled 'Struk' that runs a remembered
                    // ReceiptAction.
                    ReceiptHandler handler = (ReceiptHandler) payload;
                    Context context = (Context) state;
                    Composer composer2 = (Composer) paramObject2;
                    int flags = (Integer) paramObject3;
                    if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : flag)) {
                        // The action is rebuilt only when the handler, the context or the color
                        // changed, or when no value was remembered yet; otherwise the remembered
                        // ReceiptAction is reused.
                        boolean changed = composer2.changed(handler) | composer2.changed(context);
                        long receiptColor = this.color;
                        boolean changedAll = composer2.changedLong(receiptColor) | changed;
                        Object remembered = composer2.rememberedValue();
                        if (changedAll || remembered == ComposerEmpty.EMPTY) {
                            ReceiptAction action = new ReceiptAction(handler, context, receiptColor, 2);
                            composer2.updateRememberedValue(action);
                            remembered = action;
                        }
                        // The remembered value is cast to ComposableBlock, so whatever was stored
                        // there must implement that type. The 48, 24 and null arguments are
                        // forwarded as given.
                        ErrorTextKt.iconTextButton(48, 24, (ComposableBlock) remembered, composer2, ReceiptIcons.icon(), null, "Struk", false);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 6:
                {
                    // Kind 6: vehicle card. The payload is the Vehicle, and the state is the icon
                    // drawn in the round badge.
                    Vehicle vehicle = (Vehicle) payload;
                    IconImage selectVehicle = (IconImage) state;
                    Composer composer1 = (Composer) paramObject2;
                    int flags = (Integer) paramObject3;
                    if (composer1.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier spaced = SpacerModifiers.padding(Dimens.fillMaxWidth(colorsKey1, 1.0F), 16.0F);
                        // Outer row fills the width with 16-dp padding, using the shared start
                        // arrangement and vertical centering.
                        Shape rootShape = ShapeFactory.create(arrangement1, Alignment.centerVertically, composer1, 48);
                        int hashCode = Long.hashCode(composer1.compoundKeyHash);
                        Placeable placeable = composer1.currentLocalMap();
                        Modifier composedModifier = ModifierMaterializer.materialize(composer1, spaced);
                        FontFamilyHolder fontFamily = TextStyleKeys.nodeFactory;
                        composer1.startReusableNode();
                        if (composer1.inserting) {
                            composer1.createNode(fontFamily);
                        } else {
                            composer1.useNode();
                        }
                        ParamKey paramKey1 = TextStyleKeys.measurePolicySetter;
                        ParamSetter.set(paramKey1, composer1, rootShape);
                        ParamKey paramKey2 = TextStyleKeys.localMapSetter;
                        ParamSetter.set(paramKey2, composer1, placeable);
                        Integer hash = hashCode;
                        ParamKey paramKey3 = TextStyleKeys.keyHashSetter;
                        ParamSetter.set(paramKey3, composer1, hash);
                        TextStyle2 textStyle2 = TextStyleKeys.keyHashUpdater;
                        ParamSetter.apply(composer1, textStyle2);
                        ParamKey paramKey4 = TextStyleKeys.modifierSetter;
                        ParamSetter.set(paramKey4, composer1, composedModifier);

                        // 56-dp circle filled with the accent color at 15% alpha, holding a 28-dp
                        // icon tinted with the full accent color.
                        Modifier iconWrapper = Dimens.size(colorsKey1, 56.0F);
                        long iconColor = this.color;
                        Modifier shaped = BrushModifiers.colorBackground(iconWrapper, Sizes.withAlpha(0.15F, iconColor), ConstantsKt.circle);

                        BoxPolicy centerVert = RowDefaults.boxPolicy(Alignment.center, false);
                        int iconHash = Long.hashCode(composer1.compoundKeyHash);
                        Placeable iconContent = composer1.currentLocalMap();
                        Modifier iconModifier = ModifierMaterializer.materialize(composer1, shaped);
                        composer1.startReusableNode();
                        if (composer1.inserting) {
                            composer1.createNode(fontFamily);
                        } else {
                            composer1.useNode();
                        }
                        ParamSetter.set(paramKey1, composer1, centerVert);
                        ParamSetter.set(paramKey2, composer1, iconContent);
                        CellFormatter.updateKeyHash(iconHash, composer1, paramKey3, composer1, textStyle2);
                        ParamSetter.set(paramKey4, composer1, iconModifier);

                        ActionButton.icon(selectVehicle, null, Dimens.size(colorsKey1, 28.0F), iconColor, composer1, 432, 0);

                        // Closes the icon circle; the outer row stays open.
                        composer1.end(true);

                        SpacerKt.spacer(composer1, Dimens.width(colorsKey1, 14.0F));

                        // The info column takes the remaining width after the 14-dp spacer.
                        WeightModifier infoWeight = new WeightModifier(1.0F, true);
                        Painter infoPainter = ImagePainterFactory.create(SpaceArrangement.top, Alignment.start, composer1, 0);
                        int infoHash = Long.hashCode(composer1.compoundKeyHash);
                        Placeable infoPH = composer1.currentLocalMap();
                        Modifier infoMod = ModifierMaterializer.materialize(composer1, infoWeight);
                        composer1.startReusableNode();
                        if (composer1.inserting) {
                            composer1.createNode(fontFamily);
                        } else {
                            composer1.useNode();
                        }
                        ParamSetter.set(paramKey1, composer1, infoPainter);
                        ParamSetter.set(paramKey2, composer1, infoPH);
                        CellFormatter.updateKeyHash(infoHash, composer1, paramKey3, composer1, textStyle2);
                        ParamSetter.set(paramKey4, composer1, infoMod);

                        // Plate number as the bold headline line.
                        String platText = vehicle.getPlateNumber();
                        TypographyKey typographyKey = TypographyLocals.localTypography;
                        TextStyle plateStyle1 = ((LocalConfiguration) composer1.consume(typographyKey)).headlineSmall;
                        TextField.text(platText, null, 0L, 0L, ColorValue.bold, null, 0L, null, null, 0L, 0, false, 0, 0, plateStyle1, composer1, 1572864, 0, 131006);

                        // Brand and model are joined with a space after nulls are dropped, so
                        // brand 'A' and a null model give 'A'. Both null give an empty string,
                        // which the blank check turns into null so the line is hidden.
                        String brandModel = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{vehicle.getBrand(), vehicle.getModel()}), " ", null, null, null, 62);
                        if (StringHelper.isBlank(brandModel)) {
                            brandModel = null;
                        }
                        if (brandModel != null) {
                            composer1.startReplaceGroup(793311026);
                            Number year = vehicle.getYear();
                            // When present, the year is appended through CellFormatter.surround
                            // with ' (' and ')'; a null year appends nothing.
                            String descText = brandModel.concat(year != null ? CellFormatter.surround(year.intValue(), " (", ")") : "");
                            TextStyle descStyle = ((LocalConfiguration) composer1.consume(typographyKey)).bodyMedium;
                            TextField.text(descText, null, ((AppDimensions) composer1.consume(AppDimensionKey.localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descStyle, composer1, 0, 0, 131066);

                            composer1.end(false);
                        } else {
                            composer1.startReplaceGroup(793566249);
                            composer1.end(false);
                        }

                        SpacerKt.spacer(composer1, Dimens.height(colorsKey1, 4.0F));

                        // Badge surface at 12% accent alpha with 6-dp corners; its content is a
                        // remembered VehicleBadgeLambda built from the vehicle and the accent
                        // color.
                        long badgeFill = Sizes.withAlpha(0.12F, iconColor);
                        SurfaceKt.surface(null, ConstantsKt.rounded(6.0F), badgeFill, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(688011764, new VehicleBadgeLambda(vehicle, iconColor, 1), composer1), composer1, 12582912, 121);

                        // Closes the info column.
                        composer1.end(true);

                        // Inactive vehicles get an extra badge tinted from the error color at 15%
                        // alpha; active ones emit an empty group.
                        if (!vehicle.isActive()) {
                            composer1.startReplaceGroup(-1600241319);
                            long mutedFill = Sizes.withAlpha(0.15F, ((AppDimensions) composer1.consume(AppDimensionKey.localColors)).error);
                            SurfaceKt.surface(null, ConstantsKt.rounded(6.0F), mutedFill, 0L, 0.0F, 0.0F, null, ComposeUtils3.inactiveBadge, composer1, 12582912, 121);

                            composer1.end(false);
                        } else {
                            composer1.startReplaceGroup(-1599760385);
                            composer1.end(false);
                        }

                        // Closes the outer row.
                        composer1.end(true);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unitValue;
                }

            case 7:
                // Kind 7 passes all three arguments straight to drawRefundSection.
                return drawRefundSection(paramObject1, paramObject2, paramObject3);

            default:
                {
                    // Default kind, which draws nothing. The payload is the WorkOrderViewModel and
                    // the state a MutableState. The arguments are an estimate Double, a Long id
                    // and a notes String; unboxing the estimate throws NullPointerException if it
                    // is null.
                    WorkOrderViewModel workOrderViewModel = (WorkOrderViewModel) payload;

                    MutableState requestState = (MutableState) state;
                    double estimate = (Double) paramObject1;
                    Long activeId = (Long) paramObject2;
                    String notes = (String) paramObject3;

                    // Coroutine scope taken from the view model. The work runs on the IO
                    // dispatcher through a WorkOrderLambda holding the view model, color,
                    // estimate, id and notes.
                    CoroutineScope scope = CoroutineScopeProvider.scopeOf(workOrderViewModel);

                    CoroutineLauncher.launch(scope, DispatcherType.io, null, new WorkOrderLambda(workOrderViewModel, this.color, estimate, activeId, notes, null, 2), 2);

                    // The state is set to false as soon as the launch call returns; nothing here
                    // waits for the launched work, so the value does not depend on its outcome.
                    requestState.setValue(Boolean.FALSE);

                    return unitValue;
                }
        }
    }
}
