// Stand-in for kotlin-reflect's Name under its shrunk name; hands on to kotlin-reflect's own Name.
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class r72 {
    public final Name name;

    private r72(Name name) {
        this.name = name;
    }

    /** Whether the text can be an identifier. */
    public static boolean f(String text) {
        return Name.isValidIdentifier(text);
    }

    /** The identifier name. */
    public static r72 e(String text) {
        return new r72(Name.identifier(text));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r72 && ((r72) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
