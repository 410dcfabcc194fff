// Stand-in for an R8-outlined throw helper under the shrunk name sc0: c is reached after collecting a
// flow that never completes (a state or shared flow), where Kotlin throws KotlinNothingValueException.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class sc0 {
    private sc0() {
    }

    public static void c() {
        throw new KotlinNothingValueException();
    }
}
