// Stand-in for Jetpack Compose's snapshot-observer scope under its shrunk name: s whether it is
// paused, v the pending entries, o the current callback; F0 hands one entry on, q0 records a
// resolution set's observation.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yy1 {
    public boolean s;
    public w62 v;
    public Callback1 o;
    public final List<x62> handled = new ArrayList<>();
    public final List<en2> observed = new ArrayList<>();

    public void F0(x62 entry) {
        handled.add(entry);
    }

    public void q0(en2 set, long start, long end) {
        observed.add(set);
    }
}
