/*
 * Extends es and q12, narrows k to Collection, and declares a and o to return gs.
 */
package unnamed;

import java.util.Collection;

public interface gs extends es, q12 {
    @Override
    Collection k();

    int S();

    gs a();

    void d0(Collection collection);

    gs o(a32 target, int i, bh0 option);
}
