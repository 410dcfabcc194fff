// Stand-in for kotlin.sequences.Sequence under the name the orphan IterableWrapper implements.
package unnamed;

public interface ItemSequence extends kotlin.sequences.Sequence<Object>, Iterable<Object> {
}
