package unnamed;

/** Stand-in name: the menu choice UiTask case 12 puts in its state; nothing of it is read there. */
public interface MenuOption {
}
