package id.selberel.bengkel.util

/**
 * The app's Excel export helper (Apache POI workbooks for the reports). Its members come here as
 * the code that calls them comes into the build; so far only its instance is read, by the
 * product-name lambda it owns (DaoQueryRunner2 case 23).
 */
object ExcelExporter
