/*
 * Stores a source sequence, a boolean and a gz0 function. Each iterator call creates a new ft0
 * over this object, so all stepping logic lives in ft0.
 */
package unnamed;

import java.util.Iterator;

public final class gt0 implements mb3 {
    public final mb3 a;
    public final gz0 c;
    public final boolean b;

    public gt0(mb3 sequence, boolean sendWhen, gz0 predicate) {
        this.a = sequence;
        this.b = sendWhen;
        this.c = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new ft0(this);
    }
}
