// Stand-in for an R8-merged holder of library statics under the name the app uses; here
// kotlin-reflect's subtype check.
package unnamed;

public final class MetricKeys {
    public static boolean isSubtype(TypeRef sub, TypeRef sup, TypeComparators comparators) {
        return comparators.isSubtype(sub, sup);
    }

    private MetricKeys() {
    }
}
