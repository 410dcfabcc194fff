/*
 * Decodes HPACK header-block pieces: prefixed integers, raw or Huffman-coded strings, and name
 * lookups across a static table followed by a size-bounded dynamic table. readByteString and
 * readInt pull bytes from the shared SourceReader, while insertEntry and evict keep the dynamic
 * table, entryCount and dynamicTableBytes in step. The dynamic array fills from its end toward the
 * front, so headIndex is the next free slot, the newest entry sits just above it and the oldest at
 * the last slot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    public int dynamicTableBytes;
    public HeaderEntry[] dynamicTable;
    public int entryCount;
    public int headIndex;
    public final ArrayList entries = new ArrayList();
    public final SourceReader source;
    /**
     * Byte budget for the dynamic table; insertEntry evicts oldest entries to stay within it.
     */
    public int maxDynamicTableSize = 4096;

    public HpackReader(ByteSource byteSource) {
        this.source = new SourceReader(byteSource);
        this.dynamicTable = new HeaderEntry[8];
        // Starts at the last of the 8 slots because entries are added downward.
        this.headIndex = 7;
    }

    public final int evict(int bytesToRecover) {
        int evicted;
        int count = 0;
        if (bytesToRecover > 0) {
            // Walks from the oldest entry toward the newest until enough bytes are freed; with
            // three 40-byte entries and 50 to recover, two go, freeing 80.
            for (int j = this.dynamicTable.length - 1; j >= this.headIndex && bytesToRecover > 0; j--) {
                HeaderEntry entry = this.dynamicTable[j];
                entry.getClass();
                int size = entry.size;
                bytesToRecover -= size;
                this.dynamicTableBytes -= size;
                this.entryCount--;
                count++;
            }
            HeaderEntry[] table = this.dynamicTable;
            int head = this.headIndex;
            // Slides the surviving entries up by count so they again end at the last slot, and
            // headIndex moves up by the same amount.
            System.arraycopy(table, head + 1, table, head + 1 + count, this.entryCount);
            this.headIndex += count;
            evicted = count;
        } else {
            evicted = 0;
        }
        return evicted;
    }

    public final ByteString getHeader(int index) throws IOException {
        if (index >= 0 && index <= StaticTable.ENTRIES.length - 1) {
            return StaticTable.ENTRIES[index].name;
        }
        // Indices past the static table count into the dynamic table newest first: the first index
        // after the static entries maps to headIndex + 1.
        int dynamicIndex = this.headIndex + 1 + (index - StaticTable.ENTRIES.length);
        if (dynamicIndex >= 0) {
            HeaderEntry[] table = this.dynamicTable;
            if (dynamicIndex < table.length) {
                HeaderEntry entry = table[dynamicIndex];
                entry.getClass();
                return entry.name;
            }
        }
        // The message reports a one-based index.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void insertEntry(HeaderEntry entry) {
        this.entries.add(entry);
        int size = entry.size;
        int max = this.maxDynamicTableSize;
        // An entry larger than the whole budget empties the table and is not stored, though it was
        // already added to entries.
        if (size > max) {
            ArrayUtils.fill(this.dynamicTable, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableBytes = 0;
            return;
        }
        // Frees only the overflow: with 4000 bytes stored, a 200-byte entry and a 4096 limit, 104
        // bytes are requested; zero or less evicts nothing.
        evict((this.dynamicTableBytes + size) - max);
        int needed = this.entryCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        // When full, the array doubles with old contents copied into the upper half; headIndex is
        // set from the old length, read before the swap, so it points at the top of the empty
        // lower half.
        if (needed > table.length) {
            HeaderEntry[] doubled = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int index = this.headIndex;
        this.headIndex = index - 1;
        this.dynamicTable[index] = entry;
        this.entryCount++;
        this.dynamicTableBytes += size;
    }

    public final ByteString readByteString() {
        SourceReader reader = this.source;
        byte b = reader.readByte();
        byte[] emptyBytes = ByteUtils.EMPTY;
        // The high bit flags Huffman coding and the low seven bits begin the length.
        boolean huffmanEncoded = (b & 128) == 128;
        long length = readInt(b & 255, 127);
        if (!huffmanEncoded) {
            return reader.readByteString(length);
        }
        BitBuffer bitBuffer = new BitBuffer();
        int[] codes = HuffmanTable.CODES;
        reader.getClass();
        HuffmanNode root = HuffmanTable.root;
        long read = 0;
        int accumulator = 0;
        HuffmanNode node = root;
        int bits = 0;
        // Walk the Huffman tree one byte at a time, emitting a symbol at each leaf.
        while (read < length) {
            byte next = reader.readByte();
            byte[] unusedBytes = ByteUtils.EMPTY;
            accumulator = (accumulator << 8) | (next & 255);
            bits += 8;
            // A node with children consumes 8 bits; a leaf consumes only its terminalBits, leaving
            // the rest for the next symbol.
            while (bits >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                node = children[(accumulator >>> (bits - 8)) & 255];
                node.getClass();
                if (((HuffmanNode[]) node.children) != null) {
                    bits -= 8;
                } else {
                    bitBuffer.writeByte(node.symbol);
                    bits -= node.terminalBits;
                    node = root;
                }
            }
            read++;
        }
        // Leftover bits are zero-filled on the right to form a lookup byte; decoding stops at an
        // inner node or a code longer than the remaining bits, so trailing padding emits nothing.
        while (bits > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            children.getClass();
            node = children[(accumulator << (8 - bits)) & 255];
            node.getClass();
            int terminalBits = node.terminalBits;
            if (((HuffmanNode[]) node.children) != null || terminalBits > bits) {
                break;
            }
            bitBuffer.writeByte(node.symbol);
            bits -= terminalBits;
            node = root;
        }
        return bitBuffer.readByteString(bitBuffer.size);
    }

    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        // A value below the all-ones prefix fits in the first byte.
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte b = this.source.readByte();
            byte[] emptyBytes = ByteUtils.EMPTY;
            int unsigned = b & 255;
            // Each continuation byte adds 7 bits, lowest group first, until one has its high bit
            // clear: with mask 127, bytes 0x81 then 0x01 give 127 + 1 + (1 << 7) = 256.
            if ((b & 128) == 0) {
                return prefixMask + (unsigned << shift);
            }
            prefixMask += (b & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }
}
