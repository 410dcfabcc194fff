// Stands for a kotlin-reflect lazy member scope as LazyProvider reads it: its owner, the lazy value
// of its contributed collection, and getContributedDescriptors(kindFilter, nameFilter).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class SourceHolder {
    public ValueSource valueSource;
    public CollectionSource collectionSource;
    /** The scope's descriptors with their kind bit and name. */
    public final List<Object[]> members = new ArrayList<>();

    public Collection resolve(Locator locator, Function1 nameFilter) {
        ArrayList result = new ArrayList();
        for (Object[] member : members) {
            if (locator.accepts((Integer) member[1]) && Boolean.TRUE.equals(nameFilter.invoke(member[2]))) {
                result.add(member[0]);
            }
        }
        return result;
    }
}
