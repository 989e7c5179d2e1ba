/*
 * Draws one line of text through cp8.b, choosing its content from two nv5 string states and a
 * fixed unit name. Mode is set at construction: 0 selects the first branch, and any other value
 * selects the second. Mode 0 draws a line built from "1 ", the result, " = ", the value and the
 * unit name, but only when w98.G is false for both states; otherwise it draws nothing. The other
 * mode turns the value state into a Double and draws either a formatted amount line or a question
 * prompt.
 */
package unnamed;

import java.util.Arrays;

public final class ConversionLabel implements da4 {

    public final int mode;
    public final String unitName;
    public final nv5 valueState;
    public final nv5 resultState;

    public ConversionLabel(String unitName, nv5 valueState, nv5 resultState, int mode) {
        this.mode = mode;
        this.unitName = unitName;
        this.valueState = valueState;
        this.resultState = resultState;
    }

    @Override
    public final Object m(Object p0, Object p1) {
        kotlin.Unit unit = m09.a;
        switch (mode) {
            case 0: {
                nb4 composer = (nb4) p0;
                int changed = (Integer) p1;
                // The body runs or Y is called depending on V, whose second argument is false only
                // when the low two bits of changed equal 2.
                if (composer.V(1 & changed, (changed & 3) != 2)) {
                    if (!w98.G((String) valueState.getValue()) && !w98.G((String) resultState.getValue())) {
                        // Each branch pairs e0, called with its own constant, with a following
                        // q(false), including the branch that draws nothing.
                        composer.e0(-507955353);
                        String text = fo0.p("1 ", (String) resultState.getValue(), " = ",
                                (String) valueState.getValue(), " ").append(unitName).toString();
                        cp8.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                        composer.q(false);
                    } else {
                        composer.e0(-507852526);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }

                return unit;
            }
            default: {
                nb4 composer = (nb4) p0;
                int changed = (Integer) p1;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    Double amount = ca8.h(da8.n((String) valueState.getValue(), ",", "."));
                    // A null, zero or negative amount falls through to the prompt, as does a
                    // result state for which w98.G is true; for example, 0.0 shows the prompt even
                    // when a result name is set.
                    if (amount != null && amount > 0.0 && !w98.G((String) resultState.getValue())) {
                        composer.e0(-506964776);
                        // whole numbers are shown without decimals, others with trailing zeros trimmed
                        String formatted = dt4.f(amount, (long) amount.doubleValue())
                                ? String.valueOf((long) amount.doubleValue())
                                : w98.c0(w98.c0(String.format("%.2f", Arrays.copyOf(new Object[]{amount}, 1)), '0'), '.');
                        cp8.b((String) resultState.getValue() + " = " + formatted + " " + unitName, null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    } else {
                        composer.e0(-506572440);
                        String resultName = (String) resultState.getValue();
                        // When w98.G holds for the result name, the literal "satuan" is used in
                        // its place.
                        cp8.b("Berapa " + unitName + " dalam 1 " + String.valueOf(w98.G(resultName) ? "satuan" : resultName) + "?",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }

                return unit;
            }
        }
    }
}
