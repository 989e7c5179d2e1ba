package unnamed;

/**
 * Stand-in: material3's Button as TransactionListContent's retry buttons call it (onClick an
 * ExportTask, the label Dialogs' SERVER_RETRY_CONTENT or PAGED_RETRY_CONTENT), handed on to
 * ButtonView.show, the same Button.
 */
public final class RetryButton {
    private RetryButton() {
    }

    public static void show(ExportTask onClick, Modifier modifier, boolean enabled, CornerShape shape, ButtonColorSet colors,
            Object elevation, Object border, Padding contentPadding, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ButtonView.show(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
