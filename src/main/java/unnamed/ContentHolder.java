/*
 * Holds one ContentItem reference, set once in the constructor and never reassigned.
 */
package unnamed;

public final class ContentHolder {
    public final ContentItem content;

    public ContentHolder(ContentItem content) {
        this.content = content;
    }
}
