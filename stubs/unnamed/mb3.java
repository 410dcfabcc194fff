// Stand-in for kotlin.sequences.Sequence under its shrunk name.
package unnamed;

public interface mb3 extends kotlin.sequences.Sequence<Object> {
}
