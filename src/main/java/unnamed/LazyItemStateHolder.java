/*
 * Combines a saveable-state registry with a per-key state holder for items composed on demand.
 * canBeSaved, registerProvider, consumeRestored and performSave go to a DefaultStateRegistry built
 * from the restored map and a SaveCheck over the parent registry. provide and removeState go to
 * the wrapped StateHolder. provide composes content under that holder and ties a disposable effect
 * to the key. performSave first asks the holder to drop the state of every key in snapshotState,
 * then returns the registry's saved map.
 */
package unnamed;

import java.util.Map;

public final class LazyItemStateHolder implements StateRegistry, StateHolder {
    public final DefaultStateRegistry registry;
    public final StateHolder valueProvider;
    public final HashSlotSet snapshotState;

    public LazyItemStateHolder(StateRegistry parentRegistry, Map map, StateHolder holder) {
        SaveCheck saveCheck = new SaveCheck(29, parentRegistry);
        SaverMarker marker = RegistryLocal.LOCAL;
        DefaultStateRegistry defaultStateRegistry = new DefaultStateRegistry(map, saveCheck);
        this.registry = defaultStateRegistry;
        this.valueProvider = holder;
        HashSlotSet emptySet = SetDefaults.EMPTY;
        this.snapshotState = new HashSlotSet();
    }

    @Override
    public void provide(Object key, ComposableContent content, UiComposer composer, int i) {
        composer.startRestartGroup(-858296452);
        int i2;
        // Each argument gets a slot in the changed flags: key uses 4 for changed and 2 for same,
        // content uses 32 and 16, and this uses 256 and 128. A slot the caller already filled is
        // kept as given.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(key) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // When all three slots read "same", the flags are 2|16|128 = 146, so the second argument
        // is false. Any "changed" value (4, 32 or 256) makes it true.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Mask 126 keeps bits 1 to 6, which are the key and content slots, and drops bit 0 and
            // the slot for this.
            this.valueProvider.provide(key, content, composer, i2 & 126);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(key);
            Object remembered = composer.rememberedValue();
            // The DisposeLambda is rebuilt only when this or key changed, or when nothing is
            // remembered yet, so recompositions with the same pair reuse it.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new DisposeLambda(16, this, key);
                composer.updateRememberedValue(remembered);
            }
            Effects.disposableEffect(key, (Callback) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the group restart on its own with the same key, content and original flags i.
            scope.block = new RecomposeLambda(this, key, content, i, 16);
        }
    }

    @Override
    public boolean canBeSaved(Object obj) {
        return this.registry.canBeSaved(obj);
    }

    @Override
    public Map performSave() {
        // Removes the held state of every key in the set, then saves the registry.
        HashSlotSet set = this.snapshotState;
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        // metadata holds one control byte per slot, eight per long, and elements are indexed the
        // same way. lastIndex is the last group to visit, and a table with fewer than two longs is
        // not scanned at all.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Skips the whole group when every control byte has its high bit set and its low
                // bit clear, meaning none of its eight slots holds an element.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before lastIndex and 7 for the last one. At i ==
                    // lastIndex, ~0 >>> 31 is 1.
                    int i2 = 8 - (~(i - lastIndex) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot, whose element sits at
                        // index group*8 + position.
                        if ((j & 255L) < 128L) {
                            this.valueProvider.removeState(elements[(i << 3) + i3]);
                        }
                        j >>= 8;
                    }
                    // Only the shorter last group gives i2 != 8, so this break ends the scan right
                    // after that group.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return this.registry.performSave();
    }

    @Override
    public ProviderEntry registerProvider(String str, ExportTask exportTask) {
        return this.registry.registerProvider(str, exportTask);
    }

    @Override
    public void removeState(Object obj) {
        this.valueProvider.removeState(obj);
    }

    @Override
    public Object consumeRestored(String str) {
        return this.registry.consumeRestored(str);
    }
}
