/*
 * Dispatches on caseIndex. Case 0 runs a RetryLambda through RetryRunner with the retries count,
 * 100 and the config from the source's RetryState. Any other index passes retries and the
 * AnimationSettings spec to owner's a method.
 */
package unnamed

class RetryFlow(
    val owner: Any,
    val caseIndex: Int,
    val source: Any,
    val retries: Int
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val receiver = owner as SpanRecord
                val lambda = RetryLambda(receiver, source as RetryOwner, 0)
                RetryRunner.run(lambda, retries, 100, ((source.state.value as RetryState).config))
            }
            else -> {
                val target = owner as jm
                val value = retries
                val spec = (source as AnimationSettings).spec
                target.a(value, spec)
            }
        }
    }
}
