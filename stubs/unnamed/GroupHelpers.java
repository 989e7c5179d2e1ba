package unnamed;

import androidx.compose.runtime.State;

/** Stand-in: steps the compiler outlined from TransactionListContent: a group or a Spacer joined to the call beside it. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** A replace group, then a Spacer of the given height inside it (the date-range chip's). */
    public static void startGroupWithSpacer(UiComposer composer, int key, UiModifier modifier, float height, UiComposer sameComposer) {
        composer.startGroup(key);
        Spacers.spacer(sameComposer, SizeModifiers.height(modifier, height));
    }

    /** A Spacer of the given height, then the state's value (the empty list's query). */
    public static Object spacerThenValue(UiModifier modifier, float height, UiComposer composer, State<?> state) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return state.getValue();
    }
}
