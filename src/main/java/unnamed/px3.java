package unnamed;

/** The video screen's item state once loaded: the item a (see qx3). */
public abstract class px3 extends qx3 {
    public final Object a;

    protected px3(Object item) {
        this.a = item;
    }
}
