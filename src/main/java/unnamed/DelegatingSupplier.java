/*
 * Supplies a value by passing source.l() through k12.a and casting the result to ar5 when kind is
 * 0, or to hu8 for any other kind.
 */
package unnamed;

public final class DelegatingSupplier implements n94 {
    public final int kind;
    public final cj0 source;

    public DelegatingSupplier(cj0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return (ar5) k12.a(this.source.l());
            default:
                return (hu8) k12.a(this.source.l());
        }
    }
}
