/*
 * Names the two layout directions, vertical and horizontal.
 */
package unnamed;

public enum LayoutAxis {
    Vertical,
    Horizontal
}
