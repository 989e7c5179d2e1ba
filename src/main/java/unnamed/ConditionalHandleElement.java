/*
 * Wraps rounded-rectangle parameters for a modifier element: it builds a configured ShapeBuilder
 * up front when the parameters are not empty, and produces CornerRadii from the four edge values.
 */
package unnamed;

public final class ConditionalHandleElement extends ModifierElementBase {
    public final RoundedRectParams config;
    public final ShapeBuilder handle;

    public ConditionalHandleElement(RoundedRectParams roundedrectparams) {
        config = roundedrectparams;
        ShapeBuilder shapebuilder = null;
        // When ShapeUtils reports the params as empty, handle stays null.
        if (!ShapeUtils.isEmpty(roundedrectparams)) {
            shapebuilder = ShapeBuilderFactory.create();
            ShapeBuilder.configure(shapebuilder, roundedrectparams);
        }
        handle = shapebuilder;
    }

    @Override
    public final CornerRadii create() {
        RoundedRectParams roundedrectparams = config;
        return new CornerRadii(roundedrectparams.left, roundedrectparams.top, roundedrectparams.right, roundedrectparams.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode look only at config. handle is derived from config, so elements
        // with equal config compare equal.
        if (this != obj)
            if (obj instanceof ConditionalHandleElement && config.equals(((ConditionalHandleElement)obj).config))
                return true;
            else
                return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return config.hashCode();
    }
}
