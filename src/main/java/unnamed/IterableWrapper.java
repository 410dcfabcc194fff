/*
 * Adapts several kinds of source object into one Iterator, chosen by kind: 0 treats source as an
 * Object array, 1 as an Iterable, 2 as an Iterator returned as is, 3 as input to a SourceIterator,
 * and any other kind as a String walked character by character.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final int kind;
    public final Object source;

    public IterableWrapper( int i, Object obj ) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch( i ) {
            case 0:
                Object[] iterable = (Object[]) obj;
                ArrayIterator arrayIterator = new ArrayIterator( iterable );
                return arrayIterator;
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                // Every call returns the same iterator object, so a second iteration gets an
                // already advanced or exhausted iterator.
                return (Iterator) obj;
            case 3:
                return new SourceIterator( 0, obj );
            default:
                String charSequence = (String) obj;
                CharsIterator charIterator = new CharsIterator( charSequence );
                return charIterator;
        }
    }
}
