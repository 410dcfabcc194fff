/*
 * Wraps a string so that two instances are equal exactly when their strings are equal, with the
 * string's hash as the hash. A null key makes equals and hashCode throw, since both call methods
 * on it.
 */
package unnamed;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OpaqueKey)) {
            return false;
         } else {
            OpaqueKey otherKey = (OpaqueKey)other;
            return this.key.equals(otherKey.key);
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      return "OpaqueKey(key=" + this.key + ')';
   }
}
