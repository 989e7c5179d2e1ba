/*
 * Four touch event outcomes, whose declaration order fixes their ordinals from Up at 0 to Cancel
 * at 3.
 */
package unnamed;

public enum TouchEventType {
    Up,
    Drag,
    Timeout,
    Cancel;

    TouchEventType() {
    }
}
