/*
 * Keeps the inputs of the dashboard's role header and draws them when called as a composable
 * block, passing the role, restriction flag, label and detail to RoleHeaderBlock.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import id.selberel.bengkel.data.entity.UserRole;

/** The dashboard's role card content: the signed-in user's name (from the state), role and detail. */
public final class RoleHeaderContent implements ComposableBlock {
    public final UserRole role;
    public final boolean restricted;
    public final StateValue nameState;
    public final String label;
    public final String detail;
    public final int kind;

    public RoleHeaderContent(UserRole role, boolean restricted, StateValue nameState, String label, String detail, int kind) {
        this.role = role;
        this.restricted = restricted;
        this.nameState = nameState;
        this.label = label;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The name is read from nameState on each call rather than stored, so every draw uses its
        // current value; 0 is passed as the changed flags.
        DashboardViewsKt.RoleHeaderBlock(role, restricted, (String) nameState.getValue(), label, detail, (Composer) composer, 0);
        return UnitResult.INSTANCE;
    }
}
