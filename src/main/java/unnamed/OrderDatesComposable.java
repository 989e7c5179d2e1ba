/*
 * Draws the date details of one customer order. Which part is drawn is chosen by variant. Variant
 * 0 emits a padded column with the creation date and, when the order has a hand-over time, a row
 * with a check icon and that time. Any other variant emits a full-width card whose content is a
 * remembered variant-0 instance over the same date format and order. Both paths check the incoming
 * flags and skip the group when shouldExecute returns false.
 */
package unnamed;

import id.selberel.bengkel.data.entity.CustomerOrder;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class OrderDatesComposable implements ComposeLambda {

    public final int variant;

    public final SimpleDateFormat dateFormat;

    public final CustomerOrder order;

    public OrderDatesComposable(SimpleDateFormat dateFormat, CustomerOrder order, int variant) {
        this.variant = variant;
        this.dateFormat = dateFormat;
        this.order = order;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Composer p1 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Bit 1 of the flags is passed as is. The second argument is false only when bits
                // 1 and 16 are exactly 16 together. For example, flags 16 give false, while flags
                // 0 or 17 give true.
                if (p1.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    PaddingModifier paddingModifierE = PaddingModifiers.padding(Colors.DEFAULT, 12.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.create(new BorderStroke(4.0f, true, new CoroutineStateChecks(10)), Alignment.START, p1, 6);
                    int hashCode = Long.hashCode(p1.compoundKeyHash);
                    ComposeFactoryDetails factory = p1.currentLocalMap();
                    PaddingModifier columnModifier = ModifierMaterializer.materialize(p1, paddingModifierE);
                    NodeFactory constructor = ComposeNodeProps.CONSTRUCTOR;
                    // A new layout node is created when the composer is inserting. Otherwise the
                    // existing node is reused. The setters that follow then apply the measure
                    // policy, the local map, the key hash and the modifier to that node, in that
                    // order.
                    p1.startReusableNode();
                    if (p1.inserting) {
                        p1.createNode(constructor);
                    } else {
                        p1.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeProps.SET_MEASURE_POLICY;
                    ImagePainterFactory.set(setMeasurePolicy, p1, columnPolicy);
                    NodeSetter setLocals = ComposeNodeProps.SET_LOCALS;
                    ImagePainterFactory.set(setLocals, p1, factory);
                    NodeSetter setHash = ComposeNodeProps.SET_HASH;
                    ImagePainterFactory.set(setHash, p1, Integer.valueOf(hashCode));
                    NodeHashSetter hashCheck = ComposeNodeProps.SET_HASH_CHECK;
                    ImagePainterFactory.applyHashCheck(p1, hashCheck);
                    NodeSetter setModifier = ComposeNodeProps.SET_MODIFIER;
                    ImagePainterFactory.set(setModifier, p1, columnModifier);
                    // getCreatedAt is used as the millisecond value for Date, and the text is
                    // prefixed with "Dibuat: ".
                    String string = InlineHelpers.concat("Dibuat: ", this.dateFormat.format(new Date(this.order.getCreatedAt())));
                    TypographyKey typographyKey = LocalThemeConfig.LOCAL;
                    TypographyStyle bodyStyle = ((LocalConfiguration) p1.consume(typographyKey)).body;
                    long mutedColor = ((OrderState) p1.consume(PropertyReferenceHolder.LOCAL)).mutedContent;
                    TextField.show(string, null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, p1, 0, 0, 131066);
                    // Each branch opens its own replace group with a distinct key, so the optional
                    // hand-over row keeps its own group whether it is present or absent. The else
                    // branch opens and closes an empty group.
                    if (this.order.getHandedOverAt() != null) {
                        p1.startReplaceGroup(797680165);
                        VerticalAlignment vertical = Alignment.CENTER_VERTICAL;
                        Shape shape = ShapeFactory.create(new BorderStroke(4.0f, true, new CoroutineStateChecks(10)), vertical, p1, 54);
                        int hashCode2 = Long.hashCode(p1.compoundKeyHash);
                        ComposeFactoryDetails factory2 = p1.currentLocalMap();
                        PaddingModifier rowModifier = ModifierMaterializer.materialize(p1, Colors.DEFAULT);
                        p1.startReusableNode();
                        if (p1.inserting) {
                            p1.createNode(constructor);
                        } else {
                            p1.useNode();
                        }
                        ImagePainterFactory.set(setMeasurePolicy, p1, shape);
                        ImagePainterFactory.set(setLocals, p1, factory2);
                        InlineHelpers.applyHash(hashCode2, p1, setHash, p1, hashCheck);
                        ImagePainterFactory.set(setModifier, p1, rowModifier);
                        // The 14-unit check icon uses the same ARGB color value as the hand-over
                        // text below it.
                        ActionButton.draw(ColorPalette.checkIcon(), null, Dp.size(Colors.DEFAULT, 14.0f), ColorValues.fromArgb(4283215696L), p1, 3504, 0);
                        // getHandedOverAt is unboxed here. This is reached only after the null
                        // check above.
                        String string2 = InlineHelpers.concat("Diserahkan: ", this.dateFormat.format(new Date(this.order.getHandedOverAt().longValue())));
                        TypographyStyle bodyStyle2 = ((LocalConfiguration) p1.consume(typographyKey)).body;
                        TextField.show(string2, null, ColorValues.fromArgb(4283215696L), 0L, ColorValue.MEDIUM_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, p1, 1573248, 0, 131002);
                        // The first end closes the row node and the second closes its replace
                        // group. The end after the branch closes the column node opened at the
                        // start.
                        p1.end(true);
                        p1.end(false);
                    } else {
                        p1.startReplaceGroup(798636205);
                        p1.end(false);
                    }
                    p1.end(true);
                } else {
                    p1.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer p12 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (p12.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    PaddingModifier cardModifier = Dp.fillWidth(Colors.DEFAULT, 1.0f);
                    CardColors cardColors = ButtonDefaults.cardColors(((OrderState) p12.consume(PropertyReferenceHolder.LOCAL)).cardSurface, p12, 24576);
                    // The content lambda is remembered under a fixed key, and it wraps a variant-0
                    // instance that shares this object's format and order.
                    ComposeLambda content = ComposableLambdaFactory.remember(2076727275, new OrderDatesComposable(this.dateFormat, this.order, 0), p12);
                    ButtonComposable.card(cardModifier, null, cardColors, null, null, content, p12, 196614, 26);
                } else {
                    p12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
