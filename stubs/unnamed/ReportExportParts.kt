package unnamed

/**
 * Stand-in name of the report export (ExportReportJob.kt): Compose's MutableState of any value,
 * which that file names CartGroup without a type argument (it imports this one under that name).
 * Its read-only State is ReadOnlyValue.java, a State that Java callers see too.
 */
typealias AnyValueState = androidx.compose.runtime.MutableState<Any?>
