// Stand-in for Guava's Supplier under its shrunk name (the multimap's value-list factory).
package unnamed;

public interface g52 extends com.google.common.base.Supplier<Object> {
}
