/*
 * Turns a numeric argument into an index into a captured list, looks up that element and returns
 * null for every kind. The element is not passed on, so what p does that can be observed is the
 * argument cast and the list's own bounds check.
 */
package unnamed;

import java.util.List;

public final class ListGetter implements p94 {
    /**
     * Selects a case, but cases 0 to 28 and the default all run the same lookup, so the value of
     * kind does not change what p does.
     */
    public final int kind;
    public final List this$0;

    public ListGetter(List list, int i) {
        this.kind = i;
        this.this$0 = list;
    }

    @Override
    public final Object p(Object obj) {
        switch (this.kind) {
            case 0:
                // intValue narrows without rounding, so 2.9 gives index 2 and a Long of 4294967297
                // wraps to 1. Under the List contract, an index outside the list's range makes get
                // throw IndexOutOfBoundsException.
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 1:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 2:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 3:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 4:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 5:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 6:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 7:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 8:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 9:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 10:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 11:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 12:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 13:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 14:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 15:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 16:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 17:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 18:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 19:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 20:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 21:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 22:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 23:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 24:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 25:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 26:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 27:
                this.this$0.get(((Number) obj).intValue());
                return null;
            case 28:
                this.this$0.get(((Number) obj).intValue());
                return null;
            // Any kind outside 0 to 28, including a negative one, lands here and has the same
            // effect.
            default:
                this.this$0.get(((Number) obj).intValue());
                return null;
        }
    }
}
