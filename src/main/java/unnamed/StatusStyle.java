package unnamed;

/**
 * How a work-order status is shown: its display label and its colour (a Compose Color's packed
 * value).
 */
public final class StatusStyle {
    public final String label;
    public final long color;

    public StatusStyle(String label, long color) {
        this.label = label;
        this.color = color;
    }
}
