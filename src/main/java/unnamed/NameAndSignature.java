/*
 * Pairs a Kotlin Name with a signature string as a value object. equals and hashCode both use both
 * fields, so instances can serve as hash keys. Neither field may be null, because equals and
 * hashCode call methods on both.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NameAndSignature {
   public final Name name;
   public final String signature;

   public NameAndSignature(Name name, String signature) {
      this.name = name;
      this.signature = signature;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NameAndSignature)) {
            return false;
         } else {
            NameAndSignature nameAndSignature = (NameAndSignature)other;
            if (!this.name.equals(nameAndSignature.name)) {
               return false;
            } else {
               return this.signature.equals(nameAndSignature.signature);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as name hash times 31 plus signature hash. For example, 2 and 5
      // give 67, and any overflow wraps around.
      return this.name.hashCode() * 31 + this.signature.hashCode();
   }

   @Override
   public String toString() {
      return "NameAndSignature(name=" + this.name + ", signature=" + this.signature + ')';
   }
}
