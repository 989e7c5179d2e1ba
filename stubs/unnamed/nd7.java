package unnamed;

/** Stand-in for a lost type: the owner an rb4 item is held for. */
public interface nd7 {
}
