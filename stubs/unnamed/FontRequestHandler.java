// Stand-in for a library's small lifecycle callback under the name the app uses: the highest
// supported version, whether it is on, attribute hand-off and shutdown.
package unnamed;

import java.util.ArrayList;

public interface FontRequestHandler {
    int getMaxVersion();

    boolean isEnabled();

    void onAttributes(NodeAttributes attributes, ArrayList arrayList);

    void shutdown();
}
