/*
 * Wraps an ac4 source through the wb4 constructor and keeps an integer kind chosen by the caller.
 * a() returns the inherited field c and clone() returns the result of d_3(); every branch of both
 * switches, including default, makes the same call.
 */
package unnamed;

public final class ContentNode extends wb4 implements tn5 {
    public final int kind;

    public ContentNode(ac4 source, int kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public final ac4 a() {
        switch (this.kind) {
            case 0:  return c;
            case 1:  return c;
            case 2:  return c;
            case 3:  return c;
            case 4:  return c;
            default: return c;
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0: return d_3();
            case 1: return d_3();
            case 2: return d_3();
            case 3: return d_3();
            case 4: return d_3();
            default: return d_3();
        }
    }
}
