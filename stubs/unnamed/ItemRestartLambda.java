package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in name: the restart block of foundation's SkippableItem: SpacerKt.renderItem again with the same arguments. */
public final class ItemRestartLambda implements Function2<Object, Object, Object> {
    public final ContentKey provider;
    public final Object stateHolder;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemRestartLambda(ContentKey provider, Object stateHolder, int index, Object key, int changed) {
        this.provider = provider;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SpacerKt.renderItem(provider, stateHolder, index, key, (UiComposer) composer, ComposeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
