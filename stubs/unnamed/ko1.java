// Stands for kotlin.jvm.internal.Lambda under its shrunk name (the same as LambdaBase).
package unnamed;

public abstract class ko1 extends LambdaBase {
    protected ko1(int arity) {
        super(arity);
    }
}
