package unnamed;

/** Stand-in for a lost type: the source OrderedSource extends; no caller reads a member of it. */
public interface BaseSource {
}
