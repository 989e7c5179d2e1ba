package unnamed;

/**
 * Stand-in: ReceiptPanels' reset panel pieces that take the composer before their texts
 * (ResetDataDialog.optionCheckbox), handing on to ResetOptionRows' material3 Checkbox row; and the
 * panel's accent (the tune icon's tint), the app's brand colour.
 */
public final class ResetDataDialog {
    public static final long accentColor = BrandColors.primary;

    private ResetDataDialog() {
    }

    /** One option's row: its title, hint and box, checked as [checked]; a change goes to onChange. */
    public static void optionCheckbox(int changed, Callback onChange, androidx.compose.runtime.Composer composer, String title,
            String hint, boolean checked) {
        ResetOptionRows.row(title, hint, checked, onChange, composer, 0);
    }
}
