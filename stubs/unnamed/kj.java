package unnamed;

/** Stand-in for a lost type: the options an expression node (vw3) is evaluated with. */
public interface kj {
}
