// Stands for OkHttp's Headers under its shrunk name: names and values in order; c(i) the i-th
// name, k(i) its value, b(name) the last value of that name (case-insensitive), or null.
package unnamed;

public final class s31 {
    private final String[] namesAndValues;

    public s31(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String c(int index) {
        return namesAndValues[index * 2];
    }

    public String k(int index) {
        return namesAndValues[index * 2 + 1];
    }

    public String b(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
