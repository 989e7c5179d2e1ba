package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in: Compose's composable-lambda factory (ComposableLambdaKt) under the name the decompiled
 * code gives it. A decompiled block ({@code da4}, composer and changed flags) casts the composer
 * it gets, so it is handed the composer wrapped (ComposerJoin), and so is ActionRouter, with its
 * scope and entry under its names; any other block, such as the route bodies' Function4, goes to
 * Compose as it is.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** composableLambdaInstance(key, tracked = true, block): a composable lambda made outside composition. */
    public static ComposableLambda composableLambda(int key, Object block) {
        return composableLambda(key, true, block);
    }

    /** composableLambdaInstance(key, tracked, block). */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, joined(block));
    }

    /** rememberComposableLambda(key, tracked = true, block): a composable lambda kept in composition. */
    public static ComposableLambda create(int key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, joined(block), (androidx.compose.runtime.Composer) composer, 0);
    }

    /** create for the vehicle form's dialog parts, which VehicleFormKt holds as ComposeLambdas. */
    public static HeldSlot create(int key, SlotBlock block, Object composer) {
        return new HeldSlot(create(key, (Object) block, composer));
    }

    /** create under VehicleFormComposable's name, held as its ComposableContent. */
    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableContent(block, composer, key);
    }

    /** The same as create, under the name other decompiled files call it. */
    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return create(key, block, composer);
    }

    /** rememberComposableLambda for a three-argument block (scope, composer, changed) that gets the wrapped composer. */
    public static ComposeLambda remember(int key, ComposeLambda block, Object composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true,
                (Function3<Object, androidx.compose.runtime.Composer, Integer, Unit>) (scope, real, changed) -> {
                    block.invoke(scope, ComposerJoin.wrap(real), changed);
                    return Unit.INSTANCE;
                }, (androidx.compose.runtime.Composer) composer, 0);
        return new ComposeLambda() {
            @Override
            public Object invoke(Object scope, Object real, Object changed) {
                return lambda.invoke(scope, (androidx.compose.runtime.Composer) real, (Integer) changed);
            }
        };
    }

    /** rememberComposableLambda for a block of the composer and changed flags (ProductUnitPriceSection's labels), given back as such a block. */
    public static ComposableBlock remember(int key, ComposableBlock block, Object composer) {
        ComposableLambda lambda = create(key, block, composer);
        return new ComposableBlock() {
            @Override
            public Object invoke(Object real, Object changed) {
                return lambda.invoke((androidx.compose.runtime.Composer) real, (Integer) changed);
            }
        };
    }

    /** The block as Compose calls it: a decompiled block (da4, ComposableBlock) gets the wrapped composer. */
    private static Object joined(Object block) {
        if (block instanceof da4) {
            da4 decompiled = (da4) block;
            return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                decompiled.m(ComposerJoin.wrap(composer), changed);
                return Unit.INSTANCE;
            };
        }
        if (block instanceof ComposableBlock) {
            ComposableBlock decompiled = (ComposableBlock) block;
            return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                decompiled.invoke(ComposerJoin.wrap(composer), changed);
                return Unit.INSTANCE;
            };
        }
        if (block instanceof kotlin.jvm.functions.Function3 && !block.getClass().isAnnotationPresent(kotlin.Metadata.class)) {
            // A decompiled (Java) block of a scope, the composer and changed (LoyaltyRewardContent's
            // app bar actions and cards) gets the composer wrapped; Kotlin's own are left as they are.
            kotlin.jvm.functions.Function3 decompiled = (kotlin.jvm.functions.Function3) block;
            return (Function3<Object, androidx.compose.runtime.Composer, Integer, Unit>) (scope, composer, changed) -> {
                decompiled.invoke(scope, ComposerJoin.wrap(composer), changed);
                return Unit.INSTANCE;
            };
        }
        if (block instanceof ActionRouter) {
            ActionRouter route = (ActionRouter) block;
            return (Function4<Object, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Integer, Unit>)
                    (scope, entry, composer, changed) -> {
                        route.invoke(new ContentScope(scope), new CartItem2(entry), ComposerJoin.wrap(composer), changed);
                        return Unit.INSTANCE;
                    };
        }
        return block;
    }
}
