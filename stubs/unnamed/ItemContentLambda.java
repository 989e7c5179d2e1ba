package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in name: the content block of foundation's SkippableItem (SpacerKt.renderItem): the provider's item at index and key. */
public final class ItemContentLambda implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final ContentKey provider;
    public final Object key;

    public ItemContentLambda(int index, ContentKey provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            provider.Item(index, key, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
