package unnamed;

/** Stand-in: a spacer of the given height followed by a state's read, outlined from DashboardScreenContent. */
public final class StateSpacing {
    private StateSpacing() {
    }

    public static Object spacerThenRead(UiModifier modifier, float height, UiComposer composer, MutableStateValue state) {
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return state.getValue();
    }
}
