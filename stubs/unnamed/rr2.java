package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in: steps that the compiler outlined from the decompiled screens, under the name they
 * call: {@code h} a Spacer of a height, then a state's value; {@code v} a replace group, then a
 * Spacer of a height; {@code s} a node's modifier set, a replace group for a loop, and the list's
 * iterator; {@code A} three strings joined; {@code g} a Boolean state the caller remembers.
 */
public final class rr2 {
    private rr2() {
    }

    public static Object h(dq5 modifier, float height, nb4 composer, androidx.compose.runtime.State<?> state) {
        nha.b(composer, u08.h(modifier, height));
        return state.getValue();
    }

    public static void v(nb4 composer, int key, dq5 modifier, float height, nb4 composer2) {
        composer.e0(key);
        nha.b(composer2, u08.h(modifier, height));
    }

    public static Iterator s(nb4 composer, dq5 materialized, rm setModifier, int key, List items) {
        ina.e(setModifier, composer, materialized);
        composer.e0(key);
        return items.iterator();
    }

    public static String A(String first, String second, String third) {
        return first + second + third;
    }

    /** mutableStateOf(value), remembered by the caller: the state it stores. */
    public static nv5 g(boolean value, nb4 composer) {
        nv5 state = jha.c(value);
        composer.o0(state);
        return state;
    }

    /** A date (milliseconds) in the given format (DayDiscountForm's start and end dates). */
    public static String i(long millis, java.text.SimpleDateFormat format) {
        return format.format(new java.util.Date(millis));
    }
}
