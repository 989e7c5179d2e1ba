package unnamed;

/** Stand-in: outlined data-class hashCode helpers, under the name the decompiled code gives them. */
public final class ExcelUtils {
    private ExcelUtils() {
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
}
