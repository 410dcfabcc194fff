// Stands for Jetpack Compose's Offset (two floats packed in a long: x high, y low) under its shrunk
// name: a the packed value, b() it again, e(a, b) their sum.
package unnamed;

public final class de2 {
    public final long a;

    public de2(long packed) {
        this.a = packed;
    }

    public long b() {
        return a;
    }

    public static long e(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
