package unnamed;

/** Stand-in name: the group kind of ContentPart, which SpacerKt.collectParts refuses. */
public final class GroupPart implements ContentPart {
}
