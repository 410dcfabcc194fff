package unnamed;

/** The video screen's item state when the load failed: the message a (see qx3). */
public abstract class nx3 extends qx3 {
    public final String a;

    protected nx3(String message) {
        this.a = message;
    }
}
