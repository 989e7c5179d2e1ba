package unnamed;

/** Stand-in: Compose's Role (a value class): {@code a} its int (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker). */
public final class di7 {
    public final int a;

    public di7(int value) {
        this.a = value;
    }
}
