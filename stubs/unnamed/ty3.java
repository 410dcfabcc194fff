// Stand-in for kotlin-reflect's UnwrappedType under its shrunk name.
package unnamed;

public interface ty3 extends co1 {
    @Override
    default ty3 unwrap() {
        return this;
    }
}
