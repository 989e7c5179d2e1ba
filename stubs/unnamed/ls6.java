package unnamed;

/** Stand-in for a lost type that kh3 implements; it declares no member. */
public interface ls6 {
}
