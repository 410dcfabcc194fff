// Stand-in for kotlin.collections.ArrayDeque of paths under this name.
package unnamed;

import java.util.ArrayDeque;

public final class PathStack extends ArrayDeque<ProfilePath> {
}
