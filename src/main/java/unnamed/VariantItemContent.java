/*
 * Item-content lambda for a composed list of product variants. Given the item scope, an index, a
 * composer and changed flags, it draws the variant at that index through StateReaders.variantItem,
 * with its amount looked up in the prices map. Kind 0 and the other kind differ only in the group
 * key, the StateValueSetter mode remembered for the shared selectedState (2 versus 1), and the
 * third argument to variantItem (true versus false). The setter is created once per group and
 * reused on later recompositions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.ProductVariant;

import java.util.List;
import java.util.Map;

public final class VariantItemContent implements QuadFunction {
    public final int kind;
    public final List variants;
    /**
     * Passed unchanged to every item as the fourth argument of variantItem.
     */
    public final boolean selected;
    public final MutableState selectedState;
    public final Map prices;

    public VariantItemContent(List list, boolean z, MutableState cartGroup, Map map, int i) {
        this.kind = i;
        this.variants = list;
        this.selected = z;
        this.selectedState = cartGroup;
        this.prices = map;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int flags;
        int flags2;
        final int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Map map = this.prices;
        MutableState cartGroup = this.selectedState;
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        List list = this.variants;
        switch (kind) {
            case 0:
                ListItemScope VItem = (ListItemScope) scopeArg;
                final int intValue = ((Number) indexArg).intValue();
                UiComposer composer = (UiComposer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Scope slot: 4 if the composer reports a change, 2 if not. It is left alone when
                // the caller already set bits in mask 6.
                if ((intValue2 & 6) == 0) {
                    flags2 = (composer.changed(VItem) ? 4 : 2) | intValue2;
                } else {
                    flags2 = intValue2;
                }
                // Index slot: 32 for changed, 16 for same. The 128 bit tested below comes only
                // from changedArg, so scope and index unchanged with no caller bits give 18, not
                // 146, and the second check is true.
                if ((intValue2 & 48) == 0) {
                    flags2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    // The index must lie within variants, or List.get throws
                    // IndexOutOfBoundsException.
                    final ProductVariant productVariant = (ProductVariant) list.get(intValue);
                    composer.startReplaceGroup(315963045);
                    Object remembered = composer.rememberedValue();
                    // Built only when nothing is remembered yet, with no key on selectedState, so
                    // later recompositions keep the first setter.
                    if (remembered == emptyMarker) {
                        remembered = new StateValueSetter(2, cartGroup);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback setter = (Callback) remembered;
                    // amountFor looks up this variant's amount in prices. The last argument
                    // combines ProductVariant.$stable with fixed changed bits.
                    StateReaders.variantItem(productVariant, setter, true, this.selected, StateReaders.amountFor(map, productVariant), composer, ProductVariant.$stable | 0xdb0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                ListItemScope VItem2 = (ListItemScope) scopeArg;
                final int intValue3 = ((Number) indexArg).intValue();
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 6) == 0) {
                    flags = (composer2.changed(VItem2) ? 4 : 2) | intValue4;
                } else {
                    flags = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    flags |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    final ProductVariant productVariant2 = (ProductVariant) list.get(intValue3);
                    composer2.startReplaceGroup(1119808598);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new StateValueSetter(1, cartGroup);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Callback setter2 = (Callback) remembered2;
                    StateReaders.variantItem(productVariant2, setter2, false, this.selected, StateReaders.amountFor(map, productVariant2), composer2, ProductVariant.$stable | 0xdb0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
