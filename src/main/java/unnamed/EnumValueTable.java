/*
 * Fills a tz1 once at class load with five put calls mapping keys to 0, 1 or 2, then publishes
 * builder.b() as table.
 */
package unnamed;

public abstract class EnumValueTable {
    public static final tz1 table;

    static {
        tz1 builder = new tz1();
        builder.put(z44.c, 0);
        builder.put(y44.c, 0);
        builder.put(v44.c, 1);
        builder.put(a54.c, 1);
        builder.put(b54.c, 2);
        table = builder.b();
    }
}
