// Stand-in for kotlin-reflect's ClassId under its shrunk name: a class's full name.
package unnamed;

public final class aw {
    public final String fqName;

    public aw(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof aw && ((aw) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }

    /** The id of the class this one is nested in (the name up to the last dot), or null at the top. */
    public aw f() {
        int dot = fqName.lastIndexOf('.');
        return dot < 0 ? null : new aw(fqName.substring(0, dot));
    }
}
