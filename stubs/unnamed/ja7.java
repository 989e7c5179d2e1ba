package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * Stand-in: Compose's restart scope (RecomposeScopeImpl) as the transaction screens use it: the
 * decompiled code sets the block that redraws its function into field {@code d} after
 * {@code nb4.u()} (endRestartGroup). The real scope is given a block that runs whatever {@code d}
 * holds when Compose restarts it (or {@code block}, as VehicleComposables sets it), with the composer
 * wrapped (ComposerJoin) as the block casts it.
 */
public final class ja7 extends ScopeUpdate {
    /** The block that draws the function again: composer and changed flags. */
    public da4 d;

    private ja7() {
    }

    static ja7 of(ScopeUpdateScope scope) {
        if (scope == null) {
            return null;
        }
        ja7 holder = new ja7();
        scope.updateScope((composer, changed) -> {
            if (holder.d != null) {
                holder.d.m(ComposerJoin.wrap(composer), changed);
            } else if (holder.block != null) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) holder.block).invoke(ComposerJoin.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return holder;
    }
}
