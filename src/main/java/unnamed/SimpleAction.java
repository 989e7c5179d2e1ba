/*
 * Wraps a composer as a no-argument action: kind 0 calls reset(null, null) and returns the unit
 * value, while any other kind returns composer.current(). The composer-and-bundle constructor
 * always selects kind 0.
 */
package unnamed;

public final class SimpleAction implements ExportTask {
    public final int kind;
    public final Composer composer;

    public SimpleAction(Composer composer, Bundle2 bundle) {
        this.kind = 0;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Composer composer2 = this.composer;
        switch (i) {
            case 0:
                composer2.reset(null, null);
                return UnitValue.INSTANCE;
            case 1:
                return composer2.current();
            default:
                return composer2.current();
        }
    }

    public SimpleAction(int i, Composer composer2) {
        this.kind = i;
        this.composer = composer2;
    }
}
