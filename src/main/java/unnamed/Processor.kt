package unnamed

/** The lost owner of ProcessorContinuation: a suspend function of one value that the frame re-enters. */
interface Processor {
    suspend fun process(value: Any?): Any?
}
