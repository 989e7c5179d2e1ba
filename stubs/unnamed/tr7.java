/*
 * Keys carry only a name, without the merge policy that Compose's SemanticsPropertyKey holds.
 */
package unnamed;

/** Stand-in: Compose's SemanticsProperties keys that the autofill copy reads (see xr7). */
public final class tr7 {
    public static final xr7 a = new xr7("ContentDescription");
    public static final xr7 s = new xr7("ContentDataType");
    public static final xr7 r = new xr7("ContentType");
    public static final xr7 t = new xr7("FillableData");
    public static final xr7 G = new xr7("InputText");
    public static final xr7 l = new xr7("Focused");
    public static final xr7 P = new xr7("MaxTextLength");
    public static final xr7 L = new xr7("Password");
    public static final xr7 o = new xr7("IsSensitiveData");
    public static final xr7 z = new xr7("Role");
    public static final xr7 J = new xr7("Selected");
    public static final xr7 K = new xr7("ToggleableState");
    public static final xr7 j = new xr7("Disabled");
    public static final xr7 C = new xr7("Text");

    private tr7() {
    }
}
