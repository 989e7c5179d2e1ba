package unnamed;

/** Stand-in: rememberComposableLambda(key, tracked = true, block) as ReportContent calls it (ComposableLambdaFactory.create). */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static Object remember(int key, Object block, UiComposer composer) {
        return ComposableLambdaFactory.create(key, block, composer);
    }
}
