package unnamed;

/** Stand-in name: Function1 (Callback) as the decompiled pickers hold a callback, such as a dropdown's onExpandedChange (BatchSelectionLambda). */
public interface ClickCallback extends Callback {
}
