/*
 * Three toggle states, adding Indeterminate to On and Off.
 */
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate;
}
