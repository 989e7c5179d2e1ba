package unnamed;

/**
 * Stand-in: the holder StockExportTask's variant 0 (printing) hands to StockPrinting. Its class is
 * lost and nothing in the app creates variant 0, so it carries nothing.
 */
public final class ClassTypeHolder {
}
