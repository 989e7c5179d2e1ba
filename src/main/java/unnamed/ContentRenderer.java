/*
 * Wraps a single deferred call to TextFieldRenderer.render, with every argument fixed when the
 * object is built. When invoke runs, it uses the composer passed as its first argument, adjusts
 * the stored change flags, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentRenderer implements SuspendFunction {

    public final String label;

    public final double amount;

    public final Scope scope;

    public final int count;

    public final boolean firstOption;

    public final boolean secondOption;

    public final boolean thirdOption;

    public final long time;

    public final int changedFlags;

    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is always set on the stored flags before they pass through
        // ComposeFlags.update. defaultFlags goes to render unchanged.
        int iD = ComposeFlags.update(this.changedFlags | 1);
        TextFieldRenderer.render(this.label, this.amount, this.scope, this.count, this.firstOption, this.secondOption, this.thirdOption, this.time, composer, iD, this.defaultFlags);
        return UnitValue.INSTANCE;
    }

    public ContentRenderer(String str, double d2, Scope scope, int count, boolean z, boolean z2, boolean z3, long j, int i, int i2) {
        this.label = str;
        this.amount = d2;
        this.scope = scope;
        this.count = count;
        this.firstOption = z;
        this.secondOption = z2;
        this.thirdOption = z3;
        this.time = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
