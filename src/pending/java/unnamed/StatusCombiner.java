/*
 * Turns a list of status items into a single result holder, checking each item's value before
 * wrapping.
 */
package unnamed;

import java.util.List;

public interface StatusCombiner {
    // Fails as soon as one item has no value; otherwise wraps the whole list.
    static ResultHolder combine(List statuses) {
        // An empty list has nothing to check, so it yields a ListResult.
        for (ListItem2 item : (List<ListItem2>) statuses) {
            if (item.value == null) {
                UnsupportedOperationException cause = new UnsupportedOperationException();
                SettableResult resultHolder = new FailedResult();
                resultHolder.setException(cause);
                return resultHolder;
            }
        }
        return new ListResult(statuses);
    }
}
