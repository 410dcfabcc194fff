// Stands for Compose's Offset(x, y) packing under a shrunk holder's name: b packs two floats (x in
// the high 32 bits).
package unnamed;

public final class na1 {
    private na1() {
    }

    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
