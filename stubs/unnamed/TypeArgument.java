// Stand-in for kotlin-reflect's TypeProjection base under the name the orphan LazyAdapter extends.
package unnamed;

public abstract class TypeArgument {
    public abstract int getKind();

    public abstract ResolvedType getLazyValue();

    public abstract boolean isResolved();

    public abstract TypeArgument resolve(TypeRefiner refiner);
}
