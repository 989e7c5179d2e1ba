/*
 * Runs one of three suspending actions against a PointerInputScope and a shared RequestData
 * target. The action is chosen by kind, 0, 1 or 2. invoke first calls create to get a fresh
 * instance bound to the caller's continuation, then starts it through invokeSuspend with Unit. The
 * label field lets a suspended run resume at the right step.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendActionLambda(
    val scope: PointerInputScope,
    val target: RequestData,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A value of 0 means not started and 1 means waiting for the single suspending call to resume.
     * Any other value is rejected.
     */
    var label: Int = 0

    /**
     * Each branch differs only in kind, so the copy keeps this instance's behaviour while taking
     * the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> SuspendActionLambda(scope, target, completion as Continuation<Any?>?, 0)
            1 -> SuspendActionLambda(scope, target, completion as Continuation<Any?>?, 1)
            else -> SuspendActionLambda(scope, target, completion as Continuation<Any?>?, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The first call sets label to 1 before suspending, so a later resume takes the first branch.
     * getOrThrow there rethrows a failure from the awaited call. If the call finishes without
     * suspending, Unit is returned straight away.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Kind 0 wraps scope and target in an ActionCoroutine and passes this instance
                    // as the continuation to resume.
                    val o2 = zma.d(ActionCoroutine(scope, target, null), this)
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Kind 1 hands scope and a kind 1 SuspendActionLambda2 over the same target,
                    // with this instance as the continuation.
                    val o2 = t3a.c(scope, SuspendActionLambda2(target, null, 1), this)
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // All four callbacks for kind 2 capture the same target. The two
                    // ActionEndCallbacks differ only in their kind argument.
                    val cf = ActionCallback(target, 0)
                    val df = ActionEndCallback(target, 0)
                    val df1 = ActionEndCallback(target, 1)
                    val qe1 = ActionHandler(29, target)
                    val o2 = ui3.e(scope, cf, df, df1, qe1, this)
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
