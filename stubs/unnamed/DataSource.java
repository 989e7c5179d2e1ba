package unnamed;

/** Stand-in for a lost type: the source a SourceHolder holds; its callers read no member of it. */
public interface DataSource {
}
