/*
 * Draws a full-width panel that contains a single action button, using one class for two callbacks
 * chosen by stepIndex. Step 0 reads an OrderState from composer.k(StateKey.CURRENT) and uses its
 * color for the PanelSurface. For the panel's content it builds a second ContentWrapper2 with
 * stepIndex 1 that carries the same amount, items, itemProvider and onClick. Step 1 renders the
 * ActionButton, using amount as the colour passed to ButtonColorFactory.colors. Its click action
 * is an ItemClickAction that is kept in the composer slot and rebuilt only when the list or the
 * provider changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ContentWrapper2 implements da4 {
    public final int stepIndex;
    public final long amount;
    public final List items;
    public final by5 itemProvider;
    public final MutableState onClick;

    /**
     * Parameter order differs from field order: amount comes first and stepIndex last, so new
     * ContentWrapper2(amount, items, provider, onClick, 1) yields the button step.
     */
    public ContentWrapper2(long j, List list, by5 itemProvider, MutableState onClick, int i) {
        this.stepIndex = i;
        this.amount = j;
        this.items = list;
        this.itemProvider = itemProvider;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        aq5 baseModifier = aq5.c;
        // Only 0 selects the panel step; every other stepIndex value runs the button branch.
        switch (this.stepIndex) {
            case 0: {
                nb4 composer = (nb4) obj;
                int flags = ((Integer) obj2).intValue();
                // The body draws only when composer.V returns true for the low flag bit and for
                // (flags & 3) != 2, so flags 2 passes false as the second argument; otherwise
                // composer.Y() is called and nothing is drawn.
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The nested wrapper is built on every call, and each branch returns
                    // UnitValue.INSTANCE.
                    PanelSurface.render(u08.f(baseModifier, 1.0f), null, ((OrderState) composer.k(StateKey.CURRENT)).color, 0L, 0.0f, 8.0f, null, ComposableLambdaFactory.create(-1454134783, new ContentWrapper2(this.amount, this.items, this.itemProvider, this.onClick, 1), composer), composer, 12779526, 90);
                } else {
                    composer.Y();
                }
                return unitValue;
            }
            default: {
                nb4 composer = (nb4) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The modifier starts from aq5.c, fills the width with factor 1.0f, adds
                    // padding of 16 and 12, and passes 48.0f on through u08.h.
                    dq5 modifier = u08.h(ModifierExtras.decorate(PaddingModifiers.padding(u08.f(baseModifier, 1.0f), 16.0f, 12.0f)), 48.0f);
                    ButtonColorSet buttonColors = ButtonColorFactory.colors(this.amount, 0L, 0L, 0L, composer, 14);
                    RoundedShape shape = RoundedShapes.rounded(12.0f);
                    List list = this.items;
                    by5 itemProvider = this.itemProvider;
                    // The non-short-circuit | makes both composer.i calls run on every pass.
                    // onClick is not part of this check, so a new onClick alone does not rebuild
                    // the action.
                    boolean changed = composer.i(list) | composer.i(itemProvider);
                    Object remembered = composer.S();
                    MutableState onClick = this.onClick;
                    // A new action is created when the list or provider changed, or when the slot
                    // still holds ComposerEmpty.EMPTY on first use; otherwise the stored instance
                    // is reused after the cast to ExportTask.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ItemClickAction(list, itemProvider, onClick, 18);
                        composer.o0(remembered);
                    }
                    // The label is a ButtonLabel built over the same onClick state that the
                    // remembered action receives.
                    ActionButton.render((ExportTask) remembered, modifier, false, shape, buttonColors, null, null, null, ComposableLambdaFactory.create(-1071591951, new ButtonLabel(1, onClick), composer), composer, 805306368, 484);
                } else {
                    composer.Y();
                }
                return unitValue;
            }
        }
    }
}
