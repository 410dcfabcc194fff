// Stand-in for androidx.datastore's Preferences.Key under its shrunk name: a the key's name.
package unnamed;

public final class pq2 {
    public final String a;

    public pq2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pq2 && ((pq2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
