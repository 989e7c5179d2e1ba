package unnamed;

/** Stand-in for a lost type: the state an expression node (vw3) is evaluated in. */
public interface zo4 {
}
