/*
 * Three constants with ordinals DEFAULT 0, VERY_LOW 1 and HIGHEST 2.
 */
package unnamed;

public enum Priority {

    /**
     * Default priority.
     */
    DEFAULT,

    VERY_LOW,

    HIGHEST;

}
