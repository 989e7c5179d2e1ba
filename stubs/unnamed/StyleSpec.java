package unnamed;

/** Stand-in name: one of the three specs UiTask case 18 groups; nothing of it is read there. */
public interface StyleSpec {
}
