// Stand-in for kotlin-reflect's PrimitiveType under its shrunk name: each with its class's name.
package unnamed;

public enum sr2 {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    public final String typeName;

    sr2(String typeName) {
        this.typeName = typeName;
    }
}
