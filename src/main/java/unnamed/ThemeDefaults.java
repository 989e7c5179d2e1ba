package unnamed;

public abstract class ThemeDefaults {

    public static final v62 primaryVariant = v62.Primary;
    public static final float borderWidth = 3.0F;
    public static final oz8 titleStyle = oz8.TitleSmall;
    public static final float iconSize = 48F;
    static {
        // defaultShape is read into a local and not kept.
        ij7 defaultShape = jj7.a;
    }
}
