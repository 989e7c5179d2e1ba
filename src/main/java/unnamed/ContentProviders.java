/*
 * Builds two shared content objects once at class load: SECONDARY wraps a failure-content lambda
 * in a LazyContent, and PRIMARY is a bare PrimaryContent.
 */
package unnamed;

public abstract class ContentProviders {
    public static final LazyContent SECONDARY;
    public static final PrimaryContent PRIMARY;

    static {
        FailureContentLambda onFailureDefaultContent = new FailureContentLambda(27);
        SECONDARY = new LazyContent(onFailureDefaultContent);
        PRIMARY = new PrimaryContent();
    }
}
