/*
 * Type argument of kind 3 that reports itself as always resolved and computes its ResolvedType
 * lazily through a LazyInitializer holding this object. resolve returns the same instance whatever
 * refiner it gets.
 */
package unnamed;

public final class LazyAdapter extends TypeArgument {

    public final TypeParameterInfo owner;
    public final LazyValue lazyValue$delegate;

    public LazyAdapter( TypeParameterInfo owner ) {
        // getClass serves as a null check: a null owner throws NullPointerException here.
        owner.getClass();
        this.owner = owner;

        LazyInitializer initializer = new LazyInitializer( 11, this );
        this.lazyValue$delegate = CommonUtils.createLazy( ThreadSafetyMode.PUBLICATION, initializer );
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final ResolvedType getLazyValue() {
        return (ResolvedType) this.lazyValue$delegate.getValue();
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final TypeArgument resolve( TypeRefiner ho ) {
        // A null refiner throws NullPointerException even though it is otherwise unused.
        ho.getClass();
        return this;
    }
}
