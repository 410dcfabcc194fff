// Stand-in for a kotlin-reflect metadata message (protobuf-lite) under its shrunk name, built by
// MessageBuilder kind 2: i unknown-field bytes, j which fields are set, k an int, l a list; o the
// default instance.
package unnamed;

public final class at2 extends g11 {
    public static final at2 o = new at2();

    public ProtoBytes i;
    public int j;
    public int k;
    public zs2 l;

    private at2() {
        this.i = ProtoBytes.EMPTY;
        this.l = zs2.x;
    }

    public at2(MessageBuilder builder) {
        this.i = builder.i;
    }

    public at2(ix input, mr0 extensionRegistry) throws jd1 {
        this();
        this.i = readFields(input);
    }
}
