// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its shrunk name: i holds the
// unknown-field bytes merged so far.
package unnamed;

public abstract class z01 {
    public ProtoBytes i = ProtoBytes.EMPTY;

    public abstract b2 build();

    public abstract z01 mergeFromStream(ix input, mr0 extensionRegistry) throws jd1;

    public abstract z01 mergeFromMessage(g11 message);

    @Override
    public abstract Object clone();
}
