// Stands for Kotlin's set builder (buildSet's MutableSet, insertion-ordered).
package unnamed;

import java.util.LinkedHashSet;

public final class MutableSetBuilder extends LinkedHashSet<Object> {
}
