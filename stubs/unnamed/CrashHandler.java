package unnamed;

/** Stand-in: material3's HorizontalDivider under SalesReportRenderer's name (DividerBlock, its defaults mask kept). */
public final class CrashHandler {
    private CrashHandler() {
    }

    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        DividerBlock.render(modifier, thickness, color, composer, changed, defaults);
    }
}
