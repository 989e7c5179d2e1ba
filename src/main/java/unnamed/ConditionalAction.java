/*
 * Runs trueAction when condition is set, otherwise passes argument to falseAction; the branch is
 * fixed at construction, and run returns UnitValue.INSTANCE either way, discarding any result from
 * the branch taken.
 */
package unnamed;

public final class ConditionalAction implements ExportTask {
    public final boolean condition;
    public final ExportTask trueAction;
    public final Callback falseAction;
    public final String argument;
    
    public ConditionalAction(boolean condition, ExportTask trueAction, Callback falseAction, final String s) {
        this.condition = condition;
        this.trueAction = trueAction;
        this.falseAction = falseAction;
        this.argument = s;
    }
    
    @Override
    public final Object run() {
        if (this.condition) {
            this.trueAction.run();
        } else {
            this.falseAction.invoke(this.argument);
        }
        return UnitValue.INSTANCE;
    }
}
