// Stands for kotlinx.coroutines' Dispatchers under its shrunk name: a is Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class rj0 {
    public static final ne0 a = new ne0(Dispatchers.getDefault());

    private rj0() {
    }
}
