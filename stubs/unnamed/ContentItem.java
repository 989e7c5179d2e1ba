package unnamed;

/** Stand-in for a lost type: the item a ContentHolder holds; its callers read no member of it. */
public interface ContentItem {
}
