/*
 * Emits one of two batch-selection panels into the composer, and switchId picks which one. Each
 * panel is a column holding a header row, a dropdown of batches and, once a batch is chosen, a
 * tinted card describing it. The state holders are shared with the lambdas built here. showDialog
 * drives the dropdown's expanded flag and goes to both the toggle callback and the dropdown
 * content. selectedBatch decides whether the card appears and is passed on, with onBatchSelected,
 * to the card content. On every path, each node and group opened during composition is closed
 * before invoke returns, so the nesting stays balanced.
 */
package unnamed;

import id.selberel.bengkel.data.entity.ProductBatch;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Unit;
import unnamed.batch.Callback;
import unnamed.batch.ExportTask;
import unnamed.runtime.ComposerEmpty;

/**
 * invoke takes a scope holder, the Composer and an Integer of change flags, in that order, and
 * returns Unit.INSTANCE from both branches.
 */
public final class BatchSelectionLambda implements ComposableFunction {
    /**
     * Fixed at construction: 0 gives the variant picker, and any other value gives the required
     * picker.
     */
    public final int switchId;
    /**
     * Read as a Boolean on each composition to set whether the dropdown is expanded.
     */
    public final MutableState showDialog;
    /**
     * Holds the chosen ProductBatch or null; null suppresses the card entirely.
     */
    public final MutableState selectedBatch;
    public final List batches;
    public final SimpleDateFormat dateFormat;
    public final MutableState onBatchSelected;

    /**
     * Parameters map to fields out of order: the first state goes to showDialog, the second to
     * selectedBatch and the third to onBatchSelected, and the int comes last.
     */
    public BatchSelectionLambda(MutableState mutablestate, MutableState mutablestate1, List list, SimpleDateFormat simpledateformat, MutableState mutablestate2, int i) {
        switchId = i;
        showDialog = mutablestate;
        selectedBatch = mutablestate1;
        batches = list;
        dateFormat = simpledateformat;
        onBatchSelected = mutablestate2;
    }

    // 0: variant batch picker with expiry colouring, otherwise: required batch picker
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches repeat the same layout steps. They differ in the title text, the subtitle
        // (case 0 only), the callback and task selectors, and how the card tint is chosen.
        switch (switchId) {
        case 0: {
            ComposeScopeHolder composescopeholder = (ComposeScopeHolder)p1;
            Composer composer = (Composer)p2;
            int flags = ((Integer)p3).intValue();
            // The second argument is false only when flags masked with 0x11 equals 16. When V
            // returns false, nothing is emitted and the else branch calls Y instead.
            if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                SpacedArrangement spacedArrangement = new SpacedArrangement(12, true, new CoroutineStateChecks(10));
                ColumnLayout columnLayout = ImagePainterFactory.create(spacedArrangement, Alignment.y0, composer, 6);
                int i = Long.hashCode(composer.T);
                LocalsMap localsMap = composer.m();
                Modifier modifier = SpacerModifiers.materialize(composer, EmptyModifier.INSTANCE);
                ColumnDefaults.companion.getClass();
                FontFamilyHolder fontfamilyholder = TextStyleKeys.factory;
                // Opens the column node; S chooses between l, which is given the node factory, and
                // r0. The setters that follow write the layout policy, locals, key hash and
                // modifier into that node before any child is emitted.
                composer.i0();
                if (composer.S)
                    composer.l(fontfamilyholder);
                else
                    composer.r0();
                ParamSetter.set(TextStyleKeys.setPolicy, composer, columnLayout);
                NodeSetter setLocals = TextStyleKeys.setLocals;
                ParamSetter.set(setLocals, composer, localsMap);
                NodeSetter setKeyHash = TextStyleKeys.setKeyHash;
                ParamSetter.set(setKeyHash, composer, Integer.valueOf(i));
                NodeCallback keyHashCallback = TextStyleKeys.keyHashCallback;
                ParamSetter.apply(composer, keyHashCallback);
                NodeSetter setModifier = TextStyleKeys.setModifier;
                ParamSetter.set(setModifier, composer, modifier);
                // A row nested in the column carries the icon and title. The first q(true) after
                // the title closes it, and the final q(true) closes the column.
                RowLayout rowLayout = ShapeFactory.create(Arrangements.INSTANCE, Alignment.w0, composer, 48);
                int k = Long.hashCode(composer.T);
                LocalsMap localsMap1 = composer.m();
                Modifier modifier1 = SpacerModifiers.materialize(composer, EmptyModifier.INSTANCE);
                composer.i0();
                if (composer.S)
                    composer.l(fontfamilyholder);
                else
                    composer.r0();
                ParamSetter.set(TextStyleKeys.setPolicy, composer, rowLayout);
                ParamSetter.set(setLocals, composer, localsMap1);
                ComposeNodeHelpers.applyKeyHash(k, composer, setKeyHash, composer, keyHashCallback);
                ParamSetter.set(setModifier, composer, modifier1);
                IconVector icon = IconSource.icon();
                long l1 = ColorValues.argb(4294940672L);
                ActionButton.show(icon, null, Dimens.size(EmptyModifier.INSTANCE, 20), l1, composer, 3504, 0);
                ComposeUtils.spacer(composer, Dimens.width(EmptyModifier.INSTANCE, 8));
                TextStyle textstyle = ((TypographySet)composer.k(LocalThemeConfig.key)).titleStyle;
                Label.text("Pilih Batch Varian", null, ColorValues.argb(4294940672L), 0, ColorValue.emphasis, null, 0, null, null, 0, 0, false, 0, 0, textstyle, composer, 1573254, 0, 131002);
                // Closes the header row, so the subtitle and dropdown that follow become children
                // of the column.
                composer.q(true);
                TextStyle textstyle1 = ((TypographySet)composer.k(LocalThemeConfig.key)).captionStyle;
                Label.text("Pilih batch spesifik untuk penyesuaian (misal: expired)", null, ((OrderState)composer.k(AppDimensionKey.key)).mutedColor, 0, null, null, 0, null, null, 0, 0, false, 0, 0, textstyle1, composer, 6, 0, 131066);
                MutableState mutablestate = showDialog;
                boolean expanded = (Boolean)mutablestate.getValue();
                // S returns the slot remembered from the previous composition. The ComposerEmpty
                // sentinel means nothing is stored yet, so a Callback with selector 11 bound to
                // showDialog is created once, saved with o0 and reused on later passes.
                Object o1 = composer.S();
                Object obj = ComposerEmpty.INSTANCE;
                if (o1 == obj) {
                    o1 = new Callback(11, mutablestate);
                    composer.o0(o1);
                }
                // The dropdown content is an ExportTask with selector 1, sharing selectedBatch,
                // showDialog, the batch list and the date format.
                ActionCallbackHelper.menuBox(expanded, (ClickCallback)o1, Dimens.fillWidth(EmptyModifier.INSTANCE, 1), ComposableLambdas.wrap(-1191515589, new ExportTask(selectedBatch, mutablestate, batches, dateFormat, 1), composer), composer, 3504, 0);
                if (selectedBatch.getValue() != null) {
                    // The group opened by e0 is closed by q(false) at the end of this branch. The
                    // else branch opens and closes its own empty group, so both outcomes leave the
                    // same nesting.
                    composer.e0(1377289052);
                    ProductBatch productbatch = (ProductBatch)selectedBatch.getValue();
                    // getClass dereferences the value, so a null here fails at once rather than
                    // later in the card.
                    productbatch.getClass();
                    boolean flag = productbatch.isExpired();
                    ProductBatch productbatch1 = (ProductBatch)selectedBatch.getValue();
                    productbatch1.getClass();
                    boolean flag1 = productbatch1.isExpiringSoon();
                    float f1 = 1;
                    Modifier fullWidth = Dimens.fillWidth(EmptyModifier.INSTANCE, f1);
                    long l2;
                    // An expired batch is checked first, so a batch that is both expired and
                    // expiring soon gets the theme error colour at 10% alpha. The two other
                    // branches each pass the header's colour literal to groupColor under their own
                    // group key, also at 10% alpha.
                    if (flag) {
                        // The group opened here is closed right after the error colour is read.
                        composer.e0(-1063940489);
                        l2 = Sizes.withAlpha(0.1F, ((OrderState)composer.k(AppDimensionKey.key)).errorColor);
                        composer.q(false);
                    } else if (flag1) {
                        l2 = Sizes.withAlpha(0.1F, RememberHelper.groupColor(composer, -1063937417, false, 4294940672L));
                    } else {
                        l2 = Sizes.withAlpha(0.1F, RememberHelper.groupColor(composer, -1063934697, false, 4294940672L));
                    }
                    // BatchInfoContent receives both expiry flags computed above, along with the
                    // date format, selectedBatch and onBatchSelected.
                    SurfaceCard.show(fullWidth, CornerShapes.rounded(8), l2, 0L, 0, 0, null, ComposableLambdas.wrap(-233959077, new BatchInfoContent(dateFormat, flag, flag1, selectedBatch, onBatchSelected), composer), composer, 12582918, 120);
                    composer.q(false);
                } else {
                    composer.e0(1381410781);
                    composer.q(false);
                }
                composer.q(true);
            } else {
                composer.Y();
            }
            return Unit.INSTANCE;
        }
        default: {
            ComposeScopeHolder composescopeholder = (ComposeScopeHolder)p1;
            Composer composer = (Composer)p2;
            int flags = ((Integer)p3).intValue();
            if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                SpacedArrangement spacedArrangement = new SpacedArrangement(12, true, new CoroutineStateChecks(10));
                ColumnLayout columnLayout = ImagePainterFactory.create(spacedArrangement, Alignment.y0, composer, 6);
                int i = Long.hashCode(composer.T);
                LocalsMap localsMap = composer.m();
                Modifier modifier = SpacerModifiers.materialize(composer, EmptyModifier.INSTANCE);
                ColumnDefaults.companion.getClass();
                FontFamilyHolder fontfamilyholder = TextStyleKeys.factory;
                composer.i0();
                if (composer.S)
                    composer.l(fontfamilyholder);
                else
                    composer.r0();
                ParamSetter.set(TextStyleKeys.setPolicy, composer, columnLayout);
                NodeSetter setLocals = TextStyleKeys.setLocals;
                ParamSetter.set(setLocals, composer, localsMap);
                NodeSetter setKeyHash = TextStyleKeys.setKeyHash;
                ParamSetter.set(setKeyHash, composer, Integer.valueOf(i));
                NodeCallback keyHashCallback = TextStyleKeys.keyHashCallback;
                ParamSetter.apply(composer, keyHashCallback);
                NodeSetter setModifier = TextStyleKeys.setModifier;
                ParamSetter.set(setModifier, composer, modifier);
                RowLayout rowLayout = ShapeFactory.create(Arrangements.INSTANCE, Alignment.w0, composer, 48);
                int k = Long.hashCode(composer.T);
                LocalsMap localsMap1 = composer.m();
                Modifier modifier1 = SpacerModifiers.materialize(composer, EmptyModifier.INSTANCE);
                composer.i0();
                if (composer.S)
                    composer.l(fontfamilyholder);
                else
                    composer.r0();
                ParamSetter.set(TextStyleKeys.setPolicy, composer, rowLayout);
                ParamSetter.set(setLocals, composer, localsMap1);
                ComposeNodeHelpers.applyKeyHash(k, composer, setKeyHash, composer, keyHashCallback);
                ParamSetter.set(setModifier, composer, modifier1);
                IconVector icon = IconSource.icon();
                long l = ColorValues.argb(4294940672L);
                ActionButton.show(icon, null, Dimens.size(EmptyModifier.INSTANCE, 20), l, composer, 3504, 0);
                ComposeUtils.spacer(composer, Dimens.width(EmptyModifier.INSTANCE, 8));
                TextStyle textstyle = ((TypographySet)composer.k(LocalThemeConfig.key)).titleStyle;
                // This branch has no subtitle, so the header row is followed directly by the
                // dropdown.
                Label.text("Pilih Batch *", null, ColorValues.argb(4294940672L), 0, ColorValue.emphasis, null, 0, null, null, 0, 0, false, 0, 0, textstyle, composer, 1573254, 0, 131002);
                composer.q(true);
                MutableState mutablestate = showDialog;
                boolean flag = (Boolean)mutablestate.getValue();
                Object obj = composer.S();
                if (obj == ComposerEmpty.INSTANCE) {
                    // Same remember-once pattern as case 0, but with Callback selector 10.
                    obj = new Callback(10, mutablestate);
                    composer.o0(obj);
                }
                // ExportTask selector 0 distinguishes this dropdown content from case 0's selector
                // 1.
                ActionCallbackHelper.menuBox(flag, (ClickCallback)obj, Dimens.fillWidth(EmptyModifier.INSTANCE, 1), ComposableLambdas.wrap(-1057928678, new ExportTask(selectedBatch, mutablestate, batches, dateFormat, 0), composer), composer, 3504, 0);
                if (selectedBatch.getValue() != null) {
                    composer.e0(-373272566);
                    float f = 1;
                    Modifier modifier2 = Dimens.fillWidth(EmptyModifier.INSTANCE, f);
                    // The tint here is fixed at the header colour literal with 10% alpha; no
                    // expiry check is made.
                    long l1 = Sizes.withAlpha(0.1F, ColorValues.argb(4294940672L));
                    // The card content is a BatchSummaryContent with selector 1, given the
                    // selected batch, the callback state and the date format.
                    SurfaceCard.show(modifier2, CornerShapes.rounded(8), l1, 0L, 0, 0, null, ComposableLambdas.wrap(-100372166, new BatchSummaryContent(1, selectedBatch, onBatchSelected, dateFormat), composer), composer, 12583302, 120);
                    composer.q(false);
                } else {
                    composer.e0(-371009442);
                    composer.q(false);
                }
                composer.q(true);
            } else {
                composer.Y();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
