package unnamed;

/**
 * Stand-in: outlined data-class hashCode helpers, under the name the decompiled code gives them;
 * the Excel export jobs' POI cell helpers (CashFlowWorkbookJob) go under the same name.
 */
public final class ExcelUtils {
    private ExcelUtils() {
    }

    /** Modifier.fillMaxWidth(fraction), as ProductUnitPriceSection's toggle panels start. */
    public static UiModifier fillWidth(androidx.compose.runtime.Composer composer, boolean unused, boolean unused2, UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** A toggle panel: Modifier.background(colour, rounded corners of [radius] dp), then padding [padding] dp. */
    /** The remembered SessionManager (f15.i) under VehicleComposables' name. */
    public static Object rememberSession(android.content.Context context, nb4 composer) {
        return f15.i(context, composer);
    }

    public static UiModifier panel(float radius, UiModifier modifier, long color, float padding) {
        return PaddingModifiers.padding(Backgrounds.background(new Modifier(modifier.modifier), color, new Shapes(round.corners(radius))), padding);
    }

    public static int hashWithInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return hashWithInt(value, result, factor);
    }

    /** Merges the cells from firstRow to lastRow and firstColumn to lastColumn into one. */
    public static void mergeCells(int firstRow, int lastRow, int firstColumn, int lastColumn, org.apache.poi.ss.usermodel.Sheet sheet) {
        sheet.addMergedRegion(new org.apache.poi.ss.util.CellRangeAddress(firstRow, lastRow, firstColumn, lastColumn));
    }

    /** Writes label with style into the row's cell at column and returns a new cell at nextColumn. */
    public static org.apache.poi.ss.usermodel.Cell createLabelAndNext(org.apache.poi.ss.usermodel.Row row, int column, String label, org.apache.poi.ss.usermodel.CellStyle style, int nextColumn) {
        return fillAndCreateNext(row.createCell(column), label, style, row, nextColumn);
    }

    /** Writes text with style into cell and returns a new cell of row at nextColumn. */
    public static org.apache.poi.ss.usermodel.Cell fillAndCreateNext(org.apache.poi.ss.usermodel.Cell cell, String text, org.apache.poi.ss.usermodel.CellStyle style, org.apache.poi.ss.usermodel.Row row, int nextColumn) {
        cell.setCellValue(text);
        cell.setCellStyle(style);
        return row.createCell(nextColumn);
    }

    /**
     * An icon path's first steps as ActionButtonContent2's toggle icon outlines them: moveTo(x, y),
     * then horizontalLineTo(h); the fourth value is not read.
     */
    public static PathBuilder startPath(float x, float y, float h, float unused) {
        PathBuilder builder = new PathBuilder(0);
        builder.moveTo(x, y);
        builder.horizontalLineTo(h);
        return builder;
    }

    /** ReportMenu's leaderboard icon's third bar, outlined: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void moveAndLine(VectorPathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** ReportMenu's pie icon's last slice, outlined: close, moveTo(x1, y1), lineTo(x2, y2). */
    public static void lineAndLine(VectorPathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /** SalesReportRenderer's outlined text: prefix, then format applied to the first count args. */
    public static String formatWithPrefix(String format, Object[] args, int count, String prefix) {
        return prefix + String.format(format, java.util.Arrays.copyOf(args, count));
    }

    /** SalesReportRenderer's outlined steps: two ends (a node's when true), then Modifier.height(dp). */
    public static UiModifier endNodesThenHeight(UiComposer composer, boolean first, boolean second, UiModifier modifier, float height) {
        composer.end(first);
        composer.end(second);
        return SizeModifiers.height(modifier, height);
    }
}
