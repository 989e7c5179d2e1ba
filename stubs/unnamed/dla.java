package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Stand-in: Compose's rememberComposableLambda as the decompiled screens call it,
 * {@code dla.g(key, block, composer)}; an app lambda written in Kotlin (ComposableBody) gives its
 * composable body; a decompiled block is made one by ComposableLambdaFactory. The lambda comes back
 * held as ca2 (the joins take it held or not).
 */
public final class dla {
    private dla() {
    }

    public static ca2 g(int key, Object block, Composer composer) {
        Object body = block instanceof ComposableBody ? ((ComposableBody) block).body : block;
        if (body instanceof ComposableLambda) {
            // A Kotlin composable lambda is one already (and cannot be the block of another).
            return new ca2(body);
        }
        // A decompiled block (da4) gets the composer wrapped, as ComposableLambdaFactory hands it.
        return new ca2(ComposableLambdaFactory.create(key, body, composer), body);
    }
}
