package unnamed;

/** Stand-in: Compose's SemanticsActions keys that the autofill copy reads (see xr7). */
public final class ir7 {
    public static final xr7 a = new xr7("GetTextLayoutResult");
    public static final xr7 b = new xr7("OnClick");
    public static final xr7 c = new xr7("OnLongClick");
    public static final xr7 w = new xr7("RequestFocus");
    public static final xr7 k = new xr7("SetText");

    private ir7() {
    }
}
