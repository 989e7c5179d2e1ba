package unnamed;

/**
 * Stand-in: Material Components' R.styleable (not a dependency here) as WorkOrderItemEditorKt's theme
 * checks read it: {@code o} ThemeEnforcement (textAppearance, enforceMaterialTheme,
 * enforceTextAppearance), declared in the app's res/values/attrs.xml.
 */
public final class k67 {
    public static final int[] o = id.selberel.bengkel.R.styleable.ThemeEnforcement;

    private k67() {
    }
}
