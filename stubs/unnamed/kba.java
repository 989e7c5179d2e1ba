package unnamed;

/** Stand-in: Compose's Role.toLegacyClassName ({@code f}): the Android widget a role stands for, else null. */
public final class kba {
    private kba() {
    }

    public static String f(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }
}
