// Stand-in for kotlin-reflect's Named under its shrunk name.
package unnamed;

public interface kb0 {
    r72 getName();
}
