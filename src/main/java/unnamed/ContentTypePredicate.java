/*
 * Casts the tested value to String and returns what HttpDataSource.a gives for it.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;

public final class ContentTypePredicate implements ValuePredicate {
    @Override
    public final boolean apply(Object obj) {
        return HttpDataSource.a((String) obj);
    }
}
