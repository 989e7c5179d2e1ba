// Stand-in name: Kotlin's ContinuationImpl (the state of one suspend function) under the name the
// decompiled Java state classes give it; they override invokeSuspend directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** ContinuationImpl, with invokeSuspend left to the subclass. */
abstract class BaseContinuation(completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?)
