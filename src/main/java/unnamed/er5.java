/*
 * Single-method source of a raw Iterator, so elements come out as Object.
 */
package unnamed;

import java.util.Iterator;

public interface er5 {
    Iterator iterator();
}
