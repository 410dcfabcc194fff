/*
 * Describes a callable by its receiver, owner class, name, signature, arity and flags, and gives
 * it value semantics. Two references are equal and hash alike when all of these match. Its text
 * form comes from a shared renderer, and it is Serializable.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReference implements ArityFunction, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int arity;
    public final int flags;

    /**
     * Splits the flags: the low bit sets isTopLevel and the rest is stored shifted right, so flags
     * 5 gives isTopLevel true and stored flags 2.
     */
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        // Mixes each field in with factor 31; 1231 and 1237 are the values Boolean.hashCode uses.
        // A null receiver throws here and in equals.
        return ((HashHelper.combine(HashHelper.combine((this.owner.hashCode() + (this.receiver.hashCode() * 31)) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return ReflectionHolder.factory.render(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionReference)) {
            return false;
        }
        FunctionReference functionReference = (FunctionReference) obj;
        return this.isTopLevel == functionReference.isTopLevel && this.arity == functionReference.arity && this.flags == functionReference.flags && this.receiver.equals(functionReference.receiver) && this.owner.equals(functionReference.owner) && this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature);
    }
}
