// Stand-in for protobuf-lite's InvalidProtocolBufferException under its shrunk name: kotlin-reflect's
// shaded one, with the unfinished (partly parsed) message in i.
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class jd1 extends InvalidProtocolBufferException {
    public Object i;

    public jd1(String message) {
        super(message);
    }
}
