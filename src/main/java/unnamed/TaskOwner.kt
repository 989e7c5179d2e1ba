package unnamed

/** What SuspendInvokeContinuation keeps in its owner field across a suspension; the frame calls nothing on it. */
interface TaskOwner
