/*
 * Adapts indexed writes on an Excel ClientData XML bean to a BiConsumer of (index, value). The
 * operation code chosen at construction fixes which array property is written. It also fixes
 * whether the value replaces the entry at that index (set…Array, xset…Array) or is inserted there
 * (insert…). The first argument must be an Integer. The second must match the cast used by the
 * chosen case (BigInteger, String, STTrueFalseBlank.Enum, STTrueFalseBlank or XmlInteger),
 * otherwise accept throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter implements BiConsumer {
    /**
     * Fixed per instance; codes 0 through 28 select the listed cases, and every other value,
     * negatives included, falls to xsetVTEditArray.
     */
    public final int operation;

    /**
     * The bean every write goes to; the field is final, so one instance always targets the same
     * element.
     */
    public final CTClientDataImpl clientData;

    public ClientDataSetter(CTClientDataImpl cTClientDataImpl, int i) {
        this.operation = i;
        this.clientData = cTClientDataImpl;
    }

    /**
     * Arguments are (index, value): insert cases place a new element at index, while set and xset
     * cases replace the element already at index. Some properties expose only one form here, e.g.
     * Sel has just insertSel under code 0.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.operation;
        CTClientDataImpl cTClientDataImpl = this.clientData;
        // Unboxed before the switch, so a null index throws NullPointerException whatever the
        // operation code.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTClientDataImpl.insertSel(intValue, (BigInteger) obj2);
                return;
            case 1:
                cTClientDataImpl.setScriptLanguageArray(intValue, (BigInteger) obj2);
                return;
            case 2:
                cTClientDataImpl.insertScriptLanguage(intValue, (BigInteger) obj2);
                return;
            case 3:
                cTClientDataImpl.setUIObjArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 4:
                cTClientDataImpl.insertUIObj(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 5:
                cTClientDataImpl.insertMoveWithCells(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 6:
                cTClientDataImpl.setTextVAlignArray(intValue, (String) obj2);
                return;
            case 7:
                cTClientDataImpl.insertTextVAlign(intValue, (String) obj2);
                return;
            case 8:
                cTClientDataImpl.setFmlaGroupArray(intValue, (String) obj2);
                return;
            case 9:
                cTClientDataImpl.insertFmlaGroup(intValue, (String) obj2);
                return;
            case 10:
                cTClientDataImpl.setDefaultSizeArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 11:
                cTClientDataImpl.insertDefaultSize(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 12:
                cTClientDataImpl.setDropStyleArray(intValue, (String) obj2);
                return;
            case 13:
                cTClientDataImpl.insertDropStyle(intValue, (String) obj2);
                return;
            case 14:
                cTClientDataImpl.setSizeWithCellsArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 15:
                cTClientDataImpl.insertSizeWithCells(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 16:
                cTClientDataImpl.setCheckedArray(intValue, (BigInteger) obj2);
                return;
            case 17:
                cTClientDataImpl.insertChecked(intValue, (BigInteger) obj2);
                return;
            case 18:
                // The xset forms take the schema-typed bean rather than the plain enum or
                // BigInteger, so callers using codes 18, 22, 23, 27, 28 or the default must pass
                // STTrueFalseBlank or XmlInteger instances.
                cTClientDataImpl.xsetHorizArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 19:
                cTClientDataImpl.setNoThreeDArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 20:
                cTClientDataImpl.insertNoThreeD(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            // ColHidden's set and insert forms are codes 21 and 24, not adjacent like the other
            // pairs.
            case 21:
                cTClientDataImpl.setColHiddenArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 22:
                cTClientDataImpl.xsetRowHiddenArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 23:
                cTClientDataImpl.xsetHelpArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 24:
                cTClientDataImpl.insertColHidden(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 25:
                cTClientDataImpl.setMultiLineArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 26:
                cTClientDataImpl.insertMultiLine(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 27:
                cTClientDataImpl.xsetIncArray(intValue, (XmlInteger) obj2);
                return;
            case 28:
                cTClientDataImpl.xsetJustLastXArray(intValue, (STTrueFalseBlank) obj2);
                return;
            // Reached for code 29 and for any code not listed above.
            default:
                cTClientDataImpl.xsetVTEditArray(intValue, (XmlInteger) obj2);
                return;
        }
    }
}
