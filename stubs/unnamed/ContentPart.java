package unnamed;

/**
 * Stand-in name: the part type that SpacerKt.collectParts flattens into a list (its library is not
 * known; no other file names it or its kinds GroupPart, WrappedPart, PartAdapter). Only what
 * collectParts reads.
 */
public interface ContentPart {
}
