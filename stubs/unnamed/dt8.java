package unnamed;

/** Stand-in: Compose's ToggleableState. */
public enum dt8 {
    On,
    Off,
    Indeterminate
}
