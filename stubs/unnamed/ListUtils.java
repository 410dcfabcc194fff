// Stand-in for Kotlin's collection helpers under a name the app uses.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    private ListUtils() {
    }

    /** last(list): the last element; an empty list throws. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
