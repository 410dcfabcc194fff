// Stands for kotlin-reflect's type/descriptor: its classifier, and the collection it contributes
// (a type's supertypes, a scope's members).
package unnamed;

import java.util.Collection;

public interface Descriptor {
    Classifier getClassifier();

    Collection toCollection();
}
