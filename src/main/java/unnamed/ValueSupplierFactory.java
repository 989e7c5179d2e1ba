package unnamed;

public final class ValueSupplierFactory implements n94 {
    public final int kind;

    public ValueSupplierFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.n94
    public final Object b() {
        // Kind 0 and any unknown kind wrap an empty string. Kind 1 wraps null. Kind 2 builds a
        // fresh ie6(0).
        int i = this.kind;
        switch (i) {
            case 0:
                return jha.c("");
            case 1:
                return jha.c(null);
            case 2:
                return new ie6(0);
            default:
                return jha.c("");
        }
    }
}
