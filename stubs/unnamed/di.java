package unnamed;

/** Stand-in: Compose's ContentDataType: {@code a} the View.AUTOFILL_TYPE_* it stands for. */
public final class di {
    public final int a;

    public di(int type) {
        this.a = type;
    }
}
