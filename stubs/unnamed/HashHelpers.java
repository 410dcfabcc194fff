// Stand-in for the Kotlin compiler's data-class hashCode steps that R8 outlined into one shared
// holder: each folds the running hash with the next field (hash * multiplier + field hash).
package unnamed;

import java.util.List;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** (hash + the string's hash) * multiplier; the string must not be null. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashArrayList(List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
