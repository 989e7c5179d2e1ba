package unnamed;

import kotlin.Triple;
import kotlin.jvm.functions.Function4;

/**
 * Turns a one-argument callback into a Function4 call: the three stored args, plus the value as
 * an int. Both branches behave the same.
 */
public final class IntArgForwarder implements Callback {
    public final int classId;
    public final Function4 handler;
    public final Triple args;

    public IntArgForwarder(Function4 handler, Triple args, int classId) {
        this.classId = classId;
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                {
                    // value must be a Number. intValue truncates, so a Double 2.7 becomes 2.
                    int index = ((Number) value).intValue();
                    handler.invoke(args.getFirst(), args.getSecond(), args.getThird(), index);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    int index = ((Number) value).intValue();
                    handler.invoke(args.getFirst(), args.getSecond(), args.getThird(), index);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
