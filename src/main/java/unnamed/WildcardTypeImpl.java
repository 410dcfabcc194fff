/*
 * Reflection WildcardType built from at most one upper and one lower bound, where null means no
 * bound, and UNBOUNDED stands for a plain "?". Equality and hashing go through the bound arrays,
 * so it can equal any WildcardType with the same bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any WildcardType implementation can compare equal, not only this class, because only the
        // public bound arrays are compared.
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // A null lower bound gives an empty array, never null.
        return type == null ? new Type[0] : new Type[]{type};
    }

    @Override
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + DatabaseKt.typeToString(type);
        }
        Type type2 = this.upperBound;
        // An upper bound of Object.class or null prints "?", an upper bound of String prints "?
        // extends " plus its type string, and a lower bound, checked first, prints "? super ...".
        return (type2 == null || ComposeHelpersKt.areEqual(type2, Object.class)) ? "?" : "? extends " + DatabaseKt.typeToString(type2);
    }

    @Override
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            // A missing upper bound is reported as Object.class, so UNBOUNDED equals a wildcard
            // built with Object.class as its upper bound.
            type = Object.class;
        }
        return new Type[]{type};
    }

    @Override
    public final int hashCode() {
        // XOR of the two array hashes, built from the same arrays that equals compares.
        return Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
