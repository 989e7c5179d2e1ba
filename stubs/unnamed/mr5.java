package unnamed;

/** Stand-in: the type the transaction detail gives Composer.Empty ({@link qe2#a}). */
public interface mr5 {
}
