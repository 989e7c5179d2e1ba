/*
 * Adapts a composable lambda to a two-argument callback that takes a composer and a change-flags
 * integer. The kind field, fixed at construction, picks one of two bodies. Kind 0 calls the
 * content directly in a content scope. Any other kind first emits a layout node with centered
 * arrangement and vertical centering, then calls the content inside it. Both bodies skip to the
 * group end when the composer decides nothing needs to run, and both return the unit value.
 */
package unnamed;

public final class ConditionalComposable implements BiCallback {
    public final int kind;
    public final ComposeLambda content;

    public ConditionalComposable(final ComposeLambda content, final int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only 0 has its own case, so every other kind, including negative ones, takes the default
        // layout branch.
        switch (this.kind) {
            default: {
                final UiComposer composer = (UiComposer)o;
                final int intValue = ((Number)o2).intValue();
                // The low bit and the check "low two bits differ from 2" go to shouldExecute. For
                // example, flags 6 give bit 0 and false, while flags 7 give bit 1 and true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final ComposeLambda content = this.content;
                    final LayoutPolicy policy = LayoutPolicies.create(Arrangements.center, Alignments.centerVertically, composer, 0);
                    final int keyHash = ComposerKeys.currentKeyHash(composer);
                    final LocalValueMap locals = composer.getCurrentModifier();
                    final UiModifier modifier = Modifiers.materialize(composer, ModifierRoot.DEFAULT);
                    final NodeFactory factory = TextStyleKeys.nodeFactory;
                    // When the composer is inserting, the node is created through the factory.
                    // Otherwise the existing node is reused, so the setters below update it in
                    // place.
                    composer.startGroup();
                    if (composer.inserting) {
                        composer.useNode(factory);
                    }
                    else {
                        composer.startNode();
                    }
                    ParamSetter.set(TextStyleKeys.policySetter, composer, policy);
                    ParamSetter.set(TextStyleKeys.localsSetter, composer, locals);
                    final ParamKey keySetter = TextStyleKeys.keySetter;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from it, which saves redundant writes on recomposition.
                    if (composer.inserting || !Equality.same(composer.rememberedValue(), keyHash)) {
                        ErrorFactory.setKeyIfChanged(keyHash, composer, keyHash, keySetter);
                    }
                    ParamSetter.set(TextStyleKeys.modifierSetter, composer, modifier);
                    // The content runs inside the node just set up, with flags 6 rather than the
                    // flags received.
                    content.invoke(LinearScope.INSTANCE, composer, 6);
                    composer.end(true);
                }
                else {
                    // Skipping leaves the output of the previous composition unchanged.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final UiComposer composer = (UiComposer)o;
                final int intValue = ((Number)o2).intValue();
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    this.content.invoke(ContentScope.INSTANCE, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
