/*
 * Abstract jg7 subclass whose j() always returns 2. Its toString uses jc7.a(this) when u() returns
 * null and the parent's text otherwise.
 */
package unnamed;

import unnamed.runtime.cl2;

public abstract class kg7 extends jg7 implements oa4 {
    @Override // unnamed.oa4
    public final int j() {
        return 2;
    }

    @Override
    public final String toString() {
        if (u() == null) {
            // Throws NullPointerException if ic7.a is null, before jc7.a runs.
            ic7.a.getClass();
            return jc7.a(this);
        }
        return super.toString();
    }

    public kg7(cl2 parent) {
        super(parent);
    }
}
