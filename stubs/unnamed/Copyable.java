package unnamed;

/** Stand-in for a lost type: what gives its space. */
public interface Copyable {
    Space getSpace();
}
