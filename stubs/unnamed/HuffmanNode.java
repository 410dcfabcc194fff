// Stand-in for a node of OkHttp's HPACK Huffman decoding tree: an inner node has 256 children
// (one per next byte); a leaf has no children, the decoded symbol and how many bits of its last
// byte the code uses.
package unnamed;

public final class HuffmanNode {
    public final Object children;
    public final int symbol;
    public final int terminalBits;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.terminalBits = 0;
    }

    public HuffmanNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        // A code ending on a byte boundary uses all 8 bits of its last byte.
        int rest = bits & 7;
        this.terminalBits = rest == 0 ? 8 : rest;
    }
}
