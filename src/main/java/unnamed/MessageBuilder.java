/*
 * One builder class serves three message types, chosen by kind: 0 builds ct2, 1 builds su2, and
 * any other value builds at2. Each type carries one int (lastValue) and one list (listValue), and
 * bitField tracks presence or list ownership per kind. Messages are merged in directly or parsed
 * from a stream and merged. build assembles the fields into a message and rejects one whose
 * isInitialized is false. clone builds the current state and merges it into a fresh builder of the
 * same kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends z01 implements g22 {
    /**
     * Holds a java.util.List for kinds 0 and 1 and a zs2 for the at2 kind.
     */
    public Object listValue;
    public int lastValue;
    /**
     * Bit meanings differ by kind. For ct2, bit 1 means lastValue is set and bit 2 means listValue
     * is this builder's own ArrayList. For su2, bit 1 is the list copy and bit 2 is the value. For
     * at2, bit 1 is the value and bit 2 is the list.
     */
    public int bitField;
    public final int kind;

    public MessageBuilder(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Creates a builder of the su2 kind that starts with an immutable empty list and lastValue -1.
     */
    public static MessageBuilder newBuilder() {
        MessageBuilder builder = new MessageBuilder(1);
        builder.listValue = Collections.EMPTY_LIST;
        builder.lastValue = -1;
        return builder;
    }

    /**
     * The message must be of the type matching kind, or the cast fails.
     */
    @Override
    public z01 mergeFromMessage(g11 message) {
        switch (this.kind) {
            case 0:
                mergeCt((ct2) message);
                return this;
            case 1:
                mergeSu((su2) message);
                return this;
            default:
                mergeAt((at2) message);
                return this;
        }
    }

    @Override
    public z01 mergeFromStream(ix stream, mr0 extensionRegistry) throws jd1 {
        switch (this.kind) {
            case 0: {
                ct2 parsedMessage = null;
                try {
                    ct2 parsed = (ct2) ct2.p.b(stream, extensionRegistry);
                    mergeCt(parsed);
                    return this;
                } catch (jd1 e) {
                    parsedMessage = (ct2) e.i;
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeCt(parsedMessage);
                    }
                }
            }
            case 1: {
                su2 parsedMessage = null;
                try {
                    su2 parsed = new su2(stream, extensionRegistry);
                    mergeSu(parsed);
                    return this;
                } catch (jd1 e) {
                    parsedMessage = (su2) e.i;
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeSu(parsedMessage);
                    }
                }
            }
            default: {
                at2 parsedMessage = null;
                try {
                    at2 parsed = new at2(stream, extensionRegistry);
                    mergeAt(parsed);
                    return this;
                } catch (jd1 e) {
                    parsedMessage = (at2) e.i;
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeAt(parsedMessage);
                    }
                }
            }
        }
    }

    @Override
    public Object clone() {
        MessageBuilder builder;
        switch (this.kind) {
            case 0:
                builder = new MessageBuilder(0);
                builder.listValue = Collections.EMPTY_LIST;
                builder.mergeCt(buildCt());
                return builder;
            case 1:
                builder = newBuilder();
                builder.mergeSu(buildSu());
                return builder;
            default:
                builder = new MessageBuilder(2);
                builder.listValue = zs2.x;
                builder.mergeAt(buildAt());
                return builder;
        }
    }

    @Override
    public b2 build() {
        switch (this.kind) {
            case 0:
                ct2 result1 = buildCt();
                if (!result1.isInitialized()) throw new rz(7);
                return result1;
            case 1:
                su2 result2 = buildSu();
                if (!result2.isInitialized()) throw new rz(7);
                return result2;
            default:
                at2 result3 = buildAt();
                if (!result3.isInitialized()) throw new rz(7);
                return result3;
        }
    }

    /**
     * lastValue and listValue are copied whatever the bits say; only the has-bits copied into j
     * mark them as present. The zs2 list is handed over without wrapping.
     */
    public at2 buildAt() {
        at2 result = new at2(this);
        int from_bit = this.bitField;
        int to_bit = 0;
        if ((from_bit & 1) == 1) {
            to_bit |= 1;
        }
        result.k = this.lastValue;
        if ((from_bit & 2) == 2) {
            to_bit |= 2;
        }
        result.l = (zs2) this.listValue;
        result.j = to_bit;
        return result;
    }

    public ct2 buildCt() {
        ct2 result = new ct2(this);
        int from_bit = this.bitField;
        int to_bit = 0;
        if ((from_bit & 1) == 1) {
            to_bit |= 1;
        }
        result.k = this.lastValue;
        // A list this builder owns is wrapped unmodifiable and bit 2 is cleared. A later merge
        // then copies it again instead of appending to the list the built message holds.
        if ((bitField & 2) == 2) {
            listValue = Collections.unmodifiableList((List) listValue);
            bitField = (bitField & ~2);
        }
        result.l = (List) listValue;
        result.j = to_bit;
        return result;
    }

    public su2 buildSu() {
        su2 result = new su2(this);
        int from_bit = this.bitField;
        int to_bit = 0;
        // Same freezing as buildCt but on bit 1. The builder's bit 2 (value present) becomes bit 1
        // in the message's j.
        if ((from_bit & 1) == 1) {
            listValue = Collections.unmodifiableList((List) listValue);
            bitField = (bitField & ~1);
        }
        result.k = (List) this.listValue;
        if ((from_bit & 2) == 2) {
            to_bit |= 1;
        }
        result.l = this.lastValue;
        result.j = to_bit;
        return result;
    }

    public void mergeAt(at2 other) {
        // The default instance at2.o carries nothing and is skipped.
        if (other == at2.o) return;
        if ((other.j & 1) == 1) {
            int inner_value = other.k;
            bitField = (bitField | 1);
            lastValue = inner_value;
        }
        if ((other.j & 2) == 2) {
            zs2 new_list_value = other.l;
            // The lists are combined through an xs2 builder (this list, then the other) only when
            // this builder already has a set list other than zs2.x. Otherwise the incoming list
            // replaces it outright.
            if ((bitField & 2) == 2 && listValue != zs2.x) {
                xs2 builder = xs2.g();
                builder.h((zs2) listValue);
                builder.h(new_list_value);
                listValue = builder.f();
            } else {
                listValue = new_list_value;
            }
            bitField = (bitField | 2);
        }
        // Every non-default merge also folds the other message's i into the inherited i through c.
        i = i.c(other.i);
    }

    public void mergeCt(ct2 other) {
        if (other == ct2.o) return;
        if ((other.j & 1) == 1) {
            int inner_value = other.k;
            bitField = (bitField | 1);
            lastValue = inner_value;
        }
        // An empty builder list adopts the other list by reference and clears bit 2, marking it as
        // not owned. A non-empty one is copied into a new ArrayList once, tracked by bit 2, and
        // then extended. For example, [1] merged with [2,3] and then [4] copies once and ends as
        // [1,2,3,4].
        if (!other.l.isEmpty()) {
            if (((List) listValue).isEmpty()) {
                listValue = other.l;
                bitField = (bitField & ~2);
            } else {
                if ((bitField & 2) != 2) {
                    listValue = new ArrayList((List) listValue);
                    bitField = (bitField | 2);
                }
                ((List) listValue).addAll(other.l);
            }
        }
        i = i.c(other.i);
    }

    public void mergeSu(su2 other) {
        if (other == su2.o) return;
        // Same list rule as mergeCt but tracked by bit 1. The other message's value bit (j bit 1)
        // sets this builder's bit 2.
        if (!other.k.isEmpty()) {
            if (((List) listValue).isEmpty()) {
                listValue = other.k;
                bitField = (bitField & ~1);
            } else {
                if ((bitField & 1) != 1) {
                    listValue = new ArrayList((List) listValue);
                    bitField = (bitField | 1);
                }
                ((List) listValue).addAll(other.k);
            }
        }
        if ((other.j & 1) == 1) {
            int inner_value = other.l;
            bitField = (bitField | 2);
            lastValue = inner_value;
        }
        i = i.c(other.i);
    }
}
