package unnamed;

/**
 * Stand-in: foundation's Modifier.clickable with its defaults mask, as TransactionListContent calls
 * it (mask, onClick, modifier, label, enabled); the same call as Shapes.clickable.
 */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(int defaults, ExportTask onClick, UiModifier modifier, String label, boolean enabled) {
        return new UiModifier(Shapes.clickable(defaults, onClick, new dq5(modifier.modifier), label, enabled).modifier);
    }
}
