package unnamed

/** A value ResumeContinuation keeps across its owner's suspension; its class is lost and no member of it is read. */
interface ServiceEntry
