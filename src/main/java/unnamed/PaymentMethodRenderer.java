/*
 * A callback whose behaviour is chosen by kind and reads a shared state value on each call. Kind 0
 * draws a filled rectangle, kind 1 returns a payment method's label, and every other kind sets an
 * alpha value.
 */
package unnamed;

import id.selberel.bengkel.data.entity.PaymentMethod;

import java.util.List;

public final class PaymentMethodRenderer implements Callback {
    public final int kind;
    public final ReadOnlyValue state;

    public PaymentMethodRenderer(ReadOnlyValue readOnlyValue, int i) {
        this.kind = i;
        this.state = readOnlyValue;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                long j = ((Sizes) this.state.getValue()).value;
                // Nothing is drawn while the stored size is Unspecified. The call still returns
                // the unit value.
                if (!ColorUtils.same(j, Sizes.Unspecified)) {
                    DrawScope.drawRect(drawScope, j, 0L, 0L, 0.0f, 126);
                }
                return UnitValue.INSTANCE;
            case 1:
                // The argument is an index into the current payment method list. An index outside
                // the list throws from get.
                return ((PaymentMethod) ((List) this.state.getValue()).get(((Integer) obj).intValue())).getLabel();
            case 2:
                ((AlphaSetter) obj).setValue(((Number) this.state.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 3:
                ((AlphaSetter) obj).setValue(((Number) this.state.getValue()).floatValue());
                return UnitValue.INSTANCE;
            // Kinds 2, 3 and every other value all do the same thing: they push the state's
            // number, as a float, into the setter.
            default:
                ((AlphaSetter) obj).setValue(((Number) this.state.getValue()).floatValue());
                return UnitValue.INSTANCE;
        }
    }
}
