package unnamed;

/**
 * ReportMenu's card actions 0 to 9 (variant, category, user, payment method, shift, executive
 * summary, order type, profit and loss, margin, transaction profit): NavigationAction2's cases of
 * the same numbers, under the name ReportMenu gives them.
 */
public final class ReportNavigationAction implements ExportTask {
    private final NavigationAction2 action;

    public ReportNavigationAction(ReportNavigator navigator, int kind) {
        this.action = new NavigationAction2(navigator, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
