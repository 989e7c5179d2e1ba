package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Stand-in: rememberComposableLambda under the name DashboardScreenContent gives it; hands on to
 * ComposableLambdaFactory.create, which gives a decompiled block the wrapped composer.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return ComposableLambdaFactory.create(key, block, composer);
    }

    /** create under CloudSyncScreenKt's name, held as its ComposableLambda. */
    public static unnamed.ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return new unnamed.ComposableLambda(ComposableLambdaFactory.create(key, block, composer));
    }
}
