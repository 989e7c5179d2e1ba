// Stand-in name: Compose's ComposableLambdaImpl(block, tracked, key) as SpacerKt's static blocks
// make it; a ca2 (the same under another name) that is itself the ComposableLambda it holds.
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class ComposableContent private constructor(real: ComposableLambda, block: Any) : ca2(real, block), ComposableLambda by real {
    constructor(block: Any, tracked: Boolean, key: Int) : this(ComposableLambdaFactory.composableLambda(key, tracked, block), block)

    /** rememberComposableLambda(key, tracked = true, block) in [composer] (VehicleFormComposable's). */
    constructor(block: Any, composer: androidx.compose.runtime.Composer, key: Int) : this(ComposableLambdaFactory.create(key, block, composer), block)
}
