package unnamed;

/** A text and its colour (packed), as SalesReportRenderer's kind 2 draws it; its class was lost and nothing creates it. */
public final class LabelData {
    public final String text;
    public final long color;

    public LabelData(String text, long color) {
        this.text = text;
        this.color = color;
    }
}
