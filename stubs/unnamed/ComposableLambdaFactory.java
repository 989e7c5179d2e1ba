package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable-lambda factory under the name the decompiled code gives it. */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** composableLambdaInstance(key, true, block): a composable lambda made outside composition. */
    public static ComposableLambda composableLambda(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }
}
