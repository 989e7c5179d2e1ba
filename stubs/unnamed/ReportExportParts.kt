package unnamed

/**
 * Stand-in names of the report export (ExportReportJob.kt): Compose's read-only State of any value
 * under the name the decompiled code gives it, and its MutableState of any value, which that file
 * names CartGroup without a type argument (it imports this one under that name).
 */
typealias ReadOnlyValue = androidx.compose.runtime.State<*>

typealias AnyValueState = androidx.compose.runtime.MutableState<Any?>
