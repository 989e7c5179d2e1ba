package unnamed;

/** Stand-in: the Modifier companion, the empty modifier a chain starts from, under ReportMenu's name. */
public final class EmptyModifier {
    public static final UiModifier INSTANCE = RootModifier.INSTANCE;

    private EmptyModifier() {
    }
}
