// Stand-in for R8-merged precondition helpers under this name; hands on to Dagger's Preconditions.
package unnamed;

import dagger.internal.Preconditions;

public final class Checks {
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
