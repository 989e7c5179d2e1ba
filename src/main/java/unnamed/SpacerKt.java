/*
 * Holds two shared composable styles built at class load, plus three helpers that work with a
 * composer. renderItem runs an item renderer inside a restartable group that can be skipped.
 * spacer emits a layout node with a spacer measure policy, and collectParts adds a content part to
 * a list.
 */
package unnamed;

import java.util.ArrayList;
import unnamed.saveable.ContentRenderer;

public abstract class SpacerKt {
    public static final ComposableContent ONE_TAP_STYLE;
    public static final ComposableContent DEFAULT_STYLE;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(15);
        ONE_TAP_STYLE = new ComposableContent(screenContentLambda, false, -1161188);
        DEFAULT_STYLE = new ComposableContent(new ScreenContentLambda(16), false, -1930007675);
    }

    public static final void renderItem(ContentKey key, Object renderer, int i, Object item, UiComposer composer, int changed) {
        composer.startRestartGroup(1439843069);
        // Each input adds one of two bits: key 4 or 2, renderer 32 or 16, i 256 or 128, item 2048
        // or 1024, and the caller's changed bits are ORed in. With nothing changed and changed =
        // 0, dirty is 1170, and dirty & 1171 equals 1170. A changed key gives 1172, which masks to
        // 1168, so the body runs.
        int dirty = (composer.changed(key) ? 4 : 2) | changed | (composer.changed(renderer) ? 32 : 16) | (composer.changedInt(i) ? 256 : 128) | (composer.changed(item) ? 2048 : 1024);
        // Skip the body when none of the inputs changed
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ((ContentRenderer) renderer).render(item, ComposableLambdaFactory.create(980966366, new ItemContentLambda(i, key, item), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original arguments and the caller's changed value, not
            // dirty.
            restartScope.updateBlock = new ItemRestartLambda(key, renderer, i, item, changed);
        }
    }

    public static final void spacer(UiComposer composer, UiModifier modifier) {
        SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        LocalValueMap localMap = composer.currentLocalMap();
        ComposeUiNodes.companion.getClass();
        NodeConstructor constructor = NodeSetters.constructor;
        composer.startNode();
        // A new node is built only while the composer is inserting; otherwise the existing node at
        // this position is reused. The setters below apply in both cases.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
        NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
        NodeUpdater.update(composer, NodeSetters.keyHashUpdate);
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
        Integer integer = hashCode;
        NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, integer);
        composer.endNode(true);
    }

    public static void collectParts(ContentPart part, ArrayList list) {
        if (part instanceof GroupPart) {
            throw null;
        }
        if (part instanceof WrappedPart) {
            // A wrapped part contributes its inner value directly, and any other non-group part is
            // added wrapped in a PartAdapter.
            list.add(((WrappedPart) part).value);
            return;
        }
        list.add(new PartAdapter(part));
    }
}
