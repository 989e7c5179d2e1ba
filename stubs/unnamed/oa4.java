// Stand-in name: kotlin.jvm.internal.FunctionBase as kg7 names it; j() is getArity.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface oa4 extends FunctionBase<Object> {
    int j();

    @Override
    default int getArity() {
        return j();
    }
}
