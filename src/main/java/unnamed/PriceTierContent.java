/*
 * Renders the price-tier section in a padded full-width column. It shows a separator, then either
 * a placeholder message or one row per tier in sorted order. The tier at editingIndex gets an
 * editor, and each other tier gets a display row with edit and remove actions. Last comes either
 * the new-tier form or a flat add button, depending on showAddForm. Action objects passed to
 * children are kept between passes and rebuilt only when their tracked inputs change or none has
 * been stored yet.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.PriceTier;

import java.util.List;

import unnamed.PriceTierActions.StateAction;

public final class PriceTierContent implements ComposeLambda {
    public final List tiers;
    public final String label;
    public final boolean enabled;
    public final Callback onChange;
    public final MutableState showAddForm;
    public final double price;
    public final MutableState editingIndex;

    public PriceTierContent(List tiers, String label, boolean enabled, Callback onChange, MutableState showAddForm, double price, MutableState editingIndex) {
        this.tiers = tiers;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.showAddForm = showAddForm;
        this.price = price;
        this.editingIndex = editingIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        nb4 composer = (nb4) obj2;
        int flags = ((Integer) obj3).intValue();
        scope.getClass();
        // Flag bit 1 and the 17 mask test go to composer.V. When it returns false, the whole body
        // is skipped and composer.Y() runs instead.
        if (composer.V(flags & 1, (flags & 17) != 16)) {
            aq5 base = aq5.c;
            dq5 modifier = PaddingModifiers.padSides(PaddingModifiers.padAxes(SizeModifiers.fillWidth(base, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // This policy, together with locals, keyHash and the materialized modifier below, is
            // applied to the column node through the ParamSetter calls that follow.
            k72 policy = RememberHelper.createPolicy(new jt(8.0f, true, new CoroutineChecksKt(10)), h42.y0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            kk6 locals = composer.m();
            dq5 materialized = SpacerModifiers.materialize(composer, modifier);
            ke2.n.getClass();
            FontFamilyHolder factory = TextStyleKeys.nodeFactory;
            composer.i0();
            // When composer.S is true the node factory goes to composer.l; otherwise composer.r0
            // runs. Both paths then receive the same parameter updates.
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            ParamSetter.update(TextStyleKeys.applyPolicy, composer, policy);
            ParamSetter.update(TextStyleKeys.applyLocals, composer, locals);
            ParamSetter.update(TextStyleKeys.applyKeyHash, composer, Integer.valueOf(keyHash));
            ParamSetter.runCheck(composer, TextStyleKeys.applyCheck);
            ParamSetter.update(TextStyleKeys.applyModifier, composer, materialized);
            // Children follow in fixed order: separator line, a 4-unit spacer, the tier area, then
            // the add area.
            Separators.line(null, 0.0f, 0L, composer, 0, 7);
            ComposeUtils.spacer(composer, SizeModifiers.sized(base, 4.0f));
            List list = this.tiers;
            boolean isEmpty = list.isEmpty();
            String tierLabel = this.label;
            boolean isEnabled = this.enabled;
            Callback callback = this.onChange;
            MutableState addFormShown = this.showAddForm;
            mr5 emptyToken = ComposerEmpty.EMPTY;
            // The placeholder shows only when the list is empty and the add form is hidden. With
            // the form open, an empty list takes the row branch, which then loops zero times.
            if (isEmpty && !((Boolean) addFormShown.getValue()).booleanValue()) {
                composer.e0(791394192);
                aq8 textStyle = ((nz8) composer.k(LocalThemeConfig.local)).l;
                long color = ((OrderState) composer.k(AppDimensionKey.local)).textColor;
                cp8.b("Belum ada harga bertingkat", PaddingModifiers.padAxes(base, 0.0f, 8.0f, 1), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                composer.q(false);
            } else {
                composer.e0(791778220);
                // The index counts positions in the sequence returned by sortWith, and that same
                // index is handed to the actions together with the tiers list itself.
                Iterable sorted = CollectionUtils.sortWith(list, new SortComparator(20));
                int index = 0;
                for (Object item : sorted) {
                    int next = index + 1;
                    // Guards against int overflow of the counter. If throwIndexOverflow returns,
                    // throw null raises a NullPointerException.
                    if (index < 0) {
                        DiscountUtils.throwIndexOverflow();
                        throw null;
                    }
                    PriceTier priceTier = (PriceTier) item;
                    MutableState editing = this.editingIndex;
                    Integer editingValue = (Integer) editing.getValue();
                    // Only the tier at the editing index shows the editor; the others show as plain rows.
                    if (editingValue == null || editingValue.intValue() != index) {
                        composer.e0(-1428577567);
                        boolean changed = composer.e(index);
                        Object remembered = composer.S();
                        // A new IndexStateAction over editing is created only when index changed
                        // or the slot returns the empty token. Otherwise the object returned by
                        // composer.S() is reused.
                        if (changed || remembered == emptyToken) {
                            remembered = new IndexStateAction(index, 1, editing);
                            composer.o0(remembered);
                        }
                        ExportTask onEdit = (ExportTask) remembered;
                        // Bitwise | instead of || makes every one of the three checks run on each
                        // pass, even after an earlier one reports a change.
                        boolean changedRemove = composer.g(callback) | composer.i(list) | composer.e(index);
                        Object rememberedRemove = composer.S();
                        if (changedRemove || rememberedRemove == emptyToken) {
                            rememberedRemove = new IndexedListAction(index, 2, callback, list);
                            composer.o0(rememberedRemove);
                        }
                        // The display row gets the tier, the label, the base price and the edit
                        // and remove actions.
                        PriceTierEditDialog.tierItem(priceTier, tierLabel, this.price, onEdit, (ExportTask) rememberedRemove, composer, PriceTier.$stable);
                        composer.q(false);
                    } else {
                        composer.e0(-1429290939);
                        boolean changed = composer.g(callback) | composer.i(list) | composer.e(index);
                        Object remembered = composer.S();
                        if (changed || remembered == emptyToken) {
                            // The save callback captures callback, list, index and the editing
                            // state. It is rebuilt whenever any of the first three is reported
                            // changed.
                            remembered = new TierChangeAction(callback, list, index, editing, 1);
                            composer.o0(remembered);
                        }
                        Callback onSave = (Callback) remembered;
                        Object rememberedCancel = composer.S();
                        // The cancel action is created only once, when the slot holds the empty
                        // token, and is not rebuilt when the index changes.
                        if (rememberedCancel == emptyToken) {
                            rememberedCancel = new StateAction(14, editing);
                            composer.o0(rememberedCancel);
                        }
                        PriceTierEditDialog.tierEditor(priceTier, tierLabel, isEnabled, onSave, (ExportTask) rememberedCancel, composer, PriceTier.$stable | 24576);
                        composer.q(false);
                    }
                    index = next;
                }
                composer.q(false);
            }
            // This choice is independent of the rows above: the form appears whenever showAddForm
            // is true, even alongside existing tiers.
            if (((Boolean) addFormShown.getValue()).booleanValue()) {
                composer.e0(793313557);
                boolean changed = composer.g(callback) | composer.i(list);
                Object remembered = composer.S();
                if (changed || remembered == emptyToken) {
                    // The submit callback captures callback, showAddForm and list, and is rebuilt
                    // when callback or list changes.
                    remembered = new ListStateAction(3, callback, addFormShown, list);
                    composer.o0(remembered);
                }
                Object rememberedCancel = composer.S();
                if (rememberedCancel == emptyToken) {
                    rememberedCancel = new StateAction(15, addFormShown);
                    composer.o0(rememberedCancel);
                }
                PriceTierEditDialog.newTierForm(tierLabel, isEnabled, list, (Callback) remembered, (ExportTask) rememberedCancel, composer, 24576);
                composer.q(false);
            } else {
                composer.e0(793826483);
                Object remembered = composer.S();
                // The button's action over showAddForm is created once and then reused on every
                // later pass.
                if (remembered == emptyToken) {
                    remembered = new StateAction(16, addFormShown);
                    composer.o0(remembered);
                }
                Buttons.flat((ExportTask) remembered, SizeModifiers.fillWidth(base, 1.0f), false, null, null, null, SingletonContents.buttonContent, composer, 805306422, 508);
                composer.q(false);
            }
            composer.q(true);
        } else {
            // Reached when composer.V returns false, so none of the content above is emitted on
            // this pass.
            composer.Y();
        }
        return UnitValue.INSTANCE;
    }
}
