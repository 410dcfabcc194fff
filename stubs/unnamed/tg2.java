// Stand-in for kotlin-reflect's operator-check holder under its shrunk name: a the empty list of
// types it starts from.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class tg2 {
    public static final List a = Collections.emptyList();

    private tg2() {
    }
}
