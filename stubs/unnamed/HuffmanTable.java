// Stand-in for OkHttp's HPACK Huffman code (okhttp3.internal.http2.Huffman, RFC 7541 appendix
// B): CODES and CODE_LENGTHS per byte value, read from the real class, and the decoding tree
// built from them.
package unnamed;

import java.lang.reflect.Field;

public final class HuffmanTable {
    public static final int[] CODES;
    public static final byte[] CODE_LENGTHS;
    public static final HuffmanNode root = new HuffmanNode();

    static {
        try {
            Class<?> huffman = Class.forName("okhttp3.internal.http2.Huffman");
            Field codes = huffman.getDeclaredField("CODES");
            Field lengths = huffman.getDeclaredField("CODE_BIT_COUNTS");
            codes.setAccessible(true);
            lengths.setAccessible(true);
            CODES = (int[]) codes.get(null);
            CODE_LENGTHS = (byte[]) lengths.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        for (int symbol = 0; symbol < CODE_LENGTHS.length; symbol++) {
            addCode(symbol, CODES[symbol], CODE_LENGTHS[symbol]);
        }
    }

    /** Walks the code a byte at a time; the last partial byte fills every child it prefixes. */
    private static void addCode(int symbol, int code, int length) {
        HuffmanNode terminal = new HuffmanNode(symbol, length);
        HuffmanNode current = root;
        int bits = length;
        while (bits > 8) {
            bits -= 8;
            int index = (code >>> bits) & 255;
            HuffmanNode[] children = (HuffmanNode[]) current.children;
            if (children[index] == null) {
                children[index] = new HuffmanNode();
            }
            current = children[index];
        }
        int shift = 8 - bits;
        int start = (code << shift) & 255;
        int end = 1 << shift;
        HuffmanNode[] children = (HuffmanNode[]) current.children;
        for (int i = start; i < start + end; i++) {
            children[i] = terminal;
        }
    }

    private HuffmanTable() {
    }
}
