// Stand-in for Kotlin's Ref.ObjectRef under this name: one mutable value shared with a lambda.
package unnamed;

public final class KeyedValue {
    public Object value;
}
