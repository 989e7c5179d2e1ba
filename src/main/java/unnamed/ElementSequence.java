/*
 * Declares a single method that returns a raw Iterator, so the element type is not checked.
 */
package unnamed;

import java.util.Iterator;

public interface ElementSequence {

    Iterator iterator();
}
