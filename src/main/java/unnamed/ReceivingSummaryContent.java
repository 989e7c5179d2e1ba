/*
 * Compose content for a goods-receiving summary, in two variants picked by caseIndex. Variant 0
 * draws a full-width card whose content is a copy of this object with caseIndex 1. Any other index
 * emits one layout node with three text lines: the GR number, the supplier and the total from
 * receivingState. These are followed by at most one notice surface, chosen from the loading,
 * warning and notice flags. totalAmount and onAction are used only by that notice content.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.GoodsReceiving;
import id.selberel.bengkel.util.CurrencyFormatter;

public final class ReceivingSummaryContent implements ComposeLambda {
    public final int caseIndex;
    public final MutableState onAction;
    public final MutableState receivingState;
    public final String supplierName;
    public final double totalAmount;
    public final boolean isLoading;
    public final boolean hasNotice;
    public final boolean hasWarning;

    /**
     * Parameter order differs from field order: hasWarning comes before hasNotice, and totalAmount
     * sits between receivingState and onAction. The copy made in variant 0 follows this order, so
     * keep both in step when adding fields.
     */
    public ReceivingSummaryContent(String supplierName, boolean isLoading, boolean hasWarning, boolean hasNotice, MutableState receivingState, double totalAmount, MutableState onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.supplierName = supplierName;
        this.isLoading = isLoading;
        this.hasWarning = hasWarning;
        this.hasNotice = hasNotice;
        this.receivingState = receivingState;
        this.totalAmount = totalAmount;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        int index = this.caseIndex;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Draws only if shouldRender allows, given bit 0 of flags and whether bits 0x11
                // together differ from 16. Otherwise the group is skipped.
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // The card's content is this same summary with caseIndex 1, so every field,
                    // including the flags and states, reaches the inner layout unchanged.
                    ComposableLambda composableLambda = ComposableLambdaFactory.create(269280076, new ReceivingSummaryContent(this.supplierName, this.isLoading, this.hasWarning, this.hasNotice, this.receivingState, this.totalAmount, this.onAction, 1), composer);
                    CardKt.render(SizeModifiers.fillMaxWidth(Colors.DEFAULT, 1.0f), null, null, false, 0, 0L, null, false, false, composableLambda, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                    // The remembered value, made from a 4.0f spacing value and Alignment.START, is
                    // what is later set as the node's MEASURE_POLICY.
                    Painter painter = RememberHelper.rememberValue(new PaddingValues(4.0f, true, new CoroutineStateChecks(10)), Alignment.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localValueMap = composer.currentLocalMap();
                    Modifier modifier = SpacerModifiers.materialize(composer, Colors.DEFAULT);
                    FontFamilyHolder fontFamilyHolder = TextStyleKeys.NODE_FACTORY;
                    composer.startNode();
                    // A new node is created from the factory only while inserting. On
                    // recomposition the existing node is reused and its values are set again
                    // below.
                    if (composer.inserting) {
                        composer.createNode(fontFamilyHolder);
                    } else {
                        composer.useNode();
                    }
                    ParamSetter.set(TextStyleKeys.MEASURE_POLICY, composer, painter);
                    ParamSetter.set(TextStyleKeys.LOCAL_MAP, composer, localValueMap);
                    Integer boxedKeyHash = keyHash;
                    ParamSetter.set(TextStyleKeys.KEY_HASH, composer, boxedKeyHash);
                    ParamSetter.apply(composer, TextStyleKeys.KEY_HASH_UPDATE);
                    ParamSetter.set(TextStyleKeys.MODIFIER, composer, modifier);
                    ValueHolder state = this.receivingState;
                    // receivingState must hold a non-null GoodsReceiving, since a null value
                    // throws a NullPointerException at getGrNumber. The state is read again below
                    // for the total.
                    GoodsReceiving receiving = (GoodsReceiving) state.getValue();
                    String grNumber = receiving.getGrNumber();
                    LocalKey themeKey = LocalThemeConfig.CURRENT;
                    TextStyle textStyle = ((LocalConfiguration) composer.consume(themeKey)).titleStyle;
                    TextField.render(grNumber, null, 0L, 0L, ColorValue.HIGHLIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);
                    String supplierLine = CellFormatter.join("Supplier: ", this.supplierName);
                    TextStyle textStyle2 = ((LocalConfiguration) composer.consume(themeKey)).bodyStyle;
                    TextField.render(supplierLine, null, ((OrderState) composer.consume(StateKey.CURRENT)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    GoodsReceiving receiving2 = (GoodsReceiving) state.getValue();
                    // The printed total comes from receivingState, not from the totalAmount field,
                    // which only feeds the warning and notice surfaces.
                    double total = receiving2.getTotalAmount();
                    TextField.render("Total Penerimaan: ".concat(CurrencyFormatter.format(total)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((LocalConfiguration) composer.consume(themeKey)).bodyStyle, composer, 0, 0, 131070);
                    // The flags are checked in order and only the first true one shows. With
                    // isLoading false and both hasWarning and hasNotice true, only the warning
                    // surface appears.
                    if (this.isLoading) {
                        composer.startGroup(-525484816);
                        NoticeSurface.render(null, RoundedShapes.rounded(6.0f), ColorValues.fromArgb(4293128957L), 0L, 0.0f, 0.0f, null, StatusContents.LOADING, composer, 12583296, 121);
                        composer.endGroup(false);
                    } else if (this.hasWarning) {
                        composer.startGroup(-524688023);
                        NoticeSurface.render(null, RoundedShapes.rounded(6.0f), ColorValues.fromArgb(4294964192L), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-1020720514, new AmountLambda(this.totalAmount, 8), composer), composer, 12583296, 121);
                        composer.endGroup(false);
                    } else if (this.hasNotice) {
                        composer.startGroup(-523856076);
                        NoticeSurface.render(null, RoundedShapes.rounded(6.0f), ColorValues.fromArgb(4294965473L), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(1970298077, new AmountActionLambda(this.totalAmount, this.onAction, 3), composer), composer, 12583296, 121);
                        composer.endGroup(false);
                    } else {
                        // With no flag set, an empty group is still emitted, keeping the group
                        // structure in line with the other branches.
                        composer.startGroup(-523045984);
                        composer.endGroup(false);
                    }
                    // Closes the node started above, after all its children have been emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
