// Stand-in for Kotlin's list builder (buildList) under this name.
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Object> {
}
