/*
 * Waits until a requested deadline through owner.delay and returns a completion time. That time is
 * adjusted by the values dispatcher's dispatchPre and dispatchPost report around the wait.
 */
package unnamed

class TimedWait(private val owner: TimerOwner) {

    suspend operator fun invoke(requestedDeadline: PixelVector): PixelVector {
        val deadline = requestedDeadline
        val sentAt = owner.dispatcher.dispatchPre(deadline)
        val requestedDelay = deadline - sentAt
        val receivedAt = owner.delay(requestedDelay)
        val receiverDelay = requestedDelay - receivedAt
        val trueCompletionTime = deadline - (receivedAt - owner.dispatcher.dispatchPost(receiverDelay, receivedAt))
        return trueCompletionTime
    }
}
