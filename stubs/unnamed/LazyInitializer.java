// Stand-in for R8-merged lazy initializer lambdas under this name, chosen by kind. Kind 11 is the
// star projection's type (kotlin-reflect StarProjectionImpl): the type parameter's star projection type.
package unnamed;

public final class LazyInitializer implements Callback0 {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return ((LazyAdapter) owner).owner.starProjectionType();
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind);
        }
    }
}
