package unnamed;

/** Stand-in for a lost type: the source a ChildRequestFactory's requests come from. */
public interface RequestSource {
}
