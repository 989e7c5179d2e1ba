package id.selberel.bengkel.util

/**
 * Shift figures. ReportSectionContent reads only the object itself (R8 inlined the call it held:
 * the variance as LEBIH, KURANG or PAS, which the block now works out in place).
 */
object ShiftHelper
