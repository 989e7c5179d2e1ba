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

    /**
     * create under BatchSelectionLambda's name; a block of a scope, the composer and the changed
     * flags (ComposeLambda) gets the wrapped composer as well.
     */
    public static ComposableLambda wrap(int key, Object block, Object composer) {
        if (block instanceof ComposeLambda) {
            ComposeLambda scoped = (ComposeLambda) block;
            block = (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, real, changed) -> {
                scoped.invoke(scope, ComposerJoin.wrap(real), changed);
                return kotlin.Unit.INSTANCE;
            };
        }
        return ComposableLambdaFactory.create(key, block, composer);
    }

    /** create under CloudSyncScreenKt's name, held as its ComposableLambda. */
    public static unnamed.ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return new unnamed.ComposableLambda(ComposableLambdaFactory.create(key, block, composer));
    }

    /**
     * wrap under TransactionComposables' name (its top bar, list content and card content); a
     * Scaffold's content padding reaches the block as the ContentInsets it reads.
     */
    public static ComposableLambda remember(int key, Object block, Object composer) {
        if (block instanceof ComposeLambda) {
            ComposeLambda scoped = (ComposeLambda) block;
            block = (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, real, changed) -> {
                scoped.invoke(scope instanceof androidx.compose.foundation.layout.PaddingValues
                        ? new ContentInsets((androidx.compose.foundation.layout.PaddingValues) scope) : scope,
                        ComposerJoin.wrap(real), changed);
                return kotlin.Unit.INSTANCE;
            };
        }
        return ComposableLambdaFactory.create(key, block, composer);
    }
}
