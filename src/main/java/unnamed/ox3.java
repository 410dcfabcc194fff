package unnamed;

/** The video screen's item state while the item loads (see qx3). */
public abstract class ox3 extends qx3 {
}
