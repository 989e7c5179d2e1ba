/*
 * Adapts GenericRecordXmlWriter's typed print methods to its record-handler interface, picking one
 * method by the kind fixed at construction. Each print call forwards the field name and value
 * unchanged and returns the writer's boolean result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class RecordPrinter implements GenericRecordXmlWriter.GenericRecordHandler {
    /**
     * Values 0 to 12 select specific printers; every other value, including negatives, prints a
     * buffered image.
     */
    public final int kind;

    public RecordPrinter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean print(GenericRecordXmlWriter genericRecordXmlWriter, String str, Object obj) {
        // For example, kind 7 sends the name and value to printDimension, and kind 13 falls to
        // printBufferedImage.
        switch (this.kind) {
            case 0:
                return genericRecordXmlWriter.printArray(str, obj);
            case 1:
                return genericRecordXmlWriter.printNumber(str, obj);
            case 2:
                return genericRecordXmlWriter.printBoolean(str, obj);
            case 3:
                return genericRecordXmlWriter.printList(str, obj);
            case 4:
                return genericRecordXmlWriter.printAnnotatedFlag(str, obj);
            case 5:
                return genericRecordXmlWriter.printBytes(str, obj);
            case 6:
                return genericRecordXmlWriter.printPoint(str, obj);
            case 7:
                return genericRecordXmlWriter.printDimension(str, obj);
            case 8:
                return genericRecordXmlWriter.printRectangle(str, obj);
            case 9:
                return genericRecordXmlWriter.printPath(str, obj);
            case 10:
                return genericRecordXmlWriter.printObject(str, obj);
            case 11:
                return genericRecordXmlWriter.printAffineTransform(str, obj);
            case 12:
                return genericRecordXmlWriter.printColor(str, obj);
            default:
                return genericRecordXmlWriter.printBufferedImage(str, obj);
        }
    }
}
