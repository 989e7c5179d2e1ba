// Stand-in name: kotlin.jvm.internal.Reflection's lambda renderer as kg7 calls it.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class jc7 {
    private jc7() {
    }

    public static String a(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
