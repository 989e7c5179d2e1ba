package unnamed

import id.selberel.bengkel.util.CurrencyFormatter
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.Workbook

/** The export jobs' outlined cell helpers (CashFlowWorkbookJob). */
object CellStyleHelpers {

    /**
     * A new style of [workbook] that copies [base] and aligns to [alignment]; the callers pass the
     * same alignment twice.
     */
    @JvmStatic
    fun createAlignedStyle(
        base: CellStyle,
        alignment: HorizontalAlignment,
        workbook: Workbook,
        sameAlignment: HorizontalAlignment
    ): CellStyle = workbook.createCellStyle().apply {
        cloneStyleFrom(base)
        setAlignment(sameAlignment)
    }

    /** Writes [amount] into [cell] as [formatter]'s text, with [style]. */
    @JvmStatic
    fun setCurrencyValue(formatter: CurrencyFormatter, amount: Double, cell: Cell, style: CellStyle) {
        cell.setCellValue(formatter.format(amount))
        cell.setCellStyle(style)
    }
}
