package unnamed;

import androidx.compose.ui.Modifier;

/** Stand-in for a lost class: the Modifier of one child (its index), with the state it shares and its source. */
public final class ChildRequest extends dq5 {
    public final ParcelableMutableState state;
    public final int index;
    public final RequestSource source;

    public ChildRequest(ParcelableMutableState state, int index, RequestSource source) {
        super(Modifier.Companion);
        this.state = state;
        this.index = index;
        this.source = source;
    }
}
