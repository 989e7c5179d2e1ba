package unnamed;

/** Stand-in name: the picked item UiTask case 16 hands its callback; nothing of it is read there. */
public interface SelectedItem {
}
