/*
 * Builds ht2 values and merges them. Bit 1 of l records that m was set, while bits 2 and 4 record
 * that n or o is a mutable copy owned by this builder. g snapshots the fields into a new ht2 and
 * freezes the lists. i merges another ht2 into the builder, copying a list only before its first
 * add. build rejects an uninitialized result, and mergeFromStream merges a partly parsed message
 * even when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class gt2 extends c11 {
    public int l;
    public int m;
    public List n;
    public List o;

    /**
     * Starts with flags 0, m at 6, and both lists set to the shared immutable empty list, so the
     * first add forces a copy.
     */
    public static gt2 h() {
        gt2 builder = new gt2();
        builder.m = 6;
        List emptyList = Collections.emptyList();
        builder.n = emptyList;
        builder.o = emptyList;
        return builder;
    }

    @Override
    public final b2 build() {
        ht2 partialTypeTable = g();
        // Only build rejects an uninitialized result, with rz(7). g and clone do not check.
        if (!partialTypeTable.isInitialized()) {
            throw new rz(7);
        }
        return partialTypeTable;
    }

    @Override
    public final z01 mergeFromStream(ix input, mr0 extensionRegistry) throws jd1 {
        ht2 parsedPartial = null;
        try {
            try {
                ht2.r.getClass();
                // When parsing throws jd1, e.i holds the partly parsed message, and the finally
                // block merges it before the exception propagates.
                ht2 parsedMessage = new ht2(input, extensionRegistry);
                i(parsedMessage);
                return this;
            } catch (jd1 e) {
                parsedPartial = (ht2) e.i;
                throw e;
            }
        } finally {
            if (parsedPartial != null) {
                i(parsedPartial);
            }
        }
    }

    @Override
    public final Object clone() {
        gt2 builder = h();
        // g freezes this builder's lists, so cloning makes the next add on either builder copy
        // again.
        builder.i(g());
        return builder;
    }

    @Override
    public final z01 mergeFromMessage(g11 message) {
        i((ht2) message);
        return this;
    }

    public final ht2 g() {
        ht2 table = new ht2(this);
        // Bit 1 of l becomes bit 1 of the table's k, carrying over whether m was set.
        int i = 1;
        int from_bitField = this.l;
        if ((from_bitField & 1) != 1) {
            i = 0;
        }
        table.l = this.m;
        // A list owned here is wrapped as unmodifiable and its bit is cleared, because the table
        // now shares it and the next add must copy. For example, l = 0b111 leaves g as 0b001.
        if ((from_bitField & 2) == 2) {
            this.n = Collections.unmodifiableList(this.n);
            this.l &= -3;
        }
        table.m = this.n;
        if ((from_bitField & 4) == 4) {
            this.o = Collections.unmodifiableList(this.o);
            this.l &= -5;
        }
        table.n = this.o;
        table.k = i;
        return table;
    }

    public final void i(ht2 other) {
        // The default instance ht2.q contributes nothing, so merging it returns at once.
        if (other == ht2.q) {
            return;
        }
        if ((other.k & 1) == 1) {
            int from_defaultValue = other.l;
            this.l |= 1;
            this.m = from_defaultValue;
        }
        // An empty incoming list changes nothing. When this builder's list is empty, the incoming
        // list is shared without copying and bit 2 is cleared. Otherwise the list is copied to an
        // ArrayList once, with bit 2 set, before addAll, so a shared or frozen list is never
        // changed.
        if (!other.m.isEmpty()) {
            if (this.n.isEmpty()) {
                this.n = other.m;
                this.l &= -3;
            } else {
                if ((this.l & 2) != 2) {
                    this.n = new ArrayList(this.n);
                    this.l |= 2;
                }
                this.n.addAll(other.m);
            }
        }
        // Same rules as the list above, applied to o with bit 4.
        if (!other.n.isEmpty()) {
            if (this.o.isEmpty()) {
                this.o = other.n;
                this.l &= -5;
            } else {
                if ((this.l & 4) != 4) {
                    this.o = new ArrayList(this.o);
                    this.l |= 4;
                }
                this.o.addAll(other.n);
            }
        }
        f(other);
        this.i = this.i.c(other.j);
    }
}
