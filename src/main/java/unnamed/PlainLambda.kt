package unnamed

/**
 * Actions that capture nothing, by kind: 12 and 13 do nothing (the dismiss requests of
 * CloudSyncScreenKt's result dialog and restore notice, which close only by their buttons and by
 * the restore's end).
 */
class PlainLambda(kind: Int) : ExportTask {
    init {
        require(kind == 12 || kind == 13) { "PlainLambda has no body $kind" }
    }

    override fun invoke(): Any? = Unit
}
