// Stands for Compose's Offset helpers under a shrunk holder's name: b the x and c the y of an
// offset packed as two floats (x in the high 32 bits).
package unnamed;

public final class f24 {
    private f24() {
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
