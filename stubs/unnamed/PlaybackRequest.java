// Stand-in for a plain list under the name the app uses (a parcelled value list in ParcelCreator, the
// entry list of ComposableGroup); an ArrayList does the work.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class PlaybackRequest extends ArrayList<Object> {
    public PlaybackRequest() {
    }

    public PlaybackRequest(Collection<?> elements) {
        super(elements);
    }
}
