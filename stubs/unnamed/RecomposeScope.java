package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: Compose's restart scope as endRestartGroup gives it (ComposerJoin). The decompiled code
 * sets the block that draws its function again into field block; Kotlin code hands it through
 * updateScope. The real scope runs whatever block holds when Compose restarts it, with the composer
 * wrapped (ComposerJoin) as the block casts it.
 */
public final class RecomposeScope extends RestartScope implements ScopeUpdateScope {
    /** The inner padding a Scaffold hands its content, which VehicleFormComposable takes as its scope. */
    public final androidx.compose.foundation.layout.PaddingValues padding;

    public RecomposeScope(androidx.compose.foundation.layout.PaddingValues padding) {
        this.padding = padding;
    }

    @SuppressWarnings("unchecked")
    RecomposeScope(ScopeUpdateScope real) {
        padding = null;
        real.updateScope((composer, changed) -> {
            Object run = block != null ? block : updateBlock;
            if (run != null) {
                ((Function2<Object, Object, Object>) run).invoke(ComposerJoin.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
