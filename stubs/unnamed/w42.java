// Stand-in for kotlin-reflect's InlineClassRepresentation under its shrunk name: the underlying
// property's name and type.
package unnamed;

public final class w42 {
    public final r72 name;
    public final ae3 type;

    public w42(r72 name, ae3 type) {
        this.name = name;
        this.type = type;
    }
}
