// Stands for a kotlin-reflect lazy value's compute lambda (a Kotlin Lambda of Function0): invoke
// hands on to compute.
package unnamed;

public abstract class LazyBase extends LambdaBase implements Callback0 {
    protected LazyBase(int arity) {
        super(arity);
    }

    public abstract Object compute();

    @Override
    public Object run() {
        return compute();
    }
}
