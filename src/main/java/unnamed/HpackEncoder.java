/*
 * Encodes header lists into HPACK form and writes the bytes into the shared output buffer. For
 * each header, writeHeaders chooses among a full index, a name index and a literal, checking the
 * static table first and then the dynamic table held in table. writeInt produces prefixed
 * integers, and writeString produces length-prefixed strings that are Huffman-coded only when that
 * form is shorter. insert and evict keep the dynamic table within maxSize bytes, storing the
 * newest entry at the lowest occupied slot. A pending table-size update is written before the
 * first header of the next writeHeaders call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
   public final BitBuffer output;
   /**
    * When true, the next writeHeaders call first emits table-size updates and then clears this
    * flag.
    */
   public boolean pendingSizeUpdate;
   /**
    * Smallest size recorded since the last update; Integer.MAX_VALUE means none is recorded, and
    * writeHeaders resets it to that value.
    */
   public int minSizeSetting;
   public HeaderEntry[] table;
   /**
    * Occupied slots run from nextSlot + 1 to table.length - 1, newest first, so 7 means the 8-slot
    * array is empty.
    */
   public int nextSlot;
   public int maxSize;
   public int entryCount;
   /**
    * Sum of entry sizes; insert keeps it at or below maxSize.
    */
   public int byteCount;

   public HpackEncoder(BitBuffer output) {
	  this.output = output;
	  this.minSizeSetting = Integer.MAX_VALUE;
	  this.maxSize = 4096;
	  this.table = new HeaderEntry[8];
	  this.nextSlot = 7;
   }

   /**
    * Walks from the last slot, which holds the oldest entry, toward nextSlot, subtracting sizes
    * until enough bytes are freed, then shifts the survivors right. Example: with 8 slots and
    * entries in 5, 6 and 7, freeing one entry clears slot 7, copies slots 5 and 6 to 6 and 7,
    * nulls slot 5 and moves nextSlot from 4 to 5.
    */
   public final void evict(int bytesToFree) {
	  if (bytesToFree > 0) {
		 int slot = this.table.length - 1;
		 int evicted = 0;

		 // Drop the oldest entries until enough bytes are freed.
		 for(; slot >= this.nextSlot && bytesToFree > 0; --slot) {
			HeaderEntry entry = this.table[slot];
			bytesToFree -= entry.size;
			int total = this.byteCount;
			entry = this.table[slot];
			this.byteCount = total - entry.size;
			--this.entryCount;
			++evicted;
		 }

		 HeaderEntry[] entries = this.table;
		 int start = this.nextSlot + 1;
		 System.arraycopy(entries, start, entries, start + evicted, this.entryCount);
		 start = this.nextSlot + 1;
		 Arrays.fill(this.table, start, start + evicted, null);
		 this.nextSlot += evicted;
	  }

   }

   public final void insert(HeaderEntry entry) {
	  int size = entry.size;
	  int limit = this.maxSize;
	  // An entry larger than the whole table empties the table and is not stored.
	  if (size > limit) {
		 HeaderEntry[] entries = this.table;
		 ArrayUtils.fill(0, entries.length, (Object)null, entries);
		 this.nextSlot = this.table.length - 1;
		 this.entryCount = 0;
		 this.byteCount = 0;
	  } else {
		 // A zero or negative amount means the entry already fits, so evict does nothing.
		 this.evict(this.byteCount + size - limit);
		 int needed = this.entryCount + 1;
		 HeaderEntry[] entries = this.table;
		 if (needed > entries.length) {
			HeaderEntry[] grown = new HeaderEntry[entries.length * 2];
			// Old entries go to the upper half so the oldest stays in the last slot, and the free
			// lower half starts at the old length - 1.
			System.arraycopy(entries, 0, grown, entries.length, entries.length);
			this.nextSlot = this.table.length - 1;
			this.table = grown;
		 }

		 int slot = this.nextSlot--;
		 this.table[slot] = entry;
		 ++this.entryCount;
		 this.byteCount += size;
	  }

   }

   public final void writeString(ByteString data) {
	  int[] codes = HuffmanTable.CODES;
	  int length = data.size();
	  long accumulator = 0L;
	  int index = 0;
	  long huffmanBits = 0L;

	  for(int i = 0; i < length; ++i) {
		 byte value = data.byteAt(i);
		 byte[] constants = HuffmanConstants.BYTES;
		 huffmanBits += (long)HuffmanTable.CODE_LENGTHS[value & 255];
	  }

	  int plainLength = data.size();
	  BitBuffer out = this.output;
	  // Use the Huffman form only when it is shorter than the plain bytes.
	  if ((int)(huffmanBits + 7L >> 3) < plainLength) {
		 BitBuffer encoded = new BitBuffer();
		 int[] codeTable = HuffmanTable.CODES;
		 int count = data.size();
		 int pendingBits = 0;

		 for(; index < count; ++index) {
			byte value = data.byteAt(index);
			byte[] constants = HuffmanConstants.BYTES;
			int symbol = value & 255;
			int code = HuffmanTable.CODES[symbol];
			byte codeLength = HuffmanTable.CODE_LENGTHS[symbol];
			// Codes are appended at the low end, and whole bytes are taken from the top, so at
			// most 7 bits stay pending between symbols.
			accumulator = accumulator << codeLength | code;
			pendingBits += codeLength;

			while(pendingBits >= 8) {
			   pendingBits -= 8;
			   encoded.writeByte((int)(accumulator >> pendingBits));
			}
		 }

		 if (pendingBits > 0) {
			// Fill the rest of the last byte with one bits.
			encoded.writeByte((int)(accumulator << 8 - pendingBits | 255L >>> pendingBits));
		 }

		 ByteString result = encoded.readByteString(encoded.size);
		 // The length has a 7-bit prefix, and the 128 flag marks the string as Huffman-coded.
		 this.writeInt(result.size(), 127, 128);
		 out.write(result);
	  } else {
		 this.writeInt(data.size(), 127, 0);
		 out.write(data);
	  }

   }

   public final void writeHeaders(ArrayList headers) {
	  if (this.pendingSizeUpdate) {
		 int smallest = this.minSizeSetting;
		 // The smaller size is sent first only when it is below maxSize, and maxSize is always
		 // sent after it, each with a 5-bit prefix and the 32 flag.
		 if (smallest < this.maxSize) {
			this.writeInt(smallest, 31, 32);
		 }

		 this.pendingSizeUpdate = false;
		 this.minSizeSetting = Integer.MAX_VALUE;
		 this.writeInt(this.maxSize, 31, 32);
	  }

	  int count = headers.size();

	  for(int i = 0; i < count; ++i) {
		 HeaderEntry header = (HeaderEntry)headers.get(i);
		 ByteString name = header.name.lowercase();
		 ByteString value = header.value;
		 Integer staticIndex = (Integer)StaticTable.NAME_TO_INDEX.get(name);
		 int headerIndex;
		 int headerNameIndex;
		 // headerIndex is 1-based and counts from one past the 0-based map value, while
		 // headerNameIndex keeps the first matching name.
		 if (staticIndex != null) {
			int found = staticIndex;
			headerIndex = found + 1;
			// Static indices 2 to 7 come in pairs that share a name, so both the entry itself and
			// the entry after it are checked for a matching value.
			if (2 <= headerIndex && headerIndex < 8) {
			   HeaderEntry[] entries = StaticTable.ENTRIES;
			   if (ComposeHelpersKt.areEqual(entries[found].value, value)) {
				  headerNameIndex = headerIndex;
			   } else if (ComposeHelpersKt.areEqual(entries[headerIndex].value, value)) {
				  // found + 2 is the 1-based index of the following static entry, whose value
				  // matched.
				  found += 2;
				  headerNameIndex = headerIndex;
				  headerIndex = found;
			   } else {
				  headerNameIndex = headerIndex;
				  headerIndex = -1;
			   }
			} else {
			   headerNameIndex = headerIndex;
			   headerIndex = -1;
			}
		 } else {
			headerNameIndex = -1;
			headerIndex = -1;
		 }

		 if (headerIndex == -1) {
			int slot = this.nextSlot + 1;
			int length = this.table.length;

			for(; slot < length; ++slot) {
			   HeaderEntry entry = this.table[slot];
			   if (ComposeHelpersKt.areEqual(entry.name, name)) {
				  entry = this.table[slot];
				  if (ComposeHelpersKt.areEqual(entry.value, value)) {
					 // Dynamic indices follow the static ones, so the newest entry at nextSlot + 1
					 // gets ENTRIES.length + 1.
					 int offset = slot - this.nextSlot;
					 headerIndex = StaticTable.ENTRIES.length + offset;
					 break;
				  }

				  // The scan runs from newest to oldest, so only the newest dynamic name match is
				  // kept when there is no static one.
				  if (headerNameIndex == -1) {
					 headerNameIndex = slot - this.nextSlot + StaticTable.ENTRIES.length;
				  }
			   }
			}
		 }

		 if (headerIndex != -1) {
			this.writeInt(headerIndex, 127, 128);
		 } else if (headerNameIndex == -1) {
			// 64 starts a literal with a new name that is added to the dynamic table.
			this.output.writeByte(64);
			this.writeString(name);
			this.writeString(value);
			this.insert(header);
		 } else {
			ByteString prefix = HeaderEntry.PSEUDO_PREFIX;
			// Pseudo headers, except the exempt one, are written without indexing.
			if (name.rangeEquals(0, prefix, prefix.size()) && !ComposeHelpersKt.areEqual(HeaderEntry.INDEXABLE_PSEUDO_NAME, name)) {
			   // A 4-bit prefix with no flag writes the header without indexing, so it is never
			   // inserted.
			   this.writeInt(headerNameIndex, 15, 0);
			   this.writeString(value);
			} else {
			   // A 6-bit prefix with the 64 flag reuses the indexed name and adds the header to
			   // the dynamic table.
			   this.writeInt(headerNameIndex, 63, 64);
			   this.writeString(value);
			   this.insert(header);
			}
		 }
	  }

   }

   /**
    * Values below prefixMask fit in the first byte; larger values fill the prefix and then send
    * the remainder in 7-bit groups, lowest first. Example: 1337 with mask 31 writes bits | 31,
    * leaving 1306; that gives 154 (26 | 128), then 10.
    */
   public final void writeInt(int value, int prefixMask, int bits) {
	  BitBuffer out = this.output;
	  if (value < prefixMask) {
		 out.writeByte(value | bits);
	  } else {
		 out.writeByte(bits | prefixMask);

		 for(value -= prefixMask; value >= 128; value >>>= 7) {
			out.writeByte(value & 127 | 128);
		 }

		 out.writeByte(value);
	  }

   }
}
